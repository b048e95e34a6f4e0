package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Reports keyboard changes by comparing the visible window height on each global layout pass. The
 * Activity is held weakly, and the listener is added in the constructor and removed by unregister.
 */
public class SoftKeyBoardWatcher {
    private int previousHeight;
    private final WeakReference<Activity> activityRef;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int previousKeyboardHeight);
    }

    public SoftKeyBoardWatcher(final Activity activity, final OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        activityRef = new WeakReference<>(activity);
        final View activityDecorView = activity.getWindow().getDecorView();
        // The lambda holds the decor view and the callback strongly. The view tree observer keeps
        // it alive until unregister removes it.
        layoutListener = () -> checkKeyboard(activityDecorView, onSoftKeyBoardChangeListener);
        activityDecorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void checkKeyboard(View activityDecorView, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        Rect r = new Rect();
        activityDecorView.getWindowVisibleDisplayFrame(r);
        int displayHeight = r.height();

        if (previousHeight == 0) {
            // first layout pass: only remember the initial visible height
            previousHeight = displayHeight;
            return;
        }

        if (previousHeight == displayHeight) {
            // visible height did not change
            return;
        }

        // A change of 200px or less leaves previousHeight untouched, so small steps add up against
        // the old baseline. For example, baseline 1800 then 1700 fires nothing, and a later 1550
        // fires with 250.
        if (previousHeight - displayHeight > 200 /* at least 200px in height assumed to be a keyboard */) {
            if (onSoftKeyBoardChangeListener != null) {
                onSoftKeyBoardChangeListener.onKeyboardHidden(previousHeight - displayHeight);
            }

            previousHeight = displayHeight;

            return;
        }

        if (displayHeight - previousHeight > 200 /* at least 200px in height assumed to be a keyboard */) {
            if (onSoftKeyBoardChangeListener != null) {
                onSoftKeyBoardChangeListener.onKeyboardShown(displayHeight - previousHeight);
            }
            previousHeight = displayHeight;
            return;
        }

    }

    /**
     * method to register a listener at the Activity a SoftKeyBoardWatcher is instantiated with.
     *
     * @param activity                      activity where the keyboard visibility should be watched
     * @param onSoftKeyBoardChangeListener visibility listener to notify when keyboard visibility changes
     */
    @Deprecated
    public static void register(final Activity activity,
                                          final OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // No reference to the watcher is returned, so this registration cannot be removed through
        // unregister.
        new SoftKeyBoardWatcher(activity, onSoftKeyBoardChangeListener);
    }

    public int getScreenHeight(Activity activity){
        // Full display height in pixels, independent of the keyboard. checkKeyboard does not use
        // it.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public void unregister() {
        final Activity activity = activityRef.get();

        // If the Activity has already been collected, nothing is removed.
        if (activity != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
