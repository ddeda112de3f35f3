/*
 * Inflates or binds the dialog_flower_get layout and returns its LinearLayout root with two
 * TextViews, commit and num. bind looks up commit and then num and throws on the first one absent;
 * otherwise it calls the private constructor. Both inflate overloads return bind's result.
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
 * Binding for R.layout.dialog_flower_get (FlowerGetDialog), a LinearLayout root holding commit and num.
 */
public final class DialogFlowerGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView num;

  private DialogFlowerGetBinding(@NonNull LinearLayout rootView, @NonNull TextView commit, @NonNull TextView num) {
    this.rootView = rootView;
    this.commit = commit;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view handed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogFlowerGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowerGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flower_get, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowerGetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new DialogFlowerGetBinding((LinearLayout) rootView, commit, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with commit but no num fails with a message naming num, which
    // getResourceName takes from R.id.num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
