/*
 * Gives typed access to the 22 required views of the activity_widget_edit layout: images, a card,
 * text and edit fields, containers of three layout kinds, two RecyclerViews and a SeekBar. inflate
 * builds the tree from the layout and always finishes through bind. bind looks each id up in a
 * fixed order and either builds the binding with all views or throws as soon as one is absent.
 * Instances are immutable, and getRoot returns the LinearLayout that wraps the whole tree.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityWidgetEditBinding implements ViewBinding {
  /**
   * The root, kept private and exposed through getRoot; it is the very view given to bind, so its
   * lifetime is tied to that view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView headImg2;

  @NonNull
  public final ImageView help;

  @NonNull
  public final LinearLayout layAlpha;

  @NonNull
  public final ConstraintLayout layHeadImg;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView proText;

  @NonNull
  public final RecyclerView recBk;

  @NonNull
  public final RecyclerView recColor;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView selTime;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTime;

  private ActivityWidgetEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardView, @NonNull TextView commit, @NonNull EditText edTitle,
      @NonNull ImageView headImg1, @NonNull ImageView headImg2, @NonNull ImageView help,
      @NonNull LinearLayout layAlpha, @NonNull ConstraintLayout layHeadImg,
      @NonNull LinearLayout layMenu, @NonNull LinearLayout layTime, @NonNull LinearLayout layTitle,
      @NonNull RelativeLayout layTop, @NonNull TextView proText, @NonNull RecyclerView recBk,
      @NonNull RecyclerView recColor, @NonNull SeekBar seekbar, @NonNull TextView selTime,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView titleText,
      @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.commit = commit;
    this.edTitle = edTitle;
    this.headImg1 = headImg1;
    this.headImg2 = headImg2;
    this.help = help;
    this.layAlpha = layAlpha;
    this.layHeadImg = layHeadImg;
    this.layMenu = layMenu;
    this.layTime = layTime;
    this.layTitle = layTitle;
    this.layTop = layTop;
    this.proText = proText;
    this.recBk = recBk;
    this.recColor = recColor;
    this.seekbar = seekbar;
    this.selTime = selTime;
    this.text1 = text1;
    this.text2 = text2;
    this.titleText = titleText;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not yet attached anywhere, as when it becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added with addView only when
    // requested, so inflation never attaches it on its own.
    View root = inflater.inflate(R.layout.activity_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetEditBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; the labeled block below exits to the throw with that
    // value still set.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so each result is cast to the declared type on assignment. A
      // view with this id but another class makes bind throw ClassCastException instead of the
      // missing-view exception.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // Field names are camel-case forms of the resource ids, so ed_title becomes edTitle. Both
      // underscore and camel-case ids occur in this layout, as with lay_time and layTop.
      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.headImg1;
      ImageView headImg1 = ViewBindings.findChildViewById(rootView, id);
      if (headImg1 == null) {
        break missingId;
      }

      id = R.id.headImg2;
      ImageView headImg2 = ViewBindings.findChildViewById(rootView, id);
      if (headImg2 == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.lay_alpha;
      LinearLayout layAlpha = ViewBindings.findChildViewById(rootView, id);
      if (layAlpha == null) {
        break missingId;
      }

      id = R.id.lay_headImg;
      // This id must name a ConstraintLayout, while neighbouring containers are LinearLayout or
      // RelativeLayout; changing a view's class in the layout changes the type expected here.
      ConstraintLayout layHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (layHeadImg == null) {
        break missingId;
      }

      id = R.id.lay_menu;
      LinearLayout layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.lay_time;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layTop;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.pro_text;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.rec_bk;
      // Only the RecyclerView instances are bound here; nothing in this class sets an adapter or
      // layout manager on them.
      RecyclerView recBk = ViewBindings.findChildViewById(rootView, id);
      if (recBk == null) {
        break missingId;
      }

      id = R.id.rec_color;
      RecyclerView recColor = ViewBindings.findChildViewById(rootView, id);
      if (recColor == null) {
        break missingId;
      }

      // The SeekBar is bound like any other view; its range and listener are left to whoever holds
      // this binding.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sel_time;
      TextView selTime = ViewBindings.findChildViewById(rootView, id);
      if (selTime == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 22 ids were found under this root.
      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is handed a root of another
      // class.
      return new ActivityWidgetEditBinding((LinearLayout) rootView, back, cardView, commit, edTitle,
          headImg1, headImg2, help, layAlpha, layHeadImg, layMenu, layTime, layTitle, layTop,
          proText, recBk, recColor, seekbar, selTime, text1, text2, titleText, titleTime);
    }
    // Reached only through a break. Example: if back through commit are found but ed_title is not,
    // id still equals R.id.ed_title and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
