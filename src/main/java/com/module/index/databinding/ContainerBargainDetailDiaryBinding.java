/*
 * Holds typed references to the diary block of the bargain detail screen: avatar, image list,
 * blogger name, like count and two subject texts under a RelativeLayout root. inflate builds the
 * tree and passes it to bind. bind checks each child by id in a fixed order and builds the holder
 * only if all six exist; otherwise it throws a NullPointerException carrying the resource name of
 * the missing id.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class ContainerBargainDetailDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root RelativeLayout itself, so container and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvBloggerName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSubjectAll;

  @NonNull
  public final TextView tvSubjectTitle;

  private ContainerBargainDetailDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvImages, @NonNull TextView tvBloggerName,
      @NonNull TextView tvLikeCount, @NonNull TextView tvSubjectAll,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.rvImages = rvImages;
    this.tvBloggerName = tvBloggerName;
    this.tvLikeCount = tvLikeCount;
    this.tvSubjectAll = tvSubjectAll;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBargainDetailDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves adding the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBargainDetailDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so in both cases the method
    // returns the layout root and bind receives that root.
    View root = inflater.inflate(R.layout.container_bargain_detail_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBargainDetailDiaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      // findChildViewById searches below rootView; a null result leaves the block with id still
      // equal to R.id.iv_avatar.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_blogger_name;
      TextView tvBloggerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBloggerName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_subject_all;
      TextView tvSubjectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectAll == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field gets a real
      // view.
      return new ContainerBargainDetailDiaryBinding((RelativeLayout) rootView, container, ivAvatar,
          rvImages, tvBloggerName, tvLikeCount, tvSubjectAll, tvSubjectTitle);
    }
    // id is the lookup that failed; e.g. with rv_images missing, the message ends in that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
