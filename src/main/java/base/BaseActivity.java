/*
 * Base for activities whose content sits in the contentFrame of activity_base, below a TitleBar.
 * onCreate registers the activity with AppManager in initBefore, sets the base layout, then calls
 * init. init inflates getLayoutId() into the frame, or skips that when the id is 0, registers a
 * connectivity receiver and calls the subclass's initView. It also collects Rx disposables and
 * offers toast, login, loading-dialog and permission helpers. onDestroy removes the AppManager
 * entry, disposes subscriptions and unregisters the receiver.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.TitleBar;

import app.dialog.LoadingDialog;
import io.reactivex.disposables.CompositeDisposable;
import app.manager.AppManager;
import user.UserManager;
import app.util.KeyboardUtils;
import app.util.PermissionHelper;
import app.util.PrefsUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils2;

import net.ixrino.ConnectivityReceiver;

import io.reactivex.disposables.Disposable;

/**
 * Implements the title bar listener so that clicks on the left and right title texts arrive in
 * onLeftTextClickListener and onRightTextClickListener.
 */
public abstract class BaseActivity extends AppCompatActivity implements TitleBar.OnItemClickListener {
    public Context context;


    /**
     * 标题栏
     */
    public TitleBar titleBar;

    /**
     * 加载框
     */
    public  LoadingDialog loadingDialog;
    /**
     * Null until addDisposable first runs, and disposed once in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private ConnectivityReceiver netReceiver;
    public FrameLayout contentFrameLayout;


    @Override
    public Resources getResources() {
        return super.getResources();

    }

    static {
        //兼容矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Makes the receiver's listener ignore its first call, so doNoNet and doNet run only on later
     * reports.
     */
    public boolean isFirstNet = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the activity is in AppManager before any view work
        // starts.
        initBefore();
        // activity_base must provide views with the ids contentFrame and titleBar, because init
        // looks both up and uses them without null checks.
        setContentView(R.layout.activity_base);

        init(savedInstanceState);
    }


    public abstract int getLayoutId();

    /**
     * 初始化数据，尽量不要加代码，需要加载的代码写在{@link #initView(Bundle)}中
     */
    public void init(@Nullable Bundle savedInstanceState) {
        context = this;
        loadingDialog = new LoadingDialog(this);
        contentFrameLayout = findViewById(R.id.contentFrame);
        titleBar = findViewById(R.id.titleBar);
        // 响应标题栏的点击事件
        titleBar.setOnTitleBarItemClickListener(this);
        // An id of 0 means there is nothing to inflate, and the content frame is left as it is.
        if (getLayoutId() != 0) {
            // A null parent means the layout root's own layout params are dropped, and addView
            // gives it default ones.
            View contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            contentFrameLayout.removeAllViews();
            contentFrameLayout.addView(contentView);
            // The content frame is filled by hand rather than through setContentView, so this hook
            // is called to report the change.
            onContentChanged();
        }

        // The receiver is registered before initView, so subclasses start with network callbacks
        // already active.
        initNetReceiver();
        initView(savedInstanceState);
    }


    public void initBefore() {
        AppManager.getInstance().addActivity(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    public void initNetReceiver() {
        netReceiver = new ConnectivityReceiver();
        netReceiver.setListener(network -> {
            if (isFirstNet) {
                isFirstNet = false;
                return;
            }
            // 根据网络状态回调，0 为无网络
            if (network == 0) {
                doNoNet();
            } else {
                doNet();
            }
        });
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy, where the null check covers the case where
        // init never ran.
        registerReceiver(netReceiver, filter);

    }

    public void doNoNet(){}

    public void doNet(){}

    public void initTram(View bar) {
        StatusBarUtils.fitStatusBar(this, bar);
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public boolean isLogin() {
        return UserManager.isLogin();
    }

    /**
     * 判断是否登陆，未登陆时提示
     *
     * @return 是否登陆
     */
    public boolean isLoginAndIntent() {
        if (isLogin()) {
            return true;
        }
        toast("请登陆后在操作");
        return false;
    }

    public void toast(String msg) {
        ToastUtils2.show(msg);
    }

    public void addDisposable(Disposable disposable) {
        // Created on first use, so activities that never add a subscription allocate nothing.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 初始化标题栏
     *
     * @param colorStr 颜色字符串
     */
    public void initTitleBar(String titleTxt, String colorStr, boolean statusBarLightTheme, boolean showLine) {
        titleBar.getCenterTextView().setText(titleTxt);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
        // example one without the leading '#'.
        titleBar.setBackgroundColor(Color.parseColor(colorStr));
        initTram(titleBar.getTitleBarRR());
        if (statusBarLightTheme) StatusBarUtils.setLightStatusBar(this, true);
        titleBar.setLineStatue(showLine);
    }

    public void initTitleBar(String title) {
        // R.color.white is a resource id, so this goes to the int overload, which sets it with
        // setBackgroundResource rather than as a color value.
        initTitleBar(title, R.color.white, true, false);
    }

    public  void initTitleBar(String title,int colorRes,boolean statusBarLightTheme, boolean showLine) {
        titleBar.getCenterTextView().setText(title);
        titleBar.setBackgroundResource(colorRes);
        initTram(titleBar.getTitleBarRR());
        if(statusBarLightTheme) StatusBarUtils.setLightStatusBar(this, true);
        titleBar.setLineStatue(showLine);
    }

    /**
     * 开启一个 activity
     *
     * @param clazz 需要开启的 activity
     */
    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    public void showProgress(String text) {
        // Covers the dialog being null, for example in subclasses whose init does not create it,
        // such as BaseBindingActivity. It uses context, so init must have run.
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
            loadingDialog.showLoading(text);
    }
    public void checkPermission(String[] permission, PermissionHelper.PermissionCallback callback){
        PermissionHelper.requestPermissions(this,permission,callback);
    }

    @Override
    public void onLeftTextClickListener(View v) {
        // The left title text behaves like the system back action.
        onBackPressed();
    }

    @Override
    public void onRightTextClickListener(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy, while the activity and its receiver registration
        // are still valid.
        AppManager.getInstance().removeActivity(this);
        cleanDisposable();
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }

        super.onDestroy();

    }


    private void cleanDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so the keyboard check runs once per gesture and not on
        // every move event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboardOnTouch(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so that callbacks passed to checkPermission receive the user's
        // answer.
        PermissionHelper.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    public void dismissProgress() {
        // Any exception while hiding the dialog is printed and swallowed, so callers need no guard
        // of their own.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isLoadingShown()) {
                    loadingDialog.hideLoading();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
