/*
 * Holds typed references to the eight views of the activity_forgetpwd layout, whose top view is a
 * RelativeLayout. inflate produces the view tree and passes it to bind. bind looks each view up by
 * id in a fixed order and stops at the first one missing. A complete set is wrapped in the holder,
 * whose public final fields callers read directly.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityForgetpwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView login1;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatCheckBox xieyi;

  @NonNull
  public final TextView xieyiText;

  /**
   * Reached only from bind with all eight views present, so none of the fields can be null.
   */
  private ActivityForgetpwdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView hint, @NonNull ImageView icon, @NonNull TextView login,
      @NonNull TextView login1, @NonNull TextView name, @NonNull AppCompatCheckBox xieyi,
      @NonNull TextView xieyiText) {
    this.rootView = rootView;
    this.back = back;
    this.hint = hint;
    this.icon = icon;
    this.login = login;
    this.login1 = login1;
    this.name = name;
    this.xieyi = xieyi;
    this.xieyiText = xieyiText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching. The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the result. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgetpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error message can name the missing one.
    int id;
    // Every break jumps past the return to the error path below, carrying the id of the first
    // absent view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // login and login1 are separate TextViews with their own ids. Both must exist in the layout.
      id = R.id.login1;
      TextView login1 = ViewBindings.findChildViewById(rootView, id);
      if (login1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xieyi;
      // The xieyi checkbox is typed as AppCompatCheckBox.
      AppCompatCheckBox xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The xieyiText field is read from the id xieyi_text.
      id = R.id.xieyi_text;
      TextView xieyiText = ViewBindings.findChildViewById(rootView, id);
      if (xieyiText == null) {
        break missingId;
      }

      // A top view that is not a RelativeLayout throws ClassCastException here.
      return new ActivityForgetpwdBinding((RelativeLayout) rootView, back, hint, icon, login, login1,
          name, xieyi, xieyiText);
    }
    // Resolves the numeric id to a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
