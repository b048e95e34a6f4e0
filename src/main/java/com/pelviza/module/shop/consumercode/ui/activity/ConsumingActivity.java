/*
 * Shows a consumer code as a QR image in a panel that fades in. onCreate reads the code from the
 * Intent, createContentView encodes it into a bitmap, and closing the panel finishes the page with
 * a fade-out.
 */
package com.pelviza.module.shop.consumercode.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.QrCodeEncoder;

/**
 * 消费码 - 核销页面
 *
 * @ClassName ConsumingActivity
 */
public class ConsumingActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView ivCodeResult;
    @BindView(R.id.container_item)
    LinearLayout containerConsuming;
    @BindView(R.id.iv_close_consuming)
    ImageView ivClose;

    private String consumingCode;

    @Override
    public void onDataEmpty() {
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_consumercode_consuming, null);
        ButterKnife.bind(this, view);

        // Fades the panel from transparent to opaque over 400 ms; fill-after keeps it opaque when
        // the animation ends.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(400);
        animation.setFillAfter(true);
        containerConsuming.startAnimation(animation);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // If encoding fails, the stack trace is printed and the image view is left without a
        // bitmap.
        try {
            ivCodeResult.setImageBitmap(QrCodeEncoder.createQrCode(consumingCode, ViewUtils.dpToPx(200)));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added to the window, so this runs
        // ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // This is the text that createContentView encodes into the QR image, at 200 dp converted
        // to pixels.
        consumingCode = getIntent().getStringExtra("consumingCode");

        if (getContentView() == null)
            showContentPage();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        // No animation for the screen being revealed, and the fade-out resource for this one.
        overridePendingTransition(0, R.anim.anim_publish_tag_alpha_out);
    }

    @Override
    public String getPageName() {
        return "ConsumingActivity";
    }
}
