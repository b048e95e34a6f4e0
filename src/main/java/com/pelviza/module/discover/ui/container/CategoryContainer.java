package com.pelviza.module.discover.ui.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelviza.base.model.bean.discover.DiscoverCategoryBean;
import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;
import com.pelviza.module.discover.ui.adapter.DiscoverCategoryAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：社区分类 — the discover categories as one full-width strip of tabs. A tap highlights the
 * tab and hands its category id to the listener, which loads that category's posts.
 */
public class CategoryContainer extends BaseContainer<List<DiscoverCategoryBean>> implements AdapterContainer {

    private final FragmentActivity activity;
    private OnItemCategoryClickListener listener;
    /**
     * The list last bound and the tab chosen in it; a new list (a refresh) starts on its first tab.
     */
    private List<DiscoverCategoryBean> boundCategories;
    private int selectedPosition;

    /**
     * The container data holds one element, the whole category list, once it has loaded.
     */
    public CategoryContainer(BaseContainer container, FragmentActivity activity) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        this.activity = activity;
    }

    public void setOnItemCategoryClickListener(OnItemCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        List<DiscoverCategoryBean> categories = getData().get(0);
        if (categories != boundCategories) {
            boundCategories = categories;
            selectedPosition = 0;
        }
        DiscoverCategoryAdapter adapter = new DiscoverCategoryAdapter(activity, categories);
        adapter.setSelectedPosition(selectedPosition);
        adapter.setOnSelectListener(index -> {
            selectedPosition = index;
            adapter.setSelectedPosition(index);
            if (listener != null) {
                listener.onItemCategoryClick(categories.get(index).id);
            }
        });
        ((CategoryViewHolder) holder).rvCategory.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_discover_category, parent, false);
        // Full span lets the strip stretch across all grid columns.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
        }
        return new CategoryViewHolder(view);
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        final RecyclerView rvCategory;

        CategoryViewHolder(View itemView) {
            super(itemView);
            rvCategory = itemView.findViewById(R.id.rv_category);
            rvCategory.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    public interface OnItemCategoryClickListener {
        void onItemCategoryClick(String id);
    }
}
