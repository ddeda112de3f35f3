/*
 * Holds direct references to the views of the activity_jinqi_day layout, so callers need no
 * separate lookups. Callers either call inflate, which builds the layout with a LayoutInflater and
 * passes the new root to bind, or call bind on a tree already inflated from that layout. bind
 * looks up all twenty-one child views by id and throws on the first one it cannot find. Only when
 * every lookup succeeds does it run the private constructor, so a built instance never holds a
 * null view. The root must be a RelativeLayout, which getRoot returns.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.MyScrollView;

/**
 * Every view field is final and is set once by the private constructor, which only bind calls, so
 * an instance does not change after it is built.
 */
public final class ActivityJinqiDayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgJisu;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final TextView info5;

  @NonNull
  public final TextView info6;

  @NonNull
  public final TextView info7;

  @NonNull
  public final TextView info8;

  @NonNull
  public final TextView info9;

  @NonNull
  public final LinearLayout layMore;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final RecyclerView recView;

  /**
   * Typed as MyScrollView, so if the view under this id is of another class, the assignment in
   * bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  /**
   * Only bind reaches this, after every lookup has returned a view, so no argument is null here;
   * the arguments follow the field order.
   */
  private ActivityJinqiDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgJisu, @NonNull TextView info1, @NonNull TextView info2,
      @NonNull TextView info3, @NonNull TextView info4, @NonNull TextView info5,
      @NonNull TextView info6, @NonNull TextView info7, @NonNull TextView info8,
      @NonNull TextView info9, @NonNull LinearLayout layMore, @NonNull RelativeLayout layTop,
      @NonNull ImageView mainImg, @NonNull RecyclerView recView, @NonNull MyScrollView scrollView,
      @NonNull TextView title, @NonNull ImageView titleImg, @NonNull TextView titleText,
      @NonNull TextView titleText1, @NonNull TextView titleText2) {
    this.rootView = rootView;
    this.back = back;
    this.imgJisu = imgJisu;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.info8 = info8;
    this.info9 = info9;
    this.layMore = layMore;
    this.layTop = layTop;
    this.mainImg = mainImg;
    this.recView = recView;
    this.scrollView = scrollView;
    this.title = title;
    this.titleImg = titleImg;
    this.titleText = titleText;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityJinqiDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it and a
   * null parent fails there.
   */
  @NonNull
  public static ActivityJinqiDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout root rather than the
    // parent, and bind needs that root; a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_jinqi_day, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while root keeps pointing at the new view.
      parent.addView(root);
    }
    // If a child id is missing, this throws after the root may already have been added to parent,
    // and the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityJinqiDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, and a failed check breaks out of this labelled block, so
    // afterwards id names the first missing view in the order below; if info1 and title were both
    // absent, id would hold R.id.info1.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_jisu;
      ImageView imgJisu = ViewBindings.findChildViewById(rootView, id);
      if (imgJisu == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      TextView info4 = ViewBindings.findChildViewById(rootView, id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info5;
      TextView info5 = ViewBindings.findChildViewById(rootView, id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info6;
      TextView info6 = ViewBindings.findChildViewById(rootView, id);
      if (info6 == null) {
        break missingId;
      }

      id = R.id.info7;
      TextView info7 = ViewBindings.findChildViewById(rootView, id);
      if (info7 == null) {
        break missingId;
      }

      id = R.id.info8;
      TextView info8 = ViewBindings.findChildViewById(rootView, id);
      if (info8 == null) {
        break missingId;
      }

      id = R.id.info9;
      TextView info9 = ViewBindings.findChildViewById(rootView, id);
      if (info9 == null) {
        break missingId;
      }

      id = R.id.lay_more;
      LinearLayout layMore = ViewBindings.findChildViewById(rootView, id);
      if (layMore == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The root is cast here, so a root
      // that is not a RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ActivityJinqiDayBinding((RelativeLayout) rootView, back, imgJisu, info1, info2,
          info3, info4, info5, info6, info7, info8, info9, layMore, layTop, mainImg, recView,
          scrollView, title, titleImg, titleText, titleText1, titleText2);
    }
    // Turns the numeric id into its full resource name, one ending in id/img_jisu for example, so
    // the message points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and callers are
    // not made to handle it at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
