/*
 * Holds typed references to the five views of the activity_diary_sta layout, whose top view is a
 * LinearLayout. Both inflate overloads inflate the layout and hand the tree to bind. bind finds
 * each child by id, stops at the first one that is missing, and otherwise returns a holder whose
 * fields are all non-null.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.mm_dym.R;

public final class ActivityDiaryStaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioGroup rgoup;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView year;

  /**
   * Reached only from bind, once every view has been found.
   */
  private ActivityDiaryStaBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbtn1,
      @NonNull RadioButton rbtn2, @NonNull RadioGroup rgoup, @NonNull ViewPager viewPager,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rgoup = rgoup;
    this.viewPager = viewPager;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryStaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryStaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. The root is attached by addView below only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diary_sta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryStaBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the missing one can be named after the block.
    int id;
    missingId: {
      // The field rbtn1 is read from the id tv1, and rbtn2 from tv2. Renaming either id in the
      // layout means changing these lookups, not the field names.
      id = R.id.tv1;
      RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rgoup;
      RadioGroup rgoup = ViewBindings.findChildViewById(rootView, id);
      if (rgoup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new ActivityDiaryStaBinding((LinearLayout) rootView, rbtn1, rbtn2, rgoup, viewPager,
          year);
    }
    // A missing view is reported by resource name, for example year, rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
