/*
 * Abstract data-binding base for the topic welfare layout, holding a root LinearLayout and two
 * TextViews for title and content. A subclass finds the views and passes them to the protected
 * constructor. The static bind and inflate overloads send include_topic_welfare to
 * ViewDataBinding's bind or inflateInternal and cast the result. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.module.index.R;

public abstract class IncludeTopicWelfareBinding extends ViewDataBinding {
    /**
     * All three fields are final and set only in the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView content;

    /**
     * title and content are both TextView, so swapping them compiles but binds each to the
     * other's view.
     */
    protected IncludeTopicWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView title, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.title = title;
        this.content = content;
    }

    public static IncludeTopicWelfareBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeTopicWelfareBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for include_topic_welfare extends this class.
        return (IncludeTopicWelfareBinding)bind(bindingComponent, view, R.layout.include_topic_welfare);
    }

    @NonNull
    public static IncludeTopicWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTopicWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, so attaching is left to inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTopicWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeTopicWelfareBinding)inflateInternal(inflater, R.layout.include_topic_welfare, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static IncludeTopicWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attachment, so the returned root has no parent.
        return (IncludeTopicWelfareBinding)inflateInternal(inflater, R.layout.include_topic_welfare, null, false, bindingComponent);
    }
}
