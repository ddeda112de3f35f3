/*
 * Picks where the app goes at launch and delays each jump with a Timer. initView shows the privacy
 * dialog on first launch and calls nextStep after agreement. Otherwise it builds the fingerprint
 * check and calls initTTad, which either shows a splash ad or calls nextStep directly. nextStep
 * restores or clears app-lock settings, then opens period setup, the password screen, the
 * fingerprint prompt or MainActivity. The pending Timer is kept in a field so onDestroy can cancel
 * it.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import base.BaseBindingActivity
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseApplication
import com.ixronia.mm_dym.databinding.ActivitySplashBinding
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import dialog.PrivacyPolicyDialog
import org.json.JSONObject
import user.UserManager
import app.util.AdLoader
import app.util.PermissionUtil
import app.util.PrefsUtils
import app.util.VersionUtil
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {
    /**
     * Holds the last scheduled navigation; each new schedule overwrites it, and onDestroy cancels
     * it.
     */
    var timer: Timer? = null

    // 定义一个方法来初始化首页开屏广告
    private fun initTTad() {
        // Ads are considered only once isPastDays(1) holds and phone or storage permission is
        // granted. Otherwise adSwitch is 0 and the splash goes straight on.
        println("测试,${!isPastDays(1)}:${!PermissionUtil.hasPhonePermission(context)}:${!PermissionUtil.hasStoragePermission(context)}")
        // adSwitch: 1 展示开屏广告, 0 直接进入下一步
        UserManager.adSwitch = if (isPastDays(1) && (PermissionUtil.hasPhonePermission(this) || PermissionUtil.hasStoragePermission(this))) 1 else 0

        // A stored user whose isad is 1 turns ads off even when the date and permission checks
        // allow them.
        if (UserManager.adSwitch == 1) {
            val userInfo = UserManager.getUser()
            if (userInfo != null) {
                //是否展示广告
                UserManager.adSwitch = if (userInfo.isad == 1) 0 else 1
            }
        }

        if (UserManager.adSwitch == 0) {
            nextStep()
        } else {
            val adLoader = AdLoader(this)
            adLoader.loadSplash(
                baseBind.relSplash,
                baseBind.kaiping2
            ) {
                // The ad callback moves on with no extra delay because the ad has already filled
                // the wait.
                nextStep(false)
            }
        }
    }

    /**
     * The passwordUpdate flag makes this restore block run once per install; the flag is set
     * before the check, so it is not retried.
     */
    private fun nextStep(isWait: Boolean = true) {
        // 开启应用密码
        if (!PrefsUtils.getBoolean("passwordUpdate", false)) {
            //还原设置的应用密码状态
            PrefsUtils.put("passwordUpdate", true)
            val userInfo = UserManager.getUser()
            if (userInfo != null && !userInfo.password.isNullOrBlank()) {
                val appOpen = PrefsUtils.getBoolean("ISOPEN_PASSWORD", false)
                if (appOpen) {
                    PasswordSetActivity.setPasswordType(1)
                    PrefsUtils.put("hasShowStartPassword", true)
                }
            }
        }
        // With no stored user the flow goes to PeriodSetActivity after 1000 ms, or 0 ms after an
        // ad.
        if (UserManager.getUser() == null) {
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    // run executes on the Timer's background thread, not the main thread.
                    val intent = Intent(this@SplashActivity, PeriodSetActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }, if (isWait) 1000L else 0L)
        } else {
            //防止系统升级导致以前开启的指纹不能使用了,这时要取消应用程序密码
            try {
                // A fingerprint lock (type 2) is dropped when the device no longer reports
                // fingerprint support.
                if (!PasswordSetActivity.isFingerprintAvailable(context)
                    && PasswordSetActivity.getPasswordType() == 2
                ) {
                    PasswordSetActivity.clearPasswordSettings()
                }
                val password = UserManager.getUser()!!.password
                // A password lock (type 1) is dropped when the user has no password to check
                // against.
                if (password.isNullOrBlank()
                    && PasswordSetActivity.getPasswordType() == 1
                ) {
                    PasswordSetActivity.clearPasswordSettings()
                }
                if (PasswordSetActivity.isAppPasswordOpen()) {
                    //app密码是开启的，判断是密码(1)还是指纹(2)
                    when (PasswordSetActivity.getPasswordType()) {
                        1 -> {
                            NavigationHelper.openPassWord(
                                this,
                                0,
                                2
                            )
                            finish()

                        }

                        2 -> {
                            // fingerprintBean is only assigned in initView on the non-first-launch
                            // path. A null here throws, and the catch below sends the flow to
                            // MainActivity.
                            PasswordSetActivity.startAuthentication(fingerprintBean!!)
                        }

                        else -> {
                            toMainActivity(isWait)
                        }
                    }
                } else {
                    toMainActivity(isWait)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                toMainActivity(isWait)
            }
        }
    }

    private fun toMainActivity(isWait: Boolean = true) {
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                val intent = Intent(context, MainActivity::class.java)
                // Example: an extra of {"n_extras":{"isactive":"1"}} adds JumpTo=isactive. Missing
                // keys or bad JSON yield false through runCatching.
                if (getIntent().hasExtra("JMessageExtra")
                    && runCatching {
                        JSONObject(getIntent().getStringExtra("JMessageExtra"))
                            .getJSONObject("n_extras").getString("isactive") == "1"
                    }.getOrDefault(false)
                ) {
                    intent.putExtra("JumpTo", "isactive")
                }
                startActivity(intent)
                finish()
            }
        }, if (isWait) 1000L else 0L)
    }

    private var fingerprintBean: PasswordSetActivity.FingerprintBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE

        //申请权限
        PermissionUtil.requestPermissions(context)

        // PrefsUtils.get returns an untyped value cast to Boolean, and a missing key counts as a
        // first launch.
        val firstLogin = PrefsUtils.get(this, "USER_IS_FIRST_LOGIN", true) as Boolean
        if (firstLogin) {
            // 弹出隐私政策对话框
            val dialog = PrivacyPolicyDialog()
            dialog.setOnAgreeListener {
                // The flag is read again when the listener runs; if it is still true, the activity
                // finishes instead of going on.
                if (PrefsUtils.get(this, "USER_IS_FIRST_LOGIN", true) as Boolean) {
                    finish()// 终止应用
                } else {
                    // 保存当前版本号
                    PermissionUtil.saveVersion(this, VersionUtil.getVersionName(this))
                    //初始化三方组件
                    BaseApplication.getInstance().initSdks()
                    nextStep(true)
                }
            }
            dialog.show(supportFragmentManager)
            // This path skips the fingerprint setup and initTTad, so no splash ad is considered on
            // it.
            return // 立即返回，不执行后续初始化
        }

        //校验指纹
        fingerprintBean = PasswordSetActivity.createFingerprintBean(this) { success ->
            if (success) {
                //继续操作
                toMainActivity(false)
            } else {
                //关闭当前app
                finish()
            }
        }
        initTTad()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending task from starting an activity after this one is destroyed.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so the splash cannot be left mid-flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 时间门禁
     */
    companion object {
        /**
         * Parsed with the device's default time zone, so the cut-off instant depends on it.
         */
        private const val TARGET_DATE_STR = "2026-11-2 19:00:00"

        /**
         * 核心逻辑：判断是否满足过去 daysLimit 天
         * 逻辑：如果当前时间 >= 目标时间 + (天数 * 24小时)，则返回 true
         * 特点：一旦返回 true，永远返回 true。返回 false 时才代表时间未到。
         */
        fun isPastDays(daysLimit: Int): Boolean {
            // Example: daysLimit 1 adds 86,400,000 ms, so the result is true from one day after
            // the target. The sum is computed in Int, which stays exact only up to daysLimit 24.
            val now = System.currentTimeMillis()
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Parsing with a ParsePosition returns null instead of throwing on a bad string; the
            // !! below then throws.
            val targetDate = formatter.parse(TARGET_DATE_STR, ParsePosition(0))
            // 计算目标毫秒数
            val targetMillis = targetDate!!.time
            // 计算 N 天的毫秒数 (天数 * 小时 * 分钟 * 秒 * 毫秒)
            val daysInMillis = daysLimit * 24 * 60 * 60 * 1000
            // 判断当前时间是否超过了 (目标时间 + N天)
            return now >= targetMillis + daysInMillis
        }
    }
}
