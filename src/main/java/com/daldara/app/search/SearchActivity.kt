/*
 * Hosts a search screen with three panels (hot and history suggestions, live dynamic suggestions,
 * and a results fragment), and the view model's page state picks which one is visible. Text typed
 * into the search field goes through a debounced watcher that asks the view model for dynamic
 * suggestions, but only while the field has focus. The keyboard's search action submits the query
 * and records it in history, while picking a static suggestion only submits it. LiveData from the
 * view model fills both adapters, and onCreate starts the hot-suggestion and history loads once
 * every observer is registered.
 */
package com.daldara.app.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.extend.hideKeyboard
import com.comm.core.extend.navigate
import com.comm.core.ui.base.callback.AbstractDebounceTextWatcher
import com.comm.core.utils.statusbar.StatusBarUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.daldara.api.search.SearchSuggestionService
import com.daldara.app.search.result.SearchResultsParentFragment
import com.daldara.app.search.suggestion.DynamicSearchSuggestionAdapter
import com.daldara.app.search.suggestion.SearchSuggestionAdapter
import com.pelviza.daldara.R
import com.module.index.databinding.ActivitySearchBinding

class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding

    private val viewModel: SearchViewModel by viewModels()

    private val suggestionAdapter = SearchSuggestionAdapter()
    private val dynamicSuggestionAdapter = DynamicSearchSuggestionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setupStatusBar(this)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The flag comes from the "shopFirst" extra and is false when the extra is absent.
        viewModel.searchActive = intent.getBooleanExtra("shopFirst", false)
        // The results fragment is attached up front but stays hidden until the page state is
        // CONFIRM.
        supportFragmentManager.beginTransaction()
            .replace(R.id.searchFragment, SearchResultsParentFragment())
            .commit()

        binding.etSearch.apply {
            // A built-in hint is used when the caller passes no "search_hint" extra.
            hint = intent.getStringExtra("search_hint") ?: "搜索小日记，商品或用户"
            requestFocus()

        }

        binding.staticSuggestion.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = suggestionAdapter
        }
        binding.dynamicSuggestion.apply {
            adapter = dynamicSuggestionAdapter
            layoutManager = LinearLayoutManager(this@SearchActivity)
            addItemDecoration(DividerItemDecoration(this@SearchActivity, DividerItemDecoration.VERTICAL))
        }

        binding.etSearch.apply {
            setOnEditorActionListener(EditorActionListener(this, this@SearchActivity))
            // The watcher runs in lifecycleScope, so its debounced work is bound to this
            // activity's lifecycle; 50 is the delay value handed to the base watcher.
            addTextChangedListener(DebounceTextWatcher(this, lifecycleScope))
        }

        binding.btnBack.setOnClickListener {
            hideKeyboard()
            // The keyboard is hidden before going back so it does not stay open over the previous
            // screen.
            super.onBackPressed()
        }
        binding.ivClearText.setOnClickListener {
            // Focus is requested before clearing so the watcher's focus check passes and dynamic
            // suggestions reload for the empty text.
            binding.etSearch.requestFocus()
            binding.etSearch.setText("")
        }
        suggestionAdapter.setOnItemSearchClickListener(object : SearchSuggestionAdapter.SearchClickListener {

            override fun onClear() {
                // Clearing is wired to the negative button and cancelling to the positive one, so
                // only the negative button deletes history.
                MaterialAlertDialogBuilder(this@SearchActivity)
                    .setTitle("确定要删除历史记录吗？")
                    .setNegativeButton("确定") { dialog, _ ->
                        dialog.dismiss()
                        viewModel.clearSearchHistory()
                    }
                    .setPositiveButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            }

            // Focus is cleared before setText, so when the debounced watcher fires it sees no
            // focus and skips a dynamic-suggestion load for the picked title. This path does not
            // add the title to history.
            override fun onItemSelected(res: SearchSuggestionService.SuggestionResource) {
                viewModel.submitQuery(res.title)
                hideKeyboard()
                binding.etSearch.clearFocus()
                binding.etSearch.setText(res.title)
            }
        })
        dynamicSuggestionAdapter.setOnItemClickListener { res ->
            this@SearchActivity.navigate("/App/DetailActivity", {
                it.withString("subjectalias", res.alias)
            })
        }

        // Only the panel matching the current page state is shown
        viewModel.pageState.observe(this) { state ->
            binding.staticSuggestion.isVisible = state == SearchViewModel.SearchShellPageState.INIT
            binding.dynamicSuggestion.isVisible = state == SearchViewModel.SearchShellPageState.INPUT
            binding.searchFragment.isVisible = state == SearchViewModel.SearchShellPageState.CONFIRM
        }
        viewModel.hotSuggestions.observe(this) {
            suggestionAdapter.setHotItems(it)
        }
        viewModel.suggestions.observe(this) {
            suggestionAdapter.setHistoryItems(it)

        }
        viewModel.dynamicSuggestions.observe(this) {
            // The empty text is set before the data, so an empty result list already has its
            // message.
            dynamicSuggestionAdapter.emptyText = "😟 没有搜索结果"
            dynamicSuggestionAdapter.setData(it)
        }

        // These loads run after the observers above, so their results reach the adapters.
        viewModel.loadHotSuggestion()
        viewModel.loadSearchHistory()
    }

    /**
     * The class is inner so it can reach the activity's viewModel directly.
     */
    private inner class DebounceTextWatcher(
        private val text: AppCompatEditText,
        coroutineScope: LifecycleCoroutineScope,
    ) : AbstractDebounceTextWatcher(text, 50, coroutineScope) {
        override fun onDebouncedTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text set while the field has no focus (a picked suggestion) loads no suggestions.
            if (text.hasFocus()) viewModel.loadDynamicSuggestion(s?.toString())
        }
    }

    /**
     * This is a nested, non-inner class, so it reaches the activity's private binding and
     * viewModel through the reference passed to it.
     */
    private class EditorActionListener(
        private val text: AppCompatEditText,
        private val activity: SearchActivity
    ) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val query = text.text?.toString()
                    // A null or blank query submits nothing, yet the action is still reported as
                    // handled below.
                    if (!query.isNullOrBlank()) {
                        activity.binding.etSearch.clearFocus()
                        activity.hideKeyboard()

                        activity.viewModel.submitQuery(query)
                        activity.viewModel.addSearchHistory(query)
                    }
                    // Returning true consumes the search action even when nothing was submitted,
                    // so the keyboard does not run its default handling.
                    return true
                }

                else -> {
                    return false
                }
            }
        }
    }
}
