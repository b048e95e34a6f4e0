/*
 * Holds one RecyclerView row with a RelativeLayout container and a title TextView, both bound by
 * ButterKnife in the constructor; only the title view is exposed, through getTvRecommend, and
 * layoutId names the row layout.
 */
package com.pelviza.library.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

/**
 * 推荐理由
 */
public class TitleSingleTextHolder extends RecyclerView.ViewHolder {
    public static final int layoutId = R.layout.holder_library_title_single_text;
    @BindView(com.comm.ui.R.id.container_item)
    RelativeLayout rlRecommendDetail;

    public TextView getTvRecommend() {
        return tvRecommend;
    }

    @BindView(R.id.tv_title)
    TextView tvRecommend;

    public TitleSingleTextHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
