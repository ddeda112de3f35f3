/*
 * Binds an item whose root is a SwipeMenuLayout holding a delete button, an edit image, an inner
 * linear container and a text label. inflate creates the tree and passes it to bind, which
 * resolves the children in a fixed order. On the first absent child, bind throws and names its
 * resource. All fields are final and set once in the private constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemProblemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btndelete;

  @NonNull
  public final ImageView edit1;

  /**
   * This is the same object as the root, exposed as a public field, while rootView itself stays
   * private behind getRoot.
   */
  @NonNull
  public final SwipeMenuLayout itemView;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView text;

  private ItemProblemBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btndelete,
      @NonNull ImageView edit1, @NonNull SwipeMenuLayout itemView, @NonNull LinearLayout linView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btndelete = btndelete;
    this.edit1 = edit1;
    this.itemView = itemView;
    this.linView = linView;
    this.text = text;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that the returned view is the SwipeMenuLayout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131558676, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131361991;
      Button btndelete = ViewBindings.findChildViewById(rootView, id);
      if (btndelete == null) {
        break missingId;
      }

      id = 2131362137;
      ImageView edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      // itemView is not looked up; it is the root itself, cast, so it never takes the missing-view
      // path. A root of another type throws ClassCastException here, before linView and text are
      // searched.
      SwipeMenuLayout itemView = (SwipeMenuLayout) rootView;

      id = 2131362455;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      // If btndelete, edit1 and linView were found but text is absent, id holds this value at the
      // break and the message names the text resource.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemProblemBinding((SwipeMenuLayout) rootView, btndelete, edit1, itemView, linView,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
