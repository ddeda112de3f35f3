/*
 * Holds the views of the dialog_to_wish layout, so dialog code can read the entered text and wire
 * clicks without id lookups. Its LinearLayout root contains an EditText for input, a commit and a
 * title text view, a close image, two more images and an inner LinearLayout. Either inflate route
 * hands the root to bind, which resolves the children in field order and throws, naming the first
 * missing id.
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

public final class DialogToWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  /**
   * This is the only EditText-typed field; a view with this id but another type fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText edWish;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView titleTv;

  private DialogToWishBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull EditText edWish, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout layMain, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.edWish = edWish;
    this.img1 = img1;
    this.img2 = img2;
    this.layMain = layMain;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: no layout params are derived for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent receives the root only after inflation; a null parent then
    // throws.
    View root = inflater.inflate(R.layout.dialog_to_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToWishBinding bind(@NonNull View rootView) {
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

      id = R.id.ed_wish;
      EditText edWish = ViewBindings.findChildViewById(rootView, id);
      if (edWish == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lay_main;
      // layMain is a nested LinearLayout separate from the root; both are held, the root through
      // getRoot().
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven children were found; casting the root to LinearLayout is the last point that can
      // fail.
      return new DialogToWishBinding((LinearLayout) rootView, close, commit, edWish, img1, img2,
          layMain, titleTv);
    }
    // If img2 is absent, for example, id stops at R.id.img2, and the lookups for layMain and
    // titleTv never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
