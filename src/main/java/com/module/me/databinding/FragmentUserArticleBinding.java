/*
 * Gives typed access to the four views with ids in R.layout.fragment_user_article: an article
 * RecyclerView plus empty-state views, namely a LinearLayout, an ImageView and a TextView. The
 * inflate and bind methods give the layout id to the data binding library, which builds
 * FragmentUserArticleBindingImpl. That subclass locates each view and passes it to the protected
 * constructor, so the public fields never change after construction.
 */
package com.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.me.R;

/**
 * Data binding for R.layout.fragment_user_article, written by hand: the build runs no binding compiler.
 * FragmentUserArticleBindingImpl maps the views.
 */
public abstract class FragmentUserArticleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView articleList;

  @NonNull
  public final android.widget.ImageView emptyIcon;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * Arguments follow the Impl's slots 1 to 4: article_list, empty_icon, empty_layout, then
   * empty_text.
   */
  protected FragmentUserArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView articleList,
      android.widget.ImageView emptyIcon,
      android.widget.LinearLayout emptyLayout,
      android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleList = articleList;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static FragmentUserArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentUserArticleBinding>inflateInternal(inflater, R.layout.fragment_user_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are not applied.
    return ViewDataBinding.<FragmentUserArticleBinding>inflateInternal(inflater, R.layout.fragment_user_article, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserArticleBinding bind(@NonNull View view) {
    return (FragmentUserArticleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_article);
  }
}
