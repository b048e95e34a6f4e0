/*
 * Wraps an AlertDialog with a fixed message and two buttons in a DialogFragment, and forwards each
 * button press to the host Activity through DraftDialogListener. onAttach casts the Activity to
 * the listener before onCreateDialog runs. A host that does not implement the interface therefore
 * fails at attach time, and the button handlers can rely on listener being set.
 */
package com.pelviza.library.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class SaveDraftAlertDialog extends DialogFragment{

    /**
     * Each callback receives the fragment so the host can tell which dialog answered or dismiss
     * it.
     */
    public interface DraftDialogListener {
        public void onPositiveClick(DialogFragment dialog);
        public void onNegativeClick(DialogFragment dialog);
    }

    /**
     * Set only in onAttach and used by the two button handlers.
     */
    DraftDialogListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity is non-null here, because the fragment is attached before its dialog is
        // created.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("您有未保存的内容，是否保存为草稿？")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositiveClick(SaveDraftAlertDialog.this);
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegativeClick(SaveDraftAlertDialog.this);
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Keep the listener so we can send events to the host
            listener = (DraftDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement NoticeDialogListener");
        }
    }


}
