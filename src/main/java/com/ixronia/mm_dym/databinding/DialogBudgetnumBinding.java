/*
 * Gives typed access to the budget number dialog: a close image, a commit text, a number EditText
 * and a title. bind checks close, commit, ed_num and title in that order. It builds the binding
 * only when all four are present, so callers can read any field without null checks.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_budgetnum, a LinearLayout root holding close, commit, ed_num and
 * title.
 */
public final class DialogBudgetnumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView; the lookup throws ClassCastException if the close id belongs to another view
   * class.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edNum;

  @NonNull
  public final TextView title;

  /**
   * Private, and reached only from bind with four verified views.
   */
  private DialogBudgetnumBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull EditText edNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.edNum = edNum;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_budgetnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetnumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This order sets the reported id: with close present but commit and title missing, the
      // error names commit.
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

      id = R.id.ed_num;
      EditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogBudgetnumBinding((LinearLayout) rootView, close, commit, edNum, title);
    }
    // The resource name, one ending in id/ed_num for example, makes the missing view readable in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
