/*
 * Shows a bottom-anchored dialog where the user picks an emoji, and hands the pick back to a
 * suspending caller. awaitEmoji shows the dialog and waits on a channel. onCreateView watches the
 * activity-scoped view model's emoji sets and binds the list, and a click there sends the emoji
 * into the channel and dismisses the dialog. onDismiss closes the channel, so the wait ends on
 * every kind of dismissal.
 */
package com.module.publish.emoji

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.comm.core.utils.ScreenUtils
import com.module.publish.R
import com.module.publish.core.PublishSubjectViewModel
import com.module.publish.databinding.FragmentEmojiChooseBinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EmojiChooseFragment : DialogFragment() {

    private val viewModel: PublishSubjectViewModel by activityViewModels()

    /**
     * This is a rendezvous channel (default capacity), so trySend on a click only delivers while
     * awaitEmoji is suspended in receive.
     */
    private val emojiChannel = Channel<String>()

    /**
     * The error view and loading bar swap here and stay that way until emojiSets emits again,
     * which hides the loading bar.
     */
    private fun onRetryClick(binding: FragmentEmojiChooseBinding, view: View) {
        viewModel.fetchEmojiList()
        binding.errorBinding.root.isVisible = false
        binding.loadingBar.isVisible = true
    }

    /**
     * Returns the clicked emoji. If the dialog is dismissed without a pick, the closed channel
     * makes receive throw ClosedReceiveChannelException.
     */
    suspend fun awaitEmoji(supportFragmentManager: FragmentManager): String {
        return coroutineScope {
            super.show(supportFragmentManager, "emojiChoose")
            emojiChannel.receive()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEmojiChooseBinding.inflate(inflater)
        // Collected in the fragment's lifecycleScope. A null emission shows the error view, a
        // non-null one shows the list, and either one hides the loading bar.
        viewModel.emojiSets
            .onEach { emojiSets ->
                binding.emojiList.isVisible = emojiSets != null
                binding.errorBinding.root.isVisible = emojiSets == null
                binding.loadingBar.isVisible = false
                emojiSets?.let {
                    // Each emission builds a fresh adapter, because the adapter's items are fixed
                    // when it is built.
                    EmojiChooseListAdapter(it).bindEmojiList(
                        binding.emojiList,
                        onEmojiClicked = {
                            emojiChannel.trySend(it)
                            dismiss()
                        }
                    )
                }
            }
            .launchIn(lifecycleScope)
        binding.errorBinding.root.setOnClickListener { onRetryClick(binding, it) }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the channel here wakes a waiting awaitEmoji whether the dialog closed by a pick
        // or by cancel.
        emojiChannel.close()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. It gets a bottom gravity, no dim, the full screen
        // width and half the display height, so a 2000 px display gives 1000 px.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_corners_top_16_white)
        val layoutParam = dialog?.window?.attributes
        layoutParam?.gravity = Gravity.BOTTOM
        layoutParam?.dimAmount = 0.0f
        layoutParam?.width = ScreenUtils.getScreenWidth(requireContext())
        layoutParam?.height = ScreenUtils.getDisplayHeight(requireContext()) / 2
        dialog?.window?.attributes = layoutParam
    }
}
