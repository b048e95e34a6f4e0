/*
 * Binds the activity_main layout. It inflates the layout, or takes a view that already exists,
 * then looks up four required child views by id and keeps them, with the root, in final fields.
 * inflate never lets the inflater attach the view; it adds the root to the parent itself when
 * asked and then hands the view to bind. bind casts the root to DrawerLayout, so the drawer field
 * and getRoot return the same object. It throws as soon as one required view is missing.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.ui.view.NoScrollViewPager;
import com.daldara.app.widget.bnb.BottomNavigatorBar;
import com.pelviza.daldara.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigatorBar bottomNavigator;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NoScrollViewPager mainStage;

  @NonNull
  public final FrameLayout navigation;

  @NonNull
  public final ViewStub sugarBoxTutorial;

  /**
   * Parameter and field names differ: appBnb is stored as bottomNavigator. Only bind calls this,
   * and only after every looked-up view has passed its null check.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigatorBar appBnb, @NonNull DrawerLayout drawer,
      @NonNull NoScrollViewPager mainStage, @NonNull FrameLayout navigation,
      @NonNull ViewStub sugarBoxTutorial) {
    this.rootView = rootView;
    this.bottomNavigator = appBnb;
    this.drawer = drawer;
    this.mainStage = mainStage;
    this.navigation = navigation;
    this.sugarBoxTutorial = sugarBoxTutorial;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent, while false
    // keeps it from attaching the root. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view. For
    // example, if appBnb is found but mainStage is not, id is R.id.mainStage and the message names
    // that resource.
    missingId: {
      id = R.id.appBnb;
      BottomNavigatorBar appBnb = ViewBindings.findChildViewById(rootView, id);
      if (appBnb == null) {
        break missingId;
      }

      // The root itself serves as the drawer. A root that is not a DrawerLayout fails here with
      // ClassCastException, before the remaining lookups run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.mainStage;
      NoScrollViewPager mainStage = ViewBindings.findChildViewById(rootView, id);
      if (mainStage == null) {
        break missingId;
      }

      id = R.id.navigation;
      FrameLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.sugarBoxTutorial;
      ViewStub sugarBoxTutorial = ViewBindings.findChildViewById(rootView, id);
      if (sugarBoxTutorial == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, appBnb, drawer, mainStage,
          navigation, sugarBoxTutorial);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
