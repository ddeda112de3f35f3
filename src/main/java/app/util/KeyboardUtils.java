/*
 * Hides or shows the soft keyboard through InputMethodManager. hideKeyboardOnTouch checks whether
 * a touch's raw coordinates fall inside the focused EditText's visible rectangle. When they fall
 * outside, it hides the keyboard. hideKeyboard and showKeyboard can also be called directly.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtils {

    /**
     * Hides the keyboard when a touch lands outside the focused input field.
     */
    public static void hideKeyboardOnTouch(MotionEvent event, View focusView, Activity activity) {
        if (!(focusView instanceof EditText)) return;
        Rect rect = new Rect();
        focusView.getGlobalVisibleRect(rect);
        if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            hideKeyboard(activity);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token that hiding the
        // keyboard needs.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        // Focus is requested first so that the view is the focused one when the input method is
        // asked to show.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
