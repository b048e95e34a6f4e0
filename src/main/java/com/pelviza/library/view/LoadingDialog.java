/*
 * DialogFragment showing an animated loading image with an optional caption. newInstance stores
 * the caption in the fragment arguments, onCreate reads it back, and onCreateView inflates the
 * layout, starts the animation and sets the caption. Tapping outside does not cancel it, and show
 * adds the fragment with a commit that tolerates saved state.
 */
package com.pelviza.library.view;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pelviza.daldara.R;

public class LoadingDialog extends DialogFragment {

    private static final String ARG_CAPTION = "caption";
    @BindView(R.id.sdv_loading)
    SimpleDraweeView ivLoading;
    @BindView(R.id.tv_caption)
    TextView tvCaption;
    private String caption;

    /**
     * The framework keeps arguments when the fragment is recreated, so the caption survives
     * recreation.
     */
    public static LoadingDialog newInstance(String caption) {
        LoadingDialog loadingDialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString(ARG_CAPTION, caption);
        loadingDialog.setArguments(args);
        return loadingDialog;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.NoDimDialog);
        if (getArguments() != null) {
            caption = getArguments().getString(ARG_CAPTION);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // With no dialog, showsDialog is turned off so the superclass handles this as a plain
        // fragment.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_loading_dialog, container);
        ButterKnife.bind(this, rootView);
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithResourceId(R.mipmap.loading)
                .build();
        // Fresco controller built from the resource URI with autoplay, so the loading image
        // animates as soon as it is shown.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        ivLoading.setController(controller);
        // An empty or null caption leaves tvCaption as it was inflated.
        if (!TextUtils.isEmpty(caption)) {
            tvCaption.setText(caption);
        }
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the exception a normal commit throws after the host's
        // state is saved, though the add is then lost if that state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
