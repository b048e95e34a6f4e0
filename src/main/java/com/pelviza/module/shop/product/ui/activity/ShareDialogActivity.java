package com.pelviza.module.shop.product.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.config.ApiConfig;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CountDownHelper;
import com.pelviza.library.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Dialog that invites friends into an open group: shows how many places are left and the time to
 * the deadline, and shares the group's page to WeChat, WeChat Moments or Weibo. The starters pass
 * groupNum, remainCount, deadLine (seconds, as text), title, cover and groupPrice.
 */
public class ShareDialogActivity extends Activity {

    @BindView(R.id.tv_count)
    TextView tvRemainCountShareDialog;
    @BindView(R.id.iv_wechat)
    ImageView ivShareWechatShareDialog;
    @BindView(R.id.iv_wecircle)
    ImageView ivShareWecircleShareDialog;
    @BindView(R.id.iv_wecollect)
    ImageView ivShareWecollectShareDialog;
    @BindView(R.id.iv_sina)
    ImageView ivShareSinaShareDialog;
    @BindView(R.id.container_share)
    LinearLayout containerSharePaySuccess;
    @BindView(R.id.iv_close)
    ImageView ivCloseShareDialog;

    private String groupNum;
    private String title;
    private String cover;
    private String groupPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_share_dialog);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        groupNum = intent.getStringExtra("groupNum");
        title = intent.getStringExtra("title");
        cover = intent.getStringExtra("cover");
        groupPrice = intent.getStringExtra("groupPrice");
        int remainCount = intent.getIntExtra("remainCount", 0);
        String deadLine = intent.getStringExtra("deadLine");
        if (!TextUtils.isEmpty(deadLine)) {
            CountDownHelper.startCountDown(Long.parseLong(deadLine) * 1000, remainCount,
                    tvRemainCountShareDialog, 0);
        }

        ivShareWechatShareDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN);
            }
        });
        ivShareWecircleShareDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        // The share service here has no WeChat favourites target, so that button stays hidden.
        ((View) ivShareWecollectShareDialog.getParent()).setVisibility(View.GONE);
        ivShareSinaShareDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.SINA);
            }
        });
        ivCloseShareDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shares the group's web page, titled with the product and its group price.
     */
    private void share(SHARE_MEDIA media) {
        String content = groupPrice == null ? title : title + " " + groupPrice;
        ShareUtils.shareWebLink(this, media, content, cover,
                ApiConfig.H5_BASE_URL + "groups/" + groupNum);
        finish();
    }
}
