package com.pelviza.library.view;

import android.content.Context;
import android.widget.Toast;

/**
 * A short tip telling how many posts the list found, shown at a place on the screen.
 */
public class TipPopup {

    private final Toast toast;

    /**
     * @param duration ms the tip stays; up to 2000 is short, more is long
     * @param count    posts found
     */
    public TipPopup(Context context, int duration, int count) {
        toast = Toast.makeText(context, "为你找到" + count + "条内容",
                duration <= 2000 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    public TipPopup setLocation(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public void show() {
        toast.show();
    }
}
