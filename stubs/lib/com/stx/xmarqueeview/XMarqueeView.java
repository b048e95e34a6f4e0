/*
 * Stand-in for the XMarqueeView library (not served on Maven Central): a ViewFlipper that shows
 * its adapter's items one after another (startFlipping / stopFlipping).
 */
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;

    private XMarqueeViewAdapter<?> adapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at 3000 ms whatever the layout's XML says, unlike the library's view, which takes
        // its interval from its marquee_interval attribute.
        setFlipInterval(INTERVAL_MS);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    public XMarqueeViewAdapter<?> getAdapter() {
        return adapter;
    }

    void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
    }
}
