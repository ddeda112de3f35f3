/*
 * Gives typed access to every view in the fragment_write_diary layout, so callers can reach each
 * widget without looking up ids again. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up 25 child views in field order and builds the binding only when all of them
 * are found. Otherwise it throws, naming the resource of the first id it could not find. The root
 * must be a FrameLayout, which getRoot returns unchanged, and every field is final, so a built
 * binding never changes.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.DiarySeekBar;
import com.lihang.ShadowLayout;

public final class FragmentWriteDiaryBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to FrameLayout, and only getRoot exposes
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * None of the public view fields below can be null, because bind throws before it reaches the
   * constructor if any lookup fails.
   */
  @NonNull
  public final ShadowLayout addState;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayHint;

  @NonNull
  public final ShadowLayout dayHintBk;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final FrameLayout layBottom;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layShowState;

  @NonNull
  public final FrameLayout layState;

  @NonNull
  public final LinearLayout layText;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView num;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RecyclerView recBk;

  @NonNull
  public final RecyclerView recColor;

  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final EditText richEd;

  /**
   * The view with id size_progress must be a DiarySeekBar or a subclass, because bind assigns the
   * lookup result to a local of that type.
   */
  @NonNull
  public final DiarySeekBar sizeProgress;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView week;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only views it has found.
   */
  private FragmentWriteDiaryBinding(@NonNull FrameLayout rootView, @NonNull ShadowLayout addState,
      @NonNull ImageView btn1, @NonNull ImageView btn2, @NonNull ImageView btn3,
      @NonNull TextView day, @NonNull TextView dayHint, @NonNull ShadowLayout dayHintBk,
      @NonNull LinearLayout lay2, @NonNull FrameLayout layBottom, @NonNull LinearLayout layMain,
      @NonNull LinearLayout layShowState, @NonNull FrameLayout layState,
      @NonNull LinearLayout layText, @NonNull RelativeLayout layTop, @NonNull TextView num,
      @NonNull LinearLayout radioGroup, @NonNull RecyclerView recBk, @NonNull RecyclerView recColor,
      @NonNull RecyclerView recImg, @NonNull EditText richEd, @NonNull DiarySeekBar sizeProgress,
      @NonNull ImageView stateImg, @NonNull TextView stateName, @NonNull TextView textSize,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.addState = addState;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.day = day;
    this.dayHint = dayHint;
    this.dayHintBk = dayHintBk;
    this.lay2 = lay2;
    this.layBottom = layBottom;
    this.layMain = layMain;
    this.layShowState = layShowState;
    this.layState = layState;
    this.layText = layText;
    this.layTop = layTop;
    this.num = num;
    this.radioGroup = radioGroup;
    this.recBk = recBk;
    this.recColor = recColor;
    this.recImg = recImg;
    this.richEd = richEd;
    this.sizeProgress = sizeProgress;
    this.stateImg = stateImg;
    this.stateName = stateName;
    this.textSize = textSize;
    this.week = week;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * returned root is not attached to anything.
   */
  @NonNull
  public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_write_diary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Every required lookup happens inside bind, so a layout without one of the ids fails here,
    // during inflation, rather than later when the field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentWriteDiaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break always leaves the failed id in place. For example,
    // if both btn1 and week are absent, the search stops at btn1 and only btn1 is reported.
    missingId: {
      id = R.id.add_state;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // that has the right id but a different class throws ClassCastException here instead of
      // taking the missing-view path.
      ShadowLayout addState = ViewBindings.findChildViewById(rootView, id);
      if (addState == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_hint;
      TextView dayHint = ViewBindings.findChildViewById(rootView, id);
      if (dayHint == null) {
        break missingId;
      }

      id = R.id.day_hint_bk;
      ShadowLayout dayHintBk = ViewBindings.findChildViewById(rootView, id);
      if (dayHintBk == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.layBottom;
      FrameLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layMain;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_show_state;
      LinearLayout layShowState = ViewBindings.findChildViewById(rootView, id);
      if (layShowState == null) {
        break missingId;
      }

      id = R.id.lay_state;
      FrameLayout layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      id = R.id.layText;
      LinearLayout layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.layTop;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rec_bk;
      RecyclerView recBk = ViewBindings.findChildViewById(rootView, id);
      if (recBk == null) {
        break missingId;
      }

      id = R.id.rec_color;
      RecyclerView recColor = ViewBindings.findChildViewById(rootView, id);
      if (recColor == null) {
        break missingId;
      }

      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.richEd;
      EditText richEd = ViewBindings.findChildViewById(rootView, id);
      if (richEd == null) {
        break missingId;
      }

      id = R.id.size_progress;
      DiarySeekBar sizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sizeProgress == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; a root of another type throws ClassCastException
      // here, even if it holds every required child.
      return new FragmentWriteDiaryBinding((FrameLayout) rootView, addState, btn1, btn2, btn3, day,
          dayHint, dayHintBk, lay2, layBottom, layMain, layShowState, layState, layText, layTop,
          num, radioGroup, recBk, recColor, recImg, richEd, sizeProgress, stateImg, stateName,
          textSize, week);
    }
    // id still holds the id of the failed lookup. For example, a missing week gives "Missing
    // required view with ID: com.ixronia.mm_dym:id/week". The local may share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException instead of returning null, which keeps the
    // @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
