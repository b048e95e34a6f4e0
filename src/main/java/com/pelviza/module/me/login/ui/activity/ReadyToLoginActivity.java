/*
 * Shows a full-screen landing page with a logo image and a looping video without visible controls,
 * plus two buttons that open LoginActivity or PhoneLoginActivity and close this page.
 * createContentView builds and binds the views and starts playback. onPause saves the playback
 * position and stops the video, and onResume restarts it at that position.
 */
package com.pelviza.module.me.login.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.CustomVideoView;

public class ReadyToLoginActivity extends BaseActivity {

  @BindView(R.id.vv_ready_login)
  CustomVideoView vvReadyLogin;
  @BindView(R.id.tv_login_ready_login)
  TextView tvLogin;
  @BindView(R.id.tv_register_ready_login)
  TextView tvRegister;
  @BindView(R.id.iv_ready_login)
  SimpleDraweeView ivLogo;

  /**
   * Playback position in milliseconds, saved in onPause. It starts at 0, so the first onResume
   * seeks to the beginning.
   */
  private int videoPosition;

  @Override
  public View createContentView(@Nullable Bundle savedInstanceState) {
    // Inflated with no parent and bound directly, because the views must be bound before this
    // method returns the root.
    View view = View.inflate(this, R.layout.activity_login_ready, null);
    ButterKnife.bind(this, view);
    String url = "res://"
        + RtApplication.getAppContext().getPackageName()
        + "/2130837695";
    DisplayUtils.loadImage(url, ivLogo, DisplayUtils.dpToPx(200), DisplayUtils.dpToPx(100));

    MediaController mediaController = new MediaController(this);
    // The controller is attached but invisible, so no playback controls appear over the video.
    mediaController.setVisibility(View.INVISIBLE);
    vvReadyLogin.setMediaController(mediaController);
    vvReadyLogin.setVideoURI(Uri.parse("android.resource://" + getPackageName()
            + "/2131230720"));
    // Loop the video
    vvReadyLogin.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        mp.start();
      }
    });

    vvReadyLogin.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not call the completion listener, which would otherwise restart playback.
        return true;
      }
    });

    vvReadyLogin.start();

    tvLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ReadyToLoginActivity.this, LoginActivity.class);
        ReadyToLoginActivity.this.startActivity(intent);
        // finish removes this page from the back stack, so pressing Back on the next screen does
        // not return here.
        finish();
      }
    });

    tvRegister.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ReadyToLoginActivity.this, PhoneLoginActivity.class);
        ReadyToLoginActivity.this.startActivity(intent);
        finish();
      }
    });
    return view;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    if (getContentView() == null) {
      showDefaultContent();
    }
  }

  @Override
  public void onDataEmpty() {
  }

  @Override
  public String getPageName() {
    return "ReadyToLoginActivity";
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (vvReadyLogin != null) {
      // The position is read before stopPlayback because stopping releases the player and its
      // position.
      videoPosition = vvReadyLogin.getCurrentPosition();
      vvReadyLogin.stopPlayback();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (vvReadyLogin != null) {
      vvReadyLogin.start();
      vvReadyLogin.seekTo(videoPosition);
    }
  }
}
