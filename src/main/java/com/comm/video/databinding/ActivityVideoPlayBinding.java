/*
 * Holds the six views of activity_video_play as public final fields, which the Impl subclass sets
 * once through the protected constructor. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component and cast the result to this type.
 */
package com.comm.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.video.R;

/**
 * Data binding for R.layout.activity_video_play, written by hand: the build runs no binding compiler.
 * ActivityVideoPlayBindingImpl maps the views.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * Taken from the id layout_root, separately from the root view handed to the constructor and
   * returned by getRoot().
   */
  @NonNull
  public final android.widget.RelativeLayout layoutRoot;

  @NonNull
  public final com.comm.video.AlivcVideoPlayView videoPlay;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final com.comm.ui.mentions.MentionEditText etComment;

  @NonNull
  public final android.widget.ImageView ivMention;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * The view arguments must come in the order of the indices 1 to 6 that
   * ActivityVideoPlayBindingImpl gives their ids, since it passes them by position.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layoutRoot, com.comm.video.AlivcVideoPlayView videoPlay, android.widget.LinearLayout llComment, com.comm.ui.mentions.MentionEditText etComment, android.widget.ImageView ivMention, android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.videoPlay = videoPlay;
    this.llComment = llComment;
    this.etComment = etComment;
    this.ivMention = ivMention;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    // Casts whatever binding is found for the view; the view is expected to be the root of
    // activity_video_play.
    return (ActivityVideoPlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_play);
  }
}
