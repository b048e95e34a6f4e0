/*
 * Shows a dialog with a running countdown and share buttons for a group-buy order. The caller
 * builds it through newInstance with a timestamp string. onCreateView cancels any countdown
 * already running under the same tag, then passes that value to the countdown view. The two share
 * icons both go to one ShareClickListener and the close icon dismisses the dialog. Dismissal
 * cancels the countdown again so the timer stops with the dialog.
 */
package com.pelviza.module.me.coupon.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.library.utils.time.CountdownManager;
import com.pelviza.library.utils.time.CountdownView;
import com.module.me.R;

public class ShareCollageDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Argument key for the countdown value; newInstance writes it and initCountdown reads it back.
     */
    private static final String KEY_SHARE_COLLAGE = "share_collage";
    /**
     * Tag under which CountdownManager tracks this dialog's timer, used by start and by both
     * cancel calls.
     */
    private static final String KEY_TIME_TAG = "time_tag";

    @BindView(com.pelviza.daldara.R.id.tv_count_down)
    CountdownView tvCountDown;
    @BindView(com.pelviza.daldara.R.id.tv_surplus_num)
    TextView tvSurplusNum;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(com.pelviza.daldara.R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private ShareClickListener shareListener;

    /**
     * Parses the stored string with Long.valueOf, so a missing or non-numeric argument throws
     * NumberFormatException here; with no arguments bundle at all the countdown is simply not
     * started.
     */
    private void initCountdown() {
        if (getArguments() != null) {
            String string = getArguments().getString(KEY_SHARE_COLLAGE);
            tvCountDown.start(Long.valueOf(string), KEY_TIME_TAG);
        }
    }

    private void initView() {
        // Stops a timer left running under the same tag by an earlier dialog before the new one
        // starts.
        CountdownManager.getInstance().cancel(KEY_TIME_TAG);
        initCountdown();
        ivWeixin.setOnClickListener(this);
        ivFriend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    public static ShareCollageDialog newInstance(String shareCollage) {
        ShareCollageDialog shareCollageDialog = new ShareCollageDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SHARE_COLLAGE, shareCollage);
        shareCollageDialog.setArguments(bundle);
        return shareCollageDialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both share icons lead to the same callback. The listener is read at click time, so it
        // may be set after the dialog is shown, and share clicks made while it is null are
        // ignored.
        if (id == R.id.iv_weixin || id == com.pelviza.daldara.R.id.iv_friend) {
            // 分享
            if (shareListener != null) {
                shareListener.onShare();
            }
        } else if (id == R.id.iv_close) {
            this.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.pelviza.daldara.R.layout.dialog_share_collage, container, false);
        ButterKnife.bind(this, view);
        if (getDialog().getWindow() != null) {
            // Colour value 0 is fully transparent, so only the inflated layout's own background is
            // drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        //不显示标题title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling here as well as in initView keeps the shared CountdownManager from running
        // this tag's timer after the dialog is gone.
        CountdownManager.getInstance().cancel(KEY_TIME_TAG);
    }

    /**
     * Callback for either share icon; the dialog does not dismiss itself on share, so the receiver
     * must dismiss it if needed.
     */
    public interface ShareClickListener {
        void onShare();
    }

    public void setOnShareClickListener(ShareClickListener listener) {
        this.shareListener = listener;
    }
}
