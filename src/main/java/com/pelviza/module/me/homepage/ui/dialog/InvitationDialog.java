/*
 * Shows a dialog fragment with a bind button and a close icon. Pressing the button forwards to a
 * ConfirmListener that the caller supplies, and the close icon only dismisses. The listener is
 * read when the click happens, so it may be set before or after the view is built. With no
 * listener set, the button does nothing.
 */
package com.pelviza.module.me.homepage.ui.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.module.me.R;

public class InvitationDialog extends DialogFragment {

  private Button bindButton;
  private ImageView deleteView;
  private ConfirmListener clickListener;

  private void bindClickListeners() {
    bindButton.setOnClickListener(this::onBindClick);
    deleteView.setOnClickListener(this::onDeleteClick);
  }

  private void onBindClick(View v) {
    if (clickListener != null) {
      clickListener.onConfirm();
    }
  }

  private void onDeleteClick(View v) {
    dismiss();
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                               Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_bind_mobile_number, container, false);
    // A drawable with colour value 0 is fully transparent, so only the inflated layout is visible
    // and the window's own background is not.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    bindButton = v.findViewById(com.pelviza.daldara.R.id.btn_bind);
    deleteView = v.findViewById(com.pelviza.daldara.R.id.iv_delete);
    bindClickListeners();
    return v;
  }

  public void setOnDialogClickListener(ConfirmListener clickListener) {
    this.clickListener = clickListener;
  }

  public interface ConfirmListener {
    void onConfirm();
  }
}
