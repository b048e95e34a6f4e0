/*
 * Drives a search screen with two lists: history and suggested tips while the query box is empty,
 * and live matching tips in a refreshable list once it has text. Typing is debounced, and each
 * non-empty query asks the view model to load matches. Progress comes back through the view
 * model's state LiveData and updates the adapters. Both adapters are built over lists the view
 * model owns, so the view model fills them and this activity only notifies. Submitting from the
 * keyboard records the query and opens the results screen, while tapping a match opens a detail
 * screen.
 */
package com.daldara.app.legacysearch

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.utils.JsonUtils
import com.comm.ui.bean.search.SearchTipBean
import com.jakewharton.rxbinding2.widget.RxTextView
import com.daldara.app.RtApplication
import com.daldara.app.legacysearch.adapter.NewSearchAdapter
import com.daldara.app.legacysearch.adapter.SearchVagueAdapter
import com.pelviza.core.base.extend.hideKeyboard
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.base.view.BaseViewModel
import com.comm.ui.bean.search.SearchHintBean
import com.pelviza.daldara.databinding.ActivityNewSearchBinding
import com.pelviza.module.diary.detail.ui.activity.DetailActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 搜索窗口
 */
@Route(path = "/App/NewSearchActivity")
class NewSearchActivity : BaseRuTangActivity(), TextView.OnEditorActionListener {

    companion object {
        /**
         * Intent extra read in onPreCreate for the first hint; a missing or empty value falls back
         * to the default hint.
         */
        const val HINT_EXTRA_KEY = "search_hint"
    }

    /**
     * Inflated lazily on first access, so whichever of onPreCreate or setupViews touches it first
     * creates it, and both share that one instance.
     */
    private val binding by lazy { ActivityNewSearchBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProviders.of(this).get(NewSearchViewModel::class.java) }

    /**
     * Created only in setupViews, so every use goes through a safe call.
     */
    private var historyAdapter: NewSearchAdapter? = null
    private var vagueAdapter: SearchVagueAdapter? = null

    /**
     * Hint currently on the search box; state 3001 and hintData replace the value taken from the
     * intent.
     */
    private var hintText: String? = null
    /**
     * True while the box is empty and the history list is showing; only the text-change filter
     * sets it.
     */
    private var isHistory = true

    private fun setupViews() {
        // Keyboard actions on the box are handled by onEditorAction below.
        binding.etSearch.setOnEditorActionListener(this)

        // The adapter is given the view model's tip lists, which the view model fills; the state
        // observer only calls notify on it.
        historyAdapter = NewSearchAdapter(viewModel.suggestTips, viewModel.cachedTips)
        binding.rvSearch.layoutManager = LinearLayoutManager(this)
        binding.rvSearch.adapter = historyAdapter
        historyAdapter?.setOmItemSearchClickListener(object : NewSearchAdapter.OnSearchActionListener {
            override fun onHeaderClick() {
                // Clearing history writes a serialized empty list to preferences so it stays
                // cleared on later launches, then empties the list the adapter shows. Without the
                // notify, stale rows would stay on screen.
                val list = ArrayList<String>()
                AppPreferences.searchHistory = JsonUtils.toJsonString(list)
                viewModel.cachedTips.clear()
                historyAdapter?.notifyDataSetChanged()
            }

            override fun onTipClick(hotBean: SearchTipBean) {
                this@NewSearchActivity.hideKeyboard()
                val intent = Intent(RtApplication.getAppContext(), NewSearchResultActivity::class.java)
                // Tapping a history or suggested tip opens the results screen with its title and
                // type 301, the same extras onEditorAction and SearchSubscriber send.
                intent.putExtra("search", hotBean.title)
                intent.putExtra("type", 301)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        })


        vagueAdapter = SearchVagueAdapter(viewModel.resultTips, 301)
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = vagueAdapter
        vagueAdapter?.setOnItemSearchVagueClickListener(object : SearchVagueAdapter.OnItemSearchVagueClickListener {
            override fun onSearchTipClick(tipBean: SearchTipBean) {
                // A tapped match is recorded in history first, then its alias, not its title,
                // opens the detail screen.
                viewModel.saveHistoryTip(tipBean.title, 301)
                val detailIntent = Intent(RtApplication.getAppContext(), DetailActivity::class.java)
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                detailIntent.putExtra("subjectalias", tipBean.alias)
                // Starting from the application context rather than the activity needs
                // FLAG_ACTIVITY_NEW_TASK, which is set above.
                RtApplication.getAppContext().startActivity(detailIntent)
            }

        })

        binding.srlLayout.setOnRefreshListener {
            // Pull-to-refresh reloads matches for the box text as typed, without the trim that the
            // text-change path applies.
            viewModel.loadSearchResults(binding.etSearch.text.toString())
        }

        binding.btnBack.setOnClickListener {
            hideKeyboard()
            onBackPressed()
        }

        // 搜索框内容改变监听
        RxTextView.textChanges(binding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // debounce delivers on a computation thread, so the observeOn above must come
                    // before this filter, which changes view visibility. textChanges also emits
                    // the current text on subscribe, so an empty box on start shows the history
                    // list after 500 ms. An empty box stops the event here, so no search runs; any
                    // text shows the result list and passes on.
                    return@filter if (!TextUtils.isEmpty(it)) {
                        isHistory = false
                        binding.srlLayout.visibility = View.VISIBLE
                        binding.rvSearch.visibility = View.GONE
                        true
                    } else {
                        isHistory = true
                        binding.srlLayout.visibility = View.GONE
                        binding.rvSearch.visibility = View.VISIBLE
                        false
                    }
                }
                .doOnNext {
                    // Shows the refresh spinner until state 2003 turns it off.
                    binding.srlLayout.isRefreshing = true
                }
                .subscribe(viewModel.getCommonObserver(2, -2, callback = object : BaseViewModel.SuccessCallback<CharSequence> {
                    override fun onSuccess(bean: CharSequence) {
                        // Leading and trailing spaces are trimmed, so " cake " searches for
                        // "cake".
                        val key = bean.toString().trim()
                        viewModel.loadSearchResults(key)
                    }

                }))
    }

    /**
     * Maps view model state codes to UI updates; codes other than the four handled here are
     * ignored.
     */
    private fun observeState() {

        viewModel.stateObserver.observe(this, Observer {
            when (it.state) {
                2001 -> {
                    // States 2001 and 2002 are handled alike: show the default content if no
                    // content binding exists yet, then refresh the history adapter.
                    if (getContentBinding() == null) {
                        showDefaultContent()
                    }

                    historyAdapter?.notifyDataSetChanged()
                }
                2002 -> {
                    if (getContentBinding() == null) {
                        showDefaultContent()
                    }
                    historyAdapter?.notifyDataSetChanged()
                }
                2003 -> {
                    binding.srlLayout.isRefreshing = false
                    // Runs later on the main thread's message queue. When filter is set, only the
                    // new range is announced; for example, position 20 and count 10 mark rows 20
                    // to 29 as inserted. Otherwise the whole list is redrawn, and the footer is
                    // turned off in both cases.
                    binding.rvSearchResult.post {
                        if (it.filter) {
                            vagueAdapter?.setHasFooter(false)
                            vagueAdapter?.notifyItemRangeInserted(it.position, it.count)
                        } else {
                            vagueAdapter?.setHasFooter(false)
                            vagueAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                3001 -> {
                    // State 3001 resets the hint to the default text.
                    hintText = "搜索小日记，商品或用户"
                    binding.etSearch.hint = hintText
                }
            }
        })

        viewModel.hintData.observe(this, Observer<SearchHintBean> {
            // A null bean or an empty tip falls back to the default hint.
            if (it != null && !TextUtils.isEmpty(it.tip)) {
                hintText = it.tip
                binding.etSearch.hint = hintText
            } else {
                hintText = "搜索小日记，商品或用户"
                binding.etSearch.hint = hintText
            }
        })


    }

    override fun onRetry() {
        // Retry repeats the two loads that onCreate starts.
        viewModel.loadSuggestTips()
        viewModel.loadCachedTips()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first loads run only when no content binding exists yet, but observeState is
        // attached in every case.
        if (getContentBinding() == null) {
            showDefaultContent()
            viewModel.loadSuggestTips()
            viewModel.loadCachedTips()
        }
        observeState()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The key comes from the search box, not from v, and is not trimmed. An empty box consumes
        // the action and does nothing.
        val key = binding.etSearch.text.toString()
        if (TextUtils.isEmpty(key)) {
            return true
        }
        when (actionId) {
            EditorInfo.IME_ACTION_SEND, EditorInfo.IME_NULL -> {
                // Only the key-down of Send or Enter opens results here. Any other key event is
                // consumed; any other action, or one with no key event, takes the path below.
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    viewModel.saveHistoryTip(key, 301)
                    hideKeyboard()
                    val intent = Intent(RtApplication.getAppContext(), NewSearchResultActivity::class.java)
                    intent.putExtra("search", key)
                    intent.putExtra("type", 301)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    RtApplication.getAppContext().startActivity(intent)
                    return true
                }
                if (event != null) {
                    return true
                }
            }
        }
        // Other actions, such as search or done, and Send or IME_NULL without a key event, reach
        // this chain. History is saved on an io thread, then SearchSubscriber opens the results on
        // the main thread.
        Observable.just(key)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext {
                    viewModel.saveHistoryTip(it, 301)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchSubscriber(key))
        return true
    }

    override fun onPreCreate() {
        // 获取intent中搜索提示语
        hintText = intent.getStringExtra(HINT_EXTRA_KEY)
        // isEmpty treats a missing extra, which is null, and an empty string alike.
        if (TextUtils.isEmpty(hintText)) {
            hintText = "搜索小日记，商品或用户"
        }
        binding.etSearch.hint = hintText
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        // Listeners, adapters and the text-change subscription are set up before the binding is
        // returned as the screen's content.
        setupViews()

        return binding
    }

}
