/*
 * Supplies the full-width header row of a product detail list: the name, the stock text, the
 * current price, the struck-through original price and a buy button. The constructor copies an
 * existing container's layout settings and takes its first data item as the product. Binding
 * chooses the button's look and click handling from the product's bargainStatus. A tap then goes
 * to the confirm listener, to a toast, or to the bind-telephone listener, depending on isBindTel
 * and the stock. isBindTel can change later through setBindTel.
 */
package com.pelviza.module.bargains.ui.holder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.ProductBean;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BargainHeadHolderContainer extends BaseHolderContainer<ProductBean>
    implements HolderBinding {
  public static final int VIEW_TYPE_HEAD = 0x1;

  private ProductBean product;
  /**
   * Read when the buy button is tapped, not when it is bound, so setBindTel takes effect without a
   * rebind.
   */
  private boolean isBindTel;
  private OnConfirmListener confirmListener;
  private OnBindTelClickListener bindTelListener;

  public BargainHeadHolderContainer(BaseHolderContainer container, boolean isBindTel) {
    super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
            container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
    this.isBindTel = isBindTel;
    if (container.getData().size() > 0) product = (ProductBean) container.getData().get(0);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position,
      @NonNull List<Object> payloads) {
    if (holder instanceof BargainDetailMainHolder) {
      bindHeadHolder((BargainDetailMainHolder) holder, position);
    }
  }

  static class BargainDetailMainHolder extends RecyclerView.ViewHolder {
    @BindView(com.daldara.carrot.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(com.module.me.R.id.tv_bargain_count)
    TextView tvBargainCount;
    @BindView(com.module.me.R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(com.comm.video.R.id.tv_origin_price)
    TextView tvOriginPrice;

    public BargainDetailMainHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    if (viewType == VIEW_TYPE_HEAD) {
      View itemView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.holder_bargains_detail_head, parent, false);
      // Full span only applies under a StaggeredGridLayoutManager; then the header spans every
      // column.
      if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
        StaggeredGridLayoutManager.LayoutParams layoutParams =
            (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
        itemView.setLayoutParams(layoutParams);
      }
      return new BargainDetailMainHolder(itemView);
    }
    return null;

  }

  private void bindHeadHolder(BargainDetailMainHolder holder, int position) {
    holder.tvName.setText(product.title);
    // Joins the two counts into one string; for example, bargainCount 12 and stockCount 3 give
    // "12人正在种草，只剩下3个啦".
    String text = product.bargainCount + "人正在种草，只剩下" + product.stockCount + "个啦";
    holder.tvBargainCount.setText(text);
    // With no priceGroup, both price views keep whatever text they already hold.
    if (product.priceGroup != null) {
      holder.tvNowPrice.setText(product.priceGroup.nowPrice.display);
      holder.tvOriginPrice.setText(product.priceGroup.originPrice.display);
      // setFlags replaces the whole flag set with strike-through, so anti-aliasing is switched
      // back on afterwards.
      holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      holder.tvOriginPrice.getPaint().setAntiAlias(true);
    }
    // Status 15 greys the button, relabels it and removes its click listener so taps do nothing;
    // every other status gets the primary-coloured buy button.
    if (product.bargainStatus == 15) {
      holder.btnBuy.setBackgroundResource(R.drawable.shape_02dp_rectangle_solid_grey);
      holder.btnBuy.setText("已抢完");
      holder.btnBuy.setOnClickListener(null);
    } else {
      holder.btnBuy.setBackgroundResource(R.drawable.shape_corners_5dp_solid_primary);
      holder.btnBuy.setText("立即购买");
      holder.btnBuy.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (isBindTel) {
            // Stock is checked at tap time: a count above zero reaches the confirm listener, while
            // zero or less shows a toast.
            if (product.stockCount > 0) {
              confirmListener.onConfirm();
            } else {
              ToastUtil.showToastWithDuration("该商品已经被抢光啦，下次要快点哦~", 2000);
            }
          } else if (bindTelListener != null) {
            // Without a bound telephone, the tap goes to the bind listener if one is set;
            // otherwise it does nothing.
            bindTelListener.onBindTelClick();
          }
        }
      });
    }
    // The description is based on position, for example "Buy0" at position 0, so each row's button
    // gets a distinct label.
    holder.btnBuy.setContentDescription("Buy" + position);
  }

  public interface OnConfirmListener {
    void onConfirm();
  }

  public interface OnBindTelClickListener {
    void onBindTelClick();
  }

  public void setConfirmListener(OnConfirmListener l) {
    confirmListener = l;
  }

  public void setOnBindTelClickListener(
      OnBindTelClickListener listener) {
    bindTelListener = listener;
  }

  public void setBindTel(boolean bindTel) {
    isBindTel = bindTel;
  }
}
