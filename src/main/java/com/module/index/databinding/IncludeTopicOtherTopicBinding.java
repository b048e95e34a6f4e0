/*
 * Abstract data-binding base for the other-topic layout, holding its root LinearLayout, a
 * RecyclerView and a title TextView. A subclass finds the views and passes them to the protected
 * constructor. Each static bind or inflate overload sends the include_topic_other_topic layout id
 * to ViewDataBinding's bind or inflateInternal and casts the result to this type. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.index.R;

public abstract class IncludeTopicOtherTopicBinding extends ViewDataBinding {
    /**
     * Final references that are set only in the constructor and never reassigned afterwards.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * rootLayout, recyclerView and title differ in type, so the order must still match what
     * the subclass passes.
     */
    protected IncludeTopicOtherTopicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public static IncludeTopicOtherTopicBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTopicOtherTopicBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for include_topic_other_topic extends this
        // class.
        return (IncludeTopicOtherTopicBinding)bind(bindingComponent, view, R.layout.include_topic_other_topic);
    }

    @NonNull
    public static IncludeTopicOtherTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTopicOtherTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through, so inflateInternal decides whether the view
        // is attached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTopicOtherTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeTopicOtherTopicBinding)inflateInternal(inflater, R.layout.include_topic_other_topic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static IncludeTopicOtherTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses no parent and no attachment, so the returned root has no parent.
        return (IncludeTopicOtherTopicBinding)inflateInternal(inflater, R.layout.include_topic_other_topic, null, false, bindingComponent);
    }
}
