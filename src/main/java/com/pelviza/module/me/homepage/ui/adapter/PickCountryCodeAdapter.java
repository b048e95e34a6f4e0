/*
 * Drives a sticky-header list from the CountryBean list that setData copies in. getView draws each
 * row. getHeaderId and getHeaderView tell the header library which section each position is in and
 * what the header says. Because the header id comes from the first character of groupName, the row
 * order and that character decide where the sticky header changes.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelviza.base.model.bean.CountryBean;
import com.pelviza.daldara.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Countries of the calling-code picker, one row each (name and "+code"), under a sticky header
 * per group letter.
 */
public class PickCountryCodeAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final LayoutInflater inflater;
    /**
     * This list belongs to the adapter. setData replaces its contents, so later changes to the
     * caller's list do not reach the adapter until setData is called again.
     */
    private final List<CountryBean> data = new ArrayList<>();

    public PickCountryCodeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is expected sorted by pinyin, so each group's rows are adjacent.
     */
    public void setData(List<CountryBean> countries) {
        // With a null argument the list stays empty, and the picker shows no rows.
        data.clear();
        if (countries != null) {
            data.addAll(countries);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CountryBean getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setData reorders the countries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pick_country_code, parent, false);
        }
        // A recycled row gets both of its texts overwritten, so no country from an earlier
        // position stays on screen. For example, a callingCode of 86 is shown as "+86".
        CountryBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_country_name)).setText(bean.countryName);
        ((TextView) convertView.findViewById(R.id.tv_calling_code)).setText("+" + bean.callingCode);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pick_country_code_header, parent, false);
        }
        ((TextView) convertView).setText(data.get(position).groupName);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        String group = data.get(position).groupName;
        // The header id is the character code of the first character. So groups "A" and "Ab" share
        // one header with id 65, and a null or empty group falls under id 0.
        return group == null || group.isEmpty() ? 0 : group.charAt(0);
    }
}
