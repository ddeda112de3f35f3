/*
 * Holds typed references to the parts of the title_bar_layout layout, whose root is a TitleBar.
 * The inflate overloads inflate the layout and pass it to bind, and bind may also wrap an existing
 * view. bind resolves five child views, takes the root itself as titleBarLayout, then resolves
 * title_bar_rr, throwing with the resource name of the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.TitleBar;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final ImageView mainTitleBarBottomLine;

  @NonNull
  public final TextView mainTitleBarCenterText;

  @NonNull
  public final ImageView mainTitleBarLeftImage;

  @NonNull
  public final ImageView mainTitleBarRightImage;

  @NonNull
  public final TextView mainTitleBarRightText;

  /**
   * Refers to the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final TitleBar titleBarLayout;

  @NonNull
  public final RelativeLayout titleBarRr;

  private TitleBarLayoutBinding(@NonNull TitleBar rootView,
      @NonNull ImageView mainTitleBarBottomLine, @NonNull TextView mainTitleBarCenterText,
      @NonNull ImageView mainTitleBarLeftImage, @NonNull ImageView mainTitleBarRightImage,
      @NonNull TextView mainTitleBarRightText, @NonNull TitleBar titleBarLayout,
      @NonNull RelativeLayout titleBarRr) {
    this.rootView = rootView;
    this.mainTitleBarBottomLine = mainTitleBarBottomLine;
    this.mainTitleBarCenterText = mainTitleBarCenterText;
    this.mainTitleBarLeftImage = mainTitleBarLeftImage;
    this.mainTitleBarRightImage = mainTitleBarRightImage;
    this.mainTitleBarRightText = mainTitleBarRightText;
    this.titleBarLayout = titleBarLayout;
    this.titleBarRr = titleBarRr;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the title bar detached and its layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added by hand
    // below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the message after a break names the first missing
    // view in the order bottom line, center text, left image, right image, right text,
    // title_bar_rr.
    int id;
    missingId: {
      id = R.id.main_title_bar_bottom_line;
      // The found view is cast to the local's declared type, so a view with this ID but the wrong
      // widget class throws a ClassCastException.
      ImageView mainTitleBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarBottomLine == null) {
        break missingId;
      }

      id = R.id.main_title_bar_center_text;
      TextView mainTitleBarCenterText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarCenterText == null) {
        break missingId;
      }

      id = R.id.main_title_bar_left_image;
      ImageView mainTitleBarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarLeftImage == null) {
        break missingId;
      }

      id = R.id.main_title_bar_right_image;
      ImageView mainTitleBarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarRightImage == null) {
        break missingId;
      }

      id = R.id.main_title_bar_right_text;
      TextView mainTitleBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBarRightText == null) {
        break missingId;
      }

      // The root is cast before the last lookup, so a root that is not a TitleBar throws a
      // ClassCastException even when title_bar_rr is missing; the root is not searched by ID.
      TitleBar titleBarLayout = (TitleBar) rootView;

      id = R.id.title_bar_rr;
      // The search covers descendants of the root, which is why the root's own ID needs no lookup
      // above.
      RelativeLayout titleBarRr = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRr == null) {
        break missingId;
      }

      return new TitleBarLayoutBinding((TitleBar) rootView, mainTitleBarBottomLine,
          mainTitleBarCenterText, mainTitleBarLeftImage, mainTitleBarRightImage,
          mainTitleBarRightText, titleBarLayout, titleBarRr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
