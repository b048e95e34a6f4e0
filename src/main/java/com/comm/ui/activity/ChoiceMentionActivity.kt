/*
 * Lets the user pick a person to mention from a paged, searchable list and returns the choice to
 * the caller as an activity result. initData registers the observer on the view model's user
 * LiveData and starts the first search. onSuccessViewCreated builds the adapter and the search
 * controls. Each search, retry and load-more goes through viewModel.searchUsers with the current
 * keyword. The observer reads the view model's pageIndex to decide whether a result replaces the
 * list or is added to it.
 */
package com.comm.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.extend.setGone
import com.comm.core.extend.setHintColorRes
import com.comm.core.extend.setTextColorRes
import com.comm.core.extend.setVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.comm.ui.R
import com.comm.ui.adapter.ChoiceMentionAdapter
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.user.UserBean
import com.comm.ui.databinding.ActivityChoiceMentionBinding
import com.comm.ui.model.ChoiceMentionViewModel

class ChoiceMentionActivity : UIActivity<ActivityChoiceMentionBinding>() {

    /**
     * Scoped to this activity through ViewModelProviders, so one instance serves every search call
     * and the observer, and it holds the pageIndex and isHasMore state they read.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(ChoiceMentionViewModel::class.java) }

    /**
     * Last query text. It starts empty, changes on every query change, and is reused by load-more
     * and retry so they continue the same search.
     */
    private var keyword: String? = ""
    /**
     * Null until initViews runs; thanks to the safe calls, results that arrive earlier leave the
     * list untouched.
     */
    private var adapter: ChoiceMentionAdapter? = null
    private var isSearchInput: Boolean = false

    override fun prepareViewState(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is registered before the first request, which uses the empty initial
        // keyword.
        observeData()
        viewModel.searchUsers(keyword)
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_choice_mention

    private fun observeData() {
        viewModel.usersLiveData.observe(this, Observer<BaseBean<List<UserBean>>> {
            showContent()

            // pageIndex 1 means a fresh search. A null or empty list then shows the empty view,
            // and a non-empty list replaces the adapter data; any later page is appended.
            if (viewModel.pageIndex == 1) {
                if (it.data == null || it.data!!.isEmpty()) {
                    showEmptyView("暂时没有可以@的人", R.drawable.ic_empty_fans)
                } else {
                    adapter?.setNewData(it.data!!)
                }
            } else {
                it.data?.let { list -> adapter?.addData(list) }
            }
            // An empty nextUrl ends paging so the adapter stops asking for more; otherwise only
            // the load-more state is finished, and reaching the end again triggers another
            // request.
            if (TextUtils.isEmpty(it.nextUrl))
                adapter?.loadMoreEnd()
            else
                adapter?.loadMoreComplete()
        })
    }

    /*
    * 初始化View2
    * */
    private fun initViews() {
        adapter = ChoiceMentionAdapter()
        binding.rvMention.layoutManager = LinearLayoutManager(this)
        binding.rvMention.adapter = adapter
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between rows.
        binding.rvMention.addItemDecoration(DividerItemDecoration(this, 1))
        // Tapping a row returns its display name and alias under display_name and user_alias with
        // RESULT_OK, then closes the picker.
        adapter?.setOnItemClickListener { _, _, position ->
            val nameDisPlay = adapter!!.data[position].userNameDisplay
            val userAlias = adapter!!.data[position].userAlias
            val intent = Intent()
            intent.putExtra("display_name", nameDisPlay)
            intent.putExtra("user_alias", userAlias)
            setResult(RESULT_OK, intent)
            finish()
        }
        adapter?.setOnLoadMoreListener({
            // Asks for the next page of the current keyword only while the view model reports more
            // data, passing true, unlike the plain search calls.
            if (viewModel.isHasMore) viewModel.searchUsers(keyword, true)
        }, binding.rvMention)

        binding.sevMention.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // The query field is found by the search_src_text id, and its text and hint colors
                // are set again on every change.
                val textView = binding.sevMention.findViewById<TextView>(R.id.search_src_text)
                textView.setTextColorRes(R.color.textGrayDark)
                textView.setHintColorRes(R.color.textGrayDark)
                // Every keystroke starts a new search, so the list follows the typed text without
                // a submit; submit returns false and is left to SearchView.
                keyword = newText
                isSearchInput = false
                viewModel.searchUsers(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean = false
        })
        // With an empty query, closing swaps the search field back for the back and search buttons
        // and returns true to mark the close as handled; with text present it returns false.
        binding.sevMention.setOnCloseListener {
            if (TextUtils.isEmpty(binding.sevMention.query)) {
                binding.btnBack.setVisible()
                binding.btnSearch.setVisible()
                binding.sevMention.setGone()
                return@setOnCloseListener true
            } else {
                return@setOnCloseListener false
            }
        }
        binding.btnBack.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
    }

    override fun onRetry() {
        // Retry repeats the search for the last keyword.
        viewModel.searchUsers(keyword)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {

        initViews()
    }

    override fun onWidgetClick(view: View) {
        when (view.id) {
            R.id.btn_back -> onBackPressed()
            // Hides the title buttons, shows the SearchView expanded (isIconified false) with
            // white query text, and focuses it so typing can start at once.
            R.id.btn_search -> {
                binding.btnSearch.setGone()
                binding.btnBack.setGone()
                val label = binding.sevMention.findViewById<View>(R.id.search_src_text) as SearchView.SearchAutoComplete
                label.setTextColor(Color.WHITE)
                binding.sevMention.setVisible()
                binding.sevMention.isFocusable = true
                binding.sevMention.isIconified = false
                binding.sevMention.requestFocusFromTouch()
            }
        }
    }
}
