/*
 * Lists city images followed by one footer row. getItemCount adds one to the city count, and
 * getItemViewType gives the last position TYPE_FOOT and all others TYPE_MAIN. onCreateViewHolder
 * inflates the layout for each type, and onBindViewHolder picks the binder by holder class. Both
 * binders make the view screen-wide and derive its height by dividing a width by 2.5. Tapping an
 * image reports that position's CityBean to the listener.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.CityBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

/**
 * 主页城市活动选择适配器
 */

public class SelectActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before any image is tapped, because the click handler calls it directly.
     */
    private OnCityClickListener cityClickListener;

    public interface OnCityClickListener {
        void onCityClick(CityBean bean);
    }

    private List<CityBean> cities;

    public final static int TYPE_MAIN = 1;

    public final static int TYPE_FOOT = 2;

    public SelectActivityAdapter(List<CityBean> cities) {
        this.cities = cities;
    }

    private void bindFootHolder(SelectCityFootHolder holder) {
        ViewGroup.LayoutParams params = holder.containerItem.getLayoutParams();
        // On a 1080px-wide screen, the footer becomes 1080px wide and (int)(1080 / 2.5) = 432px
        // tall.
        params.height = (int) (ViewUtils.getScreenWidth() / 2.5);
        params.width = ViewUtils.getScreenWidth();
        holder.containerItem.setLayoutParams(params);
    }

    private void bindMainHolder(SelectCityMainHolder holder, final int position) {
        ViewGroup.LayoutParams params = holder.sdvItem.getLayoutParams();
        // The height subtracts 32dp from the screen width before dividing. On a 1080px screen
        // where 32dp is 96px, this gives (int)((1080 - 96) / 2.5) = 393px.
        params.height = (int) ((ViewUtils.getScreenWidth() -
                        ViewUtils.dpToPx(32)) / 2.5);
        params.width = ViewUtils.getScreenWidth();
        holder.sdvItem.setLayoutParams(params);

        // The image is requested at the same width and height just given to the view.
        ViewUtils.loadImageResized(cities.get(position).url, holder.sdvItem, ViewUtils.getScreenWidth(),
                (int) ((ViewUtils.getScreenWidth() -
                        ViewUtils.dpToPx(32)) / 2.5));
        holder.sdvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from bind time, so the CityBean reported is the one at that
                // index when the tap happens.
                cityClickListener.onCityClick(cities.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty city list still shows one row.
        return cities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 cities, positions 0 to 2 get TYPE_MAIN and position 3 gets TYPE_FOOT.
        if (position < cities.size())
            return TYPE_MAIN;
        return TYPE_FOOT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectCityMainHolder) {
            bindMainHolder((SelectCityMainHolder) holder, position);
        } else if (holder instanceof SelectCityFootHolder) {
            bindFootHolder((SelectCityFootHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MAIN) {
            // Both layouts are inflated from the application context without a parent view; the
            // binders set sizes afterwards.
            View viewMain = View.inflate(RtApplication.getAppContext(), R.layout.item_main_city_main, null);
            return new SelectCityMainHolder(viewMain);
        } else {
            View viewFoot = View.inflate(RtApplication.getAppContext(), R.layout.item_main_city_foot, null);
            return new SelectCityFootHolder(viewFoot);
        }
    }

    static class SelectCityMainHolder extends RecyclerView.ViewHolder {

        @BindView(com.module.me.R.id.sdv_item)
        SimpleDraweeView sdvItem;

        public SelectCityMainHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class SelectCityFootHolder extends RecyclerView.ViewHolder {

        @BindView(com.comm.ui.R.id.container_item)
        RelativeLayout containerItem;

        public SelectCityFootHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.cityClickListener = listener;
    }
}
