/*
 * Binds a FrameLayout-rooted layout to four children: a FrameLayout, an EditText, a RecyclerView
 * and a Switch. inflate produces the tree and always finishes in bind. bind checks the four ids in
 * order and constructs the instance only when all are present; otherwise it throws with the first
 * missing view's name. getRoot returns the root as a FrameLayout.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoticeHygieneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addTime;

  /**
   * The binding reads nothing from this EditText, so its text is whatever the layout or the caller
   * sets.
   */
  @NonNull
  public final EditText editInfo;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final Switch switch1;

  private ActivityNoticeHygieneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addTime, @NonNull EditText editInfo, @NonNull RecyclerView recView,
      @NonNull Switch switch1) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.editInfo = editInfo;
    this.recView = recView;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeHygieneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeHygieneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558465, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeHygieneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: only the
      // first absent one, checked from addTime to switch1, is named.
      id = 2131361887;
      FrameLayout addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      id = 2131362139;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = 2131362708;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = 2131362869;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // The cast to FrameLayout matches the return type of getRoot; a root of another class fails
      // here with a ClassCastException.
      return new ActivityNoticeHygieneBinding((FrameLayout) rootView, addTime, editInfo, recView,
          switch1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
