/*
 * Shows a share sheet for a bargain product. onCreateView binds the views and, when the product
 * has a non-zero bargainId, requests that bargain's group. Only setGroup fills the share text and
 * wires the buttons, so until the group arrives no button, Cancel included, has a click listener.
 * The timeline button shares a web page built from product and group and closes the sheet, while
 * the other button hands the same fields to a listener set by the host. Both show overloads store
 * the back stack id that dismiss uses.
 */
package com.pelviza.library.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.comm.ui.dialog.DialogBackStack;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.DataManager;
import com.google.gson.Gson;
import com.pelviza.base.model.bean.BargainGroupBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.daldara.R;
import com.pelviza.library.others.ShareStatistics;
import com.pelviza.library.utils.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.CompositeDisposable;

public class BargainShareDialog extends DialogFragment {
    /**
     * Source of every share field. Only the one-argument constructor sets it, so a dialog made
     * through the empty constructor has it null and skips the group request.
     */
    private ProductBean product;

    public BargainShareDialog(ProductBean product) {
        this.product = product;
    }

    public BargainShareDialog() {
    }

    public static BargainShareDialog newInstance(ProductBean productBean) {
        return new BargainShareDialog(productBean);
    }

    /**
     * The same for a product of the bargain list, whose bean is read from the same JSON.
     */
    public static BargainShareDialog newInstance(com.comm.ui.bean.bargain.ProductBean productBean) {
        // Copies by writing JSON and parsing it back as the base ProductBean, so fields whose JSON
        // names match carry over and the rest keep their defaults.
        Gson gson = new Gson();
        return new BargainShareDialog(gson.fromJson(gson.toJson(productBean), ProductBean.class));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_bargain_share_dialog, container, false);
        ButterKnife.bind(this, view);
        // A new container for each view, because onDestroyView disposes the old one. It must exist
        // before loadGroup hands it to the subscriber.
        compositeDisposable = new CompositeDisposable();
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A zero bargainId means there is no group to fetch, and the sheet then stays without text
        // or listeners.
        if (product != null && product.bargainId != 0) {
            loadGroup();
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar);
    }

    @BindView(R.id.iv_wechat)
    ImageView ivWechat;

    @BindView(R.id.iv_wecircle)
    ImageView ivWecircle;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_share)
    TextView tvShare;

    private void showShareText() {
        // The flagged fromHtml overload exists from API 24 (N). Older devices use the one-argument
        // form, which reads the markup in the same legacy way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvShare.setText(Html.fromHtml(group.shareDisplay, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvShare.setText(Html.fromHtml(group.shareDisplay));
        }
    }

    private CompositeDisposable compositeDisposable;
    private BargainGroupBean group;
    /**
     * Holds the id from the commit in show, or -1 when no entry is known; dismiss sets it back to
     * -1 after popping.
     */
    private int backStackId = -1;

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        // With addToBackStack the commit returns the new entry's id. The state-loss variant lets
        // show run even after the host saved its state, and only this overload sets an open
        // transition.
        backStackId = transaction.commitAllowingStateLoss();
        return backStackId;
    }

    /**
     * Pops the back stack entry that show added, so it does not eat the next Back.
     */
    @Override
    public void dismiss() {
        // On a pop the id is cleared so it is not used twice; otherwise the plain DialogFragment
        // dismiss runs.
        if (DialogBackStack.popShownEntry(this, backStackId)) {
            backStackId = -1;
        } else {
            super.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // It is null if onCreateView never ran. The subscriber in loadGroup was built with this
        // container, so it is disposed along with the view.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    private void loadGroup() {
        DataManager.getInstance()
                .getApiService()
                .getBargainApi()
                .getBargainGroup(product.bargainId)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<BargainGroupBean>>(compositeDisposable) {

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onNext(BaseBean<BargainGroupBean> data) {
                        setGroup(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void setGroup(BargainGroupBean group) {
        this.group = group;
        // Both are needed, since the text comes from the group and the buttons from product and
        // group. With either null the group is stored but the sheet stays as it was.
        if (group != null && product != null) {
            showShareText();
            setupShareButtons();
        }
    }

    private void setupShareButtons() {
        // Example: a product titled "X" with original display "99" and current display "59" gets
        // "X" plus a fixed suffix, and a description with 99 and 59 set into fixed text.
        final String title = product.title + " 探店专享套餐";
        final String desc = "原价" + product.priceGroup.originPrice.display
                + "，现在只要" + product.priceGroup.nowPrice.display
                + "！快来一起砍价！最低只要1元！";

        UMImage image;
        if (product.shareImage == null) {
            image = new UMImage(getActivity(), R.mipmap.ic_launcher);
        } else {
            image = new UMImage(getActivity(), product.shareImage);
        }
        image.compressStyle = UMImage.CompressStyle.SCALE;

        // The page path takes the bargainId plus a group query parameter; bargainId 42 and alias
        // "ab" end it in "/42?group=ab".
        final String webUrl = "https://www.shop.example/bargain-order/share/" + product.bargainId + "?group=" + group.alias;

        final UMWeb web = new UMWeb(webUrl);
        web.setThumb(image);
        web.setTitle(title);
        web.setDescription(desc);

        // The listener gets raw fields, not the built UMWeb, and the sheet is not dismissed here.
        // Without a listener the click does nothing.
        ivWechat.setOnClickListener(view -> {
            if (weixinLiteListener != null) {
                weixinLiteListener.onWeixinLiteClick(product.bargainId, group.alias, product.shareImage, title, desc);
            }
        });

        // Records the share under "timeline" with the id as text, shares the page to
        // WEIXIN_CIRCLE, then closes the sheet.
        ivWecircle.setOnClickListener((view) -> {
            final String idString = String.valueOf(product.bargainId);

            if (!TextUtils.isEmpty(idString)) {
                ShareStatistics.recordShare(idString, "timeline");
            }
            // share
            new ShareHelper().share(getActivity(), web, SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        });

        tvCancel.setOnClickListener((view) -> dismiss());

    }

    @FunctionalInterface
    interface Callback {
        void call();
    }

    private OnWeixinLiteClickListener weixinLiteListener;

    public interface OnWeixinLiteClickListener {
        void onWeixinLiteClick(final int bargainId, final String alias, final String imageUrl, final String title, final String desc);
    }

    public void setOnWeixinLiteClickListener(OnWeixinLiteClickListener onWeixinLiteClickListener) {
        this.weixinLiteListener = onWeixinLiteClickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the transaction is only logged, and backStackId then keeps
        // its old value.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag).addToBackStack(null);
            backStackId = ft.commitAllowingStateLoss();
        } catch (IllegalStateException ignored) {
            Log.e("IllegalStateException", "Exception", ignored);
        }
    }
}
