/*
 * Declares the fragment-scoped component: FragmentModule supplies the fragment, its activity and
 * the activity context, and the application context comes through the ApplicationComponent
 * dependency. Each inject method fills in the members of one fragment type from these bindings.
 */
package com.pelviza.base.inject.component;

import android.app.Activity;
import android.content.Context;

import javax.inject.Named;
import annotation.FragmentScope;
import com.pelviza.base.inject.module.FragmentModule;
import com.pelviza.module.bargains.ui.fragment.BargainsListFragment;
import com.pelviza.module.diary.main.ui.fragment.FindShopFragment;
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment;
import com.pelviza.module.me.carrotmap.ui.fragment.CarrotsFragment;
import com.pelviza.module.me.coupon.ui.fragment.MyCouponFragment;
import com.pelviza.module.shop.product.ui.fragment.ShopFragment;

import dagger.Component;

@FragmentScope
@Component(
    modules = { FragmentModule.class },
    dependencies = { ApplicationComponent.class })
public interface FragmentComponent {

  /**
   * 获取Activity所对应的Context
   * @return  Activity Context
   */
  @Named("Activity") Context activityContext();

  // FragmentModule binds no "Application" context, so this binding has to come from the
  // ApplicationComponent dependency.
  @Named("Application") Context applicationContext();

  /**
   * 获取对应的Activity
   * @return Activity 实例
   */
  Activity activity();

  // The inject overloads are chosen by the argument's static type.
  void inject(ShopFragment shopFragment);

  void injectFindShop(FindShopFragment findShopFragment);

  void injectCarrots(CarrotsFragment carrotsFragment);

  void injectCoupon(MyCouponFragment myCouponFragment);

  void inject(SubjectListFragment subjectListFragment);

  void inject(BargainsListFragment bargainsListFragment);

}
