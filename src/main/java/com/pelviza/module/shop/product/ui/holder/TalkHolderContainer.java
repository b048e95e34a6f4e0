/*
 * Adapts a list of product talks into RecyclerView rows: an optional head row whose more-link
 * opens RelatedArticlesActivity for the stored id and title, followed by one row per talk with
 * avatar, name, body, like count and a horizontal strip of images. Its data and layout settings
 * come from an existing BaseGroupAdapter. onCreateViewHolder inflates a head or item layout by
 * view type, and onBindViewHolder picks the bind method by holder class, shifting the position
 * past the head row so it indexes talkList. Tapping a talk row opens DetailActivity for that
 * talk's subject alias.
 */
package com.pelviza.module.shop.product.ui.holder;

import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.base.model.bean.ProductTalkBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.me.carrotmap.ui.activity.RelatedArticlesActivity;
import com.pelviza.module.shop.product.ui.adapter.ProductImageAdapter;

import java.util.List;

public class TalkHolderContainer extends BaseGroupAdapter<ProductTalkBean> implements
        ItemBinder {

    /**
     * View type ids for this group's rows; onCreateViewHolder treats TYPE_HEAD specially and every
     * other type as an item row.
     */
    public final static int TYPE_HEAD = 46;
    public final static int TYPE_ITEM = 47;
    public final static int TYPE_FOOTER = 48;

    /**
     * Talks indexed by row position after the head offset; set only when the source adapter has
     * data.
     */
    private SparseArray<ProductTalkBean> talkList;
    private String amapId;
    private String talkTitle;

    /**
     * Passes the source adapter's data, view type, index and header and footer settings to the
     * base class, and keeps the id and title for the head row's link.
     */
    public TalkHolderContainer(BaseGroupAdapter adapter, String id, String title) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(),
                adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());
        if (adapter.getData().size() > 0) {
            this.talkList = adapter.getData();
        }
        this.amapId = id;
        this.talkTitle = title;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TalkHeadRecyclerHolder) {
            bindHeadHolder((TalkHeadRecyclerHolder) holder, position);

        } else if (holder instanceof TalkMainRecyclerHolder) {
            // the header row takes the first position
            if (hasHeader()) {
                // For example, with a head row, adapter position 3 binds talkList entry 2.
                bindMainHolder((TalkMainRecyclerHolder) holder, position - 1);
            } else {
                bindMainHolder((TalkMainRecyclerHolder) holder, position);
            }
        }
    }

    /**
     * Fills one talk row; position here is already the talk index, not the adapter position.
     */
    private void bindMainHolder(TalkMainRecyclerHolder holder, int position) {
        final ProductTalkBean talk = talkList.get(position);

        // The avatar is requested at 40dp square, converted to pixels.
        ViewUtils.loadImageResized(talk.user.user_avt, holder.ivAvatarTalk, ViewUtils.dpToPx(40),
                ViewUtils.dpToPx(40));
        holder.tvNameTalk.setText(talk.user.user_name);
        holder.tvBodyTalk.setText(talk.body);

        // The count is shown with a fixed text suffix appended.
        holder.tvLikecountTalk.setText(talk.like_count + "次点赞");

        List<ImageBean> images = talk.images;

        // A fresh horizontal layout manager and ProductImageAdapter are set on every bind,
        // replacing those left by an earlier talk in a recycled row.
        LinearLayoutManager manager = new LinearLayoutManager(RtApplication.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvImagesTalk.setLayoutManager(manager);
        // A row bound again keeps its one decoration: decorations' offsets add up.
        if (holder.rvImagesTalk.getItemDecorationCount() == 0) {
            holder.rvImagesTalk.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(rect, view, parent, state);
                    // Each image gets a 2dp gap on its left, including the first one.
                    rect.left = ViewUtils.dpToPx(2);
                }
            });
        }
        holder.rvImagesTalk.setAdapter(new ProductImageAdapter(images));

        // talk is final, so this listener keeps the talk bound at this moment; binding the row
        // again replaces the listener.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RtApplication.getContext(), DetailActivity.class);
                intent.putExtra("subjectalias", talk.subject_alias);
                // Android requires this flag when startActivity is called on a context that is not
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getContext().startActivity(intent);
            }
        });
    }

    /**
     * The head row takes no talk data; binding only sets the more-link listener, which reads
     * amapId and talkTitle when clicked, not at bind time.
     */
    private void bindHeadHolder(TalkHeadRecyclerHolder holder, int position) {
        holder.tvMoreTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RtApplication.getContext(), RelatedArticlesActivity.class);
                intent.putExtra("amapId", amapId);
                intent.putExtra("talkTitle", talkTitle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_HEAD) {
            View headView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.holder_product_talk_head,
                    parent,
                    false);
            // Full span stretches the head row across all columns when the parent uses a staggered
            // grid.
            if (headView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) headView.getLayoutParams();
                params.setFullSpan(true);
                headView.setLayoutParams(params);
                holder = new TalkHeadRecyclerHolder(headView);
            }

        } else {
            View mainView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.holder_product_talk_item,
                    parent,
                    false);
            // Item rows also span the whole grid width, so talks stack one per line.
            if (mainView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) mainView.getLayoutParams();
                params.setFullSpan(true);
                mainView.setLayoutParams(params);
                holder = new TalkMainRecyclerHolder(mainView);
            }
        }
        return holder;
    }

    /**
     * Row holder for one talk; ButterKnife fills the annotated fields from the row view by id in
     * the constructor.
     */
    static class TalkMainRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_images)
        RecyclerView rvImagesTalk;
        @BindView(R.id.tv_like_count)
        TextView tvLikecountTalk;
        @BindView(R.id.tv_body)
        TextView tvBodyTalk;
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView ivAvatarTalk;
        @BindView(R.id.tv_username)
        TextView tvNameTalk;
        @BindView(R.id.container_item)
        LinearLayout llContainer;

        public TalkMainRecyclerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Head row holder with the more-link and its container, bound the same way.
     */
    static class TalkHeadRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more)
        TextView tvMoreTalk;
        @BindView(R.id.containter_holder_talk)
        LinearLayout containerHolderTalk;

        public TalkHeadRecyclerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
