/*
 * Base for full-width-controlled dialog fragments whose content comes from a ViewBinding. onCreate
 * picks themeResId or the Dialog_fullscreen style, onCreateView sets the fade animation, drops the
 * title and creates the binding, onViewCreated calls setupView and then initView2, and onStart
 * sets the window width from getDialogWidth. isShowing follows show2, dismissDialog and
 * cancellation, and the optional callback receives an empty string when the dialog is dismissed
 * through dismissDialog or cancelled.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.ixronia.mm_dym.R;

import app.util.ScreenUtils;

public abstract class BaseBindingDialogFragment<T extends ViewBinding> extends DialogFragment {

  public T binding;

  public Context context;

  /**
   * Must be set before onCreate runs, and 0 selects the Dialog_fullscreen style.
   */
  public int themeResId;

  public View rootView;

  public ResultCallback callback;

  /**
   * 是否正在显示
   */
  public boolean isShowing = false;
  /**
   * The callback receives "" when dismissDialog runs or the dialog is cancelled.
   */
  public void setCallback(ResultCallback callback) {
    this.callback = callback;
  }

  /**
   * isShowing is set only in show2 and cleared here or in onCancel.
   */
  public void dismissDialog(){
    // The flag is cleared before dismissing, so it already reads false when the callback runs.
    isShowing = false;
    dismissAllowingStateLoss();
    if(callback!=null)
      callback.onResult("");
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    isShowing = false;
    if(callback!=null)
      callback.onResult("");
  }

  public abstract T createBinding();

  public  abstract void initView2(View root);
  public final void setupView(View root) {
    if (context == null) {
      context = getActivity();
    }
    initView2(root);
  }


  public void show(FragmentManager fragmentManager) {
    // A null manager shows nothing here, while show2 falls back to the child fragment manager
    // instead.
    if(fragmentManager!=null) show2(fragmentManager);
  }

  public  void show2(FragmentManager fragmentManager) {
    // The flag is set before the transaction commits, so it reads true even while the dialog is
    // still being attached.
    isShowing = true;
    FragmentTransaction ft;
    if(fragmentManager == null){
      ft = getChildFragmentManager().beginTransaction();
    }else {
      ft = fragmentManager.beginTransaction();
    }

    ft.add(this, "Base_dialog");
    // commitAllowingStateLoss lets the dialog be shown after the host has saved its state, at the
    // cost of the transaction possibly being lost on restore.
    ft.commitAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(themeResId!=0){
      setStyle(STYLE_NORMAL, themeResId);
    }else{
     setStyle(STYLE_NORMAL, R.style.Dialog_fullscreen);
    }

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The window calls must happen here, before the content is set, because requestFeature fails
    // once the dialog window has content.
    getDialog().getWindow().setWindowAnimations(R.style.base_dialog_alpha_anim);
    //去除dialog默认的标题栏
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
     binding = createBinding();
     rootView =  binding.getRoot();
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    float widthInDp = getDialogWidth();
    // context is filled by setupView during onViewCreated, which runs before onStart. The width is
    // given in dp and converted to pixels for the window.
    int widthInPixels = ScreenUtils.dp2px(context, widthInDp);
    lp.width = widthInPixels;
    window.setAttributes(lp);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupView(rootView);
  }


  /**
   * Default width in dp. Subclasses override this to change the dialog width.
   */
  public float getDialogWidth() {
    return 286;
  }


  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    return super.onCreateDialog(savedInstanceState);
  }
}
