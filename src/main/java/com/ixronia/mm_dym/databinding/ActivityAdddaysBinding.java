/*
 * Binds the add-days form layout. bind checks seven child views, covering the text fields, the two
 * clickable rows, the switch and the commit button, and either returns them all or throws naming
 * the first one it cannot find.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityAdddaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView edCycle;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView edTime;

  @NonNull
  public final RelativeLayout relCycle;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final Switch swith;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private ActivityAdddaysBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextView edCycle, @NonNull EditText edName, @NonNull TextView edTime,
      @NonNull RelativeLayout relCycle, @NonNull RelativeLayout relTime, @NonNull Switch swith) {
    this.rootView = rootView;
    this.commit = commit;
    this.edCycle = edCycle;
    this.edName = edName;
    this.edTime = edTime;
    this.relCycle = relCycle;
    this.relTime = relTime;
    this.swith = swith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the views without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityAdddaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdddaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout parameters for inflation; attaching happens
    // separately below, so attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adddays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdddaysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the view currently being searched for. If
    // both ed_name and rel_time were absent, the error would name ed_name.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_cycle;
      TextView edCycle = ViewBindings.findChildViewById(rootView, id);
      if (edCycle == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_time;
      TextView edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.rel_cycle;
      RelativeLayout relCycle = ViewBindings.findChildViewById(rootView, id);
      if (relCycle == null) {
        break missingId;
      }

      id = R.id.rel_time;
      RelativeLayout relTime = ViewBindings.findChildViewById(rootView, id);
      if (relTime == null) {
        break missingId;
      }

      id = R.id.swith;
      Switch swith = ViewBindings.findChildViewById(rootView, id);
      if (swith == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAdddaysBinding((LinearLayout) rootView, commit, edCycle, edName, edTime,
          relCycle, relTime, swith);
    }
    // Reports the resource name of the missing view, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
