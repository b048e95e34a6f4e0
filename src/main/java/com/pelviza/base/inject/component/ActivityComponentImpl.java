/*
 * Implements ActivityComponent by creating presenters directly and handing them to per-activity
 * injector helpers. A builder must receive both an ActivityModule and an ApplicationComponent
 * before build. initialize then wraps the module's activity and context factories in DoubleCheck
 * providers, so each value is created on first request and reused for this component's lifetime.
 * The application context is not held here but fetched from the parent ApplicationComponent on
 * each call. Presenters are created with new, or a factory's newInstance, on each inject call
 * rather than cached.
 */
package com.pelviza.base.inject.component;

import android.app.Activity;
import android.content.Context;

import com.pelviza.base.inject.module.ActivityContextFactory;
import com.pelviza.base.inject.module.ActivityFactory;
import com.pelviza.base.inject.module.ActivityModule;
import com.pelviza.module.bargains.presenter.BargainPresenter;
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity;
import com.pelviza.module.bargains.ui.activity.BargainDetailActivityInjector;
import com.pelviza.module.bargains.ui.activity.OrderDetailActivity;
import com.pelviza.module.bargains.ui.activity.OrderDetailActivityInjector;
import com.pelviza.module.diary.detail.presenter.ArticleDetailPresenter;
import com.pelviza.module.diary.detail.presenter.CouponPresenter;
import com.pelviza.module.diary.detail.presenter.DiaryCommentPresenter;
import com.pelviza.module.diary.detail.presenter.DiaryDetailPresenter;
import com.pelviza.module.diary.detail.ui.activity.BuyCouponActivity;
import com.pelviza.module.diary.detail.ui.activity.BuyCouponActivityInjector;
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity;
import com.pelviza.module.diary.detail.ui.activity.CommentsActivityInjector;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailActivityInjector;
import com.pelviza.module.diary.detail.ui.activity.DetailsCouponActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailsCouponActivityInjector;
import com.pelviza.module.me.carrotmap.presenter.CarrotCollectionPresenterImpl;
import com.pelviza.module.me.carrotmap.ui.activity.CarrotCollectionActivity;
import com.pelviza.module.me.carrotmap.ui.activity.CarrotCollectionActivityInjector;
import com.pelviza.module.me.coupon.presenter.CouponDetailsPresenterFactory;
import com.pelviza.module.me.coupon.ui.activity.CouponDetailsActivity;
import com.pelviza.module.me.coupon.ui.activity.CouponDetailsActivity_MembersInjector;
import com.pelviza.module.me.coupon.ui.activity.MyCouponActivity;
import com.pelviza.module.diary.publish.presenter.PublishPresenter;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;
import com.pelviza.module.diary.publish.ui.activity.PublishActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Set only in initialize from the builder and used solely to forward applicationContext.
   */
  private ApplicationComponent applicationComponent;

  private Provider<Context> activityContextProvider;

  private Provider<Activity> activityProvider;

  /**
   * Private so instances come only from ActivityComponentBuilder.build, which has already checked
   * that both inputs are set.
   */
  private ActivityComponentImpl(ActivityComponentBuilder builder) {

    initialize(builder);
  }

  public static ActivityComponentBuilder builder() {
    return new ActivityComponentBuilder();
  }

  private void initialize(final ActivityComponentBuilder builder) {

    // DoubleCheck memoizes: the first get runs the module factory, and later calls from any thread
    // return that same Context.
    this.activityContextProvider = DoubleCheck.provider(
        ActivityContextFactory.create(builder.activityModule));
    this.applicationComponent = builder.applicationComponent;
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
  }

  @Override
  public Context applicationContext() {
    // A null from the parent component throws a NullPointerException with this message, so callers
    // of this non-@Nullable method never receive null.
    return Preconditions.checkNotNull(
        applicationComponent.applicationContext(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context activityContext() {
    // Returns the same Context on every call for this component, because the provider is wrapped
    // in DoubleCheck.
    return activityContextProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void injectComments(CommentsActivity commentsActivity) {
    injectCommentsActivity(commentsActivity);
  }

  @Override
  public void injectDetailsCoupon(DetailsCouponActivity detailsCouponActivity) {
    injectDetailsCouponActivity(detailsCouponActivity);
  }

  @Override
  public void injectDetail(DetailActivity detailActivity) {
    injectDetailActivity(detailActivity);
  }

  @Override
  public void injectBargainDetail(BargainDetailActivity bargainDetailActivity) {
    injectBargainDetailActivity(bargainDetailActivity);
  }

  @Override
  public void injectPublish(PublishActivity publishActivity) {
    // Unlike most of the other inject methods, this one calls its injector inline, with a fresh
    // PublishPresenter each time.
    PublishActivityInjector.injectPresenter(publishActivity, new PublishPresenter());
  }

  @Override
  public void injectMyCoupon(MyCouponActivity myCouponActivity) {
  }

  @Override
  public void injectOrderDetail(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @Override
  public void injectCouponDetails(CouponDetailsActivity couponDetailsActivity) {
    injectCouponDetailsActivity(couponDetailsActivity);
  }

  @Override
  public void injectBuyCoupon(BuyCouponActivity buyCouponActivity) {
    injectBuyCouponActivity(buyCouponActivity);
  }

  @Override
  public void injectCarrotCollection(CarrotCollectionActivity carrotCollectionActivity) {
    injectCarrotCollectionActivity(carrotCollectionActivity);
  }

  /**
   * Each private helper sets one presenter on the activity and returns the activity; the public
   * inject methods ignore that return value.
   */
  private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
    CommentsActivityInjector.injectCommentsPresenter(instance, new DiaryCommentPresenter());
    return instance;
  }

  private DetailsCouponActivity injectDetailsCouponActivity(DetailsCouponActivity instance) {
    DetailsCouponActivityInjector.injectPresenter(instance, new CouponPresenter());
    return instance;
  }

  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivityInjector.injectDetailPresenter(instance, new ArticleDetailPresenter());
    return instance;
  }

  private BargainDetailActivity injectBargainDetailActivity(BargainDetailActivity instance) {
    BargainDetailActivityInjector.injectPresenter(instance, new BargainPresenter());
    return instance;
  }

  /**
   * OrderDetailActivity gets the same presenter type as BargainDetailActivity, but a separate
   * instance on each call.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    OrderDetailActivityInjector.injectPresenter(instance, new BargainPresenter());
    return instance;
  }

  private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity instance) {
    // The presenter here is obtained through a factory's newInstance instead of a direct new.
    CouponDetailsActivity_MembersInjector.injectPresenter(instance, CouponDetailsPresenterFactory.newInstance());
    return instance;
  }

  private BuyCouponActivity injectBuyCouponActivity(BuyCouponActivity instance) {
    // BuyCouponActivity receives a DiaryDetailPresenter, while DetailActivity receives an
    // ArticleDetailPresenter.
    BuyCouponActivityInjector.injectPresenter(instance, new DiaryDetailPresenter());
    return instance;
  }

  private CarrotCollectionActivity injectCarrotCollectionActivity(CarrotCollectionActivity instance) {
    CarrotCollectionActivityInjector.injectPresenter(instance, new CarrotCollectionPresenterImpl());
    return instance;
  }
    /**
     * Collects the two required inputs; the setters may be called in any order, and calling one
     * twice keeps the last value.
     */
    public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private ActivityComponentBuilder() {
    }

    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      // checkNotNull throws a NullPointerException at once, so a null module is caught in the
      // setter rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponentBuilder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Both checks run before construction, and each message names the missing type by its
      // canonical class name; an unset module, for example, reports the ActivityModule class.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }
  }
}
