/*
 * Binds the fragment_home_child1 layout to 32 typed child fields plus its FrameLayout root. bind
 * looks up each child by id in the order the fields are declared, and once all are found passes
 * them to the private constructor. The view types mix platform widgets, androidx ConstraintLayout
 * and RecyclerView, ShadowLayout from com.lihang, and Miui10Calendar and WeekBar from com.necer.
 * inflate only creates the tree and defers to bind, so any missing id stops binding with a
 * NullPointerException that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.lihang.ShadowLayout;
import com.necer.calendar.Miui10Calendar;
import com.necer.view.WeekBar;

public final class FragmentHomeChild1Binding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so the top element of the layout must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addHygiene;

  @NonNull
  public final ImageView arrowMark;

  /**
   * One of four ShadowLayout fields, along with changeMode, homeAdd1 and layHygiene; that type
   * comes from com.lihang, not from the platform.
   */
  @NonNull
  public final ShadowLayout backNow;

  /**
   * Its id, calendarView, is in camel case, as are nowDay, nowMonth and toPermission, while most
   * other ids use snake case; bind reads exactly these R.id names.
   */
  @NonNull
  public final Miui10Calendar calendarView;

  @NonNull
  public final ImageView cha;

  @NonNull
  public final ShadowLayout changeMode;

  /**
   * emptyImg and emptyText are required like every other field; bind finds views by id regardless
   * of their visibility, so they must exist in the layout even when hidden.
   */
  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final TextView homeAdd;

  /**
   * Distinct from homeAdd: home_add1 is a ShadowLayout while home_add is a TextView, so the layout
   * needs both ids.
   */
  @NonNull
  public final ShadowLayout homeAdd1;

  @NonNull
  public final TextView homeEdit;

  @NonNull
  public final TextView hygieneNum;

  @NonNull
  public final ConstraintLayout layCalendar;

  @NonNull
  public final LinearLayout layDay;

  @NonNull
  public final ShadowLayout layHygiene;

  @NonNull
  public final RelativeLayout layMark;

  @NonNull
  public final FrameLayout layNoticeHint;

  /**
   * Typed as WeekBar although its id starts with lay_ like the container fields; the cast to
   * WeekBar happens at the assignment in bind.
   */
  @NonNull
  public final WeekBar layWeek;

  /**
   * Despite the lin prefix, linEdit and linEmpty are RelativeLayouts, while linExtra is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout linEdit;

  @NonNull
  public final RelativeLayout linEmpty;

  @NonNull
  public final LinearLayout linExtra;

  @NonNull
  public final TextView nowDay;

  @NonNull
  public final TextView nowMonth;

  /**
   * radNo and radYes are plain TextViews in this binding, so these fields expose no checked state.
   */
  @NonNull
  public final TextView radNo;

  @NonNull
  public final TextView radYes;

  /**
   * recExtra and recMark are only located by this class; adapters and layout managers are left to
   * the code using the binding.
   */
  @NonNull
  public final RecyclerView recExtra;

  @NonNull
  public final RecyclerView recMark;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateMark;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView toPermission;

  /**
   * Parameters follow the field order, and bind passes them in the same order. Many share the type
   * TextView or ImageView, so swapping two arguments of the same type would compile and bind the
   * wrong views.
   */
  private FragmentHomeChild1Binding(@NonNull FrameLayout rootView, @NonNull ImageView addHygiene,
      @NonNull ImageView arrowMark, @NonNull ShadowLayout backNow,
      @NonNull Miui10Calendar calendarView, @NonNull ImageView cha,
      @NonNull ShadowLayout changeMode, @NonNull ImageView emptyImg, @NonNull TextView emptyText,
      @NonNull LinearLayout group1, @NonNull TextView homeAdd, @NonNull ShadowLayout homeAdd1,
      @NonNull TextView homeEdit, @NonNull TextView hygieneNum,
      @NonNull ConstraintLayout layCalendar, @NonNull LinearLayout layDay,
      @NonNull ShadowLayout layHygiene, @NonNull RelativeLayout layMark,
      @NonNull FrameLayout layNoticeHint, @NonNull WeekBar layWeek, @NonNull RelativeLayout linEdit,
      @NonNull RelativeLayout linEmpty, @NonNull LinearLayout linExtra, @NonNull TextView nowDay,
      @NonNull TextView nowMonth, @NonNull TextView radNo, @NonNull TextView radYes,
      @NonNull RecyclerView recExtra, @NonNull RecyclerView recMark, @NonNull TextView state,
      @NonNull ImageView stateMark, @NonNull TextView stateText, @NonNull TextView toPermission) {
    this.rootView = rootView;
    this.addHygiene = addHygiene;
    this.arrowMark = arrowMark;
    this.backNow = backNow;
    this.calendarView = calendarView;
    this.cha = cha;
    this.changeMode = changeMode;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.group1 = group1;
    this.homeAdd = homeAdd;
    this.homeAdd1 = homeAdd1;
    this.homeEdit = homeEdit;
    this.hygieneNum = hygieneNum;
    this.layCalendar = layCalendar;
    this.layDay = layDay;
    this.layHygiene = layHygiene;
    this.layMark = layMark;
    this.layNoticeHint = layNoticeHint;
    this.layWeek = layWeek;
    this.linEdit = linEdit;
    this.linEmpty = linEmpty;
    this.linExtra = linExtra;
    this.nowDay = nowDay;
    this.nowMonth = nowMonth;
    this.radNo = radNo;
    this.radYes = radYes;
    this.recExtra = recExtra;
    this.recMark = recMark;
    this.state = state;
    this.stateMark = stateMark;
    this.stateText = stateText;
    this.toPermission = toPermission;
  }

  /**
   * Returns the root given to bind, which inflate creates from fragment_home_child1 with attach
   * false.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChild1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the root then gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. addView then attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_child1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChild1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // With 32 lookups in sequence, only the first missing id is reported; once it is added, a
    // later missing id can still show up on the next run.
    missingId: {
      id = R.id.add_hygiene;
      // findChildViewById searches the descendants of rootView, so every id here must sit below
      // the root, not on it.
      ImageView addHygiene = ViewBindings.findChildViewById(rootView, id);
      if (addHygiene == null) {
        break missingId;
      }

      id = R.id.arrow_mark;
      ImageView arrowMark = ViewBindings.findChildViewById(rootView, id);
      if (arrowMark == null) {
        break missingId;
      }

      id = R.id.back_now;
      ShadowLayout backNow = ViewBindings.findChildViewById(rootView, id);
      if (backNow == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic lookup is cast to Miui10Calendar at this assignment, so a view of another type
      // under this id throws ClassCastException here rather than returning null.
      Miui10Calendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cha;
      ImageView cha = ViewBindings.findChildViewById(rootView, id);
      if (cha == null) {
        break missingId;
      }

      id = R.id.change_mode;
      ShadowLayout changeMode = ViewBindings.findChildViewById(rootView, id);
      if (changeMode == null) {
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

      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.home_add;
      TextView homeAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeAdd == null) {
        break missingId;
      }

      id = R.id.home_add1;
      ShadowLayout homeAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (homeAdd1 == null) {
        break missingId;
      }

      id = R.id.home_edit;
      TextView homeEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeEdit == null) {
        break missingId;
      }

      id = R.id.hygiene_num;
      TextView hygieneNum = ViewBindings.findChildViewById(rootView, id);
      if (hygieneNum == null) {
        break missingId;
      }

      id = R.id.lay_calendar;
      ConstraintLayout layCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layCalendar == null) {
        break missingId;
      }

      id = R.id.lay_day;
      LinearLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = R.id.lay_hygiene;
      ShadowLayout layHygiene = ViewBindings.findChildViewById(rootView, id);
      if (layHygiene == null) {
        break missingId;
      }

      id = R.id.lay_mark;
      RelativeLayout layMark = ViewBindings.findChildViewById(rootView, id);
      if (layMark == null) {
        break missingId;
      }

      id = R.id.lay_notice_hint;
      FrameLayout layNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (layNoticeHint == null) {
        break missingId;
      }

      id = R.id.lay_week;
      WeekBar layWeek = ViewBindings.findChildViewById(rootView, id);
      if (layWeek == null) {
        break missingId;
      }

      id = R.id.lin_edit;
      RelativeLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = R.id.lin_empty;
      RelativeLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.lin_extra;
      LinearLayout linExtra = ViewBindings.findChildViewById(rootView, id);
      if (linExtra == null) {
        break missingId;
      }

      id = R.id.nowDay;
      TextView nowDay = ViewBindings.findChildViewById(rootView, id);
      if (nowDay == null) {
        break missingId;
      }

      id = R.id.nowMonth;
      TextView nowMonth = ViewBindings.findChildViewById(rootView, id);
      if (nowMonth == null) {
        break missingId;
      }

      id = R.id.rad_no;
      TextView radNo = ViewBindings.findChildViewById(rootView, id);
      if (radNo == null) {
        break missingId;
      }

      id = R.id.rad_yes;
      TextView radYes = ViewBindings.findChildViewById(rootView, id);
      if (radYes == null) {
        break missingId;
      }

      id = R.id.rec_extra;
      RecyclerView recExtra = ViewBindings.findChildViewById(rootView, id);
      if (recExtra == null) {
        break missingId;
      }

      id = R.id.rec_mark;
      RecyclerView recMark = ViewBindings.findChildViewById(rootView, id);
      if (recMark == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_mark;
      ImageView stateMark = ViewBindings.findChildViewById(rootView, id);
      if (stateMark == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.toPermission;
      // Last of the 32 checks; passing it means every child view was found.
      TextView toPermission = ViewBindings.findChildViewById(rootView, id);
      if (toPermission == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups, so a root of another type throws
      // ClassCastException even when every child is present.
      return new FragmentHomeChild1Binding((FrameLayout) rootView, addHygiene, arrowMark, backNow,
          calendarView, cha, changeMode, emptyImg, emptyText, group1, homeAdd, homeAdd1, homeEdit,
          hygieneNum, layCalendar, layDay, layHygiene, layMark, layNoticeHint, layWeek, linEdit,
          linEmpty, linExtra, nowDay, nowMonth, radNo, radYes, recExtra, recMark, state, stateMark,
          stateText, toPermission);
    }
    // id holds the first unfound id in declaration order; getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
