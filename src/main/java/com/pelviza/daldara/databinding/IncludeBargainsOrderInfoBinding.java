/*
 * Binds include_bargains_order_info, a RelativeLayout root with a single text view, to a typed
 * field. inflate creates the tree, and bind finds tv_info or throws a NullPointerException naming
 * it.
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

import com.pelviza.daldara.R;

public final class IncludeBargainsOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoText;

  private IncludeBargainsOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.infoText = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBargainsOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params but is not attached. When attachToParent
    // is true it is added here, so parent must be non-null.
    View root = inflater.inflate(R.layout.include_bargains_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Casting the root assumes it is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new IncludeBargainsOrderInfoBinding((RelativeLayout) rootView, tvInfo);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
