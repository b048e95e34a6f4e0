/*
 * A full-screen plain dialog that shows one image at 70% of the screen's width and height and
 * closes when the image is tapped. getInstance keeps one shared dialog per Activity in a static
 * field, and setImageUrl changes the image. onCreate loads the image, so the URL must be set
 * before the dialog is first shown. The shared field is cleared when the dialog stops or the image
 * is tapped, and the next getInstance then builds a new dialog.
 */
package com.pelviza.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

public class SimpleDialog extends Dialog implements View.OnClickListener {
    /**
     * Shared dialog; its context is compared by reference to decide whether it can be reused.
     */
    private static SimpleDialog instance;
    private Context context;
    @BindView(com.comm.ui.R.id.sdv_cover)
    SimpleDraweeView sdvHomePush;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    private View rootView;
    private String imageUrl = "http://static.example/tutorial/Group%2010%403x.png";

    public SimpleDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * The first caller's Activity builds the instance. Later calls from the same Activity return
     * it until it is closed; a different Activity gets a new instance.
     */
    public static SimpleDialog getInstance(Activity context) {
        // The unlocked check skips locking when the instance already fits; the second check inside
        // the lock stops two threads from both building one.
        if (instance == null || instance.context != context) {
            synchronized (SimpleDialog.class) {
                if (instance == null || instance.context != context) {
                    instance = new SimpleDialog(context);
                }
            }
        }
        return instance;
    }

    public SimpleDialog setImageUrl(String uri) {
        imageUrl = uri;
        // Returns the shared instance rather than this; right after getInstance they are the same
        // object, which is what makes chained calls work.
        return instance;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the dialog currently held clears the field, so stopping an older dialog leaves a
        // newer instance in place.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.comm.ui.R.id.sdv_cover) {
            dismiss();
            instance = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rootView = View.inflate(context, R.layout.view_home_push, null);
        this.setContentView(rootView);
        ButterKnife.bind(this,rootView);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewUtils.loadImageResized(imageUrl, sdvHomePush, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.7));
        sdvHomePush.setOnClickListener(this);
        // The close button is hidden, leaving a tap on the image as the layout's way to close the
        // dialog.
        btnClose.setVisibility(View.GONE);
    }
}
