/*
 * Declares two callbacks: a boolean selection-state change, and one that carries the selected
 * MapSelectBloggerBody.
 */
package com.module.index.util.widget

import com.comm.ui.bean.map.MapSelectBloggerBody

interface MapSelectCallback {
    /**
     * 回调 判断博主是否被选中
     */
    fun onSelectStateChanged(isSelected:Boolean)

    fun onBloggerSelected(bloggerBody: MapSelectBloggerBody)
}
