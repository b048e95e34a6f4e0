/*
 * Exposes the two views of the activity_interaction_message layout, a RecyclerView and a
 * SwipeRefreshLayout, as final fields of an abstract data binding, and offers static factories
 * that produce the concrete binding. The bind overloads attach to a view tree that is already
 * inflated, while the inflate overloads build the tree first. Overloads without a component
 * argument pass DataBindingUtil's default component along, so every path ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelviza.daldara.R;

public abstract class ActivityInteractionMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvInteraction;

    @NonNull
    public final SwipeRefreshLayout srlLayout;

    /**
     * Subclasses pass in views they have already located. The fields are set once here and never
     * reassigned, so they stay valid for the binding's whole life.
     */
    protected ActivityInteractionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                RecyclerView rvInteraction, SwipeRefreshLayout srlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInteraction = rvInteraction;
        this.srlLayout = srlLayout;
    }

    /**
     * The view should come from activity_interaction_message, since that layout id is what
     * ViewDataBinding.bind receives and what the cast below relies on.
     */
    public static ActivityInteractionMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInteractionMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInteractionMessageBinding) ViewDataBinding.bind(component, view, R.layout.activity_interaction_message);
    }

    @NonNull
    public static ActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInteractionMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interaction_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInteractionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityInteractionMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_interaction_message, null, false, component);
    }
}
