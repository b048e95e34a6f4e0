/*
 * Shows a spinning image with a caption while work is in progress, and it cannot be closed by
 * tapping outside. The caption is kept in loadingText so setLoadingText works before or after the
 * view exists. Called before, setupLoadingView applies the text once the binding is inflated;
 * called after, the binding is updated at once. onCreate picks an untitled style, onCreateDialog
 * turns off outside-touch cancelling, and onCreateView inflates the layout and starts the
 * animation.
 */
package com.comm.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.comm.core.extend.inflateBinding
import com.comm.core.extend.inflateBindingInParent
import com.comm.ui.R
import com.comm.ui.databinding.DialogLoadingOrangeBinding

/**
 * 加载中对话框
 */
class LoadingDialog : DialogFragment() {

    companion object {
        fun newInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }

    private var binding: DialogLoadingOrangeBinding? = null
    private var animation: Animation? = null
    private var loadingText = "加载中"

    /**
     * 设置加载文字；已显示时立即更新
     */
    fun setLoadingText(text: String) {
        loadingText = text
        // binding stays null until onCreateView runs, so an early call only stores the text.
        binding?.setLoadingText(text)
    }

    /**
     * 设置加载动画和文字
     */
    private fun setupLoadingView() {
        animation = AnimationUtils.loadAnimation(context, com.comm.core.R.anim.loading_animation1)
        binding!!.loadingImage.setImageResource(R.drawable.ic_loading_orange)
        binding!!.loadingImage.startAnimation(animation)
        binding!!.setLoadingText(loadingText)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // When no Dialog exists, turning showsDialog off before calling super makes the base class
        // handle the fragment as a plain view instead of placing it in a dialog window.
        if (dialog == null) {
            showsDialog = false
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.NoDimDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = if (container != null) inflateBindingInParent(R.layout.dialog_loading_orange, container)
        else inflateBinding(R.layout.dialog_loading_orange)
        setupLoadingView()
        return binding!!.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        // Runs the transactions already queued on the manager first, so an earlier pending add or
        // removal is applied before this add is committed.
        manager.executePendingTransactions()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
