/*
 * Binds the activity_biao layout: inflate builds the view tree and passes it to bind, which looks
 * up each required child by id and either returns a binding holding all of them or throws, naming
 * the first id it could not find. All fields are final and set once in the private constructor, so
 * a binding either holds every view or is never created.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.activity_biao, a LinearLayout root holding back, btn1, btn2, btn3, group,
 * record, statusbar and viewPager.
 */
public final class ActivityBiaoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the view to show for this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView record;

  /**
   * Typed as a plain View, so a view of any type with the statusbar id satisfies the lookup.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only ways in are inflate and bind, and bind has already checked every view by
   * the time this runs.
   */
  private ActivityBiaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RadioButton btn1, @NonNull RadioButton btn2, @NonNull RadioButton btn3,
      @NonNull RadioGroup group, @NonNull ImageView record, @NonNull View statusbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.group = group;
    this.record = record;
    this.statusbar = statusbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from it, while
    // attachToParent is carried out by hand below.
    View root = inflater.inflate(R.layout.activity_biao, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiaoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      RadioButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityBiaoBinding((LinearLayout) rootView, back, btn1, btn2, btn3, group, record,
          statusbar, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/viewPager, so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
