/*
 * Holds typed references to the twelve views of the item_diary2 layout under a ConstraintLayout
 * root, including a ShadowLayout and two plain View lines. inflate creates the tree and delegates
 * to bind, which looks up every child in a fixed order and fails on the first one it can't find.
 * Only a fully resolved set reaches the private constructor, and the final public fields stay
 * fixed for the life of the binding.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.lihang.ShadowLayout;

public final class ItemDiary2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jinqi;

  /**
   * ShadowLayout comes from the com.lihang library, so that library's view must be the one used in
   * the layout for this lookup's type to fit.
   */
  @NonNull
  public final ShadowLayout jinqiBk;

  @NonNull
  public final LinearLayout layHabit;

  @NonNull
  public final RelativeLayout layImg;

  @NonNull
  public final LinearLayout layImg1;

  /**
   * lineBottom and lineTop are typed as plain View, so any view class carrying these IDs is
   * accepted.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView week;

  /**
   * Private: only bind calls this, after it has checked every argument for null.
   */
  private ItemDiary2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView jinqi, @NonNull ShadowLayout jinqiBk, @NonNull LinearLayout layHabit,
      @NonNull RelativeLayout layImg, @NonNull LinearLayout layImg1, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull ImageView mark, @NonNull TextView time,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.content = content;
    this.jinqi = jinqi;
    this.jinqiBk = jinqiBk;
    this.layHabit = layHabit;
    this.layImg = layImg;
    this.layImg1 = layImg1;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.mark = mark;
    this.time = time;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiary2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when asked for, is done by the explicit addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiary2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID name.
    int id;
    // The lookups run in ID order, content first and week last. If both jinqi and mark were
    // absent, only jinqi would be named, because the break leaves at the first failure and id
    // still holds that value.
    missingId: {
      // content, and time below, use IDs from the app's R class. Each must match the ID
      // used in item_diary2, or the lookup returns null.
      id = com.ixronia.mm_dym.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jinqi;
      TextView jinqi = ViewBindings.findChildViewById(rootView, id);
      if (jinqi == null) {
        break missingId;
      }

      id = R.id.jinqi_bk;
      ShadowLayout jinqiBk = ViewBindings.findChildViewById(rootView, id);
      if (jinqiBk == null) {
        break missingId;
      }

      id = R.id.lay_habit;
      LinearLayout layHabit = ViewBindings.findChildViewById(rootView, id);
      if (layHabit == null) {
        break missingId;
      }

      id = R.id.lay_img;
      RelativeLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.lay_img1;
      LinearLayout layImg1 = ViewBindings.findChildViewById(rootView, id);
      if (layImg1 == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = com.ixronia.mm_dym.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new ItemDiary2Binding((ConstraintLayout) rootView, content, jinqi, jinqiBk, layHabit,
          layImg, layImg1, lineBottom, lineTop, mark, time, week);
    }
    // Reached only through a break; id then names the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
