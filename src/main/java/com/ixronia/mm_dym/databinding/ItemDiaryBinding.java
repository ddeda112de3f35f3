/*
 * Holds typed references to the nineteen child views of the item_diary layout under a
 * ConstraintLayout root: text fields, images, frame and linear containers, a ShadowLayout and two
 * plain View lines. Both inflate methods produce the tree and pass it to bind. bind resolves every
 * child by ID in a fixed sequence and throws on the first gap, so the private constructor only
 * ever receives non-null views. No field changes after construction.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final LinearLayout layImg;

  /**
   * layMain is a RelativeLayout nested inside the ConstraintLayout root; bind finds it by ID like
   * the others.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final LinearLayout layMendata;

  @NonNull
  public final FrameLayout layMood;

  @NonNull
  public final LinearLayout laySym;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final ImageView mood;

  /**
   * moodBk is a com.lihang ShadowLayout, so the layout must use that class under mood_bk for the
   * typed lookup to fit.
   */
  @NonNull
  public final ShadowLayout moodBk;

  @NonNull
  public final TextView moodText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView week;

  /**
   * Private, with one parameter per field in the same order as the lookups in bind; a new view
   * must be added to the fields, this signature and the call in bind together.
   */
  private ItemDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView day, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull FrameLayout layContent, @NonNull LinearLayout layImg,
      @NonNull RelativeLayout layMain, @NonNull LinearLayout layMendata,
      @NonNull FrameLayout layMood, @NonNull LinearLayout laySym, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull ImageView mark, @NonNull ImageView mood,
      @NonNull ShadowLayout moodBk, @NonNull TextView moodText, @NonNull TextView time,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.content = content;
    this.day = day;
    this.img1 = img1;
    this.img2 = img2;
    this.layContent = layContent;
    this.layImg = layImg;
    this.layMain = layMain;
    this.layMendata = layMendata;
    this.layMood = layMood;
    this.laySym = laySym;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.mark = mark;
    this.mood = mood;
    this.moodBk = moodBk;
    this.moodText = moodText;
    this.time = time;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params from the file are not applied by
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only lends layout params; attaching
    // happens below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID name.
    int id;
    // Lookups run alphabetically by ID, content through week. For example, with day and mood both
    // absent, the break happens at day, id keeps day's value, and mood is never checked.
    missingId: {
      // content and time use IDs from the app's R class. They must match the IDs in
      // item_diary for the lookups to succeed.
      id = com.ixronia.mm_dym.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lay_content;
      FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_img;
      LinearLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      // layMain is looked up as a descendant of the root, not as the root itself, so the root must
      // not carry this ID.
      id = R.id.lay_main;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_mendata;
      LinearLayout layMendata = ViewBindings.findChildViewById(rootView, id);
      if (layMendata == null) {
        break missingId;
      }

      id = R.id.lay_mood;
      FrameLayout layMood = ViewBindings.findChildViewById(rootView, id);
      if (layMood == null) {
        break missingId;
      }

      id = R.id.lay_sym;
      LinearLayout laySym = ViewBindings.findChildViewById(rootView, id);
      if (laySym == null) {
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

      id = R.id.mood;
      ImageView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.mood_bk;
      ShadowLayout moodBk = ViewBindings.findChildViewById(rootView, id);
      if (moodBk == null) {
        break missingId;
      }

      id = R.id.mood_text;
      TextView moodText = ViewBindings.findChildViewById(rootView, id);
      if (moodText == null) {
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

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all nineteen lookups pass.
      return new ItemDiaryBinding((ConstraintLayout) rootView, content, day, img1, img2,
          layContent, layImg, layMain, layMendata, layMood, laySym, lineBottom, lineTop, mark, mood,
          moodBk, moodText, time, week);
    }
    // Only reached after a break; id still holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
