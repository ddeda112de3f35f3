/*
 * Runs the settings screen: cache size with a clear action, links to account cancellation, about
 * and sharing, and logout. The logout and cancellation entries are made visible only when the
 * user's istourist value is not 1. A tourist who taps logout gets a login dialog instead. A
 * confirmed logout marks the user as logged out in prefs and sends init_user. LogoutObserver then
 * saves the returned user and sets MainActivity.isWXlogin, and onResume closes this screen
 * whenever that flag is set.
 */
package com.ixronia.mm_dym.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.ActivitySettingBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import base.BaseBindingActivity
import app.util.FileSizeUtil
import app.util.LogUtil
import app.util.PrefsUtils
import app.util.ToastUtils2
import app.util.UpdateChecker
import app.dialog.LoginDialog
import app.dialog.ShareDialog2
import user.UserManager

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {
    override fun getViewBinding(): ActivitySettingBinding {
            val binding = ActivitySettingBinding.inflate(getLayoutInflater())
            return binding
        }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("设置", R.color.white, true, true)
        // Shows the current cache size as formatted by FileSizeUtil.
        baseBind.settingCacheText.setText(FileSizeUtil.getCacheSize(this@SettingActivity))
        run {
            val bean = UserManager.getUser()
            if (bean != null) {
                val visitor = bean.getIstourist()
                // A null istourist value counts as non-tourist, so both buttons are shown. Only a
                // value of exactly 1 skips this step.
                if (visitor == null || visitor != 1) {
                    baseBind.aboutExit.setVisibility(View.VISIBLE) //游客状态不显示退出登录
                    baseBind.zhuxiao.setVisibility(View.VISIBLE) //游客状态不显示退出登录
                }
            }
        }

        // Clears the cache synchronously between showing and dismissing progress, then writes 0.0B
        // directly instead of measuring the cache again.
        baseBind.settingCache.setOnClickListener(View.OnClickListener { v: View? ->
            showProgress("")
            FileSizeUtil.clearCache(this@SettingActivity)
            dismissProgress()
            ToastUtils2.show("缓存已清空")
            baseBind.settingCacheText.setText("0.0B")
        })

        baseBind.aboutExit.setOnClickListener(View.OnClickListener { v: View? ->
            try {
                run {
                    val bean = UserManager.getUser()
                    if (bean != null) {
                        val visitor = bean.getIstourist()
                        // A tourist is offered the login dialog instead of logout, and the handler
                        // returns before the confirmation dialog is built.
                        if (visitor != null && visitor == 1) {
                            LoginDialog().show2(getSupportFragmentManager())
                            return@OnClickListener
                        }
                    }
                }

                // The negative button carries the logout action. The positive button is cancel
                // with no listener, so it only closes the dialog.
                val dialog = AlertDialog.Builder(this)
                    .setTitle("退出登录")
                    .setMessage("确定要退出登录吗？")
                    .setNegativeButton(
                        "退出",
                        DialogInterface.OnClickListener { dialog, which ->
                            val wxuserid = UserManager.getUser().getPeriod_num()
                            val cookie = UserManager.getUser().getPeriod_week()
                            val istourist = UserManager.getUser().getLast_time()

                            dialog.dismiss()
                            // exit receives getPeriod_num and getPeriod_week, which must be
                            // non-null here or !! throws, plus getLast_time converted to Long.
                            exit("正在退出", wxuserid!!, cookie!!, istourist.toLong())
                        })
                    .setPositiveButton("取消", null)
                    .create()

                dialog.show()
                // Sizing and button colours are applied after show, because AlertDialog.getButton
                // returns the buttons only once the dialog has been shown.
                UpdateChecker.sizeDialog(dialog, this@SettingActivity)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getResources().getColor(R.color.x_color_ff5151))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getResources().getColor(R.color.x_color_929292))
            } catch (e: Exception) {
                // The catch covers building and showing the dialog; any exception there shows a
                // generic toast and logs the message.
                ToastUtils2.show("数据出错！")
                LogUtil.log("测试", e.message)
            }
        })

        baseBind.zhuxiao.setOnClickListener(View.OnClickListener { v: View? ->
            this@SettingActivity.openActivity(
                ZhuxiaoActivity::class.java
            )
        })
        baseBind.set1.setOnClickListener(View.OnClickListener { v: View? ->
            this@SettingActivity.openActivity(
                AboutActivity::class.java
            )
        })
        baseBind.set3.setOnClickListener(View.OnClickListener { v: View? ->
            ShareDialog2().show2(
                getSupportFragmentManager()
            )
        })
    }

    /**
     * Dismisses any progress left over from a logout. If MainActivity.isWXlogin has been set, the
     * screen closes when it resumes.
     */
    override fun onResume() {
        super.onResume()
        dismissProgress()
        if (MainActivity.isWXlogin) {
            finish()
        }

        updatePassword()
    }

    private fun updatePassword() {
    }

    /**
     * Sets USER_IS_LOGIN to false before the request. LogoutObserver writes it back to true on
     * both success and error. On success it also deletes the old user's MenstruationBean rows
     * before saving the returned user.
     */
    private fun exit(string: String, wxuserid: String, cookie: String, uid: Long) {
        showProgress(string)

        PrefsUtils.putBoolean("USER_IS_LOGIN", false)

        val observable =
            HttpMain.init_user(wxuserid, cookie, "0", "")
                .compose(RxScheduler.Obs_io_main())
        observable.subscribe(LogoutObserver(this, context))
    }
}
