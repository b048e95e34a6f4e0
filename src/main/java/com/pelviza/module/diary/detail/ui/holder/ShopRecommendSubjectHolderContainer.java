/*
 * Supplies RecyclerView view holders for a block of subjects: a loading spinner or a subject card.
 * The card shows a blogger's avatar, name and signature, a title, an "all" link and an image
 * ViewPager. The container copies its data, view type, index and header and footer settings from
 * another container. It looks up subjects and pager adapters by the adapter position.
 * onCreateViewHolder picks the layout by view type, onBindViewHolder dispatches on the holder's
 * class, and bindSubjectHolder fills the card and wires clicks that start activities from the
 * application context.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.detail.ui.adapter.ShopRecommendViewpagerAdapter;
import com.module.me.ui.activity.UserHomePageActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopRecommendSubjectHolderContainer extends BaseHolderContainer<SubjectBean> implements HolderBinding {
    /**
     * TYPE_LOADING selects the spinner layout in onCreateViewHolder; any other view type, these
     * two included, yields a subject card.
     */
    public static final int TYPE_SUBJECT_ITEM = 250;
    public static final int TYPE_SUBJECT_HEADER = 251;
    public static final int TYPE_LOADING = 252;
    /**
     * Subjects looked up by the position given to bindSubjectHolder, which skips positions not
     * below its size.
     */
    private SparseArray<SubjectBean> subjects;
    /**
     * Pager adapters indexed by the same position as subjects; a card's pager is set up only when
     * this list has an entry at that index.
     */
    private List<ShopRecommendViewpagerAdapter> pagerAdapters;


    public ShopRecommendSubjectHolderContainer(BaseHolderContainer container, List<ShopRecommendViewpagerAdapter> pagerAdapters) {

        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        // The same data object handed to super, also kept here so the bind code can read subjects
        // by position.
        subjects = container.getData();
        this.pagerAdapters = pagerAdapters;
    }

    @Override
    public int getItemViewType() {
        return super.getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_simpledraweeview,
                    parent, false);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Inflating against the parent without attaching gives the item the params the
            // RecyclerView's layout manager produces. The cast therefore applies only under a
            // StaggeredGridLayoutManager, where full span stretches the spinner across every
            // column.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) itemView
                        .getLayoutParams();
                p.setFullSpan(true);
                itemView.setLayoutParams(p);
            }
            viewHolder = new LoadingSimpleDraweeViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                            .holder_detail_shop_recommend_subject,
                    parent, false);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Same full-span handling as for the spinner, so a subject card also fills the whole
            // row of a staggered grid.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) itemView
                        .getLayoutParams();
                p.setFullSpan(true);
                itemView.setLayoutParams(p);
            }
            viewHolder = new ShopRecommendSubjectHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Dispatch is by holder class, not by position or view type; payloads are ignored, so a
        // partial update rebinds the whole card.
        if (holder instanceof ShopRecommendSubjectHolder) {
            bindSubjectHolder((ShopRecommendSubjectHolder) holder, position);
        } else if (holder instanceof LoadingSimpleDraweeViewHolder) {
            bindLoadingHolder((LoadingSimpleDraweeViewHolder) holder);
        }
    }

    private void bindLoadingHolder(LoadingSimpleDraweeViewHolder holder) {
        // Only the request's source URI reaches the controller, and autoplay lets an animated
        // loading image run as soon as it is shown.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading)
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        holder.getSdvLoading().setController(controller);
    }

    /**
     * The fields below are filled from the item view through
     * ShopRecommendSubjectHolderContainer$ShopRecommendSubjectHolder_ViewBinding.
     */
    static class ShopRecommendSubjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_avatar)
        SimpleDraweeView sdvAvatar;
        @BindView(R.id.tv_blogger_name)
        TextView tvBloggerName;
        @BindView(R.id.tv_subject_title)
        TextView tvSubjectTitle;
        @BindView(R.id.tv_blogger_sign)
        TextView tvBloggerSign;
        @BindView(R.id.tv_subject_all)
        TextView tvSubjectAll;
        @BindView(R.id.vp_recommend_subject)
        ViewPager vpRecommendSubject;

        public ShopRecommendSubjectHolder(View itemView) {
            super(itemView);
            // Must run before bindSubjectHolder touches any field, since all six start out null.
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindSubjectHolder(ShopRecommendSubjectHolder holder, int position) {
        // Positions at or past the size leave the card untouched. For example, with three
        // subjects, position 3 is skipped.
        if (subjects.size() > position) {
            SubjectBean subject = subjects.get(position);
            // Without a user, the avatar, name, signature and avatar listener are left as they
            // were on this holder.
            if (subject.user != null) {
                // The avatar is requested at 48dp by 48dp in pixels, so the image is decoded at
                // the size it is shown.
                ViewUtils.loadImageResized(subject.user.avt, holder.sdvAvatar, ViewUtils.dpToPx(48), ViewUtils.dpToPx
                        (48));
                holder.tvBloggerName.setText(subject.user.name);
                holder.tvBloggerSign.setText(subject.user.about);
                // The lambda captures this subject, so a tap opens that subject's user home page
                // with its alias under "useralias".
                holder.sdvAvatar.setOnClickListener(v -> {
                    Intent homepageIntent = new Intent(RtApplication.getAppContext(), UserHomePageActivity
                            .class);
                    homepageIntent.putExtra("useralias", subject.user
                            .alias);
                    // FLAG_ACTIVITY_NEW_TASK is required because the start call uses the
                    // application context and not an activity.
                    homepageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(homepageIntent);
                });
            }
            holder.tvSubjectTitle.setText(subject.title);
            // Opens the subject's detail screen, passing its alias under "subjectalias", with the
            // same new-task flag for the application context.
            holder.tvSubjectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent subjectIntent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                    subjectIntent.putExtra("subjectalias", subject.alias);
                    subjectIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(subjectIntent);
                }
            });
            // The position suffix makes each card's link distinct, e.g. position 2 gives
            // "shopRecommendSubjectAll2".
            holder.tvSubjectAll.setContentDescription("shopRecommendSubjectAll"+position);
            // The pager is configured only when the subject has images and an adapter exists at
            // this position; otherwise it keeps its earlier adapter and listeners.
            if (subject.images != null && subject.images.size() > 0 && pagerAdapters != null && pagerAdapters
                    .size() > position) {
                // An 8dp gap between pages, with 16dp left and 40dp right insets that match page 0
                // in the listener below.
                holder.vpRecommendSubject.setPageMargin(ViewUtils.dpToPx(8));
                holder.vpRecommendSubject.setPadding(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(40),
                        0);
                holder.vpRecommendSubject.setAdapter(pagerAdapters.get(position));
                // Holders are recycled, so listeners from earlier binds are removed first;
                // otherwise they would pile up and each would react to page changes.
                holder.vpRecommendSubject.clearOnPageChangeListeners();
                holder.vpRecommendSubject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int
                            positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The first page keeps a smaller left inset than the following ones
                        if (position == 0) {
                            holder.vpRecommendSubject.setPadding(ViewUtils.dpToPx(16), 0, ViewUtils
                                    .dpToPx(40), 0);
                        } else {
                            holder.vpRecommendSubject.setPadding(ViewUtils.dpToPx(40), 0, ViewUtils
                                    .dpToPx(40), 0);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Gives each card's pager its own description, e.g.
                // "shopRecommendSubjectViewPager0" for the first card.
                holder.vpRecommendSubject.setContentDescription("shopRecommendSubjectViewPager"+position);
            }
        }
    }
}
