/*
 * Shows one image in a full-screen, title-less dialog, keeping one static instance per Activity.
 * setImageUrl has to be called before the first show, because onCreate reads imageUrl only once.
 * Tapping the image closes the dialog; the close button is hidden. The shared instance is released
 * either on that tap or when the dialog stops.
 */
package com.pelviza.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

/**
 * 警告：
 * 在Activit造成内存泄漏
 */

public class SimpleDialog extends Dialog implements View.OnClickListener {

    /**
     * Replaced when another Activity asks for a dialog, and cleared on stop or on an image tap.
     */
    private static SimpleDialog instance;
    private Context context;
    private View contentView;
    /**
     * Used when setImageUrl is not called before the dialog is first shown.
     */
    private String imageUrl = "http://static.example/tutorial/Group%2010%403x.png";
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvHomePush;
    @BindView(R.id.btn_close)
    ImageButton btnClose;

    public SimpleDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the stored dialog while the same Activity asks, and otherwise builds a new one under
     * a class lock.
     */
    public static SimpleDialog getInstance(Activity context) {
        if (instance == null || instance.context != context) {
            synchronized (SimpleDialog.class) {
                if (instance == null || instance.context != context) {
                    instance = new SimpleDialog(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the static instance so calls can be chained into show().
     */
    public SimpleDialog setImageUrl(String imageUrl){
        this.imageUrl = imageUrl;
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        contentView = View.inflate(context, R.layout.view_home_push, null);
        setContentView(contentView);
        ButterKnife.bind(SimpleDialog.this, contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The image is decoded at no more than 70% of the screen's width and height.
        ViewUtils.loadImageResized(imageUrl, sdvHomePush, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.7));
        sdvHomePush.setOnClickListener(this);
        // With the close button hidden, tapping the image is the dialog's own way to close.
        btnClose.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The instance is cleared only if it is still this dialog, so a newer dialog for another
        // Activity keeps its slot.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv_cover:
                super.dismiss();
                // Cleared here as well as in onStop, so the next getInstance call builds a fresh
                // dialog.
                instance = null;
                break;
            default:
                break;
        }

    }
}
