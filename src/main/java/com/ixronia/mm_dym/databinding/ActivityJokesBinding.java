/*
 * Binds the activity_jokes layout to four typed fields under a LinearLayout root: two TextViews, a
 * ShapeableImageView and a MagicIndicator. inflate creates the views and passes the root to bind.
 * bind finds each child by id and stops with a NullPointerException naming the first one absent;
 * otherwise it passes all four views to the private constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.mm_dym.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityJokesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView info;

  /**
   * Held as its library type; if the view under this id is another class, bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  private ActivityJokesBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull ShapeableImageView img, @NonNull TextView info,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.commit = commit;
    this.img = img;
    this.info = info;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJokesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJokesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root that bind must receive;
    // a given parent only supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.activity_jokes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJokesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order commit, img, info, magic_indicator, and id is set before each one,
    // so it names whichever view first comes back null.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      return new ActivityJokesBinding((LinearLayout) rootView, commit, img, info, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
