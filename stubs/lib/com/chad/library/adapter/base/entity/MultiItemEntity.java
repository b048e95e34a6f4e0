/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x item interface (library not served on Maven
 * Central): an item that names the view type of its row.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
