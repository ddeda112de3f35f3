/*
 * Hosts a web page in a WebView and connects it to native dialogs, screens and a reward video in
 * both directions. The page calls methods of the nested bridge object, which its scripts see as
 * "android". The bridge runs each call on the UI thread to show a dialog or open a screen. Dialog
 * results and events go back into the page by loading "javascript:" URLs that call the page's own
 * functions. The activity registers on EventBus in initView and unregisters in onDestroy, so a
 * login event received while it is alive makes the page re-login with the current user id.
 */
package com.ixronia.mm_dym.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import base.BaseActivity
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.LoginMsg
import com.ixronia.mm_dym.databinding.ActivityWebviewCommonBinding
import app.dialog.LoginDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import user.UserManager
import app.util.AdLoader
import app.wish.BlessingDialog
import app.wish.NoBlessingDialog
import app.wish.WishDetailDialog
import app.wish.WishInputDialog
import app.wish.WishRuleDialog
import app.wish.WishSignDialog

class WishActivity:BaseBindingActivity<ActivityWebviewCommonBinding>() {
    /**
     * Page address read from the "url" extra and kept so doNet can load the same page again.
     */
    private var url=""
    override fun initView(savedInstanceState: Bundle?) {

        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to a
        // finished activity.
        EventBus.getDefault().register(this)
        val title = intent.getStringExtra("title")
        if(title == null){
            initTitleBar("")
        }else{
            initTitleBar("${title}")
        }
        url = "${intent.getStringExtra("url")}"

        baseBind.webView.loadUrl(url)
        // The bridge is built with this activity, and the bridge's casts of host.context to
        // WishActivity rely on that.
        baseBind.webView.addJavascriptInterface(ActivityJavascriptInterface(this),"android")

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview_common
    }

    override fun getViewBinding(): ActivityWebviewCommonBinding {
        return ActivityWebviewCommonBinding.inflate(layoutInflater)
    }
    @SuppressLint("SetJavaScriptEnabled")
    fun relogin(){
        // Calls the page's relogin function with the current user's id; for example, id 42
        // produces "javascript:relogin(42)".
        baseBind.webView.loadUrl("javascript:relogin(${UserManager.getUser().id})")
    }
    @SuppressLint("SetJavaScriptEnabled")
    fun saveWish(id:String,content:String){
        // the text is passed as a quoted JS string literal so quotes in it cannot break out of the call
        baseBind.webView.loadUrl("javascript:saveContent(${id},${JSONObject.quote(content)})")

    }
    @SuppressLint("SetJavaScriptEnabled")
    fun scrollToRanking(){
        // Reached when the no-blessing dialog is confirmed, so the page scrolls to its ranking
        // section.
        baseBind.webView.loadUrl("javascript:scrollToRanking()")

    }
    @SuppressLint("SetJavaScriptEnabled")
    fun callbackVideo(){
        // WebView calls belong on the UI thread, so the load is posted there and this method can
        // be called from the reward-video callback whatever thread that callback uses.
        runOnUiThread {
            baseBind.webView.loadUrl("javascript:callbackVideo()")
        }

    }


    override fun doNet() {
        // Reloads the page address read in initView.
        baseBind.webView.loadUrl(url)
    }

    class ActivityJavascriptInterface(context: BaseActivity) {
        val context: BaseActivity
        init{
            this.context=context
        }

        @JavascriptInterface
        fun toActivity(title:String,url:String){
            context.runOnUiThread{
                // Starts a new instance of this same activity with the given title and URL, so
                // pages can stack on top of each other.
                openWebPage(this,title,url)
            }
        }
        @JavascriptInterface
        fun showGetBlessing(code:Int,headimgurl:String,name:String,wishText:String){
            context.runOnUiThread {
                showGetBlessingDialog(code,headimgurl,name,wishText,this)
            }
        }
        @JavascriptInterface
        fun showNoBlessing(){
            context.runOnUiThread {
                showNoBlessingDialog(this)
            }
        }
        @JavascriptInterface
        fun showWishSign(id:String,status:Int,code:Int,info:String,hint:String){
            context.runOnUiThread {
                showWishSignDialog(status,code,info,this,hint,id)
            }
        }
        @JavascriptInterface
        fun showRule(num:String){
            context.runOnUiThread {
                showRuleDialog(num,this)
            }
        }
        @JavascriptInterface
        fun showWishDetail(status: Int, id:Int, info:String, wish:String, time:String){
            context.runOnUiThread {
               showWishDetailDialog(status,id,info,wish,time,this)
            }
        }
        @JavascriptInterface
        fun finish(){
            context.runOnUiThread {
                goBack(this)
            }
        }
        @JavascriptInterface
        fun toMyWish(){
            context.runOnUiThread {
                openMyWish(this)
            }
        }
        @JavascriptInterface
        fun toVideo(){
            context.runOnUiThread {
                openVideo(this)
            }
        }
        //去登陆
        @JavascriptInterface
        fun login() {
            context.runOnUiThread {
                LoginDialog().show2(context.supportFragmentManager)
            }
        }
        private fun showGetBlessingDialog(code: Int,headimgurl:String,name:String,wishText:String,host: ActivityJavascriptInterface){
            BlessingDialog(code,headimgurl,name,wishText).show2(host.context.supportFragmentManager)
        }
        private fun showNoBlessingDialog(host: ActivityJavascriptInterface){
            // Confirming the dialog scrolls the page to its ranking; the cast assumes host.context
            // is a WishActivity.
            NoBlessingDialog {
                (host.context as WishActivity).scrollToRanking()
            }.show2(host.context.supportFragmentManager)
        }
        private fun showRuleDialog(num: String,host: ActivityJavascriptInterface){
            WishRuleDialog(num).show2(host.context.supportFragmentManager)
        }
        private fun showWishDetailDialog(status: Int, id:Int, info:String, wish:String, time:String, host: ActivityJavascriptInterface){
            WishDetailDialog(status,id,info,wish,time).show2(host.context.supportFragmentManager)
        }
        /**
         * This is a two-step flow. The sign dialog's callback opens the input dialog only when
         * code is 3 or lower: code 2 leads to input, while code 4 ends after the sign dialog. The
         * entered text goes with the id from the page to saveWish, which hands it to the page's
         * saveContent.
         */
        private fun showWishSignDialog(status:Int, code: Int, info:String,host: ActivityJavascriptInterface,hint: String ,id:String){
            WishSignDialog(status,code,info){
                if(code<=3){
                    WishInputDialog(status,code,hint){
                        (host.context as WishActivity).saveWish(id,it)
                    }.show2(host.context.supportFragmentManager)
                }
            }.show2(host.context.supportFragmentManager)
        }
        private fun openWebPage(host: ActivityJavascriptInterface,title:String,url:String){
            val intent=Intent(host.context, WishActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("url",url)
            host.context.startActivity(intent)
        }
        private fun goBack(host: ActivityJavascriptInterface){
            // Treated as a back press, so the page can close this screen.
            host.context.onBackPressed()
        }
        private fun openMyWish(host: ActivityJavascriptInterface){
            host.context.openActivity(MyWishActivity::class.java)
        }
        private fun openVideo(host: ActivityJavascriptInterface){
            // When the reward video's callback fires, the page is notified through its
            // callbackVideo function.
            AdLoader(host.context).showRewardVideo {
                (host.context as WishActivity).callbackVideo()
            }
        }

    }

    /**
     * Runs on the main thread for each LoginMsg. It hides the progress indicator and sends the
     * current user id to the page again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: LoginMsg) {
        dismissProgress()

        relogin()

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
