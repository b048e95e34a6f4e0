/*
 * Shows search results in four pages, one per search type, under a tab strip with a shared search
 * field above them. The launching intent picks the starting page and the initial text. initView
 * builds one SearchResultFragment per entry of types, wires up the pager, tabs and listeners, then
 * moves to that page. Text typed into the field is debounced and handed to the current page, and
 * switching pages hands the field's text to the newly shown page. currPosition is the state they
 * share: the pager, tab and text listeners all read or write it.
 */
package com.pelviza.module.other.search.ui.activity

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.jakewharton.rxbinding2.widget.RxTextView
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.view.BaseDaggerActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityNewSearchResultBinding
import com.comm.core.utils.statusbar.StatusBarUtils
import com.pelviza.module.other.search.ui.adapter.SearchResultPagerAdapter
import com.pelviza.module.other.search.ui.fragment.SearchResultFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class NewSearchResultActivity : BaseDaggerActivity() {

    /**
     * Holds the text-change subscription so that onDestroy can cancel it.
     */
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val binding: ActivityNewSearchResultBinding by lazy {
        DataBindingHelper.bind<ActivityNewSearchResultBinding>(this@NewSearchResultActivity, R.layout.activity_new_search_result)
    }
    private var search: String? = null
    private var pageAdapter: SearchResultPagerAdapter? = null
    /**
     * Index into types and fragmentList of the page now shown. It is set by initArgument, the page
     * listener and the tab listener.
     */
    private var currPosition = 0
    private var type: Int = TYPE_SUBJECTS
    private val fragmentList = mutableListOf<SearchResultFragment>()
    /**
     * This order fixes the page order: fragments are built in it, and initArgument maps a type
     * code to its index here.
     */
    private val types = intArrayOf(TYPE_SUBJECTS, TYPE_SHOP, TYPE_BARGAIN, TYPE_USER)

    override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {
        initListener()
        initTab()
        // This runs after the listeners are attached, so moving to a different page fires them:
        // the page gets the field's text and its tab shows its divider.
        binding.vpSearch.currentItem = currPosition
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setTranslucentStatus(this)
        // If the dark status bar style can't be applied, a fixed status bar color is set instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        initArgument()
        if (getContentView() == null) {
            showContentView()
        }
    }


    override fun errorViewOnClick() {

    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun initArgument() {
        type = intent.getIntExtra(SEARCH_TYPE, TYPE_SUBJECTS)
        // For example, type 303 gives index 2, the third page; an unknown code gives -1 and leaves
        // currPosition at 0.
        val index = types.indexOf(type)
        if (index >= 0) {
            currPosition = index
        }
        search = intent.getStringExtra(SEARCH_CONTENT)
        // isEmpty is true for null, so the !! below is reached only with a non-empty string, which
        // is shown trimmed with the cursor at its end.
        if (!TextUtils.isEmpty(search)) {
            val txt = search!!.trim()
            binding.etSearch.setText(txt)
            binding.etSearch.setSelection(txt.length)
        }
    }

    private fun initListener() {
        for (id in types) {
            fragmentList.add(SearchResultFragment.newInstance(id))
        }
        val fm = supportFragmentManager
        pageAdapter = SearchResultPagerAdapter(fm, fragmentList)
        binding.vpSearch.adapter = pageAdapter
        binding.tabSearch.setupWithViewPager(binding.vpSearch)
        // With all four pages kept alive, switching tabs never recreates a fragment.
        binding.vpSearch.offscreenPageLimit = 4
        binding.vpSearch.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currPosition = position
                val fragment = fragmentList[currPosition]
                // A page reached after typing catches up with the query here. Unlike the debounced
                // path, an empty field is passed on too.
                fragment.setSearchContent(binding.etSearch.text.toString())
            }
        })

        binding.btnBack.setOnClickListener {
            DataBindingHelper.hideSoftInput(this@NewSearchResultActivity)
            onBackPressed()
        }

        binding.ivClearText.setOnClickListener {
            DataBindingHelper.hideSoftInput(this@NewSearchResultActivity)
            // Empty text is dropped by the filter below, so clearing the field sends nothing to
            // any fragment and the old results stay.
            binding.etSearch.setText("")
        }

        // Emits only after 500 ms without further changes, so quickly typing "abc" gives one call
        // with "abc". That call goes to the page at currPosition when it fires.
        RxTextView.textChanges(binding.etSearch)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { t -> !TextUtils.isEmpty(t) }
            .subscribe(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: CharSequence) {
                    fragmentList[currPosition].setSearchContent(t.toString())
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })

    }

    private fun initTab() {
        val count = binding.tabSearch.tabCount
        for (i in 0 until count) {
            val tab = binding.tabSearch.getTabAt(i)
            tab?.customView = pageAdapter?.getTabView(i)
            // Only the tab at currPosition, the intent's type, shows its divider at first. The
            // listener below moves it on each selection.
            if (i == currPosition) {
                val v = tab?.customView?.findViewById<View>(R.id.v_divider)
                v?.visibility = View.VISIBLE
            }
        }

        binding.tabSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val v = tab?.customView?.findViewById<View>(R.id.v_divider)
                v?.visibility = View.GONE
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Keeps currPosition in step with tab taps as well as swipes.
                currPosition = tab!!.position
                val v = tab.customView?.findViewById<View>(R.id.v_divider)
                v?.visibility = View.VISIBLE
            }

        })

    }

    /**
     * Intent extra keys and type codes: a caller puts one TYPE_ code under SEARCH_TYPE and the
     * query under SEARCH_CONTENT.
     */
    companion object Companion {
        const val SEARCH_TYPE = "type"
        const val SEARCH_CONTENT = "search"
        const val TYPE_SUBJECTS = 301
        const val TYPE_SHOP = 302
        const val TYPE_BARGAIN = 303
        const val TYPE_USER = 304
    }
}
