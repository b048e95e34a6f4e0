package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.index.R;

public abstract class ActivityRecommendBloggerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bloggerList;

    /**
     * Subclasses pass in the view they found for the list. The field is final, so it can be set
     * only here.
     */
    protected ActivityRecommendBloggerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bloggerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloggerList = bloggerList;
    }

    @NonNull
    public static ActivityRecommendBloggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, filling in DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecommendBloggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendBloggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRecommendBloggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_blogger, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRecommendBloggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root gets no parent layout params, and
        // the caller must add it to a hierarchy.
        return (ActivityRecommendBloggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_blogger, null, false, bindingComponent);
    }
    public static ActivityRecommendBloggerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecommendBloggerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's protected bind with the layout ID and casts the binding it
        // returns to this type.
        return (ActivityRecommendBloggerBinding)bind(bindingComponent, view, R.layout.activity_recommend_blogger);
    }
}
