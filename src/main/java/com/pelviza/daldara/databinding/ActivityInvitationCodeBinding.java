/*
 * Abstract data binding for the activity_invitation_code layout that exposes twelve of its views
 * as final fields: a button, an edit text, three Guidelines, two images, a LinearLayout, three
 * text views and a plain View. The static bind and inflate overloads route through ViewDataBinding
 * with that layout id, substituting DataBindingUtil's default component when none is given, and
 * cast the concrete subclass they get back to this type.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;

    @NonNull
    public final EditText etPsd;

    @NonNull
    public final Guideline glHorizontalGold;

    @NonNull
    public final Guideline glTopHorizontalGold;

    @NonNull
    public final Guideline glVerticalGold;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivPsd;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * Subclasses must pass each view in this fixed parameter order. Several parameters share a
     * type, so swapping two of the same type would still compile but put the wrong view behind a
     * field.
     */
    protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, Button btNext, EditText etPsd,
                                            Guideline glHorizontalGold, Guideline glTopHorizontalGold,
                                            Guideline glVerticalGold, ImageView ivExit, ImageView ivPsd,
                                            LinearLayout llPhone, TextView tvNumber, TextView tvSkip,
                                            TextView tvTitle, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.etPsd = etPsd;
        this.glHorizontalGold = glHorizontalGold;
        this.glTopHorizontalGold = glTopHorizontalGold;
        this.glVerticalGold = glVerticalGold;
        this.ivExit = ivExit;
        this.ivPsd = ivPsd;
        this.llPhone = llPhone;
        this.tvNumber = tvNumber;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    /**
     * The cast in the overload below holds only when the view was inflated from
     * activity_invitation_code, the layout id that overload passes on.
     */
    public static ActivityInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvitationCodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_invitation_code);
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root. With
        // attachToRoot false, root only supplies layout parameters and the caller places the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInvitationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInvitationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
    }
}
