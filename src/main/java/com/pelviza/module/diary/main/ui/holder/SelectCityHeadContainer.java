/*
 * Supplies the full-width header row of a city picker list. onCreateViewHolder inflates an image
 * holder for view type 1200, and onBindViewHolder sizes and loads the picture of the city at that
 * position in the group stored under key 0. A tap on the image hands that city to the listener set
 * through setOnHeadClickListener. The city groups and the view type, index and header/footer
 * settings are all taken from the container passed to the constructor.
 */
package com.pelviza.module.diary.main.ui.holder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.CityBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class SelectCityHeadContainer extends BaseHolderContainer<List<CityBean>> implements HolderBinding {
    public static final int VIEW_TYPE_HEAD = 1200;
    /**
     * Lists of cities keyed by group; this container reads only the list stored under key 0.
     */
    private SparseArray<List<CityBean>> cityGroups;
    private HeadClickListener headClickListener;

    @SuppressWarnings("unchecked")
    public SelectCityHeadContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        cityGroups = container.getData();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof SelectCityHeadViewHolder) {
            bindHolder((SelectCityHeadViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View rootView = layoutInflater.inflate(R.layout.holder_select_city_head, parent, false);
            // Under a staggered grid the header is made to span every column rather than one cell;
            // other layout managers keep their params unchanged.
            if(rootView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) rootView.getLayoutParams();
                layoutParams.setFullSpan(true);
                rootView.setLayoutParams(layoutParams);
            }

            return new SelectCityHeadViewHolder(rootView);
        }

        // Any other view type yields no holder.
        return null;
    }

    private void bindHolder(SelectCityHeadViewHolder holder, int position) {
        // three columns with four 8dp gaps
        int w = (ViewUtils.getScreenWidth() - ViewUtils.dpToPx(8) * 4) / 3;

        // position indexes into the list under key 0; if that key is absent, SparseArray.get
        // returns null and this line throws a NullPointerException.
        CityBean bean = cityGroups.get(0).get(position);
        ViewUtils.loadImageResized(bean.url, holder.sdvCity, w, (int) (w / 1.61));

        // The listener is replaced on every bind, so a recycled holder reports the city it
        // currently shows.
        holder.sdvCity.setOnClickListener(view -> onCityClicked(bean,view));
    }

    public void setOnHeadClickListener(HeadClickListener listener) {
        headClickListener = listener;
    }

    private void onCityClicked(CityBean bean,View view) {
        // While no listener is registered, taps are ignored.
        if (headClickListener != null) {
            headClickListener.onClick(bean);
        }
    }

    public interface HeadClickListener {
        void onClick(CityBean bean);
    }

    /**
     * ButterKnife.bind fills sdvCity through the matching _ViewBinding class and throws if the
     * view is missing.
     */
    class SelectCityHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_city)
        SimpleDraweeView sdvCity;

        public SelectCityHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
