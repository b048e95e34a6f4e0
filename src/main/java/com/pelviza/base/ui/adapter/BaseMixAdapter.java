/*
 * Joins several containers, each with an optional header row, its item rows and an optional footer
 * row, into one flat RecyclerView list. Each container stores its own start and end adapter
 * positions, and itemCount holds the total. The update methods recompute these positions before
 * they send notifications, so callers change a container's content first and then call the
 * matching method. View creation and binding find the owning container by view type or position,
 * then forward to it through HolderBinding with a position relative to the container's start.
 */
package com.pelviza.base.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseMixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int initialPosition = -1;
    /**
     * Containers are read by key i for i from 0 to size()-1, so they must be stored under
     * consecutive keys from 0, in display order.
     */
    private SparseArray<BaseHolderContainer> holderList = new SparseArray<>();
    /**
     * Total row count, equal to the last container's end plus one after each recompute.
     */
    private int itemCount = 0;

    @SuppressWarnings("unchecked")
    public BaseMixAdapter(SparseArray<? extends BaseHolderContainer> baseHolderSparseArray) {
        // Positions are computed once here; later content changes need refresh or one of the
        // update methods.
        this.holderList = (SparseArray<BaseHolderContainer>) baseHolderSparseArray;
        updatePositions();
    }

    // Recomputes the start and end positions of every container
    private void updatePositions() {
        // Example: A, with a header, 3 items and a footer, spans 0 to 4; B, with 2 items and
        // neither extra row, spans 5 to 6; itemCount ends at 7. A container with no rows gets end
        // = start - 1, so no position falls in it.
        itemCount = 0;
        for (int i = 0; i < holderList.size(); i++) {
            BaseHolderContainer baseHolderContainer = holderList.get(i);
            baseHolderContainer.setStartPosition(itemCount);

            if (baseHolderContainer.hasHeader())
                itemCount++;

            if (baseHolderContainer.getItemCount() != 0)
                itemCount += baseHolderContainer.getItemCount();

            if (baseHolderContainer.hasFooter())
                itemCount++;

            baseHolderContainer.setEndPosition(itemCount - 1);
        }
    }

    // Recomputes positions starting from the given container
    private void updatePositionsFrom(BaseHolderContainer baseHolderContainer) {
        // Containers before this one keep their positions; getIndex() must equal the container's
        // key for the loop to start at it.
        itemCount = baseHolderContainer.getStartPosition();
        for (int i = baseHolderContainer.getIndex(); i < holderList.size(); i++) {
            baseHolderContainer = holderList.get(i);
            baseHolderContainer.setStartPosition(itemCount);

            if (baseHolderContainer.hasHeader())
                itemCount++;

            itemCount += baseHolderContainer.getItemCount();

            if (baseHolderContainer.hasFooter())
                itemCount++;

            baseHolderContainer.setEndPosition(itemCount - 1);
        }
    }

    /**
     * Linear scan that returns null when the position lies beyond every container.
     */
    public BaseHolderContainer getHolderByPosition(int position) {
        for (int i = 0; i < holderList.size(); i++) {
            BaseHolderContainer baseHolderContainer = holderList.get(i);
            if (position >= baseHolderContainer.getStartPosition()
                    && position <= baseHolderContainer.getEndPosition()) {
                return baseHolderContainer;
            }
        }

        return null;
    }

    public void refresh() {
        updatePositions();
        notifyDataSetChanged();
    }

    public void refreshData() {
        refresh();
    }

    /**
     * Redraws a container after its data or footer changed (updateHolder under the names the
     * screens call).
     */
    public void notifyContainerChanged(BaseHolderContainer baseHolderContainer) {
        updateHolder(baseHolderContainer);
    }

    public void refreshContainer(BaseHolderContainer baseHolderContainer) {
        updateHolder(baseHolderContainer);
    }

    public void notifyHolderChanged(BaseHolderContainer baseHolderContainer) {
        updateHolder(baseHolderContainer);
    }

    public void notifyGroupChanged(BaseHolderContainer baseHolderContainer) {
        updateHolder(baseHolderContainer);
    }

    public void notifyLoadingChanged(BaseHolderContainer baseHolderContainer) {
        addHolder(baseHolderContainer);
    }

    /**
     * Reports a footer row that the container has just been told to show (setFooterState).
     */
    public void showFooter(BaseHolderContainer baseHolderContainer) {
        addHolder(baseHolderContainer);
    }

    public void notifyFooterShown(BaseHolderContainer baseHolderContainer) {
        addHolder(baseHolderContainer);
    }

    /**
     * Reports a footer row that the container has just been told to hide (setFooterState).
     */
    public void hideFooter(BaseHolderContainer baseHolderContainer) {
        removeHolder(baseHolderContainer);
    }

    public void notifyFooterHidden(BaseHolderContainer baseHolderContainer) {
        removeHolder(baseHolderContainer);
    }

    /**
     * Example: showing a footer moves the end from 4 to 5, so row 5 is reported inserted after the
     * range change sent by updateHolder; if the end does not move, only that change is sent.
     */
    public void addHolder(BaseHolderContainer baseHolderContainer) {
        int lastPosition = baseHolderContainer.getEndPosition();
        updateHolder(baseHolderContainer);
        int newLastPosition = baseHolderContainer.getEndPosition();
        if (newLastPosition != lastPosition)
            notifyItemInserted(newLastPosition);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked before the footer, and both before the item range, because the
        // header and footer rows share the start and end of that range.
        for (int i = 0; i < holderList.size(); i++) {
            BaseHolderContainer baseHolderContainer = holderList.get(i);

            if (baseHolderContainer.hasHeader()
                    && position == baseHolderContainer.getStartPosition())
                return baseHolderContainer.getHeaderViewType();

            if (baseHolderContainer.hasFooter()
                    && position == baseHolderContainer.getEndPosition())
                return baseHolderContainer.getFooterViewType();

            if (position >= baseHolderContainer.getStartPosition()
                    && position <= baseHolderContainer.getEndPosition()) {
                return baseHolderContainer.getItemViewType();
            }
        }
        // For a position outside every container, the stack trace is printed and -1 is returned.
        try {
            throw new Exception("没有找到 " + position + " 位置Holder");
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void addItems(BaseHolderContainer baseHolderContainer
            , int offset) {
        int oldLast = baseHolderContainer.getEndPosition();
        updatePositionsFrom(baseHolderContainer);
        int newLast = baseHolderContainer.getEndPosition();
        // offset is the number of new items given by the caller; they are reported starting at the
        // old footer position, or just after the old end when there is no footer.
        if (newLast != oldLast)
            notifyItemRangeInserted(baseHolderContainer.hasFooter() ? oldLast : oldLast + 1, offset);
    }

    public void updateHolder(BaseHolderContainer baseHolderContainer) {
        updatePositionsFrom(baseHolderContainer);
        // The change is sent from the container's start, with itemCount as the row count.
        notifyItemRangeChanged(baseHolderContainer.getStartPosition(), itemCount);
    }

    /**
     * position is an adapter position, not one relative to the container; when it lies outside the
     * container's new range, nothing is sent.
     */
    public void updateItem(BaseHolderContainer baseHolderContainer, int position) {
        updatePositionsFrom(baseHolderContainer);

        if (position >= baseHolderContainer.getStartPosition()
                && position <= baseHolderContainer.getEndPosition()) {
            notifyItemRangeChanged(position, 1);
        }
    }

    public void removeHolder(BaseHolderContainer baseHolderContainer) {
        // Example: hiding a footer moves the end from 9 to 8, so row 9 is reported removed after
        // the range change sent by updateHolder.
        int oldLast = baseHolderContainer.getEndPosition();
        updateHolder(baseHolderContainer);
        int newLast = baseHolderContainer.getEndPosition();
        // Reported as a single removal at the container's old end.
        if (newLast != oldLast)
            notifyItemRemoved(oldLast);
    }

    /**
     * RecyclerView binds through the three-argument overload below, which does not call this one,
     * so this version runs only when called directly; it passes an empty payload list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        for (int i = 0; i < holderList.size(); i++) {
            BaseHolderContainer baseHolderContainer = holderList.get(i);
            if (baseHolderContainer.getStartPosition() <= position
                    && position <= baseHolderContainer.getEndPosition()) {
                if (baseHolderContainer instanceof HolderBinding) {
                    ArrayList<Object> objects = new ArrayList<>();
                    ((HolderBinding) baseHolderContainer).onBindViewHolder(viewHolder
                            ,position - baseHolderContainer.getStartPosition(), objects);
                } else {
                    try {
                        throw new Exception("该" + baseHolderContainer.toString() + "没有实现BaseHolderInterface");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return;
            }
        }
        try {
            throw new Exception("没有找到 " + position + " 位置Holder");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {
        // The first container that owns the view type creates the holder, so header, footer and
        // item types must be unique across containers; with no owner, the error is printed and
        // null is returned.
        for (int i = 0; i < holderList.size(); i++) {
            BaseHolderContainer baseHolderContainer = holderList.get(i);
            if (baseHolderContainer.getHeaderViewType() == viewType
                    || baseHolderContainer.getFooterViewType() == viewType
                    || baseHolderContainer.getItemViewType() == viewType) {
                if (baseHolderContainer instanceof HolderBinding) {
                    return ((HolderBinding) baseHolderContainer).onCreateViewHolder(viewGroup, viewType);
                } else {
                    try {
                        throw new Exception("该" + baseHolderContainer.toString() + "没有实现BaseHolderInterface");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        }
        try {
            throw new Exception("没有找到 " + viewType + " 类型Holder");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position, @NonNull List<Object> listPayloads) {
        // Positions passed on are relative to the container's start, so its header is 0 and its
        // footer is the last; for example, adapter position 6 in a container starting at 5 becomes
        // 1.
        for (int i = 0; i < holderList.size(); i++) {
            BaseHolderContainer baseHolderContainer = holderList.get(i);
            if (baseHolderContainer.getStartPosition() <= position
                    && position <= baseHolderContainer.getEndPosition()) {
                if (baseHolderContainer instanceof HolderBinding) {
                    // Both branches forward the payloads unchanged; an empty list means a full
                    // bind.
                    if (listPayloads.isEmpty()) {
                        ((HolderBinding) baseHolderContainer).onBindViewHolder(viewHolder
                                , position - baseHolderContainer.getStartPosition(), listPayloads);
                    } else {
                        ((HolderBinding) baseHolderContainer).onBindViewHolder(viewHolder
                                , position - baseHolderContainer.getStartPosition(), listPayloads);
                    }
                } else {
                    try {
                        throw new Exception("该" + baseHolderContainer.toString() + "没有实现BaseHolderInterface");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
        // Reached only when the position lies outside every container; the error is printed and
        // nothing is bound.
        try {
            throw new Exception("没有找到 " + position + " 位置Holder");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
