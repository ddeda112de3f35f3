/*
 * Wraps the dialog_export layout, whose LinearLayout root holds an ImageView, cha, and the
 * TextViews commit and info. Callers get a binding from inflate or bind. bind verifies the three
 * ids in the order cha, commit, info and only then constructs the object, so its public fields are
 * final and non-null.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_export, a LinearLayout root holding cha, commit and info.
 */
public final class DialogExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one ImageView among the three children; bind requires the view with id cha to be of that
   * type.
   */
  @NonNull
  public final ImageView cha;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView info;

  private DialogExportBinding(@NonNull LinearLayout rootView, @NonNull ImageView cha,
      @NonNull TextView commit, @NonNull TextView info) {
    this.rootView = rootView;
    this.cha = cha;
    this.commit = commit;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the returned View is the dialog_export root
    // either way, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cha;
      ImageView cha = ViewBindings.findChildViewById(rootView, id);
      // If cha is absent, the other two ids are not looked up and the message names cha.
      if (cha == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new DialogExportBinding((LinearLayout) rootView, cha, commit, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
