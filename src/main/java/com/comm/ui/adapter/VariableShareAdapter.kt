/*
 * Fills each share dialog cell from a ShareModel, showing its name and its icon.
 */
package com.comm.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ui.R
import com.comm.ui.util.share.ShareModel

class VariableShareAdapter : BaseQuickAdapter<ShareModel, BaseViewHolder>(R.layout.item_dialog_share_variable, null) {

    override fun convert(helper: BaseViewHolder, model: ShareModel?) {
        // Null models leave the cell unchanged.
        if (model == null) return
        helper.setText(R.id.tv_name, model.name)
        // The icon is used as a drawable resource id.
        helper.getView<ImageView>(R.id.iv_cover).setImageResource(model.icon)
    }
}
