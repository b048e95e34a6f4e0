/*
 * Shows a fixed list of currency names in a RecyclerView and reports the tapped name to an
 * optional listener. The list is filled once in the constructor and not changed afterwards, so
 * positions stay valid. Each row reuses the item_publish_choose layout, and its second text view
 * is hidden.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseCurrencyAdapter extends RecyclerView.Adapter {

    public interface OnCurrencySelectedListener {
        void onCurrencySelected(String currency);
    }

    /**
     * The insertion order is the display order, so row 0 is 人民币.
     */
    private List<String> currencies = new ArrayList<>();
    /**
     * This may stay null; taps are then ignored.
     */
    private OnCurrencySelectedListener itemClickListener;

    public ChooseCurrencyAdapter() {
        currencies.add("人民币");
        currencies.add("美元");
        currencies.add("日元");
        currencies.add("欧元");
    }

    public void setOnItemClickListener(OnCurrencySelectedListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ChooseCurrencyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check guards the cast; a holder of any other type is left unbound.
        if (holder instanceof ChooseCurrencyViewHolder) {
            bindCurrency((ChooseCurrencyViewHolder) holder, position);
        }
    }

    private void bindCurrency(ChooseCurrencyViewHolder holder, final int position) {
        holder.cityName.setText(currencies.get(position));
        holder.tvCity.setVisibility(View.GONE);
        // Each bind of a recycled row replaces its previous click listener. The position is
        // captured at bind time, which works because the list is filled only in the constructor.
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after the rows are bound still
                // receives taps.
                if (itemClickListener != null) {
                    itemClickListener.onCurrencySelected(currencies.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    public static class ChooseCurrencyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView cityName;
        @BindView(R.id.tv_address_choose_city)
        TextView tvCity;
        @BindView(R.id.container_item)
        RelativeLayout containerItem;

        ChooseCurrencyViewHolder(final View itemView) {
            super(itemView);
            // Binding here fills the three fields before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
