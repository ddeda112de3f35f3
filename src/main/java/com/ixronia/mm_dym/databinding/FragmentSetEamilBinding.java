/*
 * Binds a layout with a LinearLayout root to one EditText and five TextView fields. inflate builds
 * the tree and calls bind, which resolves each child by ID. The binding is constructed only once
 * all six are found. Because lookups run in a fixed order, a layout missing several views reports
 * only the first one in that order.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSetEamilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoEmail;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private FragmentSetEamilBinding(@NonNull LinearLayout rootView, @NonNull TextView autoEmail,
      @NonNull TextView commit, @NonNull EditText edEmail, @NonNull TextView hint,
      @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.autoEmail = autoEmail;
    this.commit = commit;
    this.edEmail = edEmail;
    this.hint = hint;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetEamilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters, and nothing is
    // attached. The caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetEamilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558612, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetEamilBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361924;
      TextView autoEmail = ViewBindings.findChildViewById(rootView, id);
      if (autoEmail == null) {
        break missingId;
      }

      id = 2131362041;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = 2131362124;
      // The generic return of findChildViewById is cast to EditText on assignment. A view with
      // this ID of another type throws ClassCastException rather than reaching the null branch.
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = 2131362262;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a LinearLayout. Any other root type fails here
      // with ClassCastException, after all children were already found.
      return new FragmentSetEamilBinding((LinearLayout) rootView, autoEmail, commit, edEmail, hint,
          info, title);
    }
    // The local missingId does not clash with the label of the same name, because labels and
    // variables live in separate namespaces. getResourceName gives the package:type/entry name of
    // the ID that failed. For example, if autoEmail and commit are found but edEmail is not, id
    // holds edEmail's ID at the break, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
