/*
 * Binds the four views of the appointment row holder to its fields and releases them again;
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name, the
 * constructor fills the fields, and unbind nulls them.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;

public class OrderAppointmentHolderContainer$ConfirmOrderAppointmentHolder_ViewBinding implements Unbinder {
  private OrderAppointmentHolderContainer.ConfirmOrderAppointmentHolder target;

  @UiThread
  public OrderAppointmentHolderContainer$ConfirmOrderAppointmentHolder_ViewBinding(final OrderAppointmentHolderContainer.ConfirmOrderAppointmentHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw when the holder is created.
    // The ids come from two R classes, and the time view goes into the field tvTme.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTme = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_appointment_time, "field 'tvTme'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAppointmentHolderContainer.ConfirmOrderAppointmentHolder target = this.target;
    // Nulling target before the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.tvTitle = null;
    target.tvTme = null;
    target.tvAppointment = null;
  }
}
