/*
 * Supplies the shop information card in a detail list: business hours, a wifi password with an
 * in-place edit and save toggle, a collapsible info area and a facilities list. The constructor
 * copies the section settings from another container and takes the shop from the first data
 * element. onCreateViewHolder inflates the card, and onBindViewHolder fills it from that shop.
 * Saving the password reports the new text through WifiEditListener when one is set.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.DataManager;
import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.base.ui.adapter.HolderBinding;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.daldara.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopInfoHolderContainer extends BaseHolderContainer<ShopBean> implements HolderBinding {
    /**
     * These three type values are public, but onCreateViewHolder does not look at itemType.
     */
    public static final int TYPE_INFO = 230;
    public static final int TYPE_INFO_EXTRA = 231;
    public static final int TYPE_INFO_FOOTER = 232;

    /**
     * Optional; when it is null, saving only updates the screen.
     */
    private WifiEditListener wifiEditListener;

    /**
     * Null when the section data is empty; bindShopInfo dereferences it, so binding needs at least
     * one data element.
     */
    private ShopBean shop;

    public void setWifiEditListener(WifiEditListener wifiEditListener) {
        this.wifiEditListener = wifiEditListener;
    }

    public ShopInfoHolderContainer(BaseHolderContainer baseContainer) {
        super(baseContainer.getData(), baseContainer.getItemViewType(), baseContainer.getIndex(), baseContainer.hasHeader(), baseContainer.getHeaderViewType(), baseContainer.hasFooter(), baseContainer.getFooterViewType());
        if (baseContainer.getData().size() > 0) {
            shop = (ShopBean) baseContainer.getData().get(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index, @NotNull List<Object> payloads) {
        if (holder instanceof ShopInfoRecyclerHolder) {
            bindShopInfo((ShopInfoRecyclerHolder) holder, index);
        }
    }

    private void bindShopInfo(ShopInfoRecyclerHolder holder, int index) {
        // 营业时间
        if ("".equals(shop.biz_time)) {
            holder.ivBusinessTime.setVisibility(View.GONE);
            holder.tvBusinessTime.setVisibility(View.GONE);
        } else {
            holder.ivBusinessTime.setVisibility(View.VISIBLE);
            holder.tvBusinessTime.setVisibility(View.VISIBLE);
            holder.tvBusinessTime.setText(shop.biz_time);
        }

        // 默认不可编辑
        holder.etWifi.setFocusable(false);
        holder.etWifi.setEnabled(false);

        // wifi密码
        if (shop.wifi != null) {
            holder.etWifi.setText(shop.wifi.password);
            if (shop.wifi.edit != null) {
                holder.tvWifiEditPerson.setText("由" + shop.wifi.edit.getUserName());
            } else {
                holder.tvWifiEditPerson.setText("暂无人");
            }
        } else {
            holder.tvWifiEditPerson.setText("暂无人");
        }

        // 编辑 保存
        holder.tvWifiEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Label "编辑" means the field is read-only: switch the label to "保存", make the
                // field editable, focus it and open the keyboard. Any other label is handled as
                // the save step.
                if ("编辑".equals(holder.tvWifiEdit.getText())) {
                    holder.tvWifiEdit.setText("保存");
                    holder.etWifi.setFocusable(true);
                    holder.etWifi.setEnabled(true);
                    // Focusable in touch mode is needed for requestFocus to work on a touch
                    // screen; without it the keyboard would open with no target.
                    holder.etWifi.setFocusableInTouchMode(true);
                    holder.etWifi.requestFocus();
                    // 获焦时唤起键盘
                    InputMethodManager imm = (InputMethodManager) holder.etWifi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(holder.etWifi, 0);
                    }
                } else {
                    // The save step returns the field to read-only and hides the keyboard using
                    // the field's window token. It then shows the current user as the editor and
                    // passes the typed password to the listener.
                    holder.tvWifiEdit.setText("编辑");
                    holder.etWifi.setFocusable(false);
                    holder.etWifi.setEnabled(false);
                    holder.etWifi.clearFocus();

                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) holder.etWifi.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(holder.etWifi.getWindowToken(), 0);
                    }

                    // 点保存的时候更新编辑者用户信息
                    holder.tvWifiEditPerson.setText("由" + DataManager.getInstance().getUserManager().getUserName());

                    // 保存的时候更新wifi
                    if (wifiEditListener != null) {
                        wifiEditListener.onWifiPasswordSaved(holder.etWifi.getText().toString());
                    }
                }
            }
        });


        // Shows or hides the info container based on its current visibility, and swaps the arrow
        // icon to match the new state.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.containerInfo.getVisibility() == View.VISIBLE) {
                    holder.containerInfo.setVisibility(View.GONE);
                    holder.ivExpand.setImageResource(R.drawable.vector_expand_more_24dp_grey);
                } else {
                    holder.containerInfo.setVisibility(View.VISIBLE);
                    holder.ivExpand.setImageResource(R.drawable.vector_expand_less_24dp_grey);
                }
            }
        });

        // 设施
        holder.rvFacilities.setVisibility(View.GONE);
    }

    /**
     * Inflates the shop info layout for any itemType. A holder is created only when the view
     * carries staggered-grid layout params, which are given full span so the card crosses all
     * columns; otherwise null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_shop_info, parent, false);
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new ShopInfoRecyclerHolder(view);
        }
        return holder;
    }

    /**
     * Holds the card's views; ButterKnife assigns all eight fields through the generated
     * ShopInfoRecyclerHolder binding class.
     */
    static class ShopInfoRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.container_info)
        RelativeLayout containerInfo;

        @BindView(R.id.et_wifi)
        EditText etWifi;
        @BindView(R.id.tv_wifi_edit)
        TextView tvWifiEdit;
        @BindView(R.id.tv_wifi_edit_person)
        TextView tvWifiEditPerson;

        @BindView(R.id.tv_business_time)
        TextView tvBusinessTime;
        @BindView(R.id.iv_business_time)
        ImageView ivBusinessTime;

        @BindView(R.id.rv_facilities)
        RecyclerView rvFacilities;

        public ShopInfoRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called on save with the field's text as it stands, after the editor label has been updated.
     */
    public interface WifiEditListener {
        void onWifiPasswordSaved(String wifiPassword);
    }
}
