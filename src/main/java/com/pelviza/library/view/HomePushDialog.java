/*
 * Shows a full-screen dialog with a pushed cover image loaded from coverUrl. Tapping the cover
 * opens a subject or product detail screen chosen by targetType, with targetAlias as the extra,
 * and the close button dismisses the dialog. getInstance keeps a single static dialog built with
 * the first call's arguments. Each dismiss in onClick is followed by clearing instance, and onStop
 * clears it while it still points here.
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
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;

public class HomePushDialog extends Dialog implements View.OnClickListener {
    private View rootView;
    private static HomePushDialog instance;
    private Context context;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvHomePush;
    @BindView(R.id.btn_close)
    ImageButton btnHomePush;
    private String coverUrl;
    /**
     * Passed as the extra of the detail screen; when null, taps on the cover do nothing.
     */
    private String targetAlias;
    /**
     * Selects the target: subject opens DetailActivity, product opens ProductDetailActivity,
     * commerce_index does nothing, and any other value just closes the dialog.
     */
    private String targetType;

    /**
     * 单例
     */
    public static HomePushDialog getInstance(Activity context, String coverUrl, String targetAlias, String targetType) {
        // Arguments only count on the first call; while an instance exists, a new cover and target
        // are ignored. Closing the dialog in any way resets instance.
        if (instance == null) {
            synchronized (HomePushDialog.class) {
                if (instance == null) {
                    instance = new HomePushDialog(context,coverUrl, targetAlias,targetType);
                }
            }
        }
        return instance;
    }

    public HomePushDialog(@NonNull Activity context,String coverUrl, String targetAlias, String targetType) {
        super(context);
        this.context = context;
        this.coverUrl =coverUrl;
        this.targetAlias=targetAlias;
        this.targetType=targetType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rootView = View.inflate(context, R.layout.view_home_push, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Sized by the 0.7 width and 0.7 height percentages from ViewUtils.
        ViewUtils.loadImageResized(coverUrl, sdvHomePush,
                ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.7));

        // The cover also acts as the action button, sharing onClick with the close button.
        sdvHomePush.setOnClickListener(this);
        btnHomePush.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Skips clearing when instance already refers to another dialog.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sdv_cover:
                // Example: targetType product with alias abc starts ProductDetailActivity with
                // extra alias=abc and closes the dialog; commerce_index or a null alias leaves the
                // dialog open and does nothing.
                if (!"commerce_index".equals(targetType) && targetAlias != null) {
                    Intent intent;
                    if ("subject".equals(targetType)) {
                        intent = new Intent(RtApplication.getContext(), DetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("subjectalias", targetAlias);
                    } else if ("product".equals(targetType)) {
                        intent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("alias", targetAlias);
                    } else {
                        this.dismiss();
                        instance = null;
                        return;
                    }
                    // Started from the Activity held by this dialog, after which the dialog is
                    // dismissed and instance cleared.
                    context.startActivity(intent);
                    this.dismiss();
                    instance = null;
                }
                break;
            case R.id.btn_close:
                this.dismiss();
                instance = null;
                break;
        }
    }
}
