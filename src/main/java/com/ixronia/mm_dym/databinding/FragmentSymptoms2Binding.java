/*
 * Binds a layout with a NestedScrollView root to eleven child views: a TextView named edit, four
 * LinearLayouts, five RecyclerViews and a TextView named time. The static inflate overloads create
 * the view tree and pass its root to bind. bind checks the children one at a time and either
 * builds the immutable binding or throws NullPointerException naming the first ID it could not
 * find. After binding, the public final fields are the caller's handle on these views, and getRoot
 * returns the tree to hand to the fragment.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSymptoms2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final RecyclerView recView1;

  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final RecyclerView recView3;

  @NonNull
  public final RecyclerView recView4;

  @NonNull
  public final RecyclerView recView5;

  @NonNull
  public final TextView time;

  private FragmentSymptoms2Binding(@NonNull NestedScrollView rootView, @NonNull TextView edit,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout lin4, @NonNull RecyclerView recView1, @NonNull RecyclerView recView2,
      @NonNull RecyclerView recView3, @NonNull RecyclerView recView4,
      @NonNull RecyclerView recView5, @NonNull TextView time) {
    this.rootView = rootView;
    this.edit = edit;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.recView1 = recView1;
    this.recView2 = recView2;
    this.recView3 = recView3;
    this.recView4 = recView4;
    this.recView5 = recView5;
    this.time = time;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptoms2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptoms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, addView below throws NullPointerException.
    // Passing parent here without attaching lets the root take its layout parameters from that
    // container.
    View root = inflater.inflate(2131558614, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptoms2Binding bind(@NonNull View rootView) {
    int id;
    // An early return is the success path. Falling out of the block through any break is the
    // failure path, which reaches the shared error code with id set to the missing view's ID.
    missingId: {
      id = 2131362136;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = 2131362440;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = 2131362441;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = 2131362442;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = 2131362443;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = 2131362714;
      RecyclerView recView1 = ViewBindings.findChildViewById(rootView, id);
      if (recView1 == null) {
        break missingId;
      }

      id = 2131362715;
      RecyclerView recView2 = ViewBindings.findChildViewById(rootView, id);
      if (recView2 == null) {
        break missingId;
      }

      id = 2131362716;
      RecyclerView recView3 = ViewBindings.findChildViewById(rootView, id);
      if (recView3 == null) {
        break missingId;
      }

      id = 2131362717;
      RecyclerView recView4 = ViewBindings.findChildViewById(rootView, id);
      if (recView4 == null) {
        break missingId;
      }

      id = 2131362718;
      RecyclerView recView5 = ViewBindings.findChildViewById(rootView, id);
      if (recView5 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many parameters share a
      // type, so swapping two views of the same type would still compile and bind the wrong view
      // to a field.
      return new FragmentSymptoms2Binding((NestedScrollView) rootView, edit, lin1, lin2, lin3, lin4,
          recView1, recView2, recView3, recView4, recView5, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
