/*
 * Turns an inflated layout's root view into its generated binding object, and turns a root tag
 * back into a layout id. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small local number. The switch in getDataBinder picks the case for that number, and the root
 * view's string tag then chooses the binding class or raises an error. Ids missing from the lookup
 * yield null, and collectDependencies lists the mappers of the other modules that can answer
 * those. getLayoutId and convertBrIdToString answer the reverse tag question and the BR-name
 * question from their own data.
 */
package com.pelviza.daldara;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelviza.daldara.databinding.ActivityAccountEditBindingImpl;
import com.pelviza.daldara.databinding.ActivityBannerResultBindingImpl;
import com.pelviza.daldara.databinding.ActivityBindDiscountBindingImpl;
import com.pelviza.daldara.databinding.ActivityBindPhoneNumberBindingImpl;
import com.pelviza.daldara.databinding.ActivityCommentMentionBindingImpl;
import com.pelviza.daldara.databinding.ActivityCommunityListBindingImpl;
import com.pelviza.daldara.databinding.ActivityFeedbackRecordBindingImpl;
import com.pelviza.daldara.databinding.ActivityHelpBindingImpl;
import com.pelviza.daldara.databinding.ActivityInteractionMessageBindingImpl;
import com.pelviza.daldara.databinding.ActivityInvitationCodeBindingImpl;
import com.pelviza.daldara.databinding.ActivityLoginBindingImpl;
import com.pelviza.daldara.databinding.ActivityLoginBindingV23Impl;
import com.pelviza.daldara.databinding.ActivityMyBenefitsBindingImpl;
import com.pelviza.daldara.databinding.ActivityMyReservationBindingImpl;
import com.pelviza.daldara.databinding.ActivityNewBindPhoneBindingImpl;
import com.pelviza.daldara.databinding.ActivityNewSearchBindingImpl;
import com.pelviza.daldara.databinding.ActivityNewSearchResultBindingImpl;
import com.pelviza.daldara.databinding.ActivityPsdLoginBindingImpl;
import com.pelviza.daldara.databinding.ActivityRefundBindingImpl;
import com.pelviza.daldara.databinding.ActivityReservationConfirmBindingImpl;
import com.pelviza.daldara.databinding.ActivityReservationDetailBindingImpl;
import com.pelviza.daldara.databinding.DialogFirstCheckInBindingImpl;
import com.pelviza.daldara.databinding.DialogFirstCreateVaultBindingImpl;
import com.pelviza.daldara.databinding.DialogGoldObtainBindingImpl;
import com.pelviza.daldara.databinding.DialogInvitationCheckInBindingImpl;
import com.pelviza.daldara.databinding.DialogVipPayBindingImpl;
import com.pelviza.daldara.databinding.DialogVipShareBindingImpl;
import com.pelviza.daldara.databinding.DialogWxIdVerificationBindingImpl;
import com.pelviza.daldara.databinding.FmNewSearchResultBindingImpl;
import com.pelviza.daldara.databinding.FragmentBlackCardBindingImpl;
import com.pelviza.daldara.databinding.FragmentBloggerRecommendBindingImpl;
import com.pelviza.daldara.databinding.FragmentFeedbackBindingImpl;
import com.pelviza.daldara.databinding.FragmentShopReserveBindingImpl;
import com.pelviza.daldara.databinding.FragmentVipDisBindingImpl;
import com.pelviza.daldara.databinding.HeadMessageBindingImpl;
import com.pelviza.daldara.databinding.HeadVipLayoutBindingImpl;
import com.pelviza.daldara.databinding.HolderShopBannerBindingImpl;
import com.pelviza.daldara.databinding.ItemArticleListBindingImpl;
import com.pelviza.daldara.databinding.ItemDetailMediaImgBindingImpl;
import com.pelviza.daldara.databinding.ItemDiscountVaultBindingImpl;
import com.pelviza.daldara.databinding.ItemDiscoverWelfareBindingImpl;
import com.pelviza.daldara.databinding.ItemFeedbackChooseImagesBindingImpl;
import com.pelviza.daldara.databinding.ItemFeedbackImageBindingImpl;
import com.pelviza.daldara.databinding.ItemFeedbackReplyBindingImpl;
import com.pelviza.daldara.databinding.ItemInteractionLikeBindingImpl;
import com.pelviza.daldara.databinding.ItemInvitationCheckInBindingImpl;
import com.pelviza.daldara.databinding.ItemNewDetailBindingImpl;
import com.pelviza.daldara.databinding.ItemNewSearchVagueBindingImpl;
import com.pelviza.daldara.databinding.ItemReservationOrderBindingImpl;
import com.pelviza.daldara.databinding.ItemSetMealBindingImpl;
import com.pelviza.daldara.databinding.LibraryBaseActivityBindingImpl;
import com.pelviza.daldara.databinding.LibraryBaseActivityEmptyBindingImpl;
import com.pelviza.daldara.databinding.LibraryBaseActivityErrorBindingImpl;
import com.pelviza.daldara.databinding.LibraryBaseActivityLoadingBindingImpl;
import com.pelviza.daldara.databinding.LibraryBaseFragmentEmptyBindingImpl;
import com.pelviza.daldara.databinding.LibraryIncludeAppbarBaseBindingImpl;
import com.pelviza.daldara.databinding.ActivityPhoneLoginBindingImpl;
import com.pelviza.daldara.databinding.ActivitySplashGuideBindingImpl;
import com.pelviza.daldara.databinding.ActivityVerificationLoginBindingImpl;
import com.pelviza.daldara.databinding.DialogBindAccountBindingImpl;
import com.pelviza.daldara.databinding.FragmentMessageBindingImpl;
import com.pelviza.daldara.databinding.FragmentReservationBindingImpl;
import com.pelviza.daldara.databinding.LibraryDialogPreviewBindingImpl;
import com.pelviza.daldara.databinding.ActivityDiscountOrderConfirmBindingImpl;
import com.pelviza.daldara.databinding.ActivityNewPublishBindingImpl;
import com.pelviza.daldara.databinding.ActivityOrderResultBindingImpl;
import com.pelviza.daldara.databinding.ActivityVerificationSuccessBindingImpl;
import com.pelviza.daldara.databinding.ActivityWithdrawBindingImpl;
import com.pelviza.daldara.databinding.DialogContinueCheckInBindingImpl;
import com.pelviza.daldara.databinding.DialogEndCheckInBindingImpl;
import com.pelviza.daldara.databinding.DialogExchangeDiscountBindingImpl;
import com.pelviza.daldara.databinding.DialogExchangeSuccessBindingImpl;
import com.pelviza.daldara.databinding.DialogReservationBindingImpl;
import com.pelviza.daldara.databinding.DialogVipCoverBindingImpl;
import com.pelviza.daldara.databinding.FragmentNearbyBindingImpl;
import com.pelviza.daldara.databinding.ItemBloggerRecommendBindingImpl;
import com.pelviza.daldara.databinding.ItemCommunityHotBindingImpl;
import com.pelviza.daldara.databinding.ItemCommunityHotTagBindingImpl;
import com.pelviza.daldara.databinding.ItemCommunityShopBindingImpl;
import com.pelviza.daldara.databinding.ItemSearchHotBindingImpl;
import com.pelviza.daldara.databinding.ItemSearchHistoryBindingImpl;
import com.pelviza.daldara.databinding.FragmentNewMeBindingImpl;
import com.pelviza.daldara.databinding.ActivityHomePageBindingImpl;
import com.pelviza.daldara.databinding.FragmentDiscoverBindingImpl;
import com.pelviza.daldara.databinding.ActivityCommentListBindingImpl;
import com.pelviza.daldara.databinding.ActivityJpushListBindingImpl;
import com.pelviza.daldara.databinding.ActivityOrderedBindingImpl;
import com.pelviza.daldara.databinding.ActivityMentionBindingImpl;
import com.pelviza.daldara.databinding.ActivityNewSplashBindingImpl;
import com.pelviza.daldara.databinding.ActivityNewMainBindingImpl;
import com.pelviza.daldara.databinding.ActivityChooseInterestBindingImpl;
import com.pelviza.daldara.databinding.ActivityRestaurantDetailBindingImpl;
import com.pelviza.daldara.databinding.ActivityVipOpeningBindingImpl;
import com.pelviza.daldara.databinding.DialogOpenVipBindingImpl;
import com.pelviza.daldara.databinding.ItemBlackCardShopBindingImpl;
import com.pelviza.daldara.databinding.ItemMainShopBindingImpl;
import com.pelviza.daldara.databinding.ItemReserveBindingImpl;
import com.pelviza.daldara.databinding.ItemSearchBargainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the app package to their binding classes, in the form of the other
 * packages' mappers; the other packages' mappers are its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not one of this module's layouts. A constant set to 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTEDIT = 1;

  /**
   * These numbers are only switch labels and lookup values and mean nothing outside this class.
   * Two equal values would stop the class from compiling, because the switch would then hold
   * duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYBANNERRESULT = 2;

  private static final int LAYOUT_ACTIVITYBINDDISCOUNT = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONENUMBER = 4;

  private static final int LAYOUT_ACTIVITYCOMMENTMENTION = 5;

  private static final int LAYOUT_ACTIVITYCOMMUNITYLIST = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 7;

  private static final int LAYOUT_ACTIVITYHELP = 8;

  private static final int LAYOUT_ACTIVITYINTERACTIONMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 10;

  /**
   * Layout 11 is the only local number whose case accepts two tags, one for each resource folder
   * variant of activity_login.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYBENEFITS = 12;

  private static final int LAYOUT_ACTIVITYMYRESERVATION = 13;

  private static final int LAYOUT_ACTIVITYNEWBINDPHONE = 14;

  private static final int LAYOUT_ACTIVITYNEWSEARCH = 15;

  private static final int LAYOUT_ACTIVITYPSDLOGIN = 16;

  private static final int LAYOUT_ACTIVITYREFUND = 17;

  private static final int LAYOUT_ACTIVITYRESERVATIONCONFIRM = 18;

  private static final int LAYOUT_ACTIVITYRESERVATIONDETAIL = 19;

  private static final int LAYOUT_DIALOGFIRSTCHECKIN = 20;

  private static final int LAYOUT_DIALOGFIRSTCREATEVAULT = 21;

  private static final int LAYOUT_DIALOGGOLDOBTAIN = 22;

  private static final int LAYOUT_DIALOGINVITATIONCHECKIN = 23;

  private static final int LAYOUT_DIALOGVIPPAY = 24;

  private static final int LAYOUT_DIALOGVIPSHARE = 25;

  private static final int LAYOUT_DIALOGWXIDVERIFICATION = 26;

  private static final int LAYOUT_FMNEWSEARCHRESULT = 27;

  private static final int LAYOUT_FRAGMENTBLACKCARD = 28;

  private static final int LAYOUT_FRAGMENTBLOGGERRECOMMEND = 29;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 30;

  private static final int LAYOUT_FRAGMENTSHOPRESERVE = 31;

  private static final int LAYOUT_FRAGMENTVIPDIS = 32;

  private static final int LAYOUT_HEADMESSAGE = 33;

  private static final int LAYOUT_HEADVIPLAYOUT = 34;

  private static final int LAYOUT_HOLDERSHOPBANNER = 35;

  private static final int LAYOUT_ITEMARTICLELIST = 36;

  private static final int LAYOUT_ITEMDETAILMEDIAIMG = 37;

  private static final int LAYOUT_ITEMDISCOUNTVAULT = 38;

  private static final int LAYOUT_ITEMDISCOVERWELFARE = 39;

  private static final int LAYOUT_ITEMFEEDBACKCHOOSEIMAGES = 40;

  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 41;

  private static final int LAYOUT_ITEMINTERACTIONLIKE = 42;

  private static final int LAYOUT_ITEMINVITATIONCHECKIN = 43;

  private static final int LAYOUT_ITEMNEWDETAIL = 44;

  private static final int LAYOUT_ITEMNEWSEARCHVAGUE = 45;

  private static final int LAYOUT_ITEMRESERVATIONORDER = 46;

  private static final int LAYOUT_ITEMSETMEAL = 47;

  /**
   * The library_ layouts use 48 to 52, 59 and 97, so numbers are not grouped by name prefix. A new
   * layout can take any unused positive value.
   */
  private static final int LAYOUT_LIBRARYBASEACTIVITY = 48;

  private static final int LAYOUT_LIBRARYBASEACTIVITYEMPTY = 49;

  private static final int LAYOUT_LIBRARYBASEACTIVITYERROR = 50;

  private static final int LAYOUT_LIBRARYBASEACTIVITYLOADING = 51;

  private static final int LAYOUT_LIBRARYINCLUDEAPPBARBASE = 52;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 53;

  private static final int LAYOUT_ACTIVITYSPLASHGUIDE = 54;

  private static final int LAYOUT_ACTIVITYVERIFICATIONLOGIN = 55;

  private static final int LAYOUT_DIALOGBINDACCOUNT = 56;

  private static final int LAYOUT_FRAGMENTMESSAGE = 57;

  private static final int LAYOUT_FRAGMENTRESERVATION = 58;

  private static final int LAYOUT_LIBRARYDIALOGPREVIEW = 59;

  private static final int LAYOUT_ACTIVITYDISCOUNTORDERCONFIRM = 60;

  private static final int LAYOUT_ACTIVITYNEWPUBLISH = 61;

  private static final int LAYOUT_ACTIVITYORDERRESULT = 62;

  private static final int LAYOUT_ACTIVITYVERIFICATIONSUCCESS = 63;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 64;

  private static final int LAYOUT_DIALOGCONTINUECHECKIN = 65;

  private static final int LAYOUT_DIALOGENDCHECKIN = 66;

  private static final int LAYOUT_DIALOGEXCHANGEDISCOUNT = 67;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 68;

  private static final int LAYOUT_DIALOGRESERVATION = 69;

  private static final int LAYOUT_DIALOGVIPCOVER = 70;

  private static final int LAYOUT_FRAGMENTNEARBY = 71;

  private static final int LAYOUT_ITEMBLOGGERRECOMMEND = 72;

  private static final int LAYOUT_ITEMCOMMUNITYHOT = 73;

  private static final int LAYOUT_ITEMCOMMUNITYHOTTAG = 74;

  private static final int LAYOUT_ITEMCOMMUNITYSHOP = 75;

  private static final int LAYOUT_ITEMSEARCHHOT = 76;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 77;

  private static final int LAYOUT_FRAGMENTNEWME = 78;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 79;

  private static final int LAYOUT_FRAGMENTDISCOVER = 80;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 81;

  private static final int LAYOUT_ACTIVITYJPUSHLIST = 82;

  private static final int LAYOUT_ACTIVITYMENTION = 83;

  private static final int LAYOUT_ACTIVITYNEWSPLASH = 84;

  private static final int LAYOUT_ACTIVITYCHOOSEINTEREST = 85;

  private static final int LAYOUT_ACTIVITYRESTAURANTDETAIL = 86;

  private static final int LAYOUT_ACTIVITYVIPOPENING = 87;

  private static final int LAYOUT_DIALOGOPENVIP = 88;

  private static final int LAYOUT_ITEMBLACKCARDSHOP = 89;

  private static final int LAYOUT_ITEMMAINSHOP = 90;

  private static final int LAYOUT_ITEMRESERVE = 91;

  private static final int LAYOUT_ITEMSEARCHBARGAIN = 92;

  /**
   * Numbers 93 to 97 sit out of numeric order in the put list and the switch. For example,
   * activity_ordered (93) is put between activity_jpush_list (82) and activity_mention (83). Only
   * the pairing of resource id and number matters.
   */
  private static final int LAYOUT_ACTIVITYORDERED = 93;

  private static final int LAYOUT_ACTIVITYNEWSEARCHRESULT = 94;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 95;

  private static final int LAYOUT_ITEMFEEDBACKREPLY = 96;

  /**
   * 97 is the highest local number, so every value stored in INTERNAL_LAYOUT_ID_LOOKUP falls
   * between 1 and 97.
   */
  private static final int LAYOUT_LIBRARYBASEFRAGMENTEMPTY = 97;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. 95 is only the starting
   * capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    // Putting the same resource id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_edit, LAYOUT_ACTIVITYACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_result, LAYOUT_ACTIVITYBANNERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_discount, LAYOUT_ACTIVITYBINDDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_number, LAYOUT_ACTIVITYBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_mention, LAYOUT_ACTIVITYCOMMENTMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_list, LAYOUT_ACTIVITYCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction_message, LAYOUT_ACTIVITYINTERACTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_benefits, LAYOUT_ACTIVITYMYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reservation, LAYOUT_ACTIVITYMYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_bind_phone, LAYOUT_ACTIVITYNEWBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    // activity_new_search_result maps to 94 while its neighbour activity_new_search maps to 15.
    // Lookups go by key, so the order of the puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search_result, LAYOUT_ACTIVITYNEWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psd_login, LAYOUT_ACTIVITYPSDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_confirm, LAYOUT_ACTIVITYRESERVATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_detail, LAYOUT_ACTIVITYRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_check_in, LAYOUT_DIALOGFIRSTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_create_vault, LAYOUT_DIALOGFIRSTCREATEVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_obtain, LAYOUT_DIALOGGOLDOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invitation_check_in, LAYOUT_DIALOGINVITATIONCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_pay, LAYOUT_DIALOGVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_share, LAYOUT_DIALOGVIPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_id_verification, LAYOUT_DIALOGWXIDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_new_search_result, LAYOUT_FMNEWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_card, LAYOUT_FRAGMENTBLACKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blogger_recommend, LAYOUT_FRAGMENTBLOGGERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_reserve, LAYOUT_FRAGMENTSHOPRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_dis, LAYOUT_FRAGMENTVIPDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_message, LAYOUT_HEADMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_vip_layout, LAYOUT_HEADVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_shop_banner, LAYOUT_HOLDERSHOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_media_img, LAYOUT_ITEMDETAILMEDIAIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_vault, LAYOUT_ITEMDISCOUNTVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_welfare, LAYOUT_ITEMDISCOVERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_choose_images, LAYOUT_ITEMFEEDBACKCHOOSEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    // Each resource id put here needs a matching case in getDataBinder. An entry without one would
    // pass the greater-than-zero test, match no case and fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_reply, LAYOUT_ITEMFEEDBACKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction_like, LAYOUT_ITEMINTERACTIONLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_check_in, LAYOUT_ITEMINVITATIONCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_detail, LAYOUT_ITEMNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_search_vague, LAYOUT_ITEMNEWSEARCHVAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_order, LAYOUT_ITEMRESERVATIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_meal, LAYOUT_ITEMSETMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_base_activity, LAYOUT_LIBRARYBASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_base_activity_empty, LAYOUT_LIBRARYBASEACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_base_activity_error, LAYOUT_LIBRARYBASEACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_base_activity_loading, LAYOUT_LIBRARYBASEACTIVITYLOADING);
    // Each layout put here also needs its tag as a key in InnerLayoutIdLookup.sKeys, so that
    // getLayoutId can map its root tag back to the same resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_base_fragment_empty, LAYOUT_LIBRARYBASEFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_include_appbar_base, LAYOUT_LIBRARYINCLUDEAPPBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_guide, LAYOUT_ACTIVITYSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_login, LAYOUT_ACTIVITYVERIFICATIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_account, LAYOUT_DIALOGBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_dialog_preview, LAYOUT_LIBRARYDIALOGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_order_confirm, LAYOUT_ACTIVITYDISCOUNTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_publish, LAYOUT_ACTIVITYNEWPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_result, LAYOUT_ACTIVITYORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_success, LAYOUT_ACTIVITYVERIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_check_in, LAYOUT_DIALOGCONTINUECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_end_check_in, LAYOUT_DIALOGENDCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_discount, LAYOUT_DIALOGEXCHANGEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_success, LAYOUT_DIALOGEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation, LAYOUT_DIALOGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_cover, LAYOUT_DIALOGVIPCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blogger_recommend, LAYOUT_ITEMBLOGGERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_hot, LAYOUT_ITEMCOMMUNITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_hot_tag, LAYOUT_ITEMCOMMUNITYHOTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_shop, LAYOUT_ITEMCOMMUNITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_me, LAYOUT_FRAGMENTNEWME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jpush_list, LAYOUT_ACTIVITYJPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordered, LAYOUT_ACTIVITYORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mention, LAYOUT_ACTIVITYMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_splash, LAYOUT_ACTIVITYNEWSPLASH);
    // activity_new_main maps to 95 and activity_new_splash to 84. The switch lists 95 before 84,
    // which Java allows because case order does not affect matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_interest, LAYOUT_ACTIVITYCHOOSEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_detail, LAYOUT_ACTIVITYRESTAURANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_opening, LAYOUT_ACTIVITYVIPOPENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_card_shop, LAYOUT_ITEMBLACKCARDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_shop, LAYOUT_ITEMMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve, LAYOUT_ITEMRESERVE);
    // Only layouts listed in this block get a binding from this mapper. A layout from another
    // module misses here and is left to the mappers returned by collectDependencies.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_bargain, LAYOUT_ITEMSEARCHBARGAIN);
  }

  /**
   * The mappers listed here are the ones that can bind the layout ids for which this class returns
   * null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances on each call, in a fixed order: the data-binding library's
    // base-adapters mapper first, then one mapper per module package. The capacity of 7 equals the
    // number of adds, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.video.DataBinderMapperImpl());
    result.add(new com.module.publish.DataBinderMapperImpl());
    result.add(new com.module.index.DataBinderMapperImpl());
    result.add(new com.module.discover.DataBinderMapperImpl());
    result.add(new com.module.me.DataBinderMapperImpl());
    result.add(new com.module.message.DataBinderMapperImpl());
    return result;
  }

  /**
   * Dispatches in two steps: resource id to local number to case, then tag to binding class. For
   * example, R.layout.activity_help gives 8, case LAYOUT_ACTIVITYHELP runs, and a root tagged
   * "layout/activity_help_0" gets an ActivityHelpBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, so an id from another module, or from a layout without binding,
    // skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids this class owns, so views of other layouts are never touched.
      final Object tag = view.getTag();
      // A layout listed here whose root has no tag fails with a RuntimeException instead of
      // returning null. A null result is kept for ids this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only exact tag strings. equals is called on the literal, so a tag of
      // any other object type simply fails to match and reaches the throw.
      switch(localizedLayoutId) {
        // Local number 1 accepts only the default-folder tag. Any other tag throws, and the
        // message carries the received value.
        case  LAYOUT_ACTIVITYACCOUNTEDIT: {
          if("layout/activity_account_edit_0".equals(tag)) {
            return new ActivityAccountEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_edit is invalid. Received: " + tag);
        }
        // Number 2: String.equals is exact, so both case and spelling of
        // "layout/activity_banner_result_0" must match.
        case  LAYOUT_ACTIVITYBANNERRESULT: {
          if("layout/activity_banner_result_0".equals(tag)) {
            return new ActivityBannerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_result is invalid. Received: " + tag);
        }
        // Number 3. A root tagged for another layout, say "layout/activity_help_0", reaches this
        // case only when the caller passed the wrong id, and then it throws.
        case  LAYOUT_ACTIVITYBINDDISCOUNT: {
          if("layout/activity_bind_discount_0".equals(tag)) {
            return new ActivityBindDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_discount is invalid. Received: " + tag);
        }
        // Number 4. The binding constructor receives the caller's component unchanged, together
        // with the root view.
        case  LAYOUT_ACTIVITYBINDPHONENUMBER: {
          if("layout/activity_bind_phone_number_0".equals(tag)) {
            return new ActivityBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_number is invalid. Received: " + tag);
        }
        // Number 5. A new binding object is built on every successful call, so two calls for the
        // same view yield two separate bindings.
        case  LAYOUT_ACTIVITYCOMMENTMENTION: {
          if("layout/activity_comment_mention_0".equals(tag)) {
            return new ActivityCommentMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_mention is invalid. Received: " + tag);
        }
        // Number 6. The thrown IllegalArgumentException is unchecked and propagates to whoever
        // asked for the binding.
        case  LAYOUT_ACTIVITYCOMMUNITYLIST: {
          if("layout/activity_community_list_0".equals(tag)) {
            return new ActivityCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_community_list is invalid. Received: " + tag);
        }
        // Number 7. The error text names the layout without its folder, while the tag it prints
        // includes the folder prefix and the _0 suffix.
        case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
          if("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        }
        // Number 8, the worked case: tag "layout/activity_help_0" returns an
        // ActivityHelpBindingImpl, while a tag such as "layout/activity_help_1" would throw.
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // Number 9 follows the same rule: one accepted tag, one binding class, otherwise an
        // exception.
        case  LAYOUT_ACTIVITYINTERACTIONMESSAGE: {
          if("layout/activity_interaction_message_0".equals(tag)) {
            return new ActivityInteractionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interaction_message is invalid. Received: " + tag);
        }
        // Number 10. The int switch on the local number picks this block directly, so only one tag
        // comparison runs for this layout.
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          if("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        // Number 11 has two resource variants. The default folder's root gives
        // ActivityLoginBindingImpl. The layout-v23 folder, which Android selects on API level 23
        // and newer, gives ActivityLoginBindingV23Impl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // A single view carries one tag, so it cannot match both ifs, and the order of the two
          // checks does not change the result.
          if("layout-v23/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingV23Impl(component, view);
          }
          // Reached only when the tag matches neither folder variant.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 12 accepts a single tag, because only the default-folder variant is mapped for
        // it.
        case  LAYOUT_ACTIVITYMYBENEFITS: {
          if("layout/activity_my_benefits_0".equals(tag)) {
            return new ActivityMyBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_benefits is invalid. Received: " + tag);
        }
        // Number 13. A wrong tag here means the view did not come from the activity_my_reservation
        // layout file.
        case  LAYOUT_ACTIVITYMYRESERVATION: {
          if("layout/activity_my_reservation_0".equals(tag)) {
            return new ActivityMyReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reservation is invalid. Received: " + tag);
        }
        // Number 14. The null check above ensures the message below never prints "null" as the
        // received tag.
        case  LAYOUT_ACTIVITYNEWBINDPHONE: {
          if("layout/activity_new_bind_phone_0".equals(tag)) {
            return new ActivityNewBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_bind_phone is invalid. Received: " + tag);
        }
        // Number 15 covers activity_new_search; its result layout has number 94 and is handled in
        // the next case despite the gap.
        case  LAYOUT_ACTIVITYNEWSEARCH: {
          if("layout/activity_new_search_0".equals(tag)) {
            return new ActivityNewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
        }
        // Number 94. Switch cases need not be in numeric order, so this case can sit right after
        // 15.
        case  LAYOUT_ACTIVITYNEWSEARCHRESULT: {
          if("layout/activity_new_search_result_0".equals(tag)) {
            return new ActivityNewSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_search_result is invalid. Received: " + tag);
        }
        // Number 16. Unlike activity_login, activity_psd_login has only the default-folder tag.
        case  LAYOUT_ACTIVITYPSDLOGIN: {
          if("layout/activity_psd_login_0".equals(tag)) {
            return new ActivityPsdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psd_login is invalid. Received: " + tag);
        }
        // Number 17: either the exact activity_refund tag or an exception.
        case  LAYOUT_ACTIVITYREFUND: {
          if("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        // Number 18. A second folder variant of this layout would need its own if and binding
        // class here, as activity_login has.
        case  LAYOUT_ACTIVITYRESERVATIONCONFIRM: {
          if("layout/activity_reservation_confirm_0".equals(tag)) {
            return new ActivityReservationConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_confirm is invalid. Received: " + tag);
        }
        // Number 19. Local numbers 1 to 19 follow the order of their puts in the static block,
        // apart from 94.
        case  LAYOUT_ACTIVITYRESERVATIONDETAIL: {
          if("layout/activity_reservation_detail_0".equals(tag)) {
            return new ActivityReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_detail is invalid. Received: " + tag);
        }
        // Number 20 opens the dialog_ layouts, which are bound through their root tag exactly like
        // activity layouts.
        case  LAYOUT_DIALOGFIRSTCHECKIN: {
          if("layout/dialog_first_check_in_0".equals(tag)) {
            return new DialogFirstCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_check_in is invalid. Received: " + tag);
        }
        // Number 21. A tag mismatch here means the view was not inflated from
        // dialog_first_create_vault.
        case  LAYOUT_DIALOGFIRSTCREATEVAULT: {
          if("layout/dialog_first_create_vault_0".equals(tag)) {
            return new DialogFirstCreateVaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_create_vault is invalid. Received: " + tag);
        }
        // Number 22. Throwing rather than returning null keeps a wrong tag from being mistaken for
        // an unknown layout.
        case  LAYOUT_DIALOGGOLDOBTAIN: {
          if("layout/dialog_gold_obtain_0".equals(tag)) {
            return new DialogGoldObtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gold_obtain is invalid. Received: " + tag);
        }
        // Number 23 covers dialog_invitation_check_in. The similarly named
        // item_invitation_check_in is a separate layout with number 43.
        case  LAYOUT_DIALOGINVITATIONCHECKIN: {
          if("layout/dialog_invitation_check_in_0".equals(tag)) {
            return new DialogInvitationCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invitation_check_in is invalid. Received: " + tag);
        }
        // Number 24. Each case is a braced block whose throw ends it, so no break statement is
        // needed.
        case  LAYOUT_DIALOGVIPPAY: {
          if("layout/dialog_vip_pay_0".equals(tag)) {
            return new DialogVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_pay is invalid. Received: " + tag);
        }
        // Number 25. No case falls through to the next, because every path inside a case either
        // returns or throws.
        case  LAYOUT_DIALOGVIPSHARE: {
          if("layout/dialog_vip_share_0".equals(tag)) {
            return new DialogVipShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_share is invalid. Received: " + tag);
        }
        // Number 26. The tag text must match the layout file name, with its folder prefix and _0
        // suffix.
        case  LAYOUT_DIALOGWXIDVERIFICATION: {
          if("layout/dialog_wx_id_verification_0".equals(tag)) {
            return new DialogWxIdVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_id_verification is invalid. Received: " + tag);
        }
        // Number 27. fm_new_search_result has a different prefix from the fragment_ layouts, but
        // the handling is identical.
        case  LAYOUT_FMNEWSEARCHRESULT: {
          if("layout/fm_new_search_result_0".equals(tag)) {
            return new FmNewSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fm_new_search_result is invalid. Received: " + tag);
        }
        // Number 28 begins the fragment_ run of 28 to 32.
        case  LAYOUT_FRAGMENTBLACKCARD: {
          if("layout/fragment_black_card_0".equals(tag)) {
            return new FragmentBlackCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_black_card is invalid. Received: " + tag);
        }
        // Number 29. The similarly named item_blogger_recommend is a separate layout with number
        // 72.
        case  LAYOUT_FRAGMENTBLOGGERRECOMMEND: {
          if("layout/fragment_blogger_recommend_0".equals(tag)) {
            return new FragmentBloggerRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blogger_recommend is invalid. Received: " + tag);
        }
        // Number 30. A fragment's root view is passed in and checked like any other root.
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        // Number 31 accepts only "layout/fragment_shop_reserve_0".
        case  LAYOUT_FRAGMENTSHOPRESERVE: {
          if("layout/fragment_shop_reserve_0".equals(tag)) {
            return new FragmentShopReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_reserve is invalid. Received: " + tag);
        }
        // Number 32 ends the fragment_ run. The other fragment layouts use 57, 58, 71, 78 and 80.
        case  LAYOUT_FRAGMENTVIPDIS: {
          if("layout/fragment_vip_dis_0".equals(tag)) {
            return new FragmentVipDisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_dis is invalid. Received: " + tag);
        }
        // Number 33. head_ layouts go through the same tag check as whole screens.
        case  LAYOUT_HEADMESSAGE: {
          if("layout/head_message_0".equals(tag)) {
            return new HeadMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_message is invalid. Received: " + tag);
        }
        // Number 34: head_vip_layout, with a single default-folder tag.
        case  LAYOUT_HEADVIPLAYOUT: {
          if("layout/head_vip_layout_0".equals(tag)) {
            return new HeadVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_vip_layout is invalid. Received: " + tag);
        }
        // Number 35: holder_shop_banner, the only holder_ layout in the lookup.
        case  LAYOUT_HOLDERSHOPBANNER: {
          if("layout/holder_shop_banner_0".equals(tag)) {
            return new HolderShopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_shop_banner is invalid. Received: " + tag);
        }
        // Number 36 opens the item_ run of 36 to 47. The other item_ layouts use 72 to 77, 89 to
        // 92 and 96.
        case  LAYOUT_ITEMARTICLELIST: {
          if("layout/item_article_list_0".equals(tag)) {
            return new ItemArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
        }
        // Number 37. A mismatch throws here even when the view was inflated for a list row.
        case  LAYOUT_ITEMDETAILMEDIAIMG: {
          if("layout/item_detail_media_img_0".equals(tag)) {
            return new ItemDetailMediaImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_media_img is invalid. Received: " + tag);
        }
        // Number 38: item_discount_vault. The same exact-tag rule applies.
        case  LAYOUT_ITEMDISCOUNTVAULT: {
          if("layout/item_discount_vault_0".equals(tag)) {
            return new ItemDiscountVaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discount_vault is invalid. Received: " + tag);
        }
        // Number 39: item_discover_welfare.
        case  LAYOUT_ITEMDISCOVERWELFARE: {
          if("layout/item_discover_welfare_0".equals(tag)) {
            return new ItemDiscoverWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_welfare is invalid. Received: " + tag);
        }
        // Number 40. item_feedback_choose_images and item_feedback_image (41) are separate layouts
        // with separate binding classes.
        case  LAYOUT_ITEMFEEDBACKCHOOSEIMAGES: {
          if("layout/item_feedback_choose_images_0".equals(tag)) {
            return new ItemFeedbackChooseImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_choose_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMAGE: {
          if("layout/item_feedback_image_0".equals(tag)) {
            return new ItemFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
        }
        // Number 96 is placed among the item_feedback_ cases, although its number is near the top
        // of the range.
        case  LAYOUT_ITEMFEEDBACKREPLY: {
          if("layout/item_feedback_reply_0".equals(tag)) {
            return new ItemFeedbackReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_reply is invalid. Received: " + tag);
        }
        // Number 42: item_interaction_like.
        case  LAYOUT_ITEMINTERACTIONLIKE: {
          if("layout/item_interaction_like_0".equals(tag)) {
            return new ItemInteractionLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_like is invalid. Received: " + tag);
        }
        // Number 43: item_invitation_check_in, distinct from dialog_invitation_check_in at 23.
        case  LAYOUT_ITEMINVITATIONCHECKIN: {
          if("layout/item_invitation_check_in_0".equals(tag)) {
            return new ItemInvitationCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_check_in is invalid. Received: " + tag);
        }
        // Number 44: item_new_detail.
        case  LAYOUT_ITEMNEWDETAIL: {
          if("layout/item_new_detail_0".equals(tag)) {
            return new ItemNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_detail is invalid. Received: " + tag);
        }
        // Number 45: item_new_search_vague, one of the layouts whose names share the new_search
        // part (15, 27, 94).
        case  LAYOUT_ITEMNEWSEARCHVAGUE: {
          if("layout/item_new_search_vague_0".equals(tag)) {
            return new ItemNewSearchVagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_search_vague is invalid. Received: " + tag);
        }
        // Number 46: item_reservation_order.
        case  LAYOUT_ITEMRESERVATIONORDER: {
          if("layout/item_reservation_order_0".equals(tag)) {
            return new ItemReservationOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_order is invalid. Received: " + tag);
        }
        // Number 47 ends the first item_ run.
        case  LAYOUT_ITEMSETMEAL: {
          if("layout/item_set_meal_0".equals(tag)) {
            return new ItemSetMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_meal is invalid. Received: " + tag);
        }
        // Number 48 opens the library_ layouts. They are bound here like the module's own layouts
        // because their ids are in the lookup.
        case  LAYOUT_LIBRARYBASEACTIVITY: {
          if("layout/library_base_activity_0".equals(tag)) {
            return new LibraryBaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_base_activity is invalid. Received: " + tag);
        }
        // Number 49: library_base_activity_empty.
        case  LAYOUT_LIBRARYBASEACTIVITYEMPTY: {
          if("layout/library_base_activity_empty_0".equals(tag)) {
            return new LibraryBaseActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_base_activity_empty is invalid. Received: " + tag);
        }
        // Number 50: library_base_activity_error.
        case  LAYOUT_LIBRARYBASEACTIVITYERROR: {
          if("layout/library_base_activity_error_0".equals(tag)) {
            return new LibraryBaseActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_base_activity_error is invalid. Received: " + tag);
        }
        // Number 51: library_base_activity_loading.
        case  LAYOUT_LIBRARYBASEACTIVITYLOADING: {
          if("layout/library_base_activity_loading_0".equals(tag)) {
            return new LibraryBaseActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_base_activity_loading is invalid. Received: " + tag);
        }
        // Number 97 is the highest local number, yet it is handled among the library_ cases.
        case  LAYOUT_LIBRARYBASEFRAGMENTEMPTY: {
          if("layout/library_base_fragment_empty_0".equals(tag)) {
            return new LibraryBaseFragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_base_fragment_empty is invalid. Received: " + tag);
        }
        // Number 52: library_include_appbar_base.
        case  LAYOUT_LIBRARYINCLUDEAPPBARBASE: {
          if("layout/library_include_appbar_base_0".equals(tag)) {
            return new LibraryIncludeAppbarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_include_appbar_base is invalid. Received: " + tag);
        }
        // Number 53 starts a run, 53 to 59, whose numbers follow put order again.
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        // Number 54: activity_splash_guide.
        case  LAYOUT_ACTIVITYSPLASHGUIDE: {
          if("layout/activity_splash_guide_0".equals(tag)) {
            return new ActivitySplashGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_guide is invalid. Received: " + tag);
        }
        // Number 55: activity_verification_login, again with a single default-folder tag.
        case  LAYOUT_ACTIVITYVERIFICATIONLOGIN: {
          if("layout/activity_verification_login_0".equals(tag)) {
            return new ActivityVerificationLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_login is invalid. Received: " + tag);
        }
        // Number 56: dialog_bind_account.
        case  LAYOUT_DIALOGBINDACCOUNT: {
          if("layout/dialog_bind_account_0".equals(tag)) {
            return new DialogBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_account is invalid. Received: " + tag);
        }
        // Number 57: fragment_message.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Number 58: fragment_reservation.
        case  LAYOUT_FRAGMENTRESERVATION: {
          if("layout/fragment_reservation_0".equals(tag)) {
            return new FragmentReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
        }
        // Number 59: library_dialog_preview.
        case  LAYOUT_LIBRARYDIALOGPREVIEW: {
          if("layout/library_dialog_preview_0".equals(tag)) {
            return new LibraryDialogPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_dialog_preview is invalid. Received: " + tag);
        }
        // Number 60 begins a run of activity_ layouts, 60 to 64.
        case  LAYOUT_ACTIVITYDISCOUNTORDERCONFIRM: {
          if("layout/activity_discount_order_confirm_0".equals(tag)) {
            return new ActivityDiscountOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_order_confirm is invalid. Received: " + tag);
        }
        // Number 61: activity_new_publish.
        case  LAYOUT_ACTIVITYNEWPUBLISH: {
          if("layout/activity_new_publish_0".equals(tag)) {
            return new ActivityNewPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_publish is invalid. Received: " + tag);
        }
        // Number 62: activity_order_result.
        case  LAYOUT_ACTIVITYORDERRESULT: {
          if("layout/activity_order_result_0".equals(tag)) {
            return new ActivityOrderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result is invalid. Received: " + tag);
        }
        // Number 63: activity_verification_success.
        case  LAYOUT_ACTIVITYVERIFICATIONSUCCESS: {
          if("layout/activity_verification_success_0".equals(tag)) {
            return new ActivityVerificationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_success is invalid. Received: " + tag);
        }
        // Number 64: activity_withdraw.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Number 65 begins dialog_ layouts 65 to 70.
        case  LAYOUT_DIALOGCONTINUECHECKIN: {
          if("layout/dialog_continue_check_in_0".equals(tag)) {
            return new DialogContinueCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_continue_check_in is invalid. Received: " + tag);
        }
        // Number 66: dialog_end_check_in.
        case  LAYOUT_DIALOGENDCHECKIN: {
          if("layout/dialog_end_check_in_0".equals(tag)) {
            return new DialogEndCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_check_in is invalid. Received: " + tag);
        }
        // Number 67: dialog_exchange_discount. The next layout, dialog_exchange_success, has its
        // own number, 68.
        case  LAYOUT_DIALOGEXCHANGEDISCOUNT: {
          if("layout/dialog_exchange_discount_0".equals(tag)) {
            return new DialogExchangeDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_discount is invalid. Received: " + tag);
        }
        // Number 68: dialog_exchange_success.
        case  LAYOUT_DIALOGEXCHANGESUCCESS: {
          if("layout/dialog_exchange_success_0".equals(tag)) {
            return new DialogExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
        }
        // Number 69: dialog_reservation, separate from fragment_reservation at 58.
        case  LAYOUT_DIALOGRESERVATION: {
          if("layout/dialog_reservation_0".equals(tag)) {
            return new DialogReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reservation is invalid. Received: " + tag);
        }
        // Number 70: dialog_vip_cover.
        case  LAYOUT_DIALOGVIPCOVER: {
          if("layout/dialog_vip_cover_0".equals(tag)) {
            return new DialogVipCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_cover is invalid. Received: " + tag);
        }
        // Number 71: fragment_nearby.
        case  LAYOUT_FRAGMENTNEARBY: {
          if("layout/fragment_nearby_0".equals(tag)) {
            return new FragmentNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
        }
        // Number 72: item_blogger_recommend.
        case  LAYOUT_ITEMBLOGGERRECOMMEND: {
          if("layout/item_blogger_recommend_0".equals(tag)) {
            return new ItemBloggerRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blogger_recommend is invalid. Received: " + tag);
        }
        // Number 73. item_community_hot and item_community_hot_tag (74) have separate tags and
        // binding classes.
        case  LAYOUT_ITEMCOMMUNITYHOT: {
          if("layout/item_community_hot_0".equals(tag)) {
            return new ItemCommunityHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_hot is invalid. Received: " + tag);
        }
        // Number 74: item_community_hot_tag.
        case  LAYOUT_ITEMCOMMUNITYHOTTAG: {
          if("layout/item_community_hot_tag_0".equals(tag)) {
            return new ItemCommunityHotTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_hot_tag is invalid. Received: " + tag);
        }
        // Number 75: item_community_shop.
        case  LAYOUT_ITEMCOMMUNITYSHOP: {
          if("layout/item_community_shop_0".equals(tag)) {
            return new ItemCommunityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_shop is invalid. Received: " + tag);
        }
        // Number 76: item_search_hot.
        case  LAYOUT_ITEMSEARCHHOT: {
          if("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        // Number 77: item_search_history.
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        // Number 78: fragment_new_me.
        case  LAYOUT_FRAGMENTNEWME: {
          if("layout/fragment_new_me_0".equals(tag)) {
            return new FragmentNewMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_me is invalid. Received: " + tag);
        }
        // Number 79: activity_home_page.
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        // Number 80: fragment_discover.
        case  LAYOUT_FRAGMENTDISCOVER: {
          if("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        // Number 81: activity_comment_list.
        case  LAYOUT_ACTIVITYCOMMENTLIST: {
          if("layout/activity_comment_list_0".equals(tag)) {
            return new ActivityCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        // Number 82: activity_jpush_list.
        case  LAYOUT_ACTIVITYJPUSHLIST: {
          if("layout/activity_jpush_list_0".equals(tag)) {
            return new ActivityJpushListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jpush_list is invalid. Received: " + tag);
        }
        // Number 93 sits between 82 and 83 here, matching its place in the put list.
        case  LAYOUT_ACTIVITYORDERED: {
          if("layout/activity_ordered_0".equals(tag)) {
            return new ActivityOrderedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ordered is invalid. Received: " + tag);
        }
        // Number 83: activity_mention, separate from activity_comment_mention at 5.
        case  LAYOUT_ACTIVITYMENTION: {
          if("layout/activity_mention_0".equals(tag)) {
            return new ActivityMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mention is invalid. Received: " + tag);
        }
        // Number 95 is listed before 84; the order of cases does not matter.
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        // Number 84: activity_new_splash.
        case  LAYOUT_ACTIVITYNEWSPLASH: {
          if("layout/activity_new_splash_0".equals(tag)) {
            return new ActivityNewSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_splash is invalid. Received: " + tag);
        }
        // Number 85: activity_choose_interest.
        case  LAYOUT_ACTIVITYCHOOSEINTEREST: {
          if("layout/activity_choose_interest_0".equals(tag)) {
            return new ActivityChooseInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_interest is invalid. Received: " + tag);
        }
        // Number 86: activity_restaurant_detail.
        case  LAYOUT_ACTIVITYRESTAURANTDETAIL: {
          if("layout/activity_restaurant_detail_0".equals(tag)) {
            return new ActivityRestaurantDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_detail is invalid. Received: " + tag);
        }
        // Number 87: activity_vip_opening.
        case  LAYOUT_ACTIVITYVIPOPENING: {
          if("layout/activity_vip_opening_0".equals(tag)) {
            return new ActivityVipOpeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_opening is invalid. Received: " + tag);
        }
        // Number 88: dialog_open_vip.
        case  LAYOUT_DIALOGOPENVIP: {
          if("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        // Number 89 begins the last item_ run, 89 to 92.
        case  LAYOUT_ITEMBLACKCARDSHOP: {
          if("layout/item_black_card_shop_0".equals(tag)) {
            return new ItemBlackCardShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_card_shop is invalid. Received: " + tag);
        }
        // Number 90: item_main_shop.
        case  LAYOUT_ITEMMAINSHOP: {
          if("layout/item_main_shop_0".equals(tag)) {
            return new ItemMainShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_shop is invalid. Received: " + tag);
        }
        // Number 91: item_reserve.
        case  LAYOUT_ITEMRESERVE: {
          if("layout/item_reserve_0".equals(tag)) {
            return new ItemReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve is invalid. Received: " + tag);
        }
        // Number 92 is the last case. An id that maps to a number without a case skips the switch
        // entirely.
        case  LAYOUT_ITEMSEARCHBARGAIN: {
          if("layout/item_search_bargain_0".equals(tag)) {
            return new ItemSearchBargainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_bargain is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not in the lookup. A local number that no case handles would also end
    // here, since every case returns or throws.
    return null;
  }

  /**
   * Handles layouts whose root is split into several views, with views[0] supplying the tag. For
   * ids in the lookup it only checks that the tag exists and then returns null, the same result as
   * for any other id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/activity_help_0" gives R.layout.activity_help, and an
   * unknown tag gives 0, the same not-found value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching sKeys, so InnerLayoutIdLookup is not loaded
    // for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: a missing key returns null from the map, and unboxing
    // that null directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * BR id 0 is the data-binding id for all properties and is named "_all". This mapper keeps no
   * other BR names, so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder class: Java initialises it, and so fills sKeys, only on the first getLayoutId call with
   * a non-null tag, so the tag table costs nothing until a tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder, and values are R.layout ids. 96 is only an
     * initial size, and the HashMap resizes as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      sKeys.put("layout/activity_account_edit_0", R.layout.activity_account_edit);
      sKeys.put("layout/activity_banner_result_0", R.layout.activity_banner_result);
      sKeys.put("layout/activity_bind_discount_0", R.layout.activity_bind_discount);
      // activity_ordered is out of name order here, which does not matter: a HashMap keeps no
      // order, and each key only needs its right id.
      sKeys.put("layout/activity_ordered_0", R.layout.activity_ordered);
      sKeys.put("layout/activity_bind_phone_number_0", R.layout.activity_bind_phone_number);
      sKeys.put("layout/activity_comment_mention_0", R.layout.activity_comment_mention);
      sKeys.put("layout/activity_community_list_0", R.layout.activity_community_list);
      sKeys.put("layout/activity_feedback_record_0", R.layout.activity_feedback_record);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_interaction_message_0", R.layout.activity_interaction_message);
      sKeys.put("layout/activity_invitation_code_0", R.layout.activity_invitation_code);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // Both login tags map to the same R.layout.activity_login, so getLayoutId cannot tell the
      // two folder variants apart. getDataBinder separates them by their tags instead.
      sKeys.put("layout-v23/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_benefits_0", R.layout.activity_my_benefits);
      sKeys.put("layout/activity_my_reservation_0", R.layout.activity_my_reservation);
      sKeys.put("layout/activity_new_bind_phone_0", R.layout.activity_new_bind_phone);
      sKeys.put("layout/activity_new_search_0", R.layout.activity_new_search);
      sKeys.put("layout/activity_new_search_result_0", R.layout.activity_new_search_result);
      sKeys.put("layout/activity_psd_login_0", R.layout.activity_psd_login);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_reservation_confirm_0", R.layout.activity_reservation_confirm);
      sKeys.put("layout/activity_reservation_detail_0", R.layout.activity_reservation_detail);
      sKeys.put("layout/dialog_first_check_in_0", R.layout.dialog_first_check_in);
      sKeys.put("layout/dialog_first_create_vault_0", R.layout.dialog_first_create_vault);
      sKeys.put("layout/dialog_gold_obtain_0", R.layout.dialog_gold_obtain);
      sKeys.put("layout/dialog_invitation_check_in_0", R.layout.dialog_invitation_check_in);
      sKeys.put("layout/dialog_vip_pay_0", R.layout.dialog_vip_pay);
      sKeys.put("layout/dialog_vip_share_0", R.layout.dialog_vip_share);
      sKeys.put("layout/dialog_wx_id_verification_0", R.layout.dialog_wx_id_verification);
      sKeys.put("layout/fm_new_search_result_0", R.layout.fm_new_search_result);
      sKeys.put("layout/fragment_black_card_0", R.layout.fragment_black_card);
      sKeys.put("layout/fragment_blogger_recommend_0", R.layout.fragment_blogger_recommend);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_shop_reserve_0", R.layout.fragment_shop_reserve);
      sKeys.put("layout/fragment_vip_dis_0", R.layout.fragment_vip_dis);
      sKeys.put("layout/head_message_0", R.layout.head_message);
      sKeys.put("layout/head_vip_layout_0", R.layout.head_vip_layout);
      sKeys.put("layout/holder_shop_banner_0", R.layout.holder_shop_banner);
      sKeys.put("layout/item_article_list_0", R.layout.item_article_list);
      sKeys.put("layout/item_detail_media_img_0", R.layout.item_detail_media_img);
      sKeys.put("layout/item_discount_vault_0", R.layout.item_discount_vault);
      sKeys.put("layout/item_discover_welfare_0", R.layout.item_discover_welfare);
      sKeys.put("layout/item_feedback_choose_images_0", R.layout.item_feedback_choose_images);
      sKeys.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
      sKeys.put("layout/item_feedback_reply_0", R.layout.item_feedback_reply);
      sKeys.put("layout/item_interaction_like_0", R.layout.item_interaction_like);
      sKeys.put("layout/item_invitation_check_in_0", R.layout.item_invitation_check_in);
      sKeys.put("layout/item_new_detail_0", R.layout.item_new_detail);
      sKeys.put("layout/item_new_search_vague_0", R.layout.item_new_search_vague);
      sKeys.put("layout/item_reservation_order_0", R.layout.item_reservation_order);
      sKeys.put("layout/item_set_meal_0", R.layout.item_set_meal);
      sKeys.put("layout/library_base_activity_0", R.layout.library_base_activity);
      sKeys.put("layout/library_base_activity_empty_0", R.layout.library_base_activity_empty);
      sKeys.put("layout/library_base_activity_error_0", R.layout.library_base_activity_error);
      sKeys.put("layout/library_base_activity_loading_0", R.layout.library_base_activity_loading);
      sKeys.put("layout/library_base_fragment_empty_0", R.layout.library_base_fragment_empty);
      sKeys.put("layout/library_include_appbar_base_0", R.layout.library_include_appbar_base);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_splash_guide_0", R.layout.activity_splash_guide);
      sKeys.put("layout/activity_verification_login_0", R.layout.activity_verification_login);
      sKeys.put("layout/dialog_bind_account_0", R.layout.dialog_bind_account);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_reservation_0", R.layout.fragment_reservation);
      sKeys.put("layout/library_dialog_preview_0", R.layout.library_dialog_preview);
      sKeys.put("layout/activity_discount_order_confirm_0", R.layout.activity_discount_order_confirm);
      sKeys.put("layout/activity_new_publish_0", R.layout.activity_new_publish);
      sKeys.put("layout/activity_order_result_0", R.layout.activity_order_result);
      sKeys.put("layout/activity_verification_success_0", R.layout.activity_verification_success);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/dialog_continue_check_in_0", R.layout.dialog_continue_check_in);
      sKeys.put("layout/dialog_end_check_in_0", R.layout.dialog_end_check_in);
      sKeys.put("layout/dialog_exchange_discount_0", R.layout.dialog_exchange_discount);
      sKeys.put("layout/dialog_exchange_success_0", R.layout.dialog_exchange_success);
      sKeys.put("layout/dialog_reservation_0", R.layout.dialog_reservation);
      sKeys.put("layout/dialog_vip_cover_0", R.layout.dialog_vip_cover);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/item_blogger_recommend_0", R.layout.item_blogger_recommend);
      sKeys.put("layout/item_community_hot_0", R.layout.item_community_hot);
      sKeys.put("layout/item_community_hot_tag_0", R.layout.item_community_hot_tag);
      sKeys.put("layout/item_community_shop_0", R.layout.item_community_shop);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/fragment_new_me_0", R.layout.fragment_new_me);
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_jpush_list_0", R.layout.activity_jpush_list);
      sKeys.put("layout/activity_mention_0", R.layout.activity_mention);
      sKeys.put("layout/activity_new_splash_0", R.layout.activity_new_splash);
      sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
      sKeys.put("layout/activity_choose_interest_0", R.layout.activity_choose_interest);
      sKeys.put("layout/activity_restaurant_detail_0", R.layout.activity_restaurant_detail);
      sKeys.put("layout/activity_vip_opening_0", R.layout.activity_vip_opening);
      sKeys.put("layout/dialog_open_vip_0", R.layout.dialog_open_vip);
      sKeys.put("layout/item_black_card_shop_0", R.layout.item_black_card_shop);
      sKeys.put("layout/item_main_shop_0", R.layout.item_main_shop);
      sKeys.put("layout/item_reserve_0", R.layout.item_reserve);
      // A tag added to a case in getDataBinder needs a matching key here, or getLayoutId returns 0
      // for it.
      sKeys.put("layout/item_search_bargain_0", R.layout.item_search_bargain);
    }
  }
}
