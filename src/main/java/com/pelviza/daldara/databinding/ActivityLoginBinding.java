/*
 * Abstract data binding for the activity_login layout that holds two buttons, a Guideline, an exit
 * image and two text views as final fields. Concrete subclasses find these views and pass them to
 * the protected constructor. The static bind and inflate overloads obtain such a subclass through
 * ViewDataBinding using the activity_login layout id, filling in DataBindingUtil's default
 * component when the caller gives none.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btLoginPhone;

    @NonNull
    public final Button btLoginWechat;

    @NonNull
    public final Guideline glVerticalMiddle;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvOtherLogin;

    /**
     * Both buttons share a type, as do both text views, so the order here decides which view each
     * field gets; subclasses must pass them in exactly this order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btLoginPhone, Button btLoginWechat, Guideline glVerticalMiddle,
                                   ImageView ivExit, TextView tvAgreement, TextView tvOtherLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLoginPhone = btLoginPhone;
        this.btLoginWechat = btLoginWechat;
        this.glVerticalMiddle = glVerticalMiddle;
        this.ivExit = ivExit;
        this.tvAgreement = tvAgreement;
        this.tvOtherLogin = tvOtherLogin;
    }

    /**
     * Use this when the layout is already inflated. The view should come from activity_login,
     * since that layout id is passed to ViewDataBinding.bind and the cast depends on it.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and no
        // attachment, so the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
}
