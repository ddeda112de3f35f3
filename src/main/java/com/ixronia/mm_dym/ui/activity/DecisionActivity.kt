/*
 * Web page screen for decision questions, built on WebViewActivity with a JsBridge exposed to page
 * scripts as "android". Page scripts can open more copies of this screen or MyProblemActivity,
 * always with request code 1003. A child that returns result 1003 makes the parent load the
 * child's "url" extra, or reload its current page when there is none. The "完成" right text appears
 * only for add or edit titles and runs the page's submit script with the current user id.
 */
package com.ixronia.mm_dym.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentManager
import com.ixronia.mm_dym.R
import app.util.LogUtil
import app.util.ToastUtils2
import user.UserManager

class DecisionActivity : WebViewActivity() {

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        try {
            val title = intent.getStringExtra("title");
            initTitleBar(title, R.color.white, true, false)
            // A missing title throws here and is caught below, which shows the error toast.
            if (title!!.contains("添加问题") || title.contains("编辑问题")) {
                titleBar.rightTextView.text = "完成"
                titleBar.rightTextView.textSize = 14f
                titleBar.rightTextView.setTextColor(Color.parseColor("#FFFF7828"))
            }

            baseBind.webView.addJavascriptInterface(
                JsBridge(
                    this,
                    supportFragmentManager
                ), "android"
            )

        } catch (e: Exception) {
            ToastUtils2.show("数据出错！")
            LogUtil.log("测试", e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both codes must be 1003, which is the result code that backtoDecision and
        // onRightTextClickListener set.
        if (requestCode == 1003 && resultCode == 1003) {
            if (data != null && data.hasExtra("url")){
                baseBind.webView.loadUrl(data.getStringExtra("url")!!)
            }else{
                baseBind.webView.reload()
            }
        }

    }



    override fun onRightTextClickListener(view: View?) {
        submit()

        // This only records the result. The screen stays open, and the parent receives the result
        // once this activity finishes.
        setResult(1003)
    }

    /**
     * 数据提交
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun submit() {
        // Calls the page's own submit function and passes the logged-in user's id as the script
        // argument.
        baseBind.webView.loadUrl("javascript:submit(${UserManager.getUser().id})")
    }


    class JsBridge(
        val context: Activity,
        val supportFragmentManager: FragmentManager
    ) {

        @JavascriptInterface
        fun backtoDecision(url:String) {
            val intent2 = Intent()
            intent2.putExtra("url", url)
            // Returns the url so that the parent's onActivityResult loads it instead of reloading.
            context.setResult(1003, intent2)
            context.finish()
        }

        @JavascriptInterface
        fun toActivity(url: String, title:String) {
            val intent2 = Intent(context, DecisionActivity::class.java)
            intent2.putExtra("title", title)
            intent2.putExtra("url", url)
            context.startActivityForResult(intent2, 1003)
        }

        @JavascriptInterface
        fun toMyproblem() {
            val intent2 = Intent(context, MyProblemActivity::class.java)
            context.startActivityForResult(intent2, 1003)
        }

        @JavascriptInterface
        fun back() {
            context.finish()
        }
    }
}
