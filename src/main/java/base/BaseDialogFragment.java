/*
 * Base for dialog fragments inflated from a layout id. The lifecycle matches the binding variant:
 * the style is chosen in onCreate, inflation plus animation and title removal happen in
 * onCreateView, and setupView then initView run from onViewCreated. onStart fixes the width at 290
 * dp and shifts the window up by half the screen height. There is no result callback and no
 * showing flag.
 */
package base;

import android.app.Dialog;
import android.content.Context;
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

import com.ixronia.mm_dym.R;

import app.util.ScreenUtils;

public abstract class BaseDialogFragment extends DialogFragment {
  public int themeResId;
  public Context context;

  public View rootView;

  public BaseDialogFragment() {
  }



  public void dismissDialog(){
    dismissAllowingStateLoss();

  }

  public abstract int getLayoutId();
  public abstract void initView(View root);

  public final void setupView(View root) {
    if (context == null) {
      context = getActivity();
    }
    initView(root);
  }


  public void show(FragmentManager fragmentManager) {
    // A null manager shows nothing.
    if(fragmentManager==null) return;
    FragmentTransaction ft = fragmentManager.beginTransaction();
    ft.add(this, "Base_dialog");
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
  public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
     // Passing container with attachToRoot set to false applies the container's layout params
     // without attaching the view.
     rootView =   inflater.inflate(getLayoutId(), container, false);
    getDialog().getWindow().setWindowAnimations(R.style.base_dialog_alpha_anim);//显示的动画
    //去除dialog默认的标题栏
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // context was filled by setupView in onViewCreated, which runs before onStart.
    lp.width = ScreenUtils.dp2px(context,290);

    // This is an offset from the window's gravity position. If getScreenHeight returns 1920, y
    // becomes -960, and Java's division toward zero gives the same -960 for 1921.
    lp.y =  -ScreenUtils.getScreenHeight(context)/2;

    window.setAttributes(lp);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupView(rootView);
  }


  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
      }
}
