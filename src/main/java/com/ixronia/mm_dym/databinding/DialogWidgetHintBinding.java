/*
 * Inflates or wraps the dialog_widget_hint view tree and exposes seven children as typed fields:
 * close, commit, dian1 to dian3, hint and a ViewPager named viewpage. Creation goes through
 * inflate and then bind, where each id is looked up in a fixed order. The first id not found
 * aborts with a NullPointerException carrying its resource name, so a returned binding always
 * holds all seven views.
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
import androidx.viewpager.widget.ViewPager;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_widget_hint, a LinearLayout root holding close, commit, dian1,
 * dian2, dian3, hint and viewpage.
 */
public final class DialogWidgetHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  /**
   * dian1, dian2 and dian3 are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View dian1;

  @NonNull
  public final View dian2;

  @NonNull
  public final View dian3;

  @NonNull
  public final TextView hint;

  /**
   * The ViewPager is bound as found, and this class sets nothing on it.
   */
  @NonNull
  public final ViewPager viewpage;

  private DialogWidgetHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull View dian1, @NonNull View dian2, @NonNull View dian3,
      @NonNull TextView hint, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.dian1 = dian1;
    this.dian2 = dian2;
    this.dian3 = dian3;
    this.hint = hint;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. Attaching, if requested, goes
    // through addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_widget_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetHintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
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

      // The three dian lookups run between commit and hint. When several views are missing, the
      // exception names the earliest in the order close, commit, dian1 to dian3, hint, viewpage.
      id = R.id.dian1;
      View dian1 = ViewBindings.findChildViewById(rootView, id);
      if (dian1 == null) {
        break missingId;
      }

      id = R.id.dian2;
      View dian2 = ViewBindings.findChildViewById(rootView, id);
      if (dian2 == null) {
        break missingId;
      }

      id = R.id.dian3;
      View dian3 = ViewBindings.findChildViewById(rootView, id);
      if (dian3 == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded, and the cast requires the
      // inflated root to be a LinearLayout.
      return new DialogWidgetHintBinding((LinearLayout) rootView, close, commit, dian1, dian2,
          dian3, hint, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
