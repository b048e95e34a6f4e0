/*
 * Supplies full-width rows for a city picker, each holding a nested three-column grid of cities.
 * onCreateViewHolder inflates a holder with an inner RecyclerView for view type 1201, and
 * onBindViewHolder fills that grid with the city group whose key equals the row position. Clicks
 * travel from CityListAdapter through onCityClicked to the listener set with
 * setOnItemClickListener. The groups and the view type, index and header/footer settings come from
 * the container passed to the constructor.
 */
package com.pelviza.module.diary.main.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.CityBean;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.module.diary.main.ui.adapter.CityListAdapter;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class SelectCityListContainer extends BaseHolderContainer<List<CityBean>> implements HolderBinding {
    public static final int VIEW_TYPE_LIST = 1201;
    /**
     * Lists of cities keyed by row position.
     */
    private SparseArray<List<CityBean>> cityGroups;
    private ItemClickListener itemClickListener;
    private Context context;

    @SuppressWarnings("unchecked")
    public SelectCityListContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        cityGroups = container.getData();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof SelectCityListViewHolder) {
            bindHolder((SelectCityListViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LIST) {
            context = parent.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View rootView = layoutInflater.inflate(R.layout.holder_recyclerview, parent, false);
            // Making the row span all columns of a staggered grid keeps the nested grid at full
            // width.
            if (rootView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) rootView.getLayoutParams();
                layoutParams.setFullSpan(true);
                rootView.setLayoutParams(layoutParams);
            }

            return new SelectCityListViewHolder(rootView);
        }

        return null;
    }

    /**
     * Each bind builds a fresh layout manager and adapter, so a recycled holder never keeps the
     * previous row's cities or click handling.
     */
    private void bindHolder(SelectCityListViewHolder holder, int position) {
        // Three columns in vertical order, built from the application context rather than the
        // parent's.
        holder.rvItem.setLayoutManager(new GridLayoutManager(RtApplication.getAppContext(), 3, LinearLayoutManager.VERTICAL, false));
        // SparseArray.get looks up by key, not by index: row 2 shows the list stored under key 2,
        // and a missing key gives the adapter null.
        CityListAdapter adapter = new CityListAdapter(cityGroups.get(position));
        holder.rvItem.setAdapter(adapter);
        adapter.setOnItemCityClickListener(city -> onCityClicked(city));
    }

    private void onCityClicked(CityBean bean) {
        // While no listener is registered, clicks are dropped.
        if (itemClickListener != null) {
            itemClickListener.onClick(bean);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onClick(CityBean bean);
    }

    class SelectCityListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rv)
        RecyclerView rvItem;

        public SelectCityListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
