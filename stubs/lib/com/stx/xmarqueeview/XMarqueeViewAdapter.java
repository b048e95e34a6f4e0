/*
 * Stand-in for the XMarqueeView library (not served on Maven Central): hands XMarqueeView the
 * items it scrolls through, one view per item.
 */
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    void attach(XMarqueeView view) {
        marqueeView = view;
    }
}
