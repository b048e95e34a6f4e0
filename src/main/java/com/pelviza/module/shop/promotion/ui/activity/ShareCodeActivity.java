/*
 * Shows a share card for an order (cover, avatar, name, title, group price and QR image) and
 * shares a rendered image of a similar card through ShareHelper. The order comes from the
 * "orderResult" extra or, if that is absent, is fetched with the "orderNum" extra through
 * loadOrder, whose result goes to setOrder. createContentView reads order without a null check, so
 * order must be set before it runs; onCreate and setOrder call showContent only after order is
 * assigned. Each share tap draws a separate layout into a bitmap kept in a static field, and
 * onDestroy recycles that bitmap and disposes the request.
 */
package com.pelviza.module.shop.promotion.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ShareHelper;
import com.pelviza.library.utils.ViewUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShareCodeActivity extends BaseActivity {

    @BindView(R.id.iv_share_code)
    SimpleDraweeView ivShareCode;
    @BindView(R.id.iv_avatar_share_code)
    SimpleDraweeView ivAvatarShareCode;
    @BindView(R.id.tv_name_share_code)
    TextView tvNameShareCode;
    @BindView(R.id.tv_rev_price_share_code)
    TextView tvRevPriceShareCode;
    @BindView(R.id.tv_title_share_code)
    TextView tvTitleShareCode;
    @BindView(R.id.iv_code_share_code)
    SimpleDraweeView ivCodeShareCode;
    @BindView(R.id.iv_share_wexin)
    ImageView ivWeXin;
    @BindView(R.id.iv_share_wecircle)
    ImageView ivWeCircle;

    private CompositeDisposable disposables;
    private OrderResultBean order;
    /**
     * Static, so it holds the latest capture from any instance; onDestroy recycles it.
     */
    private static Bitmap shareBitmap;

    /**
     * EXACTLY specs force the view to w by h. measure and layout must come before draw, because a
     * detached view has no size otherwise. RGB_565 uses 2 bytes per pixel with no alpha: for
     * example, 756 by 1344 gives 1,016,064 pixels, or 2,032,128 bytes.
     */
    public static Bitmap captureView(View view, int w, int h) {
        int wSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int hSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        view.measure(wSpec, hSpec);
        view.layout(0, 0, w, h);

        shareBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(shareBitmap);
        view.draw(canvas);
        return shareBitmap;
    }

    @Override
    public void onDataEmpty() {
        // Order still missing means it is fetched again from the "orderNum" extra.
        if (order == null) {
            String orderNum = getIntent().getStringExtra("orderNum");
            loadOrder(orderNum);
        } else {
            if (getContentView() == null) {
                showContent();
            }
        }
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View root = View.inflate(this, R.layout.activity_promotion_share_code, null);
        // Binds the annotated fields to this inflated root, so the view fields below are set
        // before use.
        ButterKnife.bind(this, root);

        // Uses the same target sizes as the cover, avatar and QR image in renderShareBitmap.
        ViewUtils.loadImageResized(order.cover, ivShareCode, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.49));
        ViewUtils.loadImageResized(order.user.avt, ivAvatarShareCode, ViewUtils.dpToPx(60), ViewUtils.dpToPx(60));
        ViewUtils.loadImageResized(order.qrcode_url, ivCodeShareCode, ViewUtils.dpToPx(50), ViewUtils.dpToPx(50));


        tvNameShareCode.setText(order.user.name);
        tvTitleShareCode.setText(order.title);
        tvRevPriceShareCode.setText("拼单价" + order.group_price.display);

        ivWeCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap renders a new bitmap from the current order instead of reusing the
                // on-screen views.
                Bitmap shareBitmap = renderShareBitmap(order);
                UMImage thumb = new UMImage(ShareCodeActivity.this, shareBitmap);
                ShareHelper.shareImage(ShareCodeActivity.this, thumb, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        ivWeXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap shareBitmap = renderShareBitmap(order);
                UMImage thumb = new UMImage(ShareCodeActivity.this, shareBitmap);
                ShareHelper.shareImage(ShareCodeActivity.this, thumb, SHARE_MEDIA.WEIXIN);
            }
        });
        return root;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        disposables = new CompositeDisposable();

        Intent intent = getIntent();
        // A null extra falls back to fetching the order by number.
        order = (OrderResultBean) intent.getSerializableExtra("orderResult");
        if (order == null) {
            String orderNum = intent.getStringExtra("orderNum");
            loadOrder(orderNum);
        } else {
            if (getContentView() == null) {
                showContent();
            }
        }
    }

    private void setOrder(OrderResultBean data) {
        this.order = data;
        // showContent is called only while getContentView() is null, so a later response replaces
        // order without calling it again.
        if (getContentView() == null) {
            showContent();
        }
    }

    private void loadOrder(String orderNum) {
        // The order lookup sends both the order number and the current account's uuid.
        String uuid = AccountManager.getInstance().getAccount().getUuid();
        AccountManager.getInstance().getApiManager().getShopApi().getOrderResult(orderNum, uuid)
                .compose(ApiUtils.ioTransformer())
                .compose(ApiUtils.mainTransformer())
                .subscribe(new Observer<BaseBean<OrderResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseBean<OrderResultBean> orderResultBeanBaseBean) {
                        setOrder(orderResultBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                    }
                });
    }

    public Bitmap renderShareBitmap(OrderResultBean order) {
        // Inflates a different layout from the screen's, detached from any window, so it can be
        // measured and drawn off screen.
        View root = View.inflate(RtApplication.getContext(), R.layout.item_promotion_share_code, null);
        TextView nameTv = root.findViewById(R.id.tv_name_share_code);
        TextView titleTv = root.findViewById(R.id.tv_title_share_code);
        TextView revPriceTv = root.findViewById(R.id.tv_rev_price_share_code);
        SimpleDraweeView qrcodeIv = root.findViewById(R.id.iv_code_share_code);
        SimpleDraweeView avtIv = root.findViewById(R.id.iv_avatar_share_code);
        SimpleDraweeView covIv = root.findViewById(R.id.iv_share_code);

        nameTv.setText(order.user.name);
        titleTv.setText(order.title);
        revPriceTv.setText("拼单价" + order.group_price.display);
        // setFlags replaces all paint flags, which clears anti-aliasing, so the next line turns it
        // back on. Only this rendered copy strikes through the price; the on-screen text does not.
        revPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        revPriceTv.getPaint().setAntiAlias(true);
        ViewUtils.loadImageResized(order.cover, covIv, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.49));
        ViewUtils.loadImageResized(order.user.avt, avtIv, ViewUtils.dpToPx(60), ViewUtils.dpToPx(60));
        ViewUtils.loadImageResized(order.qrcode_url, qrcodeIv, ViewUtils.dpToPx(50), ViewUtils.dpToPx(50));

        // The captured card is 70% of the width-based size and 70% of the height-based size,
        // taller than the 49% cover image inside it.
        return captureView(root, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.7));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        //渐变
        overridePendingTransition(0, R.anim.anim_publish_tag_alpha_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check keeps a bitmap that was already recycled from being recycled a
        // second time.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public String getPageName() {
        return "ShareCodeActivity";
    }
}
