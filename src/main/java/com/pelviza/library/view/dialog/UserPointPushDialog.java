/*
 * Shows a full-screen, title-less dialog on a transparent background with a points title and
 * amount, kept in one shared static instance. getInstance either builds a new dialog or stores new
 * texts on the current one. onCreate inflates the layout, binds the views with ButterKnife and
 * calls populateViews, which writes the texts and makes a tap on the container dismiss the dialog.
 * onStop clears the shared instance, so the next getInstance call builds a fresh dialog; callers
 * still call show themselves.
 */
package com.pelviza.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.R;

public class UserPointPushDialog extends Dialog {

    private Context context;
    /**
     * Shared dialog returned by getInstance; cleared in onStop only while it still points at the
     * stopping dialog.
     */
    private static UserPointPushDialog instance;
    private String title;
    private String amount;
    @BindView(com.pelviza.daldara.R.id.tv_points_title)
    TextView tvPointsTitle;
    @BindView(com.pelviza.daldara.R.id.tv_points_info)
    TextView tvPointsInfo;
    @BindView(com.pelviza.daldara.R.id.tv_points_add)
    TextView tvPointsAdd;
    @BindView(R.id.cv_item)
    CardView cvItem;
    @BindView(R.id.container_item)
    RelativeLayout containerItem;
    private View contentView;

    public UserPointPushDialog(@NonNull Activity activity, String title, String amount) {
        super(activity);
        context = activity;
        this.amount = amount;
        this.title = title;
    }

    // Reuses the single dialog; an existing one only gets its texts refreshed.
    public static UserPointPushDialog getInstance(Activity activity, String title, String amount) {
        // A new dialog is built when the caller's activity differs from the one the dialog holds.
        if (instance == null || instance.context != activity) {
            synchronized (UserPointPushDialog.class) {
                // Checked again under the lock so two threads that both pass the outer check
                // create only one dialog.
                if (instance == null || instance.context != activity) {
                    instance = new UserPointPushDialog(activity, title, amount);
                }
            }
        } else {
            // Fields must be updated before populateViews, which reads them. Views not yet bound
            // are filled by onCreate from these fields.
            instance.updateData(title, amount);
            // tvPointsAdd stays null until ButterKnife binds the views in onCreate, so it marks
            // whether the views exist yet.
            if (instance.tvPointsAdd != null) {
                instance.populateViews();
            }
        }
        return instance;
    }

    private void populateViews() {
        tvPointsAdd.setText(amount);
        tvPointsTitle.setText(title);
        // Each call sets a new listener that replaces the previous one, so refreshing the texts
        // adds no extra listeners.
        containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void updateData(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Without this check, stopping an older dialog would also clear a newer instance built for
        // another activity.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android accepts a window feature request only before content is set, so this has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        contentView = View.inflate(context, com.pelviza.daldara.R.layout.view_user_point_dialog, null);
        setContentView(contentView);
        // Binding has to follow setContentView so the views exist, and it has to precede
        // populateViews, which would otherwise use null fields.
        ButterKnife.bind(this, contentView);

        // Called after the content is set so the window fills the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        populateViews();
    }
}
