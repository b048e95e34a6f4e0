/*
 * Stand-in for the NewbieGuide library (not served on Maven Central): a guide is a series of
 * pages, each a layout laid over the whole screen on a dim background; a tap moves to the next
 * page and the last tap removes the overlay. A guide with a label is shown once unless
 * alwaysShow(true) is set.
 */
package com.app.hubert.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private static final String PREFS = "stub_newbie_guide";
    private static final int DIM = 0xB3000000;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";
        private boolean alwaysShow;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            if (pages.isEmpty() || activity.isFinishing()) {
                return;
            }
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
            if (!alwaysShow && prefs.getBoolean(label, false)) {
                return;
            }
            prefs.edit().putBoolean(label, true).apply();
            final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            final FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(DIM);
            overlay.setClickable(true);
            overlay.setOnClickListener(new View.OnClickListener() {
                private int index;

                @Override
                public void onClick(View v) {
                    index++;
                    if (index < pages.size()) {
                        showPage(overlay, pages.get(index));
                    } else {
                        decor.removeView(overlay);
                    }
                }
            });
            showPage(overlay, pages.get(0));
            decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Only the page's layout is drawn; views given to addHighLight are not lit up through the
         * dim background as the library does.
         */
        private void showPage(FrameLayout overlay, GuidePage page) {
            overlay.removeAllViews();
            if (page.getLayoutResId() != 0) {
                LayoutInflater.from(activity).inflate(page.getLayoutResId(), overlay, true);
            }
        }
    }
}
