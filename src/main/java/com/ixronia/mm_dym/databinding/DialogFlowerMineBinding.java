/*
 * Connects the dialog_flower_mine layout to typed fields: a LinearLayout root holding an ImageView
 * close, three TextViews (commit, info and num_v) and a RecyclerView, rec_view. inflate creates
 * the tree and hands its root to bind. bind resolves the five ids in the order close, commit,
 * info, num_v, rec_view and constructs the binding only if all are found. The field values never
 * change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_flower_mine, a LinearLayout root holding close, commit, info,
 * num_v and rec_view.
 */
public final class DialogFlowerMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView numV;

  @NonNull
  public final RecyclerView recView;

  private DialogFlowerMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull TextView info, @NonNull TextView numV,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.info = info;
    this.numV = numV;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlowerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.dialog_flower_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowerMineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // Lookups stop at the first null: with close missing, none of the other four ids are
      // searched.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.num_v;
      TextView numV = ViewBindings.findChildViewById(rootView, id);
      if (numV == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // All five checks have passed; what remains is the LinearLayout cast, which throws
      // ClassCastException on a different root type.
      return new DialogFlowerMineBinding((LinearLayout) rootView, close, commit, info, numV,
          recView);
    }
    // The name of the id set just before the break goes into the message, for example R.id.num_v
    // if only num_v is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
