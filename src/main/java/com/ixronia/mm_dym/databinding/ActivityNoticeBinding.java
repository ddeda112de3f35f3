/*
 * Binds a RelativeLayout-rooted screen to twelve children: three Switch widgets, a
 * NestedScrollView, a FrameLayout, a RelativeLayout, two TextViews, an ImageView and three plain
 * Views. inflate builds the view tree and passes it to bind. bind walks the twelve ids in a fixed
 * order, stops at the first missing view and throws with its resource name. Construction happens
 * only after every lookup succeeds, so each field is non-null once an instance exists. Calling
 * bind again on the same root yields a new instance that points at the same views.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixronia.mm_dym.R;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * bk, statusBar and statusBar1 are plain Views, so bind accepts any view type under these ids.
   */
  @NonNull
  public final View bk;

  @NonNull
  public final FrameLayout layNoticeHint;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View statusBar1;

  /**
   * The three Switch fields are separate widgets and the binding does not link their states, so
   * any grouping of them is up to the caller.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toPermission;

  private ActivityNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull View bk, @NonNull FrameLayout layNoticeHint, @NonNull RelativeLayout layTitle,
      @NonNull NestedScrollView scrollView, @NonNull View statusBar, @NonNull View statusBar1,
      @NonNull Switch switch1, @NonNull Switch switch2, @NonNull Switch switch3,
      @NonNull TextView titleText, @NonNull TextView toPermission) {
    this.rootView = rootView;
    this.back = back;
    this.bk = bk;
    this.layNoticeHint = layNoticeHint;
    this.layTitle = layTitle;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.statusBar1 = statusBar1;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.titleText = titleText;
    this.toPermission = toPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params for the root come only from whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given; attaching happens only on request.
    View root = inflater.inflate(2131558464, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131361927;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131361956;
      View bk = ViewBindings.findChildViewById(rootView, id);
      if (bk == null) {
        break missingId;
      }

      id = 2131362374;
      FrameLayout layNoticeHint = ViewBindings.findChildViewById(rootView, id);
      if (layNoticeHint == null) {
        break missingId;
      }

      id = 2131362389;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // Lookups go by id only, so the content inside this NestedScrollView is bound only where it
      // has its own field.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362850;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = 2131362851;
      View statusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar1 == null) {
        break missingId;
      }

      // switch1 to switch3 are looked up in order, so if switch2 is missing the exception names
      // switch2 and switch3 is never searched.
      id = 2131362869;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = 2131362870;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = 2131362871;
      Switch switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = 2131362946;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362954;
      TextView toPermission = ViewBindings.findChildViewById(rootView, id);
      if (toPermission == null) {
        break missingId;
      }

      // Thirteen arguments in a fixed order. Swapping two views of the same type, such as
      // statusBar and statusBar1, would still compile but give each field the other's view.
      return new ActivityNoticeBinding((RelativeLayout) rootView, back, bk, layNoticeHint, layTitle,
          scrollView, statusBar, statusBar1, switch1, switch2, switch3, titleText, toPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
