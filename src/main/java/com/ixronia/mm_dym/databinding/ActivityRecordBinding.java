/*
 * Binds the activity_record layout to typed, final references, so callers reach its thirty-eight
 * child views through fields instead of id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up every child id in a fixed order and hands the results
 * to the private constructor, and it can also wrap a tree inflated elsewhere. bind throws if the
 * layout root is not a RelativeLayout or if any child id is absent beneath it, so an instance
 * exists only when every field is non-null.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.mm_dym.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds no state beyond the view references set once in the constructor; the class is final and
 * its constructor private, so bind is the single way to obtain an instance.
 */
public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View, so callers get the root with its concrete type and no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout calculator;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView formula;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final View line;

  /**
   * bind assigns this from an unchecked generic lookup, so the layout element with this id must be
   * a MagicIndicator or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final TextView numAdd;

  @NonNull
  public final TextView numC;

  @NonNull
  public final TextView numCommit;

  /**
   * Unlike the neighbouring num fields this one is an ImageView, so the layout element for num_del
   * must be an ImageView or subclass for bind to succeed.
   */
  @NonNull
  public final ImageView numDel;

  @NonNull
  public final TextView numDian;

  @NonNull
  public final TextView numLess;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final RadioButton rShouru;

  @NonNull
  public final RadioButton rZhichu;

  @NonNull
  public final TextView recordAccount;

  @NonNull
  public final TextView recordNum;

  @NonNull
  public final EditText recordRemark;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final RadioGroup rgoupBill;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final View statusbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument unchanged. The parameter order must match the argument list in bind's
   * return statement exactly, because many neighbours share a type (there are twenty TextViews,
   * for instance) and a swapped pair would still compile.
   */
  private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout calculator, @NonNull ImageView close, @NonNull TextView formula,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout lin4, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView num0, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull TextView numAdd, @NonNull TextView numC,
      @NonNull TextView numCommit, @NonNull ImageView numDel, @NonNull TextView numDian,
      @NonNull TextView numLess, @NonNull LinearLayout points, @NonNull RadioButton rShouru,
      @NonNull RadioButton rZhichu, @NonNull TextView recordAccount, @NonNull TextView recordNum,
      @NonNull EditText recordRemark, @NonNull TextView recordTime, @NonNull RadioGroup rgoupBill,
      @NonNull TextView saveBtn, @NonNull View statusbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.calculator = calculator;
    this.close = close;
    this.formula = formula;
    this.lay1 = lay1;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numAdd = numAdd;
    this.numC = numC;
    this.numCommit = numCommit;
    this.numDel = numDel;
    this.numDian = numDian;
    this.numLess = numLess;
    this.points = points;
    this.rShouru = rShouru;
    this.rZhichu = rZhichu;
    this.recordAccount = recordAccount;
    this.recordNum = recordNum;
    this.recordRemark = recordRemark;
    this.recordTime = recordTime;
    this.rgoupBill = rgoupBill;
    this.saveBtn = saveBtn;
    this.statusbar = statusbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the root gets no
   * layout params from a parent and the caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build layout params for the root; it must be non-null
   * whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; that root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // Adding the view after inflation gives the same tree as letting the inflater attach it, while
    // keeping root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for each id in field order. ViewBindings.findChildViewById returns the
   * requested type without checking it, so an element whose class does not match its field fails
   * here with ClassCastException, while an absent id ends in the NullPointerException below. The
   * tree is not modified, so bind works on any already-inflated instance of this layout.
   */
  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a nested if chain: each failed lookup breaks out with id still
    // holding the id just tried, so only the first missing view is reported. For example, if back
    // and calculator are found but close is not, id holds the close id when the block exits, and
    // the later lookups are never made.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calculator;
      ConstraintLayout calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.formula;
      TextView formula = ViewBindings.findChildViewById(rootView, id);
      if (formula == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      // This id comes from the app's R class, not a numeric literal. The view in
      // the layout must use that same id, or this lookup fails.
      id = com.ixronia.mm_dym.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.num_0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_add;
      TextView numAdd = ViewBindings.findChildViewById(rootView, id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.num_c;
      TextView numC = ViewBindings.findChildViewById(rootView, id);
      if (numC == null) {
        break missingId;
      }

      id = R.id.num_commit;
      TextView numCommit = ViewBindings.findChildViewById(rootView, id);
      if (numCommit == null) {
        break missingId;
      }

      id = R.id.num_del;
      ImageView numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      id = R.id.num_dian;
      TextView numDian = ViewBindings.findChildViewById(rootView, id);
      if (numDian == null) {
        break missingId;
      }

      id = R.id.num_less;
      TextView numLess = ViewBindings.findChildViewById(rootView, id);
      if (numLess == null) {
        break missingId;
      }

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.r_shouru;
      RadioButton rShouru = ViewBindings.findChildViewById(rootView, id);
      if (rShouru == null) {
        break missingId;
      }

      id = R.id.r_zhichu;
      RadioButton rZhichu = ViewBindings.findChildViewById(rootView, id);
      if (rZhichu == null) {
        break missingId;
      }

      id = R.id.record_account;
      TextView recordAccount = ViewBindings.findChildViewById(rootView, id);
      if (recordAccount == null) {
        break missingId;
      }

      id = R.id.record_num;
      TextView recordNum = ViewBindings.findChildViewById(rootView, id);
      if (recordNum == null) {
        break missingId;
      }

      id = R.id.record_remark;
      EditText recordRemark = ViewBindings.findChildViewById(rootView, id);
      if (recordRemark == null) {
        break missingId;
      }

      id = R.id.record_time;
      TextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      id = R.id.rgoup_bill;
      RadioGroup rgoupBill = ViewBindings.findChildViewById(rootView, id);
      if (rgoupBill == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null. The cast assumes the layout
      // root is a RelativeLayout; a different root class throws ClassCastException even though
      // every child was found.
      return new ActivityRecordBinding((RelativeLayout) rootView, back, calculator, close, formula,
          lay1, lin1, lin2, lin3, lin4, line, magicIndicator, num0, num1, num2, num3, num4, num5,
          num6, num7, num8, num9, numAdd, numC, numCommit, numDel, numDian, numLess, points, rShouru,
          rZhichu, recordAccount, recordNum, recordRemark, recordTime, rgoupBill, saveBtn, statusbar,
          viewPager);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message names the view instead of showing a number; it throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
