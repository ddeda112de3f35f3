/*
 * Application subclass that, when the process starts, publishes itself through static fields, sets
 * up LitePal, preferences and a context holder, measures the screen, and configures AutoSize
 * before running SDK setup. onCreate fills PORTRAIT_WIDTH, PORTRAIT_HEIGHT and both design widths.
 * The AutoSize listener installed by setupAutoSize reads them later, through setPortraitScreen or
 * setLandscapeScreen, before each activity is adapted. initSdks runs last: while the first-login
 * preference is true it only pre-initializes analytics; otherwise it does the full ad, analytics,
 * WeChat, X5 and push setup once, guarded by initialized.
 */
package com.ixronia.mm_dym.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTRewardVideoActivity;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.ixronia.mm_dym.ui.activity.SplashActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import base.AdManager;

import app.util.ScreenUtils;

import app.util.PermissionUtil;
import app.util.ContextHolder;
import app.util.LogUtil;
import app.util.PrefsUtils;

import java.util.HashMap;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.onAdaptListener;

import org.litepal.LitePal;

import widget.LoadMoreFooterView;

/**
 * application基类
 */
public class BaseApplication extends Application {

    /**
     * Becomes true only at the end of a full initSdks pass. The first-login branch returns before
     * that point, so a later initSdks call still performs the full setup.
     */
    public boolean initialized = false;
    public static BaseApplication instance;
    public static Context appContext;

    public static float density;
    // 竖屏宽度
    public static int PORTRAIT_WIDTH;
    // 竖屏高度
    public static int PORTRAIT_HEIGHT;
    public static int portraitDesignWidth = 360;
    public static int landscapeDesignWidth;

    /**
     * 横屏状态
     */
    public static void setLandscapeScreen() {
        // Landscape swaps the stored portrait dimensions, so a 1080x2400 screen is adapted as 2400
        // wide and 1080 tall against landscapeDesignWidth.
        AutoSizeConfig.getInstance().setScreenWidth(PORTRAIT_HEIGHT);
        AutoSizeConfig.getInstance().setScreenHeight(PORTRAIT_WIDTH);
        AutoSizeConfig.getInstance().setDesignWidthInDp(landscapeDesignWidth);
    }

    /**
     * 竖屏状态
     */
    public static void setPortraitScreen() {
        AutoSizeConfig.getInstance().setScreenWidth(PORTRAIT_WIDTH);
        AutoSizeConfig.getInstance().setScreenHeight(PORTRAIT_HEIGHT);
        AutoSizeConfig.getInstance().setDesignWidthInDp(portraitDesignWidth);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so that classes kept in secondary dex files
        // can be loaded by the setup code that follows.
        MultiDex.install(this);
    }

    public void initSdks() {
        // A missing key counts as a first login because the default is true. That path only
        // pre-initializes analytics and returns without setting initialized.
        if ((boolean) PrefsUtils.get(this, "USER_IS_FIRST_LOGIN", true)) {
            // 首次登录时仅进行预初始化
            UMConfigure.preInit(
                    BaseApplication.getContext(),
                    "YOUR_UMENG_APP_KEY",
                    "op"
            );
            return;
        }
        if (this.initialized) return;

        // 广告初始化
        if (SplashActivity.Companion.isPastDays(1) && (PermissionUtil.hasPhonePermission(this) || PermissionUtil.hasStoragePermission(this))) {
            // Ads start only when SplashActivity.Companion.isPastDays(1) is true and phone or
            // storage permission is granted. If not, this pass skips them, and since initialized
            // is still set below, later calls do not retry them.
            LogUtil.log("测试", "广告初始化");
            AdManager.initQuietly();
        }

        UMConfigure.init(
                BaseApplication.getContext(),
                "YOUR_UMENG_APP_KEY",
                "op",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
        );
        UMConfigure.setLogEnabled(false);

        // 注册微信
        registerWxApi();

        // 预加载X5内核
        initX5Web();

        // 极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        // This is set last, so if any call above throws, the flag stays false and the next
        // initSdks call repeats the whole sequence.
        this.initialized = true;
    }

    public final void initX5Web() {
        // The TBS settings go to QbSdk before initX5Environment so they apply to the core load it
        // starts. The callback below ignores both completion events.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(this, cb);
    }

    @SuppressLint("WrongConstant")
    public final void registerWxApi() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Registers the app id again each time the refresh broadcast arrives. The receiver is
        // registered exported.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        IntentFilter filter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // ContextCompat's registerReceiver with flags comes after the androidx.core this build links (1.6.0):
        // the flags form stands from API 26, before it a receiver registers without flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                    receiver,
                    filter,
                    Context.RECEIVER_EXPORTED // 设置为导出广播
            );
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static context and instance are set first, and PrefsUtils is initialized, because
        // initSdks at the end of onCreate reads both.
        BaseApplication.appContext = this;
        instance = this;
        density = ScreenUtils.getDensity(this);
        LitePal.initialize(this);
        PrefsUtils.init(this);
        ContextHolder.init(this);

        LoadMoreModuleConfig.setDefLoadMoreView(new LoadMoreFooterView());
        PORTRAIT_WIDTH = ScreenUtils.getScreenWidth(this);
        PORTRAIT_HEIGHT = ScreenUtils.getScreenHeight(this);
        // Wide screens raise the portrait design width to a third of the pixel width: 1600 px
        // gives 533 dp, while 900 px gives 300, so 360 is kept.
        if (ScreenUtils.getScreenWidthDp(this) >= 600.0F) {
            portraitDesignWidth = Math.max(PORTRAIT_WIDTH / 3, 360);
        }
        // The landscape design width is a quarter of the pixel height, but at least 640: 2800 px
        // gives 700, while 2400 px gives 600, so 640 is used.
        landscapeDesignWidth = Math.max(PORTRAIT_HEIGHT / 4, 640);
        // Runs after the screen fields above are filled, because the listener reads them each time
        // an activity is adapted.
        setupAutoSize();
        initSdks();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }

    public final void setupAutoSize() {
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // Reward video and CancelAdapt activities leave the shared AutoSize settings as
                // the last adapted activity set them.
                if (activity instanceof TTRewardVideoActivity) return;
                if (activity instanceof CancelAdapt) return;
                // Any requested orientation other than SCREEN_ORIENTATION_PORTRAIT, including
                // unspecified or sensor, takes the landscape setup.
                if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setPortraitScreen();
                } else {
                    setLandscapeScreen();
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        });
    }

}
