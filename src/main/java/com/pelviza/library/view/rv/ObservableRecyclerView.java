package com.pelviza.library.view.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can scroll smoothly to an offset within a given time.
 */
public class ObservableRecyclerView extends RecyclerView {

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scrolls to the given scroll offsets in px over duration ms.
     */
    public void smoothScrollTo(int x, int y, int duration) {
        smoothScrollBy(x - computeHorizontalScrollOffset(), y - computeVerticalScrollOffset(), null, duration);
    }
}
