/*
 * Renders article rows in a RecyclerView section. The constructor copies section settings from
 * another container and keeps its data as a SparseArray of articles keyed by position.
 * onCreateViewHolder inflates a full-width row for view type 12, and bindSubjectItem fills each
 * row from the entry at the bound position. A row shows the author's avatar and name, the like
 * count, the title and a horizontal strip of the article's images. Tapping the avatar opens the
 * author's home page, tapping the "all" text opens the article detail screen, and the last row
 * gets a small bottom margin.
 */
package com.pelviza.module.bargains.ui.holder;

import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.ArticleMediaBean;
import com.comm.ui.bean.user.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.main.ui.adapter.FindShopExtraImagesAdapter;

import java.util.ArrayList;
import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BargainSubjectHolderContainer extends BaseHolderContainer<ArticleBean> implements
    HolderBinding {

    public static final int SUBJECT_VIEW_TYPE = 12;

    /**
     * Articles keyed by the adapter position passed to bind. SparseArray.get returns null for a
     * key that is not present.
     */
    private SparseArray<ArticleBean> subjects;

    public BargainSubjectHolderContainer(BaseHolderContainer baseHolderContainer) {
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        // The same data the superclass receives; bind uses positions as keys into it.
        this.subjects = baseHolderContainer.getData();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position,
        @NonNull List<Object> list) {
        if (viewHolder instanceof BargainSubjectMainHolder) {
            bindSubjectItem((BargainSubjectMainHolder) viewHolder, position);
        }
    }

    private void bindSubjectItem(BargainSubjectMainHolder viewHolder, final int position) {
        // The position is used directly as the key, so the keys must match the positions this
        // container is bound at.
        final ArticleBean bean = subjects.get(position);

        UserBean user = bean.user;
        // With no user, the avatar image, name and avatar click are left as any earlier bind of
        // this holder set them.
        if (user != null) {
            ViewUtils.loadImageResized(user.getAvt(), viewHolder.sdvAvatar, ViewUtils.dpToPx(36),
                ViewUtils.dpToPx(36));
            viewHolder.tvBloggerName.setText(user.getName());

            // The listener reads the user captured at bind time and sends its alias as the extra
            // "useralias".
            viewHolder.sdvAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                        .build("/Me/UserHomePageActivity")
                        .withString("useralias", user.getAlias())
                        .navigation();
                }
            });
            viewHolder.sdvAvatar.setContentDescription("UserAvatar" + position);
        }

        if (bean.counts != null) {
            // Example: a like count of 12 shows "12次点赞".
            viewHolder.tvLikeCount.setText(bean.counts.like + "次点赞");
        }

        viewHolder.tvSubjectTitle.setText(bean.title);

        // go on to bind subject images
        if (bean.images != null) {
            // Only the url of each media item is passed on, in the order of bean.images.
            List<String> list = new ArrayList<>();
            for (ArticleMediaBean mediaBean : bean.images) {
                list.add(mediaBean.url);
            }

            // Nested scrolling is turned off for the inner horizontal list, so it does not join
            // nested scrolling with its parent.
            viewHolder.rvImages.setNestedScrollingEnabled(false);
            // A new layout manager and adapter are created on every bind, which replaces whatever
            // a recycled holder had.
            viewHolder.rvImages.setLayoutManager(
                new LinearLayoutManager(RtApplication.getAppContext(), LinearLayoutManager.HORIZONTAL,
                    false));
            viewHolder.rvImages.setAdapter(new FindShopExtraImagesAdapter(list));

            viewHolder.rvImages.setContentDescription("SubjectImagesList" + position);
        }

        viewHolder.tvSubjectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts from the application context, which is not an Activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                intent.putExtra("subjectalias", bean.alias);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
            }
        });

        viewHolder.tvSubjectAll.setContentDescription("AllSubjects" + position);

        // Only the row whose position equals size - 1 gets a 2 dp bottom margin. With 3 subjects,
        // that is position 2.
        if (position == subjects.size() - 1) {
            RecyclerView.MarginLayoutParams layoutParams = (RecyclerView.MarginLayoutParams) viewHolder.containerItem
                .getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(2));
            viewHolder.containerItem.setLayoutParams(layoutParams);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == SUBJECT_VIEW_TYPE) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.holder_bargains_detail_subject, viewGroup, false);
            // In a staggered grid the row spans every column; with other layout managers it is
            // left as inflated.
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView
                    .getLayoutParams();
                layoutParams.setFullSpan(true);
                itemView.setLayoutParams(layoutParams);
            }
            return new BargainSubjectMainHolder(itemView);
        }
        return null;
    }

    static class BargainSubjectMainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_avatar)
        SimpleDraweeView sdvAvatar;
        @BindView(com.comm.video.R.id.tv_like_count)
        TextView tvLikeCount;
        @BindView(R.id.tv_blogger_name)
        TextView tvBloggerName;
        @BindView(R.id.tv_subject_all)
        TextView tvSubjectAll;
        @BindView(R.id.tv_subject_title)
        TextView tvSubjectTitle;
        @BindView(R.id.rv_images)
        RecyclerView rvImages;
        @BindView(com.comm.ui.R.id.container_item)
        RelativeLayout containerItem;

        public BargainSubjectMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
