/*
 * Shows a list of scenes as tappable text rows and counts how many the user has selected, with a
 * cap of nine. At bind time each row takes its text and selected state from the list. A tap flips
 * the view's state, adjusts selectedCount, and reports the position and new state to the listener
 * set through setOnClickListener. That listener is called without a null check, so it must be set
 * before any row can be tapped.
 */
package com.pelviza.module.me.login.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.SceneBean;
import com.pelviza.daldara.R;
import com.pelviza.library.view.CustomTextView;
import com.pelviza.library.view.ToastUtils;

import java.util.List;

public class ChooseScenesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SceneBean> scenes;
    /**
     * Counts taps that selected a row minus taps that deselected one. The selected flags read in
     * onBindViewHolder are not added to it.
     */
    private int selectedCount;

    public ChooseScenesAdapter(List<SceneBean> scenes) {
        this.scenes = scenes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_choose_scenes,
                parent, false);
        return new MainHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MainHolder mainHolder = (MainHolder) holder;
        mainHolder.tvChooseScenes.setText(scenes.get(position).name);
        mainHolder.tvChooseScenes.setIsSelected(scenes.get(position).selected);
        // A new click listener is made on every bind and captures the position of that bind, which
        // is the position it reports.
        mainHolder.tvChooseScenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTextView view = (CustomTextView) v;
                boolean isSelected = view.getIsSelected();
                if (isSelected) {
                    selectedCount--;
                } else {
                    selectedCount++;
                    // at most 9 scenes may be selected
                    if (selectedCount > 9) {
                        // Example: with 9 already counted, a tenth select raises the count to 10,
                        // shows the toast, drops it back to 9 and returns before the view or the
                        // listener is touched.
                        ToastUtils.show("场景关键词不能超过9个哟..", 1000);
                        selectedCount--;
                        return;
                    }
                }
                view.setIsSelected(!isSelected);
                // Reads the state back from the view after the flip, so the listener gets the
                // value the row now shows.
                listener.onSceneSelected(position, view.getIsSelected());
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return scenes == null ? 0 : scenes.size();
    }


    /**
     * Binds its one text view through ButterKnife in the constructor, so the field is ready before
     * onBindViewHolder uses it.
     */
    static class MainHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_choose_scenes)
        CustomTextView tvChooseScenes;


        public MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(SceneSelectListener listener) {
        this.listener = listener;
    }

    private SceneSelectListener listener;

    public interface SceneSelectListener {
        void onSceneSelected(int position, boolean selected);
    }
}
