/*
 * Lets the user search for a user and returns the chosen one to the caller as RESULT_OK with the
 * extras display_name and user_alias. initData observes viewModel.mentionResult and requests the
 * first page with an empty query. onSuccessViewCreated builds the adapter and the search bar.
 * Typing stores the text in query and requests page one again, and scrolling to the end asks for
 * more with the same query.
 */
package com.module.publish.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.base.Core
import com.comm.core.extend.setTextColorRes
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.user.UserBean
import com.module.publish.R
import com.module.publish.databinding.ActivitySelectMentionBinding
import com.module.publish.model.PublishViewModel
import com.module.publish.ui.adapter.SelectMentionAdapter

@Route(path = "/Publish/SelectMentionActivity")
class SelectMentionActivity : UIActivity<ActivitySelectMentionBinding>() {
    /**
     * Created on first access, which is the observe call in observeData, and scoped to this
     * activity.
     */
    private val viewModel: PublishViewModel by lazy {
        ViewModelProviders.of(this).get(PublishViewModel::class.java)
    }
    /**
     * Null until setupViews runs; the observer reaches it only through adapter?., so updates that
     * arrive earlier change no list.
     */
    private var adapter: SelectMentionAdapter? = null
    override fun prepareViewState(savedInstanceState: Bundle?) {
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_select_mention

    private fun setupViews() {
        adapter = SelectMentionAdapter().also {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@SelectMentionActivity)
                adapter = it
                addItemDecoration(
                    DividerItemDecoration(this@SelectMentionActivity, DividerItemDecoration.VERTICAL)
                )
            }
            // The lambda's adapter parameter shadows the field, and the cast requires every item
            // in its data to be a UserBean.
            it.setOnItemClickListener { adapter, view, position ->
                val user = adapter.data[position] as UserBean
                val intent = Intent().apply {
                    putExtra("display_name", user.userNameDisplay)
                    putExtra("user_alias", user.userAlias)
                }
                this@SelectMentionActivity.setResult(Activity.RESULT_OK, intent)
                finish()
            }
            it.setOnLoadMoreListener({ requestMentions(true) }, binding.recyclerView)
        }

        binding.searchView.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Each text change sets the field's text and hint colour to textGrayDark,
                    // replacing the white set when the search bar opened.
                    findViewById<AutoCompleteTextView>(R.id.search_src_text)!!.apply {
                        setTextColorRes(R.color.textGrayDark)
                        setHintTextColor(ContextCompat.getColor(Core.appContext!!, R.color.textGrayDark))
                    }
                    // Every keystroke, including clearing the text, starts a fresh search that is
                    // not a load-more; after clearing, query is an empty string rather than null.
                    this@SelectMentionActivity.query = newText
                    requestMentions(false)
                    return true
                }

                // Returning false leaves submit to SearchView's default handling, since searching
                // already happens on each change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })
            setOnCloseListener(object : SearchView.OnCloseListener{
                override fun onClose(): Boolean {
                    // With an empty query, closing hides the search view and shows both buttons
                    // again, and true stops SearchView's own close handling; with text present,
                    // false lets SearchView handle the close.
                    return if(TextUtils.isEmpty(this@SelectMentionActivity.binding.searchView.query)){
                        this@SelectMentionActivity.binding.secondImageButton.visibility = View.VISIBLE
                        this@SelectMentionActivity.binding.firstImageButton.visibility = View.VISIBLE
                        this@SelectMentionActivity.binding.searchView.visibility = View.GONE
                        true
                    }else{
                        false
                    }
                }
            })
        }
        binding.secondImageButton.setOnClickListener {
            binding.secondImageButton.visibility = View.GONE
            binding.firstImageButton.visibility = View.GONE
            binding.searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)!!.apply {
                setTextColor(Color.WHITE)
            }
            binding.searchView.visibility = View.VISIBLE
            binding.searchView.isFocusable = true
            // Setting isIconified to false expands the SearchView, and requestFocusFromTouch puts
            // the cursor in it.
            binding.searchView.isIconified = false
            binding.searchView.requestFocusFromTouch()
        }
        binding.firstImageButton.setOnClickListener {
            this@SelectMentionActivity.finish()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        observeData()
        requestMentions(false)
    }

    private var query: String? = null
    private fun observeData() {
        viewModel.mentionResult.observe(this) {
            showContent()
            // When pageIndex is 1 the adapter contents are replaced, even by an empty or null
            // list; later pages append only when data is non-null.
            if (viewModel.pageIndex == 1) {
                if (!it!!.data.isNullOrEmpty()) {
                    adapter?.setNewData(it.data)
                } else adapter?.setNewData(it.data)
            } else it!!.data?.let { users ->
                adapter?.addData(users)
            }
            // An empty or null nextUrl marks the last page through loadMoreEnd; otherwise
            // loadMoreComplete ends only the current load.
            if (TextUtils.isEmpty(it.nextUrl)) {
                adapter?.loadMoreEnd()
            } else adapter?.loadMoreComplete()

        }
    }

    private fun requestMentions(isLoadMore: Boolean) {
        // query stays null until the first text change, and then an empty string is searched, the
        // same as the first request from initData.
        query?.let {
            viewModel.searchMentions(it, isLoadMore)
        } ?: viewModel.searchMentions("", isLoadMore)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        setupViews()
    }

    override fun onRetry() {
        requestMentions(false)
    }
}
