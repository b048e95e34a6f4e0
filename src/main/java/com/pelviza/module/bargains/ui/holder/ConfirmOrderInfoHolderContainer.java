/*
 * Shows a single line of text as a full-width row on the order confirmation list. The constructor
 * copies the base container's settings and takes the first entry of its data as the text.
 * onCreateViewHolder inflates the row for VIEW_TYPE_INFO, and onBindViewHolder writes that text
 * into it.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class ConfirmOrderInfoHolderContainer extends BaseHolderContainer<String> implements HolderBinding {

  public static final int VIEW_TYPE_INFO = 96;
  /**
   * Stays null when the data is empty, and the row then shows no text.
   */
  private String infoText;

  public ConfirmOrderInfoHolderContainer(BaseHolderContainer baseHolderContainer){
    super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
            baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
    // Only entry 0 is read, and it is cast to String, so a first entry of any other type throws
    // ClassCastException here.
    if (baseHolderContainer.getData().size() > 0){
      infoText = (String) baseHolderContainer.getData().get(0);
    }

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
    if (holder instanceof ConfirmOrderInfoMainHolder){
      bindInfo((ConfirmOrderInfoMainHolder)holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    // Other view types get a null holder.
    if(viewType == VIEW_TYPE_INFO){
      View rootView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.include_bargains_order_info, parent, false);
      if( rootView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams ) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) rootView.getLayoutParams();
        layoutParams.setFullSpan( true );
        rootView.setLayoutParams( layoutParams );
      }
      holder = new ConfirmOrderInfoMainHolder(rootView);
    }
    return holder;
  }

  /**
   * position is not used: every bind shows the same infoText.
   */
  private void bindInfo(ConfirmOrderInfoMainHolder holder, int position) {
    holder.tvInfo.setText(infoText);
  }

  /**
   * Static, so the holder keeps no reference to the container.
   */
  static class ConfirmOrderInfoMainHolder extends RecyclerView.ViewHolder {
    @BindView(com.comm.video.R.id.tv_info)
    TextView tvInfo;

    public ConfirmOrderInfoMainHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
