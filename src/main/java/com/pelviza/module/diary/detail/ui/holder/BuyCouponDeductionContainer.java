/*
 * A RecyclerView row container for deducting gold coins from a price. It switches between a
 * display state and an edit state through the editing flag, which is shared across binds.
 * bindDeduction shows one state according to that flag and wires the control that leaves it: the
 * edit icon sets editing, and the confirm button validates the input, stores it in
 * IntegralBean.use and clears editing. Both then call GoldEditClickListener.onEditChanged. The new
 * state appears only when the row is bound again. Coin amounts become yuan by dividing by 100.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.pelviza.base.model.bean.coupon.IntegralBean;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

/**
 * @功能描述 抵扣部分holder
 */
public class BuyCouponDeductionContainer extends BaseHolderContainer<IntegralBean> implements HolderBinding {
    /**
     * onCreateViewHolder creates a holder only for this view type.
     */
    public static final int TYPE_DEDUCTION = 1004;
    /**
     * bindDeduction reads the entry at the bound position, while the confirm handler writes to the
     * entry under key 0. The two refer to the same bean when the row's key is 0.
     */
    private SparseArray<IntegralBean> points;
    /**
     * Kept per container, not per holder, so every row this container binds uses the same mode.
     */
    private boolean editing = false;
    private GoldEditClickListener goldEditListener;
    /**
     * Created once and reused. Each bind in edit mode detaches it before attaching it again, so
     * the input never carries two copies.
     */
    private TextWatcher textWatcher;

    public interface GoldEditClickListener {
        void onEditChanged();
    }

    public BuyCouponDeductionContainer(BaseHolderContainer v) {
        super(v.getData(), v.getItemViewType(), v.getIndex(), v.hasHeader(), v.getHeaderViewType(), v.hasFooter(), v.getFooterViewType());
        points = v.getData();
    }

    @SuppressLint("SetTextI18n")
    private void bindDeduction(final BuyCouponDeduction holder, int position) {
        // If there is no entry for the position, nothing in the row is updated.
        final IntegralBean integralBean = points.get(position);
        if (integralBean != null) {
            holder.tvPointsUsable.setText("(可用金币 " + integralBean.usablePoints + " )");
            // use is in coins and shown in yuan. For example, use = 250 shows "已抵扣 2.5 元".
            holder.tvPointsInfo.setText("已抵扣 " + (integralBean.use / 100.0) + " 元");
            // The input starts disabled; only the editing branch below turns it back on.
            holder.etPointsInput.setFocusable(false);
            holder.etPointsInput.setEnabled(false);
            if (editing) {
                //编辑态
                holder.containerPointsEdit.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the hidden container in the layout, so it still
                // occupies space.
                holder.containerPointsDisplay.setVisibility(View.INVISIBLE);
                if (textWatcher != null) {
                    holder.etPointsInput.removeTextChangedListener(textWatcher);
                } else {
                    textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty input counts as 0. Typing "150" previews a deduction of 1.5
                            // yuan before confirming.
                            String text = String.valueOf(s);
                            if (TextUtils.isEmpty(text)) {
                                text = "0";
                            }
                            float gold = Float.valueOf(text);
                            holder.tvPointsInfo.setText("已抵扣 " + (gold / 100.0) + " 元");
                        }
                    };
                }
                holder.etPointsInput.addTextChangedListener(textWatcher);
                //点击确定，退出编辑
                holder.tvPointsConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Validates against and writes to the bean under key 0, not the one bound
                        // at position.
                        IntegralBean integralBean = points.get(0);
                        String c = holder.etPointsInput.getText().toString();
                        // Empty input confirms a deduction of 0.
                        if (TextUtils.isEmpty(c)) {
                            c = "0";
                        }
                        int now;
                        try {
                            // Text beyond the int range, such as "3000000000", cannot be parsed.
                            // It gets the same over-limit toast and stays in edit mode.
                            now = Integer.valueOf(c);
                        } catch (NumberFormatException e) {
                            //超过可用的金额
                            ToastUtil.showToast("已超出最大可用金币！");
                            return;
                        }
                        // The limit is inclusive. With usablePoints = 500, entering 500 is
                        // accepted and 501 is rejected with a toast.
                        if (now > integralBean.usablePoints) {
                            //超过可用的金额
                            ToastUtil.showToast("已超出最大可用金币！");
                        } else {
                            // The value is stored and the mode flag cleared before notifying, so
                            // the bind that follows shows the display state with the new amount.
                            integralBean.use = now;
                            editing = false;
                            if (goldEditListener != null) {
                                goldEditListener.onEditChanged();
                            }
                        }
                    }
                });
                // Reverses the disabling above, then focuses the input and asks for the soft
                // keyboard so the user can type at once.
                holder.etPointsInput.setFocusable(true);
                holder.etPointsInput.setEnabled(true);
                holder.etPointsInput.setFocusableInTouchMode(true);
                holder.etPointsInput.requestFocus();
                // getSystemService may return null, hence the check before using the manager.
                InputMethodManager modelManager = (InputMethodManager) holder.etPointsInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (modelManager != null) {
                    modelManager.showSoftInput(holder.etPointsInput, 0);
                }
            } else {
                //展示态
                holder.containerPointsDisplay.setVisibility(View.VISIBLE);
                holder.containerPointsEdit.setVisibility(View.INVISIBLE);
                //点击编辑图标，进入编辑
                holder.ivPointsEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editing = true;
                        if (goldEditListener != null) {
                            goldEditListener.onEditChanged();
                        }
                    }
                });
                //显示输入金币
                holder.tvPoints.setText("-" + integralBean.use + " 金币");
                //清除输入框焦点
                holder.etPointsInput.setFocusable(false);
                holder.etPointsInput.setEnabled(false);
                // Focus is cleared and the keyboard is hidden using the input's window token, so
                // leaving edit mode dismisses the keyboard the edit branch opened.
                holder.etPointsInput.clearFocus();
                //隐藏软键盘
                InputMethodManager modelManager = (InputMethodManager) holder.etPointsInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (modelManager != null) {
                    modelManager.hideSoftInputFromWindow(holder.etPointsInput.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each bind reapplies the whole state for the current value of
        // editing.
        if (holder instanceof BuyCouponDeductionContainer.BuyCouponDeduction) {
            bindDeduction((BuyCouponDeductionContainer.BuyCouponDeduction) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DEDUCTION: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_buy_coupon_deduction, parent, false);
                // Under a StaggeredGridLayoutManager the row spans all columns; otherwise its
                // params stay as inflated.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                }
                return new BuyCouponDeductionContainer.BuyCouponDeduction(view);
            }
            default:
                return null;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class.
     */
    static class BuyCouponDeduction extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_points_title)
        TextView tvPointsTitle;
        @BindView(R.id.tv_points_usable)
        TextView tvPointsUsable;
        @BindView(R.id.tv_points_info)
        TextView tvPointsInfo;
        @BindView(R.id.tv_points)
        TextView tvPoints;
        @BindView(R.id.iv_points_edit)
        ImageView ivPointsEdit;
        @BindView(R.id.container_points_display)
        RelativeLayout containerPointsDisplay;
        @BindView(R.id.et_points_input)
        TextInputEditText etPointsInput;
        @BindView(R.id.container_points_edit)
        RelativeLayout containerPointsEdit;
        @BindView(R.id.tv_points_confirm)
        TextView tvPointsConfirm;

        public BuyCouponDeduction(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * With no listener set, the edit and confirm handlers still change editing and use, but
     * nothing is notified.
     */
    public void setOnGoldEditClickListener(GoldEditClickListener listener) {
        this.goldEditListener = listener;
    }
}
