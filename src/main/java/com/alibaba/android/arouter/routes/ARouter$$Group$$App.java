/*
 * Registers every screen that the router can reach under the "App" key prefix by filling a map it
 * is given, keyed by route string. The router passes its map into loadInto. After that call, a key
 * such as "/App/LoginActivity" resolves to the activity class stored with it. All 29 entries are
 * activity routes with the same lowercase group "app", a null parameter-type map, priority -1 and
 * extra Integer.MIN_VALUE, so only the key, the class and the stored path vary. The passed-in map
 * is the only state involved: the class has no fields, and calling loadInto again writes the same
 * entries a second time.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldara.app.MainActivity;
import com.daldara.app.help.FeedbackRecordActivity;
import com.daldara.app.help.HelpActivity;
import com.daldara.app.legacysearch.NewSearchActivity;
import com.daldara.app.splash.ui.activity.SplashActivity;
import com.daldara.app.splash.ui.activity.SplashGuideActivity;
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity;
import com.pelviza.module.bargains.ui.activity.NewBindPhoneActivity;
import com.pelviza.module.bargains.ui.activity.OrderDetailActivity;
import com.pelviza.module.bargains.ui.activity.OrderedActivity;
import com.pelviza.module.bargains.ui.activity.PaySuccessActivity;
import com.pelviza.module.bargains.ui.activity.QRCodeActivity;
import com.pelviza.module.diary.community.CommunityListActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.detail.ui.activity.RestaurantDetailActivity;
import com.pelviza.module.diary.detail.ui.activity.ShopDetailActivity;
import com.pelviza.module.diary.detail.ui.activity.ShopVisitSubjectActivity;
import com.pelviza.module.diary.main.ui.activity.BannerResultActivity;
import com.pelviza.module.diary.main.ui.activity.SelectCityActivity;
import com.pelviza.module.discover.ui.activity.MoreActivitiesActivity;
import com.pelviza.module.me.carrotmap.ui.activity.CarrotMapActivity;
import com.pelviza.module.me.homepage.ui.activity.BindInvitationCodeActivity;
import com.pelviza.module.me.homepage.ui.activity.FeedBackRewardActivity;
import com.pelviza.module.me.homepage.ui.activity.InvitationActivity;
import com.pelviza.module.me.homepage.ui.activity.MyReservationActivity;
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity;
import com.pelviza.module.me.login.ui.activity.LoginActivity;
import com.pelviza.module.me.setting.ui.activity.AccountEditActivity;
import com.pelviza.module.message.ui.activity.InteractionMessageActivity;

import java.util.Map;

/**
 * Fulfils the router's group contract through one method that copies this group's routes into the
 * table it is handed.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  /**
   * Adds 29 entries to atlas and returns nothing. atlas must be non-null and writable. Map.put
   * replaces any value already stored under the same key, and every key here starts with "/App/",
   * so entries of groups with other prefixes are left as they were.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitalised "/App/" prefix while the stored path is lowercased, so
    // "/App/AccountEditActivity" stores "/app/accounteditactivity". String keys compare with exact
    // case, so a lookup in atlas matches only the capitalised form. The arguments after the class
    // are path, group, parameter types (null), priority (-1) and extra (Integer.MIN_VALUE).
    atlas.put("/App/AccountEditActivity", RouteMeta.build(RouteType.ACTIVITY, AccountEditActivity.class, "/app/accounteditactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/BannerResultActivity", RouteMeta.build(RouteType.ACTIVITY, BannerResultActivity.class, "/app/bannerresultactivity", "app", null, -1, Integer.MIN_VALUE));
    // BargainDetailActivity here and BargainDetailsActivity in the Index group are separate
    // classes under separate keys, so changing one route leaves the other as it is.
    atlas.put("/App/BargainDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BargainDetailActivity.class, "/app/bargaindetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/BindInvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, BindInvitationCodeActivity.class, "/app/bindinvitationcodeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/BindPhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneNumberActivity.class, "/app/bindphonenumberactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/CarrotMapActivity", RouteMeta.build(RouteType.ACTIVITY, CarrotMapActivity.class, "/app/carrotmapactivity", "app", null, -1, Integer.MIN_VALUE));
    // This destination sits in a different Java package from MainActivity, yet both carry group
    // "app", because the group follows the key prefix and not where the class lives.
    atlas.put("/App/CommunityListActivity", RouteMeta.build(RouteType.ACTIVITY, CommunityListActivity.class, "/app/communitylistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/DetailActivity", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/app/detailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/FeedBackRewardActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackRewardActivity.class, "/app/feedbackrewardactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/FeedbackRecordActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActivity.class, "/app/feedbackrecordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/HelpActivity", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/app/helpactivity", "app", null, -1, Integer.MIN_VALUE));
    // Both the key and the stored path drop the "Activity" suffix, so "/App/InteractionMessage"
    // opens InteractionMessageActivity. The NewBindPhone, PaySuccess and QRCode entries below do
    // the same. Because these keys can't be derived from the class name, callers must use the
    // exact string.
    atlas.put("/App/InteractionMessage", RouteMeta.build(RouteType.ACTIVITY, InteractionMessageActivity.class, "/app/interactionmessage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/InvitationActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationActivity.class, "/app/invitationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    // Entries are put in alphabetical order of key, and that order has no effect on lookup. If a
    // key were repeated, only the value from the later put would remain in atlas.
    atlas.put("/App/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/MoreActivitiesActivity", RouteMeta.build(RouteType.ACTIVITY, MoreActivitiesActivity.class, "/app/moreactivitiesactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/MyReservationActivity", RouteMeta.build(RouteType.ACTIVITY, MyReservationActivity.class, "/app/myreservationactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/NewBindPhone", RouteMeta.build(RouteType.ACTIVITY, NewBindPhoneActivity.class, "/app/newbindphone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/NewSearchActivity", RouteMeta.build(RouteType.ACTIVITY, NewSearchActivity.class, "/app/newsearchactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/orderdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/OrderedActivity", RouteMeta.build(RouteType.ACTIVITY, OrderedActivity.class, "/app/orderedactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/PaySuccess", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/app/paysuccess", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/QRCode", RouteMeta.build(RouteType.ACTIVITY, QRCodeActivity.class, "/app/qrcode", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/RestaurantDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RestaurantDetailActivity.class, "/app/restaurantdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/SelectCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/app/selectcityactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/ShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/app/shopdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/ShopVisitSubjectActivity", RouteMeta.build(RouteType.ACTIVITY, ShopVisitSubjectActivity.class, "/app/shopvisitsubjectactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/App/SplashGuideActivity", RouteMeta.build(RouteType.ACTIVITY, SplashGuideActivity.class, "/app/splashguideactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
