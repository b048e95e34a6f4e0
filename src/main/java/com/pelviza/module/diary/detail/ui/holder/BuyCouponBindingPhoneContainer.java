/*
 * A RecyclerView row container for the phone binding section. The constructor copies the settings
 * of another container and treats its data as a SparseArray of PhoneBean keyed by adapter
 * position. onCreateViewHolder inflates a full-span row for TYPE_BINDING_PHONE. onBindViewHolder
 * passes matching holders to bindPhone. bindPhone picks the texts by whether the number is empty,
 * and routes clicks on the icon, the bind label and, when unbound, the number text to the listener
 * given through setOnBindingPhoneClickListener.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BuyCouponBindingPhoneContainer extends BaseHolderContainer<PhoneBean> implements HolderBinding {
    /**
     * onCreateViewHolder builds a holder for this view type; any other type yields null.
     */
    public static final int TYPE_BINDING_PHONE = 1101;
    /**
     * The same SparseArray object as the base data. Each bound position must have an entry,
     * because a missing key yields null and bindPhone then reads tel from it.
     */
    private SparseArray<PhoneBean> phones;
    private BindingPhoneClickListener listener;

    public interface BindingPhoneClickListener {
        void onBindClick();
    }

    /**
     * The header, footer, index and type settings are copied from v so this class can wrap a
     * generic container. The data is cast to PhoneBean entries without a check.
     */
    public BuyCouponBindingPhoneContainer(BaseHolderContainer v) {
        super(v.getData(), v.getItemViewType(), v.getIndex(), v.hasHeader(), v.getHeaderViewType(), v.hasFooter(), v.getFooterViewType());
        phones = v.getData();
    }

    private void bindPhone(BuyCouponBindingPhoneHolder holder, final int position) {
        PhoneBean phoneBean = phones.get(position);
        // An empty or null tel shows the not-bound title and a bind-now prompt. Otherwise the
        // number is shown under the bound-phone title.
        if (TextUtils.isEmpty(phoneBean.tel)) {
            holder.tvTelsTitle.setText("暂未绑定");
            holder.tvTels.setText("立即绑定");
        } else {
            holder.tvTels.setText(phoneBean.tel);
            holder.tvTelsTitle.setText("绑定手机号");
        }
        // A single handler is shared by every clickable view. It reads listener when clicked, so a
        // listener set after binding still receives clicks.
        View.OnClickListener onBindClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBindClick();
                }
            }
        };
        holder.ivBind.setOnClickListener(onBindClickListener);
        holder.tvBind.setOnClickListener(onBindClickListener);
        // The number text acts as a bind button only when it shows the bind prompt instead of a
        // number.
        if (TextUtils.isEmpty(phoneBean.tel)) {
            holder.tvTels.setOnClickListener(onBindClickListener);
        }
    }

    public void setOnBindingPhoneClickListener(BindingPhoneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are not used, so every bind redraws the whole row. Holders of other types are
        // left untouched.
        if (holder instanceof BuyCouponBindingPhoneContainer.BuyCouponBindingPhoneHolder) {
            bindPhone((BuyCouponBindingPhoneContainer.BuyCouponBindingPhoneHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BINDING_PHONE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_buy_coupon_banding_phone, parent, false);
                // Under a StaggeredGridLayoutManager the row spans all columns; under other layout
                // managers its params are not changed.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                }
                return new BuyCouponBindingPhoneContainer.BuyCouponBindingPhoneHolder(view);
            }
            default:
                return null;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class for this
     * holder.
     */
    static class BuyCouponBindingPhoneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tels_title)
        TextView tvTelsTitle;
        @BindView(R.id.tv_tels)
        TextView tvTels;
        @BindView(R.id.iv_bind)
        ImageView ivBind;
        @BindView(R.id.tv_bind)
        TextView tvBind;

        public BuyCouponBindingPhoneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
