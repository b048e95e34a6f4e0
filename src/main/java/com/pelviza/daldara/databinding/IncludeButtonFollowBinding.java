/*
 * Binds the include_button_follow layout, whose root is itself a Button with no child fields, so
 * the binding carries only that button through getRoot. inflate produces the view and bind wraps
 * it after a null check.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class IncludeButtonFollowBinding implements ViewBinding {
  @NonNull
  private final Button root;

  private IncludeButtonFollowBinding(@NonNull Button rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return root;
  }

  @NonNull
  public static IncludeButtonFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the button is added by addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.include_button_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonFollowBinding bind(@NonNull View rootView) {
    // There are no children to look up, so there is no missing-id path. A null root is the only
    // failure reported here, and a root that is not a Button fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeButtonFollowBinding((Button) rootView);
  }
}
