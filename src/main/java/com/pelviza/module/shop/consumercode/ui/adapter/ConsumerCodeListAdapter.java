/*
 * Feeds a ListView with consumer code rows built from a list it shares with its caller, so the
 * caller changes that list and then calls notifyDataSetChanged to redraw. Each row is inflated
 * once, and its ViewHolder is kept in the view's tag and reused when the row is recycled. A row
 * shows the product title, the start and end times and the key, and links to the product page.
 * Unless viewMode is 5, tapping the status opens the code screen for the order; with viewMode 5
 * the key is struck through and the tap only shows a toast.
 */
package com.pelviza.module.shop.consumercode.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ConsumerCodeBean;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.shop.consumercode.ui.activity.ConsumerCodeActivity;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;

import java.util.List;

public class ConsumerCodeListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so getCount reads the caller's current size on every call.
     */
    List<ConsumerCodeBean> consumerCodes;

    public ConsumerCodeListAdapter(List<ConsumerCodeBean> consumerCodeBeans, int viewMode) {
        consumerCodes = consumerCodeBeans;
        this.viewMode = viewMode;
    }

    @Override
    public int getCount() {
        return consumerCodes.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Set by the creator; the value 5 strikes through the key and stops the status tap from
     * opening the code screen.
     */
    int viewMode;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ConsumerCodeBean consumerCode = consumerCodes.get(i);
        ViewHolder viewHolder;
        // A null view means no recycled row is offered, so a new one is inflated and its holder
        // stored in the tag; otherwise the tag already holds the matching holder.
        if (view == null) {
            view = View.inflate(RtApplication.getContext(), R.layout.item_consumercode_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tvStatusConsumerCodeItem.setBackgroundResource(R.drawable.selector_message_mention_background);
        viewHolder.titleConsumerCode.setText(consumerCode.product.title);
        viewHolder.deadlineConsumerCode.setText("" + consumerCode.start_time + "" + consumerCode.end_time);
        viewHolder.keyConsumerCode.setText("" + consumerCode.key);

        // Listeners are set again on every call so that a recycled row acts on the item it now
        // shows, not on the one it was first built for.
        viewHolder.tvProductDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application context is not an Activity, so startActivity from it needs the
                // new-task flag added below.
                Intent intent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//启动一个新的activity
                intent.putExtra("alias", consumerCode.product.alias);
                RtApplication.getContext().startActivity(intent);
            }
        });
        viewHolder.tvStatusConsumerCodeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewMode != 5) {
                    Intent intent = new Intent(RtApplication.getContext(), ConsumerCodeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//启动一个新的activity
                    intent.putExtra("orderNum", consumerCode.order_number);
                    RtApplication.getContext().startActivity(intent);
                }else {
                    ToastUtil.showToastWithDuration("券码已不可使用哦",2000);
                }
            }
        });
        switch (consumerCode.status) {
            case "0":
                viewHolder.tvStatusConsumerCodeItem.setText("");
                break;
            case "5":
                viewHolder.tvStatusConsumerCodeItem.setText("");
                break;
            case "10":
                viewHolder.tvStatusConsumerCodeItem.setText("");
                break;
            case "15":
                viewHolder.tvStatusConsumerCodeItem.setText("");
                break;
            case "20":
                viewHolder.tvStatusConsumerCodeItem.setText("");
                break;
            default:
                break;

        }
        if (viewMode == 5) {
            // setFlags replaces the whole flag set, which also drops anti-aliasing, so the next
            // line turns it back on.
            viewHolder.keyConsumerCode.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //添加删除线
            viewHolder.keyConsumerCode.getPaint().setAntiAlias(true);
        }

        return view;
    }

    //  ViewHolder 获取数组后缓存到view的 thag 里面 避免匹配
    static class ViewHolder {
        @BindView(R.id.tv_tittle)
        TextView titleConsumerCode;
        @BindView(R.id.tv_deadline)
        TextView deadlineConsumerCode;
        @BindView(R.id.tv_key)
        TextView keyConsumerCode;
        @BindView(R.id.tv_state)
        TextView tvStatusConsumerCodeItem;
        @BindView(R.id.tv_detail)
        TextView tvProductDetail;

        /**
         * ButterKnife fills the annotated fields from the row's child views.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
