/*
 * Fills the router's route map with the 15 activity routes behind the "Index" key prefix. The
 * router supplies the map to loadInto, and afterwards each capitalised key, such as
 * "/Index/TopicActivity", finds its class, its lowercased path "/index/topicactivity" and its
 * group "index". Every entry uses a null parameter map, priority -1 and extra Integer.MIN_VALUE,
 * so adding a route means adding one more put with a new, unique key. No fields exist; the map
 * passed in is the only shared state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.index.order.ConfirmOrderActivity;
import com.module.index.ui.activity.BargainDetailsActivity;
import com.module.index.ui.activity.BargainResultActivity;
import com.module.index.ui.activity.BusinessDetailActivity;
import com.module.index.ui.activity.FirstRecommendActivity;
import com.module.index.ui.activity.LuckyLionCouponVerificationActivity;
import com.module.index.ui.activity.LuckyLionDetailActivity;
import com.module.index.ui.activity.LuckyLionExtensionActivity;
import com.module.index.ui.activity.LuckyLionOrderConfirmActivity;
import com.module.index.ui.activity.LuckyLionPaySuccessActivity;
import com.module.index.ui.activity.LuckyLionResultActivity;
import com.module.index.ui.activity.RecommendBloggerActivity;
import com.module.index.ui.activity.SubjectResultActivity;
import com.module.index.ui.activity.TopicActivity;
import com.module.index.ui.activity.UserFootprintActivity;

import java.util.Map;

/**
 * Has no state of its own, so a single instance can load its routes into any map it is given.
 */
public class ARouter$$Group$$Index implements IRouteGroup {
  /**
   * Each put either adds a new key or replaces the value already held under it. Repeating the call
   * therefore leaves the map with the same 15 entries rather than duplicates.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This plural "BargainDetails" key differs from the App group's "BargainDetailActivity" key,
    // and the two lead to different classes.
    atlas.put("/Index/BargainDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BargainDetailsActivity.class, "/index/bargaindetailsactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/BargainResultActivity", RouteMeta.build(RouteType.ACTIVITY, BargainResultActivity.class, "/index/bargainresultactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/BusinessDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessDetailActivity.class, "/index/businessdetailactivity", "index", null, -1, Integer.MIN_VALUE));
    // ConfirmOrderActivity comes from a different subpackage than the other Index destinations but
    // shares group "index", since the group is set per entry and not by package.
    atlas.put("/Index/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/index/confirmorderactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/FirstRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, FirstRecommendActivity.class, "/index/firstrecommendactivity", "index", null, -1, Integer.MIN_VALUE));
    // The five LuckyLion routes are independent entries with nothing in this map linking them, so
    // any one can be opened directly by its own key.
    atlas.put("/Index/LuckyLionCouponVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyLionCouponVerificationActivity.class, "/index/luckylioncouponverificationactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/LuckyLionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyLionDetailActivity.class, "/index/luckyliondetailactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/LuckyLionExtensionActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyLionExtensionActivity.class, "/index/luckylionextensionactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/LuckyLionOrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyLionOrderConfirmActivity.class, "/index/luckylionorderconfirmactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/LuckyLionPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyLionPaySuccessActivity.class, "/index/luckylionpaysuccessactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/LuckyLionResultActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyLionResultActivity.class, "/index/luckylionresultactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/RecommendBloggerActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendBloggerActivity.class, "/index/recommendbloggeractivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/SubjectResultActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectResultActivity.class, "/index/subjectresultactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/TopicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/index/topicactivity", "index", null, -1, Integer.MIN_VALUE));
    atlas.put("/Index/UserFootprintActivity", RouteMeta.build(RouteType.ACTIVITY, UserFootprintActivity.class, "/index/userfootprintactivity", "index", null, -1, Integer.MIN_VALUE));
  }
}
