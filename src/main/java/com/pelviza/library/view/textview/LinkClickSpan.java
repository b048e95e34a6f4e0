/*
 * Clickable text span that passes taps to an optional View.OnClickListener and draws its text in a
 * colour resource with no underline. The two-argument constructor falls back to the accent colour
 * resource.
 */
package com.pelviza.library.view.textview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.comm.core.R;

public class LinkClickSpan extends ClickableSpan {
    View.OnClickListener listener;
    private int colorId;
    private Context context;

    public LinkClickSpan(Context context, View.OnClickListener onClickListener) {
        this(context, onClickListener, R.color.colorAccent);
    }


    public LinkClickSpan(Context context, View.OnClickListener onClickListener, int colorId) {
        this.listener = onClickListener;
        this.context = context;
        this.colorId = colorId;

    }


    @Override
    public void onClick(View widget) {
        // A null listener turns the tap into a no-op, so the span can be attached before any
        // handler exists.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // colorId is a resource id, not a colour value. It is resolved through the stored context
        // every time the span is drawn.
        ds.setColor(context.getResources().getColor(colorId));
        ds.setUnderlineText(false);
    }
}
