/*
 * Shows the user's level task: a cover image, how many more items the task needs, a progress bar,
 * the task and reward tips, and a button that opens the publish screen. onCreate and onDataEmpty
 * both request the level from the user service. A successful response is stored in userLevel by
 * setUserLevel, and createContentView reads that stored bean to fill the views, so it depends on
 * the response having arrived. Every request subscription goes into one CompositeDisposable, which
 * is created in onCreate and disposed in onDestroy.
 */
package com.pelviza.module.me.homepage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.UserLevelBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.module.publish.ui.activity.PublishShellActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UserLevelActivity extends BaseActivity {

    @BindView (R.id.tv_current_count)
    TextView tvCurrentnum;
    @BindView (R.id.tb_item)
    Toolbar toolbar;
    @BindView (R.id.sdv_cover)
    SimpleDraweeView svBigicon;
    @BindView (R.id.myseekbar)
    SeekBar seekbar;
    @BindView (R.id.tv_mission)
    TextView tvUpMission;
    @BindView (R.id.tv_reward)
    TextView tvUpReward;
    @BindView (R.id.btn_publish)
    Button btnPublish;

    /**
     * Created in onCreate before the first request, because onSubscribe adds to it; onDestroy
     * disposes it to cancel any request still running.
     */
    private CompositeDisposable disposables;

    /**
     * Stays null until a response reaches setUserLevel; createContentView reads task and reward
     * from it without a null check.
     */
    private UserLevelBean userLevel;


    @Override
    public String getPageName() {
        return "UserLevelActivity";
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_homepage_user_level, null);
        // Binding must come before any bound field is used below; ButterKnife fills these fields
        // through UserLevelActivity_ViewBinding against the inflated view.
        ButterKnife.bind(this, view);
        toolbar.setTitle("\u7528\u6237\u7b49\u7ea7");
        setSupportActionBar(toolbar);

        DisplayUtils.loadImage(userLevel.task.avt, svBigicon, DisplayUtils.dpToPx(200), DisplayUtils.dpToPx(400));
        // Remaining count is need_num minus current_num, placed between a fixed prefix and suffix;
        // for example 10 needed and 3 done shows 7, and it goes negative if current_num exceeds
        // need_num.
        tvCurrentnum.setText("\u8fd8\u9700" + (userLevel.task.need_num - userLevel.task.current_num) +"\u7bc7");
        tvUpMission.setText(userLevel.task.tips);
        tvUpReward.setText(userLevel.reward.tips);

        // Max is set before progress, so a progress of 3 against a max of 10 fills 30% of the bar;
        // ProgressBar clamps progress to the range 0 to max.
        seekbar.setMax(userLevel.task.need_num);
        seekbar.setProgress(userLevel.task.current_num);

        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RtApplication.getAppContext(), PublishShellActivity.class);
                // The activity is started from the application context rather than this activity,
                // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(intent);
            }
        });

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Loads only while no content view exists yet, so the request is not repeated once content
        // is showing.
        if (getContentView() == null) {
            showLoadingView();
            loadUserLevel();
        }
    }

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadUserLevel();
    }

    private void loadUserLevel() {
        DataManager.getInstance().getApiService()
            .getUserService()
            .getUserLevel("1")
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .subscribe(new Observer<BaseBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onDestroy can dispose it if the activity closes before the response
                    // arrives.
                    disposables.add(d);
                }

                @Override
                public void onNext(BaseBean value) {
                    // The raw BaseBean is passed to a parameter typed BaseBean<UserLevelBean>, so
                    // getData is cast to UserLevelBean where setUserLevel receives it.
                    handleResult(value);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    RxSchedulers.showError(e.getMessage());
                    // The error view replaces the page only when nothing is displayed yet; if
                    // content is already shown, only the error message is reported.
                    if (getContentView() == null) {
                        UserLevelActivity.this.showErrorView();
                    }
                }

                @Override
                public void onComplete() {
                    // Runs only after a successful stream; onError does not reach it, so that path
                    // does not dismiss the loading dialog.
                    UserLevelActivity.this.onLoadComplete();
                }

                private void handleResult(BaseBean<UserLevelBean> baseBean) {
                    setUserLevel(baseBean.getData());
                }
            });
    }

    private void setUserLevel(UserLevelBean userLevel) {
        this.userLevel = userLevel;
        // Default content is requested only the first time; a later response updates userLevel
        // without rebuilding the view.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    private void onLoadComplete() {
        dismissLoadingDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // The toolbar's home item closes this screen; the item is still passed on to the
        // superclass afterwards.
        case android.R.id.home:
            finish();
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
