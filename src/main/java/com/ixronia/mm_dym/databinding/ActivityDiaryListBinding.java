/*
 * Holds typed references to the nine views of the activity_diary_list layout, whose top view is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind can also
 * wrap a tree that was inflated elsewhere. It looks up each required child by id and fills the
 * holder through the private constructor. Callers then read the public final fields directly, and
 * getRoot returns the top view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityDiaryListBinding implements ViewBinding {
  /**
   * The top view of the layout. It stays private and is reached only through getRoot, which
   * returns it as a RelativeLayout so no cast is needed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout laySwitch;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final ImageView statistics;

  @NonNull
  public final View statusbar;

  @NonNull
  public final Switch swithLock;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView write;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null once the object exists.
   */
  private ActivityDiaryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout laySwitch, @NonNull RecyclerView recView,
      @NonNull RelativeLayout relTop, @NonNull ImageView statistics, @NonNull View statusbar,
      @NonNull Switch swithLock, @NonNull TextView title, @NonNull ImageView write) {
    this.rootView = rootView;
    this.back = back;
    this.laySwitch = laySwitch;
    this.recView = recView;
    this.relTop = relTop;
    this.statistics = statistics;
    this.statusbar = statusbar;
    this.swithLock = swithLock;
    this.title = title;
    this.write = write;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params while keeping the inflated root as the
    // return value. Attaching is done separately by addView. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_diary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out, the code after the block knows which id
    // was absent.
    int id;
    // Lookups run in the listed order, and a break leaves the block at the first missing view.
    // Falling through to the return means all nine were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.laySwitch;
      FrameLayout laySwitch = ViewBindings.findChildViewById(rootView, id);
      if (laySwitch == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.statistics;
      ImageView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // The swithLock field is looked up under the id swith_lock.
      id = R.id.swith_lock;
      Switch swithLock = ViewBindings.findChildViewById(rootView, id);
      if (swithLock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.write;
      ImageView write = ViewBindings.findChildViewById(rootView, id);
      if (write == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other type throws ClassCastException here, even
      // though every child was found.
      return new ActivityDiaryListBinding((RelativeLayout) rootView, back, laySwitch, recView,
          relTop, statistics, statusbar, swithLock, title, write);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // write view produces a message ending in id/write.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
