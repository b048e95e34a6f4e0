/*
 * Supplies a list section that shows one placeholder picture on a shop detail page. The section's
 * first data element is an Integer that picks which picture to show. The constructor copies data,
 * item type, index and header and footer settings from another container and reads that Integer.
 * onCreateViewHolder builds a full-width holder for TYPE_EMPTY only, and onBindViewHolder loads
 * the chosen drawable into it.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.adapter.HolderBinding;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopDetailEmptyHolderContainer extends BaseHolderContainer<Integer> implements HolderBinding {
    /**
     * TYPE_EMPTY is the item type handled by onCreateViewHolder; TYPE_RECOMMEND and TYPE_FOOD are
     * compared against shopType.
     */
    public static final int TYPE_EMPTY = 1212;
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_FOOD = 2;

    /**
     * Stays null when the section data is empty, which leaves the default picture.
     */
    private Integer shopType;

    public ShopDetailEmptyHolderContainer(BaseHolderContainer baseContainer) {
        super(baseContainer.getData(), baseContainer.getItemViewType(), baseContainer.getIndex(), baseContainer.hasHeader(), baseContainer.getHeaderViewType(), baseContainer.hasFooter(), baseContainer.getFooterViewType());
        if(baseContainer.getData().size() > 0) {
            shopType = (Integer) baseContainer.getData().get(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index, @NotNull List<Object> payloads) {
        if (holder instanceof MainHolder) {
            bindEmptyImage((MainHolder) holder, index);
        }
    }

    private void bindEmptyImage(MainHolder holder, int index) {
        int resId = R.drawable.detail_empty_shop_recommend3x;
        // The null check must come first because comparing with TYPE_FOOD unboxes shopType. Any
        // value other than TYPE_FOOD, including null, keeps the recommend picture.
        if(shopType != null && shopType == TYPE_FOOD) resId = R.drawable.detail_empty_shop_food3x;

        String url = "res://" + RtApplication.getAppContext().getPackageName() + "/" + resId;
        ViewUtils.loadImageResized(url, holder.sdvItem, ViewUtils.dpToPx(180), ViewUtils.dpToPx(180));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder holder = null;

        // Only TYPE_EMPTY produces a holder; any other item type returns null.
        if (itemType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_shop_recommend_subject_empty, parent, false);
            // Full span makes the placeholder cross all columns when the list uses a staggered
            // grid; with other layout managers the params are left as they are.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            holder = new MainHolder(view);
        }

        return holder;
    }

    /**
     * Holds the placeholder image view; ButterKnife fills sdvItem through the generated MainHolder
     * binding class.
     */
    static class MainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_item)
        SimpleDraweeView sdvItem;

        public MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
