/*
 * Asks whether unsaved content should be kept as a draft and reports the answer to the host
 * activity. onAttach casts the activity to SaveDraftListener before onCreateDialog builds the
 * buttons. The positive button calls onSave and the negative one onDiscard, each with this dialog.
 */
package com.pelviza.library.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 提示保存/舍弃
 */
public class SaveDraftAlertDialog extends DialogFragment {
    SaveDraftListener listener;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        // AlertDialog closes itself after either button is clicked, so the listener only has to
        // act on the choice.
        builder.setMessage("您有未保存的内容，是否保存为草稿？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onSave(SaveDraftAlertDialog.this);
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        listener.onDiscard(SaveDraftAlertDialog.this);
                    }
                });
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the interface makes attaching fail with a
            // ClassCastException.
            listener = (SaveDraftListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    public interface SaveDraftListener {
        void onSave(DialogFragment dialog);

        void onDiscard(DialogFragment dialog);
    }
}
