/*
 * Stand-in for the NewbieGuide library (not served on Maven Central): one page of a guide, the
 * layout drawn over the screen and the views it points at.
 */
package com.app.hubert.guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private int layoutResId;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        if (view != null) {
            highLights.add(view);
        }
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public List<View> getHighLights() {
        return highLights;
    }
}
