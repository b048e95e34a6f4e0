/*
 * Shows search results for a keyword across a row of tabs, with one SearchResultFragment per tab.
 * onCreate reads the keyword and the starting tab from the intent, then asks NewSearchViewModel
 * for tab labels. Either the label LiveData or a failure message fills the parallel titles and
 * types lists, and createContentBinding then builds the pager, tabs and fragments from those
 * lists. selectedPosition is shared by the pager, tab and text listeners, so typed text always
 * goes to the fragment of the visible tab.
 */
package com.daldara.app.legacysearch

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.comm.core.extend.inflate
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.R
import com.comm.ui.bean.search.SearchLabelBean
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.daldara.app.legacysearch.adapter.SearchResultPagerAdapter
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.extend.hideKeyboard
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.databinding.ActivityNewSearchResultBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class NewSearchResultActivity : BaseRuTangActivity() {

    /**
     * Holds the text-change subscription so that onDestroy can dispose it.
     */
    val disposables by lazy { CompositeDisposable() }
    private var keyword: String? = null
    private var searchType = TAB_SUBJECT
    private val fragments by lazy { ArrayList<SearchResultFragment>() }
    private val titles by lazy { ArrayList<String>() }
    /**
     * Tab type codes, index-aligned with titles: position i in both lists describes the same tab
     * and the same fragment.
     */
    private val types by lazy { ArrayList<Int>() }
    private var pagerAdapter: SearchResultPagerAdapter? = null
    /**
     * Index into fragments of the visible tab; both the pager listener and the tab listener update
     * it.
     */
    private var selectedPosition = 0
    private var labelBean: SearchLabelBean? = null

    private val binding by lazy {
        val binding = inflate<ActivityNewSearchResultBinding>(com.pelviza.daldara.R.layout.activity_new_search_result)
        binding
    }

    private val viewModel by lazy { ViewModelProviders.of(this).get(NewSearchViewModel::class.java) }

    /**
     * A missing or empty keyword leaves the search box untouched. Otherwise the trimmed keyword is
     * shown with the cursor at its end, so " cake " becomes "cake" with the cursor at 4.
     */
    private fun readIntentExtras() {
        searchType = intent.getIntExtra(TYPE_EXTRA, TAB_SUBJECT)
        keyword = intent.getStringExtra(SEARCH_EXTRA)
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        keyword = keyword!!.trim()
        binding.etSearch.setText(keyword)
        binding.etSearch.setSelection(keyword!!.length)
    }

    /**
     * Adds a tab only for each non-empty label, always in the order subject, discount, bargain,
     * user, so a bean with only subject and user yields types [301, 304].
     */
    private fun onLabelBeanLoaded(bean: SearchLabelBean) {
        labelBean = bean
        titles.clear()
        types.clear()
        bean.apply {
            if (!TextUtils.isEmpty(subject)) {
                titles.add(subject!!)
                types.add(TAB_SUBJECT)
            }
            if (!TextUtils.isEmpty(discount)) {
                titles.add(discount!!)
                types.add(TAB_DISCOUNT)
            }
            if (!TextUtils.isEmpty(bargain)) {
                titles.add(bargain!!)
                types.add(TAB_BARGAIN)
            }
            if (!TextUtils.isEmpty(user)) {
                titles.add(user!!)
                types.add(TAB_USER)
            }
        }
        // The null check stops the default content from being shown again once the content binding
        // exists.
        if (getContentBinding() == null) {
            showDefaultContent()
        }
    }

    /**
     * Acts only on a CODE_LABELS_LOADED message with state -2. It replaces the lists with three
     * fixed tabs for subject, bargain and user, with no discount tab.
     */
    private fun applyFallbackTabs(message: MessageBean2) {
        if (message.type == NewSearchViewModel.CODE_LABELS_LOADED && message.state == -2) {
            titles.clear()
            types.clear()
            titles.add("小日记")
            types.add(TAB_SUBJECT)
            titles.add("探店")
            types.add(TAB_BARGAIN)
            titles.add("用户")
            types.add(TAB_USER)
            if (getContentBinding() == null) showDefaultContent()
        }
    }

    /**
     * Must run after types and titles are filled, because it creates one fragment per type with
     * the current keyword.
     */
    private fun setupViewPager() {
        for (type in types) {
            fragments.add(SearchResultFragment.createInstance(type, keyword))
        }
        pagerAdapter = SearchResultPagerAdapter(supportFragmentManager, fragments, titles)
        binding.vpSearch.adapter = pagerAdapter
        binding.tabSearch.setupWithViewPager(binding.vpSearch)
        // Keeping as many offscreen pages as there are tabs retains every fragment and its results
        // while the user switches tabs.
        binding.vpSearch.offscreenPageLimit = types.size
        binding.vpSearch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                selectedPosition = position
                // A newly shown page is searched with whatever text is in the box at that moment.
                fragments[selectedPosition].submitSearch(binding.etSearch.text.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.ivClearText.setOnClickListener { binding.etSearch.setText("") }
        // Bound to btnBack; it hides the keyboard and then runs the normal back handling.
        binding.btnBack.setOnClickListener { onCloseClick(it) }

        // search the current tab once typing pauses
        RxTextView.textChanges(binding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).filter { isNotEmpty(it) }
                .subscribe(object : io.reactivex.Observer<CharSequence> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    // Arrives on the main thread only after 500 ms without typing and only for
                    // non-empty text, so clearing the box with ivClearText does not start a
                    // search.
                    override fun onNext(charSequence: CharSequence) {
                        fragments[selectedPosition].submitSearch(charSequence.toString())
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun onBackClick(view: View) {
        hideKeyboard()
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        hideKeyboard()
        onBackPressed()
    }

    private fun isNotEmpty(charSequence: CharSequence): Boolean {
        return !TextUtils.isEmpty(charSequence)
    }

    /**
     * Replaces each tab's view with one from the adapter and shows the divider only on the tab at
     * selectedPosition. The loop visits each index from 0 to count-1 exactly once.
     */
    private fun setupTabs() {
        val count = binding.tabSearch.tabCount
        if (count > 0) {
            var i = 0
            while (true) {
                val customView = binding.tabSearch.getTabAt(i)
                customView?.apply {
                    this.customView = pagerAdapter?.createTabView(i)
                }
                if (i == selectedPosition) {
                    customView?.customView?.let {
                        it.findViewById<View>(R.id.v_divider).visibility = View.VISIBLE
                    }
                }
                if (i + 1 >= count) {
                    break
                }
                i++
            }
        }
        // From here on the divider follows the selection: it is shown on the newly selected tab
        // and hidden on the tab left behind.
        binding.tabSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedPosition = tab!!.position
                tab.customView?.let {
                    tab.customView!!.findViewById<View>(R.id.v_divider).visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    tab.customView!!.findViewById<View>(R.id.v_divider).visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setTranslucentStatus(this)
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        readIntentExtras()
        // A null content binding means the tabs are not built yet, so the loading view is shown
        // and labels are requested. The results arrive through the observers registered in
        // onPreCreate.
        if (getContentBinding() == null) {
            showLoadingContent()
            viewModel.loadLabels()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onRetry() {

    }

    override fun onPreCreate() {
        // Both observers are tied to this activity's lifecycle and feed the two ways the tab lists
        // get filled.
        viewModel.labelData.observe(this, Observer<SearchLabelBean> { bean -> onLabelBeanLoaded(bean!!) })
        viewModel.stateObserver.observe(this, Observer<MessageBean2> { messageBean2 -> applyFallbackTabs(messageBean2!!) })
    }

    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding {
        setupViewPager()
        // Opens on the tab matching the intent's type and falls back to the first tab when that
        // type is absent. With types [301, 304], type 304 gives 1 and type 302 gives 0.
        selectedPosition = maxOf(types.indexOf(searchType), 0)
        setupTabs()
        binding.vpSearch.currentItem = selectedPosition
        return binding
    }

    /**
     * TYPE_EXTRA picks the starting tab and is matched against the TAB_ codes; SEARCH_EXTRA
     * carries the initial keyword.
     */
    companion object {

        const val SEARCH_EXTRA = "search"
        const val TYPE_EXTRA = "type"

        const val TAB_SUBJECT = 301
        const val TAB_DISCOUNT = 302
        const val TAB_BARGAIN = 303
        const val TAB_USER = 304
    }
}
