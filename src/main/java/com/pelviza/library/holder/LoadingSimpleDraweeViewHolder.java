/*
 * Holds one RecyclerView row whose single SimpleDraweeView, id sdv_loading, is filled by
 * ButterKnife in the constructor and exposed through getSdvLoading; layoutId names the row layout
 * to inflate for this holder.
 */
package com.pelviza.library.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class LoadingSimpleDraweeViewHolder extends RecyclerView.ViewHolder {

    public static final int layoutId = R.layout.view_loading_simpledraweeview;
    @BindView(com.module.me.R.id.sdv_loading)
    SimpleDraweeView sdvLoading;

    public SimpleDraweeView getSdvLoading() {
        return sdvLoading;
    }

    public LoadingSimpleDraweeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
