/*
 * Turns the inflated settings screen into typed view references that are checked once, at bind
 * time. inflate builds the view tree from R.layout.activity_setting and hands it to bind. bind
 * resolves six ids in declaration order and throws on the first absent one, so a returned binding
 * never holds a null field. Three fields are RelativeLayouts and three are TextViews, all read
 * directly as public finals.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.activity_setting, a LinearLayout root holding about_exit, set1, set3,
 * setting_cache, setting_cache_text and zhuxiao.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutExit;

  @NonNull
  public final RelativeLayout set1;

  @NonNull
  public final RelativeLayout set3;

  @NonNull
  public final RelativeLayout settingCache;

  @NonNull
  public final TextView settingCacheText;

  @NonNull
  public final TextView zhuxiao;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutExit,
      @NonNull RelativeLayout set1, @NonNull RelativeLayout set3,
      @NonNull RelativeLayout settingCache, @NonNull TextView settingCacheText,
      @NonNull TextView zhuxiao) {
    this.rootView = rootView;
    this.aboutExit = aboutExit;
    this.set1 = set1;
    this.set3 = set3;
    this.settingCache = settingCache;
    this.settingCacheText = settingCacheText;
    this.zhuxiao = zhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches with addView only on request; a null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order about_exit, set1, set3, setting_cache, setting_cache_text, zhuxiao,
    // and that order decides which id is reported when several are missing.
    missingId: {
      id = R.id.about_exit;
      TextView aboutExit = ViewBindings.findChildViewById(rootView, id);
      if (aboutExit == null) {
        break missingId;
      }

      id = R.id.set1;
      RelativeLayout set1 = ViewBindings.findChildViewById(rootView, id);
      if (set1 == null) {
        break missingId;
      }

      id = R.id.set3;
      RelativeLayout set3 = ViewBindings.findChildViewById(rootView, id);
      if (set3 == null) {
        break missingId;
      }

      id = R.id.setting_cache;
      RelativeLayout settingCache = ViewBindings.findChildViewById(rootView, id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.setting_cache_text;
      TextView settingCacheText = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheText == null) {
        break missingId;
      }

      id = R.id.zhuxiao;
      TextView zhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiao == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, aboutExit, set1, set3,
          settingCache, settingCacheText, zhuxiao);
    }
    // For example, a layout lacking both set3 and zhuxiao breaks at set3, and the message carries
    // set3's full resource name, ending in id/set3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
