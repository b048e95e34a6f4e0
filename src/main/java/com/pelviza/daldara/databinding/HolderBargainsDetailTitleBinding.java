/*
 * Binds the holder_bargains_detail_title layout. bind finds iv_more, tv_more and tv_title under
 * the RelativeLayout root in that order and throws a NullPointerException naming the first absent
 * id. The inflate overloads route their inflated root through bind. Unlike the other detail
 * bindings here, the root is exposed only through getRoot, with no containerItem field.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderBargainsDetailTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView title;

  private HolderBargainsDetailTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreIcon, @NonNull TextView more, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBargainsDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBargainsDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the return value is the layout root. When
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.holder_bargains_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBargainsDetailTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException only when no view is absent.
      return new HolderBargainsDetailTitleBinding((RelativeLayout) rootView, moreIcon, more, title);
    }
    // id here is whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
