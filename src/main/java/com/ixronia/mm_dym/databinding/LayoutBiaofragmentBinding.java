/*
 * Binds the layout_biaofragment view tree, rooted in a NestedScrollView, and holds nineteen
 * children of mixed types: text views, several layout containers, three ShadowLayout views, one
 * ImageView and one RecyclerView. Either inflate overload inflates the layout and passes the root
 * to bind, and bind can also be called directly on a view already inflated from this layout. bind
 * checks each child in turn and either builds the binding or throws for the first one it cannot
 * find. The instance then holds only final references, read through getRoot and the public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.lihang.ShadowLayout;

public final class LayoutBiaofragmentBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a top-level view of any other class fails with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All public fields are final and set once by the constructor. None is null after bind succeeds.
   */
  @NonNull
  public final TextView avgDay;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info1;

  @NonNull
  public final RelativeLayout layBiao1;

  @NonNull
  public final LinearLayout layDay;

  @NonNull
  public final LinearLayout layMark;

  @NonNull
  public final FrameLayout layTop;

  /**
   * ShadowLayout comes from the com.lihang package. The view under lin_1 must be that class,
   * because findChildViewById casts its result to the declared type.
   */
  @NonNull
  public final ShadowLayout lin1;

  @NonNull
  public final ShadowLayout lin2;

  /**
   * Unlike lin1, lin2 and lin4, this field is an ImageView, so the view with id lin_3 must be an
   * ImageView or bind fails on the cast.
   */
  @NonNull
  public final ImageView lin3;

  @NonNull
  public final ShadowLayout lin4;

  @NonNull
  public final TextView linText1;

  @NonNull
  public final TextView linText2;

  @NonNull
  public final TextView linText3;

  @NonNull
  public final TextView linText4;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView weekDay;

  /**
   * Private; bind reaches it only after all nineteen lookups have succeeded.
   */
  private LayoutBiaofragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView avgDay,
      @NonNull ConstraintLayout constraint, @NonNull TextView info, @NonNull TextView info1,
      @NonNull RelativeLayout layBiao1, @NonNull LinearLayout layDay, @NonNull LinearLayout layMark,
      @NonNull FrameLayout layTop, @NonNull ShadowLayout lin1, @NonNull ShadowLayout lin2,
      @NonNull ImageView lin3, @NonNull ShadowLayout lin4, @NonNull TextView linText1,
      @NonNull TextView linText2, @NonNull TextView linText3, @NonNull TextView linText4,
      @NonNull RecyclerView recView, @NonNull TextView text2, @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.avgDay = avgDay;
    this.constraint = constraint;
    this.info = info;
    this.info1 = info1;
    this.layBiao1 = layBiao1;
    this.layDay = layDay;
    this.layMark = layMark;
    this.layTop = layTop;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.linText1 = linText1;
    this.linText2 = linText2;
    this.linText3 = linText3;
    this.linText4 = linText4;
    this.recView = recView;
    this.text2 = text2;
    this.weekDay = weekDay;
  }

  /**
   * Returns the root that bind received, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiaofragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiaofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the parent provide layout params without
    // attaching the view. Only the addView below attaches it, and that call requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_biaofragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending both overloads through bind means any inflated tree must pass the same check of all
    // nineteen ids.
    return bind(root);
  }

  @NonNull
  public static LayoutBiaofragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from this block skips the return and reaches the error code, while id keeps the id
    // whose lookup just failed.
    missingId: {
      // Lookups follow field-name order. Example: if avg_day is present but constraint is not, id
      // is left as the constraint id and the exception reports it. Later views are not checked at
      // all.
      id = R.id.avg_day;
      TextView avgDay = ViewBindings.findChildViewById(rootView, id);
      if (avgDay == null) {
        break missingId;
      }

      // This id comes from the app's R class rather than a numeric literal. The
      // layout's view must use this id name for the lookup to find it.
      id = com.ixronia.mm_dym.R.id.constraint;
      // Mismatched view classes are not caught here. findChildViewById returns the found view as
      // ConstraintLayout, so any other class under this id ends in a ClassCastException, not in
      // the missing-view path.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // This id is taken from the app's R class. The view in the layout must carry this
      // id name.
      id = com.ixronia.mm_dym.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.lay_biao_1;
      RelativeLayout layBiao1 = ViewBindings.findChildViewById(rootView, id);
      if (layBiao1 == null) {
        break missingId;
      }

      id = R.id.lay_day;
      LinearLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = R.id.lay_mark;
      LinearLayout layMark = ViewBindings.findChildViewById(rootView, id);
      if (layMark == null) {
        break missingId;
      }

      id = R.id.lay_top;
      FrameLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lin_1;
      ShadowLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      ShadowLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_3;
      ImageView lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_4;
      ShadowLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin_text_1;
      TextView linText1 = ViewBindings.findChildViewById(rootView, id);
      if (linText1 == null) {
        break missingId;
      }

      id = R.id.lin_text_2;
      TextView linText2 = ViewBindings.findChildViewById(rootView, id);
      if (linText2 == null) {
        break missingId;
      }

      id = R.id.lin_text_3;
      TextView linText3 = ViewBindings.findChildViewById(rootView, id);
      if (linText3 == null) {
        break missingId;
      }

      id = R.id.lin_text_4;
      TextView linText4 = ViewBindings.findChildViewById(rootView, id);
      if (linText4 == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // This id is also resolved through the app's R class, like info.
      id = com.ixronia.mm_dym.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.week_day;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // Reached only when every lookup, from avg_day through week_day, found a view.
      return new LayoutBiaofragmentBinding((NestedScrollView) rootView, avgDay, constraint, info,
          info1, layBiao1, layDay, layMark, layTop, lin1, lin2, lin3, lin4, linText1, linText2,
          linText3, linText4, recView, text2, weekDay);
    }
    // getResourceName gives the id's full package:type/name form, so the exception text names the
    // id as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
