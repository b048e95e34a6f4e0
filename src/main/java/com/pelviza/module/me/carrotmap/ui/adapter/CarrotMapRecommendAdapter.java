/*
 * Shows the recommendation list, choosing a layout per item. A carrot with a non-null subject gets
 * a full card built from that article's author avatar, first image and body, plus the carrot's
 * name and address. A carrot without a subject gets a blank placeholder view. Tapping a card
 * starts DetailActivity from the application context and passes the article's alias.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.CarrotBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;

import java.util.List;

// Used to show the recommendation list in the home tab of carrot map
public class CarrotMapRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The placeholder type is also the fallback for any position outside the list.
     */
    private static final int TYPE_PLACEHOLDER = 0;
    private static final int TYPE_MAIN = 1;
    private List<CarrotBean> recommendList;

    public CarrotMapRecommendAdapter(List<CarrotBean> recommendDataList) {
        this.recommendList = recommendDataList;
    }

    private void bindRecommendItem(RecommendMainHolder holder, final int position) {
        // Positions past the end are ignored rather than read.
        if (position >= recommendList.size()) {
            return;
        }

        final CarrotBean carrot = recommendList.get(position);
        // subject is non-null here only because getItemViewType gives RecommendMainHolder rows
        // solely to carrots that have a subject.
        ArticleBean subject = carrot.subject;
        // Bind the info for the main recommendation view (avatar, description..)
        ViewUtils.loadImageResized(subject.user.getUserAvt(), holder.sdvAvatar,
                ViewUtils.dpToPx(24), ViewUtils.dpToPx(24));
        // The cover uses the first image, so a subject needs at least one image. Both images are
        // decoded resized to their view sizes: 24×24 dp for the avatar and 122×95 dp for the
        // cover.
        ViewUtils.loadImageResized(subject.images.get(0).url, holder.sdvCover,
                ViewUtils.dpToPx(122), ViewUtils.dpToPx(95));
        holder.tvDescription.setText(subject.body);
        holder.tvTitle.setText(carrot.name);
        holder.tvAddress.setText(carrot.address);

        // open the article detail when the view is clicked, add a flag to add a new task
        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoIntent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                // The activity is started from the application context rather than an Activity,
                // and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                gotoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Pass the subject alias to open the relevant article
                gotoIntent.putExtra("subjectalias", carrot.subject.alias);
                RtApplication.getAppContext().startActivity(gotoIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with three carrots where only the second has a subject, positions 0 and 2
        // become placeholders and position 1 a full card.
        if (recommendList.size() > position) {
            CarrotBean carrot = recommendList.get(position);
            if (carrot.subject != null) {
                return TYPE_MAIN;
            }
        }
        return TYPE_PLACEHOLDER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders need no binding, so only main holders are bound.
        if (holder instanceof RecommendMainHolder) {
            bindRecommendItem((RecommendMainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For placeholder, create a new view and return
        if (viewType == TYPE_PLACEHOLDER) {
            // The placeholder is a bare View with no content.
            View emptyView = new View(RtApplication.getAppContext());
            return new EmptyViewHolder(emptyView);
        }
        // Else, inflate the actual XML file for the main recommend item view
        View fullView = View.inflate(RtApplication.getAppContext(), R.layout.item_carrotmap_recommend, null);
        return new RecommendMainHolder(fullView);
    }

    static class RecommendMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView sdvAvatar;
        @BindView(com.comm.ui.R.id.sdv_cover)
        SimpleDraweeView sdvCover;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(com.comm.ui.R.id.cv_item)
        CardView cvItem;

        public RecommendMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the bare placeholder view and declares no bound fields.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
