/*
 * Item decoration that sets offsets so items in a staggered grid have equal gaps. For each column,
 * the left and right offsets are split so that every gap between columns, and optionally the outer
 * edges, adds up to spacing. Items whose layout params are not staggered-grid params get spacing
 * on all four sides.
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

public class EqualGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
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
    public EqualGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * 相同间距的网格装饰
     * @param context 上下文
     * @param itemOffsetId 项目的偏移量id
     */
    public EqualGridSpacingItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // Converts the dimension resource to whole pixels; the span count stays at its default of
        // 2.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    /**
     * 相同间距的网格装饰
     * @param spacing 间距
     */
    public EqualGridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // column is reset on each call, and a full-span item is treated as a one-column row so its
        // offsets use the whole spacing.
        int column = spanCount;
        // 项目位置
        int position = parent.getChildAdapterPosition(view);
        // 项目列位置
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)lp;
            if (params.isFullSpan()) {
                column = 1;
            }
            int columnIndex = params.getSpanIndex();
            if (includeEdge) {
                // Example with spanCount 2 and spacing 20: column 0 gets left 20 and right 10,
                // column 1 gets left 10 and right 20. Both edges are 20 and the middle gap is
                // 10+10=20.
                outRect.left = spacing - columnIndex * spacing / column;
                outRect.right = (columnIndex + 1) * spacing / column;
                // Only adapter positions below the column count get a top gap. A position of -1
                // from a detached view also qualifies. With full-span items column is 1, so only
                // position 0 gets one.
                if (position < column) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, the same example gives column 0 left 0 and right 10, and column 1
                // left 10 and right 0. Rows after the first get a top gap, and no bottom gap is
                // set.
                outRect.left = columnIndex * spacing / column;
                outRect.right = spacing - (columnIndex + 1) * spacing / column;
                if (position >= column) {
                    outRect.top = spacing;
                }
            }
        } else {
            // Offsets on every side mean two neighbouring items end up 2*spacing apart.
            outRect.bottom = spacing;
            outRect.top = spacing;
            outRect.right = spacing;
            outRect.left = spacing;
        }
    }
}
