/*
 * Feeds a search-suggestion list whose first rows can be a hot-search tag row and a history tag
 * row, followed by one row per entry in tips. Each header row builds its own SearchTagAdapter when
 * bound: the hot row fetches tips from the search service, and the history row parses the saved
 * history JSON from preferences. Clicks go out through three listeners that the owner sets. The
 * showHot and showHistory flags decide the row count, the row types, and the offset from adapter
 * position to tips index.
 */
package com.pelviza.module.diary.search.ui.adapter;

import com.pelviza.base.model.service.RetrofitService;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.SearchTipBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.search.ui.activity.SearchResultActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchDiaryTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The click handlers call these listeners without a null check, so each must be set before the
     * user can click the matching view.
     */
    private ItemClickListener clickListener;
    private SearchTagAdapter.TagClickListener tagListener;
    private DeleteClickListener deleteListener;
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any other code
     * builds a MainHolder.
     */
    private int TYPE_MAIN = 1;
    private int TYPE_HOT = 2;
    private int TYPE_HISTORY = 3;

    /**
     * The constructor replaces this list with the caller's own instance, so the caller's later
     * changes to it show up after a notify.
     */
    private List<SearchTipBean> tips = new ArrayList<>();
    private List<SearchTipBean> hotTips = new ArrayList<>();
    private List<SearchTipBean> historyTips = new ArrayList<>();

    /**
     * Both adapters are recreated each time their header row is bound; updateHotTips and
     * loadHistoryTips notify whichever instance is current.
     */
    public SearchTagAdapter hotAdapter;
    public SearchTagAdapter historyAdapter;

    /**
     * The setters keep the rule that showHistory being true implies showHot is true; getItemCount
     * relies on it.
     */
    private boolean showHistory = true;
    private boolean showHot = true;
    /**
     * Decides which fields of a tip a main row shows; it is compared with the SearchResultActivity
     * type constants and the literal 4.
     */
    private int searchType;

    public SearchDiaryTipAdapter(List<SearchTipBean> tips, int type) {
        this.tips = tips;
        searchType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each header type inflates its own layout; every other type, TYPE_MAIN included, gets the
        // tip row layout.
        if (viewType == TYPE_HISTORY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_diary_history, parent, false);
            holder = new HistoryHolder(view);
        } else if (viewType == TYPE_HOT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_diary_hot, parent, false);
            holder = new HotHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_diary_tip, parent, false);
            holder = new MainHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HotHolder) {
            bindHotHolder((HotHolder) holder);
        } else if (holder instanceof HistoryHolder) {
            bindHistoryHolder((HistoryHolder) holder);
        } else {
            // Skip the header rows to get the index into tips
            if (showHistory) {
                position = position - 1;
            }
            if (showHot) {
                position = position - 1;
            }
            // For example, with both headers shown, adapter position 2 maps to tips index 0; with
            // only hot shown, position 1 maps to 0.
            final int finalPosition = position;
            bindMainHolder((MainHolder) holder, finalPosition);
        }
    }

    private void bindMainHolder(MainHolder holder, final int position) {
        // The handler keeps the index from bind time but reads tips when the click happens.
        holder.rlSearchTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onTipClick(v, tips.get(position));
            }
        });

        // Each branch sets the container visibility itself because holders are recycled; a search
        // type not matched here leaves the views as the previous row set them.
        if (searchType == SearchResultActivity.TYPE_KEYWORD) {
            holder.containerUnion.setVisibility(View.VISIBLE);
            holder.containerUser.setVisibility(View.GONE);
            holder.ivFlag.setVisibility(View.GONE);
            holder.tvSearchTips.setText(tips.get(position).title);
        } else if (searchType == SearchResultActivity.TYPE_USER) {
            holder.containerUser.setVisibility(View.VISIBLE);
            holder.containerUnion.setVisibility(View.GONE);

            holder.tvTitle.setText(tips.get(position).user_name_display);
            holder.tvDescription.setText(tips.get(position).description);
            holder.ivAvt.setImageURI(tips.get(position).user_avt);
        } else if(searchType == 4) {
            holder.containerUnion.setVisibility(View.VISIBLE);
            holder.containerUser.setVisibility(View.GONE);
            holder.tvDistance.setVisibility(View.VISIBLE);
            holder.ivFlag.setVisibility(View.VISIBLE);
            holder.tvDistance.setText(tips.get(position).poiDistance);
            holder.ivFlag.setImageResource(R.drawable.search_shop_tip3x);
            holder.tvSearchTips.setText(tips.get(position).title);
        }else if(searchType == SearchResultActivity.TYPE_SUBJECT) {
            holder.containerUnion.setVisibility(View.VISIBLE);
            holder.containerUser.setVisibility(View.GONE);
            holder.ivFlag.setVisibility(View.GONE);
            holder.tvSearchTips.setText(tips.get(position).name);
        }
    }

    private void bindHotHolder(HotHolder holder) {
        // A new tag adapter over hotTips is made on every bind, and a new request is sent each
        // time the hot row is bound.
        hotAdapter = new SearchTagAdapter(hotTips);
        hotAdapter.setOnClickListener(tagListener);
        holder.rvSearchHot.setLayoutManager(ViewUtils.createFlexboxLayoutManager());
        holder.rvSearchHot.setAdapter(hotAdapter);
        loadHotTips();
    }

    private void loadHotTips() {
        // On failure the stack trace is printed and the message shown, and hotTips keeps its
        // previous contents.
        DataManager.getInstance().getApiHelper().getSearchService().getHotSearchTips()
                .compose(RetrofitService.ioMainTransformer()).compose(RetrofitService.ioMainTransformer())
                .subscribe(new Observer<BaseBean<List<SearchTipBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final BaseBean<List<SearchTipBean>> baseBean) {
                        updateHotTips(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void updateHotTips(List<SearchTipBean> data) {
        // Refills hotTips in place, the list hotAdapter was constructed with, then notifies it;
        // the history adapter is also refreshed when one exists.
        hotTips.clear();
        hotTips.addAll(data);
        hotAdapter.notifyDataSetChanged();
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void bindHistoryHolder(HistoryHolder holder) {
        historyAdapter = new SearchTagAdapter(historyTips);
        historyAdapter.setOnClickListener(tagListener);
        holder.rvSearchHistory.setLayoutManager(ViewUtils.createFlexboxLayoutManager());
        holder.rvSearchHistory.setAdapter(historyAdapter);
        // The clear button only forwards the click to deleteListener; this adapter does not empty
        // historyTips here.
        holder.btnSearchHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDeleteClick(v);
            }
        });
        loadHistoryTips();
    }

    /**
     * Public so the owner can reload after the history changes. It notifies historyAdapter, so it
     * may be called only after the history row has been bound. Nothing changes when no history is
     * stored.
     */
    public void loadHistoryTips() {
        String historyString = DataManager.getInstance().getPreferencesHelper().getSearchHistory();
        if (historyString != null) {
            List<SearchTipBean> histories = new ArrayList<>();
            try {
                // A parse failure wipes the stored history and leaves histories as the empty list,
                // so the row shows no tags.
                histories = new Gson().fromJson(historyString, new TypeToken<List<SearchTipBean>>() {
                }.getType());
            } catch (Throwable tr) {
                DataManager.getInstance().getPreferencesHelper().setSearchHistory(null);
                tr.printStackTrace();
            }

            historyTips.clear();
            historyTips.addAll(histories);
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Because showHistory implies showHot, this gives tips.size() + 2 with both headers, + 1
        // with hot only, and tips.size() with neither; for example, 5 tips with both flags give 7
        // rows.
        return showHistory ? tips.size() + 2 : showHot ? tips.size() + 1 : tips.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the hot row, and position 1 the history row, only while their flags are
        // on; all later positions are tip rows.
        return position == 0 && showHot ? TYPE_HOT :
                position == 1 && showHistory ? TYPE_HISTORY :
                        TYPE_MAIN;
    }


    static class MainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvSearchTips;
        @BindView(R.id.container_item)
        RelativeLayout rlSearchTips;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_username)
        TextView tvTitle;
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView ivAvt;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.container_union)
        RelativeLayout containerUnion;
        @BindView(R.id.container_user)
        RelativeLayout containerUser;
        @BindView(R.id.tv_distance)
        TextView tvDistance;


        MainHolder(View holder) {
            super(holder);
            ButterKnife.bind(this, holder);
        }
    }


    static class HotHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_hot)
        RecyclerView rvSearchHot;

        HotHolder(View holder) {
            super(holder);
            ButterKnife.bind(this, holder);
        }
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_history)
        RecyclerView rvSearchHistory;
        @BindView(R.id.btn_clear)
        ImageButton btnSearchHistory;

        HistoryHolder(View holder) {
            super(holder);
            ButterKnife.bind(this, holder);
        }
    }


    public void setOnClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    public void setDeleteOnClickListener(DeleteClickListener listener) {
        deleteListener = listener;
    }

    public void setTagOnClickListener(SearchTagAdapter.TagClickListener listener) {
        tagListener = listener;
    }

    /**
     * Turning history on also turns hot on, because the history row sits at position 1, after the
     * hot row.
     */
    public void setShowHistory(boolean showHistory) {
        if (showHistory) {
            this.showHot = true;
        }
        this.showHistory = showHistory;
    }

    /**
     * Whether the rows of an empty query (hot, and history with it) show; false leaves the rows to
     * the results.
     */
    public void setShowEmpty(boolean showEmpty) {
        // Either value sets both flags the same way: true shows both header rows, and false
        // removes both.
        setShowHot(showEmpty);
        setShowHistory(showEmpty);
    }

    /**
     * Turning hot off also hides history, which keeps the rule that history never shows without
     * hot.
     */
    public void setShowHot(boolean showHot) {
        if (!showHot) {
            this.showHistory = false;
        }
        this.showHot = showHot;
    }

    /**
     * Receives the clicked view together with the tip that was at that row's bound index.
     */
    public interface ItemClickListener {
        void onTipClick(View view, SearchTipBean tip);
    }

    public interface DeleteClickListener {
        void onDeleteClick(View view);
    }
}
