/*
 * Spacing decoration like the equal-gap grid one, but it sets only left and right offsets. The
 * item at adapter position 0 keeps zero offsets. Items with staggered-grid params get a per-column
 * split of spacing, and all others get spacing on both sides.
 */
package com.comm.ui.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class UserEqualGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 列数
     */
    private int spanCount = 2;

    /**
     * 间距
     */
    private int spacing;

    /**
     * 边缘也要间距
     */
    private boolean includeEdge = true;

    /**
     * 相同间距的网格装饰
     * @param spanCount 跨度计数
     * @param spacing 间距
     * @param includeEdge 边缘也需要额外的间距
     */
    public UserEqualGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * 相同间距的网格装饰
     * @param context 上下文
     * @param itemOffsetId 项目的偏移量id
     */
    public UserEqualGridSpacingItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // Converts the dimension resource to pixels and leaves the span count at its default of 2
        // and edges included.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    /**
     * 相同间距的网格装饰
     * @param spacing 间距
     */
    public UserEqualGridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = spanCount;
        // 项目位置
        int position = parent.getChildAdapterPosition(view);
        // Returning here leaves the first item with the zero insets RecyclerView passes in, so it
        // sits flush.
        if(position == 0)
            return;
        // 项目列位置
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)lp;
            if (params.isFullSpan()) {
                column = 1;
            }
            int columnIndex = params.getSpanIndex();
            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: the columns get left/right offsets of
                // 30/10, 20/20 and 10/30, so every edge and every gap comes to 30.
                outRect.left = spacing - columnIndex * spacing / column;
                outRect.right = (columnIndex + 1) * spacing / column;
            } else {
                // Without edges the same example gives 0/20, 10/10 and 20/0, so gaps between
                // columns are still 30 and the outer edges are 0.
                outRect.left = columnIndex * spacing / column;
                outRect.right = spacing - (columnIndex + 1) * spacing / column;
            }
        } else {
            // Vertical offsets stay zero here too, so rows touch unless the items' own layout
            // separates them.
            outRect.left = outRect.right = spacing;
        }
    }
}
