/*
 * Binds the activity_login layout under a LinearLayout root: two EditTexts, ed_phone and ed_code,
 * and four TextViews, commit, login_wx, send_code and xieyi. inflate creates the tree and passes
 * it to bind. bind resolves the six ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Only a full set of views reaches the private constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * Typed as EditText, so a view of another class under ed_code makes bind throw
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView loginWx;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView xieyi;

  /**
   * Only bind calls this, once all six views are found, so none of the fields is ever null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText edCode, @NonNull EditText edPhone, @NonNull TextView loginWx,
      @NonNull TextView sendCode, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.commit = commit;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.loginWx = loginWx;
    this.sendCode = sendCode;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is commit, ed_code, ed_phone, login_wx, send_code, xieyi; if ed_phone and xieyi
    // were both missing, id would end as R.id.ed_phone and the message would name it.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.login_wx;
      TextView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all six lookups succeed, so a root of the
      // wrong type fails with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, commit, edCode, edPhone, loginWx,
          sendCode, xieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
