/*
 * Binds the views of the period settings layout, whose root is a NestedScrollView, to typed final
 * fields. inflate creates the view tree and passes it to bind, and bind can also be called
 * directly on an existing root. bind looks up each required child by id and either constructs the
 * instance or throws, naming the first missing id. Once built, the instance only exposes the
 * stored views.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityPeriodsetBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which keeps its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout linBirthday;

  @NonNull
  public final LinearLayout linCycle;

  @NonNull
  public final LinearLayout linDay;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final TextView selBirthday;

  @NonNull
  public final TextView selCycle;

  @NonNull
  public final TextView selDay;

  @NonNull
  public final TextView selTime;

  @NonNull
  public final TextView xieyi;

  /**
   * Called only from bind, once all eleven child lookups have returned non-null views.
   */
  private ActivityPeriodsetBinding(@NonNull NestedScrollView rootView, @NonNull TextView commit,
      @NonNull LinearLayout layTime, @NonNull LinearLayout linBirthday,
      @NonNull LinearLayout linCycle, @NonNull LinearLayout linDay, @NonNull LinearLayout linTime,
      @NonNull TextView selBirthday, @NonNull TextView selCycle, @NonNull TextView selDay,
      @NonNull TextView selTime, @NonNull TextView xieyi) {
    this.rootView = rootView;
    this.commit = commit;
    this.layTime = layTime;
    this.linBirthday = linBirthday;
    this.linCycle = linCycle;
    this.linDay = linDay;
    this.linTime = linTime;
    this.selBirthday = selBirthday;
    this.selCycle = selCycle;
    this.selDay = selDay;
    this.selTime = selTime;
    this.xieyi = xieyi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root has no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPeriodsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout parameters. A true
    // attachToParent requires a non-null parent; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_periodset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodsetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, and a null result breaks out with that id intact. The first
    // missing view in the order commit through xieyi is therefore the one reported: a layout
    // lacking both selDay and xieyi reports selDay.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.layTime;
      LinearLayout layTime = ViewBindings.findChildViewById(rootView, id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.linBirthday;
      LinearLayout linBirthday = ViewBindings.findChildViewById(rootView, id);
      if (linBirthday == null) {
        break missingId;
      }

      id = R.id.linCycle;
      LinearLayout linCycle = ViewBindings.findChildViewById(rootView, id);
      if (linCycle == null) {
        break missingId;
      }

      id = R.id.linDay;
      LinearLayout linDay = ViewBindings.findChildViewById(rootView, id);
      if (linDay == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.selBirthday;
      TextView selBirthday = ViewBindings.findChildViewById(rootView, id);
      if (selBirthday == null) {
        break missingId;
      }

      id = R.id.selCycle;
      TextView selCycle = ViewBindings.findChildViewById(rootView, id);
      if (selCycle == null) {
        break missingId;
      }

      id = R.id.selDay;
      TextView selDay = ViewBindings.findChildViewById(rootView, id);
      if (selDay == null) {
        break missingId;
      }

      id = R.id.selTime;
      TextView selTime = ViewBindings.findChildViewById(rootView, id);
      if (selTime == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, even when
      // every child was found.
      return new ActivityPeriodsetBinding((NestedScrollView) rootView, commit, layTime,
          linBirthday, linCycle, linDay, linTime, selBirthday, selCycle, selDay, selTime, xieyi);
    }
    // Converts the stored id to its resource name so the message identifies the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
