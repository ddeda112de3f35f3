/*
 * Wraps an inflated LinearLayout-rooted layout and exposes six of its children as final fields:
 * four TextViews, one RelativeLayout and one ImageView. inflate produces the view tree and hands
 * it to bind. bind resolves each child by id in a fixed order and calls the private constructor
 * only if all six exist, so a caller holding an instance can use every field without null checks.
 * getRoot returns the same view that bind received.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  /**
   * The lookup in bind is typed by this declaration, so a child with this id but of another class
   * fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layTixian;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull RelativeLayout layTixian, @NonNull TextView loginType, @NonNull ImageView mineIcon,
      @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.layTixian = layTixian;
    this.loginType = loginType;
    this.mineIcon = mineIcon;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root then carries no
    // parent-derived layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558461, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps root pointing at the
    // inflated layout, which bind needs as its search root and cast target.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so later views are never searched
      // once one is absent.
      id = 2131361955;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = 2131362390;
      RelativeLayout layTixian = ViewBindings.findChildViewById(rootView, id);
      if (layTixian == null) {
        break missingId;
      }

      id = 2131362483;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      id = 2131362529;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = 2131362578;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131363002;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityMineInfoBinding((LinearLayout) rootView, birthday, layTixian, loginType,
          mineIcon, name, type);
    }
    // getResourceName turns the failing id back into its package:type/entry name for the message.
    // If the id has no resource name it throws Resources.NotFoundException, which then replaces
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
