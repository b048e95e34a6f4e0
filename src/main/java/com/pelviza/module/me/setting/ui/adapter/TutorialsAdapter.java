/*
 * Lists tutorials as one clickable text row each, showing each TutorialBean's content. A click
 * hands the clicked view and the bean at the row's bound position to the listener set through
 * setItemOnClickListener. There is no null check on that listener, so it must be set before any
 * row is tapped.
 */
package com.pelviza.module.me.setting.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.TutorialBean;
import com.pelviza.daldara.R;

import java.util.List;

public class TutorialsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TutorialBean> tutorials;
    private OnTutorialClickListener itemClickListener;

    public TutorialsAdapter(List<TutorialBean> tutorials) {
        this.tutorials = tutorials;
    }

    public void setItemOnClickListener(OnTutorialClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_setting_tutorial, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolder instances.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvItem.setText(tutorials.get(position).content);
        viewHolder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is fetched when the row is tapped, using the position captured at bind
                // time, so it reflects what the list holds at that index then.
                itemClickListener.onItemClick(view, tutorials.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tutorials.size();
    }

    public interface OnTutorialClickListener {
        void onItemClick(View v, TutorialBean target);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
