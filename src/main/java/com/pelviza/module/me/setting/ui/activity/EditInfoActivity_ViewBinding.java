/*
 * Binds the twelve views EditInfoActivity uses from a root view by id and type, and clears them
 * all on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with the
 * field's name in the message if the id is missing or the view has another type. The one-argument
 * constructor binds against the window's decor view, while the activity itself binds against its
 * own inflated content view. unbind may run only once: it nulls target first, so a second call
 * throws.
 */
package com.pelviza.module.me.setting.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
    private EditInfoActivity target;

    @UiThread
    public EditInfoActivity_ViewBinding(EditInfoActivity target) {
        // Uses the decor view as root, so the layout has to be attached to the window before this
        // form is used.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInfoActivity_ViewBinding(EditInfoActivity target, View source) {
        // Target is kept so that unbind can find and null the same fields later.
        this.target = target;
        // The string argument only names the field in the failure message when the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", FixedTextInputEditText.class);
        target.rbDisable = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbDisable'", RadioButton.class);
        target.rbAble = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbAble'", RadioButton.class);
        target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgGender'", RadioGroup.class);
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSignature'", FixedTextInputEditText.class);
        target.vpPersonalArticles = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'vpPersonalArticles'", ScrollView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
        target.containerEditImages = Utils.findRequiredViewAsType(source, R.id.container_images, "field 'containerEditImages'", LinearLayout.class);
        target.containerEditCity = Utils.findRequiredViewAsType(source, R.id.container_city, "field 'containerEditCity'", LinearLayout.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'etCity'", TextView.class);
        target.containerScenes = Utils.findRequiredViewAsType(source, R.id.container_scenes, "field 'containerScenes'", LinearLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        EditInfoActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields is what makes a repeated unbind throw above.
            this.target = null;
            // Each field set in the constructor is nulled here, so the activity holds no bound
            // views after unbind.
            target.toolbar = null;
            target.etName = null;
            target.rbDisable = null;
            target.rbAble = null;
            target.rgGender = null;
            target.etSignature = null;
            target.vpPersonalArticles = null;
            target.ivAvatar = null;
            target.containerEditImages = null;
            target.containerEditCity = null;
            target.etCity = null;
            target.containerScenes = null;
        }
    }
}
