/*
 * Holds one shared dialog that asks the stats API for a level-up medal of a given type and shows
 * itself only when the reply carries errcode "0" and data. getInstance hands out the shared
 * instance, and showMedal starts the request. The reply is stored in medal before show, because
 * the first show runs onCreate, which inflates the layout, binds the views and fills them from
 * that medal. The static instance and the request subscription are dropped together by dismiss,
 * which runs on either button, on a failed reply and when the owning screen is destroyed.
 */
package com.pelviza.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.me.homepage.ui.activity.MedalDetailActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MedalDialog extends Dialog implements View.OnClickListener {

    /**
     * The activity given to the constructor; getInstance casts it back to Activity to check
     * whether it is finishing or destroyed, and onCreate inflates the layout with it.
     */
    private Context context;

    /**
     * Set only by getInstance and cleared by dismiss and by both failure paths of loadMedal, so a
     * cleared value makes the next getInstance build a fresh dialog.
     */
    private static MedalDialog instance;

    /**
     * Holds the request subscription so dismiss can cancel it; once disposed, anything added later
     * is disposed at once, so a dismissed dialog delivers no further results.
     */
    private CompositeDisposable disposables;

    /**
     * Set by onNext just before show, then read by fillViews and sent with the detail intent.
     */
    private MedalBean medal;

    private View contentView;

    @BindView(R.id.sdv_background)
    SimpleDraweeView sdvBackground;

    @BindView(R.id.include_medal)
    RelativeLayout includeMedal;

    @BindView(com.daldara.carrot.R.id.tv_name)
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
     * Medal type sent to levelUpMedal and passed on to the detail screen.
     */
    private String type;

    public MedalDialog(@NonNull Activity activity, String type) {
        super(activity);
        this.context = activity;
        this.disposables = new CompositeDisposable();
        this.type = type;
        // Closed with its screen, which lets go of the static instance and drops a pending request
        // that would otherwise show the dialog on the dead window.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    dismiss();
                }
            });
        }
    }

    /**
     * If an instance already exists and its activity is still alive it is returned as is, and this
     * call's activity and type are ignored. dismiss clears the instance, so the next call builds a
     * new dialog.
     */
    public static MedalDialog getInstance(Activity activity, String type) {
        // A shared dialog whose activity is finishing or destroyed can no longer be shown, so its
        // request is cancelled and it is dropped, letting the caller's activity get a new one.
        if (null != instance && (((Activity) instance.context).isFinishing()
                || ((Activity) instance.context).isDestroyed())) {
            instance.disposables.dispose();
            instance = null;
        }
        if (null == instance) {
            // The null check is repeated inside the lock because another caller may have created
            // the dialog while this one waited.
            synchronized (MedalDialog.class) {
                if (null == instance) {
                    instance = new MedalDialog(activity, type);
                }
            }
        }
        return instance;
    }

    private void fillViews() {
        // These three views sit inside the included medal layout and are not bound fields, so they
        // are looked up from includeMedal by id.
        SimpleDraweeView sdvMedal = includeMedal.findViewById(R.id.sdv_medal);
        TextView tvLevel = includeMedal.findViewById(R.id.tv_level);
        TextView tvTitle = includeMedal.findViewById(R.id.tv_title);
        // The level label's background must be a GradientDrawable, since it is recoloured with the
        // medal's background colour below.
        GradientDrawable gradientDrawable = (GradientDrawable) tvLevel.getBackground();
        // Level 0 hides the badge; level 3, for example, shows "Lv.3". Color.parseColor throws
        // IllegalArgumentException if color or background_color can't be parsed.
        if (0 != medal.level) {
            tvLevel.setTextColor(Color.parseColor(medal.color));
            tvLevel.setTextSize(11);
            tvLevel.setText("Lv." + medal.level);
            gradientDrawable.setColor(Color.parseColor(medal.background_color));
        } else {
            tvLevel.setVisibility(View.GONE);
        }

        // The medal image is fixed at 100dp square before loading, so the load below uses that
        // size.
        ViewGroup.LayoutParams layoutParams = sdvMedal.getLayoutParams();
        layoutParams.height = ViewUtils.dpToPx(100);
        layoutParams.width = ViewUtils.dpToPx(100);
        sdvMedal.setLayoutParams(layoutParams);
        ViewUtils.loadImageIntoViewSize(medal.medal_url, sdvMedal);
        tvTitle.setVisibility(View.GONE);
        ViewUtils.loadImageResized("res://" +
                        RtApplication.getAppContext().getPackageName() +
                        "/" + R.drawable.medal_dialog_bg,
                sdvBackground,
                ViewUtils.getScreenWidth(),
                ViewUtils.getScreenHeight());
        ViewUtils.loadImageIntoViewSize("res://" +
                        RtApplication.getAppContext().getPackageName() +
                        "/" + R.drawable.medal_dialog_title,
                sdvTitle);

        tvName.setText(medal.name + "勋章");
        tvTips.setText(medal.tips);

        // Both buttons route to onClick.
        btnClose.setOnClickListener(this);
        btnCreate.setOnClickListener(this);
    }

    private void loadMedal() {
        ModelHolder.getInstance().getLogger().getStatsApi()
                .levelUpMedal(type)
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<MedalBean>>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull BaseBean<MedalBean> baseBean) throws Exception {
                        if (!"0".equals(baseBean.getErrcode()) || baseBean.getData() == null) {
                            RetrofitService.showError(baseBean.getErrcode() + " " + baseBean.getData());
                            MedalDialog.this.dismiss();
                            MedalDialog.instance = null;
                            return false;
                        } else {
                            return true;
                        }
                    }
                })
                .map(new Function<BaseBean<MedalBean>, MedalBean>() {
                    @Override
                    public MedalBean apply(@io.reactivex.annotations.NonNull BaseBean<MedalBean> medalDialogBean) throws Exception {
                        return medalDialogBean.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dismiss can cancel a request still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MedalBean ddataBean) {
                        // Stored before show because show's first run calls onCreate, whose
                        // fillViews reads this medal.
                        medal = ddataBean;
                        MedalDialog.this.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the dialog and clears the shared instance, so
                        // the next getInstance starts over.
                        e.printStackTrace();
                        MedalDialog.this.dismiss();
                        MedalDialog.instance = null;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void dismiss() {
        // Besides closing, this clears the shared instance and cancels any pending request.
        super.dismiss();
        MedalDialog.instance = null;
        disposables.dispose();
    }

    /**
     * The dialog appears only after a successful reply, not at this call.
     */
    public void showMedal() {
        loadMedal();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create:
                // The application context is not an activity, so the detail screen is started with
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(RtApplication.getAppContext(), MedalDetailActivity.class);
                intent.putExtra("medal", medal);
                intent.putExtra("type", type);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
                // falls through: the dialog closes after opening the detail page
            case R.id.btn_close:
                MedalDialog.this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置Window界面
        contentView = View.inflate(context, R.layout.view_medal_dialog, null);
        setContentView(contentView);
        // Binding after setContentView lets the ids resolve inside contentView.
        ButterKnife.bind(this, contentView);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Runs last, because it needs the bound views.
        fillViews();
    }

}
