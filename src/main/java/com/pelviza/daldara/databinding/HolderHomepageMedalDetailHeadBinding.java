/*
 * Wraps the holder_homepage_medal_detail_head layout in a ViewBinding holding a background drawee
 * and a nested binding for an included medal button. inflate builds the tree, and bind resolves
 * the include first, wrapping it through IncludeButtonMedalBinding.bind, then the background. Only
 * after both are found does bind call the private constructor.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderHomepageMedalDetailHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final IncludeButtonMedalBinding includeMedal;

  @NonNull
  public final SimpleDraweeView sdvBackground;

  private HolderHomepageMedalDetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeButtonMedalBinding includeMedal, @NonNull SimpleDraweeView sdvBackground) {
    this.root = rootView;
    this.includeMedal = includeMedal;
    this.sdvBackground = sdvBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HolderHomepageMedalDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomepageMedalDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own RelativeLayout. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.holder_homepage_medal_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomepageMedalDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the id of the missing view for the message
    // below.
    missingId: {
      id = R.id.include_medal;
      View includeMedal = ViewBindings.findChildViewById(rootView, id);
      if (includeMedal == null) {
        break missingId;
      }
      // The found include root is turned into its own binding here, before the background lookup.
      // An exception from that call therefore comes before sdv_background is checked.
      IncludeButtonMedalBinding binding_includeMedal = IncludeButtonMedalBinding.bind(includeMedal);

      id = R.id.sdv_background;
      SimpleDraweeView sdvBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvBackground == null) {
        break missingId;
      }

      return new HolderHomepageMedalDetailHeadBinding((RelativeLayout) rootView, binding_includeMedal,
          sdvBackground);
    }
    // Reached only through a break, with id naming whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
