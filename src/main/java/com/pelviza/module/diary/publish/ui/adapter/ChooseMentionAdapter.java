/*
 * Lists users who can be mentioned, with an optional animated loading footer after the last user.
 * footerShown decides whether getItemCount adds one row and whether getItemViewType marks the last
 * position as the footer. onCreateViewHolder and onBindViewHolder then branch on that type to
 * build and fill either a user row or the footer. Callers toggle the footer through
 * setFooterVisible, which notifies RecyclerView of the insertion or removal at index users.size().
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class ChooseMentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserBean> users;
    private MentionClickListener listener;
    /**
     * The two view type ids only need to differ; onCreateViewHolder compares against footViewType.
     */
    private int mainViewType = 1;
    private int footViewType = 2;
    private boolean footerShown = false;
    private FootHolder footHolder;

    public ChooseMentionAdapter(List<UserBean> multipleDataList) {
        this.users = multipleDataList;
    }

    private void bindFootHolder(FootHolder footHolder) {
        // Builds a Fresco request for the bundled loading image, plus a controller that autoplays
        // it if it is animated, and keeps the bound holder in footHolder.
        final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build();

        final AbstractDraweeController c = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        footHolder.sdvMentionLoading.setController(c);
        this.footHolder = footHolder;

    }

    private void bindMainHolder(MainHolder mainHolder, final int position) {
        // Shows user_name_display and loads user_avt into the avatar at the view's own size.
        mainHolder.tvItemFollowContent.setText(users.get(position).user_name_display);
        ViewUtils.loadImageIntoViewSize(users.get(position).user_avt, mainHolder.svItemMentionFollow);
        mainHolder.rlMentionFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap reports the tapped view and the user at the bound position.
                listener.onMentionClick(v, users.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (footerShown) {
            return users.size() + 1;
        }
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 users and the footer shown, the count is 6, so position 5 is the footer
        // and positions 0 to 4 are users.
        if (position == getItemCount() - 1 && footerShown) {
            return footViewType;
        }
        return mainViewType;
    }

    public void setFooterVisible(boolean visibility) {
        // Acts only when the requested state differs from the current one, so repeated calls send
        // no duplicate notifications. The change is reported at users.size(), the footer's slot.
        if (visibility == !footerShown) {
            if (visibility) {
                notifyItemInserted(users.size());
            } else {
                notifyItemRemoved(users.size());
            }
            footerShown = visibility;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which matches the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof FootHolder) {
            bindFootHolder((FootHolder) holder);
        } else {
            bindMainHolder((MainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == footViewType) {
            // Inflates with attachToRoot false, so the RecyclerView adds the view itself while the
            // parent's layout params still apply.
            return new FootHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_mention_footer, parent,
                    false));
        }
        return new MainHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_mention_main, parent,
                false));
    }

    public void setOnClickListener(MentionClickListener listener) {
        this.listener = listener;
    }

    static class MainHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.ui.R.id.container_item)
        RelativeLayout rlMentionFollow;
        @BindView(R.id.sdv_avatar)
        SimpleDraweeView svItemMentionFollow;
        @BindView(com.module.me.R.id.tv_username)
        TextView tvItemFollowContent;

        MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootHolder extends RecyclerView.ViewHolder {
        @BindView(com.module.me.R.id.sdv_item)
        SimpleDraweeView sdvMentionLoading;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MentionClickListener {
        void onMentionClick(View view, UserBean userBean);
    }

}
