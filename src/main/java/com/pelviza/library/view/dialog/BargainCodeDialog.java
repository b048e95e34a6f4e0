/*
 * Inflates the code dialog's layout without attaching it, because the DialogFragment adds the
 * returned view itself. It then binds the title and code image fields to views in that layout.
 */
package com.pelviza.library.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

/**
 * Card dialog showing a title and a code image: the two views its generated
 * BargainCodeDialog_ViewBinding binds.
 */
public class BargainCodeDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_bargain_code_dialog, container, false);
        // Binding has to follow the inflate because it looks the ids up in this view. Until it
        // runs, tvTitle and ivCode are null.
        ButterKnife.bind(this, view);
        return view;
    }
}
