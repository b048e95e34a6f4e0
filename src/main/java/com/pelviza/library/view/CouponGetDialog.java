/*
 * Shows a full-screen dialog with a cover image, a close button and a button that opens
 * CouponListActivity. getInstance keeps one static dialog per Activity; onCreate inflates and
 * binds the layout and loads the cover. onStop and both buttons reset the static instance, so the
 * next call builds a new dialog.
 */
package com.pelviza.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.shop.order.ui.activity.CouponListActivity;

public class CouponGetDialog extends Dialog implements View.OnClickListener {
    private View rootView;
    /**
     * Shared across Activities; getInstance replaces it when asked for a different Activity.
     */
    private static CouponGetDialog instance;
    private Context context;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.btn_create)
    ImageButton btnCreate;

    /**
     * 单例模式
     */
    public static CouponGetDialog getInstance(Activity context) {
        if (instance == null || instance.context != context) {
            // Returns the existing dialog only for the same Activity; another Activity gets a new
            // dialog.
            synchronized (CouponGetDialog.class) {
                if (instance == null || instance.context != context) {
                    instance = new CouponGetDialog(context);
                }
            }
        }
        return instance;
    }

    public CouponGetDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the window requires; the transparent background
        // leaves only the layout visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rootView = View.inflate(context, R.layout.view_coupon_get, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        // The window is stretched to full width and height after the content is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ViewUtils.loadImageResized("res://" + RtApplication.getContext().getPackageName()
                + "/" + R.drawable.coupon_get_cover, sdvCover, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.7));

        btnClose.setOnClickListener(this);
        btnCreate.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears instance only if no newer dialog has replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create:
                // The application context needs FLAG_ACTIVITY_NEW_TASK to start an Activity; the
                // dialog is dismissed and instance cleared after launching.
                Intent intent = new Intent(RtApplication.getContext(), CouponListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getContext().startActivity(intent);
                this.dismiss();
                instance = null;
                break;
            case R.id.btn_close:
                this.dismiss();
                instance = null;
                break;
        }
    }
}
