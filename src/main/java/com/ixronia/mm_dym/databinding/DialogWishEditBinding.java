/*
 * Binds the dialog_wish_edit layout, whose root is a RelativeLayout, to six typed fields: two
 * EditText inputs plus image, text and layout views. inflate parses the layout and delegates to
 * bind, which resolves the views in a fixed order and throws on the first that is absent, so a
 * built object never holds a null field. Callers read the fields directly and use getRoot to show
 * the content.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class DialogWishEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView num;

  @NonNull
  public final EditText wishInfo;

  private DialogWishEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull LinearLayout lay, @NonNull EditText name,
      @NonNull TextView num, @NonNull EditText wishInfo) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.lay = lay;
    this.name = name;
    this.num = num;
    this.wishInfo = wishInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; with true, inflate would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_wish_edit, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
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

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // name and wishInfo are expected to be EditText; the result of findChildViewById is cast to
      // the declared type, so a view of another class under that ID fails with ClassCastException
      // rather than a break.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.wishInfo;
      EditText wishInfo = ViewBindings.findChildViewById(rootView, id);
      if (wishInfo == null) {
        break missingId;
      }

      return new DialogWishEditBinding((RelativeLayout) rootView, close, commit, lay, name, num,
          wishInfo);
    }
    // Runs only after a break, so id holds the first ID in the order close, commit, lay, name,
    // num, wishInfo whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
