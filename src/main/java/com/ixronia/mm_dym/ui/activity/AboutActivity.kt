/*
 * Shows the app's about screen: the version name in two labels, rows that open the feedback
 * dialog, user agreement, privacy policy and an outside web page in a browser chooser, and a
 * manual update check. The check runs an UpdateChecker on a background thread, and the checker
 * reports back through a Handler whose callback either shows the update dialog or a latest-version
 * notice.
 */
package com.ixronia.mm_dym.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import app.util.LogUtil
import app.util.NetworkUtils
import app.util.ToastUtils2
import app.util.UpdateChecker
import app.util.VersionUtil
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.databinding.ActivityAboutBinding
import com.ixronia.mm_dym.ui.fragment.Minefragment

class AboutActivity : BaseBindingActivity<ActivityAboutBinding>() {

    /**
     * Kept in a field so the Handler callback can reach the same checker and ask it to show its
     * update dialog.
     */
    var updateUtil: UpdateChecker? = null

    /**
     * 初始化布局
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("关于我们", R.color.white, true, true)

        baseBind.version1.text = "版本介绍（${VersionUtil.getVersionName(this)}）"
        baseBind.version2.text = "${VersionUtil.getVersionName(this)}"
        baseBind.layFankui.setOnClickListener {
            Minefragment.showFeedbackDialog(this)
        }

        baseBind.layXieyi.setOnClickListener {
            NavigationHelper.openUserAgreement(context);
        }

        baseBind.layYinsi.setOnClickListener {
            NavigationHelper.openPrivacyPolicy(context)
        }

        baseBind.beian.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse("https://beian.miit.gov.cn")
            intent.data = content_url
            // The chooser lets the user pick a browser instead of using a default one.
            startActivity(Intent.createChooser(intent, "请选择浏览器"))
        }

        baseBind.update.setOnClickListener {
            updateApk(true)
        }
    }

    /**
     * showToast decides whether the user is told when no newer version exists; the tap handler
     * passes true.
     */
    fun updateApk(showToast: Boolean) {

        if (!NetworkUtils.isConnected()) {
            ToastUtils2.show("网络连接失败")
            return
        }
        // A Handler built without a Looper binds to the calling thread's Looper, so when this is
        // called from a click the callback runs on the main thread and may touch views.
        updateUtil = UpdateChecker(this, Handler(Handler.Callback { msg ->
            LogUtil.log("版本检测", msg.what.toString() + ":" + msg.data)
            when (msg.what) {
                // Message code 55 means a newer version was found, and only then does the checker
                // show its own dialog.
                55 -> updateUtil?.showUpdateDialog() // 有新版本
                else -> if (!isFinishing && showToast) {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("版本 " + VersionUtil.getVersionName(context))
                            .setMessage("当前为最新版本!")
                            .setPositiveButton("确定", null)
                    val dialog = builder.create()
                    dialog.show()
                    // getButton returns null until the dialog is shown, so the colour can only be
                    // set after show().
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(resources.getColor(R.color.colorAccent))
                    UpdateChecker.sizeDialog(dialog, this)
                }
            }
            // Returning false marks the message as not consumed by this callback.
            false
        }))
        // The checker is a Runnable, and it runs off the main thread so the network check does not
        // block the UI.
        Thread(updateUtil).start()
    }

    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }
}
