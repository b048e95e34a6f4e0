/*
 * Binds the notice message item, a RelativeLayout root with an AppCompatImageView and four text
 * views, to public typed fields. inflate creates the view and delegates to bind, which casts the
 * root, looks up the five children by ID and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first one absent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view as rootView; bind takes it from the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAvt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull AppCompatImageView ivAvt,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.ivAvt = ivAvt;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is left to addView so the view
    // handed to bind is the item root itself.
    View root = inflater.inflate(R.layout.item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNoticeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any child is searched.
    RelativeLayout containerItem = (RelativeLayout) rootView;

    int id;
    // Lookups go in the order iv_avt, tv_content, tv_count, tv_time, tv_title; id is set before
    // each so the break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.iv_avt;
      AppCompatImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageNoticeBinding((RelativeLayout) rootView, containerItem, ivAvt,
          tvContent, tvCount, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_count ends the message with "com.pelviza.daldara:id/tv_count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
