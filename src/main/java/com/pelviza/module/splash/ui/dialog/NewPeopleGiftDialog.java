/*
 * Stores the gold amount in the fragment's arguments in newInstance and reads it back in
 * onCreateView to fill the binding's text, with the confirm button dismissing the dialog. Keeping
 * it in the arguments lets it survive the fragment being recreated.
 */
package com.pelviza.module.splash.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelviza.daldara.databinding.DialogNewPeopleGiftBinding;

/**
 * The new user's gift: the gold coins granted on joining, shown once on the main screen and
 * closed by its button.
 */
public class NewPeopleGiftDialog extends DialogFragment {

    private static final String KEY_GOLD_NUM = "gold_num";

    public static NewPeopleGiftDialog newInstance(String goldNum) {
        NewPeopleGiftDialog dialog = new NewPeopleGiftDialog();
        Bundle args = new Bundle();
        args.putString(KEY_GOLD_NUM, goldNum);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        DialogNewPeopleGiftBinding binding = DialogNewPeopleGiftBinding.inflate(inflater, container, false);
        // requireArguments throws when no arguments were set, so the dialog has to be made through
        // newInstance, not the bare constructor.
        binding.tvGoldNum.setText(requireArguments().getString(KEY_GOLD_NUM));
        binding.btnConfirm.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
