/*
 * Builds a dialog fragment that shows a title, body text and icon chosen by a type string.
 * newInstance stores title, content and type as fragment arguments. onCreateView inflates the
 * layout and calls bindViews before setupContent, because setupContent writes into the views that
 * bindViews looks up. The confirm button forwards clicks to whatever listener
 * setOnConfirmClickListener stored last. Both show overrides commit with state loss allowed
 * instead of using the default commit.
 */
package com.comm.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.comm.ui.R;

public class UpgradeDialog extends DialogFragment {

    private TextView titleView;
    private TextView contentView;
    private ImageView iconView;
    private TextView confirmButton;

    private String titleText;
    private String contentText;
    private String dialogType;

    public static final String TYPE_GROWTH = "growth";
    public static final String TYPE_QUESTION = "question";
    public static final String TYPE_SIGN = "sign";
    private ConfirmListener confirmListener;

    /**
     * Until this runs, every view field is null, and setupContent dereferences all four.
     */
    private void bindViews(View v) {
        titleView = v.findViewById(R.id.tv_title);
        contentView = v.findViewById(R.id.tv_content);
        iconView = v.findViewById(R.id.iv_icon);
        confirmButton = v.findViewById(R.id.bt_confirm);

    }

    /**
     * The keys written here must match the ones read in setupContent. Fragment arguments are
     * restored when the fragment is recreated, so the texts survive that, but the listener does
     * not.
     */
    public static UpgradeDialog newInstance(String title, String content, String type) {
        UpgradeDialog upgradeDialog = new UpgradeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("type", type);
        upgradeDialog.setArguments(bundle);
        return upgradeDialog;
    }

    /**
     * With no arguments the text fields stay null. An unknown or null type matches no branch, so
     * the views keep whatever the layout declares and only the click handler is attached.
     */
    private void setupContent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleText = bundle.getString("title");
            contentText = bundle.getString("content");
            dialogType = bundle.getString("type");
        }

        // This type ignores the passed title and content: it hides the body, puts fixed multi-line
        // text in the title at 14sp and uses the first icon.
        if (TYPE_QUESTION.equals(dialogType)) {
            contentView.setVisibility(View.GONE);
            titleView.setText("你发布的每篇日记\n都是如小糖成长的养分\n共有10个可爱的如小糖\n等你领回家哟~\n注意：完成等级任务后，需要审核一段时间才能升级哦~");
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            iconView.setImageResource(R.drawable.ic_rutang1);
        } else if (TYPE_GROWTH.equals(dialogType)) {
            titleView.setText(titleText);
            contentView.setText(contentText);
            iconView.setImageResource(R.drawable.ic_rutang2);
        } else if (TYPE_SIGN.equals(dialogType)) {
            iconView.setImageResource(R.drawable.ic_rutang2);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText("去做任务");
            titleView.setText(titleText);
            contentView.setText(contentText);
        }

        // The listener field is read at click time, so a listener set after the dialog is shown
        // still takes effect; a null listener makes the click do nothing.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });
    }


    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clearing the window background leaves only the inflated layout's own drawing visible.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_upgrade, container, false);
        bindViews(view);
        setupContent();
        return view;
    }

    public void setOnConfirmClickListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * commitAllowingStateLoss lets this run after the host has saved its state without throwing,
     * at the cost that the dialog can be lost on restore.
     */
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag);
        return transaction.commitAllowingStateLoss();
    }


    /**
     * Unlike the transaction variant, this sets no transition. An IllegalStateException is only
     * logged, so the caller is not told that the dialog failed to appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", "Exception", e);
        }

    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
