/*
 * Holds direct references to the twelve child views of one layout whose root is a
 * ConstraintLayout, so callers reach them through fields instead of repeated lookups. Either call
 * one of the inflate overloads, which hand the new root to bind, or call bind on a root inflated
 * elsewhere. bind resolves every child by id and builds the instance through the private
 * constructor. If any child is absent it throws, so a returned binding never holds a null field.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomefragmentBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns; bind casts the bound view to ConstraintLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final TextView days;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton homeBtn1;

  @NonNull
  public final RadioButton homeBtn2;

  @NonNull
  public final ImageView homeWish;

  @NonNull
  public final FrameLayout layDay;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final View statusbar;

  @NonNull
  public final ImageView titleTv;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes in views
   * it has already checked for null.
   */
  private LayoutHomefragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView analysis,
      @NonNull FrameLayout contentFragment, @NonNull TextView days, @NonNull RadioGroup group,
      @NonNull RadioButton homeBtn1, @NonNull RadioButton homeBtn2, @NonNull ImageView homeWish,
      @NonNull FrameLayout layDay, @NonNull ImageView record, @NonNull RelativeLayout relTop,
      @NonNull View statusbar, @NonNull ImageView titleTv) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.contentFragment = contentFragment;
    this.days = days;
    this.group = group;
    this.homeBtn1 = homeBtn1;
    this.homeBtn2 = homeBtn2;
    this.homeWish = homeWish;
    this.layDay = layDay;
    this.record = record;
    this.relTop = relTop;
    this.statusbar = statusbar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here so the call returns the layout's own root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(2131558755, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomefragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The id variable records the last id tried before a break. For example, if analysis and
    // contentFragment are found but days is not, id still holds the days id when control leaves
    // the block, and that id is the one named in the exception.
    missingId: {
      id = 2131361898;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = 2131362052;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = 2131362079;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = 2131362248;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362273;
      RadioButton homeBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn1 == null) {
        break missingId;
      }

      id = 2131362274;
      RadioButton homeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn2 == null) {
        break missingId;
      }

      id = 2131362270;
      ImageView homeWish = ViewBindings.findChildViewById(rootView, id);
      if (homeWish == null) {
        break missingId;
      }

      id = 2131362361;
      FrameLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = 2131362719;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = 2131362731;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      // statusbar is looked up as a plain View, so any view class under this id satisfies the
      // lookup.
      id = 2131362853;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = 2131362939;
      ImageView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutHomefragmentBinding((ConstraintLayout) rootView, analysis, contentFragment,
          days, group, homeBtn1, homeBtn2, homeWish, layDay, record, relTop, statusbar, titleTv);
    }
    // This is reached only after a break; the numeric id is turned into its resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
