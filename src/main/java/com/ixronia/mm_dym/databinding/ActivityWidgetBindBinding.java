/*
 * Gives typed access to the views of the activity_widget_bind layout so callers need no lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves nine required child ids in a fixed order and calls the private constructor only when
 * every one is found. If one is absent, it throws an exception naming the first missing id, so a
 * usable instance always has every field set.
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

public final class ActivityWidgetBindBinding implements ViewBinding {
  /**
   * The layout root, the same object bind received cast to LinearLayout; it is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add1;

  @NonNull
  public final TextView add2;

  @NonNull
  public final TextView add3;

  @NonNull
  public final TextView add4;

  @NonNull
  public final TextView add5;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout layBig;

  @NonNull
  public final LinearLayout laySmall;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views that were
   * actually found.
   */
  private ActivityWidgetBindBinding(@NonNull LinearLayout rootView, @NonNull TextView add1,
      @NonNull TextView add2, @NonNull TextView add3, @NonNull TextView add4,
      @NonNull TextView add5, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull LinearLayout layBig, @NonNull LinearLayout laySmall) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.add4 = add4;
    this.add5 = add5;
    this.img = img;
    this.img1 = img1;
    this.layBig = layBig;
    this.laySmall = laySmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the root's own
    // layout attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the parent build the root's layout
    // parameters, while attaching happens in the next step. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_widget_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBindBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so after a break it still holds the id that failed.
    // Example: if add1 to add4 are found but add5 is not, the message names add5.
    int id;
    missingId: {
      id = R.id.add1;
      TextView add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      TextView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add3;
      TextView add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.add4;
      TextView add4 = ViewBindings.findChildViewById(rootView, id);
      if (add4 == null) {
        break missingId;
      }

      id = R.id.add5;
      TextView add5 = ViewBindings.findChildViewById(rootView, id);
      if (add5 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.layBig;
      LinearLayout layBig = ViewBindings.findChildViewById(rootView, id);
      if (layBig == null) {
        break missingId;
      }

      id = R.id.laySmall;
      LinearLayout laySmall = ViewBindings.findChildViewById(rootView, id);
      if (laySmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout; none
      // of the lookups above check the root's own type.
      return new ActivityWidgetBindBinding((LinearLayout) rootView, add1, add2, add3, add4, add5,
          img, img1, layBig, laySmall);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
