/*
 * Declares the data-binding class for the item_detail_media_img layout and its four views: a root
 * RelativeLayout, a tags RelativeLayout, a SimpleDraweeView and a SampleCoverVideo. Its static
 * inflate and bind methods do not build instances themselves but hand the layout id to
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.comm.ui.view.video.SampleCoverVideo;
import com.pelviza.daldara.R;

public abstract class ItemDetailMediaImgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final RelativeLayout rlTags;

  @NonNull
  public final SimpleDraweeView sdvItem;

  @NonNull
  public final SampleCoverVideo video;

  protected ItemDetailMediaImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerItem, RelativeLayout rlTags, SimpleDraweeView sdvItem,
      SampleCoverVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItem = containerItem;
    this.rlTags = rlTags;
    this.sdvItem = sdvItem;
    this.video = video;
  }

  @NonNull
  public static ItemDetailMediaImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and routes through the deprecated overload with
    // no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailMediaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailMediaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it; attachToRoot
    // is passed straight through, so attaching is left to the framework.
    return ViewDataBinding.<ItemDetailMediaImgBinding>inflateInternal(inflater, R.layout.item_detail_media_img, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailMediaImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null root and false, so the view is created
    // unattached.
    return ViewDataBinding.<ItemDetailMediaImgBinding>inflateInternal(inflater, R.layout.item_detail_media_img, null, false, component);
  }

  public static ItemDetailMediaImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailMediaImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind looks up the binding for this layout id on an existing
    // view; its result is cast to this type.
    return (ItemDetailMediaImgBinding)bind(component, view, R.layout.item_detail_media_img);
  }
}
