/*
 * Wraps the views of the dialog_selview_time layout, a ConstraintLayout root with two text views
 * and five LoopView wheels, so callers can use typed fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves every required
 * child in a fixed order and creates the holder only when all of them are found. A missing child
 * stops binding with a NullPointerException that names its id, so the layout and this class must
 * change together.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.loopview.LoopView;

public final class DialogSelviewTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView rZhichu;

  @NonNull
  public final LoopView wheel1;

  @NonNull
  public final LoopView wheel2;

  @NonNull
  public final LoopView wheel3;

  @NonNull
  public final LoopView wheel4;

  @NonNull
  public final LoopView wheel5;

  private DialogSelviewTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commit,
      @NonNull TextView rZhichu, @NonNull LoopView wheel1, @NonNull LoopView wheel2,
      @NonNull LoopView wheel3, @NonNull LoopView wheel4, @NonNull LoopView wheel5) {
    this.rootView = rootView;
    this.commit = commit;
    this.rZhichu = rZhichu;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
    this.wheel4 = wheel4;
    this.wheel5 = wheel5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params for the root; use the three-argument
    // overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but attaching is left to the next lines; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_selview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelviewTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.r_zhichu;
      TextView rZhichu = ViewBindings.findChildViewById(rootView, id);
      if (rZhichu == null) {
        break missingId;
      }

      id = R.id.wheel1;
      LoopView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      LoopView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      LoopView wheel3 = ViewBindings.findChildViewById(rootView, id);
      if (wheel3 == null) {
        break missingId;
      }

      id = R.id.wheel4;
      LoopView wheel4 = ViewBindings.findChildViewById(rootView, id);
      if (wheel4 == null) {
        break missingId;
      }

      id = R.id.wheel5;
      LoopView wheel5 = ViewBindings.findChildViewById(rootView, id);
      if (wheel5 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogSelviewTimeBinding((ConstraintLayout) rootView, commit, rZhichu, wheel1,
          wheel2, wheel3, wheel4, wheel5);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if wheel3 is
    // absent, wheel1 and wheel2 are found and the message names the wheel3 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
