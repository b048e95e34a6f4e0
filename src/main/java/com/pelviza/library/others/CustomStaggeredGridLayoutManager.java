package com.pelviza.library.others;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The staggered grid the two-column lists lay their cards out with.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
