package com.pelviza.base.ui.adapter;

import android.util.SparseArray;

/**
 * One section of a BaseMixAdapter list: its data keyed 0 to size-1, the view type of its items,
 * its key in the adapter's container array (index) and an optional header and footer row with
 * their own view types. The adapter keeps startPosition and endPosition, the adapter positions the
 * section covers.
 *
 * @param <T> type of the data items
 */
public class BaseHolderContainer<T> {

    private SparseArray<T> data;
    private final int itemViewType;
    private final int index;
    private boolean header;
    private int headerViewType;
    private boolean footer;
    private int footerViewType;
    private int startPosition;
    private int endPosition;

    public BaseHolderContainer(SparseArray<T> data, int itemViewType, int index, boolean header,
                               int headerViewType, boolean footer, int footerViewType) {
        this.data = data;
        this.itemViewType = itemViewType;
        this.index = index;
        this.header = header;
        this.headerViewType = headerViewType;
        this.footer = footer;
        this.footerViewType = footerViewType;
    }

    public SparseArray<T> getData() {
        return data;
    }

    /**
     * Replaces the data; the adapter must then be told (refresh or updateHolder).
     */
    public void updateData(SparseArray<T> data) {
        this.data = data;
    }

    public void setData(SparseArray<T> data) {
        updateData(data);
    }

    public int getItemCount() {
        return data.size();
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public int getIndex() {
        return index;
    }

    public boolean hasHeader() {
        return header;
    }

    public int getHeaderViewType() {
        return headerViewType;
    }

    public boolean hasFooter() {
        return footer;
    }

    public int getFooterViewType() {
        return footerViewType;
    }

    /**
     * Shows or hides the footer row (such as a loading row) with the given view type; the adapter
     * must then be told.
     */
    public void setFooterState(boolean footer, int footerViewType) {
        this.footer = footer;
        this.footerViewType = footerViewType;
    }

    /** setFooterState for a loading row, as the list screens call it. */
    public void setLoadMore(boolean footer, int footerViewType) {
        setFooterState(footer, footerViewType);
    }

    public void setLoading(boolean footer, int footerViewType) {
        setFooterState(footer, footerViewType);
    }

    public void showFooter(boolean footer, int footerViewType) {
        setFooterState(footer, footerViewType);
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    /**
     * The adapter position of this container's first item: its start position, past the header
     * row when it has one. An adapter position less this offset is the item's index here.
     */
    public int getPositionOffset() {
        return header ? startPosition + 1 : startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }
}
