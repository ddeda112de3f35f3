/*
 * Holds typed references to the eight child views of the item_diary_calendar1 layout under a
 * RelativeLayout root, including a Material ShapeableImageView icon and a plain View line. Both
 * inflate methods build the tree and hand it to bind. bind looks up each child by ID in a fixed
 * order and either passes all of them to the private constructor or throws, naming the first
 * missing view. The fields are final and set once.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.mm_dym.R;

public final class ItemDiaryCalendar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView del;

  /**
   * ShapeableImageView comes from the Material Components library; the view under icon must be of
   * that class for the typed lookup to fit.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final LinearLayout layImg;

  @NonNull
  public final FrameLayout layTime;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller, and it passes views already checked for null in the same
   * order as these parameters.
   */
  private ItemDiaryCalendar1Binding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView del, @NonNull ShapeableImageView icon, @NonNull LinearLayout layImg,
      @NonNull FrameLayout layTime, @NonNull View line, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.del = del;
    this.icon = icon;
    this.layImg = layImg;
    this.layTime = layTime;
    this.line = line;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryCalendar1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryCalendar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, supplies layout params, and addView
    // below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_calendar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryCalendar1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID name.
    int id;
    // The order is content, del, icon, lay_img, lay_time, line, name, time. If icon and name were
    // both absent, the break happens at icon, and name is never looked up.
    missingId: {
      // content, icon, line and time take IDs from the app's R class.
      // Each must match the ID in item_diary_calendar1,
      // or the lookup returns null and bind throws.
      id = com.ixronia.mm_dym.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = com.ixronia.mm_dym.R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lay_img;
      LinearLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.lay_time;
      FrameLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = com.ixronia.mm_dym.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.ixronia.mm_dym.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything but a RelativeLayout,
      // even after every lookup has succeeded.
      return new ItemDiaryCalendar1Binding((RelativeLayout) rootView, content, del, icon, layImg,
          layTime, line, name, time);
    }
    // Reached only by a break, so id holds the first missing view's ID and getResourceName gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
