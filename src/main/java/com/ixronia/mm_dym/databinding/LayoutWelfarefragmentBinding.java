/*
 * Holds typed references to the seven views bind needs inside the layout_welfarefragment layout,
 * whose root is a NestedScrollView. Callers get an instance through one of the two inflate
 * overloads, which inflate and then call bind, or by calling bind on a view they already hold.
 * bind checks the IDs in a fixed order and throws at the first one that is absent, so every field
 * of a built instance is set.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class LayoutWelfarefragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout layDiary;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from this reference.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final FrameLayout tree;

  private LayoutWelfarefragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout layDiary, @NonNull ImageView lock, @NonNull TextView num,
      @NonNull RecyclerView recView, @NonNull View statusbar, @NonNull TextView text1,
      @NonNull FrameLayout tree) {
    this.rootView = rootView;
    this.layDiary = layDiary;
    this.lock = lock;
    this.num = num;
    this.recView = recView;
    this.statusbar = statusbar;
    this.text1 = text1;
    this.tree = tree;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfarefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfarefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the view is added by
    // hand, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_welfarefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfarefragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so the exception after a break names
    // exactly the first missing view in the order lay_diary, lock, num, rec_view, statusbar,
    // text1, tree.
    int id;
    missingId: {
      id = R.id.lay_diary;
      // The result is cast to the declared local type, so a view with this ID but of another class
      // throws a ClassCastException rather than breaking out.
      RelativeLayout layDiary = ViewBindings.findChildViewById(rootView, id);
      if (layDiary == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tree;
      FrameLayout tree = ViewBindings.findChildViewById(rootView, id);
      if (tree == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root that is not a
      // NestedScrollView fails here with a ClassCastException.
      return new LayoutWelfarefragmentBinding((NestedScrollView) rootView, layDiary, lock, num,
          recView, statusbar, text1, tree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
