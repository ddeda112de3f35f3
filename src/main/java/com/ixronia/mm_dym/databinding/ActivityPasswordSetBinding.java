/*
 * Binds the activity_password_set layout, whose root is a LinearLayout, to seven typed view
 * fields: three FrameLayouts, two TextViews and two Switch widgets. inflate builds the tree from
 * the resource and passes its root to bind, and bind can also be called on an existing tree. bind
 * looks up every view before constructing the binding, so a layout missing any of them fails at
 * bind time with that id's resource name in the message.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityPasswordSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editEmail;

  @NonNull
  public final FrameLayout layFingerprint;

  @NonNull
  public final FrameLayout layPassword;

  @NonNull
  public final TextView passwordApp;

  @NonNull
  public final TextView passwordDiary;

  @NonNull
  public final Switch stateFingerprint;

  @NonNull
  public final Switch statePassword;

  private ActivityPasswordSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout editEmail, @NonNull FrameLayout layFingerprint,
      @NonNull FrameLayout layPassword, @NonNull TextView passwordApp,
      @NonNull TextView passwordDiary, @NonNull Switch stateFingerprint,
      @NonNull Switch statePassword) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.layFingerprint = layFingerprint;
    this.layPassword = layPassword;
    this.passwordApp = passwordApp;
    this.passwordDiary = passwordDiary;
    this.stateFingerprint = stateFingerprint;
    this.statePassword = statePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_set, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so a break leaves it on the view that was not found.
    // Order decides only which miss is reported: with lay_password and statePassword both absent,
    // the error names lay_password, the first one reached.
    missingId: {
      id = R.id.edit_email;
      FrameLayout editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.lay_fingerprint;
      FrameLayout layFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (layFingerprint == null) {
        break missingId;
      }

      id = R.id.lay_password;
      FrameLayout layPassword = ViewBindings.findChildViewById(rootView, id);
      if (layPassword == null) {
        break missingId;
      }

      id = R.id.passwordApp;
      TextView passwordApp = ViewBindings.findChildViewById(rootView, id);
      if (passwordApp == null) {
        break missingId;
      }

      id = R.id.passwordDiary;
      TextView passwordDiary = ViewBindings.findChildViewById(rootView, id);
      if (passwordDiary == null) {
        break missingId;
      }

      id = R.id.stateFingerprint;
      Switch stateFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (stateFingerprint == null) {
        break missingId;
      }

      id = R.id.statePassword;
      Switch statePassword = ViewBindings.findChildViewById(rootView, id);
      if (statePassword == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all seven lookups succeed; a root of another
      // type throws ClassCastException.
      return new ActivityPasswordSetBinding((LinearLayout) rootView, editEmail, layFingerprint,
          layPassword, passwordApp, passwordDiary, stateFingerprint, statePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
