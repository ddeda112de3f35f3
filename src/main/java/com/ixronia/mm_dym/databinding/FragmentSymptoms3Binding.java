/*
 * Binds a layout with a NestedScrollView root to one LinearLayout, two ScaleView instances and
 * five TextViews: lin1, scaleView1, scaleView2, time, tiwen, tiwen1, tizhong and tizhong1. inflate
 * builds the tree, and bind resolves every child before calling the private constructor. bind
 * throws NullPointerException with the resource name of the first child it cannot find. getRoot
 * hands back the scroll view that holds all of them.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.widget.ScaleView;

public final class FragmentSymptoms3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lin1;

  /**
   * ScaleView is imported from the app's widget package. findChildViewById returns it through the
   * same generic cast as the standard views.
   */
  @NonNull
  public final ScaleView scaleView1;

  @NonNull
  public final ScaleView scaleView2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tiwen;

  @NonNull
  public final TextView tiwen1;

  @NonNull
  public final TextView tizhong;

  @NonNull
  public final TextView tizhong1;

  private FragmentSymptoms3Binding(@NonNull NestedScrollView rootView, @NonNull LinearLayout lin1,
      @NonNull ScaleView scaleView1, @NonNull ScaleView scaleView2, @NonNull TextView time,
      @NonNull TextView tiwen, @NonNull TextView tiwen1, @NonNull TextView tizhong,
      @NonNull TextView tizhong1) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.scaleView1 = scaleView1;
    this.scaleView2 = scaleView2;
    this.time = time;
    this.tiwen = tiwen;
    this.tiwen1 = tiwen1;
    this.tizhong = tizhong;
    this.tizhong1 = tizhong1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptoms3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptoms3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs before any lookup. A layout error surfaces from inflate itself, while a
    // missing or mistyped child surfaces later from bind.
    View root = inflater.inflate(2131558615, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptoms3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362440;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = 2131362755;
      // Assigning to ScaleView casts the found view. A view with this ID of any other class throws
      // ClassCastException instead of taking the missing-ID branch.
      ScaleView scaleView1 = ViewBindings.findChildViewById(rootView, id);
      if (scaleView1 == null) {
        break missingId;
      }

      id = 2131362756;
      ScaleView scaleView2 = ViewBindings.findChildViewById(rootView, id);
      if (scaleView2 == null) {
        break missingId;
      }

      // The time lookup comes after the ScaleView lookups and before the TextView lookups. For a
      // layout missing both time and tiwen, the error names time.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131362949;
      TextView tiwen = ViewBindings.findChildViewById(rootView, id);
      if (tiwen == null) {
        break missingId;
      }

      id = 2131362950;
      TextView tiwen1 = ViewBindings.findChildViewById(rootView, id);
      if (tiwen1 == null) {
        break missingId;
      }

      id = 2131362951;
      TextView tizhong = ViewBindings.findChildViewById(rootView, id);
      if (tizhong == null) {
        break missingId;
      }

      id = 2131362952;
      TextView tizhong1 = ViewBindings.findChildViewById(rootView, id);
      if (tizhong1 == null) {
        break missingId;
      }

      return new FragmentSymptoms3Binding((NestedScrollView) rootView, lin1, scaleView1, scaleView2,
          time, tiwen, tiwen1, tizhong, tizhong1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
