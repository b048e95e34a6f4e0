/*
 * Shows a full-screen splash whose image is fetched over the network on each launch, with a
 * bundled drawable as placeholder, and fades the layout in over two seconds. When the fade ends it
 * routes the user. A signed-in user goes to the main screen, optionally after a background preload
 * of subject, product and shop data is started. Otherwise a stored setting chooses between the
 * guide and the login screen. Each exit starts the next activity and then finishes this one, so
 * back navigation does not return to the splash.
 */
package com.pelviza.module.splash.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.ui.activity.BaseActivity;
import com.daldara.app.MainActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.FeatureSwitch;
import com.pelviza.module.me.login.ui.activity.ReadyToLoginActivity;
import com.daldara.app.splash.ui.activity.SplashGuideActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {
    public static final int SPLASH_SECONDS = 3;

    private RelativeLayout containerMain;
    private SimpleDraweeView sdvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //闪屏页隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If the base class produced no content view, its default content is shown instead.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void loadData() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View v = View.inflate(this, R.layout.activity_splash, null);
        // initViews runs here, so the image load and the fade start as soon as the layout is
        // created.
        initViews(v);

        return v;
    }

    private void initViews(View v) {
        containerMain = (RelativeLayout) v.findViewById(R.id.container_main);
        sdvItem = (SimpleDraweeView) v.findViewById(R.id.sdv_item);

        // The query carries the current time in milliseconds, so each launch asks for a distinct
        // URI and an image cached under an earlier URI is not reused; decoding is sized to the
        // screen.
        ImageRequest[] requests = {
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(new StringBuilder()
                        .append("https://static.example/resources/splash")
                        .append("?ts=")
                        .append(System.currentTimeMillis())
                        .toString()))
                        .setResizeOptions(new ResizeOptions(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight()))
                        .build()
        };
        // Passing the old controller lets Fresco reuse it; the first request in the array that can
        // be served is the one displayed.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(sdvItem.getController())
                .setFirstAvailableImageRequests(requests)
                .build();
        sdvItem.setController(controller);
        // The bundled splash drawable is shown until the network image arrives.
        sdvItem.getHierarchy().setPlaceholderImage(R.drawable.splash_main);

        // Fades from fully transparent to opaque over 2000 ms; fillAfter keeps the final opaque
        // state instead of snapping back when the animation ends.
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setDuration(2000);
        aa.setFillAfter(true);

        containerMain.startAnimation(aa);
        // 采用匿名内部类的方法，实现对各个事件的监听
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                enterApp();
            }
        });
    }

    private void enterApp() {
        // A non-null user in the saved settings counts as signed in.
        if(AccountManager.getInstance().getUserSettings().getUser() != null) {
            if(FeatureSwitch.isEnabled(FeatureSwitch.PRELOAD)) {
                List<String> types = new ArrayList<>();
                types.add("subject");
                types.add("product");
                types.add("shop");
                // The preload request is asynchronous and not awaited; openMain runs right after
                // it is issued.
                preloadData(types);
            }
            openMain();
        }else {
            enterGuideOrLogin();
        }
    }

    /**
     * 预加载数据
     */
    private void preloadData(final List<String> types) {
        // The request is moved onto the API schedulers and unwrapped by the result transformer; an
        // error only logs and shows its message.
        AccountManager.getInstance().getDataManager().getPreloadHelper().requestPreload(types)
                .compose(ApiUtils.schedulerTransformer())
                .compose(ApiUtils.resultTransformer())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        // Only a successful emission records the types as cached; on error nothing
                        // is saved.
                        cachePreload(types);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 缓存预加载的数据
     */
    private void cachePreload(List<String> types) {
        AccountManager.getInstance().getDataManager().getPreloadHelper().savePreload(types);
    }

    /**
     * 打开用户引导页
     */
    public void openGuide() {
        startActivity(new Intent(RtApplication.getAppContext(), SplashGuideActivity.class));
        // finish() removes the splash from the back stack once the next screen is started.
        finish();
    }

    /**
     * 检测闪屏页需不需要展示用户引导页
     */
    private void enterGuideOrLogin() {
        boolean isShowedGuide = AccountManager.getInstance().getUserSettings().shouldShowGuide();
        sdvItem = null;
        // The value from shouldShowGuide decides: false goes to login, true clears the setting and
        // opens the guide.
        if (!isShowedGuide) {
            openLogin();//打开登陆界面
        } else {
            // Clearing the setting before leaving sends the next launch without a user to login
            // instead of the guide.
            AccountManager.getInstance().getUserSettings().setShowGuide(false);
            openGuide();//打开闪屏引导页
        }
    }

    /**
     * 打开登陆界面
     */
    private void openLogin() {
        startActivity(new Intent(RtApplication.getAppContext(), ReadyToLoginActivity.class));
        finish();
    }

    /**
     * 打开主界面
     */
    private void openMain() {
        startActivity(new Intent(RtApplication.getAppContext(), MainActivity.class));
        finish();
    }

    @Override
    public String getPageName() {
        // A fixed string rather than one taken from the class, so renaming the class leaves it
        // unchanged.
        return "SplashActivity";
    }
}
