/*
 * Binds the dialog_login layout: a close image, a commit text, the xieyi check box and its
 * xieyi_text label. inflate creates the tree and forwards its root to bind. bind checks the four
 * ids in that order and either passes the found views to the private constructor or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once, so
 * every instance holds the same views for its lifetime.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_login, a LinearLayout root holding close, commit, xieyi and
 * xieyi_text.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  /**
   * A CheckBox, so callers can read or set its checked state. It is looked up after commit and
   * before xieyi_text.
   */
  @NonNull
  public final CheckBox xieyi;

  @NonNull
  public final TextView xieyiText;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull CheckBox xieyi, @NonNull TextView xieyiText) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.xieyi = xieyi;
    this.xieyiText = xieyiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given, so nothing is attached and root layout_ attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout params only. addView below attaches it, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.xieyi;
      CheckBox xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.xieyi_text;
      TextView xieyiText = ViewBindings.findChildViewById(rootView, id);
      if (xieyiText == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, close, commit, xieyi, xieyiText);
    }
    // If xieyi and xieyi_text are both missing, the break at xieyi comes first and only xieyi is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
