/*
 * Binds the layout_biaofragment2 view tree, whose root is a NestedScrollView, and exposes twenty
 * of its children: four groups, each with a left arrow, a right arrow, a RecyclerView, a time text
 * and a title text. Control flows from either inflate overload into bind, or straight into bind
 * for a view already inflated from this layout. bind finds each child in a fixed order and stops
 * at the first one it cannot find. If all are found, the private constructor stores them. Callers
 * then read the public final fields and getRoot.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class LayoutBiaofragment2Binding implements ViewBinding {
  /**
   * bind casts the incoming root to NestedScrollView, so the layout's top-level element must be
   * that class or a subclass of it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are assigned once in the constructor and are never null after a successful
   * bind. The suffixes 1 to 4 follow the _1 to _4 layout ids.
   */
  @NonNull
  public final ImageView arrowLeft1;

  @NonNull
  public final ImageView arrowLeft2;

  @NonNull
  public final ImageView arrowLeft3;

  @NonNull
  public final ImageView arrowLeft4;

  @NonNull
  public final ImageView arrowRight1;

  @NonNull
  public final ImageView arrowRight2;

  @NonNull
  public final ImageView arrowRight3;

  @NonNull
  public final ImageView arrowRight4;

  @NonNull
  public final RecyclerView recView1;

  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final RecyclerView recView3;

  @NonNull
  public final RecyclerView recView4;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Private; bind is the only caller, and it calls only after all twenty children have been found.
   */
  private LayoutBiaofragment2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowLeft1, @NonNull ImageView arrowLeft2, @NonNull ImageView arrowLeft3,
      @NonNull ImageView arrowLeft4, @NonNull ImageView arrowRight1, @NonNull ImageView arrowRight2,
      @NonNull ImageView arrowRight3, @NonNull ImageView arrowRight4,
      @NonNull RecyclerView recView1, @NonNull RecyclerView recView2,
      @NonNull RecyclerView recView3, @NonNull RecyclerView recView4, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4) {
    this.rootView = rootView;
    this.arrowLeft1 = arrowLeft1;
    this.arrowLeft2 = arrowLeft2;
    this.arrowLeft3 = arrowLeft3;
    this.arrowLeft4 = arrowLeft4;
    this.arrowRight1 = arrowRight1;
    this.arrowRight2 = arrowRight2;
    this.arrowRight3 = arrowRight3;
    this.arrowRight4 = arrowRight4;
    this.recView1 = recView1;
    this.recView2 = recView2;
    this.recView3 = recView3;
    this.recView4 = recView4;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  /**
   * Returns the root passed to bind, with the narrower NestedScrollView type in place of View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiaofragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, so the inflated root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiaofragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A non-null parent still provides layout params for the root,
    // and attachment happens only through the addView call below. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_biaofragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so each inflated tree passes the same per-child check.
    return bind(root);
  }

  @NonNull
  public static LayoutBiaofragment2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // On any failed lookup, break skips the constructor call and leaves id holding the id that was
    // not found.
    missingId: {
      // Every arrow lookup runs before any RecyclerView, text or title lookup. Example: if both
      // arrow_left_4 and rec_view_1 are missing, arrow_left_4 is checked first, so it is the one
      // reported.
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

      // Each lookup assigns the result to the declared view class. A view found under this id but
      // of another class would fail with a ClassCastException rather than take the missing-view
      // path.
      id = R.id.arrow_left_4;
      ImageView arrowLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft4 == null) {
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

      id = R.id.arrow_right_4;
      ImageView arrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight4 == null) {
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

      id = R.id.rec_view_4;
      RecyclerView recView4 = ViewBindings.findChildViewById(rootView, id);
      if (recView4 == null) {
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

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Reached only after every one of the twenty lookups returned a view.
      return new LayoutBiaofragment2Binding((NestedScrollView) rootView, arrowLeft1, arrowLeft2,
          arrowLeft3, arrowLeft4, arrowRight1, arrowRight2, arrowRight3, arrowRight4, recView1,
          recView2, recView3, recView4, time1, time2, time3, time4, title1, title2, title3, title4);
    }
    // The numeric id is turned into its full resource name, so the exception text shows the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
