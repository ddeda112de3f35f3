/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each child
 * without looking it up again. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order and passes them all, with the
 * root cast to LinearLayout, to the private constructor. If any lookup returns null, bind stops at
 * that child and throws a NullPointerException naming its resource, so an instance exists only
 * when every field is set.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.widget.CircleMonthView;
import com.lihang.ShadowLayout;
import com.ixronia.mm_dym.R;

public final class FragmentHomeChild2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It stays private and is reached through getRoot, while the child
   * views below are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowMark;

  @NonNull
  public final ShadowLayout backNow;

  @NonNull
  public final CircleMonthView circleMonth;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final TextView homeAdd;

  @NonNull
  public final ShadowLayout homeAdd1;

  @NonNull
  public final TextView homeEdit;

  @NonNull
  public final ConstraintLayout layCircle;

  @NonNull
  public final LinearLayout layLin;

  @NonNull
  public final LinearLayout layMark;

  @NonNull
  public final RelativeLayout linEdit;

  @NonNull
  public final RelativeLayout linEmpty;

  @NonNull
  public final LinearLayout linExtra;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nowDay;

  @NonNull
  public final TextView nowMonth;

  @NonNull
  public final RadioButton radMonth1;

  @NonNull
  public final RadioButton radMonth2;

  @NonNull
  public final RadioButton radMonth3;

  @NonNull
  public final TextView radNo;

  @NonNull
  public final TextView radYes;

  @NonNull
  public final RecyclerView recExtra;

  @NonNull
  public final RecyclerView recMark;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView viewCenter;

  /**
   * Only bind calls this constructor, and bind has already checked every argument for null; the
   * constructor itself only stores them.
   */
  private FragmentHomeChild2Binding(@NonNull LinearLayout rootView, @NonNull ImageView arrowMark,
      @NonNull ShadowLayout backNow, @NonNull CircleMonthView circleMonth,
      @NonNull ImageView emptyImg, @NonNull TextView emptyText, @NonNull LinearLayout group1,
      @NonNull RadioGroup group2, @NonNull TextView homeAdd, @NonNull ShadowLayout homeAdd1,
      @NonNull TextView homeEdit, @NonNull ConstraintLayout layCircle, @NonNull LinearLayout layLin,
      @NonNull LinearLayout layMark, @NonNull RelativeLayout linEdit,
      @NonNull RelativeLayout linEmpty, @NonNull LinearLayout linExtra, @NonNull View line,
      @NonNull TextView nowDay, @NonNull TextView nowMonth, @NonNull RadioButton radMonth1,
      @NonNull RadioButton radMonth2, @NonNull RadioButton radMonth3, @NonNull TextView radNo,
      @NonNull TextView radYes, @NonNull RecyclerView recExtra, @NonNull RecyclerView recMark,
      @NonNull TextView stateText, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ImageView viewCenter) {
    this.rootView = rootView;
    this.arrowMark = arrowMark;
    this.backNow = backNow;
    this.circleMonth = circleMonth;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.group1 = group1;
    this.group2 = group2;
    this.homeAdd = homeAdd;
    this.homeAdd1 = homeAdd1;
    this.homeEdit = homeEdit;
    this.layCircle = layCircle;
    this.layLin = layLin;
    this.layMark = layMark;
    this.linEdit = linEdit;
    this.linEmpty = linEmpty;
    this.linExtra = linExtra;
    this.line = line;
    this.nowDay = nowDay;
    this.nowMonth = nowMonth;
    this.radMonth1 = radMonth1;
    this.radMonth2 = radMonth2;
    this.radMonth3 = radMonth3;
    this.radNo = radNo;
    this.radYes = radYes;
    this.recExtra = recExtra;
    this.recMark = recMark;
    this.stateText = stateText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the same LinearLayout object that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from
   * any container.
   */
  @NonNull
  public static FragmentHomeChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflated root itself is returned rather than
    // the parent. parent only supplies matching layout params here.
    View root = inflater.inflate(2131558608, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind runs, so
    // if a child is missing the exception is thrown after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, including one inflated elsewhere. The
   * root must be a LinearLayout, or the cast at the end throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeChild2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing the message names the
      // earliest one. For example, a layout lacking both arrowMark and viewCenter reports
      // arrowMark's id.
      id = 2131361913;
      ImageView arrowMark = ViewBindings.findChildViewById(rootView, id);
      if (arrowMark == null) {
        break missingId;
      }

      id = 2131361929;
      ShadowLayout backNow = ViewBindings.findChildViewById(rootView, id);
      if (backNow == null) {
        break missingId;
      }

      id = 2131362029;
      CircleMonthView circleMonth = ViewBindings.findChildViewById(rootView, id);
      if (circleMonth == null) {
        break missingId;
      }

      id = 2131362146;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = 2131362147;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362249;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = 2131362250;
      RadioGroup group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = 2131362271;
      TextView homeAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeAdd == null) {
        break missingId;
      }

      id = 2131362272;
      ShadowLayout homeAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (homeAdd1 == null) {
        break missingId;
      }

      id = 2131362278;
      TextView homeEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeEdit == null) {
        break missingId;
      }

      id = 2131362407;
      ConstraintLayout layCircle = ViewBindings.findChildViewById(rootView, id);
      if (layCircle == null) {
        break missingId;
      }

      id = 2131362419;
      LinearLayout layLin = ViewBindings.findChildViewById(rootView, id);
      if (layLin == null) {
        break missingId;
      }

      id = 2131362421;
      LinearLayout layMark = ViewBindings.findChildViewById(rootView, id);
      if (layMark == null) {
        break missingId;
      }

      id = 2131362451;
      RelativeLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = 2131362452;
      RelativeLayout linEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = 2131362453;
      LinearLayout linExtra = ViewBindings.findChildViewById(rootView, id);
      if (linExtra == null) {
        break missingId;
      }

      // This id is referenced through the R.id constant rather than a literal. Both are plain int
      // ids and are checked the same way.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131362607;
      TextView nowDay = ViewBindings.findChildViewById(rootView, id);
      if (nowDay == null) {
        break missingId;
      }

      id = 2131362608;
      TextView nowMonth = ViewBindings.findChildViewById(rootView, id);
      if (nowMonth == null) {
        break missingId;
      }

      id = 2131362681;
      RadioButton radMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (radMonth1 == null) {
        break missingId;
      }

      id = 2131362682;
      RadioButton radMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (radMonth2 == null) {
        break missingId;
      }

      id = 2131362683;
      RadioButton radMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (radMonth3 == null) {
        break missingId;
      }

      id = 2131362684;
      TextView radNo = ViewBindings.findChildViewById(rootView, id);
      if (radNo == null) {
        break missingId;
      }

      id = 2131362685;
      TextView radYes = ViewBindings.findChildViewById(rootView, id);
      if (radYes == null) {
        break missingId;
      }

      id = 2131362711;
      RecyclerView recExtra = ViewBindings.findChildViewById(rootView, id);
      if (recExtra == null) {
        break missingId;
      }

      id = 2131362712;
      RecyclerView recMark = ViewBindings.findChildViewById(rootView, id);
      if (recMark == null) {
        break missingId;
      }

      id = 2131362845;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = 2131362913;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362914;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362915;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363020;
      ImageView viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only after all 31 child lookups have returned non-null views.
      return new FragmentHomeChild2Binding((LinearLayout) rootView, arrowMark, backNow,
          circleMonth, emptyImg, emptyText, group1, group2, homeAdd, homeAdd1, homeEdit, layCircle,
          layLin, layMark, linEdit, linEmpty, linExtra, line, nowDay, nowMonth, radMonth1, radMonth2,
          radMonth3, radNo, radYes, recExtra, recMark, stateText, textView1, textView2, textView3,
          viewCenter);
    }
    // Reached only through a break, so id holds the first missing child. getResourceName turns it
    // into the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here, at bind time, instead of producing a
    // binding with a null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
