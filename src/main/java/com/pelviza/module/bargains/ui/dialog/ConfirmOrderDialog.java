/*
 * Shows a two-button confirmation dialog whose title and body are passed as fragment arguments,
 * and forwards confirm and cancel taps to a listener. newInstance stores the texts in the
 * arguments bundle. onCreateView inflates the layout and finds the four text views, then fills in
 * the texts and attaches the click handlers, in that order. Neither handler dismisses the dialog;
 * closing it is left to whoever listens.
 */
package com.pelviza.module.bargains.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelviza.daldara.R;

public class ConfirmOrderDialog extends DialogFragment {

  private TextView tvTitle;
  private TextView tvContent;
  private TextView tvConfirm;
  private TextView tvCancel;
  private String title;
  private String content;
  private OnConfirmOrderListener listener;

  /**
   * The texts go into arguments rather than fields so they come back when the fragment is
   * recreated; the listener is not stored there and has to be set again.
   */
  public static ConfirmOrderDialog newInstance(String title, String content) {
    ConfirmOrderDialog dlg = new ConfirmOrderDialog();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("content", content);
    dlg.setArguments(bundle);
    return dlg;
  }

  private void bindArguments() {
    if (getArguments() != null) {
      title = getArguments().getString("title");
      content = getArguments().getString("content");
    }
    // A null or empty title or content leaves the layout's own text in place.
    if (!TextUtils.isEmpty(title)) {
      tvTitle.setText(title);
    }
    if (!TextUtils.isEmpty(content)) {
      tvContent.setText(content);
    }
  }

  private void bindClickListeners() {
    tvConfirm.setOnClickListener(v -> onConfirmClicked(v));
    tvCancel.setOnClickListener(v -> onCancelClicked(v));
  }

  private void onConfirmClicked(View v) {
    // Taps made before a listener is set do nothing.
    if (listener != null) {
      listener.onConfirm();
    }
  }

  private void onCancelClicked(View v) {
    if (listener != null) {
      listener.onCancel();
    }
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_confirm_order, container, false);

    if (getDialog() != null && getDialog().getWindow() != null) {
      // A transparent window background means only the inflated layout's own drawing shows.
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    tvTitle = v.findViewById(R.id.tv_title);
    tvContent = v.findViewById(com.comm.video.R.id.tv_content);
    tvConfirm = v.findViewById(com.module.me.R.id.tv_confirm);
    tvCancel = v.findViewById(com.comm.video.R.id.tv_cancel);

    // Must follow the findViewById calls, since both helpers write to those views.
    bindArguments();
    bindClickListeners();

    return v;
  }

  public void setOnConfirmOrderDialogClickListener(OnConfirmOrderListener l) {
    listener = l;
  }

  public interface OnConfirmOrderListener {
    void onConfirm();

    void onCancel();
  }

}
