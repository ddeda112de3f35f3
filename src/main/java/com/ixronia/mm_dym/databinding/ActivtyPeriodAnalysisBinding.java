/*
 * Holds typed references to the root and each id-bearing view of the activty_period_analysis
 * layout, so callers reach them as fields instead of doing repeated lookups. Creation runs one
 * way: an inflate overload builds the view tree and passes its root to bind. Bind resolves every
 * id in a fixed order before calling the private constructor. If any lookup comes back null, bind
 * throws with the resource name of the first missing id, so a returned instance has every field
 * set. Fields are final and never reassigned, so one instance stays tied to the one view tree it
 * was bound from.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.lihang.ShadowLayout;

/**
 * Exposes the layout's views as public final fields. The only state is the references themselves,
 * and all of them point into a single tree rooted at rootView.
 */
public final class ActivtyPeriodAnalysisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind fills it by casting the passed view to
   * RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView banner1;

  @NonNull
  public final TextView banner2;

  @NonNull
  public final ImageView bannerPeriod;

  @NonNull
  public final ImageView bannerSuggestion;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * ShadowLayout comes from the com.lihang library; this class only looks the view up and sets
   * nothing on it.
   */
  @NonNull
  public final ShadowLayout hint1;

  @NonNull
  public final TextView history;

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
  public final TextView infoPredict;

  @NonNull
  public final TextView lastPeriod;

  @NonNull
  public final FrameLayout layJingqi;

  @NonNull
  public final LinearLayout layJingqiState;

  @NonNull
  public final LinearLayout layLastPeriod;

  @NonNull
  public final LinearLayout layMark;

  /**
   * The three layNum containers pair by suffix with the num1 to num3 TextViews declared further
   * down. Bind resolves containers and texts independently, so each must carry its own id in the
   * layout.
   */
  @NonNull
  public final ShadowLayout layNum1;

  @NonNull
  public final ShadowLayout layNum2;

  @NonNull
  public final ShadowLayout layNum3;

  @NonNull
  public final LinearLayout layPredict;

  @NonNull
  public final FrameLayout layTitle;

  /**
   * The layType, info, moreType and recType fields form numbered sets of seven. Bind resolves each
   * one separately and in declaration order, so adding an eighth set means a new field,
   * constructor parameter, lookup and constructor argument.
   */
  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final LinearLayout layType3;

  @NonNull
  public final LinearLayout layType4;

  @NonNull
  public final LinearLayout layType5;

  @NonNull
  public final LinearLayout layType6;

  @NonNull
  public final LinearLayout layType7;

  /**
   * lin1, lin2 and lin4 are ShadowLayouts but lin3 is an ImageView, so code that treats the four
   * lin fields alike has to allow for the different type of lin3.
   */
  @NonNull
  public final ShadowLayout lin1;

  @NonNull
  public final ShadowLayout lin2;

  @NonNull
  public final ImageView lin3;

  @NonNull
  public final ShadowLayout lin4;

  @NonNull
  public final TextView linText1;

  @NonNull
  public final TextView linText2;

  @NonNull
  public final TextView linText3;

  @NonNull
  public final TextView linText4;

  @NonNull
  public final ShadowLayout moreJingqi;

  @NonNull
  public final TextView moreType1;

  @NonNull
  public final TextView moreType2;

  @NonNull
  public final TextView moreType3;

  @NonNull
  public final TextView moreType4;

  @NonNull
  public final TextView moreType5;

  @NonNull
  public final TextView moreType6;

  @NonNull
  public final TextView moreType7;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  /**
   * RecyclerViews are handed out as the layout inflated them. Nothing here sets a layout manager
   * or adapter, so callers must attach both before any items can show.
   */
  @NonNull
  public final RecyclerView recJingqi;

  @NonNull
  public final RecyclerView recPeriod;

  @NonNull
  public final RecyclerView recPredict;

  @NonNull
  public final RecyclerView recType1;

  @NonNull
  public final RecyclerView recType2;

  @NonNull
  public final RecyclerView recType3;

  @NonNull
  public final RecyclerView recType4;

  @NonNull
  public final RecyclerView recType5;

  @NonNull
  public final RecyclerView recType6;

  @NonNull
  public final RecyclerView recType7;

  @NonNull
  public final TextView suggestion1;

  @NonNull
  public final TextView suggestion2;

  @NonNull
  public final TextView suggestion3;

  /**
   * This is the last field and the last constructor parameter. It is also the last id bind looks
   * up, so a layout missing several ids reports whichever comes first in bind's order, not this
   * one.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, passing views in the exact parameter order. Many parameters share a
   * type, so swapping two TextViews at the call site would still compile and silently wire the
   * wrong view to a field. Keep this list, the field list and the call in bind in one order.
   */
  private ActivtyPeriodAnalysisBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView banner1, @NonNull TextView banner2, @NonNull ImageView bannerPeriod,
      @NonNull ImageView bannerSuggestion, @NonNull ConstraintLayout constraint,
      @NonNull ShadowLayout hint1, @NonNull TextView history, @NonNull TextView info1,
      @NonNull TextView info2, @NonNull TextView info3, @NonNull TextView info4,
      @NonNull TextView info5, @NonNull TextView info6, @NonNull TextView info7,
      @NonNull TextView infoPredict, @NonNull TextView lastPeriod, @NonNull FrameLayout layJingqi,
      @NonNull LinearLayout layJingqiState, @NonNull LinearLayout layLastPeriod,
      @NonNull LinearLayout layMark, @NonNull ShadowLayout layNum1, @NonNull ShadowLayout layNum2,
      @NonNull ShadowLayout layNum3, @NonNull LinearLayout layPredict,
      @NonNull FrameLayout layTitle, @NonNull LinearLayout layType1, @NonNull LinearLayout layType2,
      @NonNull LinearLayout layType3, @NonNull LinearLayout layType4,
      @NonNull LinearLayout layType5, @NonNull LinearLayout layType6,
      @NonNull LinearLayout layType7, @NonNull ShadowLayout lin1, @NonNull ShadowLayout lin2,
      @NonNull ImageView lin3, @NonNull ShadowLayout lin4, @NonNull TextView linText1,
      @NonNull TextView linText2, @NonNull TextView linText3, @NonNull TextView linText4,
      @NonNull ShadowLayout moreJingqi, @NonNull TextView moreType1, @NonNull TextView moreType2,
      @NonNull TextView moreType3, @NonNull TextView moreType4, @NonNull TextView moreType5,
      @NonNull TextView moreType6, @NonNull TextView moreType7, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull RecyclerView recJingqi,
      @NonNull RecyclerView recPeriod, @NonNull RecyclerView recPredict,
      @NonNull RecyclerView recType1, @NonNull RecyclerView recType2,
      @NonNull RecyclerView recType3, @NonNull RecyclerView recType4,
      @NonNull RecyclerView recType5, @NonNull RecyclerView recType6,
      @NonNull RecyclerView recType7, @NonNull TextView suggestion1, @NonNull TextView suggestion2,
      @NonNull TextView suggestion3, @NonNull TextView titleText) {
    // These are plain assignments with no checks. Non-null values are ensured by bind before this
    // runs, not by the annotations, which the runtime does not enforce.
    this.rootView = rootView;
    this.back = back;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.bannerPeriod = bannerPeriod;
    this.bannerSuggestion = bannerSuggestion;
    this.constraint = constraint;
    this.hint1 = hint1;
    this.history = history;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.infoPredict = infoPredict;
    this.lastPeriod = lastPeriod;
    this.layJingqi = layJingqi;
    this.layJingqiState = layJingqiState;
    this.layLastPeriod = layLastPeriod;
    this.layMark = layMark;
    this.layNum1 = layNum1;
    this.layNum2 = layNum2;
    this.layNum3 = layNum3;
    this.layPredict = layPredict;
    this.layTitle = layTitle;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.layType3 = layType3;
    this.layType4 = layType4;
    this.layType5 = layType5;
    this.layType6 = layType6;
    this.layType7 = layType7;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.linText1 = linText1;
    this.linText2 = linText2;
    this.linText3 = linText3;
    this.linText4 = linText4;
    this.moreJingqi = moreJingqi;
    this.moreType1 = moreType1;
    this.moreType2 = moreType2;
    this.moreType3 = moreType3;
    this.moreType4 = moreType4;
    this.moreType5 = moreType5;
    this.moreType6 = moreType6;
    this.moreType7 = moreType7;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.recJingqi = recJingqi;
    this.recPeriod = recPeriod;
    this.recPredict = recPredict;
    this.recType1 = recType1;
    this.recType2 = recType2;
    this.recType3 = recType3;
    this.recType4 = recType4;
    this.recType5 = recType5;
    this.recType6 = recType6;
    this.recType7 = recType7;
    this.suggestion1 = suggestion1;
    this.suggestion2 = suggestion2;
    this.suggestion3 = suggestion3;
    this.titleText = titleText;
  }

  /**
   * Returns the RelativeLayout itself, narrowing the ViewBinding return type, so a caller can pass
   * it to setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach. With no parent, the
   * inflater has no container to build layout params from, so the root's own layout_ attributes
   * are not turned into layout params at this point.
   */
  @NonNull
  public static ActivtyPeriodAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view. When it is false, parent may be null and is used only to build layout params.
   */
  @NonNull
  public static ActivtyPeriodAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Inflating with false always returns the
    // layout's own root, whereas true would return parent, and bind needs the layout root rather
    // than the container.
    View root = inflater.inflate(R.layout.activty_period_analysis, parent, false);
    // Attaching after inflation gives the same placement as letting the inflater attach, while
    // keeping root pointing at the inflated view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been added to parent when attachToParent was true. The
    // parent then keeps the view even though no binding is returned.
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it holds every id below and is itself a
   * RelativeLayout. The lookups run in the order written and stop at the first failure, so only
   * one missing id is ever reported per call.
   */
  @NonNull
  public static ActivtyPeriodAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, for the message built below.
    int id;
    // Works as a forward jump: any failed lookup breaks out, skipping the return, and lands on the
    // throw after the block. Control cannot fall off the end of the block, because its last
    // statement is the return.
    missingId: {
      // The lookup result is assigned straight to the declared type. If a view with this id exists
      // but is another kind of View, that assignment throws ClassCastException instead of taking
      // the missing-id path.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner1;
      TextView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner2;
      TextView banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner_period;
      ImageView bannerPeriod = ViewBindings.findChildViewById(rootView, id);
      if (bannerPeriod == null) {
        break missingId;
      }

      id = R.id.banner_suggestion;
      ImageView bannerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (bannerSuggestion == null) {
        break missingId;
      }

      // This id comes from the app's R class rather than a numeric literal.
      // The lookup succeeds only if the view in the layout carries that same id.
      id = com.ixronia.mm_dym.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // The view with id hint1 must be a ShadowLayout. A view of any other class with this id
      // fails on the cast rather than on the null check.
      id = R.id.hint1;
      ShadowLayout hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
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

      id = R.id.info_predict;
      TextView infoPredict = ViewBindings.findChildViewById(rootView, id);
      if (infoPredict == null) {
        break missingId;
      }

      id = R.id.last_period;
      TextView lastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (lastPeriod == null) {
        break missingId;
      }

      // lay_jingqi resolves to a FrameLayout, while lay_jingqi_state just below resolves to a
      // LinearLayout. Each type is fixed here, so changing an element type in the layout means
      // changing the field, the parameter and this local too.
      id = R.id.lay_jingqi;
      FrameLayout layJingqi = ViewBindings.findChildViewById(rootView, id);
      if (layJingqi == null) {
        break missingId;
      }

      id = R.id.lay_jingqi_state;
      LinearLayout layJingqiState = ViewBindings.findChildViewById(rootView, id);
      if (layJingqiState == null) {
        break missingId;
      }

      id = R.id.lay_last_period;
      LinearLayout layLastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layLastPeriod == null) {
        break missingId;
      }

      id = R.id.lay_mark;
      LinearLayout layMark = ViewBindings.findChildViewById(rootView, id);
      if (layMark == null) {
        break missingId;
      }

      // Worked example of the order rule: if the layout lacked both lay_num2 and rec_period,
      // lay_num2 is checked first. The thrown message then names lay_num2, and rec_period is never
      // looked up.
      id = R.id.lay_num1;
      ShadowLayout layNum1 = ViewBindings.findChildViewById(rootView, id);
      if (layNum1 == null) {
        break missingId;
      }

      id = R.id.lay_num2;
      ShadowLayout layNum2 = ViewBindings.findChildViewById(rootView, id);
      if (layNum2 == null) {
        break missingId;
      }

      id = R.id.lay_num3;
      ShadowLayout layNum3 = ViewBindings.findChildViewById(rootView, id);
      if (layNum3 == null) {
        break missingId;
      }

      id = R.id.lay_predict;
      LinearLayout layPredict = ViewBindings.findChildViewById(rootView, id);
      if (layPredict == null) {
        break missingId;
      }

      id = R.id.lay_title;
      FrameLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_type1;
      LinearLayout layType1 = ViewBindings.findChildViewById(rootView, id);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.lay_type2;
      LinearLayout layType2 = ViewBindings.findChildViewById(rootView, id);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.lay_type3;
      LinearLayout layType3 = ViewBindings.findChildViewById(rootView, id);
      if (layType3 == null) {
        break missingId;
      }

      id = R.id.lay_type4;
      LinearLayout layType4 = ViewBindings.findChildViewById(rootView, id);
      if (layType4 == null) {
        break missingId;
      }

      id = R.id.lay_type5;
      LinearLayout layType5 = ViewBindings.findChildViewById(rootView, id);
      if (layType5 == null) {
        break missingId;
      }

      id = R.id.lay_type6;
      LinearLayout layType6 = ViewBindings.findChildViewById(rootView, id);
      if (layType6 == null) {
        break missingId;
      }

      id = R.id.lay_type7;
      LinearLayout layType7 = ViewBindings.findChildViewById(rootView, id);
      if (layType7 == null) {
        break missingId;
      }

      id = R.id.lin1;
      ShadowLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      ShadowLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      // This is the only lin view looked up as an ImageView. If the layout turns it into a
      // ShadowLayout like its neighbours, this local and the field must change with it.
      id = R.id.lin3;
      ImageView lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin4;
      ShadowLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin_text1;
      TextView linText1 = ViewBindings.findChildViewById(rootView, id);
      if (linText1 == null) {
        break missingId;
      }

      id = R.id.lin_text2;
      TextView linText2 = ViewBindings.findChildViewById(rootView, id);
      if (linText2 == null) {
        break missingId;
      }

      id = R.id.lin_text3;
      TextView linText3 = ViewBindings.findChildViewById(rootView, id);
      if (linText3 == null) {
        break missingId;
      }

      id = R.id.lin_text4;
      TextView linText4 = ViewBindings.findChildViewById(rootView, id);
      if (linText4 == null) {
        break missingId;
      }

      id = R.id.more_jingqi;
      ShadowLayout moreJingqi = ViewBindings.findChildViewById(rootView, id);
      if (moreJingqi == null) {
        break missingId;
      }

      id = R.id.more_type1;
      TextView moreType1 = ViewBindings.findChildViewById(rootView, id);
      if (moreType1 == null) {
        break missingId;
      }

      id = R.id.more_type2;
      TextView moreType2 = ViewBindings.findChildViewById(rootView, id);
      if (moreType2 == null) {
        break missingId;
      }

      id = R.id.more_type3;
      TextView moreType3 = ViewBindings.findChildViewById(rootView, id);
      if (moreType3 == null) {
        break missingId;
      }

      id = R.id.more_type4;
      TextView moreType4 = ViewBindings.findChildViewById(rootView, id);
      if (moreType4 == null) {
        break missingId;
      }

      id = R.id.more_type5;
      TextView moreType5 = ViewBindings.findChildViewById(rootView, id);
      if (moreType5 == null) {
        break missingId;
      }

      id = R.id.more_type6;
      TextView moreType6 = ViewBindings.findChildViewById(rootView, id);
      if (moreType6 == null) {
        break missingId;
      }

      id = R.id.more_type7;
      TextView moreType7 = ViewBindings.findChildViewById(rootView, id);
      if (moreType7 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      // The RecyclerView lookups start here. As with every other view, a null result ends bind, so
      // a layout without one of these lists cannot be bound by this class.
      id = R.id.rec_jingqi;
      RecyclerView recJingqi = ViewBindings.findChildViewById(rootView, id);
      if (recJingqi == null) {
        break missingId;
      }

      id = R.id.rec_period;
      RecyclerView recPeriod = ViewBindings.findChildViewById(rootView, id);
      if (recPeriod == null) {
        break missingId;
      }

      id = R.id.rec_predict;
      RecyclerView recPredict = ViewBindings.findChildViewById(rootView, id);
      if (recPredict == null) {
        break missingId;
      }

      id = R.id.rec_type1;
      RecyclerView recType1 = ViewBindings.findChildViewById(rootView, id);
      if (recType1 == null) {
        break missingId;
      }

      id = R.id.rec_type2;
      RecyclerView recType2 = ViewBindings.findChildViewById(rootView, id);
      if (recType2 == null) {
        break missingId;
      }

      id = R.id.rec_type3;
      RecyclerView recType3 = ViewBindings.findChildViewById(rootView, id);
      if (recType3 == null) {
        break missingId;
      }

      id = R.id.rec_type4;
      RecyclerView recType4 = ViewBindings.findChildViewById(rootView, id);
      if (recType4 == null) {
        break missingId;
      }

      id = R.id.rec_type5;
      RecyclerView recType5 = ViewBindings.findChildViewById(rootView, id);
      if (recType5 == null) {
        break missingId;
      }

      id = R.id.rec_type6;
      RecyclerView recType6 = ViewBindings.findChildViewById(rootView, id);
      if (recType6 == null) {
        break missingId;
      }

      id = R.id.rec_type7;
      RecyclerView recType7 = ViewBindings.findChildViewById(rootView, id);
      if (recType7 == null) {
        break missingId;
      }

      id = R.id.suggestion1;
      TextView suggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion1 == null) {
        break missingId;
      }

      id = R.id.suggestion2;
      TextView suggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion2 == null) {
        break missingId;
      }

      id = R.id.suggestion3;
      TextView suggestion3 = ViewBindings.findChildViewById(rootView, id);
      if (suggestion3 == null) {
        break missingId;
      }

      // titleText uses a camel-case id, unlike the underscore ids above. Its R.id name therefore
      // matches the field exactly, while the others map underscores to camel case, for example
      // lay_title to layTitle.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view. The cast of rootView happens
      // here, after all lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all child ids are present.
      return new ActivtyPeriodAnalysisBinding((RelativeLayout) rootView, back, banner1, banner2,
          bannerPeriod, bannerSuggestion, constraint, hint1, history, info1, info2, info3, info4,
          info5, info6, info7, infoPredict, lastPeriod, layJingqi, layJingqiState, layLastPeriod,
          layMark, layNum1, layNum2, layNum3, layPredict, layTitle, layType1, layType2, layType3,
          layType4, layType5, layType6, layType7, lin1, lin2, lin3, lin4, linText1, linText2,
          linText3, linText4, moreJingqi, moreType1, moreType2, moreType3, moreType4, moreType5,
          moreType6, moreType7, num1, num2, num3, recJingqi, recPeriod, recPredict, recType1,
          recType2, recType3, recType4, recType5, recType6, recType7, suggestion1, suggestion2,
          suggestion3, titleText);
    }
    // Reached only through a break, with id holding the first failed lookup. getResourceName gives
    // the full "package:type/entry" form, e.g. com.ixronia.mm_dym:id/back when the first lookup
    // fails. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught in this class. It propagates out of bind and
    // through either inflate overload to the caller, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
