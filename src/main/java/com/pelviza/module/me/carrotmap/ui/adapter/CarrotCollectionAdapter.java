/*
 * Shows a collection's carrots as RecyclerView rows, with an optional selection checkbox on each
 * row and, while more data loads, one extra animated loading row at the end. carrotBeans and
 * selectList are shared with the caller and matched by index, so checkbox changes write straight
 * into the caller's selectList. Clicks, long clicks and touches on a row go to one optional
 * CarrotItemListener. setCheckBoxVisible and setLoadingMore only change flags, so rows already on
 * screen keep their old state until the caller notifies the adapter.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.article.CarrotBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder;

import java.util.List;

// Used for RecyclerView Adapter to show the carrots in a collection
public class CarrotCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view type ids only need to differ from each other; getItemViewType returns one of
     * them and onCreateViewHolder switches on it.
     */
    public static final int VIEW_TYPE_MAIN = 102;
    public static final int VIEW_TYPE_LOADING = 103;
    private boolean checkBoxVisible = false;
    private boolean loadingMore = false;
    private List<CarrotBean> carrotBeans;
    private CarrotItemListener clickListener;
    /**
     * Index i holds the checked state of carrotBeans[i], so this list must be at least as long as
     * carrotBeans while rows are bound.
     */
    private List<Boolean> selectList;

    public CarrotCollectionAdapter(List<CarrotBean> carrotBeanList, List<Boolean> selectList) {
        this.carrotBeans = carrotBeanList;
        this.selectList = selectList;
    }

    /**
     * Builds a Fresco controller for the bundled loading resource with autoplay on, so the loading
     * row shows an animation without any further calls.
     */
    private void bindLoadingView(LoadingSimpleDraweeViewHolder holder) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(request.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        holder.getSdvLoading().setController(controller);
    }

    private void bindCarrotItem(CarrotCollectionMainHolder holder, final int position) {
        // Positions past the data, such as the slot taken by the loading row, are ignored rather
        // than read.
        if (carrotBeans.size() <= position) {
            return;
        }
        // Bind the info (address, checkbox visibility..) into the whole carrot view
        CarrotBean bean = carrotBeans.get(position);
        holder.tvContent.setText(bean.name);
        holder.tvDescription.setText(bean.address);
        holder.cbCarrot.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);
        // The holder may be recycled from another row, so its old listener is detached first.
        // Otherwise setChecked would fire it and write this row's state into the previous row's
        // selectList slot.
        holder.cbCarrot.setOnCheckedChangeListener(null);
        holder.cbCarrot.setChecked(selectList.get(position));
        // Do the checkbox selection
        holder.cbCarrot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes into the caller's shared list, which is where the caller reads the
                // current selection.
                selectList.set(position, isChecked);
            }
        });
        holder.containerCarrot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
        holder.containerCarrot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemLongClick(position);
                }
                // Returning true consumes the long press, so the normal click is not also
                // delivered to the listener.
                return true;
            }
        });
        holder.containerCarrot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed only when a listener exists and returns true; otherwise
                // false lets the click and long-click handling run.
                return clickListener != null && clickListener.onTouch(v, event);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 10 beans with loadingMore set give 11 rows, and index 10 is the loading
        // row.
        return loadingMore ? carrotBeans.size() + 1 : carrotBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the data becomes the loading row, and only while loadingMore is
        // set.
        if (loadingMore && position == carrotBeans.size()) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_MAIN;
    }

    public void setCheckBoxVisible(boolean checkBoxVisible) {
        this.checkBoxVisible = checkBoxVisible;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type, so each holder is bound by
        // the method that matches the view it was created with.
        if (holder instanceof CarrotCollectionMainHolder) {
            bindCarrotItem((CarrotCollectionMainHolder) holder, position);
        } else if (holder instanceof LoadingSimpleDraweeViewHolder) {
            bindLoadingView((LoadingSimpleDraweeViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with parent but not attached to it, which lets RecyclerView attach
        // them and apply the parent's layout params.
        if (viewType == VIEW_TYPE_MAIN) {
            View collectionItemView = LayoutInflater.from(RtApplication.getAppContext())
                    .inflate(R.layout.item_carrotmap_carrot_collection, parent, false);
            return new CarrotCollectionMainHolder(collectionItemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View loadingView = LayoutInflater.from(RtApplication.getAppContext())
                    .inflate(R.layout.view_loading_simpledraweeview, parent, false);
            return new LoadingSimpleDraweeViewHolder(loadingView);
        }

        return null;
    }

    /**
     * Fields are filled by ButterKnife through the generated _ViewBinding class when the holder is
     * constructed.
     */
    static class CarrotCollectionMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_carrot)
        ConstraintLayout containerCarrot;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.cb_carrot)
        CheckBox cbCarrot;
        @BindView(com.comm.video.R.id.tv_content)
        TextView tvContent;

        public CarrotCollectionMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(CarrotItemListener onClickListener) {
        clickListener = onClickListener;
    }

    /**
     * The int passed to the click callbacks is the adapter position captured when the row was
     * bound, not a bean id.
     */
    public interface CarrotItemListener {
        void onItemClick(int id);

        void onItemLongClick(int id);

        boolean onTouch(View v, MotionEvent event);
    }
}
