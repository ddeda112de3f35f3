/*
 * Binds the dialog_product layout to nine child views: two images (close, img), a nested
 * LinearLayout (lay_commit) and six text views, including commit, price and title_text. The
 * inflate overloads build the tree and call bind. bind checks every id in a fixed order and only
 * then calls the private constructor. If any id fails to resolve, bind throws a
 * NullPointerException naming the first missing one, so a binding is either complete or not
 * created at all.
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
 * Binding for R.layout.dialog_product, a LinearLayout root holding close, commit, img,
 * info_text, lay_commit, price, text1, text2 and title_text.
 */
public final class DialogProductBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  /**
   * Second ImageView besides close; the two are told apart only by their ids.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView infoText;

  /**
   * Bound as a LinearLayout, and looked up independently of commit; bind does not check how the
   * two are nested.
   */
  @NonNull
  public final LinearLayout layCommit;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView titleText;

  private DialogProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull ImageView img, @NonNull TextView infoText,
      @NonNull LinearLayout layCommit, @NonNull TextView price, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.img = img;
    this.infoText = infoText;
    this.layCommit = layCommit;
    this.price = price;
    this.text1 = text1;
    this.text2 = text2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params from the root's XML. attachToParent true adds the
    // root below and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Nine lookups run in the order close, commit, img, info_text, lay_commit, price, text1,
      // text2, title_text, and each one must succeed before the next is tried.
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The generic lookup returns a LinearLayout here; a view with this id of another type would
      // fail the cast with ClassCastException.
      id = R.id.lay_commit;
      LinearLayout layCommit = ViewBindings.findChildViewById(rootView, id);
      if (layCommit == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogProductBinding((LinearLayout) rootView, close, commit, img, infoText,
          layCommit, price, text1, text2, titleText);
    }
    // For example, with price and title_text both absent, the break at price comes first, so the
    // message names price only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
