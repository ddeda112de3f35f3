/*
 * Holds typed references to the fifteen views of the activity_hygiene_his layout, whose top view
 * is a RelativeLayout. Either inflate overload builds the tree and hands it to bind, which can
 * also wrap a tree inflated elsewhere. bind looks the views up in a fixed order: back, bk, commit,
 * layHint, layTitle, layTop, recView, scrollView, status_bar, status_bar1, time_1 to time_4, then
 * titleText. It stops at the first absent id and otherwise returns the holder through the private
 * constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityHygieneHisBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bk;

  @NonNull
  public final TextView commit;

  @NonNull
  public final FrameLayout layHint;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final FrameLayout layTop;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * statusBar and statusBar1 are two separate plain View fields, from the ids status_bar and
   * status_bar1.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View statusBar1;

  /**
   * time1 to time4 come from the ids time_1 to time_4, each a separate TextView.
   */
  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, with every one of the fifteen views found, so every field is non-null.
   */
  private ActivityHygieneHisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull View bk, @NonNull TextView commit, @NonNull FrameLayout layHint,
      @NonNull RelativeLayout layTitle, @NonNull FrameLayout layTop, @NonNull RecyclerView recView,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull View statusBar1,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView time4, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.bk = bk;
    this.commit = commit;
    this.layHint = layHint;
    this.layTitle = layTitle;
    this.layTop = layTop;
    this.recView = recView;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.statusBar1 = statusBar1;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHygieneHisBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHygieneHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, while parent still provides
    // layout params. With attachToParent true and a null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.activity_hygiene_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHygieneHisBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view was
    // absent.
    int id;
    // Lookups run in the listed order. For example, if scrollView is absent, the block is left
    // right after recView is found, and later views are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bk;
      View bk = ViewBindings.findChildViewById(rootView, id);
      if (bk == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.layHint;
      FrameLayout layHint = ViewBindings.findChildViewById(rootView, id);
      if (layHint == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layTop;
      FrameLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView must be a NestedScrollView in the layout for this typed lookup to work.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar1;
      View statusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar1 == null) {
        break missingId;
      }

      id = R.id.time_1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time_2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time_3;
      TextView time3 = ViewBindings.findChildViewById(rootView, id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time_4;
      TextView time4 = ViewBindings.findChildViewById(rootView, id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires the top view to be a RelativeLayout. Any other type throws
      // ClassCastException even though all children were found.
      return new ActivityHygieneHisBinding((RelativeLayout) rootView, back, bk, commit, layHint,
          layTitle, layTop, recView, scrollView, statusBar, statusBar1, time1, time2, time3, time4,
          titleText);
    }
    // getResourceName gives the package:type/name form of the missing id. For example, a missing
    // titleText yields a message ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
