/*
 * Wraps start-up of the TTAdSdk ad library behind static helpers and reports the outcome to a
 * ResultCallback as the string "1" for success or "0" for failure. initAdSdk passes a config from
 * buildConfig to TTAdSdk.init and then calls TTAdSdk.start, whose asynchronous callback decides
 * the result. Only the success path sets the shared static isInitialized flag, so later calls skip
 * the SDK and report "1" at once. initWithoutCallback, initQuietly and initWithCallback all end in
 * initAdSdk.
 */
package base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixronia.mm_dym.common.base.BaseApplication;

import user.UserManager;
import app.util.LogUtil;

import com.ixronia.mm_dym.R;

/**
 * 穿山甲广告SDK封装工具类
 *
 */
public class AdManager {

    // 标记是否已初始化
    public static boolean isInitialized;

    /**
     * 初始化穿山甲SDK
     * @param callback 初始化完成回调，0-初始化失败，1-初始化成功
     */
    public static void initAdSdk(final ResultCallback callback) {
        // The flag changes only inside the start success callback, so a call made after a failed
        // start, or before the first start has reported, runs init and start again.
        if (!isInitialized) {
            // 执行初始化
            TTAdSdk.init(BaseApplication.getContext(),
                    buildConfig(BaseApplication.getContext()));

            // start reports asynchronously, so the callback may fire after initAdSdk has returned.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    LogUtil.log("广告测试 初始化","success: ");
                    setInitialized(true); // 标记已初始化

                    // 回调成功
                    if (callback != null) {
                        callback.onResult("1");
                    }
                }



                @Override
                public void fail(int i, String s) {
                    LogUtil.log("广告测试", "fail:  code = " + i + " msg = " + s);

                    // 回调失败
                    if (callback != null) {
                        // A failure leaves isInitialized false, so the next initAdSdk call starts
                        // the SDK again.
                        callback.onResult("0");
                    }
                }
            });
        } else {
            // 已初始化，直接回调成功
            if (callback != null) {
                // Already started, so no SDK call is made and success is reported straight away.
                callback.onResult("1");
            }
        }
    }


    /**
     * 构建TTAdConfig配置
     */
    public static TTAdConfig buildConfig(Context context) {
        // UserManager.appId is read at build time, so it must already hold the id when initAdSdk
        // runs.
        return new TTAdConfig.Builder()
                .appId(UserManager.appId)
                .appName(context.getResources().getString( R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * 设置是否已初始化
     * @param initialized 是否已初始化
     */
    public static boolean setInitialized(boolean initialized) {
        // Returns the value it was given, so a caller can set and test the flag in one expression.
        AdManager.isInitialized = initialized;
        return initialized;
    }


    /**
     * 无回调的初始化方法
     */
    public static void initWithoutCallback() {
        initAdSdk(null);
    }


    /**
     * 外部获取TTAdManager实例的快捷方法
     */
    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }



    /**
     * 静默初始化，不关心结果
     */
    public static void initQuietly() {
        initWithoutCallback();
    }

    /**
     * 带回调的初始化方法
     * @param callback 回调函数
     */
    public static void initWithCallback(ResultCallback callback) {
        initAdSdk(callback);
    }
}
