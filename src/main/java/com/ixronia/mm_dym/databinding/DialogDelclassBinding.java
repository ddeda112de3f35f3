/*
 * Gives typed access to the dialog_delclass layout: a LinearLayout root with a CheckBox, cbox, and
 * the TextViews close, commit and title. inflate produces the view tree and passes its root to
 * bind. bind looks the four children up by id and stops at the first missing one; otherwise it
 * builds the binding through the private constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_delclass, a LinearLayout root holding cbox, close, commit and
 * title.
 */
public final class DialogDelclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CheckBox, so the view with id cbox must be a CheckBox; findChildViewById casts
   * generically, and a mismatched type fails at the assignment in bind.
   */
  @NonNull
  public final CheckBox cbox;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView title;

  private DialogDelclassBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbox,
      @NonNull TextView close, @NonNull TextView commit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cbox = cbox;
    this.close = close;
    this.commit = commit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the root's layout attributes against
    // that parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_delclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelclassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // cbox is checked first, so a layout lacking both cbox and title reports cbox.
      id = R.id.cbox;
      CheckBox cbox = ViewBindings.findChildViewById(rootView, id);
      if (cbox == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogDelclassBinding((LinearLayout) rootView, cbox, close, commit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
