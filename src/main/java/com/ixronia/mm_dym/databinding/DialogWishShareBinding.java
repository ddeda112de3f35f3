/*
 * Wraps the dialog_wish_share layout in a typed holder for its LinearLayout root and five
 * children: two ImageViews, one nested LinearLayout and two TextViews. Callers inflate or bind
 * once and afterwards use the public final fields. bind is the only path that creates an instance,
 * and it fails fast when a view is absent.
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

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_wish_share, a LinearLayout root holding icon_download, lay_info,
 * qrcode, weixin and wxquan.
 */
public final class DialogWishShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDownload;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView wxquan;

  private DialogWishShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconDownload,
      @NonNull LinearLayout layInfo, @NonNull ImageView qrcode, @NonNull TextView weixin,
      @NonNull TextView wxquan) {
    this.rootView = rootView;
    this.iconDownload = iconDownload;
    this.layInfo = layInfo;
    this.qrcode = qrcode;
    this.weixin = weixin;
    this.wxquan = wxquan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that bind always receives the layout's own root; had the
    // inflater attached it, the returned view would be the parent instead.
    View root = inflater.inflate(R.layout.dialog_wish_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups follow declaration order, icon_download to wxquan. findChildViewById searches below
    // rootView, so each id must belong to a descendant of the root.
    missingId: {
      id = R.id.icon_download;
      ImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.wxquan;
      TextView wxquan = ViewBindings.findChildViewById(rootView, id);
      if (wxquan == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new DialogWishShareBinding((LinearLayout) rootView, iconDownload, layInfo, qrcode,
          weixin, wxquan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the id's
    // resource name. For example, the message ends in :id/qrcode when only qrcode is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
