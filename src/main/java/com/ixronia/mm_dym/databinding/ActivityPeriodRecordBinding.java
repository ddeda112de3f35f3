/*
 * Binds the activity_period_record layout, whose root is a FrameLayout, to nine typed fields,
 * among them a RecyclerView, two LinearLayouts and three TextViews. Views come either through
 * inflate, which builds the tree and hands its root to bind, or through bind on a tree that
 * already exists. bind resolves all nine before creating the binding, so every field of a returned
 * binding is non-null. A missing view aborts with a NullPointerException naming it.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityPeriodRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; holds the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout add;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final FrameLayout layTop;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final RecyclerView recView;

  /**
   * Private: only bind calls it, after each argument has been found, and it stores them without
   * further checks.
   */
  private ActivityPeriodRecordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout add,
      @NonNull ImageView emptyImg, @NonNull TextView emptyText, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout layMain, @NonNull FrameLayout layTop, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.add = add;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.layEmpty = layEmpty;
    this.layMain = layMain;
    this.layTop = layTop;
    this.num1 = num1;
    this.num2 = num2;
    this.recView = recView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root while still letting it
    // take layout params suited to parent; attachment, when requested, happens by hand on the next
    // lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_period_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is set just before each lookup, and the first null result breaks out
    // with id still naming that view. For example, if only rec_view is missing, the eight earlier
    // lookups succeed, id ends as R.id.rec_view, and the thrown message ends with id/rec_view.
    missingId: {
      id = R.id.add;
      FrameLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_top;
      FrameLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // The FrameLayout cast of rootView runs only after all nine lookups succeed; a root of
      // another type throws ClassCastException here.
      return new ActivityPeriodRecordBinding((FrameLayout) rootView, add, emptyImg, emptyText,
          layEmpty, layMain, layTop, num1, num2, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
