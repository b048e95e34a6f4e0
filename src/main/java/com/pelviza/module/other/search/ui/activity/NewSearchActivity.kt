/*
 * Lets the user type a search query, showing hot terms and history while the box is empty and live
 * fuzzy matches once text is present. The view model owns the lists that both adapters display; it
 * fills them from the API or preferences and then posts a result code, and this activity refreshes
 * the matching adapter for that code. Text changes reach the view model through a debounced Rx
 * chain, while the IME search action and list taps open the result or detail screens. The hint
 * starts from the launching intent and may be replaced by a hint the view model publishes.
 */
package com.pelviza.module.other.search.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.SearchTipBean
import com.pelviza.base.model.net.RxSchedulers
import com.pelviza.base.model.service.api.DiaryApi
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.core.base.view.BaseViewModel
import com.comm.ui.bean.search.SearchHintBean
import com.pelviza.core.model.data.preference.PreferenceHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityNewSearchBinding
import com.pelviza.module.diary.detail.ui.activity.DetailActivity
import com.pelviza.module.other.search.ui.adapter.NewSearchAdapter
import com.pelviza.module.other.search.ui.adapter.SearchVagueAdapter
import com.pelviza.module.other.search.vm.NewSearchViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewSearchActivity : BaseDaggerActivity(), TextView.OnEditorActionListener {

    companion object {
        const val INTENT_SEARCH_HINT = "search_hint"
    }

    /**
     * Both injected fields must be set before viewModel is first read, because its lazy
     * initializer passes them to the view model's constructor.
     */
    @Inject lateinit var diaryApi: DiaryApi
    @Inject lateinit var preferenceHelper: PreferenceHelper

    private var searchAdapter: NewSearchAdapter? = null
    private var vagueAdapter: SearchVagueAdapter? = null
    private var searchHint: String? = null
    private var isShowHot = true
    /**
     * Built on first access, so the first caller in the lifecycle decides when the view model and
     * its lists come into being.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, DataBindingHelper.ViewModelFactory(
                NewSearchViewModel(diaryApi, preferenceHelper)))[NewSearchViewModel::class.java]
    }

    /**
     * The first access inflates the layout and binds it as the content view, so every later
     * reference to binding reuses that one instance.
     */
    private val binding by lazy {
        DataBindingHelper.bindContentView(this, R.layout.activity_new_search) as ActivityNewSearchBinding
    }


    /**
     * Retrying reloads hot terms and history together, the same pair of requests onCreate makes.
     */
    override fun errorViewOnClick() {
        viewModel.getUserSearchHot()
        viewModel.getHistory()
    }

    override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {
        setupViews()
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getContentView() == null) {
            showContentView()
            //设置热词和搜索历史
            viewModel.getUserSearchHot()
            viewModel.getHistory()
        }
        observeViewModel()
    }

    override fun initData() {
        searchHint = intent.getStringExtra(INTENT_SEARCH_HINT)
        // Both null and an empty string fall back to the default hint.
        if (TextUtils.isEmpty(searchHint)) {
            searchHint = "搜索小日记，商品或用户"
        }
        binding.etSearch.setHint(searchHint)
    }


    private fun setupViews() {
        binding.etSearch.setOnEditorActionListener(this)
        // The adapter reads the view model's list objects directly, so contents change without it
        // and appear only after a notify call.
        searchAdapter = NewSearchAdapter(viewModel.historyList, viewModel.hotList)
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = searchAdapter
        searchAdapter?.setOmItemSearchClickListener(object : NewSearchAdapter.OnItemSearchClickListener {
            override fun onItemClick(hotBean: SearchTipBean) {
                DataBindingHelper.hideSoftInput(this@NewSearchActivity)
                val intent = Intent(RtApplication.getAppContext(), NewSearchResultActivity::class.java)
                intent.putExtra("search", hotBean.title)
                intent.putExtra("type", 301)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            override fun onClearHistory() {
                val list = ArrayList<SearchTipBean>()
                preferenceHelper.saveSearchHistory(Gson().toJson(list))
                // The adapter is told to redraw right away, without waiting for a result code from
                // the view model.
                viewModel.hotList.clear()
                searchAdapter?.notifyDataSetChanged()
            }
        })
        // The adapter shares subjectList from the view model, and that list is filled by
        // getSubjectList.
        vagueAdapter = SearchVagueAdapter(viewModel.subjectList, 301)
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = vagueAdapter
        vagueAdapter?.setOnItemSearchVagueClickListener(object : SearchVagueAdapter.OnItemSearchVagueClickListener {
            override fun onItemSearchVagueClick(tipBean: SearchTipBean) {
                viewModel.saveHistory(tipBean.title, 301)
                //跳转到详情页面
                val intent = Intent(RtApplication.getAppContext(),
                        DetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("subjectalias", tipBean.alias)
                RtApplication.getAppContext().startActivity(intent)
            }
        })
        // A pull-to-refresh repeats the fuzzy query with the box's current text, not trimmed.
        binding.srlLayout.setOnRefreshListener({
            viewModel.getSubjectList(binding.etSearch.text.toString())
        })
        binding.btnBack.setOnClickListener({
            DataBindingHelper.hideSoftInput(this)
            onBackPressed()
        })
        // Keystrokes are debounced by 500 ms, so typing "abc" quickly sends a single query.
        // debounce emits on a background scheduler, so the observeOn to the main thread must come
        // before the filter, which touches views.
        RxTextView.textChanges(binding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter({ charSequence ->
                    if (!TextUtils.isEmpty(charSequence)) {
                        // The filter also swaps which list is visible: non-empty text shows the
                        // fuzzy-result layout and passes through, while empty text shows hot terms
                        // and history and is dropped, so an empty query never reaches the view
                        // model.
                        isShowHot = false
                        binding.srlLayout.visibility = View.VISIBLE
                        binding.rvSearch.visibility = View.GONE
                        true
                    } else {
                        isShowHot = true
                        binding.srlLayout.visibility = View.GONE
                        binding.rvSearch.visibility = View.VISIBLE
                        false
                    }
                })
                .doOnNext {
                    // The spinner starts before the request and is cleared only by the
                    // SUBJECT_LIST_SUCCESS branch.
                    binding.srlLayout.isRefreshing = true
                }
                .subscribe(object : io.reactivex.functions.Consumer<CharSequence> {
                    override fun accept(bean: CharSequence) {
                        // The query is trimmed here, so "  tea " is sent as "tea".
                        viewModel.getSubjectList(bean.toString().trim())

                    }
                })

    }

    /**
     * Every view model result arrives as a code on resultLiveData, and this observer maps each
     * code to a view update.
     */
    private fun observeViewModel() {
        viewModel.resultLiveData.observe(this, Observer<ResultBean?> { bean ->
            when (bean!!.getCode()) {
                NewSearchViewModel.HOT_SUCCESS -> { // 获取到热搜
                    if (getContentView() == null) {
                        showContentView()
                    }
                    // Hot terms and history share one adapter, so both codes lead to a full redraw
                    // of it.
                    searchAdapter?.notifyDataSetChanged()
                }
                NewSearchViewModel.HISTORY_SUCCESS -> {// 搜索历史
                    if (getContentView() == null) {
                        showContentView()
                    }
                    searchAdapter?.notifyDataSetChanged()
                }
                NewSearchViewModel.SUBJECT_LIST_SUCCESS -> {// 模糊搜索
                    binding.srlLayout.isRefreshing = false
                    // Posting to the list defers the notify until after the current layout pass.
                    binding.rvSearchResult.post {
                        if (bean.isLoadMore) {
                            vagueAdapter?.setLoadingMore(false)
                            (vagueAdapter?.notifyItemRangeInserted(bean.positionStart, bean.itemCount))
                        } else {
                            vagueAdapter?.setLoadingMore(false)
                            vagueAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // Code 3001 resets the hint to the default text and changes nothing else.
                3001 -> {
                    searchHint = "搜索小日记，商品或用户"
                    binding.etSearch.setHint(searchHint)

                }
            }
        })
        // A non-null bean with a non-empty tip replaces the hint; a null bean or an empty tip
        // restores the default.
        viewModel.searchHintObserver.observe(this, Observer<SearchHintBean?> { bean ->
            if (bean != null && !TextUtils.isEmpty(bean.tip)) {
                searchHint = bean.tip
                binding.etSearch.setHint(searchHint)
            } else {
                searchHint = "搜索小日记，商品或用户"
                binding.etSearch.setHint(searchHint)
            }
        })
    }


    /**
     * Being a nested class rather than an inner one, it holds no reference to the activity and so
     * launches through the application context, which needs FLAG_ACTIVITY_NEW_TASK.
     */
    class SearchResultObserver(private val keyword: String) : io.reactivex.Observer<String> {

        override fun onSubscribe(disposable: Disposable) {

        }

        /**
         * The stream emits just one value, so this opens the result screen once, using the keyword
         * captured when the observer was built.
         */
        override fun onNext(o: String) {
            val intent = Intent(RtApplication.getAppContext(), NewSearchResultActivity::class.java)
            intent.putExtra("search", keyword)
            intent.putExtra("type", 301)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            RtApplication.getAppContext().startActivity(intent)
        }

        override fun onError(throwable: Throwable) {
            throwable.printStackTrace()
            RxSchedulers.showErrorMessage(throwable.message)
        }

        override fun onComplete() {

        }

    }

    /**
     * Handles the keyboard's action key. Empty text does nothing, but true is returned in every
     * case, so the default editor-action handling never runs.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val text = binding.etSearch.text.toString()
        // Sending, or an action id of 0 with a key-down event (as a hardware Enter gives), saves
        // history and opens the results on the calling thread; any other action takes the Rx path
        // below.
        if (!TextUtils.isEmpty(text)) {
            //点击搜索
            if ((actionId == EditorInfo.IME_ACTION_SEND || actionId == KeyEvent.KEYCODE_UNKNOWN)
                    && null != event && event.action == KeyEvent.ACTION_DOWN) {
                viewModel.saveHistory(text, 301)
                //显示搜索列表
                DataBindingHelper.hideSoftInput(this)
                val intent = Intent(
                        RtApplication.getAppContext(), NewSearchResultActivity::class.java)
                intent.putExtra("search", text)
                intent.putExtra("type", 301)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                RtApplication.getAppContext().startActivity(intent)
            } else {

                // Here the history save runs on an io thread, and the results screen opens on the
                // main thread only after that save has run.
                Observable.just(text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext { string -> viewModel.saveHistory(string, 301) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SearchResultObserver(text))


            }
        }
        return true
    }
}
