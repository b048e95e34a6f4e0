/*
 * A full-screen editor for short mood entries, each pairing an emoji with a text, stored in the
 * shared PublishSubjectViewModel. Each text change checks the length against the configured limit
 * and stores the verdict in the EditText tag. The IME Go action and onDestroyView both read that
 * tag and cap the list at maxMoodSize before calling addEmoji. The emoji button opens
 * EmojiChooseFragment in a coroutine and passes any pick to setInputEmoji, while the hint LiveData
 * sets the button text and the input hint. Config and emojis feed the flexbox list adapter, whose
 * remove callback calls removeEmoji.
 */
package com.module.publish.emoji

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.comm.core.extend.dimenPx
import com.comm.core.extend.hideKeyboard
import com.comm.core.extend.toggleKeyboard
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.statusbar.StatusBarUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.daldara.api.subject.EmojiContent
import com.daldara.api.subject.textLength
import com.module.publish.core.PublishMoodsAdapter
import com.module.publish.core.PublishSubjectViewModel
import com.module.publish.core.setupMoodsList
import com.module.publish.databinding.FragmentAddMoodBinding
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddMoodFragment : Fragment() {

    private lateinit var binding: FragmentAddMoodBinding

    /**
     * Scoped to the activity, so media, emojis, config and hint are read from the activity-level
     * view model.
     */
    private val viewModel: PublishSubjectViewModel by activityViewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddMoodBinding.inflate(inflater)
        // Places the exit button below the status bar: dimenPx(8) plus the status bar height.
        binding.exit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = dimenPx(8) +
                    StatusBarUtils.getStatusBarHeight(requireContext())
        }

        //背景图
        viewModel.media.value.firstOrNull()?.let {
            // Only the first media item becomes the blurred background, loaded from path when it
            // is non-null and from networkUrl otherwise; an empty media list loads nothing.
            Glide.with(requireContext())
                .load(it.path ?: it.networkUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(NativeBlurTransformation(2, 48))
                .into(binding.bg)
        }
        binding.exit.setOnClickListener {
            onExitClick(it)
        }
        viewModel.hint.observe(viewLifecycleOwner, ::onHintsChanged)
        binding.emoji.setOnClickListener {
            onEmojiChooserClick()
        }
        binding.etWhisper.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the limit from config, or 20 before config arrives. Example: a length of 25
                // with limit 20 shows "25/20" and stores false, and empty text hides the counter
                // and also stores false.
                val trim = textLength(s.toString())
                val maxMoodTextSize = viewModel.config.value?.maxMoodTextSize ?: 20
                val tooMuch = trim > maxMoodTextSize
                binding.whisperCounter.isVisible = trim != 0
                binding.whisperCounter.text = "$trim/$maxMoodTextSize"
                // the tag records whether the current input length is acceptable
                val textState = !tooMuch && trim != 0
                binding.etWhisper.tag = textState
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etWhisper.setOnEditorActionListener { v, actionId, event ->
            val textState = binding.etWhisper.tag
            // The tag is null until the first text change, so submitting before any typing is also
            // rejected with the length toast.
            if (textState != true) {
                ToastUtils.showTextToast("字数要在1-${viewModel.config.value?.maxMoodTextSize ?: 20}之间哦~")
                return@setOnEditorActionListener false
            }
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    val maxSize = viewModel.config.value?.maxMoodSize ?: 6
                    // Adds only while the list is below maxMoodSize (default 6): with 6 entries
                    // and limit 6 a toast is shown instead. The emoji falls back to a fixed
                    // default when hint is null.
                    if (viewModel.emojis.value.size < maxSize) {
                        viewModel.addEmoji(EmojiContent(null, viewModel.hint.value?.first ?: "\uD83D\uDC42", binding.etWhisper.text.toString()))
                        // Clearing fires onTextChanged, which resets the tag to false, and the
                        // click then reopens the chooser for the next entry.
                        binding.etWhisper.setText("")
                        binding.emoji.performClick()
                        true
                    } else {
                        ToastUtils.showTextToast("最多只能添加$maxSize 条哦~")
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }
        val blackAdapter = PublishMoodsAdapter()
        blackAdapter.setupMoodsList(binding.moods, FlexboxLayoutManager(requireContext()).apply {
            alignItems = AlignItems.FLEX_START
        }) {
            viewModel.removeEmoji(it)
        }
        viewModel.config.observe(viewLifecycleOwner) { res ->
            res ?: return@observe
            blackAdapter.setHints(res.moodHints)
        }
        viewModel.emojis.onEach {
            blackAdapter.setNewData(it)
        }.launchIn(lifecycleScope)
        // Opening the chooser right away means the first entry starts with an emoji pick.
        binding.etWhisper.requestFocus()
        binding.emoji.performClick()
        return binding.root
    }

    private fun onEmojiChooserClick() {
        lifecycleScope.launch {
            hideKeyboard()
            // The chooser opens only after the keyboard-hide request and a 200 ms pause.
            delay(200)
            val emoji = try {
                EmojiChooseFragment().awaitEmoji(parentFragmentManager)
            } catch (e: ClosedReceiveChannelException) {
                null
            }
            if (emoji != null) {
                viewModel.setInputEmoji(emoji)
                toggleKeyboard()
                binding.etWhisper.requestFocus()
            }
        }
    }

    private fun onExitClick(v: View?) {
        // Triggers the activity's back press before hiding the keyboard.
        activity?.onBackPressed()
        hideKeyboard()
    }

    private fun onHintsChanged(res: Pair<String, String>) {
        binding.emoji.text = res.first
        binding.etWhisper.hint = res.second
    }

    override fun onDestroyView() {
        val maxMoodSize = viewModel.config.value?.maxMoodSize ?: 6
        // Text still in the field is saved when the view is torn down, under the same tag and size
        // checks as the Go action.
        if (binding.etWhisper.tag == true && viewModel.emojis.value.size < maxMoodSize) {
            viewModel.addEmoji(EmojiContent(null, viewModel.hint.value?.first ?: "\uD83D\uDC42", binding.etWhisper.text.toString()))
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Resets the soft input mode to unspecified once paused.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
    }

    override fun onStart() {
        super.onStart()
        // While started, the window is set to SOFT_INPUT_ADJUST_NOTHING, so the keyboard does not
        // resize or pan this layout.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

}
