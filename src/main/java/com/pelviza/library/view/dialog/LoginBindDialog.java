/*
 * A frameless full-screen DialogFragment with a confirm button and a cancel text, both reporting
 * through LoginBindListener. The listener is passed to the constructor and kept in a field. The
 * click handlers are attached once the views are bound in onCreateView.
 */
package com.pelviza.library.view.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

public class LoginBindDialog extends DialogFragment {

    @BindView(R.id.btn_wx)
    Button btnWx;
    @BindView(com.comm.video.R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Held only in this field, not in the arguments, so a fragment that the system rebuilds
     * through the empty constructor has no listener.
     */
    private LoginBindListener listener;

    /**
     * The system needs an empty constructor to recreate the fragment.
     */
    public LoginBindDialog() {
    }

    private void initListeners() {
        btnWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm button does nothing, not even dismiss.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always dismisses, then tells the listener if there is one.
                dismiss();
                if (listener != null){
                    listener.onCancel();
                }
            }
        });

    }

    public LoginBindDialog(LoginBindListener listener) {
        this.listener = listener;
    }

    public static LoginBindDialog newInstance(LoginBindListener listener) {
        LoginBindDialog dialog = new LoginBindDialog(listener);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame and a title-less black theme; onCreateView then makes the window background
        // transparent.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the view itself.
        View v = inflater.inflate(R.layout.view_login_bind_dialog, container, false);
        ButterKnife.bind(this, v);
        if (getDialog().getWindow() != null){
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Must come after bind, since the listeners are set on the bound fields.
        initListeners();
        return v;
    }

    public interface LoginBindListener {
        void onConfirm();

        void onCancel();
    }
}
