/*
 * Loads the intent's "url" extra into a WebView under the given title and passes pause, resume and
 * destroy on to it. It has no script bridge and no special back handling.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.ActivityWebviewCommonBinding
import base.BaseBindingActivity

/**
 * @describe: webview
 */

open class WebViewCommonActivity : BaseBindingActivity<ActivityWebviewCommonBinding>() {


    override fun getViewBinding(): ActivityWebviewCommonBinding {
        return ActivityWebviewCommonBinding.inflate(
            layoutInflater
        )
    }

    override fun getLayoutId(): Int {
        return com.ixronia.mm_dym.R.layout.activity_webview_common
    }

    var url = ""

    override fun initView(savedInstanceState: Bundle?) {

        initTitleBar(intent.getStringExtra("title"), R.color.white, true, false)



        // String?.toString() turns a missing extra into the text "null", which is then loaded as
        // the URL.
        url = intent.getStringExtra("url").toString()


        baseBind.webView.loadUrl(
            intent.getStringExtra("url").toString()
        )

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


}
