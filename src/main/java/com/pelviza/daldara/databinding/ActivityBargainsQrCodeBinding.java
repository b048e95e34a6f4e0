/*
 * Binds the activity_bargains_qr_code layout's points overlay, code reader and tips text to final
 * fields. inflate builds the tree without attaching it unless asked, then hands the root to bind.
 * bind resolves the three required children in a fixed order and throws, naming the first missing
 * id, if any is absent. The root must be a FrameLayout.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;
import com.pelviza.library.zxing.view.PointsOverlayView;
import com.pelviza.library.zxing.view.QRCodeReaderView;

public final class ActivityBargainsQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PointsOverlayView pointsOverlay;

  @NonNull
  public final QRCodeReaderView qrCodeReader;

  @NonNull
  public final TextView tvTips;

  private ActivityBargainsQrCodeBinding(@NonNull FrameLayout rootView,
      @NonNull PointsOverlayView poCode, @NonNull QRCodeReaderView qrCode,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    // pointsOverlay is found by R.id.po_code and qrCodeReader by R.id.qr_code, so these field
    // names do not match the layout ids; the constructor's poCode and qrCode parameters fill them.
    this.pointsOverlay = poCode;
    this.qrCodeReader = qrCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainsQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainsQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which is what
    // bind expects; attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bargains_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainsQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are set before each lookup, so a break always leaves id naming the view that was
      // not found.
      id = R.id.po_code;
      PointsOverlayView pointsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pointsOverlay == null) {
        break missingId;
      }

      id = R.id.qr_code;
      QRCodeReaderView qrCodeReader = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeReader == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or it throws ClassCastException.
      return new ActivityBargainsQrCodeBinding((FrameLayout) rootView, pointsOverlay, qrCodeReader,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
