/*
 * Shows a horizontal row of sort buttons and a "more filters" control as an Epoxy model view.
 * setState turns the toolbar's left buttons into ButtonState rows and checks the one whose text
 * matches the active button. It then hands the rows to a diffing adapter. A tap on a row's text
 * view is sent back through onButtonClicked with the original Button. hide and show, from the
 * VisibilityToggle contract, switch only the header shadow. The list's layout manager and adapter
 * are attached on the first setState.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.comm.core.base.Core
import com.comm.ui.R
import com.comm.ui.databinding.CardItemSearchFilterBinding
import com.daldara.api.Button
import com.daldara.api.search.SortFilterToolbar
import com.daldara.app.search.support.EqualSpacingItemDecoration
import com.daldara.app.search.support.StickyStaggeredGridLayoutManager

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SortFilterToolbarView(context: Context) : FrameLayout(context),
    EqualSpacingItemDecoration.OffsetExempt, StickyStaggeredGridLayoutManager.VisibilityToggle {

    /**
     * Passed as a single prop; a null activeButton leaves every button unchecked.
     */
    data class SortFilterToolbarState(
        val toolbar: SortFilterToolbar,
        val activeButton: Button?
    )

    /**
     * Rows are matched by text and compared only on checked. A button whose value changes but
     * keeps its text and checked flag counts as unchanged, so its row is not rebound.
     */
    private class ButtonDiffCallback(newData: List<ButtonState>) : BaseQuickDiffCallback<ButtonState>(newData) {
        override fun areItemsTheSame(oldItem: ButtonState, newItem: ButtonState): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: ButtonState, newItem: ButtonState): Boolean {
            return oldItem.checked == newItem.checked
        }
    }

    data class ButtonState(
        val text: String,
        val checked: Boolean,
        val value: Button
    )

    /**
     * convert binds the text and selected state and registers tv_content as a child-click target,
     * so taps reach onItemChildClickListener.
     */
    class ButtonItemAdapter(data: MutableList<ButtonState>?) : BaseQuickAdapter<ButtonState, BaseViewHolder>(
        R.layout.item_search_sort, data) {

        override fun convert(helper: BaseViewHolder, item: ButtonState?) {
            item ?: return
            helper.setText(com.comm.video.R.id.tv_content, item.text)
            // The checked look depends on the view's selected state, which mirrors checked.
            helper.getView<View>(com.comm.video.R.id.tv_content).isSelected = item.checked
            helper.addOnClickListener(com.comm.video.R.id.tv_content)
        }
    }

    /**
     * Built in init but only attached to leftList by setState.
     */
    private val adapter: BaseQuickAdapter<ButtonState, BaseViewHolder>

    val binding: CardItemSearchFilterBinding

    /**
     * Read at click time, so replacing it takes effect without rebinding; while null, taps do
     * nothing.
     */
    @set:CallbackProp
    var onButtonClicked: ((Button) -> Unit)? = null

    init {
        binding = CardItemSearchFilterBinding.inflate(LayoutInflater.from(context))
            .also {
                addView(it.root)
            }

        adapter = ButtonItemAdapter(null)
            .apply {
                // getItem may return null for the reported position, in which case the tap is
                // dropped.
                onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
                    // react to button click
                    getItem(position)?.let { button ->
                        onButtonClicked?.let { callback ->
                            Log.d(TAG, "clicked: " + button.value)
                            callback(button.value)
                        }
                    }
                }
            }
    }

    override fun hide() {
        binding.rlHeadShadow.visibility = GONE
    }

    override fun show() {
        binding.rlHeadShadow.visibility = VISIBLE
    }

    private fun buildButtonStates(buttons: List<Button>, activeButton: Button?): List<ButtonState> {
        // Matching is by text, not identity. With buttons "Nearest" and "Popular" and an active
        // button whose text is "Popular", checked comes out false then true; a null activeButton
        // gives false for both.
        return buttons.map {
            ButtonState(
                text = it.text,
                checked = it.text == activeButton?.text,
                value = it
            )
        }
    }

    @ModelProp
    fun setState(state: SortFilterToolbarState) {
        val toolbar = state.toolbar
        val buttons = buildButtonStates(toolbar.left.toList(), state.activeButton)

        Log.d(TAG, "new state is $buttons")
        // Set only when absent, so repeated Epoxy binds keep the same layout manager and adapter
        // instead of replacing them.
        if (binding.leftList.layoutManager == null) {
            binding.leftList.layoutManager = LinearLayoutManager(Core.instance.appContext, LinearLayoutManager.HORIZONTAL, false)
        }
        if (binding.leftList.adapter == null) {
            binding.leftList.adapter = adapter
        }
        // also sets items
        adapter.setNewDiffData(ButtonDiffCallback(buttons))

        binding.filter.visibility = if (toolbar.hasMoreFilters) VISIBLE else GONE
    }

    companion object {
        /**
         * Uses the name of the SortFilterToolbar api type, not this view's class.
         */
        private val TAG = SortFilterToolbar::class.simpleName

        val tag get() = TAG
    }

}
