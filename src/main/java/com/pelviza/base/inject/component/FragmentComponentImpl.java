/*
 * Implements FragmentComponent with the same scheme as the activity component. A builder requires
 * a FragmentModule and an ApplicationComponent, and DoubleCheck providers wrap the module's
 * activity context and activity factories. The application context is forwarded from the parent
 * component. Each inject method gives one fragment type a presenter constructed with new on that
 * call. Three of these methods are inject overloads, picked at compile time from the argument's
 * declared type.
 */
package com.pelviza.base.inject.component;

import android.app.Activity;
import android.content.Context;

import com.pelviza.base.inject.module.FragmentContextFactory;
import com.pelviza.base.inject.module.FragmentActivityFactory;
import com.pelviza.base.inject.module.FragmentModule;
import com.pelviza.module.bargains.presenter.BargainsPresenter;
import com.pelviza.module.bargains.ui.fragment.BargainsListFragment;
import com.pelviza.module.bargains.ui.fragment.BargainsListFragment_MembersInjector;
import com.pelviza.module.diary.main.presenter.DiaryMainPresenter;
import com.pelviza.module.diary.main.presenter.SubjectListPresenter;
import com.pelviza.module.diary.main.ui.fragment.FindShopFragment;
import com.pelviza.module.diary.main.ui.fragment.FindShopFragmentMembersInjector;
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment;
import com.pelviza.module.diary.main.ui.fragment.SubjectListFragment_MembersInjector;
import com.pelviza.module.me.carrotmap.presenter.CarrotMapPresenterImpl;
import com.pelviza.module.me.carrotmap.ui.fragment.CarrotsFragment;
import com.pelviza.module.me.carrotmap.ui.fragment.CarrotsFragment_MembersInjector;
import com.pelviza.module.me.coupon.presenter.CouponListPresenter;
import com.pelviza.module.me.coupon.ui.fragment.MyCouponFragment;
import com.pelviza.module.me.coupon.ui.fragment.MyCouponFragment_MembersInjector;
import com.pelviza.module.shop.product.presenter.ShopPresenter;
import com.pelviza.module.shop.product.ui.fragment.ShopFragment;
import com.pelviza.module.shop.product.ui.fragment.ShopFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Assigned once in initialize and read only by applicationContext.
   */
  private ApplicationComponent applicationComponent;

  private Provider<Context> activityContextProvider;

  private Provider<Activity> activityProvider;

  private FragmentComponentImpl(FragmentComponentBuilder builder) {

    initialize(builder);
  }

  public static FragmentComponentBuilder builder() {
    return new FragmentComponentBuilder();
  }

  private void initialize(final FragmentComponentBuilder builder) {

    // The context factory and the activity factory both read from the same fragmentModule;
    // DoubleCheck makes each return one cached instance for this component.
    this.activityContextProvider = DoubleCheck.provider(
        FragmentContextFactory.create(builder.fragmentModule));
    this.applicationComponent = builder.applicationComponent;
    this.activityProvider = DoubleCheck.provider(FragmentActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Context applicationContext() {
    // Throws a NullPointerException with this message if the parent component yields null, so this
    // non-@Nullable method never returns null.
    return Preconditions.checkNotNull(
        applicationComponent.applicationContext(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context activityContext() {
    return activityContextProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(ShopFragment shopFragment) {
    // A new ShopPresenter is built on every call rather than cached in this component.
    ShopFragment_MembersInjector.injectPresenter(shopFragment, new ShopPresenter());
  }

  @Override
  public void injectFindShop(FindShopFragment findShopFragment) {
    // Routes through a private helper, like injectCarrots and injectCoupon, while the three inject
    // overloads call their injectors inline.
    injectFindShopFragment(findShopFragment);
  }

  @Override
  public void injectCarrots(CarrotsFragment carrotsFragment) {
    injectCarrotsFragment(carrotsFragment);
  }

  @Override
  public void injectCoupon(MyCouponFragment fragment) {
    injectMyCouponFragment(fragment);
  }

  @Override
  public void inject(SubjectListFragment fragment) {
    // Chosen among the inject overloads at compile time by the argument's declared type.
    SubjectListFragment_MembersInjector.injectPresenter(fragment, new SubjectListPresenter());
  }

  @Override
  public void inject(BargainsListFragment fragment) {
    BargainsListFragment_MembersInjector.injectPresenter(fragment, new BargainsPresenter());
  }

  private FindShopFragment injectFindShopFragment(FindShopFragment instance) {
    FindShopFragmentMembersInjector.injectPresenter(instance, new DiaryMainPresenter());
    return instance;
  }

  private CarrotsFragment injectCarrotsFragment(CarrotsFragment instance) {
    CarrotsFragment_MembersInjector.injectCarrotsPresenter(instance, new CarrotMapPresenterImpl());
    return instance;
  }

  private MyCouponFragment injectMyCouponFragment(MyCouponFragment instance) {
    MyCouponFragment_MembersInjector.injectPresenter(instance, new CouponListPresenter());
    return instance;
  }

  /**
   * Keeps the same rules as the activity builder: both setters reject null with a
   * NullPointerException, and build throws an IllegalStateException naming whichever input is
   * unset.
   */
  public static final class FragmentComponentBuilder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private FragmentComponentBuilder() {
    }

    public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public FragmentComponentBuilder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FragmentComponent build() {
      // With neither input set, only the FragmentModule message is reported, because this check
      // comes first.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponentImpl(this);
    }
  }
}
