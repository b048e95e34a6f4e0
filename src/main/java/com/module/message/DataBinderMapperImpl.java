/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns an Android
 * layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the one tag expected for that layout, and builds the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string to the layout id, through InnerLayoutIdLookup. The two tables and
 * the switch must list the same 21 layouts with the same tag strings, or a layout is found by one
 * path and not the other. collectDependencies names three other mappers, and convertBrIdToString
 * knows only the _all id.
 */
package com.module.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.message.databinding.ActivityChatBindingImpl;
import com.module.message.databinding.ActivityCommentAndMentionBindingImpl;
import com.module.message.databinding.FragmentNoticeBindingImpl;
import com.module.message.databinding.HeadNoticeBindingImpl;
import com.module.message.databinding.ItemFullImageBindingImpl;
import com.module.message.databinding.ItemFullPushBindingImpl;
import com.module.message.databinding.ItemFullSubBindingImpl;
import com.module.message.databinding.ItemFullTextBindingImpl;
import com.module.message.databinding.ItemFullUrlBindingImpl;
import com.module.message.databinding.ItemInteractionAndCommentBindingImpl;
import com.module.message.databinding.ItemLeftImageBindingImpl;
import com.module.message.databinding.ItemLeftPushBindingImpl;
import com.module.message.databinding.ItemLeftSubBindingImpl;
import com.module.message.databinding.ItemLeftTextBindingImpl;
import com.module.message.databinding.ItemLeftUrlBindingImpl;
import com.module.message.databinding.ItemRightImageBindingImpl;
import com.module.message.databinding.ItemRightPushBindingImpl;
import com.module.message.databinding.ItemRightSubBindingImpl;
import com.module.message.databinding.ItemRightTextBindingImpl;
import com.module.message.databinding.ItemRightUrlBindingImpl;
import com.module.message.databinding.ItemShopImagesBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding layouts of com.module.message: turns a layout id and its root tag into its BindingImpl.
 * Local ids run from 1; 0 means "not one of this module's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a switch label in getDataBinder, so the values must stay distinct and above
   * 0, because 0 is what the lookup returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCOMMENTANDMENTION = 2;

  private static final int LAYOUT_FRAGMENTNOTICE = 3;

  private static final int LAYOUT_HEADNOTICE = 4;

  private static final int LAYOUT_ITEMFULLIMAGE = 5;

  private static final int LAYOUT_ITEMFULLPUSH = 6;

  private static final int LAYOUT_ITEMFULLSUB = 7;

  private static final int LAYOUT_ITEMFULLTEXT = 8;

  private static final int LAYOUT_ITEMFULLURL = 9;

  private static final int LAYOUT_ITEMINTERACTIONANDCOMMENT = 10;

  private static final int LAYOUT_ITEMLEFTIMAGE = 11;

  private static final int LAYOUT_ITEMLEFTPUSH = 12;

  private static final int LAYOUT_ITEMLEFTSUB = 13;

  private static final int LAYOUT_ITEMLEFTTEXT = 14;

  private static final int LAYOUT_ITEMLEFTURL = 15;

  private static final int LAYOUT_ITEMRIGHTIMAGE = 16;

  private static final int LAYOUT_ITEMRIGHTPUSH = 17;

  private static final int LAYOUT_ITEMRIGHTSUB = 18;

  private static final int LAYOUT_ITEMRIGHTTEXT = 19;

  private static final int LAYOUT_ITEMRIGHTURL = 20;

  private static final int LAYOUT_ITEMSHOPIMAGES = 21;

  /**
   * Maps an Android layout id to a local id. SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats that as a layout it does not handle. The array is sized for the 21
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Adding
    // a layout needs a line here, a constant, a switch case and an InnerLayoutIdLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_and_mention, LAYOUT_ACTIVITYCOMMENTANDMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_notice, LAYOUT_HEADNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_image, LAYOUT_ITEMFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_push, LAYOUT_ITEMFULLPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_sub, LAYOUT_ITEMFULLSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_text, LAYOUT_ITEMFULLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_url, LAYOUT_ITEMFULLURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interaction_and_comment, LAYOUT_ITEMINTERACTIONANDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_image, LAYOUT_ITEMLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_push, LAYOUT_ITEMLEFTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_sub, LAYOUT_ITEMLEFTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_text, LAYOUT_ITEMLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_url, LAYOUT_ITEMLEFTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_image, LAYOUT_ITEMRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_push, LAYOUT_ITEMRIGHTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_sub, LAYOUT_ITEMRIGHTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_text, LAYOUT_ITEMRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_url, LAYOUT_ITEMRIGHTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_images, LAYOUT_ITEMSHOPIMAGES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, holding the base adapters library mapper and the mappers
    // of com.comm.core and com.comm.ui, which the data-binding runtime also consults so that
    // layouts from those modules resolve too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.core.DataBinderMapperImpl());
    result.add(new com.comm.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.head_notice gives 4 (LAYOUT_HEADNOTICE). A layout from another module
    // gives 0, skips the whole block and returns null, so another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag cannot be matched to a layout, so this throws rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each local id from 1 to 21. For example, a view tagged
      // "layout/item_left_text_0" with layoutId R.layout.item_left_text reaches case 14 and gets
      // an ItemLeftTextBindingImpl. Any other tag on that layout throws IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // equals is called on the literal, so a tag of any type is compared without a cast. A
          // tag that is not a String just fails the match and lands on the throw.
          if("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTANDMENTION: {
          if("layout/activity_comment_and_mention_0".equals(tag)) {
            return new ActivityCommentAndMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_and_mention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADNOTICE: {
          if("layout/head_notice_0".equals(tag)) {
            return new HeadNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLIMAGE: {
          if("layout/item_full_image_0".equals(tag)) {
            return new ItemFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLPUSH: {
          if("layout/item_full_push_0".equals(tag)) {
            return new ItemFullPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLSUB: {
          if("layout/item_full_sub_0".equals(tag)) {
            return new ItemFullSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLTEXT: {
          if("layout/item_full_text_0".equals(tag)) {
            return new ItemFullTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFULLURL: {
          if("layout/item_full_url_0".equals(tag)) {
            return new ItemFullUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_full_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERACTIONANDCOMMENT: {
          if("layout/item_interaction_and_comment_0".equals(tag)) {
            return new ItemInteractionAndCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interaction_and_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTIMAGE: {
          if("layout/item_left_image_0".equals(tag)) {
            return new ItemLeftImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTPUSH: {
          if("layout/item_left_push_0".equals(tag)) {
            return new ItemLeftPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTSUB: {
          if("layout/item_left_sub_0".equals(tag)) {
            return new ItemLeftSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTTEXT: {
          if("layout/item_left_text_0".equals(tag)) {
            return new ItemLeftTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTURL: {
          if("layout/item_left_url_0".equals(tag)) {
            return new ItemLeftUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTIMAGE: {
          if("layout/item_right_image_0".equals(tag)) {
            return new ItemRightImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTPUSH: {
          if("layout/item_right_push_0".equals(tag)) {
            return new ItemRightPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTSUB: {
          if("layout/item_right_sub_0".equals(tag)) {
            return new ItemRightSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTTEXT: {
          if("layout/item_right_text_0".equals(tag)) {
            return new ItemRightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTURL: {
          if("layout/item_right_url_0".equals(tag)) {
            return new ItemRightUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPIMAGES: {
          if("layout/item_shop_images_0".equals(tag)) {
            return new ItemShopImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_images is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No case builds a binding from
    // several root views, so the method returns null whether or not the id is known.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_notice_0" gives R.layout.fragment_notice. A tag absent from the
    // map gives a null Integer, which is turned into 0 rather than unboxed, since unboxing null
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, giving "_all". SparseArray.get returns null for every other id, and that
    // null is returned as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class: Java fills its table on first access, which is the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Like InnerBrLookup, this is filled on the first getLayoutId call that gets past the null
   * check. Its keys are the tags getDataBinder compares against, each paired with the layout id
   * that leads back to the same case, so a getLayoutId result fed to getDataBinder with the same
   * tag builds that layout's binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key ends in _0, as the switch's tags do. A tag that differs by one character gets 0
      // here and an IllegalArgumentException in getDataBinder.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_comment_and_mention_0", R.layout.activity_comment_and_mention);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/head_notice_0", R.layout.head_notice);
      sKeys.put("layout/item_full_image_0", R.layout.item_full_image);
      sKeys.put("layout/item_full_push_0", R.layout.item_full_push);
      sKeys.put("layout/item_full_sub_0", R.layout.item_full_sub);
      sKeys.put("layout/item_full_text_0", R.layout.item_full_text);
      sKeys.put("layout/item_full_url_0", R.layout.item_full_url);
      sKeys.put("layout/item_interaction_and_comment_0", R.layout.item_interaction_and_comment);
      sKeys.put("layout/item_left_image_0", R.layout.item_left_image);
      sKeys.put("layout/item_left_push_0", R.layout.item_left_push);
      sKeys.put("layout/item_left_sub_0", R.layout.item_left_sub);
      sKeys.put("layout/item_left_text_0", R.layout.item_left_text);
      sKeys.put("layout/item_left_url_0", R.layout.item_left_url);
      sKeys.put("layout/item_right_image_0", R.layout.item_right_image);
      sKeys.put("layout/item_right_push_0", R.layout.item_right_push);
      sKeys.put("layout/item_right_sub_0", R.layout.item_right_sub);
      sKeys.put("layout/item_right_text_0", R.layout.item_right_text);
      sKeys.put("layout/item_right_url_0", R.layout.item_right_url);
      sKeys.put("layout/item_shop_images_0", R.layout.item_shop_images);
    }
  }
}
