/*
 * A dialog fragment that shows a gift amount, passed in as a string argument, and closes when its
 * confirm button is tapped. newInstance stores the string in the arguments bundle. onCreateView
 * inflates the layout, makes the window background transparent, looks up both views and then calls
 * setupViews, which reads the argument into the text view and wires up the button.
 */
package com.daldara.app.splash.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelviza.daldara.R;

public class NewPeopleGiftDialog extends DialogFragment {


    public static final String GIFT_NUMBER_KEY = "gift_number";

    private String giftNumber;

    private TextView goldNumText;
    private Button confirmButton;

    public static NewPeopleGiftDialog newInstance(String giftNumber) {
        NewPeopleGiftDialog fragment = new NewPeopleGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString(GIFT_NUMBER_KEY, giftNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViews() {
        // With no arguments, giftNumber stays null and that null is what the text view is given.
        if (getArguments() != null) {
            giftNumber = getArguments().getString(GIFT_NUMBER_KEY);
        }

        goldNumText.setText(giftNumber);

        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        this.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_new_people_gift, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Both the dialog and its window are checked because either can be null, for example
            // when the fragment is not shown as a dialog.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Both lookups must come before setupViews, which uses both views.
        confirmButton = v.findViewById(R.id.btn_confirm);
        goldNumText = v.findViewById(R.id.tv_gold_num);

        setupViews();

        return v;
    }
}
