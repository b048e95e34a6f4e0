/*
 * Binds the holder_detail_content layout, a RelativeLayout root, to a SimpleDraweeView and two
 * TextViews. inflate builds the tree and passes it to bind, which looks up sdv_recommend,
 * tv_content and tv_title in order. It returns the binding only when all three are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderDetailContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvRecommend;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, once all three views are known to be non-null.
   */
  private HolderDetailContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvRecommend, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvRecommend = sdvRecommend;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; a requested attach goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw with id unchanged, so a missing tv_content is reported as
    // "com.pelviza.daldara:id/tv_content".
    missingId: {
      id = R.id.sdv_recommend;
      SimpleDraweeView sdvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (sdvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException after the lookups
      // when the root is any other type.
      return new HolderDetailContentBinding((RelativeLayout) rootView, sdvRecommend, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
