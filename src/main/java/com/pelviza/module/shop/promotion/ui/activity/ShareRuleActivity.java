/*
 * Shows a full-screen page of rule text passed as HTML in the intent extra "rule", with a confirm
 * button and a close icon. onCreate stores the HTML, and a one-shot layout listener renders it
 * through a TextViewImageGetter. Both buttons go through onBackPressed, which leaves with a custom
 * exit animation.
 */
package com.pelviza.module.shop.promotion.ui.activity;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.others.TextViewImageGetter;
import com.pelviza.library.utils.ViewUtils;

public class ShareRuleActivity extends BaseActivity {
    @BindView(R.id.tv_content_rule)
    TextView tvContentRule;
    @BindView(R.id.btn_confirm_rule)
    Button btnConfirmRule;
    @BindView(R.id.iv_close_rule)
    ImageView ivClose;
    private String ruleHtml;
    private TextViewImageGetter ruleTextStyler;
    /**
     * Guards the layout listener. The listener is never removed, so it fires on every layout pass;
     * clearing the flag on the first pass makes the HTML parse and setText run only once.
     */
    private boolean firstLayout = true;

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_promotion_share_rule, null);
        ButterKnife.bind(this, view);
        // The rule HTML is rendered once, after the text view has been laid out for the first time
        tvContentRule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    firstLayout = false;
                    // The getter is built here, after layout, from the text view and the HTML, and
                    // then kept. Its spacing is 12 dp converted to pixels.
                    if (ruleTextStyler == null) {
                        ruleTextStyler = new TextViewImageGetter(tvContentRule, ruleHtml);
                        ruleTextStyler.setSpacing(ViewUtils.dpToPx(12));
                    }
                    // The overload of Html.fromHtml that takes flags exists only from API 24 (N).
                    // Older devices use the three-argument form, whose behaviour
                    // FROM_HTML_MODE_LEGACY matches.
                    if (Build.VERSION.SDK_INT >=
                            Build.VERSION_CODES.N) {
                        tvContentRule.setText(Html.fromHtml(ruleHtml, Html.FROM_HTML_MODE_LEGACY,
                                ruleTextStyler, null));
                    } else {
                        tvContentRule.setText(Html.fromHtml(ruleHtml,
                                ruleTextStyler, null));
                    }

                }
            }
        });
        btnConfirmRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read after super.onCreate. The layout listener that uses it only fires on a later layout
        // pass, so it sees this value. A missing extra leaves it null.
        ruleHtml = getIntent().getStringExtra("rule");
        if (getContentView() == null) {
            loadContentView();
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // An enter animation of 0 means none, so only the given exit animation runs.
        overridePendingTransition(0, R.anim.anim_publish_tag_alpha_out);
    }

    @Override
    public String getPageName() {
        return "ShareRuleActivity";
    }
}
