/*
 * Scans a QR code with the camera and returns the decoded text to the launching screen as an
 * activity result. onCreate reads the launch extras and requests camera permission when it is
 * missing. createContentView binds the views and starts the scanner, and onResume and onPause
 * resume and pause the camera. When a code is read, onQRCodeRead builds a result Intent whose
 * extras depend on the intentType extra, sets it as RESULT_OK and finishes. A denied permission
 * shows a toast and finishes without setting a result.
 */
package com.pelviza.module.bargains.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.PermissionHelper;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.library.zxing.view.PointsOverlayView;
import com.pelviza.library.zxing.view.QRCodeReaderView;
import com.pelviza.module.me.coupon.ui.activity.CouponDetailsActivity;
import com.pelviza.module.me.coupon.ui.activity.MyCouponActivity;
import com.pelviza.module.me.homepage.ui.activity.MyReservationActivity;
import com.pelviza.module.me.homepage.ui.activity.ReservationDetailActivity;

import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/App/QRCode")
public class QRCodeActivity extends BaseActivity implements QRCodeReaderView
    .OnQRCodeReadListener {
  /**
   * Key of the int extra that picks the branch in onQRCodeRead; a missing extra reads as 0 and
   * takes the default branch.
   */
  public static final String EXTRA_INTENT_TYPE = "intent_type";

  @BindView(R.id.qr_code)
  QRCodeReaderView qrCode;
  @BindView(R.id.po_code)
  PointsOverlayView poCode;

  @BindView(R.id.tv_tips)
  TextView tvTips;

  private CompositeDisposable disposables;

  @Override
  public View createContentView(@Nullable Bundle savedInstanceState) {
    final View contentView = View.inflate(this, R.layout.activity_bargains_qr_code, null);
    // Views must be bound before setupScanner, which calls straight into qrCode.
    ButterKnife.bind(this, contentView);
    setupScanner();
    return contentView;
  }

  @Override
  protected void onCreate(@Nullable Bundle saveInstanceState) {
    super.onCreate(saveInstanceState);

    disposables = new CompositeDisposable();
    readIntentExtras();
    //Request camera permission
    if (!PermissionHelper.hasPermissions(PermissionHelper
        .CAMERA_PERMISSIONS)) {
      // Without permission, only the request is sent here; the rest of setup waits for
      // onRequestPermissionsResult under REQUEST_CAMERA_PERMISSION.
      PermissionHelper.requestPermissions
          (PermissionHelper.CAMERA_PERMISSIONS, this,
              REQUEST_CAMERA_PERMISSION);
    } else {
      if (getContentView() == null) {
        showDefaultContent();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (disposables != null) disposables.dispose();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // qrCode stays null until createContentView binds it, so pause and resume check it before
    // touching the camera.
    if (qrCode != null) {
      qrCode.pauseCamera();
    }
  }

  @Override
  public void onQRCodeRead(String text, PointF[] points) {
    poCode.setPoints(points);
    // Every branch puts the scanned text under the "shopId" extra, sets RESULT_OK and finishes.
    // The class named in each Intent is not started here; the Intent only travels back to the
    // caller. For example, intentType 6 returns CouponDetailsActivity with shopId set to the text.
    // A value of 0, or any value not listed, falls to the last branch, which also passes the
    // launch extra "code" back as "codeNumber".
    if (intentType == 3) {
      Intent intent = new Intent(this, MyCouponActivity.class);
      intent.putExtra("shopId", text);
      setResult(RESULT_OK, intent);
      finish();
    } else if (intentType == 6) {
      Intent intent = new Intent(this, CouponDetailsActivity.class);
      intent.putExtra("shopId", text);
      setResult(RESULT_OK, intent);
      finish();
    } else if (intentType == 701) {
      Intent intent = new Intent(this, MyReservationActivity.class);
      intent.putExtra("shopId", text);
      setResult(RESULT_OK, intent);
      finish();
    } else if (intentType == 801) {
      Intent intent = new Intent(this, ReservationDetailActivity.class);
      intent.putExtra("shopId", text);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      Intent intent = new Intent(this, OrderDetailActivity.class);
      intent.putExtra("shopId", text);
      intent.putExtra("codeNumber", code);
      setResult(RESULT_OK, intent);
      finish();
    }

  }

  @Override
  public void onDataEmpty() {
    showDefaultContent();
  }

  @Override
  public String getPageName() {
    return "QRCodeActivity";
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Only the request code used in onCreate is handled; other codes fall through untouched.
    if (requestCode == REQUEST_CAMERA_PERMISSION) {
      // An empty grantResults array counts as a denial, so the screen shows the toast and closes.
      if ((grantResults.length > 0) && (grantResults[0] == PackageManager
          .PERMISSION_GRANTED)) {
        if (getContentView() == null) {
          showDefaultContent();
        }
      } else {
        ToastUtil.showToastWithDuration("请打开摄像头权限！", 2000);
        finish();
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (qrCode != null) {
      qrCode.resumeCamera();
    }
  }

  /**
   * Request code shared by the permission request in onCreate and the check in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_CAMERA_PERMISSION = 1;

  private void setupScanner() {
    // Decoded results arrive in onQRCodeRead on this activity.
    qrCode.setOnQRCodeReadListener(this);

    // Use this function to enable/disable decoding
    qrCode.setQRDecodingEnabled(true);

    // Use this function to change the autofocus interval
    qrCode.setAutofocusInterval(2000L);

    // The camera starts as soon as the views are bound; onResume and onPause later resume and
    // pause it.
    qrCode.startCamera();
  }

  private void readIntentExtras() {
    Intent intent = getIntent();
    intentType = intent.getIntExtra(EXTRA_INTENT_TYPE, 0);
    // code is null when the launcher left it out; it is only passed back in the default branch of
    // onQRCodeRead.
    code = intent.getStringExtra("code");
    shopId = intent.getStringExtra("shopId");
  }

  private int intentType;
  private String code;
  private String shopId;

}
