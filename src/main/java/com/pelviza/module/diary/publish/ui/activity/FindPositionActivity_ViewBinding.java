/*
 * Binds FindPositionActivity's views by id from a source view into the activity's fields, with the
 * window's decor view as the default source. It also wires the back button to the activity's back
 * method through a debouncing click listener. unbind reverses this: it nulls every bound field,
 * detaches the click listener and rejects a second call.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.module.me.R;

public class FindPositionActivity_ViewBinding implements Unbinder {

  private FindPositionActivity target;
  private View backButtonView;

  @UiThread
  public FindPositionActivity_ViewBinding(FindPositionActivity target) {
    // The window's decor view is the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPositionActivity_ViewBinding(final FindPositionActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing, with the quoted field name in the message;
    // the button is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener filters repeated taps before calling back().
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Ids come from several R classes; each one matches the id on the field's @BindView annotation
    // in the activity.
    target.btnCreate = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.btn_create, "field 'btnCreate'",
        Button.class);
    target.rvMain = Utils
        .findRequiredViewAsType(source, com.comm.video.R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.ivAround = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.iv_around, "field 'ivAround'",
        ImageView.class);
    target.tvPointLocation = Utils
        .findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_point_location, "field 'tvPointLocation'",
            TextView.class);
    target.containerLocation = Utils
        .findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_location, "field 'containerLocation'",
            RelativeLayout.class);
    target.map = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPositionActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnBack = null;
    target.tvSearch = null;
    target.btnCreate = null;
    target.rvMain = null;
    target.ivAround = null;
    target.tvPointLocation = null;
    target.containerLocation = null;
    target.map = null;

    // Detaching the listener drops the reference its anonymous class holds to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
