/*
 * Loads the intent's URL into a WebView and gives page scripts a bridge named "android". Through
 * it a script can trigger back, read the status bar height, or turn on a leave confirmation. Back
 * first shows that confirmation if it is on, then steps back through WebView history if allowed,
 * then falls back to the default.
 */
package com.ixronia.mm_dym.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentManager
import app.dialog.NormalHintDialog
import app.util.ScreenUtils
import base.BaseBindingActivity
import com.ixronia.mm_dym.databinding.ActivityWebviewBinding

/**
 * @describe: webview
 */

open class WebViewActivity : BaseBindingActivity<ActivityWebviewBinding>() {

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Kept so that doNet can reload the same page.
     */
    var mUrl = ""

    override fun initView(savedInstanceState: Bundle?) {

        initTitleBar(intent.getStringExtra("title"), com.ixronia.mm_dym.R.color.white, true, false)

        if (intent.hasExtra("canBack")){
            canBack = intent.getBooleanExtra("canBack", true)
        }

        // Only the presence of the extra counts; even hasTitle=false hides the title bar.
        if (intent.hasExtra("hasTitle")){
            titleBar.visibility = View.GONE
        }

        baseBind.webView.addJavascriptInterface(
            JsInterface(
                this, supportFragmentManager
            ), "android"
        )

        mUrl =  intent.getStringExtra("url") ?: ""


        baseBind.webView.loadUrl(mUrl)
    }

    private var showBackDialog = 0
    private var canBack = true

    override fun onBackPressed() {
        // Set from the page script; only the value 1 turns on the confirmation.
        if (showBackDialog == 1) {
            NormalHintDialog("确定退出？", "当前测试未完成，是否退出测试") {
                finish()
            }.show2(supportFragmentManager)
        } else if (canBack && baseBind.webView.canGoBack()) {
            baseBind.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    class JsInterface(private val context: Activity, private val supportFragmentManager: FragmentManager) {

        /**
         * Bridge calls arrive on a WebView background thread, so back is handed to the UI thread.
         */
        @JavascriptInterface
        fun back() {
            context.runOnUiThread {
                // 正常返回
                context.onBackPressed()
            }

        }

        fun getContext():Activity{
            return context
        }

        @JavascriptInterface
        fun getStatusBarHeight():Int{
            return ScreenUtils.getStatusBarHeight(context)
        }

        @JavascriptInterface
        fun showBackDialog(show:Int){
            (context as WebViewActivity).showBackDialog = show

        }
    }

    override fun onDestroy() {
        baseBind.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        baseBind.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        baseBind.webView.onResume()
    }

    override fun doNet() {
        baseBind.webView.loadUrl(mUrl)
    }



}
