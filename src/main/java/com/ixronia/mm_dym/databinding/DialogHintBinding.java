/*
 * Maps the dialog_hint layout to a LinearLayout root and four TextViews: cancel, commit, info_v
 * and title_v. Either inflate overload inflates the layout, attaches it if asked, and calls bind.
 * bind resolves the ids in that order and stops at the first missing one with a
 * NullPointerException; otherwise it builds the binding through the private constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_hint, a LinearLayout root holding cancel, commit, info_v and
 * title_v.
 */
public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView infoV;

  @NonNull
  public final TextView titleV;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull TextView infoV, @NonNull TextView titleV) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.infoV = infoV;
    this.titleV = titleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog_hint root itself; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // info_v and title_v are checked third and fourth, after cancel and commit.
      id = R.id.info_v;
      TextView infoV = ViewBindings.findChildViewById(rootView, id);
      if (infoV == null) {
        break missingId;
      }

      id = R.id.title_v;
      TextView titleV = ViewBindings.findChildViewById(rootView, id);
      if (titleV == null) {
        break missingId;
      }

      return new DialogHintBinding((LinearLayout) rootView, cancel, commit, infoV, titleV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only title_v is missing, all three earlier lookups succeed and the message names title_v.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
