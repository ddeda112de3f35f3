/*
 * Lets the user choose a lock method and turn the app and diary locks on or off. The choice is
 * stored in preferences as PASSWORD_TYPE (0 none, 1 passcode, 2 fingerprint) plus the two
 * ISOPEN_PASSWORD_* booleans. The companion object holds the preference accessors and biometric
 * helpers. The activity builds one FingerprintBean in initView and reuses it for every prompt.
 * fingerType tells the shared fingerprint listener what a success means: 1 switches the lock to
 * fingerprint, and 2 opens the passcode screen. updatePassword copies the stored state back into
 * the switches on resume and after each refused or cancelled attempt.
 */
package com.ixronia.mm_dym.ui.activity.password

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.ixronia.local_music.ui.video.secret.PassWordActivity
import user.UserManager
import app.util.LogUtil
import app.util.PrefsUtils
import app.util.ToastUtils2
import com.ixronia.mm_dym.common.NavigationHelper
import base.BaseBindingActivity
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.databinding.ActivityPasswordSetBinding
import org.greenrobot.eventbus.EventBus

class PasswordSetActivity : BaseBindingActivity<ActivityPasswordSetBinding>(), View.OnClickListener {

    companion object {


        private var passwordType: Int = 0;

        /**
         * Sets the lock type back to 0 and turns both locks off. It then posts DiaryMsg(1) on the
         * default EventBus so subscribers can react. Both switch listeners call this when the user
         * unchecks a switch, so turning off either method removes the whole lock.
         */
        fun clearPasswordSettings() {
            setPasswordType(0)
            PrefsUtils.putBoolean("ISOPEN_PASSWORD_DIARY", false)
            PrefsUtils.putBoolean("ISOPEN_PASSWORD_APP", false)
            val event = DiaryMsg(1)
            EventBus.getDefault().post(event)
        }

        /**
         * 是否设置了指纹
         */
        fun isFingerprintAvailable(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            // Any status other than BIOMETRIC_SUCCESS gives false. That includes missing hardware
            // and no enrolled strong biometric.
            return biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            ) == BiometricManager.BIOMETRIC_SUCCESS
        }

        /**
         * 打开指纹管理界面
         */
        fun openFingerprintEnrollment(activity: Activity) {
            // Tries ever broader settings screens in turn: the biometric enrollment action (API
            // 29+ only), then fingerprint enrollment, then security settings, then general
            // settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    // Android 10+ 直接打开生物识别注册界面
                    val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BiometricManager.Authenticators.BIOMETRIC_STRONG
                        )
                    }
                    activity.startActivity(intent)
                    // Returning here means the older fallbacks run only when the API 29 intent
                    // could not be started.
                    return
                } catch (e: Exception) {
                    // 部分设备可能不支持此Action，继续尝试旧方法
                }
            }

            try {
                val intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                activity.startActivity(intent)
            } catch (e: Exception) {
                // 如果无法直接跳转，尝试打开系统设置
                try {
                    val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    // 最后尝试打开通用设置
                    activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }
        }


        /**
         * Turns the BiometricPrompt callbacks into a single boolean listener.
         */
        class AuthCallback(private val listener: (success: Boolean) -> Unit) :
            BiometricPrompt.AuthenticationCallback() {

            /**
             * This is also reached when the user cancels or taps the negative button. It reports
             * false so the caller can redraw the switches from stored state.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                LogUtil.logError("测试错误", "errorCode:$errorCode  errString:$errString")
                listener(false)
            }


            /**
             * An unrecognized finger is left unreported so the prompt stays open for another try.
             */
            override fun onAuthenticationFailed() {
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                listener(true)
            }
        }

        /**
         * The executor is the main executor, so the listener runs on the UI thread. A negative
         * button text is required because only biometric authenticators are allowed.
         */
        fun createFingerprintBean(
            activity: FragmentActivity,
            listener: (success: Boolean) -> Unit
        ): FingerprintBean {
            val executor = ContextCompat.getMainExecutor(activity)

            val biometricPrompt = BiometricPrompt(
                activity,
                executor,
                AuthCallback(listener)
            )

            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹识别")
                .setNegativeButtonText("关闭验证")
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
                .build()

            return FingerprintBean(biometricPrompt, promptInfo)
        }

        fun startAuthentication(fingerprintBean: FingerprintBean) {
            try {
                // If authenticate throws, the stack trace is printed and the listener is not
                // called.
                fingerprintBean.biometricPrompt.authenticate(fingerprintBean.promptInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getPasswordType(): Int {
            // Returns 0 when nothing has been stored yet, which the rest of the screen treats as
            // "no lock set".
            return PrefsUtils.getInt("PASSWORD_TYPE", 0)
        }

        fun isAppPasswordOpen(): Boolean {
            return PrefsUtils.getBoolean("ISOPEN_PASSWORD_APP", false)
        }

        fun isDiaryPasswordOpen(): Boolean {
            return PrefsUtils.getBoolean("ISOPEN_PASSWORD_DIARY", false)
        }

        fun setPasswordType(type: Int) {
            PrefsUtils.putInt("PASSWORD_TYPE", type)
        }
    }

    data class FingerprintBean(
        val biometricPrompt: BiometricPrompt,
        val promptInfo: BiometricPrompt.PromptInfo
    )

    /**
     * Read by the listener built in initView. It must be set before every startAuthentication
     * call.
     */
    private var fingerType: Int = 1;//1 打开指纹，2打开密码密匙
    private var fingerprintBean: FingerprintBean? = null
    /**
     * PassWordActivity is launched with type 0 from toSetFingerprint when a passcode already
     * exists. Only RESULT_OK continues, into a fingerprint prompt with fingerType 1, so a match
     * switches the lock to fingerprint. Any other result leaves everything unchanged.
     */
    private val passwordVerifyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            this.fingerprintBean?.let {
                fingerType = 1
                startAuthentication(it)
            }
        }
    }

    private fun updatePassword() {
        // Keeps the two switches mutually exclusive. For example, type 1 checks only the passcode
        // switch, type 2 checks only the fingerprint switch, and any other value clears both.
        when (getPasswordType()) {
            1 -> {
                baseBind.statePassword.isChecked = true
                baseBind.stateFingerprint.isChecked = false
            }

            2 -> {
                baseBind.statePassword.isChecked = false
                baseBind.stateFingerprint.isChecked = true
            }

            else -> {
                baseBind.statePassword.isChecked = false
                baseBind.stateFingerprint.isChecked = false
            }
        }

        baseBind.passwordApp.isSelected = PrefsUtils.getBoolean("ISOPEN_PASSWORD_APP", false)
        baseBind.passwordDiary.isSelected = PrefsUtils.getBoolean("ISOPEN_PASSWORD_DIARY", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("密码锁")
        baseBind.statePassword.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                toSetPassword()
            } else {
                clearPasswordSettings()
                updatePassword()
            }
        }
        baseBind.stateFingerprint.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                toSetFingerprint()
            } else {
                clearPasswordSettings()
                updatePassword()
            }
        }
        baseBind.layPassword.setOnClickListener(this)
        baseBind.layFingerprint.setOnClickListener(this)
        baseBind.passwordApp.setOnClickListener(this)
        baseBind.passwordDiary.setOnClickListener(this)
        baseBind.editEmail.setOnClickListener(this)
        // A false result (error or cancel) refreshes the switches back to the stored state.
        fingerprintBean = createFingerprintBean(this) {
            // On success with fingerType 1, the lock becomes fingerprint. If neither the app lock
            // nor the diary lock was on, both are switched on so the new lock has something to
            // protect.
            if (it) {
                if (fingerType == 1) {
                    setPasswordType(2)
                    LogUtils.dTag("测试", "${isAppPasswordOpen()}  ${isDiaryPasswordOpen()}")
                    if (!isAppPasswordOpen() && !isDiaryPasswordOpen()) {
                        PrefsUtils.putBoolean("ISOPEN_PASSWORD_APP", true)
                        PrefsUtils.putBoolean("ISOPEN_PASSWORD_DIARY", true)
                    }
                    updatePassword()
                } else {
                    // This is the fingerType 2 path: fingerprint is the current lock and the user
                    // tapped passcode. The fingerprint serves as verification before the passcode
                    // screen opens with mode 1, the same mode toSetPassword uses when no lock
                    // exists.
                    NavigationHelper.openPassWord(context, 1, 0)
                }
            } else {
                updatePassword()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == baseBind.layPassword) {//设置密码被点
            toSetPassword()
        } else if (v == baseBind.layFingerprint) {//设置指纹被点
            toSetFingerprint()
        } else if (v == baseBind.passwordApp) {//应用锁按钮被点
            // The app and diary locks can only be toggled once a lock type exists. Each toggle
            // flips the stored boolean and mirrors it into isSelected.
            if (getPasswordType() == 0) {
                ToastUtils2.show("您还未设置密码或指纹！")
                return
            }
            val isSelected = isAppPasswordOpen()
            PrefsUtils.putBoolean("ISOPEN_PASSWORD_APP", !isSelected)
            baseBind.passwordApp.isSelected = !isSelected
        } else if (v == baseBind.passwordDiary) {// 日记锁按钮被点
            if (getPasswordType() == 0) {
                ToastUtils2.show("您还未设置密码或指纹！")
                return
            }
            val isSelected = isDiaryPasswordOpen()
            PrefsUtils.putBoolean("ISOPEN_PASSWORD_DIARY", !isSelected)
            baseBind.passwordDiary.isSelected = !isSelected
        } else if (v == baseBind.editEmail) {//修改邮箱被点击
            val email = UserManager.getUser().email
            // The email screen (mode 3) opens only when the current user has a non-empty email.
            // Otherwise a toast is shown.
            if (!email.isNullOrEmpty()) {
                NavigationHelper.openPassWord(context, 3, 0)
            } else {
                ToastUtils2.show("请先设置密码锁！")
            }
        }
    }

    /**
     * With no lock, a fingerprint match alone sets fingerprint mode. With a passcode lock, the
     * passcode is verified first through passwordVerifyLauncher. If no strong biometric is
     * enrolled, both cases open enrollment and show a toast instead.
     */
    fun toSetFingerprint() {
        when (getPasswordType()) {
            0 -> {//未设置任何密码锁

                if (isFingerprintAvailable(context)) {
                    fingerprintBean?.let {
                        fingerType = 1
                        startAuthentication(it)
                    }
                } else {
                    openFingerprintEnrollment(this)
                    ToastUtils2.show("请到系统-设置中-添加新指纹")
                }
            }

            1 -> {//设置过密码密匙了
                if (isFingerprintAvailable(context)) {
                    val intent = Intent(
                        this,
                        PassWordActivity::class.java
                    )
                    intent.putExtra("type", 0)
                    passwordVerifyLauncher.launch(intent)
                } else {
                    openFingerprintEnrollment(this)
                    ToastUtils2.show("请到系统-设置中-添加新指纹")
                }
            }

            // Fingerprint is already the lock type, so nothing happens.
            2 -> {//设置过指纹了
            }
        }
    }

    fun toSetPassword() {
        // Type 0 opens the passcode screen in mode 1 and type 1 opens it in mode 2. Type 2 first
        // asks for the fingerprint with fingerType 2, and the listener then opens mode 1.
        when (getPasswordType()) {
            0 -> {//未设置任何密码锁
                NavigationHelper.openPassWord(context, 1, 0)

            }

            1 -> {//设置过密码密匙了
                NavigationHelper.openPassWord(context, 2, 0)
            }

            2 -> {//设置过指纹了
                fingerprintBean?.let {
                    fingerType = 2
                    startAuthentication(it)
                }
            }
        }
    }

    override fun getViewBinding(): ActivityPasswordSetBinding {
        return ActivityPasswordSetBinding.inflate(getLayoutInflater())
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the switches after returning from PassWordActivity, system settings or the
        // passcode screens, since any of these may have changed the stored state.
        updatePassword()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
