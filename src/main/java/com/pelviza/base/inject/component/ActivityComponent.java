/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent and uses
 * ActivityModule. It exposes the application context, the activity context and the activity;
 * @Named qualifiers tell apart the two that are both Context. It also declares one
 * member-injection method per activity type.
 */
package com.pelviza.base.inject.component;

import android.app.Activity;
import android.content.Context;

import annotation.ActivityScope;
import javax.inject.Named;

import com.pelviza.base.inject.module.ActivityModule;
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity;
import com.pelviza.module.bargains.ui.activity.OrderDetailActivity;
import com.pelviza.module.diary.detail.ui.activity.BuyCouponActivity;
import com.pelviza.module.diary.detail.ui.activity.CommentsActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailsCouponActivity;
import com.pelviza.module.me.carrotmap.ui.activity.CarrotCollectionActivity;
import com.pelviza.module.me.coupon.ui.activity.CouponDetailsActivity;
import com.pelviza.module.me.coupon.ui.activity.MyCouponActivity;
import com.pelviza.module.diary.publish.ui.activity.PublishActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = ActivityModule.class
)
public interface ActivityComponent {

    /**
     * The Named qualifier separates two Context bindings of the same type; without it Dagger could
     * not tell the two Context methods apart.
     */
    @Named("Application") Context applicationContext();

    @Named("Activity")  Context activityContext();

    Activity activity();

    /**
     * Each inject method fills the given activity's injectable members, so callers must invoke the
     * one matching the activity's type once the component is built.
     */
    void injectComments(CommentsActivity commentsActivity);

    void injectDetailsCoupon(DetailsCouponActivity detailsCouponActivity);

    void injectDetail(DetailActivity detailActivity);

    void injectBargainDetail(BargainDetailActivity bargainDetailActivity);

    void injectMyCoupon(MyCouponActivity myCouponActivity);

    void injectOrderDetail(OrderDetailActivity orderDetailActivity);

    void injectCouponDetails(CouponDetailsActivity couponDetailsActivity);

    void injectBuyCoupon(BuyCouponActivity buyCouponActivity);

    void injectCarrotCollection(CarrotCollectionActivity carrotCollectionActivity);

    void injectPublish(PublishActivity publishActivity);
}
