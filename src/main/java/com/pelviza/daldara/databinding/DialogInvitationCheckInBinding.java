/*
 * Exposes typed references to the views of the dialog_invitation_check_in layout, including a
 * RecyclerView for the invitation list, together with static factories that inflate the layout or
 * wrap an existing view. The factories without a component use the default data binding component
 * and forward to the overloads that take one. Those overloads call inflateInternal for a fresh
 * inflation or bind for a view that already exists, in both cases keyed by this layout's id. The
 * seven final fields are assigned once, in constructor argument order.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.daldara.R;

public abstract class DialogInvitationCheckInBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RecyclerView invitationList;

    @NonNull
    public final TextView bindText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters arrive as ivClose, rvInvitation, then five TextViews in the order tvBind,
     * tvContent, tvNumber, tvTips, tvTitle. A subclass must pass the views in that exact order
     * because the TextViews are not told apart by type.
     */
    protected DialogInvitationCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, RecyclerView rvInvitation, TextView tvBind, TextView tvContent
        , TextView tvNumber, TextView tvTips, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = ivClose;
        // The RecyclerView is only referenced here; setting its adapter and layout manager is left
        // to callers.
        this.invitationList = rvInvitation;
        this.bindText = tvBind;
        this.contentText = tvContent;
        this.numberText = tvNumber;
        this.tipsText = tvTips;
        this.titleText = tvTitle;
    }

    @NonNull
    public static DialogInvitationCheckInBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Creates a new root that is not attached to any parent.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvitationCheckInBinding inflateLayoutAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvitationCheckInBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null container and no attaching, the root gets no layout params from a parent.
        return ViewDataBinding.<DialogInvitationCheckInBinding>inflateInternal(inflater, R.layout.dialog_invitation_check_in, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogInvitationCheckInBinding inflateLayoutAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // container, when non-null, supplies the root's layout params. attachToParent decides
        // whether the root is also added to it.
        return ViewDataBinding.<DialogInvitationCheckInBinding>inflateInternal(inflater, R.layout.dialog_invitation_check_in, container, attachToParent, component);
    }

    public static DialogInvitationCheckInBinding bindView(@NonNull View view) {
        // Wraps an already inflated tree instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvitationCheckInBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // bind creates the binding for view from the layout id through the component; the cast
        // narrows the result to this type.
        return (DialogInvitationCheckInBinding)bind(component, view, R.layout.dialog_invitation_check_in);
    }
}
