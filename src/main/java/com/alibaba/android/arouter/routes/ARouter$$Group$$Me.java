/*
 * Registers the 18 "Me" activity routes into the router's key-to-route map when loadInto is called
 * with it. Each entry pairs a capitalised key with the lowercased path, group "me", a null
 * parameter map, priority -1 and extra Integer.MIN_VALUE. Lookup goes by key alone, and two keys
 * name a class that differs from them, so keys must be copied exactly rather than built from class
 * names. The class keeps no fields, and repeated calls overwrite entries with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.me.ui.activity.AccountActivity;
import com.module.me.ui.activity.AgreementActivity;
import com.module.me.ui.activity.BargainOrderActivity;
import com.module.me.ui.activity.BargainVisitActivity;
import com.module.me.ui.activity.BusinessCooperationActivity;
import com.module.me.ui.activity.DebuggingActivity;
import com.module.me.ui.activity.DiscountOrderActivity;
import com.module.me.ui.activity.EditInterestedActivity;
import com.module.me.ui.activity.EditUserImagesActivity;
import com.module.me.ui.activity.LuckyLionOrderActivity;
import com.module.me.ui.activity.NewFeedBackActivity;
import com.module.me.ui.activity.OrderVerificationSuccessActivity;
import com.module.me.ui.activity.PrivacyActivity;
import com.module.me.ui.activity.RetrievePasswordActivity;
import com.module.me.ui.activity.SetUpActivity;
import com.module.me.ui.activity.SubjectDraftActivity;
import com.module.me.ui.activity.UserHomePageActivity;
import com.module.me.ui.profile.EditProfileActivity;

import java.util.Map;

public class ARouter$$Group$$Me implements IRouteGroup {
  /**
   * Puts 18 distinct keys into atlas. A key already present is replaced, and entries under other
   * prefixes are left alone.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lowercased, so "/Me/AccountActivity" becomes
    // "/me/accountactivity". A lookup on atlas itself needs the capitalised key.
    atlas.put("/Me/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/me/accountactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/AgreementActivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/me/agreementactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/BargainOrderActivity", RouteMeta.build(RouteType.ACTIVITY, BargainOrderActivity.class, "/me/bargainorderactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/BargainVisitActivity", RouteMeta.build(RouteType.ACTIVITY, BargainVisitActivity.class, "/me/bargainvisitactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/BusinessCooperationActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessCooperationActivity.class, "/me/businesscooperationactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/DebuggingActivity", RouteMeta.build(RouteType.ACTIVITY, DebuggingActivity.class, "/me/debuggingactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/DiscountOrderActivity", RouteMeta.build(RouteType.ACTIVITY, DiscountOrderActivity.class, "/me/discountorderactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/EditInterestedActivity", RouteMeta.build(RouteType.ACTIVITY, EditInterestedActivity.class, "/me/editinterestedactivity", "me", null, -1, Integer.MIN_VALUE));
    // The key "/Me/EditPersonalDataActivity" opens EditProfileActivity. Renaming the class would
    // not change the key that callers use.
    atlas.put("/Me/EditPersonalDataActivity", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/me/editpersonaldataactivity", "me", null, -1, Integer.MIN_VALUE));
    // The key uses singular "EditUserImage" while the class is EditUserImagesActivity, so the
    // route can't be derived from the class name.
    atlas.put("/Me/EditUserImageActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserImagesActivity.class, "/me/edituserimageactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/LuckyLionOrderActivity", RouteMeta.build(RouteType.ACTIVITY, LuckyLionOrderActivity.class, "/me/luckylionorderactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/NewFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, NewFeedBackActivity.class, "/me/newfeedbackactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/OrderVerificationSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, OrderVerificationSuccessActivity.class, "/me/orderverificationsuccessactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/PrivacyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/me/privacyactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/RetrievePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, RetrievePasswordActivity.class, "/me/retrievepasswordactivity", "me", null, -1, Integer.MIN_VALUE));
    // Lowercasing removes the word boundary, so "/Me/SetUpActivity" becomes the stored path
    // "/me/setupactivity".
    atlas.put("/Me/SetUpActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpActivity.class, "/me/setupactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/SubjectDraftActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectDraftActivity.class, "/me/subjectdraftactivity", "me", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me/UserHomePageActivity", RouteMeta.build(RouteType.ACTIVITY, UserHomePageActivity.class, "/me/userhomepageactivity", "me", null, -1, Integer.MIN_VALUE));
  }
}
