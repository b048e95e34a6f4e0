/*
 * A SimpleDraweeView whose animateTransform ignores the matrix it is given and only requests a
 * redraw, so the drawee hierarchy keeps control of how the image is scaled during transforms. The
 * constructors pass straight through to the parent.
 */
package com.pelviza.library.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class TransitionDraweeView extends SimpleDraweeView {

    @Override
    public void animateTransform(Matrix matrix) {
        invalidate();
    }

    public TransitionDraweeView(Context context) {
        super(context);
    }

    public TransitionDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TransitionDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TransitionDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }
}
