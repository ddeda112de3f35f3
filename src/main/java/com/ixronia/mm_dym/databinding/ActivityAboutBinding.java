/*
 * Binds the about-screen layout: inflate builds the view tree, then bind finds ten required child
 * views by id and stores them in public final fields. If any view is absent, bind throws instead
 * of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final TextView info;

  @NonNull
  public final FrameLayout layFankui;

  @NonNull
  public final RelativeLayout layXieyi;

  @NonNull
  public final RelativeLayout layYinsi;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView version1;

  @NonNull
  public final TextView version2;

  /**
   * Private so that instances come only from bind, which has already checked every view against
   * null.
   */
  private ActivityAboutBinding(@NonNull FrameLayout rootView, @NonNull TextView beian,
      @NonNull TextView info, @NonNull FrameLayout layFankui, @NonNull RelativeLayout layXieyi,
      @NonNull RelativeLayout layYinsi, @NonNull ImageView logo, @NonNull TextView name,
      @NonNull TextView update, @NonNull TextView version1, @NonNull TextView version2) {
    this.rootView = rootView;
    this.beian = beian;
    this.info = info;
    this.layFankui = layFankui;
    this.layXieyi = layXieyi;
    this.layYinsi = layYinsi;
    this.logo = logo;
    this.name = name;
    this.update = update;
    this.version1 = version1;
    this.version2 = version2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add getRoot() to the
   * screen.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root that bind expects.
    // The view is added by hand afterwards, which means attachToParent=true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the first view that was
    // not found, and the error message below names it.
    missingId: {
      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_fankui;
      FrameLayout layFankui = ViewBindings.findChildViewById(rootView, id);
      if (layFankui == null) {
        break missingId;
      }

      id = R.id.lay_xieyi;
      RelativeLayout layXieyi = ViewBindings.findChildViewById(rootView, id);
      if (layXieyi == null) {
        break missingId;
      }

      id = R.id.lay_yinsi;
      RelativeLayout layYinsi = ViewBindings.findChildViewById(rootView, id);
      if (layYinsi == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version1;
      TextView version1 = ViewBindings.findChildViewById(rootView, id);
      if (version1 == null) {
        break missingId;
      }

      id = R.id.version2;
      TextView version2 = ViewBindings.findChildViewById(rootView, id);
      if (version2 == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((FrameLayout) rootView, beian, info, layFankui, layXieyi,
          layYinsi, logo, name, update, version1, version2);
    }
    // Turns the id into its full resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
