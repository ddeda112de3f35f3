/*
 * Maps the dialog_jingqi_hint1 layout to one close image and three text views: commit1, commit2
 * and info. Either inflate overload creates the view tree and calls bind. Only bind calls the
 * private constructor, and only after each of the four ids resolves to a view under the root. The
 * first id that fails stops bind with a NullPointerException naming that resource, so a returned
 * binding never holds a null field.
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
 * Binding for R.layout.dialog_jingqi_hint1, a LinearLayout root holding close, commit1, commit2
 * and info.
 */
public final class DialogJingqiHint1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit1;

  @NonNull
  public final TextView commit2;

  @NonNull
  public final TextView info;

  private DialogJingqiHint1Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit1, @NonNull TextView commit2, @NonNull TextView info) {
    this.rootView = rootView;
    this.close = close;
    this.commit1 = commit1;
    this.commit2 = commit2;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJingqiHint1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJingqiHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the root is added to
    // parent afterwards, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_jingqi_hint1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJingqiHint1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // commit1 and commit2 are separate ids checked one by one, so a layout lacking only commit2
      // still fails, after commit1 has been found.
      id = R.id.commit1;
      TextView commit1 = ViewBindings.findChildViewById(rootView, id);
      if (commit1 == null) {
        break missingId;
      }

      id = R.id.commit2;
      TextView commit2 = ViewBindings.findChildViewById(rootView, id);
      if (commit2 == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast is the last step and throws ClassCastException when the root is not a
      // LinearLayout.
      return new DialogJingqiHint1Binding((LinearLayout) rootView, close, commit1, commit2, info);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
