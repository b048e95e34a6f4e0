/*
 * A DialogFragment that shows an animated loading image and an optional caption. newInstance
 * stores the caption in the arguments and onCreate reads it back. onCreateView then builds a
 * Fresco controller that plays the bundled animation and sets the caption text. Outside taps do
 * not close the dialog, and show adds it with a transaction that tolerates a saved state.
 */
package com.pelviza.library.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.module.me.R;

public class LoadingDialog extends DialogFragment {

    private final static String ARG_CAPTION = "caption";

    @BindView(R.id.sdv_loading)
    SimpleDraweeView ivLoading;
    @BindView(com.pelviza.daldara.R.id.tv_caption)
    TextView tvCaption;

    private String caption;

    /**
     * Keeping the caption in the arguments lets it survive when the system recreates the fragment.
     */
    public static LoadingDialog newInstance(String caption) {

        LoadingDialog loadingDialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString(ARG_CAPTION, caption);
        loadingDialog.setArguments(args);
        return loadingDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // With no dialog, showing as a dialog is turned off before super runs, so the base class
        // does not try to put the view into a missing dialog.
        if (getDialog() == null)
            setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before onCreateDialog runs, which is why it is set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NoDimDialog);
        if (getArguments() != null) {
            caption = getArguments().getString(ARG_CAPTION);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            // Outside taps no longer dismiss; the back key is not affected by this call.
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.pelviza.daldara.R.layout.view_loading_dialog, container);
        ButterKnife.bind(this, view);
        // The animation comes from a bundled resource, and autoplay starts it once it has loaded.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithResourceId(com.pelviza.daldara.R.mipmap.loading).build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        ivLoading.setController(controller);
        // An empty or missing caption leaves the layout's own text in place.
        if (!TextUtils.isEmpty(caption)) {
            tvCaption.setText(caption);
        }
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // commitAllowingStateLoss lets the dialog be shown after the host has saved its state,
        // where a plain commit would throw. In that case the add can be lost when the state is
        // restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
