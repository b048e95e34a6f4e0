/*
 * Resolves this module's layouts to binding objects for the data binding runtime. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP; a positive
 * local id selects a switch case. That case checks the root view's tag against the layout's
 * expected tag string before constructing the matching BindingImpl. Layouts with one root go
 * through the View overload and the one layout bound from several views through the View[]
 * overload; any layout outside the table yields null. getLayoutId runs the reverse path from tag
 * to resource id through InnerLayoutIdLookup, and collectDependencies lists three further mappers.
 */
package com.module.index;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.index.databinding.ActivityBargainDetailsBindingImpl;
import com.module.index.databinding.ActivityBargainResultBindingImpl;
import com.module.index.databinding.ActivityBusinessDetailBindingImpl;
import com.module.index.databinding.ActivityChoiceCityBindingImpl;
import com.module.index.databinding.ActivityFirstRecommendBindingImpl;
import com.module.index.databinding.ActivityLuckyLionCouponVerificationBindingImpl;
import com.module.index.databinding.ActivityLuckyLionDetailBindingImpl;
import com.module.index.databinding.ActivityLuckyLionExtensionBindingImpl;
import com.module.index.databinding.ActivityLuckyLionOrderConfirmBindingImpl;
import com.module.index.databinding.ActivityLuckyLionPaySuccessBindingImpl;
import com.module.index.databinding.ActivityLuckyLionResultBindingImpl;
import com.module.index.databinding.ActivityNearbySelectPoiBindingImpl;
import com.module.index.databinding.ActivityRecommendBloggerBindingImpl;
import com.module.index.databinding.ActivitySearchResultBindingImpl;
import com.module.index.databinding.ActivitySubjectResultBindingImpl;
import com.module.index.databinding.ActivityTopicBindingImpl;
import com.module.index.databinding.ActivityUserFootprintBindingImpl;
import com.module.index.databinding.DialogAgreementBindingImpl;
import com.module.index.databinding.DialogArticleImagePreviewBindingImpl;
import com.module.index.databinding.DialogCouponSuccessBindingImpl;
import com.module.index.databinding.DialogCreateVaultBindingImpl;
import com.module.index.databinding.DialogLocationFailBindingImpl;
import com.module.index.databinding.DialogShopDetailBindingImpl;
import com.module.index.databinding.EpoxyOrderHeaderBindingImpl;
import com.module.index.databinding.EpoxyReservationInfoBindingImpl;
import com.module.index.databinding.FragmentBargainListBindingImpl;
import com.module.index.databinding.FragmentBloggerMapBindingImpl;
import com.module.index.databinding.FragmentIndexArticleBindingImpl;
import com.module.index.databinding.FragmentIndexBindingImpl;
import com.module.index.databinding.FragmentIndexNearbyBindingImpl;
import com.module.index.databinding.FragmentLuckyLionBindingImpl;
import com.module.index.databinding.FragmentSearchResultsBindingImpl;
import com.module.index.databinding.FragmentVipBindingImpl;
import com.module.index.databinding.HeadBargainBindingImpl;
import com.module.index.databinding.IncludeShopDetailBindingImpl;
import com.module.index.databinding.IncludeTopicOtherTopicBindingImpl;
import com.module.index.databinding.IncludeTopicWelfareBindingImpl;
import com.module.index.databinding.ItemIndexArticlesBindingImpl;
import com.module.index.databinding.ItemIndexOtherBindingImpl;
import com.module.index.databinding.ItemVipShopBindingImpl;
import com.module.index.databinding.LayoutRecyclerviewBindingImpl;
import com.module.index.databinding.TabIndexViewBindingImpl;
import com.module.index.databinding.WidgetWhisperAnimateSwitcherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes, and exposes the binding-id names
 * and layout tags the data binding runtime looks up.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * 0 has to mean a layout this mapper does not own. Each value must be unique and appear once in
   * the lookup below and once in a switch case.
   */
  private static final int LAYOUT_ACTIVITYBARGAINDETAILS = 1;

  private static final int LAYOUT_ACTIVITYBARGAINRESULT = 2;

  private static final int LAYOUT_ACTIVITYBUSINESSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCHOICECITY = 4;

  private static final int LAYOUT_ACTIVITYFIRSTRECOMMEND = 5;

  private static final int LAYOUT_ACTIVITYLUCKYLIONCOUPONVERIFICATION = 6;

  private static final int LAYOUT_ACTIVITYLUCKYLIONDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLUCKYLIONEXTENSION = 8;

  private static final int LAYOUT_ACTIVITYLUCKYLIONORDERCONFIRM = 9;

  private static final int LAYOUT_ACTIVITYLUCKYLIONPAYSUCCESS = 10;

  private static final int LAYOUT_ACTIVITYLUCKYLIONRESULT = 11;

  private static final int LAYOUT_ACTIVITYNEARBYSELECTPOI = 12;

  private static final int LAYOUT_ACTIVITYRECOMMENDBLOGGER = 13;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 14;

  private static final int LAYOUT_ACTIVITYSUBJECTRESULT = 15;

  private static final int LAYOUT_ACTIVITYTOPIC = 16;

  private static final int LAYOUT_ACTIVITYUSERFOOTPRINT = 17;

  private static final int LAYOUT_DIALOGAGREEMENT = 18;

  private static final int LAYOUT_DIALOGARTICLEIMAGEPREVIEW = 19;

  private static final int LAYOUT_DIALOGCOUPONSUCCESS = 20;

  private static final int LAYOUT_DIALOGCREATEVAULT = 21;

  private static final int LAYOUT_DIALOGLOCATIONFAIL = 22;

  private static final int LAYOUT_DIALOGSHOPDETAIL = 23;

  private static final int LAYOUT_EPOXYORDERHEADER = 24;

  private static final int LAYOUT_EPOXYRESERVATIONINFO = 25;

  private static final int LAYOUT_FRAGMENTBARGAINLIST = 26;

  private static final int LAYOUT_FRAGMENTBLOGGERMAP = 27;

  private static final int LAYOUT_FRAGMENTINDEXARTICLE = 28;

  /**
   * fragment_index takes 29, after fragment_index_article at 28; the order carries no meaning,
   * only uniqueness of the values matters.
   */
  private static final int LAYOUT_FRAGMENTINDEX = 29;

  private static final int LAYOUT_FRAGMENTINDEXNEARBY = 30;

  private static final int LAYOUT_FRAGMENTLUCKYLION = 31;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 32;

  private static final int LAYOUT_FRAGMENTVIP = 33;

  private static final int LAYOUT_HEADBARGAIN = 34;

  private static final int LAYOUT_INCLUDESHOPDETAIL = 35;

  private static final int LAYOUT_INCLUDETOPICOTHERTOPIC = 36;

  private static final int LAYOUT_INCLUDETOPICWELFARE = 37;

  private static final int LAYOUT_ITEMINDEXARTICLES = 38;

  private static final int LAYOUT_ITEMINDEXOTHER = 39;

  private static final int LAYOUT_ITEMVIPSHOP = 40;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 41;

  private static final int LAYOUT_TABINDEXVIEW = 42;

  /**
   * Handled only by the View[] overload of getDataBinder; the single-view switch has no case for
   * 43, so that path returns null for this layout.
   */
  private static final int LAYOUT_WIDGETWHISPERANIMATESWITCHER = 43;

  /**
   * The 43 is only the initial size and matches the entries put below; a further put still fits
   * because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Keys are R.layout resource ids and values are local ids; for example
    // R.layout.activity_bargain_details maps to 1, which selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_details, LAYOUT_ACTIVITYBARGAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_result, LAYOUT_ACTIVITYBARGAINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_detail, LAYOUT_ACTIVITYBUSINESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_city, LAYOUT_ACTIVITYCHOICECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_recommend, LAYOUT_ACTIVITYFIRSTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_lion_coupon_verification, LAYOUT_ACTIVITYLUCKYLIONCOUPONVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_lion_detail, LAYOUT_ACTIVITYLUCKYLIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_lion_extension, LAYOUT_ACTIVITYLUCKYLIONEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_lion_order_confirm, LAYOUT_ACTIVITYLUCKYLIONORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_lion_pay_success, LAYOUT_ACTIVITYLUCKYLIONPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_lion_result, LAYOUT_ACTIVITYLUCKYLIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_select_poi, LAYOUT_ACTIVITYNEARBYSELECTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_blogger, LAYOUT_ACTIVITYRECOMMENDBLOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_result, LAYOUT_ACTIVITYSUBJECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_footprint, LAYOUT_ACTIVITYUSERFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_image_preview, LAYOUT_DIALOGARTICLEIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_success, LAYOUT_DIALOGCOUPONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_vault, LAYOUT_DIALOGCREATEVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_fail, LAYOUT_DIALOGLOCATIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_detail, LAYOUT_DIALOGSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_order_header, LAYOUT_EPOXYORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_reservation_info, LAYOUT_EPOXYRESERVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bargain_list, LAYOUT_FRAGMENTBARGAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blogger_map, LAYOUT_FRAGMENTBLOGGERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_article, LAYOUT_FRAGMENTINDEXARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_nearby, LAYOUT_FRAGMENTINDEXNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_lion, LAYOUT_FRAGMENTLUCKYLION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    // Entry order is free, but each key must appear once, because a second put for the same key
    // overwrites the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_bargain, LAYOUT_HEADBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shop_detail, LAYOUT_INCLUDESHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_topic_other_topic, LAYOUT_INCLUDETOPICOTHERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_topic_welfare, LAYOUT_INCLUDETOPICWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_articles, LAYOUT_ITEMINDEXARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_other, LAYOUT_ITEMINDEXOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_shop, LAYOUT_ITEMVIPSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_index_view, LAYOUT_TABINDEXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_whisper_animate_switcher, LAYOUT_WIDGETWHISPERANIMATESWITCHER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 holds the three mappers added; the runtime consults them alongside this
    // one, so layouts of those packages resolve through their own tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.core.DataBinderMapperImpl());
    result.add(new com.comm.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view; layoutId is an R.layout id,
   * not a local id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, which fails the check below, so the method falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a tag of the form "layout/<name>_0"; this tag is
      // read only once the layout is known to belong to this module.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check comes before the switch, so even a layout of this module whose root has
        // no tag fails here with a RuntimeException rather than a case's IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_vip gives local id 33, whose case expects
      // "layout/fragment_vip_0" and returns a FragmentVipBindingImpl; the same id with any other
      // tag throws an IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARGAINDETAILS: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // leads to the exception instead of a ClassCastException.
          if("layout/activity_bargain_details_0".equals(tag)) {
            return new ActivityBargainDetailsBindingImpl(component, view);
          }
          // The received tag is put into the message, so the mismatched view can be identified
          // from the exception.
          throw new IllegalArgumentException("The tag for activity_bargain_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARGAINRESULT: {
          if("layout/activity_bargain_result_0".equals(tag)) {
            return new ActivityBargainResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bargain_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSDETAIL: {
          if("layout/activity_business_detail_0".equals(tag)) {
            return new ActivityBusinessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICECITY: {
          if("layout/activity_choice_city_0".equals(tag)) {
            return new ActivityChoiceCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTRECOMMEND: {
          if("layout/activity_first_recommend_0".equals(tag)) {
            return new ActivityFirstRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_recommend is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings, so "layout/activity_lucky_lion_detail_0" cannot
        // satisfy this case despite the shared prefix; it matches only case 7.
        case  LAYOUT_ACTIVITYLUCKYLIONCOUPONVERIFICATION: {
          if("layout/activity_lucky_lion_coupon_verification_0".equals(tag)) {
            return new ActivityLuckyLionCouponVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_lion_coupon_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYLIONDETAIL: {
          if("layout/activity_lucky_lion_detail_0".equals(tag)) {
            return new ActivityLuckyLionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_lion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYLIONEXTENSION: {
          if("layout/activity_lucky_lion_extension_0".equals(tag)) {
            return new ActivityLuckyLionExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_lion_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYLIONORDERCONFIRM: {
          if("layout/activity_lucky_lion_order_confirm_0".equals(tag)) {
            return new ActivityLuckyLionOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_lion_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYLIONPAYSUCCESS: {
          if("layout/activity_lucky_lion_pay_success_0".equals(tag)) {
            return new ActivityLuckyLionPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_lion_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYLIONRESULT: {
          if("layout/activity_lucky_lion_result_0".equals(tag)) {
            return new ActivityLuckyLionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_lion_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYSELECTPOI: {
          if("layout/activity_nearby_select_poi_0".equals(tag)) {
            return new ActivityNearbySelectPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_select_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDBLOGGER: {
          if("layout/activity_recommend_blogger_0".equals(tag)) {
            return new ActivityRecommendBloggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_blogger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        // The tag check runs after the case is chosen, so a view from another layout passed with
        // this id throws here and never gets null.
        case  LAYOUT_ACTIVITYSUBJECTRESULT: {
          if("layout/activity_subject_result_0".equals(tag)) {
            return new ActivitySubjectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPIC: {
          if("layout/activity_topic_0".equals(tag)) {
            return new ActivityTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFOOTPRINT: {
          if("layout/activity_user_footprint_0".equals(tag)) {
            return new ActivityUserFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTICLEIMAGEPREVIEW: {
          if("layout/dialog_article_image_preview_0".equals(tag)) {
            return new DialogArticleImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_article_image_preview is invalid. Received: " + tag);
        }
        // Example: R.layout.dialog_coupon_success maps to 20, and this case returns a
        // DialogCouponSuccessBindingImpl only for the tag "layout/dialog_coupon_success_0".
        case  LAYOUT_DIALOGCOUPONSUCCESS: {
          if("layout/dialog_coupon_success_0".equals(tag)) {
            return new DialogCouponSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEVAULT: {
          if("layout/dialog_create_vault_0".equals(tag)) {
            return new DialogCreateVaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_vault is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONFAIL: {
          if("layout/dialog_location_fail_0".equals(tag)) {
            return new DialogLocationFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPDETAIL: {
          if("layout/dialog_shop_detail_0".equals(tag)) {
            return new DialogShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYORDERHEADER: {
          if("layout/epoxy_order_header_0".equals(tag)) {
            return new EpoxyOrderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_order_header is invalid. Received: " + tag);
        }
        // Every case either returns or throws, so no case falls through into the next one.
        case  LAYOUT_EPOXYRESERVATIONINFO: {
          if("layout/epoxy_reservation_info_0".equals(tag)) {
            return new EpoxyReservationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_reservation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARGAINLIST: {
          if("layout/fragment_bargain_list_0".equals(tag)) {
            return new FragmentBargainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bargain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOGGERMAP: {
          if("layout/fragment_blogger_map_0".equals(tag)) {
            return new FragmentBloggerMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blogger_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXARTICLE: {
          if("layout/fragment_index_article_0".equals(tag)) {
            return new FragmentIndexArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_article is invalid. Received: " + tag);
        }
        // fragment_index and fragment_index_article have distinct tags, so a view of one passed
        // with the other's id fails the equals check rather than being bound to the wrong class.
        case  LAYOUT_FRAGMENTINDEX: {
          if("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXNEARBY: {
          if("layout/fragment_index_nearby_0".equals(tag)) {
            return new FragmentIndexNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYLION: {
          if("layout/fragment_lucky_lion_0".equals(tag)) {
            return new FragmentLuckyLionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_lion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTS: {
          if("layout/fragment_search_results_0".equals(tag)) {
            return new FragmentSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // The constructor gets the component and view exactly as this method received them; the
        // component may be null, which the BindingImpl constructors accept.
        case  LAYOUT_HEADBARGAIN: {
          if("layout/head_bargain_0".equals(tag)) {
            return new HeadBargainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_bargain is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHOPDETAIL: {
          if("layout/include_shop_detail_0".equals(tag)) {
            return new IncludeShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPICOTHERTOPIC: {
          if("layout/include_topic_other_topic_0".equals(tag)) {
            return new IncludeTopicOtherTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_topic_other_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPICWELFARE: {
          if("layout/include_topic_welfare_0".equals(tag)) {
            return new IncludeTopicWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_topic_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXARTICLES: {
          if("layout/item_index_articles_0".equals(tag)) {
            return new ItemIndexArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXOTHER: {
          if("layout/item_index_other_0".equals(tag)) {
            return new ItemIndexOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_other is invalid. Received: " + tag);
        }
        // Adding a layout needs a new LAYOUT_ constant, a lookup entry, a case like this one with
        // its tag, and an sKeys entry; without the case this method returns null for it.
        case  LAYOUT_ITEMVIPSHOP: {
          if("layout/item_vip_shop_0".equals(tag)) {
            return new ItemVipShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if("layout/layout_recyclerview_0".equals(tag)) {
            return new LayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        // Last single-view case; local id 43 has no case here, so it drops out of the switch to
        // the null return.
        case  LAYOUT_TABINDEXVIEW: {
          if("layout/tab_index_view_0".equals(tag)) {
            return new TabIndexViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_index_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids of other modules and for local id 43; null tells the caller this
    // mapper built no binding, and is not an error.
    return null;
  }

  /**
   * Builds bindings for the layout whose inflated result is several top-level views, passed
   * together as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no view to read a tag from, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The one layout bound from several views; its BindingImpl receives the whole array, not
        // just views[0].
        case  LAYOUT_WIDGETWHISPERANIMATESWITCHER: {
          if("layout/widget_whisper_animate_switcher_0".equals(tag)) {
            return new WidgetWhisperAnimateSwitcherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_whisper_animate_switcher is invalid. Received: " + tag);
        }
      }
    }
    // Every other layout, including all single-view layouts of this module, gets null from this
    // overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result an unknown tag gives, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_vip_0" yields R.layout.fragment_vip, while "layout/fragment_vip_1"
    // is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 here instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Any localId other than 0, for example 1, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts declare no variables, so "_all" is the only binding-id name.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Holder class: sKeys is filled when this class is first used, which is the first getLayoutId
   * call with a non-null tag, not when the mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 43 rounds up to a 64-bucket table with a resize threshold of 48 at the
     * default load factor, so the 43 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the root tag checked in getDataBinder and each value the layout id
      // INTERNAL_LAYOUT_ID_LOOKUP keys on; both tables list the same 43 layouts, so a layout added
      // to one needs its entry here too.
      sKeys.put("layout/activity_bargain_details_0", R.layout.activity_bargain_details);
      sKeys.put("layout/activity_bargain_result_0", R.layout.activity_bargain_result);
      sKeys.put("layout/activity_business_detail_0", R.layout.activity_business_detail);
      sKeys.put("layout/activity_choice_city_0", R.layout.activity_choice_city);
      sKeys.put("layout/activity_first_recommend_0", R.layout.activity_first_recommend);
      sKeys.put("layout/activity_lucky_lion_coupon_verification_0", R.layout.activity_lucky_lion_coupon_verification);
      sKeys.put("layout/activity_lucky_lion_detail_0", R.layout.activity_lucky_lion_detail);
      sKeys.put("layout/activity_lucky_lion_extension_0", R.layout.activity_lucky_lion_extension);
      sKeys.put("layout/activity_lucky_lion_order_confirm_0", R.layout.activity_lucky_lion_order_confirm);
      sKeys.put("layout/activity_lucky_lion_pay_success_0", R.layout.activity_lucky_lion_pay_success);
      sKeys.put("layout/activity_lucky_lion_result_0", R.layout.activity_lucky_lion_result);
      sKeys.put("layout/activity_nearby_select_poi_0", R.layout.activity_nearby_select_poi);
      sKeys.put("layout/activity_recommend_blogger_0", R.layout.activity_recommend_blogger);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_subject_result_0", R.layout.activity_subject_result);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_user_footprint_0", R.layout.activity_user_footprint);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_article_image_preview_0", R.layout.dialog_article_image_preview);
      sKeys.put("layout/dialog_coupon_success_0", R.layout.dialog_coupon_success);
      sKeys.put("layout/dialog_create_vault_0", R.layout.dialog_create_vault);
      sKeys.put("layout/dialog_location_fail_0", R.layout.dialog_location_fail);
      sKeys.put("layout/dialog_shop_detail_0", R.layout.dialog_shop_detail);
      sKeys.put("layout/epoxy_order_header_0", R.layout.epoxy_order_header);
      sKeys.put("layout/epoxy_reservation_info_0", R.layout.epoxy_reservation_info);
      sKeys.put("layout/fragment_bargain_list_0", R.layout.fragment_bargain_list);
      sKeys.put("layout/fragment_blogger_map_0", R.layout.fragment_blogger_map);
      sKeys.put("layout/fragment_index_article_0", R.layout.fragment_index_article);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_index_nearby_0", R.layout.fragment_index_nearby);
      sKeys.put("layout/fragment_lucky_lion_0", R.layout.fragment_lucky_lion);
      sKeys.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/head_bargain_0", R.layout.head_bargain);
      sKeys.put("layout/include_shop_detail_0", R.layout.include_shop_detail);
      sKeys.put("layout/include_topic_other_topic_0", R.layout.include_topic_other_topic);
      sKeys.put("layout/include_topic_welfare_0", R.layout.include_topic_welfare);
      sKeys.put("layout/item_index_articles_0", R.layout.item_index_articles);
      sKeys.put("layout/item_index_other_0", R.layout.item_index_other);
      sKeys.put("layout/item_vip_shop_0", R.layout.item_vip_shop);
      sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
      sKeys.put("layout/tab_index_view_0", R.layout.tab_index_view);
      // The layout bound from several views is listed as well, so getLayoutId resolves its tag
      // even though only the View[] overload builds its binding.
      sKeys.put("layout/widget_whisper_animate_switcher_0", R.layout.widget_whisper_animate_switcher);
    }
  }
}
