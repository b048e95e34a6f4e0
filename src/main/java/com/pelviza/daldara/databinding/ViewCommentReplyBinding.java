/*
 * Binds the view_comment_reply resource, which has a RelativeLayout root with four RelativeLayout
 * containers, three text views and three plain divider views. inflate creates the tree, and bind
 * resolves all ten children by id in a fixed order. bind returns a holder of final references or
 * throws with the name of the first id it cannot find. The holder adds no behaviour of its own.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ViewCommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelContainer;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout replyContainer;

  /**
   * Looked up under ll_report but typed RelativeLayout. The cast inside the lookup means a view of
   * another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout reportContainer;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final TextView reportText;

  /**
   * The three dividers are typed plain View, so any view class declared under their ids is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  /**
   * Parameter order matches the lookups in bind. The only caller is bind, since the constructor is
   * private.
   */
  private ViewCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelContainer, @NonNull RelativeLayout contentContainer,
      @NonNull RelativeLayout replyContainer, @NonNull RelativeLayout reportContainer,
      @NonNull TextView replyText, @NonNull TextView replyContentText,
      @NonNull TextView reportText, @NonNull View divider, @NonNull View dividerFirst,
      @NonNull View dividerSecond) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.contentContainer = contentContainer;
    this.replyContainer = replyContainer;
    this.reportContainer = reportContainer;
    this.replyText = replyText;
    this.replyContentText = replyContentText;
    this.reportText = reportText;
    this.divider = divider;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only shapes layout params. attachToParent true then calls
    // addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.view_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Ten lookups run in the order below, and the first null stops the block with id left at that
    // view's id. For instance, if container_cancel is found but container_content is not, the
    // break comes at the second lookup with id equal to R.id.container_content, and the remaining
    // eight views are never searched.
    missingId: {
      id = R.id.container_cancel;
      RelativeLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.container_content;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.container_reply;
      RelativeLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.ll_report;
      RelativeLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // v_divider and the two numbered dividers are separate ids. Each must exist, even though all
      // three are typed plain View.
      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v_divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.v_divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what makes the non-null
      // field annotations hold.
      return new ViewCommentReplyBinding((RelativeLayout) rootView, cancelContainer,
          contentContainer, replyContainer, reportContainer, replyText, replyContentText,
          reportText, divider, dividerFirst, dividerSecond);
    }
    // Converts the numeric id to its resource name, so the message identifies the layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
