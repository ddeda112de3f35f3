/*
 * Gives typed access to the views of one screen layout whose root is a ConstraintLayout, either by
 * inflating that layout or by wrapping a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id and hands them, with the cast
 * root, to the private constructor. Every public field is therefore non-null whenever an instance
 * exists. If any child is absent, bind throws a NullPointerException naming the first missing id
 * rather than returning a partly filled binding.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixronia.mm_dym.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so a
 * binding keeps pointing at the same view objects for as long as it lives.
 */
public final class ActivityBillcheckBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the very view passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioButton btnNian;

  @NonNull
  public final RadioButton btnYue;

  @NonNull
  public final CheckBox exportBox;

  @NonNull
  public final TextView exportText;

  @NonNull
  public final TextView homeBudget;

  @NonNull
  public final TextView homeBudgetText;

  @NonNull
  public final TextView homeExpenditure;

  @NonNull
  public final TextView homeIncome;

  @NonNull
  public final RecyclerView homeRec;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final LinearLayout layExport;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView monthLeft;

  @NonNull
  public final ImageView monthRight;

  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final ImageView search;

  @NonNull
  public final View statusbar;

  @NonNull
  public final SwipeRefreshLayout sweipview;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView titleSpinner;

  /**
   * Only stores references; every null check happens in bind before this runs, which is what lets
   * the fields carry NonNull.
   */
  private ActivityBillcheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RadioButton btnNian, @NonNull RadioButton btnYue, @NonNull CheckBox exportBox,
      @NonNull TextView exportText, @NonNull TextView homeBudget, @NonNull TextView homeBudgetText,
      @NonNull TextView homeExpenditure, @NonNull TextView homeIncome,
      @NonNull RecyclerView homeRec, @NonNull RelativeLayout lay2, @NonNull LinearLayout layExport,
      @NonNull ConstraintLayout layout1, @NonNull RelativeLayout layoutTop,
      @NonNull TextView month, @NonNull ImageView monthLeft, @NonNull ImageView monthRight,
      @NonNull RadioGroup radGroup, @NonNull ImageView search, @NonNull View statusbar,
      @NonNull SwipeRefreshLayout sweipview, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView titleSpinner) {
    this.rootView = rootView;
    this.back = back;
    this.btnNian = btnNian;
    this.btnYue = btnYue;
    this.exportBox = exportBox;
    this.exportText = exportText;
    this.homeBudget = homeBudget;
    this.homeBudgetText = homeBudgetText;
    this.homeExpenditure = homeExpenditure;
    this.homeIncome = homeIncome;
    this.homeRec = homeRec;
    this.lay2 = lay2;
    this.layExport = layExport;
    this.layout1 = layout1;
    this.layoutTop = layoutTop;
    this.month = month;
    this.monthLeft = monthLeft;
    this.monthRight = monthRight;
    this.radGroup = radGroup;
    this.search = search;
    this.statusbar = statusbar;
    this.sweipview = sweipview;
    this.text1 = text1;
    this.text2 = text2;
    this.titleSpinner = titleSpinner;
  }

  /**
   * Returns the view that bind received, with the narrower ConstraintLayout type in place of the
   * plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityBillcheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params are built for that container, and attaching is left to the explicit addView below.
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing the exception
    // comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and holds every required id somewhere
   * below it; the lookups run in a fixed order and stop at the first failure.
   */
  @NonNull
  public static ActivityBillcheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // The return at the end of this block is reached only when no break fired; any break jumps
    // straight to the error code after the block.
    missingId: {
      id = 2131361927;
      // findChildViewById searches the views under rootView and yields null when none has this id,
      // which is the only signal the checks below rely on.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131361985;
      RadioButton btnNian = ViewBindings.findChildViewById(rootView, id);
      if (btnNian == null) {
        break missingId;
      }

      id = 2131361989;
      RadioButton btnYue = ViewBindings.findChildViewById(rootView, id);
      if (btnYue == null) {
        break missingId;
      }

      id = 2131362209;
      CheckBox exportBox = ViewBindings.findChildViewById(rootView, id);
      if (exportBox == null) {
        break missingId;
      }

      id = 2131362210;
      TextView exportText = ViewBindings.findChildViewById(rootView, id);
      if (exportText == null) {
        break missingId;
      }

      id = 2131362275;
      TextView homeBudget = ViewBindings.findChildViewById(rootView, id);
      if (homeBudget == null) {
        break missingId;
      }

      id = 2131362276;
      TextView homeBudgetText = ViewBindings.findChildViewById(rootView, id);
      if (homeBudgetText == null) {
        break missingId;
      }

      id = 2131362279;
      TextView homeExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (homeExpenditure == null) {
        break missingId;
      }

      id = 2131362280;
      TextView homeIncome = ViewBindings.findChildViewById(rootView, id);
      if (homeIncome == null) {
        break missingId;
      }

      id = 2131362282;
      RecyclerView homeRec = ViewBindings.findChildViewById(rootView, id);
      if (homeRec == null) {
        break missingId;
      }

      id = 2131362355;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = 2131362411;
      LinearLayout layExport = ViewBindings.findChildViewById(rootView, id);
      if (layExport == null) {
        break missingId;
      }

      id = 2131362434;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131362435;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131362532;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = 2131362534;
      ImageView monthLeft = ViewBindings.findChildViewById(rootView, id);
      if (monthLeft == null) {
        break missingId;
      }

      id = 2131362539;
      ImageView monthRight = ViewBindings.findChildViewById(rootView, id);
      if (monthRight == null) {
        break missingId;
      }

      id = 2131362680;
      RadioGroup radGroup = ViewBindings.findChildViewById(rootView, id);
      if (radGroup == null) {
        break missingId;
      }

      id = 2131362764;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = 2131362853;
      // Typed as plain View, so a view of any class carrying this id satisfies the lookup.
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = 2131362867;
      SwipeRefreshLayout sweipview = ViewBindings.findChildViewById(rootView, id);
      if (sweipview == null) {
        break missingId;
      }

      id = 2131362895;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This id comes from the app's R class, not a literal, so the layout's view must
      // carry that same id.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131362944;
      TextView titleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleSpinner == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all lookups have passed, not with the missing-view error.
      return new ActivityBillcheckBinding((ConstraintLayout) rootView, back, btnNian, btnYue,
          exportBox, exportText, homeBudget, homeBudgetText, homeExpenditure, homeIncome, homeRec,
          lay2, layExport, layout1, layoutTop, month, monthLeft, monthRight, radGroup, search,
          statusbar, sweipview, text1, text2, titleSpinner);
    }
    // Reached only through a break, so id is the one whose lookup just returned null;
    // getResourceName turns it into the resource's package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
