/*
 * Shows shop details in a bottom sheet, with the shop id passed in through arguments by
 * newInstance. onCreateView reads the id, builds the binding, fills the text views with fixed
 * strings and wires four tap targets, of which only the close button has an action. onStart runs
 * after the view exists. It clears the background of the sheet container and turns off window
 * dimming. It also posts a step that keeps the sheet collapsed and not hideable, with a set peek
 * height.
 */
package com.module.index.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.comm.core.extend.createBinding
import com.comm.core.extend.dimenPx
import com.comm.core.extend.inflateBinding
import com.comm.core.extend.setOnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.module.index.R
import com.module.index.databinding.DialogShopDetailBinding

class ShopDetailDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(shopId: String): ShopDetailDialog {
            val dialog = ShopDetailDialog()
            val bundle = Bundle()

            // The id is stored with putSerializable but read with getString. A String value works
            // both ways.
            bundle.putSerializable("shopId", shopId)
            dialog.arguments = bundle

            return dialog
        }

        /**
         * The behavior is looked up on the view's parent, so the parent must be the sheet
         * container that carries a BottomSheetBehavior. With isHideable false, dragging down
         * cannot hide the sheet.
         */
        private fun adjustBottomSheet(view: View) {
            val behavior = BottomSheetBehavior.from(view.parent as View)
            behavior.apply {
                isHideable = false
                peekHeight = dimenPx(300)
                state = BottomSheetBehavior.STATE_COLLAPSED // 折叠状态
            }
        }
    }

    private var shopId: String? = null

    private var binding: DialogShopDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (arguments != null) {
            // If arguments exist but lack the key, shopId stays null.
            shopId = arguments!!.getString("shopId")
        } else {
            dismiss()
        }
        binding = if (container != null) {
            inflateBinding(R.layout.dialog_shop_detail, container)
        } else {
            createBinding(R.layout.dialog_shop_detail)
        }
        bindStaticText()
        initListeners()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateView has returned the binding root, so view is set by this
        // point.
        val bottomView = view!!
        // 在布局完成后调整 BottomSheetBehavior 的打开状态
        bottomView.post { adjustBottomSheet(bottomView) }
        // design_bottom_sheet is the Material container that wraps this content. Clearing its
        // background leaves only the layout's own background visible.
        dialog!!.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        // 2. 设置 BottomSheetDialog 窗口的背景
        val window = dialog!!.window
        val params = window!!.attributes
        params.dimAmount = 0.0f // 背景透明

        // 3. 应用新的窗口参数
        window.attributes = params
    }

    private fun initListeners() {
        // The call, location and address taps are registered with empty bodies, so tapping them
        // does nothing yet.
        binding!!.ivCall.setOnClick {

        }
        binding!!.ivClose.setOnClick {
            dismiss()
        }
        binding!!.ivLocation.setOnClick {

        }
        binding!!.tvAddress.setOnClick {

        }
    }

    /**
     * These values are fixed and do not depend on shopId.
     */
    private fun bindStaticText() {
        binding!!.tvShopName.text = "韩国料理魔王猪蹄经典"
        binding!!.tvCuisine.text = "韩国菜"
        binding!!.tvAverage.text = "人均￥128"
        binding!!.tvDistance.text = "距我1.4km"
        binding!!.tvAddress.text = "中山东一路广东路1234号 "
    }

}
