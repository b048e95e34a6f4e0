/*
 * Abstract binding for the hot searches layout that exposes its single list. Its static factories
 * either inflate the layout through the default data-binding component or attach to a view that is
 * already inflated.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.R;

/**
 * Binding of item_search_hot, the hot searches row of the search page: the list of hot search chips.
 */
public abstract class ItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hotList;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView hotList) {
    // The implementation passes 0 here, since the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotList = hotList;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back without a container and
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_search_hot and returns its binding, which is narrowed
    // to this type.
    return (ItemSearchHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchHotBinding bind(@NonNull View view) {
    // Reuses an existing view of item_search_hot instead of inflating a new one.
    return (ItemSearchHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_search_hot);
  }
}
