/*
 * Loads and shows five kinds of ads through the ad SDK for one Activity: a reward video, a splash
 * screen, feed items, a banner and a native express view. Each public method waits for
 * AdManager.initWithCallback, builds an AdSlot, creates a fresh TTAdNative and hands both to a
 * private listener class that places or plays the ad. Every method except loadSplash first checks
 * UserManager.adSwitch. Results go back through ResultCallback as strings: the reward path sends
 * "1" for a granted reward and "0" otherwise, while the splash, banner and native paths send "" on
 * success and failure alike, so callers learn only that the flow ended.
 */
package app.util

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixronia.mm_dym.common.base.BaseApplication
import adapter.FeedAdAdapter
import base.AdManager
import base.ResultCallback
import user.UserManager

/**
 * The Activity is used to create each TTAdNative, to play the reward video and to anchor dislike
 * dialogs.
 */
class AdLoader(private val context: Activity) {

    companion object {
        /**
         * 激励
         * */
        private const val JiliID = "983687452"

        /**
         * 开屏广告
         * */
        private const val KaiPing = "887687198"

        /**
         * 原生信息流
         * */
        private const val NativeExpress = "949384143"
    }

    /**
     * Every load method overwrites this field, so only the TTAdNative from the latest load stays
     * referenced here.
     */
    private var adNative: TTAdNative? = null

    /**
     * RewardLoadListener sets this when the video loads, plays it once it is cached, then clears
     * it.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null

    /**
     * 激励视频广告
     * */
    fun showRewardVideo(callback: ResultCallback?) {
        // With ads switched off this reports "1", the same value onAdClose sends once the reward
        // is granted, so the caller's reward flow carries on without a video.
        if (UserManager.adSwitch == 0) {
            callback?.onResult("1")
            return
        }
        // Initialisation counts as successful only when the result's string form is exactly "1";
        // any other value reports "0" and loads nothing.
        AdManager.initWithCallback { result ->
            if (result.toString() == "1") { //广告初始化成功
                // This path gets the manager from TTAdSdk, while loadSplash gets it from
                // AdManager.getAdManager().
                adNative = TTAdSdk.getAdManager().createAdNative(context)
                val adSlot = AdSlot.Builder()
                    .setCodeId(JiliID)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setSupportDeepLink(true).setUserID("1")
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build()
                // The listener receives this loader so it can store the ad in rewardVideoAd and
                // reach the Activity when it plays it.
                adNative?.loadRewardVideoAd(
                    adSlot,
                    RewardLoadListener(callback, this)
                )
            } else {
                callback?.onResult("0")
            }
        }
    }

    /**
     * 开屏广告
     * */
    fun loadSplash(
        viewGroup: ViewGroup,
        kaiping2: View,
        callback: ResultCallback?
    ) {
        // Unlike the other loaders there is no adSwitch check, so the splash is requested even
        // when ads are switched off.
        AdManager.initWithCallback { result ->
            if (result.toString() == "1") { // 广告初始化成功
                adNative = AdManager.getAdManager().createAdNative(context)
                val width = ScreenUtils.getScreenWidth(context)
                // The height is the screen height minus ScreenUtils.dp2px(120) and the status bar;
                // for example, a 2400 px screen with dp2px returning 360 and a 72 px status bar
                // gives a 1968 px slot.
                val height =
                    ScreenUtils.getScreenHeight(context) - ScreenUtils.dp2px(context, 120F) - ScreenUtils.getStatusBarHeight(context)
                val adSlot = AdSlot.Builder()
                    .setCodeId(KaiPing)
                    .setImageAcceptedSize(width, height)
                    .build()
                // The third argument is the load timeout in milliseconds, so the SDK gives up
                // after three seconds and reports through onSplashLoadFail.
                adNative?.loadSplashAd(
                    adSlot,
                    SplashLoadListener(callback, kaiping2, viewGroup),
                    3000
                )
            } else
                callback?.onResult("")
        }
    }

    /**
     * 信息流广告
     * */
    fun loadFeed(mAdapter: BaseQuickAdapter<*, *>?) {
        // With ads switched off this returns quietly, since the feed path has no callback to
        // notify.
        if (UserManager.adSwitch == 0) return
        // This path stops only on a result of exactly "0", whereas showRewardVideo needs exactly
        // "1", so any other result still loads a feed ad here.
        AdManager.initWithCallback {
            // 广告初始化成功
            if (it.toString() == "0") return@initWithCallback
            adNative = TTAdSdk.getAdManager().createAdNative(context)
            // Width is the screen width in dp. A height of 0 lets the
            // express view pick its own height.
            val width = ScreenUtils.getScreenWidthDp(context).toInt()
            // The code id comes from UserManager rather than the companion constants, and one ad
            // is requested per call.
            val adSlot = AdSlot.Builder()
                .setCodeId(UserManager.expressAdCodeId)
                .setAdCount(1)
                .setUserID("1234")
                .setExpressViewAcceptedSize(width.toFloat(), 0f)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
            // Nothing is returned; the ad view reaches the adapter only later, when
            // FeedInteractionListener sees a successful render.
            adNative?.loadNativeExpressAd(adSlot, FeedLoadListener(this, mAdapter))
        }
    }

    /**
     * banner 广告
     * */
    fun loadBanner(
        viewGroup: ViewGroup,
        screenWidth: Int,
        callback: ResultCallback?
    ) {
        // With ads switched off the caller still gets "", the same signal as a finished load.
        if (UserManager.adSwitch == 0) {
            callback?.onResult("")
            return
        }
        AdManager.initWithCallback {
            // 广告初始化成功
            if (it.toString() == "0") {
                callback?.onResult("")
                return@initWithCallback
            }
            adNative = TTAdSdk.getAdManager().createAdNative(context)
            val width = (BaseApplication.density * screenWidth / 360).toInt()
            val height = 115 * width / 330
            // The slot matches loadFeed's (same UserManager code id, screen width in dp, height
            // 0), so the two paths differ only in where the rendered view goes.
            val adSlot = AdSlot.Builder()
                .setCodeId(UserManager.expressAdCodeId)
                .setAdCount(1)
                .setUserID("1234")
                .setExpressViewAcceptedSize(
                    ScreenUtils.getScreenWidthDp(context).toFloat(),
                    0f
                )
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
            // BannerLoadListener puts the rendered view into viewGroup, replacing whatever it
            // held.
            adNative?.loadNativeExpressAd(
                adSlot,
                BannerLoadListener(callback, this, viewGroup)
            )
        }
    }

    /**
     * 原生信息流广告
     * */
    fun loadNativeExpress(
        viewGroup: ViewGroup,
        screenWidth: Int,
        callback: ResultCallback?
    ) {
        if (UserManager.adSwitch == 0) {
            callback?.onResult("")
            return
        }
        AdManager.initWithCallback {
            // 广告初始化成功
            if (it.toString() == "0") {
                callback?.onResult("")
                return@initWithCallback
            }
            adNative = TTAdSdk.getAdManager().createAdNative(context)
            // The caller's screenWidth is used as the accepted width unchanged, so it must already
            // be in the unit the slot expects.
            val width = screenWidth.toFloat()
            val adSlot = AdSlot.Builder()
                .setCodeId(NativeExpress)
                .setAdCount(1)
                .setUserID("1234")
                .setExpressViewAcceptedSize(width, 0f)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
            // This path uses the NativeExpress constant as its code id, not the UserManager one
            // used by the feed and banner paths.
            adNative?.loadNativeExpressAd(
                adSlot,
                NativeLoadListener(callback, this, viewGroup)
            )
        }
    }

    /**
     *  激励 --- 广告加载监听
     * */
    private class RewardLoadListener(
        private val callback: ResultCallback?,
        private val adLoader: AdLoader
    ) : TTAdNative.RewardVideoAdListener {
        /**
         * A load failure reports "0", so the caller treats it the same as an unrewarded close.
         */
        override fun onError(code: Int, message: String) {
            callback?.onResult("0")
            LogUtil.log("广告错误", "code:$code  message:$message")
        }

        /**
         * The interaction listener is attached at load time so reward and close events are caught
         * once the video plays in onRewardVideoCached.
         */
        override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
            adLoader.rewardVideoAd = ttRewardVideoAd
            adLoader.rewardVideoAd?.setRewardAdInteractionListener(
                RewardInteractionListener(
                    callback
                )
            )
        }

        /**
         * The overload without an ad stays empty; playback starts only from the overload that
         * receives the ad.
         */
        override fun onRewardVideoCached() {}

        // 缓存成功后立即播放
        override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
            // The null check means that if the cache callback fires again after the field was
            // cleared, nothing is shown a second time.
            if (adLoader.rewardVideoAd != null) {
                adLoader.rewardVideoAd?.showRewardVideoAd(
                    adLoader.context,
                    TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                    null
                )
            }
            // Clearing the field after showing stops the same ad object from being shown again by
            // a later cache callback.
            adLoader.rewardVideoAd = null
        }

        private class RewardInteractionListener(
            private val callback: ResultCallback?
        ) :
            TTRewardVideoAd.RewardAdInteractionListener {
            /**
             * Either onRewardVerify or onRewardArrived can set this, and onAdClose reads it to
             * choose between "1" and "0".
             */
            private var rewarded = false
            /**
             * After a playback error has already reported "0", this keeps onAdClose from sending a
             * second "0"; for example, an error followed by a close yields exactly one "0".
             */
            private var failed = false

            override fun onAdShow() {}
            override fun onAdVideoBarClick() {}
            override fun onVideoComplete() {}
            /**
             * A playback error reports "0" at once instead of waiting for the close.
             */
            override fun onVideoError() {
                failed = true
                callback?.onResult("0")
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                code: Int,
                msg: String
            ) {
                // A false verification leaves the flag alone, so a reward already granted through
                // onRewardArrived is not cancelled.
                if (rewardVerify) rewarded = true
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, bundle: Bundle) {
                if (isRewardValid) rewarded = true
            }
            override fun onSkippedVideo() {}
            override fun onAdClose() {
                LogUtils.dTag("测试视频关闭", "Callback --> FullVideoAd close")
                // Closing reports "1" only when onRewardVerify or onRewardArrived granted the
                // reward; otherwise "0", unless a playback error already reported it.
                if (rewarded) {
                    callback?.onResult("1")
                } else if (!failed) {
                    callback?.onResult("0")
                }
            }
        }
    }

    /**
     * 开屏广告
     * */
    private class SplashLoadListener(
        private val callback: ResultCallback?,
        private val kaiping2: View,
        private val viewGroup: ViewGroup
    ) : TTAdNative.CSJSplashAdListener {
        /**
         * A failed load reports "", which the caller cannot tell apart from a normal close.
         */
        override fun onSplashLoadFail(error: CSJAdError?) {
            LogUtil.log("广告错误", error?.msg)
            callback?.onResult("")
        }

        /**
         * A render failure ends the splash flow with the same "" signal.
         */
        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            LogUtil.log("广告错误", error?.msg)
            callback?.onResult("")
        }

        /**
         * A null ad returns before any callback, so the caller hears nothing in that case.
         */
        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            // 判空
            val splashAd: CSJSplashAd = ad ?: return
            // The kaiping2 view is made visible before the splash is drawn into viewGroup; if
            // showing throws, "" is reported at once.
            try {
                kaiping2.visibility = View.VISIBLE
                splashAd.showSplashView(viewGroup)
            } catch (e: Exception) {
                LogUtil.log("广告错误", e.message)
                callback?.onResult("")
            }
            // The close listener is attached even after a caught exception, so the caller can get
            // "" twice.
            splashAd.setSplashAdListener(SplashInteractionListener(callback))
        }

        /**
         * Showing waits for onSplashRenderSuccess, so a successful load alone does nothing.
         */
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {}
        private class SplashInteractionListener(private val callback: ResultCallback?) :
            CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {}
            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {}
            /**
             * Every close type reports "", whether the user skipped the splash or it timed out.
             */
            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                callback?.onResult("")
            }
        }
    }

    /**
     *  信息流广告
     * */
    private class FeedLoadListener(
        private val adLoader: AdLoader,
        private val mAdapter: BaseQuickAdapter<*, *>?
    ) : TTAdNative.NativeExpressAdListener {
        /**
         * A null or empty list returns without logging or callback, leaving the adapter unchanged.
         */
        override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
            if (ads == null || ads.size == 0) {
                return
            }
            // Each ad gets its own listeners; render() leads to onRenderSuccess, which adds the
            // view to the adapter.
            for (index in ads.indices) {
                ads[index].setExpressInteractionListener(FeedInteractionListener(mAdapter))
                ads[index].render()
                ads[index].setDislikeCallback(
                    adLoader.context,
                    FeedDislikeCallback(mAdapter)
                )
            }
        }

        /**
         * Errors are only logged, since loadFeed takes no callback.
         */
        override fun onError(code: Int, message: String?) {
            LogUtil.log("广告错误", message)
        }

        private class FeedInteractionListener(private val mAdapter: BaseQuickAdapter<*, *>?) :
            TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {}
            override fun onAdShow(view: View, type: Int) {}
            override fun onRenderFail(view: View, msg: String, code: Int) {}
            /**
             * Only a FeedAdAdapter receives the view; any other adapter type, or null, drops the
             * rendered ad.
             */
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                LogUtil.log("测试广告渲染", "成功$width:$height")
                if (mAdapter is FeedAdAdapter) {
                    mAdapter.addAdView(view)
                }
            }
        }

        private class FeedDislikeCallback(private val mAdapter: BaseQuickAdapter<*, *>?) :
            TTAdDislike.DislikeInteractionCallback {
            /**
             * Any dislike choice removes the ad through removeAdView, which takes no view or
             * position argument.
             */
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                if (mAdapter is FeedAdAdapter) {
                    mAdapter.removeAdView()
                }
            }

            override fun onCancel() {}
            override fun onShow() {}
        }
    }

    /**
     * banner 广告
     * */
    private class BannerLoadListener(
        private val callback: ResultCallback?,
        private val adLoader: AdLoader,
        private val group: ViewGroup
    ) : TTAdNative.NativeExpressAdListener {
        /**
         * A load error reports "", the same value sent after a successful render.
         */
        override fun onError(code: Int, message: String) {
            LogUtil.log("广告错误", message)
            callback?.onResult("")
        }

        /**
         * A non-null but empty list skips the loop and sends no callback.
         */
        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            LogUtil.log("广告测试", ads?.size.toString())
            if (ads == null) {
                callback?.onResult("")
                return
            }
            // Each render success clears the container first, so if several ads render, the last
            // one to finish stays visible.
            for (ad in ads) {
                ad.setExpressInteractionListener(
                    BannerInteractionListener(
                        callback,
                        ad,
                        adLoader,
                        group
                    )
                )
                ad.render()
            }
        }

        private class BannerInteractionListener(
            private val callback: ResultCallback?,
            private val ad: TTNativeExpressAd,
            private val adLoader: AdLoader,
            private val container: ViewGroup
        ) : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {}
            override fun onAdShow(view: View?, type: Int) {}
            /**
             * A render failure reports "" and leaves the container as it was.
             */
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                LogUtil.log("广告测试", msg)
                callback?.onResult("")
            }

            /**
             * The callback is sent even when the view is null, in which case the container is
             * neither filled nor shown.
             */
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                view?.let {
                    container.removeAllViews()
                    container.addView(it)
                    container.visibility = View.VISIBLE
                }
                callback?.onResult("")
                // The dislike callback is attached only after a successful render, so a dislike
                // can act only on an ad that was placed.
                ad.setDislikeCallback(
                    adLoader.context,
                    BannerDislikeCallback(view)
                )
            }

            private class BannerDislikeCallback(private val view: View?) :
                TTAdDislike.DislikeInteractionCallback {
                /**
                 * Disliking clears and hides the ad view's parent, which after onRenderSuccess is
                 * the container passed to loadBanner.
                 */
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    view?.let {
                        if (it.parent != null) {
                            (it.parent as ViewGroup).run {
                                removeAllViews()
                                visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onCancel() {}
                override fun onShow() {}
            }
        }
    }

    /**
     * 原生信息流广告
     * */
    private class NativeLoadListener(
        private val callback: ResultCallback?,
        private val adLoader: AdLoader,
        private val group: ViewGroup
    ) : TTAdNative.NativeExpressAdListener {
        /**
         * As in the banner path, a load error ends the flow with "".
         */
        override fun onError(code: Int, message: String) {
            LogUtil.log("广告错误", message)
            callback?.onResult("")
        }

        /**
         * A null list reports ""; an empty list reports nothing because the loop never runs.
         */
        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            LogUtil.log("广告测试", ads?.size.toString())
            if (ads == null) {
                callback?.onResult("")
                return
            }
            // Every ad is rendered into the same container, so later renders replace earlier ones.
            for (ad in ads) {
                ad.setExpressInteractionListener(
                    NativeInteractionListener(
                        callback,
                        ad,
                        adLoader,
                        group
                    )
                )
                ad.render()
            }
        }

        private class NativeInteractionListener(
            private val callback: ResultCallback?,
            private val ad: TTNativeExpressAd,
            private val adLoader: AdLoader,
            private val container: ViewGroup
        ) : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {}
            override fun onAdShow(view: View?, type: Int) {}
            /**
             * A render failure reports "" without changing the container.
             */
            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                LogUtil.log("广告测试", msg)
                callback?.onResult("")
            }

            /**
             * The container is emptied, given the view and made visible, then "" is sent whether
             * or not a view arrived.
             */
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                view?.let {
                    container.removeAllViews()
                    container.addView(view)
                    container.visibility = View.VISIBLE
                }
                callback?.onResult("")
                // The dislike dialog uses the loader's Activity, and the callback holds the
                // rendered view so it can find the container.
                ad.setDislikeCallback(
                    adLoader.context,
                    NativeDislikeCallback(view)
                )
            }

            private class NativeDislikeCallback(private val view: View?) :
                TTAdDislike.DislikeInteractionCallback {
                /**
                 * Disliking empties and hides whatever ViewGroup currently holds the ad view;
                 * nothing happens if it was already detached.
                 */
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    view?.let {
                        if (it.parent != null) {
                            (it.parent as ViewGroup).run {
                                removeAllViews()
                                visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onCancel() {}
                override fun onShow() {}
            }
        }
    }
}
