/*
 * Declares the binding type for a search topic card, holding one nullable tag item variable and
 * static factories for the card_item_search_topic layout. Callers set the item through the
 * abstract setTagItem, which the subclass implements, and read it back with getTagItem; no child
 * views are exposed as fields.
 */
package com.comm.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.ui.R;

/**
 * Data binding for R.layout.card_item_search_topic, written by hand: the build runs no binding compiler.
 * CardItemSearchTopicBindingImpl maps the views.
 */
public abstract class CardItemSearchTopicBinding extends ViewDataBinding {
  /**
   * Written only by setTagItem in the subclass; null until the first call.
   */
  @Nullable
  protected com.daldara.api.search.TopicSection.TagItem mTagItem;

  protected CardItemSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item in mTagItem and update the card's text.
   */
  public abstract void setTagItem(@Nullable com.daldara.api.search.TopicSection.TagItem tagItem);

  @Nullable
  public com.daldara.api.search.TopicSection.TagItem getTagItem() {
    return mTagItem;
  }

  @NonNull
  public static CardItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardItemSearchTopicBinding>inflateInternal(inflater, R.layout.card_item_search_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CardItemSearchTopicBinding>inflateInternal(inflater, R.layout.card_item_search_topic, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from card_item_search_topic instead of inflating a new one.
   */
  public static CardItemSearchTopicBinding bind(@NonNull View view) {
    return (CardItemSearchTopicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_item_search_topic);
  }
}
