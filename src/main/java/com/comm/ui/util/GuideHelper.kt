/*
 * Shows one-page NewbieGuide overlays. Each function builds a single GuidePage from a mask layout,
 * optionally highlights the passed view, tags the guide with a label and shows it at once on the
 * given fragment or activity.
 */
package com.comm.ui.util

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.comm.ui.R

object GuideHelper {

    /**
     * 主界面引导
     * @param fragment Fragment
     * @param view View
     */
    fun showHomeGuide(fragment: Fragment, view: View) {
        // alwaysShow(true) makes the overlay appear on every call instead of once per label, so
        // callers decide when it should be shown.
        NewbieGuide.with(fragment)
            .setLabel("guide2")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(view)
                    .setLayoutRes(R.layout.mask_index_activity_type)
            )
            .show()
    }

    /**
     * 动态详情引导
     */
    fun showDiaryDetailGuide(context: Activity, view: View?) {
        // This guide shows only the mask layout and highlights no view.
        NewbieGuide.with(context)
            .setLabel("guide3")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.mask_diary_detail_activity)
            )
            .show()
    }

    /**
     * 附近引导
     */
    fun showNearbyGuide(fragment: Fragment, view: View) {
        NewbieGuide.with(fragment)
            .setLabel("guide1")
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(view)
                    .setLayoutRes(R.layout.mask_index_nearby_activity)
            )
            .show()
    }
}
