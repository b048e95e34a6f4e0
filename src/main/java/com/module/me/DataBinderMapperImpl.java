/*
 * Resolves this module's data-binding layouts in both directions. A layout resource id plus the
 * root view's tag yields the matching BindingImpl, and a tag string yields the layout resource id.
 * getDataBinder first maps the resource id to a local id through INTERNAL_LAYOUT_ID_LOOKUP, then
 * switches on that local id and checks the tag before it constructs the binding. getLayoutId uses
 * the separate string table in InnerLayoutIdLookup. Layouts not listed here yield null or 0, and
 * collectDependencies names three further mappers. All tables are static, filled once at class
 * initialization, and only read afterwards.
 */
package com.module.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.me.databinding.ActivityAccountBindingImpl;
import com.module.me.databinding.ActivityAgreementBindingImpl;
import com.module.me.databinding.ActivityBargainOrderBindingImpl;
import com.module.me.databinding.ActivityBargainVisitBindingImpl;
import com.module.me.databinding.ActivityBusinessCooperationBindingImpl;
import com.module.me.databinding.ActivityDebuggingBindingImpl;
import com.module.me.databinding.ActivityDiscountOrderBindingImpl;
import com.module.me.databinding.ActivityEditInterestedBindingImpl;
import com.module.me.databinding.ActivityLuckyLionOrderBindingImpl;
import com.module.me.databinding.ActivityNewFeedBackBindingImpl;
import com.module.me.databinding.ActivityOrderVerificationSuccessBindingImpl;
import com.module.me.databinding.ActivityRetrievePasswordBindingImpl;
import com.module.me.databinding.ActivitySetUpBindingImpl;
import com.module.me.databinding.ActivitySubjectDraftBindingImpl;
import com.module.me.databinding.ActivityUserHomePageBindingImpl;
import com.module.me.databinding.DialogCustomerServiceBindingImpl;
import com.module.me.databinding.DialogLikeAndBookmarkBindingImpl;
import com.module.me.databinding.FragmentBargainOrderBindingImpl;
import com.module.me.databinding.FragmentBargainVisitBindingImpl;
import com.module.me.databinding.FragmentDiscountOrderBindingImpl;
import com.module.me.databinding.FragmentLuckyLionOrderBindingImpl;
import com.module.me.databinding.FragmentUserArticleBindingImpl;
import com.module.me.databinding.HeadUserArticleBindingImpl;
import com.module.me.databinding.ItemDraftSubjectBindingImpl;
import com.module.me.databinding.ItemFeedbackImagesBindingImpl;
import com.module.me.databinding.ItemUserArticleBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding layouts of com.module.me: turns a layout id and its root tag into its BindingImpl.
 * Local ids run from 1; 0 means "not one of this module's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids are dense, 1 through 26, one per layout. Each one must appear in four places
   * kept in step: this constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
   * getDataBinder switch, and, for its tag, an entry in InnerLayoutIdLookup. Zero is kept free
   * because SparseIntArray.get returns 0 for an absent key.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYBARGAINORDER = 3;

  private static final int LAYOUT_ACTIVITYBARGAINVISIT = 4;

  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATION = 5;

  private static final int LAYOUT_ACTIVITYDEBUGGING = 6;

  private static final int LAYOUT_ACTIVITYDISCOUNTORDER = 7;

  private static final int LAYOUT_ACTIVITYEDITINTERESTED = 8;

  private static final int LAYOUT_ACTIVITYLUCKYLIONORDER = 9;

  private static final int LAYOUT_ACTIVITYNEWFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYORDERVERIFICATIONSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYSETUP = 13;

  private static final int LAYOUT_ACTIVITYSUBJECTDRAFT = 14;

  private static final int LAYOUT_ACTIVITYUSERHOMEPAGE = 15;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICE = 16;

  private static final int LAYOUT_DIALOGLIKEANDBOOKMARK = 17;

  private static final int LAYOUT_FRAGMENTBARGAINORDER = 18;

  private static final int LAYOUT_FRAGMENTBARGAINVISIT = 19;

  private static final int LAYOUT_FRAGMENTDISCOUNTORDER = 20;

  private static final int LAYOUT_FRAGMENTLUCKYLIONORDER = 21;

  private static final int LAYOUT_FRAGMENTUSERARTICLE = 22;

  private static final int LAYOUT_HEADUSERARTICLE = 23;

  private static final int LAYOUT_ITEMDRAFTSUBJECT = 24;

  private static final int LAYOUT_ITEMFEEDBACKIMAGES = 25;

  /**
   * Last local id; it equals the layout count, which also sizes both lookup tables below.
   */
  private static final int LAYOUT_ITEMUSERARTICLE = 26;

  /**
   * Keyed by R.layout resource id and valued by local id. The capacity of 26 is only an initial
   * size; SparseIntArray grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled in a static initializer, so the table is complete before any method of this class can
    // run; after that it is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_order, LAYOUT_ACTIVITYBARGAINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bargain_visit, LAYOUT_ACTIVITYBARGAINVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_cooperation, LAYOUT_ACTIVITYBUSINESSCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debugging, LAYOUT_ACTIVITYDEBUGGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_order, LAYOUT_ACTIVITYDISCOUNTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_interested, LAYOUT_ACTIVITYEDITINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_lion_order, LAYOUT_ACTIVITYLUCKYLIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_feed_back, LAYOUT_ACTIVITYNEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_verification_success, LAYOUT_ACTIVITYORDERVERIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_draft, LAYOUT_ACTIVITYSUBJECTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home_page, LAYOUT_ACTIVITYUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service, LAYOUT_DIALOGCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_like_and_bookmark, LAYOUT_DIALOGLIKEANDBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bargain_order, LAYOUT_FRAGMENTBARGAINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bargain_visit, LAYOUT_FRAGMENTBARGAINVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_order, LAYOUT_FRAGMENTDISCOUNTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky_lion_order, LAYOUT_FRAGMENTLUCKYLIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_article, LAYOUT_FRAGMENTUSERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_user_article, LAYOUT_HEADUSERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft_subject, LAYOUT_ITEMDRAFTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_images, LAYOUT_ITEMFEEDBACKIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_article, LAYOUT_ITEMUSERARTICLE);
  }

  /**
   * Returns the mappers of the libraries this module builds on, as new instances on each call; the
   * list capacity of 3 matches the three entries. The data-binding library consults these for
   * layouts this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.core.DataBinderMapperImpl());
    result.add(new com.comm.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root case. It maps the resource id to a local id, rejects a missing tag, then requires
   * the exact tag "layout/<name>_0" for that layout. Example: R.layout.activity_set_up gives local
   * id 13. A root tagged "layout/activity_set_up_0" then yields a new ActivitySetUpBindingImpl,
   * and any other non-null tag throws IllegalArgumentException naming activity_set_up.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0, the SparseIntArray default, and goes straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from a layout this mapper does
      // not list never reaches this throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can hold, 1 to 26, has a case, and each case either returns or
      // throws, so no default branch can be reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Calling equals on the constant means a tag that is not a String simply fails the match
          // and falls to the throw.
          if("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // The message names the expected layout and prints the tag actually received.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARGAINORDER: {
          if("layout/activity_bargain_order_0".equals(tag)) {
            return new ActivityBargainOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bargain_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARGAINVISIT: {
          if("layout/activity_bargain_visit_0".equals(tag)) {
            return new ActivityBargainVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bargain_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSCOOPERATION: {
          if("layout/activity_business_cooperation_0".equals(tag)) {
            return new ActivityBusinessCooperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_cooperation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGGING: {
          if("layout/activity_debugging_0".equals(tag)) {
            return new ActivityDebuggingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debugging is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTORDER: {
          if("layout/activity_discount_order_0".equals(tag)) {
            return new ActivityDiscountOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINTERESTED: {
          if("layout/activity_edit_interested_0".equals(tag)) {
            return new ActivityEditInterestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_interested is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYLIONORDER: {
          if("layout/activity_lucky_lion_order_0".equals(tag)) {
            return new ActivityLuckyLionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_lion_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWFEEDBACK: {
          if("layout/activity_new_feed_back_0".equals(tag)) {
            return new ActivityNewFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERVERIFICATIONSUCCESS: {
          if("layout/activity_order_verification_success_0".equals(tag)) {
            return new ActivityOrderVerificationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_verification_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTDRAFT: {
          if("layout/activity_subject_draft_0".equals(tag)) {
            return new ActivitySubjectDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHOMEPAGE: {
          if("layout/activity_user_home_page_0".equals(tag)) {
            return new ActivityUserHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMERSERVICE: {
          if("layout/dialog_customer_service_0".equals(tag)) {
            return new DialogCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIKEANDBOOKMARK: {
          if("layout/dialog_like_and_bookmark_0".equals(tag)) {
            return new DialogLikeAndBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_like_and_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARGAINORDER: {
          if("layout/fragment_bargain_order_0".equals(tag)) {
            return new FragmentBargainOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bargain_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARGAINVISIT: {
          if("layout/fragment_bargain_visit_0".equals(tag)) {
            return new FragmentBargainVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bargain_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTORDER: {
          if("layout/fragment_discount_order_0".equals(tag)) {
            return new FragmentDiscountOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYLIONORDER: {
          if("layout/fragment_lucky_lion_order_0".equals(tag)) {
            return new FragmentLuckyLionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_lion_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERARTICLE: {
          if("layout/fragment_user_article_0".equals(tag)) {
            return new FragmentUserArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_article is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADUSERARTICLE: {
          if("layout/head_user_article_0".equals(tag)) {
            return new HeadUserArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_user_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFTSUBJECT: {
          if("layout/item_draft_subject_0".equals(tag)) {
            return new ItemDraftSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMAGES: {
          if("layout/item_feedback_images_0".equals(tag)) {
            return new ItemFeedbackImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_images is invalid. Received: " + tag);
        }
        // Last case; a newly added layout needs its own case of the same shape: tag check,
        // construct, otherwise throw.
        case  LAYOUT_ITEMUSERARTICLE: {
          if("layout/item_user_article_0".equals(tag)) {
            return new ItemUserArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_article is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for local id 0, that is, a layout id this module does not map; null means this
    // mapper offers no binding.
    return null;
  }

  /**
   * Overload taking several root views. Null or empty input returns null before views[0] is
   * touched. For a known layout the first view must still carry a tag. No layout here has a case
   * for several roots, so once that check passes the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a full tag string to its R.layout id. Example:
   * "layout/item_user_article_0" gives R.layout.item_user_article. A null tag, a tag from another
   * module, or one with a different suffix such as "_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here loads that class and fills its map, so the
    // string table is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing keeps an unknown tag from raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. The table holds only id 0, "_all", so any other id
   * returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the variable-name table; like InnerLayoutIdLookup, it is initialized on first use
   * rather than together with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table: 26 entries, one per local id above, with the same "_0"
   * suffix that getDataBinder compares against. A tag added or renamed here must match its case
   * string exactly, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys are the exact strings tested in getDataBinder's cases; values are the same R.layout
      // ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_bargain_order_0", R.layout.activity_bargain_order);
      sKeys.put("layout/activity_bargain_visit_0", R.layout.activity_bargain_visit);
      sKeys.put("layout/activity_business_cooperation_0", R.layout.activity_business_cooperation);
      sKeys.put("layout/activity_debugging_0", R.layout.activity_debugging);
      sKeys.put("layout/activity_discount_order_0", R.layout.activity_discount_order);
      sKeys.put("layout/activity_edit_interested_0", R.layout.activity_edit_interested);
      sKeys.put("layout/activity_lucky_lion_order_0", R.layout.activity_lucky_lion_order);
      sKeys.put("layout/activity_new_feed_back_0", R.layout.activity_new_feed_back);
      sKeys.put("layout/activity_order_verification_success_0", R.layout.activity_order_verification_success);
      sKeys.put("layout/activity_retrieve_password_0", R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_subject_draft_0", R.layout.activity_subject_draft);
      sKeys.put("layout/activity_user_home_page_0", R.layout.activity_user_home_page);
      sKeys.put("layout/dialog_customer_service_0", R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_like_and_bookmark_0", R.layout.dialog_like_and_bookmark);
      sKeys.put("layout/fragment_bargain_order_0", R.layout.fragment_bargain_order);
      sKeys.put("layout/fragment_bargain_visit_0", R.layout.fragment_bargain_visit);
      sKeys.put("layout/fragment_discount_order_0", R.layout.fragment_discount_order);
      sKeys.put("layout/fragment_lucky_lion_order_0", R.layout.fragment_lucky_lion_order);
      sKeys.put("layout/fragment_user_article_0", R.layout.fragment_user_article);
      sKeys.put("layout/head_user_article_0", R.layout.head_user_article);
      sKeys.put("layout/item_draft_subject_0", R.layout.item_draft_subject);
      sKeys.put("layout/item_feedback_images_0", R.layout.item_feedback_images);
      sKeys.put("layout/item_user_article_0", R.layout.item_user_article);
    }
  }
}
