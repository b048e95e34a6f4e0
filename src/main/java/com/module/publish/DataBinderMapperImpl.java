/*
 * Maps this module's layout resources to their binding classes and back. getDataBinder turns an
 * R.layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected string before building the matching binding. getLayoutId goes
 * the other way, turning such a tag into the R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids from InnerBrLookup. The tables are filled in
 * static initializers and only read afterwards, so the tag strings, layout ids and switch cases
 * must be kept in step by hand when a layout is added or removed.
 */
package com.module.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.publish.databinding.ActivityAddLabelBindingImpl;
import com.module.publish.databinding.ActivityEditImageBindingImpl;
import com.module.publish.databinding.ActivityEditTopicBindingImpl;
import com.module.publish.databinding.ActivityFindLocationBindingImpl;
import com.module.publish.databinding.ActivityPublishSubjectBindingImpl;
import com.module.publish.databinding.ActivitySelectMentionBindingImpl;
import com.module.publish.databinding.ActivitySubjectShareBindingImpl;
import com.module.publish.databinding.DialogPublishOnExitBindingImpl;
import com.module.publish.databinding.DialogPublishProgressDialogBindingImpl;
import com.module.publish.databinding.FragmentChooseCityBindingImpl;
import com.module.publish.databinding.FragmentEmojiChooseBindingImpl;
import com.module.publish.databinding.FragmentSearchShopBindingImpl;
import com.module.publish.databinding.ItemEmojiRowBindingImpl;
import com.module.publish.databinding.ItemEmojiTitleBindingImpl;
import com.module.publish.databinding.ItemMoodsSingleTextBindingImpl;
import com.module.publish.databinding.ItemPubAddLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for this module's sixteen layouts and four variable ids; for anything
 * else it returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids lie between 1 and 20 (sixteen of them). Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDLABEL = 1;

  /**
   * Local ids need not be consecutive: 2, 4, 9 and 16 are unused. Only the value matters, because
   * the switch in getDataBinder matches each constant directly.
   */
  private static final int LAYOUT_ACTIVITYEDITIMAGE = 3;

  private static final int LAYOUT_ACTIVITYEDITTOPIC = 5;

  private static final int LAYOUT_ACTIVITYFINDLOCATION = 6;

  private static final int LAYOUT_ACTIVITYPUBLISHSUBJECT = 7;

  private static final int LAYOUT_ACTIVITYSELECTMENTION = 8;

  private static final int LAYOUT_ACTIVITYSUBJECTSHARE = 10;

  private static final int LAYOUT_DIALOGPUBLISHONEXIT = 11;

  private static final int LAYOUT_DIALOGPUBLISHPROGRESSDIALOG = 12;

  private static final int LAYOUT_FRAGMENTCHOOSECITY = 13;

  private static final int LAYOUT_FRAGMENTEMOJICHOOSE = 14;

  private static final int LAYOUT_FRAGMENTSEARCHSHOP = 15;

  private static final int LAYOUT_ITEMEMOJIROW = 17;

  private static final int LAYOUT_ITEMEMOJITITLE = 18;

  private static final int LAYOUT_ITEMMOODSSINGLETEXT = 19;

  private static final int LAYOUT_ITEMPUBADDLABEL = 20;

  /**
   * Capacity 16 matches the sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are R.layout resource ids and values are the local ids above. getDataBinder treats a
    // layout that is not put here as foreign and returns null for it, even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_label, LAYOUT_ACTIVITYADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_topic, LAYOUT_ACTIVITYEDITTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_location, LAYOUT_ACTIVITYFINDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_subject, LAYOUT_ACTIVITYPUBLISHSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_mention, LAYOUT_ACTIVITYSELECTMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_share, LAYOUT_ACTIVITYSUBJECTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_on_exit, LAYOUT_DIALOGPUBLISHONEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish_progress_dialog, LAYOUT_DIALOGPUBLISHPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_city, LAYOUT_FRAGMENTCHOOSECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_choose, LAYOUT_FRAGMENTEMOJICHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop, LAYOUT_FRAGMENTSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_row, LAYOUT_ITEMEMOJIROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_title, LAYOUT_ITEMEMOJITITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moods_single_text, LAYOUT_ITEMMOODSSINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pub_add_label, LAYOUT_ITEMPUBADDLABEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with capacity 3 for the three mappers added. They cover
    // layouts and variable ids from the other packages, which this class's own tables do not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.core.DataBinderMapperImpl());
    result.add(new com.comm.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_choose_city
   * looks up local id 13, the tag must equal "layout/fragment_choose_city_0", and a
   * FragmentChooseCityBindingImpl is returned. Any id not in the lookup skips the switch and
   * yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id marks a layout of this module. Ids from other modules read as 0 and
    // fall through to null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so a foreign view without a
      // tag does not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A view inflated from a different layout, or one
      // whose tag has a suffix other than _0, reaches the IllegalArgumentException instead of
      // getting a mismatched binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDLABEL: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw below; no cast is made.
          if("layout/activity_add_label_0".equals(tag)) {
            return new ActivityAddLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          if("layout/activity_edit_image_0".equals(tag)) {
            return new ActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTOPIC: {
          if("layout/activity_edit_topic_0".equals(tag)) {
            return new ActivityEditTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDLOCATION: {
          if("layout/activity_find_location_0".equals(tag)) {
            return new ActivityFindLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHSUBJECT: {
          if("layout/activity_publish_subject_0".equals(tag)) {
            return new ActivityPublishSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMENTION: {
          if("layout/activity_select_mention_0".equals(tag)) {
            return new ActivitySelectMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_mention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTSHARE: {
          if("layout/activity_subject_share_0".equals(tag)) {
            return new ActivitySubjectShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHONEXIT: {
          if("layout/dialog_publish_on_exit_0".equals(tag)) {
            return new DialogPublishOnExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_on_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUBLISHPROGRESSDIALOG: {
          if("layout/dialog_publish_progress_dialog_0".equals(tag)) {
            return new DialogPublishProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECITY: {
          if("layout/fragment_choose_city_0".equals(tag)) {
            return new FragmentChooseCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJICHOOSE: {
          if("layout/fragment_emoji_choose_0".equals(tag)) {
            return new FragmentEmojiChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSHOP: {
          if("layout/fragment_search_shop_0".equals(tag)) {
            return new FragmentSearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJIROW: {
          if("layout/item_emoji_row_0".equals(tag)) {
            return new ItemEmojiRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJITITLE: {
          if("layout/item_emoji_title_0".equals(tag)) {
            return new ItemEmojiTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOODSSINGLETEXT: {
          if("layout/item_moods_single_text_0".equals(tag)) {
            return new ItemMoodsSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moods_single_text is invalid. Received: " + tag);
        }
        // Last case. A new layout needs a constant, an entry in both static tables and a case
        // here, or one of the lookups misses it.
        case  LAYOUT_ITEMPUBADDLABEL: {
          if("layout/item_pub_add_label_0".equals(tag)) {
            return new ItemPubAddLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pub_add_label is invalid. Received: " + tag);
        }
      }
    }
    // Null also covers a local id with no matching case, though every local id above has one.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null before any
   * lookup. For a layout of this module, only views[0] has its tag checked, and a missing tag
   * throws; every path that does not throw returns null, since no case here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an id from another module gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string maps to its R.layout id. Null tags and
   * unknown tags both give 0; for example, "layout/item_emoji_row_0" gives
   * R.layout.item_emoji_row, while "layout/item_emoji_row_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test below is needed because tmpVal is an Integer. Returning a missing entry as int
    // would unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was not put into InnerBrLookup, so callers get
    // null rather than an exception. For example, 2 gives "data" and 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Because the table sits in a nested class, it is built only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys must match the constants in BR. Id 0, "_all", is the id that stands for every
     * variable at once. Capacity 4 matches the four entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "barTitle");
      sKeys.put(2, "data");
      sKeys.put(3, "loadingText");
    }
  }

  /**
   * Like InnerBrLookup, this table is built on the first getLayoutId call that gets a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 16 matches the sixteen tags. Each tag maps back to the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP translates.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag here must equal the literal checked in the matching getDataBinder case. Otherwise
      // getLayoutId and getDataBinder disagree about which views belong to this module.
      sKeys.put("layout/activity_add_label_0", R.layout.activity_add_label);
      sKeys.put("layout/activity_edit_image_0", R.layout.activity_edit_image);
      sKeys.put("layout/activity_edit_topic_0", R.layout.activity_edit_topic);
      sKeys.put("layout/activity_find_location_0", R.layout.activity_find_location);
      sKeys.put("layout/activity_publish_subject_0", R.layout.activity_publish_subject);
      sKeys.put("layout/activity_select_mention_0", R.layout.activity_select_mention);
      sKeys.put("layout/activity_subject_share_0", R.layout.activity_subject_share);
      sKeys.put("layout/dialog_publish_on_exit_0", R.layout.dialog_publish_on_exit);
      sKeys.put("layout/dialog_publish_progress_dialog_0", R.layout.dialog_publish_progress_dialog);
      sKeys.put("layout/fragment_choose_city_0", R.layout.fragment_choose_city);
      sKeys.put("layout/fragment_emoji_choose_0", R.layout.fragment_emoji_choose);
      sKeys.put("layout/fragment_search_shop_0", R.layout.fragment_search_shop);
      sKeys.put("layout/item_emoji_row_0", R.layout.item_emoji_row);
      sKeys.put("layout/item_emoji_title_0", R.layout.item_emoji_title);
      sKeys.put("layout/item_moods_single_text_0", R.layout.item_moods_single_text);
      sKeys.put("layout/item_pub_add_label_0", R.layout.item_pub_add_label);
    }
  }
}
