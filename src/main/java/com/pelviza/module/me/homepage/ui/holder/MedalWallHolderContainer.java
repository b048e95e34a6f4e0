/*
 * Binds the medal wall as one part of a container-based RecyclerView setup. The constructor copies
 * the view type, index and header and footer settings from an existing container, and it reads the
 * medals SparseArray from that container as the only data this class binds. onCreateViewHolder
 * builds a MedalHolder only for this container's item view type. onBindViewHolder looks up the
 * medal at the adapter position, fills the cell and wires the click that starts
 * MedalDetailActivity.
 */
package com.pelviza.module.me.homepage.ui.holder;

import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.me.homepage.ui.activity.MedalDetailActivity;

import java.util.List;

/**
 * The medal wall's cells: each medal's picture, name and level, one cell a position of the shared
 * medals array. A level of 0 (not earned) shows no level badge. A medal with a type opens its
 * detail screen; the "coming soon" placeholder has none and opens nothing.
 */
public class MedalWallHolderContainer extends BaseContainer<MedalBean> implements AdapterContainer {

    /**
     * Keyed by adapter position. A position with no entry is not bound.
     */
    private final SparseArray<MedalBean> medals;

    public MedalWallHolderContainer(BaseContainer<MedalBean> container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        this.medals = container.getData();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != getItemViewType()) {
            return null;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_button_medal, parent, false);
        return new MedalHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!(holder instanceof MedalHolder)) {
            return;
        }
        // SparseArray.get returns null for a missing key, and the check below then leaves the cell
        // showing whatever it showed last.
        final MedalBean medal = medals.get(position);
        if (medal == null) {
            return;
        }
        MedalHolder medalHolder = (MedalHolder) holder;
        // The picture is requested at 80dp by 80dp, whatever the size of its source.
        ViewUtils.loadImageResized(medal.medal_url, medalHolder.sdvMedal, ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
        // Falls back to name only when zh_name is null.
        medalHolder.tvTitle.setText(medal.zh_name != null ? medal.zh_name : medal.name);
        medalHolder.tvLevel.setVisibility(medal.level != 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden. So level 3 reads "Lv.3", and level 0
        // holds "Lv.0" out of sight.
        medalHolder.tvLevel.setText("Lv." + medal.level);
        // Each bind replaces the listener, which captures this bind's medal. A recycled holder
        // therefore opens the medal it now shows.
        medalHolder.itemView.setOnClickListener(v -> {
            if (medal.type == null) {
                return;
            }
            Intent intent = new Intent(v.getContext(), MedalDetailActivity.class);
            // The extras go under the keys "medal" and "type", and the receiving screen has to
            // read those same names. The MedalBean can be passed here only as a Parcelable or
            // Serializable.
            intent.putExtra("medal", medal);
            intent.putExtra("type", medal.type);
            v.getContext().startActivity(intent);
        });
    }

    static class MedalHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView sdvMedal;
        final TextView tvLevel;
        final TextView tvTitle;

        /**
         * The views are looked up once per holder instead of on every bind.
         */
        MedalHolder(View itemView) {
            super(itemView);
            sdvMedal = itemView.findViewById(R.id.sdv_medal);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
