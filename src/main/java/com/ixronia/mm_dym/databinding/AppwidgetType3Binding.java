/*
 * Binds a widget layout with a RelativeLayout root and four required children: imgBk, the
 * TextViews info and num, and the Chronometer time. inflate creates the tree and hands it to bind.
 * bind checks imgBk, info, num and time in that order, mixing literal IDs with IDs read from R. It
 * throws a NullPointerException naming the first child it does not find.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppwidgetType3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appwidgetLayout;

  @NonNull
  public final ImageView imgBk;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView num;

  /**
   * Typed as Chronometer, so the view found under that ID must be a Chronometer or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final Chronometer time;

  private AppwidgetType3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appwidgetLayout, @NonNull ImageView imgBk, @NonNull TextView info,
      @NonNull TextView num, @NonNull Chronometer time) {
    this.rootView = rootView;
    this.appwidgetLayout = appwidgetLayout;
    this.imgBk = imgBk;
    this.info = info;
    this.num = num;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the new root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(2131558494, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetType3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      id = 2131362310;
      ImageView imgBk = ViewBindings.findChildViewById(rootView, id);
      if (imgBk == null) {
        break missingId;
      }

      // info and time use IDs from com.ixronia.mm_dym.R; the layout must define children with those
      // IDs.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // num uses a literal ID between two R-based lookups. If info is present but num is missing,
      // time is never looked up.
      id = 2131362610;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      Chronometer time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; appwidgetLayout and the root are the same
      // view.
      return new AppwidgetType3Binding((RelativeLayout) rootView, appwidgetLayout, imgBk, info, num,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
