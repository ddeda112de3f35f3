/*
 * Gives typed access to the six views of the activity_jinqi_mode layout under a LinearLayout root:
 * three FrameLayouts, lay1 to lay3, and three ImageViews, sel1 to sel3. inflate builds the layout
 * and passes its root to bind. bind resolves each id in turn, throws on the first one it cannot
 * find, and otherwise passes all six views to the private constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityJinqiModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lay1;

  @NonNull
  public final FrameLayout lay2;

  @NonNull
  public final FrameLayout lay3;

  @NonNull
  public final ImageView sel1;

  @NonNull
  public final ImageView sel2;

  @NonNull
  public final ImageView sel3;

  /**
   * Only bind calls this, after all six views were found, so every field is non-null for the life
   * of the object.
   */
  private ActivityJinqiModeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout lay1,
      @NonNull FrameLayout lay2, @NonNull FrameLayout lay3, @NonNull ImageView sel1,
      @NonNull ImageView sel2, @NonNull ImageView sel3) {
    this.rootView = rootView;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.sel1 = sel1;
    this.sel2 = sel2;
    this.sel3 = sel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinqiModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is added only after inflation, so
   * a later failure in bind leaves it added.
   */
  @NonNull
  public static ActivityJinqiModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jinqi_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinqiModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so on a break it is the first of lay_1, lay_2,
    // lay_3, sel_1, sel_2 and sel_3 that was not found; with sel_2 and sel_3 both gone, the
    // message names sel_2.
    missingId: {
      id = R.id.lay_1;
      FrameLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      FrameLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      FrameLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.sel_1;
      ImageView sel1 = ViewBindings.findChildViewById(rootView, id);
      if (sel1 == null) {
        break missingId;
      }

      id = R.id.sel_2;
      ImageView sel2 = ViewBindings.findChildViewById(rootView, id);
      if (sel2 == null) {
        break missingId;
      }

      id = R.id.sel_3;
      ImageView sel3 = ViewBindings.findChildViewById(rootView, id);
      if (sel3 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException, not the missing-view error.
      return new ActivityJinqiModeBinding((LinearLayout) rootView, lay1, lay2, lay3, sel1, sel2,
          sel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
