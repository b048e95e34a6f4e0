/*
 * Shows a full-screen dialog with a transparent background, holding a cover image loaded from uri
 * at 70% of the screen and a close button. Tapping the cover opens a destination through
 * NavigationRouter by type, alias and title, then dismisses; tapping close only dismisses. The
 * three factory methods share the static instance. It is cleared on either tap or when the dialog
 * stops, so the next factory call builds a fresh dialog.
 */
package com.pelviza.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.util.NavigationRouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

/**
 * Process-wide single dialog. The first getInstance call's arguments win, and later calls return
 * the existing instance unchanged until it is closed.
 */
public class HomePushDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Set by the factory methods and cleared by onClick and onStop. While set, it also keeps the
     * Activity it was built with.
     */
    private static HomePushDialog instance;
    @BindView(R.id.btn_close)
    ImageButton btnHomePush;
    /**
     * The Activity used to inflate the layout in onCreate.
     */
    private Context context;
    private View rootView;
    private String uri;
    private String alias;
    private String type;
    @BindView(com.comm.ui.R.id.sdv_cover)
    SimpleDraweeView sdvHomePush;
    private String title;

    /**
     * Only context and uri are set here; alias, type and title keep their null defaults.
     */
    public HomePushDialog(@NonNull Activity context, String uri) {
        super(context);
        this.context = context;
        this.uri = uri;
        this.alias = alias;
        this.type = type;
    }

    /**
     * title stays null with this constructor.
     */
    public HomePushDialog(@NonNull Activity context, String uri, String alias, String type) {
        super(context);
        this.context = context;
        this.uri = uri;
        this.alias = alias;
        this.type = type;
    }

    public HomePushDialog(@NonNull Activity context, String uri, String alias, String type,String title) {
        super(context);
        this.context = context;
        this.uri = uri;
        this.alias = alias;
        this.type = type;
        // A null title is replaced by a fixed default text; any other title is kept.
        if (title == null){
            this.title = "示例应用";
        }else {
            this.title = title;
        }

    }

    /**
     * The outer check skips the lock once a dialog exists. The inner check stops a thread that
     * waited on the lock from building a second dialog.
     */
    public static HomePushDialog getInstance(Activity context, String uri) {
        if (instance == null) {
            synchronized (HomePushDialog.class) {
                if (instance == null) {
                    instance = new HomePushDialog(context, uri);
                }
            }
        }
        return instance;
    }

    public static HomePushDialog getInstanceWithAlias(Activity context, String uri, String alias, String type) {
        if (instance == null) {
            synchronized (HomePushDialog.class) {
                if (instance == null) {
                    instance = new HomePushDialog(context, uri, alias, type);
                }
            }
        }
        return instance;
    }

    public static HomePushDialog getInstanceWithTitle(Activity context, String uri, String alias, String type,String title) {
        if (instance == null) {
            synchronized (HomePushDialog.class) {
                if (instance == null) {
                    instance = new HomePushDialog(context, uri, alias, type,title);
                }
            }
        }
        return instance;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the shared instance only while it still points at this dialog, so a stopped old
        // dialog cannot drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        // instance is reset here and, for any other way of closing, in onStop.
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
            instance = null;
        } else if (id == com.comm.ui.R.id.sdv_cover) {
            // Routes before dismissing, using the values given at construction.
            NavigationRouter.instance.openByType(type, alias,title);
            dismiss();
            instance = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        rootView = View.inflate(context, R.layout.view_home_push, null);
        setContentView(rootView);
        // Binding has to follow inflation, and the listeners below need the bound fields.
        ButterKnife.bind(this, rootView);
        // Set after the content so the window fills the screen and the transparent background
        // shows around the image.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewUtils.loadImageResized(uri, sdvHomePush, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.7));
        sdvHomePush.setOnClickListener(this);
        btnHomePush.setOnClickListener(this);
    }
}
