/*
 * Shows the payment method choice on the order confirmation list and records the user's pick. The
 * constructor keeps the base container's data as payTypes. onCreateViewHolder inflates a
 * full-width row for VIEW_TYPE_PAY. Each bind installs a radio group listener that writes the
 * chosen PAY_TYPE into payTypes under key 0, where code holding the same array can read it.
 */
package com.pelviza.module.bargains.ui.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class ConfirmOrderPayHolderContainer extends BaseHolderContainer<ConfirmOrderPayHolderContainer.PAY_TYPE> implements HolderBinding {

  /**
   * Only this view type produces a holder; others get null.
   */
  public static final int VIEW_TYPE_PAY = 546;
  // 用户选择的支付方式
  private SparseArray<PAY_TYPE> payTypes;

  public ConfirmOrderPayHolderContainer(BaseHolderContainer baseHolderContainer){
    super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
            baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
    // The pick is later written into the object getData returned, at key 0.
    payTypes = baseHolderContainer.getData();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
    if (holder instanceof ConfirmOrderPayMainHolder){
      bindPayOptions((ConfirmOrderPayMainHolder)holder, position);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    if(viewType == VIEW_TYPE_PAY){
      View rootView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.include_bargains_order_pay_type, parent, false);
      if( rootView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams ) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) rootView.getLayoutParams();
        layoutParams.setFullSpan( true );
        rootView.setLayoutParams( layoutParams );
      }
      holder = new ConfirmOrderPayMainHolder(rootView);
    }
    return holder;
  }

  /**
   * position is ignored and the key is always 0, so the array holds one current choice. Bind
   * checks no radio button, so until the user taps one, key 0 keeps whatever value it had.
   */
  private void bindPayOptions(ConfirmOrderPayMainHolder holder, int position) {
    holder.rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id other than the two buttons, such as -1 when the group is cleared, changes
        // nothing.
        if (checkedId == R.id.rb_ali){
          payTypes.put(0, PAY_TYPE.ALI);
        }else if (checkedId == R.id.rb_wx){
          payTypes.put(0, PAY_TYPE.WX);
        }
      }
    });
  }

  static class ConfirmOrderPayMainHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.rb_ali)
    RadioButton rbAli;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    public ConfirmOrderPayMainHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * The two payment methods the radio buttons map to: rb_ali to ALI and rb_wx to WX.
   */
  public enum PAY_TYPE{ALI, WX}
}
