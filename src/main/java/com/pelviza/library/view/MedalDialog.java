/*
 * Shows a full-screen medal dialog only after the medal data arrives from the network. showDialog
 * starts a request keyed by the user's token and the type, onNext stores the result in medal and
 * calls show(), and that first show runs onCreate, which inflates the layout, binds the views and
 * fills them from medal. One static instance is reused while the same Activity asks for it.
 * dismiss clears that instance and disposes the pending request, and the error paths of the
 * request also dismiss the dialog and clear it.
 */
package com.pelviza.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.me.homepage.ui.activity.MedalDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Full-screen dialog announcing a medal of the given type, shown once the medal has loaded. It
 * closes when its Activity is destroyed.
 */

public class MedalDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared across callers. It is replaced when a different Activity asks, and set to null by
     * dismiss and by the failure paths.
     */
    private static MedalDialog instance;
    private Context context;
    private View contentView;

    @BindView(R.id.sdv_background)
    SimpleDraweeView sdvBackground;
    @BindView(R.id.include_medal)
    RelativeLayout includeMedal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.sdv_title)
    SimpleDraweeView sdvTitle;

    /**
     * Sent with the request and passed on to the detail screen.
     */
    private String type;
    /**
     * Null until onNext sets it, and bindMedal reads it without a check.
     */
    private MedalBean medal;
    /**
     * Holds the request subscription so that dismiss can cancel it.
     */
    private CompositeDisposable disposables;

    public MedalDialog(@NonNull Activity context, String type) {
        super(context);
        // getInstance compares this reference by identity to decide whether to reuse the dialog.
        this.context = context;

        this.disposables = new CompositeDisposable();
        this.type = type;
        // Closed with its screen, which lets go of the static instance and drops a pending request
        // that would otherwise show the dialog on the dead window.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Uses double-checked creation. When the stored dialog belongs to this same Activity, it is
     * returned as is and the type argument is ignored.
     */
    public static MedalDialog getInstance(Activity context, String type) {
        if (instance == null || instance.context != context) {
            synchronized (MedalDialog.class) {
                if (instance == null || instance.context != context) {
                    instance = new MedalDialog(context, type);
                }
            }
        }
        return instance;
    }


    /**
     * Runs on the first show(), which happens only from onNext after medal is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android refuses to request window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        contentView = View.inflate(context, R.layout.view_medal_dialog, null);
        setContentView(contentView);
        // Fills the @BindView fields from the inflated view, so it has to follow the inflate and
        // precede bindMedal, which uses them.
        ButterKnife.bind(MedalDialog.this, contentView);
        Window dialogWindow = getWindow();
        // Called after the content is set so that the transparent window covers the whole screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        bindMedal();
    }

    private void bindMedal() {
        // These views live inside the included layout and have no bound fields, so they are looked
        // up by id under includeMedal.
        SimpleDraweeView sdvMedal = includeMedal.findViewById(R.id.sdv_medal);
        TextView tvLevel = includeMedal.findViewById(R.id.tv_level);
        TextView tvTitle = includeMedal.findViewById(R.id.tv_title);
        // Assumes the level label's background is a GradientDrawable; the cast throws if it is
        // not.
        GradientDrawable drawable = (GradientDrawable) tvLevel.getBackground();

        // A level of 0 hides the badge. Any other level shows it, with colors parsed by
        // Color.parseColor, which accepts a string such as "#FF8800" and throws on a string it
        // cannot parse.
        if (medal.level != 0) {
            tvLevel.setTextColor(Color.parseColor(medal.color));
            tvLevel.setTextSize(11);
            // Appending "" turns the number into text, so 3 is shown as "3".
            tvLevel.setText(medal.level + "");
            drawable.setColor(Color.parseColor(medal.background_color));
        } else {
            tvLevel.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams params = sdvMedal.getLayoutParams();
        // Makes the medal image a 100dp square, converted to pixels for the current screen
        // density.
        params.height = ViewUtils.dpToPx(100);
        params.width = ViewUtils.dpToPx(100);
        sdvMedal.setLayoutParams(params);

        ViewUtils.loadImage(medal.medal_url, sdvMedal);
        tvTitle.setVisibility(View.GONE);

        ViewUtils.loadImageResized("res://" + RtApplication.getContext().getPackageName() + "/" + R.drawable.medal_dialog_bg, sdvBackground, ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight());
        ViewUtils.loadImage("res://" + RtApplication.getContext().getPackageName() + "/" + R.drawable.medal_dialog_title, sdvTitle);

        tvName.setText(medal.name + "");
        tvTips.setText(medal.tips);

        // Both buttons are routed to onClick, which tells them apart by id.
        btnClose.setOnClickListener(MedalDialog.this);
        btnCreate.setOnClickListener(MedalDialog.this);
    }

    /**
     * The filter lets a response through only when errcode is "0" and data is present. Anything
     * else is reported, the dialog is dismissed, and the item is dropped, so the stream just
     * completes without onNext.
     */
    private void fetchMedal() {
        AccountManager.getInstance().getNetworkManager().getMedalApi().getMedal(AccountManager.getInstance().getUserManager().getToken(), type)
                .compose(ApiUtils.getTransformer())
                .filter(new Predicate<BaseBean<MedalBean>>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull BaseBean<MedalBean> baseBean) throws Exception {
                        if ("0".equals(baseBean.getErrcode()) && baseBean.getData() != null) {
                            return true;
                        } else {
                            ApiUtils.handleError(baseBean.getErrcode() + "" + baseBean.getData());
                            dismiss();
                            instance = null;
                            return false;
                        }
                    }
                })
                .map(new Function<BaseBean<MedalBean>, MedalBean>() {
                    @Override
                    public MedalBean apply(@io.reactivex.annotations.NonNull BaseBean<MedalBean> baseBean) throws Exception {
                        // The data cannot be null here, because the filter already rejected null
                        // data.
                        return baseBean.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedalBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the subscription lets dismiss cancel a request that is still
                        // in flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(MedalBean auction) {
                        // medal must be set before show(), because show triggers onCreate and
                        // bindMedal reads this field.
                        medal = auction;
                        show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the dialog is never shown. It is dismissed and the shared
                        // instance is released.
                        dismiss();
                        instance = null;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Nothing appears right away. The dialog shows only when the request succeeds, and not at all
     * if it fails.
     */
    public void showDialog() {
        fetchMedal();
    }

    @Override
    public void dismiss() {
        // Runs from the buttons, from the request's failure paths and from the Activity's
        // onDestroy.
        super.dismiss();
        instance = null;
        // A disposed CompositeDisposable disposes anything added to it later, so this object
        // cannot fetch again. Because instance is cleared here, the next getInstance builds a new
        // dialog.
        disposables.dispose();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create:
                // The Activity is started from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK. The medal and type go along as extras.
                Intent intent = new Intent(RtApplication.getContext(), MedalDetailActivity.class);
                intent.putExtra("medal", medal);
                intent.putExtra("type", type);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getContext().startActivity(intent);
                dismiss();

                break;
            case R.id.btn_close:
                dismiss();
                break;
            default:
                break;
        }

    }
}
