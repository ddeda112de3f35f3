/*
 * Binds a layout with a NestedScrollView root to three LinearLayout fields, four RecyclerView
 * fields and one TextView. inflate produces the view tree, and bind resolves each child by ID in
 * declaration order. bind stops at the first lookup that returns null and throws with that ID's
 * resource name. Only when all eight resolve does it call the private constructor. No adapter or
 * layout manager is set on the RecyclerViews here, so callers configure them through the public
 * fields after binding.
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

public final class FragmentSymptoms1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final RecyclerView recView1;

  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final RecyclerView recView3;

  @NonNull
  public final RecyclerView recView4;

  @NonNull
  public final TextView time;

  private FragmentSymptoms1Binding(@NonNull NestedScrollView rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull RecyclerView recView1,
      @NonNull RecyclerView recView2, @NonNull RecyclerView recView3,
      @NonNull RecyclerView recView4, @NonNull TextView time) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.recView1 = recView1;
    this.recView2 = recView2;
    this.recView3 = recView3;
    this.recView4 = recView4;
    this.time = time;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymptoms1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymptoms1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to inflate only so layout parameters can be resolved. Attaching is left to
    // the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558613, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymptoms1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup. Whenever a break happens, id is the ID of the
      // view just searched for, not an earlier, successful one.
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

      // R.id.time is referenced by name, unlike the literal IDs above. Both are plain int IDs and
      // are looked up the same way.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FragmentSymptoms1Binding((NestedScrollView) rootView, lin1, lin2, lin3, recView1,
          recView2, recView3, recView4, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
