/*
 * Connects the symptoms layout's RadioGroup, four RadioButtons and ViewPager to typed public
 * fields. Each inflate path ends in bind, which resolves the six ids in field order and throws on
 * the first absent one. The group and the buttons are looked up separately, so this code needs the
 * buttons only somewhere under the root, not inside the group.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_symptoms, a LinearLayout root holding group, rbtn1, rbtn2,
 * rbtn3, rbtn4 and viewPager.
 */
public final class ActivitySymptomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; the binding itself does not connect the group's selection to the
   * pages of viewPager.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final RadioButton rbtn4;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2, so its adapter must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivitySymptomsBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group,
      @NonNull RadioButton rbtn1, @NonNull RadioButton rbtn2, @NonNull RadioButton rbtn3,
      @NonNull RadioButton rbtn4, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.group = group;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtn4 = rbtn4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymptomsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The buttons are checked from rbtn1 to rbtn4 in turn, so if rbtn2 and rbtn4 are both absent
      // the error names rbtn2.
      id = R.id.rbtn1;
      RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn2;
      RadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rbtn3;
      RadioButton rbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn3 == null) {
        break missingId;
      }

      id = R.id.rbtn4;
      RadioButton rbtn4 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn4 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySymptomsBinding((LinearLayout) rootView, group, rbtn1, rbtn2, rbtn3, rbtn4,
          viewPager);
    }
    // The message uses getResourceName, so it shows a full name ending in id/viewPager, for
    // instance, instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
