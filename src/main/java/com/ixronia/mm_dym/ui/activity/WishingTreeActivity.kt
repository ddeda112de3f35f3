/*
 * Hosts a web page in a WebView and lets its JavaScript drive native dialogs, the cached user's
 * coin balance and navigation through an object registered under the name "android". Native code
 * calls back into the page by loading "javascript:" URLs (relogin, navMenu, doTimeWater). Posting
 * WishMsg on EventBus makes every subscribed instance reload its page; an instance subscribes only
 * when its "title" extra matches one fixed string, and onDestroy unsubscribes under the same test.
 * A wish is submitted through a chain: showWishLot opens WishLotDialog, then WishEditDialog, then
 * commitWish, which calls the server and, on success, goes back and posts WishMsg.
 */
package com.ixronia.mm_dym.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import base.BaseBindingActivity
import com.blankj.utilcode.util.LogUtils
import com.ixronia.jzb.ui.dialog.FlowerMineDialog
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.CoinMsg
import com.ixronia.mm_dym.common.bean.WishCommitBean
import com.ixronia.mm_dym.common.bean.WishMsg
import com.ixronia.mm_dym.common.bean.WishMsgBean
import com.ixronia.mm_dym.databinding.ActivityWebviewCommonBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.dialog.WishMsgDialog
import com.ixronia.mm_dym.ui.dialog.wishTree.FlowerRecordDialog
import app.dialog.LoginDialog
import dialog.LotteryDialog
import app.dialog.ShareDialog
import app.dialog.ShopDialog
import app.dialog.StrategyDialog
import app.dialog.WaterWishDialog
import app.dialog.WishCompleteDialog
import app.dialog.WishDialog
import app.dialog.WishDialog2
import app.dialog.WishEditDialog
import app.dialog.WishLevelupDialog
import app.dialog.WishLotDialog
import app.dialog.WishWaterDialog
import io.reactivex.disposables.Disposable
import app.manager.AppManager
import app.net.BaseObserver2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.ResultObserver
import dialog.FlowerGetDialog
import dialog.WaterCommitDialog
import dialog.WaterProgressDialog
import user.UserManager
import app.util.LogUtil
import app.util.ScreenUtils
import app.util.ToastUtils2

class WishingTreeActivity : BaseBindingActivity<ActivityWebviewCommonBinding>() {

    /**
     * Optional view whose coinTV child updateCoin rewrites; while it is null, updateCoin only
     * updates the cached user.
     */
    private var coinView: View? = null
    /**
     * Lets onResume send relogin to the page only on the first resume after MainActivity.isWXlogin
     * is set; when that flag is false, every resume sends relogin.
     */
    private var isFirstLogin = true
    /**
     * Filled from the "title" extra in initView and tested again in onDestroy, so EventBus
     * register and unregister stay paired.
     */
    var title = ""

    /**
     * Sends the wish to HttpMain.do_desire, with results delivered on the main thread through
     * RxScheduler.Obs_io_main.
     */
    fun commitWish(
        name: String,
        desc: String,
        type: String,
        coin: Int
    ) {
        // Captured in onSubscribe so that each terminal callback can dispose the subscription.
        var disposable: Disposable? = null
        HttpMain.do_desire(name, desc, type, coin)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : ResultObserver<WishCommitBean>() {

                override fun onNext(bean: WishCommitBean) {
                    disposable?.dispose()
                    val isalert = bean.data.isalert
                    // When isalert is 1, the response carries the new balance. Going back and
                    // posting WishMsg then waits until the ShopDialog callback fires. A null or
                    // any other value, for example 0, takes the else branch and leaves at once.
                    if (isalert != null && isalert == 1) {
                        val user = UserManager.getUser()
                        user.usecoin = bean.data.usecoin.toInt()
                        UserManager.saveUser()

                        EventBus.getDefault().post(CoinMsg())
                        ShopDialog(
                            1,
                            bean.data.coin.toString()
                        ) {
                            onBackPressed()
                            EventBus.getDefault().post(WishMsg(0))
                        }.show2(supportFragmentManager)
                    } else {
                        onBackPressed()
                        // Every subscribed instance reloads its page, so the wishing tree screen
                        // shows the new wish.
                        EventBus.getDefault().post(WishMsg(0))
                    }
                }

                // On failure only the message is logged and shown as a toast; the activity stays
                // open.
                override fun onError(e: Throwable) {
                    LogUtil.log("测试", e.message)
                    ToastUtils2.show(e.message)
                    disposable?.dispose()
                }

                override fun onComplete() {
                    disposable?.dispose()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: ""
        if (title == "许愿树") {
            EventBus.getDefault().register(this)
        }
        // Any exception during setup is caught and reported with a toast, leaving whatever part of
        // setup had already run.
        try {
            initTitleBar("")
            titleBar.visibility = View.GONE

            baseBind.webView.isFocusable = true
            baseBind.webView.isFocusableInTouchMode = true
            baseBind.webView.requestFocus()

            // A missing "url" extra becomes the literal text null through the string template.
            baseBind.webView.loadUrl("${intent.getStringExtra("url")}")

            baseBind.webView.addJavascriptInterface(
                ActivityJavascriptInterface(
                    this,
                    supportFragmentManager
                ), "android"
            )
        } catch (e: Exception) {
            ToastUtils2.show("数据出错！")
            LogUtil.log("测试", e.message)
        }
    }

    /** Bridge exposed to the page's JavaScript under the name "android". */
    class ActivityJavascriptInterface(
        val context: WishingTreeActivity,
        val supportFragmentManager: FragmentManager
    ) {
        /**
         * Starts another instance of this same activity; the new one subscribes to WishMsg only if
         * the passed title matches the fixed string.
         */
        @JavascriptInterface
        fun toActivity(
            title: String, color: String,
            url: String, isWhite: Int
        ) {
            val intent =
                Intent(context, WishingTreeActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("color", color)
            intent.putExtra("url", url)
            intent.putExtra("isWhite", isWhite)
            context.startActivity(intent)
        }

        /**
         * nowLevel is stored as text in treelevel. userCoin goes through toInt, so non-numeric
         * text throws NumberFormatException before the save, the CoinMsg event and the dialog.
         */
        @JavascriptInterface
        fun showLevelUp(
            nowLevel: Int,
            num: String,
            numCoin: String,
            userCoin: String
        ) {
            UserManager.getUser().treelevel = nowLevel.toString()
            UserManager.getUser().usecoin = userCoin.toInt()
            UserManager.saveUser()

            EventBus.getDefault().post(CoinMsg())

            WishLevelupDialog(nowLevel, num, numCoin).show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun showGetFlower(num: String) {
            FlowerGetDialog(num).show2(supportFragmentManager)
        }

        /**
         * isMine 0 shows the view-only WishDialog2. Any other value shows WishDialog, whose action
         * opens LotteryDialog. That callback calls the activity's reload, which reloads only this
         * WebView rather than posting WishMsg.
         */
        @JavascriptInterface
        fun wishDialog(
            isMine: Int,
            imgUrl: String,
            name: String,
            info: String,
            id: String,
            money: String,
            type: Int
        ) {
            if (isMine == 0) {
                WishDialog2(name, imgUrl, info, type).show2(supportFragmentManager)
            } else {
                WishDialog(
                    name,
                    imgUrl,
                    info,
                    type
                ) {
                    LotteryDialog(money, id) { context.reload() }.showDialog(supportFragmentManager)
                }.show2(supportFragmentManager)
            }
        }

        @JavascriptInterface
        fun showMineFlower() {
            // The dialog's callback runs the page's navMenu function through the activity.
            FlowerMineDialog {
                context.navMenu()
            }.show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun showRecordFlower() {
            FlowerRecordDialog().show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun getWater1(num: String) {
            WaterWishDialog(num).show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun getWater2(num: String, title: String, info: String) {
            WishWaterDialog(num).show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return ScreenUtils.getStatusBarHeight(context)
        }

        @JavascriptInterface
        fun getTitleBarHeiget(): Int {
            // The title bar is fixed at 50dp; for example, at density 3.0 the page receives 150.
            return ScreenUtils.dp2px(context, 50f)
        }

        @JavascriptInterface
        fun finish() {
            LogUtils.dTag("测试", "测试")
            // JavaScript-bridge calls arrive on a WebView background thread, so this method and
            // login, watchVideo and finishToMainTree move their work to the UI thread with
            // runOnUiThread.
            context.runOnUiThread { goBack() }
        }

        @JavascriptInterface
        fun login() {
            context.runOnUiThread { LoginDialog().show2(supportFragmentManager) }
        }

        @JavascriptInterface
        fun showCompleteWish(num: String) {
            WishCompleteDialog(num).show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun share() {
            ShareDialog().show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun showStrategy() {
            StrategyDialog().showDialog(supportFragmentManager)
        }

        @JavascriptInterface
        fun toWishShop() {
            context.openActivity(WishShopActivity::class.java)
        }

        /**
         * Parses num with toInt (non-numeric text throws), saves it as the balance, posts CoinMsg
         * and mirrors the text into coinTV. For example, "120" gives usecoin 120 and coinTV shows
         * "120".
         */
        @JavascriptInterface
        fun updateCoin(num: String) {
            UserManager.getUser().usecoin = num.toInt()
            UserManager.saveUser()

            EventBus.getDefault().post(CoinMsg())

            if (context.coinView != null) {
                val coinTV: TextView? = context.coinView?.findViewById(R.id.coinTV)
                coinTV?.text = num
            }
        }

        @JavascriptInterface
        fun reload() {
            // Posting WishMsg, rather than reloading directly, reloads every subscribed instance,
            // not only the calling page.
            EventBus.getDefault().post(WishMsg(0))
        }

        @JavascriptInterface
        fun watchVideo(source: String) {
            // source is placed unquoted in the JavaScript call, so the page evaluates it as an
            // expression; "3" arrives as the number 3.
            context.runOnUiThread { context.doTimeWater(source) }
        }

        @JavascriptInterface
        fun finishToMainTree() {
            context.runOnUiThread { closeToMainTree() }
        }

        /**
         * Finishes this instance, then every WishingTreeActivity that AppManager tracks, and then
         * asks NavigationHelper to open the wish tree.
         */
        private fun closeToMainTree() {
            context.finish()
            AppManager.getInstance().finishActivity(WishingTreeActivity::class.java)
            NavigationHelper.openWishTree(context)
        }

        private fun goBack() {
            context.onBackPressed()
        }

        /**
         * Fetches the dynamic list and shows it in WishMsgDialog; errors are only printed, so the
         * page gets no response on failure.
         */
        @JavascriptInterface
        fun showMsg() {
            HttpMain.get_dynamiclist()
                .compose(RxScheduler.Obs_io_main())
                .subscribe(object : BaseObserver2<WishMsgBean>() {
                    override fun onNext(t: WishMsgBean) {
                        dispose()
                        WishMsgDialog(t)
                            .showDialog(supportFragmentManager)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        dispose()
                    }

                    override fun onComplete() {
                        dispose()
                    }
                })
        }

        @JavascriptInterface
        fun showWatering1(nowNum: String, maxNum: String, nextLevel: String) {
            WaterProgressDialog(nowNum, maxNum, nextLevel)
                .show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun showWatering2() {
            WaterCommitDialog()
                .show2(supportFragmentManager)
        }

        @JavascriptInterface
        fun showWishLot(
            type: String, imgUrl: String, lotTitle: String,
            nowMoney: String, oldMoney: String
        ) {
            // WishLotDialog passes the chosen count to WishEditDialog, whose result goes to
            // commitWish. The inner lambda's type parameter shadows the outer type argument, so
            // commitWish receives the value from the edit dialog.
            WishLotDialog(type, imgUrl, lotTitle, nowMoney, oldMoney) { currentNum: Int ->
                WishEditDialog(
                    type,
                    currentNum
                ) { name: String, desc: String, type: String, coin: Int ->
                    context.commitWish(name, desc, type, coin)
                }.show2(supportFragmentManager)
            }.show2(supportFragmentManager)
        }

        /**
         * Stores the balance the page reports, then shows ShopDialog type 2 with no callback.
         * commitWish, by contrast, uses type 1 with a callback that closes the screen.
         */
        @JavascriptInterface
        fun showGetCoin(coin: String, userCoin: String) {
            UserManager.getUser().usecoin = userCoin.toInt()
            UserManager.saveUser()

            EventBus.getDefault().post(CoinMsg())

            ShopDialog(2, coin).show2(supportFragmentManager)
        }
    }

    /**
     * Unsubscribes under the same title test used in initView, then destroys the WebView after the
     * base class has finished its teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(title == "许愿树"){
            EventBus.getDefault().unregister(this)
        }
        baseBind.webView.destroy()
    }

    /**
     * The progress indicator is dismissed only on the branch where the isWXlogin flag is set.
     */
    override fun onResume() {
        super.onResume()
        if(MainActivity.isWXlogin){
            dismissProgress()

            if(isFirstLogin){
                isFirstLogin = false
                relogin()
            }
        }else{
            relogin()
        }


    }

    @SuppressLint("SetJavaScriptEnabled")
    fun relogin() {
        // Calls the page's relogin function with the current user's id, inserted unquoted into the
        // script.
        baseBind.webView.loadUrl("javascript:relogin(${UserManager.getUser().id})")
    }

    override fun getViewBinding(): ActivityWebviewCommonBinding {
        return ActivityWebviewCommonBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun navMenu() {
        baseBind.webView.loadUrl("javascript:navMenu()")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun doTimeWater(source: String) {
        baseBind.webView.loadUrl("javascript:doTimeWater($source)")
    }

    /**
     * Reloads only this WebView, unlike the bridge's reload, which broadcasts WishMsg.
     */
    fun reload() {
        baseBind.webView.reload()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the WebView must be used; the
     * message's value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusReload(msg: WishMsg) {
        reload()
    }
}
