/*
 * Binds the holder_bargains_detail_subject layout, a RelativeLayout root holding an image list, an
 * avatar and four text views. bind looks up rv_images, sdv_avatar, tv_blogger_name, tv_like_count,
 * tv_subject_all and tv_subject_title in that order. The first null ends the labeled block, and
 * the id left in id becomes the resource name in the NullPointerException message. Both inflate
 * overloads end in bind, so a binding only exists once all six children have been found.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class HolderBargainsDetailSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView bloggerName;

  @NonNull
  public final RelativeLayout containerItem;

  /**
   * images is only the RecyclerView handle. No adapter or layout manager is set here, and a
   * RecyclerView shows no items without them.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView subjectAll;

  @NonNull
  public final TextView subjectTitle;

  private HolderBargainsDetailSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView bloggerName,
      @NonNull RelativeLayout containerItem, @NonNull RecyclerView images,
      @NonNull TextView likeCount, @NonNull TextView subjectAll, @NonNull TextView subjectTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bloggerName = bloggerName;
    this.containerItem = containerItem;
    this.images = images;
    this.likeCount = likeCount;
    this.subjectAll = subjectAll;
    this.subjectTitle = subjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBargainsDetailSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBargainsDetailSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards, so the returned binding wraps the layout's own
    // root whichever flag is passed.
    View root = inflater.inflate(R.layout.holder_bargains_detail_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBargainsDetailSubjectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name it.
    int id;
    missingId: {
      // The root serves as containerItem. The cast is not covered by the missing-id logic, so a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout containerItem = (RelativeLayout) rootView;

      id = R.id.rv_images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_blogger_name;
      TextView bloggerName = ViewBindings.findChildViewById(rootView, id);
      if (bloggerName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.tv_subject_all;
      TextView subjectAll = ViewBindings.findChildViewById(rootView, id);
      if (subjectAll == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with avatar before containerItem, not the lookup
      // order that starts with images.
      return new HolderBargainsDetailSubjectBinding((RelativeLayout) rootView, avatar, bloggerName,
          containerItem, images, likeCount, subjectAll, subjectTitle);
    }
    // For example, with every view present except tv_like_count, id is R.id.tv_like_count here and
    // tv_subject_all was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
