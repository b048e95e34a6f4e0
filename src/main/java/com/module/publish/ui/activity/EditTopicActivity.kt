/*
 * Lets the user pick a topic for a post, clear the current one, or create one from typed search
 * text, and returns the choice to the caller as a result extra under EXTRA_SELECT_TOPIC.
 * prepareViewState reads the current topic, initData registers observers on the view model's paged
 * topic list and search results and then starts a load, and onSuccessViewCreated builds the list
 * and its listeners. Typing is debounced into searchTopic calls. Search results replace the list
 * and stop paging, while topic pages replace the list on page 1 and are appended after that. Both
 * observers reach the list through the nullable adapter, so an update that arrives before
 * setupViews has created it is skipped by the safe calls.
 */
package com.module.publish.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.hideKeyboard
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.TagBean
import com.jakewharton.rxbinding2.widget.RxTextView
import com.module.publish.R
import com.module.publish.core.PublishSubjectActivity
import com.module.publish.databinding.ActivityEditTopicBinding
import com.module.publish.model.PublishViewModel
import com.module.publish.ui.adapter.EditTopicAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

@Route(path = "/Publish/EditTopicActivity")
class EditTopicActivity : UIActivity<ActivityEditTopicBinding>() {
    companion object {
        /**
         * Intent extra key used both to receive the caller's current topic and to return the
         * chosen one; in the result an empty string means no topic.
         */
        const val EXTRA_SELECT_TOPIC = "is_select_topic"
    }

    /**
     * Obtained through ViewModelProviders for this activity, so the same PublishViewModel instance
     * survives configuration changes.
     */
    private val viewModelLazy: PublishViewModel by lazy {
        ViewModelProviders.of(this)[PublishViewModel::class.java]
    }

    private val viewModel: PublishViewModel
        get() = viewModelLazy

    /**
     * Topic passed in by the caller; when it is non-empty the clear-topic row is shown.
     */
    private var selectedTopic: String? = null
    private var adapter: EditTopicAdapter? = null

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_edit_topic
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        selectedTopic = intent.getStringExtra(EXTRA_SELECT_TOPIC)
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeData()
        loadData(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        setupViews()
    }

    override fun onRetry() {
        loadData(false)
    }

    private fun setupViews() {
        if (!TextUtils.isEmpty(selectedTopic)) {
            binding.llNotApply.visibility = View.VISIBLE
        } else {
            binding.llNotApply.visibility = View.GONE
        }

        adapter = EditTopicAdapter()
        binding.rvTopic.layoutManager = LinearLayoutManager(this)
        binding.rvTopic.adapter = adapter
        // Paging is only requested while viewModel.hasMore() is true; otherwise the listener does
        // nothing.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            if (viewModel.hasMore()) {
                loadData(true)
            }
        }, binding.rvTopic)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TagBean
            val content = item.content
            val i = Intent(this@EditTopicActivity, PublishSubjectActivity::class.java)
            i.putExtra(EXTRA_SELECT_TOPIC, content)
            setResult(Activity.RESULT_OK, i)
            this@EditTopicActivity.hideKeyboard()
            finish()
        }

        binding.llNotApply.setOnClickListener {
            val i = Intent(this@EditTopicActivity, PublishSubjectActivity::class.java)
            // An empty string tells the caller to drop its topic.
            i.putExtra(EXTRA_SELECT_TOPIC, "")
            setResult(Activity.RESULT_OK, i)
            this@EditTopicActivity.hideKeyboard()
            finish()
        }

        binding.llCreateTopic.setOnClickListener {
            val i = Intent(this@EditTopicActivity, PublishSubjectActivity::class.java)
            // The raw search text is returned as a new topic; this row is only visible after a
            // search that matched nothing.
            i.putExtra(EXTRA_SELECT_TOPIC, binding.etSearch.text.toString())
            setResult(Activity.RESULT_OK, i)
            this@EditTopicActivity.hideKeyboard()
            finish()
        }

        binding.btnBack.setOnClickListener {
            this@EditTopicActivity.hideKeyboard()
            finish()
        }

        // With the 500 ms debounce, typing "abc" quickly issues one search for "abc" instead of
        // three, and the filter stops a cleared box from triggering a search.
        RxTextView.textChanges(binding.etSearch)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter(NonEmptyFilter)
            .subscribe(object : io.reactivex.Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is held in the view model's disposables, so its lifetime
                    // follows that container rather than this activity.
                    viewModel.disposables.add(d)
                }

                override fun onNext(t: CharSequence) {
                    viewModel.searchTopic(t.toString())
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        viewModel.topicData.observe(this, object : Observer<BaseBean<List<TagBean>>> {
            override fun onChanged(baseBean: BaseBean<List<TagBean>>) {
                hideLoading()

                // The first page replaces the list, later pages are appended
                if (viewModel.pageIndex == 1) {
                    if (baseBean!!.data != null && baseBean.data!!.isNotEmpty()) {
                        adapter?.setNewData(baseBean.data)
                    } else {
                        adapter?.setNewData(baseBean.data)
                    }
                } else {
                    val data = baseBean!!.data
                    if (data != null) {
                        adapter?.addData(data)
                    }
                }

                // An empty nextUrl marks the last page and disables further load-more; otherwise
                // the load-more state is reset so the next page can be requested.
                if (TextUtils.isEmpty(baseBean.nextUrl)) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.loadMoreComplete()
                }
            }
        })

        viewModel.searchData.observe(this, object : Observer<List<TagBean>> {
            override fun onChanged(list: List<TagBean>) {
                hideLoading()

                // Search results arrive as one unpaged list, so load-more is ended at once.
                adapter?.setNewData(list)
                adapter?.loadMoreEnd()

                // When nothing matches, the create-topic row is offered with the typed text
                // appended to its label.
                if (list!!.isEmpty()) {
                    binding.llCreateTopic.visibility = View.VISIBLE
                    binding.tvCreateText.text = "创建新话题: " + binding.etSearch.text.toString()
                } else {
                    binding.llCreateTopic.visibility = View.GONE
                }
            }
        })

    }

    private fun loadData(isLoadMore: Boolean) {
        // If the search box holds text, a retry or load-more reruns the search instead of paging
        // topics; isLoadMore only matters for the topic list.
        val key = binding.etSearch.text.toString()
        if (!TextUtils.isEmpty(key)) {
            viewModel.searchTopic(key)
        } else {
            viewModel.loadTopics(isLoadMore)
        }
    }

    // Lets only non-empty search text through
    private object NonEmptyFilter : Predicate<CharSequence> {
        override fun test(charSequence: CharSequence): Boolean {
            return !TextUtils.isEmpty(charSequence)
        }
    }
}
