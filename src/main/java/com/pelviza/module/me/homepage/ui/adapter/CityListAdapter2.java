/*
 * Backs a list of cities where each row shows the Chinese and English name, with a letter heading
 * above the first city of each group. The heading is the first character of the pinyin of the
 * Chinese name, compared with the previous city's, so cities sharing a first letter must sit next
 * to each other in the list.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.comm.core.utils.PinYinUtil;
import com.comm.ui.bean.CityBean;
import com.pelviza.daldara.R;

import java.util.List;

public class CityListAdapter2 extends BaseAdapter {

    private List<CityBean> cities;

    public CityListAdapter2(List<CityBean> cities) {
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityBean city = cities.get(position);
        CityViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_homepage_pick_city, null);
            holder = new CityViewHolder();
            // The holder is kept as the row's tag so a recycled row hands it back in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        // Both views are looked up again on every bind, recycled or not, so the holder always
        // points at the current row's views.
        holder.head = (TextView) convertView.findViewById(com.module.me.R.id.tv_head);
        holder.city = (TextView) convertView.findViewById(com.comm.video.R.id.tv_city);

        String pinyin = PinYinUtil.getPinyin(city.city_name_cn);
        final String head = "" + pinyin.charAt(0);

        // show the initial letter only on the first city of each letter group
        if (position > 0) {
            // The previous row's heading is derived the same way; for example, pinyin starting
            // with "b" and with "B" compare equal, so this row hides its heading.
            final String lastHead = "" + PinYinUtil.getPinyin(cities.get(position - 1).city_name_cn).charAt(0);
            if (head.equalsIgnoreCase(lastHead)) {
                holder.head.setVisibility(View.GONE);
            } else {
                holder.head.setVisibility(View.VISIBLE);
                holder.head.setText(head);
            }
        } else {
            holder.head.setVisibility(View.VISIBLE);
            holder.head.setText(head);
        }

        holder.city.setText(city.city_name_cn + " " + city.city_name_en);

        return convertView;
    }

    class CityViewHolder {
        TextView head;
        TextView city;
    }
}
