/*
 * Binds the views of an inflated layout with a LinearLayout root to typed final fields. inflate
 * creates the view tree, attaches it to a parent only if asked, and hands it to bind. bind looks
 * up four required TextView children and passes them, with the root, to the private constructor.
 * Because bind is the only way to get an instance, every field is set exactly once and is non-null
 * afterwards.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSendEamilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView title;

  private FragmentSendEamilBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextView email, @NonNull TextView resend, @NonNull TextView title) {
    this.rootView = rootView;
    this.commit = commit;
    this.email = email;
    this.resend = resend;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendEamilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendEamilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true. parent only
    // supplies layout parameters here, and the explicit addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131558611, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendEamilBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the ID that failed. A full match returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = 2131362041;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = 2131362144;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = 2131362735;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSendEamilBinding((LinearLayout) rootView, commit, email, resend, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
