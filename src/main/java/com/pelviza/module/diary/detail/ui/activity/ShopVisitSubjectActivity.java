/*
 * Screen for a shop-visit task with two steps: publishing a subject and writing a text body.
 * onCreate reads the visitId and userVisitId extras and, while no content view exists, shows the
 * loading view and calls loadShopVisit, which fetches the task and keeps it in shopVisitBean.
 * createContentView binds the views, then fillViews and bindListeners read shopVisitBean, so the
 * task must be loaded before that. Submitting sends the body with the task's id and, on success,
 * posts a ShopVisitBean on EventBus and finishes.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.rx.BaseObserver;

import io.reactivex.functions.Predicate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.data.param.LaunchPublishActivityParameter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ShopVisitSubjectActivity")
public class ShopVisitSubjectActivity extends BaseActivity {

  public static final int REQUEST_CODE = 1;
  @BindView(R.id.sdv_first_complete) SimpleDraweeView sdvFirstComplete;
  @BindView(R.id.iv_publish) ImageView ivPublish;
  @BindView(R.id.tv_publish) TextView tvPublish;
  @BindView(R.id.sdv_second_complete) SimpleDraweeView sdvSecondComplete;
  @BindView(R.id.et_body) EditText etBody;
  @BindView(R.id.btn_submit) Button btnSubmit;
  @BindView(R.id.tv_tips) TextView tvTips;
  @BindView(com.comm.video.R.id.tb_item) Toolbar tbItem;
  /**
   * Both ids come from intent extras; 0 means the extra was absent, and that id is then left out
   * of the request.
   */
  private int visitId;
  private int userVisitId;
  /**
   * Created in onCreate before any request, passed to every BaseObserver, and disposed in
   * onDestroy.
   */
  private CompositeDisposable disposables;
  /**
   * The loaded task: a non-empty subjectAlias marks the first step as done, and a non-empty
   * taskExtra is prefilled into the body field.
   */
  private ShopVisitBean shopVisitBean;

  /**
   * ButterKnife.bind has to run first because the three setup calls use the bound fields;
   * fillViews also dereferences shopVisitBean.
   */
  @Override public View createContentView(@Nullable Bundle savedInstanceState) {
    View view = View.inflate(this, R.layout.activity_detail_shop_visit_subject, null);
    ButterKnife.bind(this, view);

    setupToolbar();
    fillViews();
    bindListeners();
    return view;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  private void readIntentExtras() {
    Intent intent = getIntent();
    visitId = intent.getIntExtra("visitId", 0);
    userVisitId = intent.getIntExtra("userVisitId", 0);
  }

  private void applySubjectAlias(Intent intent) {
    String subjectAlias = intent.getStringExtra("alias");
    // The alias is applied only when it is non-empty and a task is loaded; the first badge then
    // shows the same image that fillViews uses.
    if (!TextUtils.isEmpty(subjectAlias) && shopVisitBean != null) {
      shopVisitBean.subjectAlias = subjectAlias;
      sdvFirstComplete.setVisibility(View.VISIBLE);

      // A Fresco resource URI built from the package name and the drawable id, loaded at 48 by 48
      // dp.
      String uri = "res://"
          + RtApplication.getAppContext().getPackageName()
          + "/" + R.drawable.shop_visit_first_complete;
      ViewUtils.loadImageResized(uri, sdvFirstComplete, ViewUtils.dpToPx(48),
          ViewUtils.dpToPx(48));
    }
  }

  private void loadShopVisit() {
    Map<String, String> params = new HashMap<>();
    // Only non-zero ids become query parameters; for example, visitId 12 with userVisitId 0 gives
    // just visit_id="12".
    if (visitId != 0) {
      params.put("visit_id", String.valueOf(visitId));
    }
    if (userVisitId != 0) {
      params.put("user_visit_id", String.valueOf(userVisitId));
    }
    ModelHolder.getInstance()
        .getLogger()
        .getUserApi()
        .getUserShopVisit(RetrofitService.removeNullParams(params))
        .compose(RetrofitService.ioMainTransformer())
        .filter(new Predicate<BaseBean<ShopVisitBean>>() {
          @Override
          public boolean test(BaseBean<ShopVisitBean> shopVisitBeanBaseBean) throws Exception {
            // A response passes only if msg is "ok", errcode is "0" and data exists; anything else
            // is reported as "errcode msg" and the error view is shown, so onNext never receives
            // it.
            if ("ok".equals(shopVisitBeanBaseBean.getMsg())
                &&
                "0".equals(shopVisitBeanBaseBean.getErrcode())
                &&
                shopVisitBeanBaseBean.getData() != null) {
              return true;
            } else {
              RetrofitService.reportError(
                  shopVisitBeanBaseBean.getErrcode() + " " + shopVisitBeanBaseBean.getMsg());
              showErrorView();
              return false;
            }
          }
        })
        .subscribe(new BaseObserver<BaseBean<ShopVisitBean>>(disposables) {
          @Override public void onNext(BaseBean<ShopVisitBean> shopVisitBeanBaseBean) {
            // Data is non-null here because the filter dropped responses without data.
            onShopVisitLoaded(shopVisitBeanBaseBean.getData());
          }

          // Request or stream failures come here rather than through the filter, and get the same
          // report and error view.
          @Override public void onError(Throwable t) {
            t.printStackTrace();
            RetrofitService.reportError(t.getMessage());
            showErrorView();
          }

          @Override public void dismissLoading() {
          }
        });
  }

  private void onShopVisitLoaded(ShopVisitBean shopVisitBean) {
    // The task is kept for fillViews, the click handlers and the text watcher; as in onCreate,
    // showDefaultContent is called only while no content view exists.
    this.shopVisitBean = shopVisitBean;
    // 检查UI是否就绪
    if (getContentView() == null) {
      showDefaultContent();
    }
  }

  private void bindListeners() {
    View.OnClickListener onPublishClicked = new View.OnClickListener() {
      @Override public void onClick(View v) {
        // If a subject is already published, this opens DetailActivity on it; otherwise it routes
        // to the publish screen with the Empty launch parameter.
        if (!TextUtils.isEmpty(shopVisitBean.subjectAlias)) {

          Intent intent =
              new Intent(RtApplication.getAppContext(), DetailActivity.class);
          // The flag is needed because the activity is started from the application context, not
          // from this activity.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("subjectalias", shopVisitBean.subjectAlias);
          RtApplication.getAppContext().startActivity(intent);

        } else {
          ARouter.getInstance()
              .build("/Publish/PublishSubjectActivity")
              .withSerializable("data", LaunchPublishActivityParameter.Empty.INSTANCE)
              .navigation();
        }
      }
    };
    ivPublish.setOnClickListener(onPublishClicked);
    tvPublish.setOnClickListener(onPublishClicked);

    btnSubmit.setOnClickListener(v -> onSubmitClicked(v));

    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Empty text turns the button grey; text with a published subject turns it orange; text
        // without a published subject leaves the background unchanged.
        if (TextUtils.isEmpty(editable.toString())) {
          btnSubmit.setBackground(AnalyticsTracker.getContext().getDrawable(R.drawable.shape_corners_36dp_gradient_grey));
        } else if (!TextUtils.isEmpty(shopVisitBean.subjectAlias)) {
          btnSubmit.setBackground(AnalyticsTracker.getContext().getDrawable(R.drawable.shape_corners_48dp_gradient_orange));
        }
      }
    };

    etBody.addTextChangedListener(textWatcher);
  }

  private void fillViews() {
    // This shows the server hint and the first badge when the subject is published; when taskExtra
    // is set, it prefills the body and shows the second badge using the same drawable.
    tvTips.setText(shopVisitBean.hint);
    if (!TextUtils.isEmpty(shopVisitBean.subjectAlias)) {
      sdvFirstComplete.setVisibility(View.VISIBLE);

      String uri = "res://"
          + RtApplication.getAppContext().getPackageName()
          + "/" + R.drawable.shop_visit_first_complete;
      ViewUtils.loadImageResized(uri, sdvFirstComplete, ViewUtils.dpToPx(48),
          ViewUtils.dpToPx(48));
    }
    if (!TextUtils.isEmpty(shopVisitBean.taskExtra)) {
      etBody.setText(shopVisitBean.taskExtra);
      sdvSecondComplete.setVisibility(View.VISIBLE);

      String uri = "res://"
          + RtApplication.getAppContext().getPackageName()
          + "/" + R.drawable.shop_visit_first_complete;
      ViewUtils.loadImageResized(uri, sdvSecondComplete, ViewUtils.dpToPx(48),
          ViewUtils.dpToPx(48));
    }
  }

  private void setupToolbar() {
    setSupportActionBar(tbItem);
  }

  private void onSubmitClicked(View v) {
    // Both steps must be done, a published subject and a non-empty body; otherwise a toast tells
    // the user the task is incomplete.
    String body = etBody.getText().toString();
    if (TextUtils.isEmpty(shopVisitBean.subjectAlias) || TextUtils.isEmpty(body)) {
      ToastUtil.showToast("你还没有全部完成哦~");
    } else {
      // This sends the loaded task's id, not the visitId extra.
      submitVisit(shopVisitBean.id, body);
    }
  }

  private void submitVisit(int visitId, String body) {
    ModelHolder.getInstance()
        .getLogger()
        .getUserApi()
        .postUserShopVisit(visitId, body)
        .compose(RetrofitService.ioMainTransformer())
        .compose(RetrofitService.bizTransformer())
        .subscribe(new BaseObserver<BaseBean<Object>>(disposables) {
          @Override public void onNext(BaseBean<Object> objectBaseBean) {
            // A new ShopVisitBean on the default EventBus serves as the completion event before
            // the screen closes.
            EventBus.getDefault().post(new ShopVisitBean());
            ShopVisitSubjectActivity.this.finish();
          }

          @Override public void dismissLoading() {
          }
        });
  }

  @Override public void onDataEmpty() {
    loadShopVisit();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The composite must exist before loadShopVisit runs, because its observers take it.
    disposables = new CompositeDisposable();

    // The extras are read before loading, since loadShopVisit builds its query from these ids.
    readIntentExtras();

    // 检查UI是否就绪
    if (getContentView() == null) {
      showLoadingView();
      loadShopVisit();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (disposables != null) {
      disposables.dispose();
    }
  }

  @Override public String getPageName() {
    return "ShopVisitSubjectActivity";
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home: {
        // The toolbar's up arrow acts like Back, and the item is still passed on to the
        // superclass.
        onBackPressed();
        break;
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
