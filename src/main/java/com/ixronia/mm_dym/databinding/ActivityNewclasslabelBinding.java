/*
 * Binds a ConstraintLayout-rooted layout to six children: two RelativeLayouts, an ImageView, a
 * MagicIndicator, a RecyclerView and a plain View. Callers get an instance from inflate, which
 * always routes through bind, or from bind on a view they already have. bind checks every child
 * before constructing, so a partially bound instance never exists. The root is a ConstraintLayout
 * rather than the LinearLayout roots used elsewhere, and the return type of getRoot follows it.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewclasslabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addclass;

  @NonNull
  public final RelativeLayout adelclass;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recView;

  /**
   * Typed only as View, so any widget with this id satisfies bind, and no subclass behavior can be
   * relied on through this field.
   */
  @NonNull
  public final View statusbar;

  private ActivityNewclasslabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addclass, @NonNull RelativeLayout adelclass, @NonNull ImageView back,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recView,
      @NonNull View statusbar) {
    this.rootView = rootView;
    this.addclass = addclass;
    this.adelclass = adelclass;
    this.back = back;
    this.magicIndicator = magicIndicator;
    this.recView = recView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewclasslabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewclasslabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with parent-derived
    // layout params while still returning the inflated root.
    View root = inflater.inflate(2131558463, parent, false);
    // When attaching, the root goes after parent's existing children, since addView without an
    // index appends.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewclasslabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131361889;
      RelativeLayout addclass = ViewBindings.findChildViewById(rootView, id);
      if (addclass == null) {
        break missingId;
      }

      id = 2131361890;
      RelativeLayout adelclass = ViewBindings.findChildViewById(rootView, id);
      if (adelclass == null) {
        break missingId;
      }

      id = 2131361927;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131362493;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = 2131362713;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = 2131362853;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // The cast must agree with the layout's root type, because getRoot relies on it to return a
      // ConstraintLayout without another check.
      return new ActivityNewclasslabelBinding((ConstraintLayout) rootView, addclass, adelclass, back,
          magicIndicator, recView, statusbar);
    }
    // Only reachable through a break from the labeled block; the successful path returns inside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
