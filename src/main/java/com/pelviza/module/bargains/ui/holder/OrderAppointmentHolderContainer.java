/*
 * Supplies one full-width RecyclerView row that offers booking an appointment and, once booked,
 * shows its time. Its look depends on the appointment flag and the time string; both are set
 * through the constructor or setters and read only while binding, so a change shows after the row
 * is bound again. onCreateViewHolder inflates the row for type 3301. onBindViewHolder applies the
 * flag to the label, title colour and time view, and a tap on the row is forwarded to the stored
 * listener.
 */
package com.pelviza.module.bargains.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.R;
import com.comm.ui.bean.bargain.ProductBean;
import com.pelviza.core.utils.DebouncedClickListener;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class OrderAppointmentHolderContainer extends BaseHolderContainer<ProductBean>
        implements HolderBinding {

    /**
     * The only type onCreateViewHolder builds a holder for; other types return null.
     */
    public static final int TYPE_APPOINTMENT = 3301;
    /**
     * True gives the booked look with the time view shown; false hides the time and greys the
     * title.
     */
    private boolean appointment;
    /**
     * Null until setTime is called; it is shown only while appointment is true.
     */
    private String time;
    private OnAppointmentClickListener appointmentListener;
    private Context context;


    public OrderAppointmentHolderContainer(BaseHolderContainer holderContainer, boolean appointment,
                                           Context context) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        this.appointment = appointment;
        this.context = context;
    }

    private void bindAppointment(ConfirmOrderAppointmentHolder holder, int position) {
        // Both branches set the label, the title colour and the time visibility, so a recycled
        // holder fully takes on the current state.
        if (appointment) {
            holder.tvAppointment.setText("重新预约");
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.buy_coupon_name));
            holder.tvTme.setVisibility(View.VISIBLE);
            // A null or empty time leaves whatever text the time view already had.
            if (!TextUtils.isEmpty(time)) {
                holder.tvTme.setText(time);
            }
        } else {
            holder.tvAppointment.setText("立即预约");
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.coupon_state_gray));
            // GONE rather than INVISIBLE, so the hidden time takes no space in the row.
            holder.tvTme.setVisibility(View.GONE);

        }
        // A new listener is set on each bind. It reads appointmentListener at tap time, so a
        // listener set later still applies. Taps arrive through onDebouncedClick of
        // DebouncedClickListener.
        holder.rlRoot.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(@NonNull View view) {
                if (appointmentListener != null) {
                    appointmentListener.onClick();
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Position and payloads are not used; the row depends only on the container's fields.
        if (holder instanceof ConfirmOrderAppointmentHolder) {
            bindAppointment((ConfirmOrderAppointmentHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        RecyclerView.ViewHolder holder = null;
        switch (itemType) {
            // Example: type 3301 inflates the appointment layout, while any other value leaves
            // holder null.
            case TYPE_APPOINTMENT:
                View viewMsgMain = LayoutInflater.from(parent.getContext()).inflate(com.pelviza.daldara.R.layout.include_bargains_order_appointment, parent, false);
                ViewGroup.LayoutParams layoutParams = viewMsgMain.getLayoutParams();
                // Let the item span the whole row in a staggered grid
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParam = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    StaggeredGridLayoutManager.LayoutParams lp = layoutParam;
                    lp.setFullSpan(true);
                    viewMsgMain.setLayoutParams(lp);

                }
                holder = new ConfirmOrderAppointmentHolder(viewMsgMain);
                break;
        }
        return holder;
    }

    /**
     * Only stored here; it is read when the row is tapped.
     */
    public void setOnAppointmentClickListener(OnAppointmentClickListener listener) {
        this.appointmentListener = listener;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException. The row changes only at its next bind.
     */
    public void setAppointment(Boolean appointment) {
        this.appointment = appointment;
    }

    /**
     * Does not redraw; the new time appears at the next bind, and only while appointment is true.
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Holder whose four views ButterKnife.bind fills through the generated binding class; tvTme is
     * the appointment time view.
     */
    static class ConfirmOrderAppointmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(com.pelviza.daldara.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.pelviza.daldara.R.id.tv_appointment_time)
        TextView tvTme;
        @BindView(com.pelviza.daldara.R.id.tv_appointment)
        TextView tvAppointment;

        public ConfirmOrderAppointmentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row-tap callback with no arguments.
     */
    public interface OnAppointmentClickListener {
        void onClick();
    }
}
