/*
 * Turns a layout id and an inflated view into the matching binding for this package's 42 layouts.
 * Two tables built once in the static block drive it: LAYOUT_IDS gives each layout a case number
 * from 1 to 42, and TAGS gives the tag string its root view must carry. getDataBinder checks that
 * tag and picks the binding by case number, while getLayoutId runs the same tables the other way,
 * from tag to layout. collectDependencies hands the data binding runtime one more mapper, so
 * lookups can also go beyond this package.
 */
package com.comm.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's data binding layouts to their binding classes, in the form of the other
 * packages' mappers; a layout it does not know gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout resource id to case number of the switch in getDataBinder. A layout not put here reads
   * back as 0 from SparseIntArray.get, which getDataBinder treats as unknown. The initial capacity
   * equals the 42 entries, so the array never has to grow.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(42);

  /**
   * Layout resource id to the tag that the root of that layout must carry, in the form
   * layout/<name>_0. It holds the same 42 keys as LAYOUT_IDS, which is why getDataBinder can call
   * equals on the lookup without a null check.
   */
  private static final HashMap<Integer, String> TAGS = new HashMap<Integer, String>();

  static {
    // Both tables must list the same layouts. A new layout needs a number here, its tag below and
    // a case with that number in getDataBinder; without all three the lookup ends in null or in a
    // tag mismatch.
    LAYOUT_IDS.put(R.layout.activity_article_detail, 1);
    LAYOUT_IDS.put(R.layout.activity_article_list, 2);
    LAYOUT_IDS.put(R.layout.activity_choice_mention, 3);
    LAYOUT_IDS.put(R.layout.activity_choose_city, 4);
    LAYOUT_IDS.put(R.layout.activity_follow, 5);
    LAYOUT_IDS.put(R.layout.activity_image, 6);
    LAYOUT_IDS.put(R.layout.activity_image_preview, 7);
    LAYOUT_IDS.put(R.layout.activity_interaction, 8);
    LAYOUT_IDS.put(R.layout.activity_poster_preview, 9);
    LAYOUT_IDS.put(R.layout.activity_reply, 10);
    LAYOUT_IDS.put(R.layout.activity_web, 11);
    LAYOUT_IDS.put(R.layout.base_appbar, 12);
    LAYOUT_IDS.put(R.layout.base_error, 13);
    LAYOUT_IDS.put(R.layout.base_loading, 14);
    LAYOUT_IDS.put(R.layout.card_item_banner, 15);
    LAYOUT_IDS.put(R.layout.card_item_empty, 16);
    LAYOUT_IDS.put(R.layout.card_item_recyclerview, 17);
    LAYOUT_IDS.put(R.layout.card_item_search_bargain, 18);
    LAYOUT_IDS.put(R.layout.card_item_search_filter, 19);
    LAYOUT_IDS.put(R.layout.card_item_search_shop, 20);
    LAYOUT_IDS.put(R.layout.card_item_search_subject_diary, 21);
    LAYOUT_IDS.put(R.layout.card_item_search_subject_error, 22);
    LAYOUT_IDS.put(R.layout.card_item_search_topic, 23);
    LAYOUT_IDS.put(R.layout.dialog_call, 24);
    LAYOUT_IDS.put(R.layout.dialog_comment, 25);
    LAYOUT_IDS.put(R.layout.dialog_confirm, 26);
    LAYOUT_IDS.put(R.layout.dialog_loading_orange, 27);
    LAYOUT_IDS.put(R.layout.dialog_poster, 28);
    LAYOUT_IDS.put(R.layout.dialog_reply, 29);
    LAYOUT_IDS.put(R.layout.dialog_share, 30);
    LAYOUT_IDS.put(R.layout.dialog_tips, 31);
    LAYOUT_IDS.put(R.layout.dialog_upload_image, 32);
    LAYOUT_IDS.put(R.layout.dialog_variable_share, 33);
    LAYOUT_IDS.put(R.layout.inc_bargain_extra, 34);
    LAYOUT_IDS.put(R.layout.include_base_search, 35);
    LAYOUT_IDS.put(R.layout.item_articles, 36);
    LAYOUT_IDS.put(R.layout.item_base_articles, 37);
    LAYOUT_IDS.put(R.layout.item_interactions_follow, 38);
    LAYOUT_IDS.put(R.layout.item_interactions_like, 39);
    LAYOUT_IDS.put(R.layout.layout_rv, 40);
    LAYOUT_IDS.put(R.layout.library_dialog_loading, 41);
    LAYOUT_IDS.put(R.layout.view_publish_bar, 42);
    // getLayoutId compares against these strings exactly, so a tag that differs in case or suffix
    // finds no layout.
    TAGS.put(R.layout.activity_article_detail, "layout/activity_article_detail_0");
    TAGS.put(R.layout.activity_article_list, "layout/activity_article_list_0");
    TAGS.put(R.layout.activity_choice_mention, "layout/activity_choice_mention_0");
    TAGS.put(R.layout.activity_choose_city, "layout/activity_choose_city_0");
    TAGS.put(R.layout.activity_follow, "layout/activity_follow_0");
    TAGS.put(R.layout.activity_image, "layout/activity_image_0");
    TAGS.put(R.layout.activity_image_preview, "layout/activity_image_preview_0");
    TAGS.put(R.layout.activity_interaction, "layout/activity_interaction_0");
    TAGS.put(R.layout.activity_poster_preview, "layout/activity_poster_preview_0");
    TAGS.put(R.layout.activity_reply, "layout/activity_reply_0");
    TAGS.put(R.layout.activity_web, "layout/activity_web_0");
    TAGS.put(R.layout.base_appbar, "layout/base_appbar_0");
    TAGS.put(R.layout.base_error, "layout/base_error_0");
    TAGS.put(R.layout.base_loading, "layout/base_loading_0");
    TAGS.put(R.layout.card_item_banner, "layout/card_item_banner_0");
    TAGS.put(R.layout.card_item_empty, "layout/card_item_empty_0");
    TAGS.put(R.layout.card_item_recyclerview, "layout/card_item_recyclerview_0");
    TAGS.put(R.layout.card_item_search_bargain, "layout/card_item_search_bargain_0");
    TAGS.put(R.layout.card_item_search_filter, "layout/card_item_search_filter_0");
    TAGS.put(R.layout.card_item_search_shop, "layout/card_item_search_shop_0");
    TAGS.put(R.layout.card_item_search_subject_diary, "layout/card_item_search_subject_diary_0");
    TAGS.put(R.layout.card_item_search_subject_error, "layout/card_item_search_subject_error_0");
    TAGS.put(R.layout.card_item_search_topic, "layout/card_item_search_topic_0");
    TAGS.put(R.layout.dialog_call, "layout/dialog_call_0");
    TAGS.put(R.layout.dialog_comment, "layout/dialog_comment_0");
    TAGS.put(R.layout.dialog_confirm, "layout/dialog_confirm_0");
    TAGS.put(R.layout.dialog_loading_orange, "layout/dialog_loading_orange_0");
    TAGS.put(R.layout.dialog_poster, "layout/dialog_poster_0");
    TAGS.put(R.layout.dialog_reply, "layout/dialog_reply_0");
    TAGS.put(R.layout.dialog_share, "layout/dialog_share_0");
    TAGS.put(R.layout.dialog_tips, "layout/dialog_tips_0");
    TAGS.put(R.layout.dialog_upload_image, "layout/dialog_upload_image_0");
    TAGS.put(R.layout.dialog_variable_share, "layout/dialog_variable_share_0");
    TAGS.put(R.layout.inc_bargain_extra, "layout/inc_bargain_extra_0");
    TAGS.put(R.layout.include_base_search, "layout/include_base_search_0");
    TAGS.put(R.layout.item_articles, "layout/item_articles_0");
    TAGS.put(R.layout.item_base_articles, "layout/item_base_articles_0");
    TAGS.put(R.layout.item_interactions_follow, "layout/item_interactions_follow_0");
    TAGS.put(R.layout.item_interactions_like, "layout/item_interactions_like_0");
    TAGS.put(R.layout.layout_rv, "layout/layout_rv_0");
    TAGS.put(R.layout.library_dialog_loading, "layout/library_dialog_loading_0");
    TAGS.put(R.layout.view_publish_bar, "layout/view_publish_bar_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_call gives case 24, the view's tag must then equal
    // layout/dialog_call_0, and a DialogCallBindingImpl is built over it. A layout missing from
    // LAYOUT_IDS gives 0 and goes straight to the null at the end.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with an exception instead of returning null, so
      // such a view is never bound.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must be the one recorded for this very layout. A view from another layout passed
      // with this id throws, and the message names the layout id and the tag received.
      if (!TAGS.get(layoutId).equals(tag)) {
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      // Every number from 1 to 42 in LAYOUT_IDS has a case, so with the two tables as they stand,
      // a positive value always returns from this switch.
      switch (localizedLayoutId) {
        case 1: return new com.comm.ui.databinding.ActivityArticleDetailBindingImpl(component, view);
        case 2: return new com.comm.ui.databinding.ActivityArticleListBindingImpl(component, view);
        case 3: return new com.comm.ui.databinding.ActivityChoiceMentionBindingImpl(component, view);
        case 4: return new com.comm.ui.databinding.ActivityChooseCityBindingImpl(component, view);
        case 5: return new com.comm.ui.databinding.ActivityFollowBindingImpl(component, view);
        case 6: return new com.comm.ui.databinding.ActivityImageBindingImpl(component, view);
        case 7: return new com.comm.ui.databinding.ActivityImagePreviewBindingImpl(component, view);
        case 8: return new com.comm.ui.databinding.ActivityInteractionBindingImpl(component, view);
        case 9: return new com.comm.ui.databinding.ActivityPosterPreviewBindingImpl(component, view);
        case 10: return new com.comm.ui.databinding.ActivityReplyBindingImpl(component, view);
        case 11: return new com.comm.ui.databinding.ActivityWebBindingImpl(component, view);
        case 12: return new com.comm.ui.databinding.BaseAppbarBindingImpl(component, view);
        case 13: return new com.comm.ui.databinding.BaseErrorBindingImpl(component, view);
        case 14: return new com.comm.ui.databinding.BaseLoadingBindingImpl(component, view);
        case 15: return new com.comm.ui.databinding.CardItemBannerBindingImpl(component, view);
        case 16: return new com.comm.ui.databinding.CardItemEmptyBindingImpl(component, view);
        case 17: return new com.comm.ui.databinding.CardItemRecyclerviewBindingImpl(component, view);
        case 18: return new com.comm.ui.databinding.CardItemSearchBargainBindingImpl(component, view);
        case 19: return new com.comm.ui.databinding.CardItemSearchFilterBindingImpl(component, view);
        case 20: return new com.comm.ui.databinding.CardItemSearchShopBindingImpl(component, view);
        case 21: return new com.comm.ui.databinding.CardItemSearchSubjectDiaryBindingImpl(component, view);
        case 22: return new com.comm.ui.databinding.CardItemSearchSubjectErrorBindingImpl(component, view);
        case 23: return new com.comm.ui.databinding.CardItemSearchTopicBindingImpl(component, view);
        case 24: return new com.comm.ui.databinding.DialogCallBindingImpl(component, view);
        case 25: return new com.comm.ui.databinding.DialogCommentBindingImpl(component, view);
        case 26: return new com.comm.ui.databinding.DialogConfirmBindingImpl(component, view);
        case 27: return new com.comm.ui.databinding.DialogLoadingOrangeBindingImpl(component, view);
        case 28: return new com.comm.ui.databinding.DialogPosterBindingImpl(component, view);
        case 29: return new com.comm.ui.databinding.DialogReplyBindingImpl(component, view);
        case 30: return new com.comm.ui.databinding.DialogShareBindingImpl(component, view);
        case 31: return new com.comm.ui.databinding.DialogTipsBindingImpl(component, view);
        case 32: return new com.comm.ui.databinding.DialogUploadImageBindingImpl(component, view);
        case 33: return new com.comm.ui.databinding.DialogVariableShareBindingImpl(component, view);
        case 34: return new com.comm.ui.databinding.IncBargainExtraBindingImpl(component, view);
        case 35: return new com.comm.ui.databinding.IncludeBaseSearchBindingImpl(component, view);
        case 36: return new com.comm.ui.databinding.ItemArticlesBindingImpl(component, view);
        case 37: return new com.comm.ui.databinding.ItemBaseArticlesBindingImpl(component, view);
        case 38: return new com.comm.ui.databinding.ItemInteractionsFollowBindingImpl(component, view);
        case 39: return new com.comm.ui.databinding.ItemInteractionsLikeBindingImpl(component, view);
        case 40: return new com.comm.ui.databinding.LayoutRvBindingImpl(component, view);
        case 41: return new com.comm.ui.databinding.LibraryDialogLoadingBindingImpl(component, view);
        case 42: return new com.comm.ui.databinding.ViewPublishBarBindingImpl(component, view);
      }
    }
    // Reached only for a layout not in LAYOUT_IDS; null tells the caller this mapper does not know
    // the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Gives null for every layout, so this mapper never builds a binding from an array of several
    // root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag matches nothing and yields 0, the same value this method gives for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // Linear search over the 42 layouts in the key order of the SparseIntArray. Example:
    // layout/base_error_0 returns R.layout.base_error, while a string not in TAGS runs through all
    // entries and returns 0.
    for (int i = 0; i < LAYOUT_IDS.size(); i++) {
      int layoutId = LAYOUT_IDS.keyAt(i);
      if (tag.equals(TAGS.get(layoutId))) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable names are given back; any id yields null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the one of the data binding base adapters library, so the runtime
    // consults that mapper as well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
