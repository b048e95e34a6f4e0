/*
 * Shows subject drafts as RecyclerView rows with a title, a body, an optional cover image and a
 * delete checkbox that is visible only in edit mode. The caller supplies drafts, mediaMap and
 * checkedStates, and they are read on each bind. checkedStates runs parallel to drafts by index,
 * and mediaMap gives each draft's cover keyed by draft id. Row clicks, long presses and each
 * change in whether all boxes are checked go to the OnDraftActionListener. bindItem calls that
 * listener without a null check, so setActionListener must run before the first bind.
 */
package com.pelviza.module.me.setting.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.MediaBean;
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;

import java.util.List;
import java.util.Map;

/**
 * 主题草稿的适配器
 */

public class SubjectDraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Checkbox state per row, index for index with drafts. It must hold at least as many entries
     * as drafts, because bindItem reads it at each bound position and the checkbox listener writes
     * to it there.
     */
    private List<Boolean> checkedStates;

    /**
     * Only stores the flag; rows show the new checkbox visibility when they are next bound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    // 是否进入编辑模式
    private boolean editMode = false;

    private List<SubjectDraft> drafts;
    private Map<Long, MediaBean> mediaMap;
    private OnDraftActionListener actionListener;

    /**
     * The three collections are kept by reference, so later changes the caller makes to them show
     * up on the next bind.
     */
    public SubjectDraftAdapter(List<SubjectDraft> drafts, Map<Long, MediaBean> mediaMap, List<Boolean> checkedStates) {
        this.drafts = drafts;
        this.mediaMap = mediaMap;
        this.checkedStates = checkedStates;
    }

    public void setActionListener(OnDraftActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectDraftViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubjectDraftViewHolder) {
            bindItem((SubjectDraftViewHolder) holder, position);
        }
    }

    private void bindItem(SubjectDraftViewHolder holder, final int position) {
        // A position past the end of drafts leaves the holder as it was, including its old
        // listeners and checkbox.
        if (drafts.size() <= position) {
            return;
        }
        SubjectDraft draft = drafts.get(position);
        SubjectDraft subjectDraft;
        // For a null draft, only the listeners and the checkbox below are set.
        if (draft != null) {
            holder.tvTitle.setText(draft.getTitle());
            holder.tvBody.setText(draft.getBody());

            subjectDraft = draft;
            MediaBean cover = mediaMap.get(subjectDraft.getId());
            if (cover != null) {
                String url = "";
                if (cover.pathType == MediaBean.PATH_TYPE.LOCAL) {
                    url = "file://" + cover.localPath;
                } else if (cover.pathType == MediaBean.PATH_TYPE.NETWORK) {
                    url = cover.networkUrl;
                }
                DisplayUtils.displayImage(url, holder.sdvCover);
            }
        }

        // Both row listeners capture the position this row was bound at.
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionListener.onItemClick(position);
            }
        });

        holder.containerItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                actionListener.onItemLongPress(position);
                return true;
            }
        });

        // The old listener is removed first so that setChecked, while restoring this row's state
        // into a recycled holder, does not write into checkedStates at the position the holder was
        // last bound to.
        holder.cbDelete.setOnCheckedChangeListener(null);
        if (editMode) {
            holder.cbDelete.setVisibility(View.VISIBLE);
        } else {
            holder.cbDelete.setVisibility(View.GONE);
        }
        holder.cbDelete.setChecked(checkedStates.get(position));
        holder.cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkedStates.set(position, b);
                actionListener.onCheckAllChanged(areAllChecked());

            }
        });
        // Every bind reports the all-checked state, so the listener hears it even when no box
        // changes.
        actionListener.onCheckAllChanged(areAllChecked());
    }

    /**
     * Stops at the first unchecked entry: [true, false, true] gives false after two steps, and an
     * empty list gives true.
     */
    private Boolean areAllChecked() {
        Boolean isAll = true;
        for (Boolean isChecked : checkedStates) {
            if (!isChecked) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    static class SubjectDraftViewHolder extends RecyclerView.ViewHolder {

        @BindView(io.rong.imkit.R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_body)
        TextView tvBody;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView sdvCover;
        @BindView(R.id.cb_delete)
        CheckBox cbDelete;
        @BindView(R.id.container_item)
        RelativeLayout containerItem;

        public SubjectDraftViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    public interface OnDraftActionListener {
        void onItemClick(int position);

        void onItemLongPress(int position);

        void onCheckAllChanged(boolean isSelected);
    }
}
