/*
 * Binds the layout_biaofragment1 view tree and keeps direct references to fifteen of its children:
 * three groups, each with a left arrow, a right arrow, a RecyclerView, a time text and a title
 * text. Both inflate overloads inflate the layout and pass the root to bind; callers holding a
 * view already inflated from that layout can call bind directly. bind looks up every child once
 * and, if all are present, hands them to the private constructor, so later field access does no
 * searching. Once built, the object holds only final references.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class LayoutBiaofragment1Binding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field is final, set once by the constructor and non-null once bind returns.
   * The digits 1 to 3 match the _1 to _3 suffixes of the layout ids.
   */
  @NonNull
  public final ImageView arrowLeft1;

  @NonNull
  public final ImageView arrowLeft2;

  @NonNull
  public final ImageView arrowLeft3;

  @NonNull
  public final ImageView arrowRight1;

  @NonNull
  public final ImageView arrowRight2;

  @NonNull
  public final ImageView arrowRight3;

  @NonNull
  public final RecyclerView recView1;

  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final RecyclerView recView3;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private, so only bind can create an instance, and only after every child lookup has succeeded.
   */
  private LayoutBiaofragment1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowLeft1, @NonNull ImageView arrowLeft2, @NonNull ImageView arrowLeft3,
      @NonNull ImageView arrowRight1, @NonNull ImageView arrowRight2,
      @NonNull ImageView arrowRight3, @NonNull RecyclerView recView1,
      @NonNull RecyclerView recView2, @NonNull RecyclerView recView3, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.arrowLeft1 = arrowLeft1;
    this.arrowLeft2 = arrowLeft2;
    this.arrowLeft3 = arrowLeft3;
    this.arrowRight1 = arrowRight1;
    this.arrowRight2 = arrowRight2;
    this.arrowRight3 = arrowRight3;
    this.recView1 = recView1;
    this.recView2 = recView2;
    this.recView3 = recView3;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  /**
   * Returns the view bind received, typed as LinearLayout, which narrows the ViewBinding return
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiaofragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiaofragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while this
    // method decides on its own whether to add the view. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_biaofragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both overloads through bind gives them the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static LayoutBiaofragment1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below. At
    // that point id still holds the id that was being searched for.
    missingId: {
      // Lookups run in field-name order, and that order decides which view is reported when
      // several are missing. Example: if arrow_left_1 is found but arrow_left_2 is not, id stays
      // R.id.arrow_left_2 and the exception names it.
      id = R.id.arrow_left_1;
      ImageView arrowLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft1 == null) {
        break missingId;
      }

      id = R.id.arrow_left_2;
      ImageView arrowLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft2 == null) {
        break missingId;
      }

      id = R.id.arrow_left_3;
      ImageView arrowLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft3 == null) {
        break missingId;
      }

      id = R.id.arrow_right_1;
      ImageView arrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight1 == null) {
        break missingId;
      }

      id = R.id.arrow_right_2;
      ImageView arrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight2 == null) {
        break missingId;
      }

      id = R.id.arrow_right_3;
      ImageView arrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight3 == null) {
        break missingId;
      }

      id = R.id.rec_view_1;
      RecyclerView recView1 = ViewBindings.findChildViewById(rootView, id);
      if (recView1 == null) {
        break missingId;
      }

      id = R.id.rec_view_2;
      RecyclerView recView2 = ViewBindings.findChildViewById(rootView, id);
      if (recView2 == null) {
        break missingId;
      }

      id = R.id.rec_view_3;
      RecyclerView recView3 = ViewBindings.findChildViewById(rootView, id);
      if (recView3 == null) {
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

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new LayoutBiaofragment1Binding((LinearLayout) rootView, arrowLeft1, arrowLeft2,
          arrowLeft3, arrowRight1, arrowRight2, arrowRight3, recView1, recView2, recView3, time1,
          time2, time3, title1, title2, title3);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows the layout's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
