/*
 * Switches a button's background between two drawables depending on whether every watched EditText
 * has text. Only afterTextChanged acts; it scans all fields on each edit, not just the changed
 * one. With no EditTexts the scan finds nothing empty, so the show background is applied.
 */
package login.watch;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelviza.daldara.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ConfirmButtonWatcher implements TextWatcher {

    private int showBgRes = R.drawable.icon_login_confirm_show;
    private int hideBgRes = R.drawable.icon_login_confirm_hide;
    private Context context;
    private TextView button;
    private List<EditText> editTexts;

    /**
     * Uses the default login show and hide drawables; the other constructor takes custom resource
     * ids.
     */
    public ConfirmButtonWatcher(TextView btConfirm, Context context, EditText... editTexts) {
        this.button = btConfirm;
        this.context = context;
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.editTexts = Arrays.asList(editTexts);
    }

    public ConfirmButtonWatcher(TextView btConfirm, Context context, int showBgRes, int hideBgRes, EditText... editTexts) {
        this.button = btConfirm;
        this.context = context;
        this.showBgRes = showBgRes;
        this.hideBgRes = hideBgRes;
        this.editTexts = Arrays.asList(editTexts);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean canShow = true;

        // Stops at the first null or zero-length text, so a later field never changes the result.
        Iterator<EditText> iterator = editTexts.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.isEmpty(iterator.next().getText())) {
                canShow = false;
                break;
            }
        }
        // The background is set on every edit, even when the state is the same as before.
        if (canShow) {
            button.setBackground(ContextCompat.getDrawable(context, showBgRes));
        } else {
            button.setBackground(ContextCompat.getDrawable(context, hideBgRes));
        }
    }
}
