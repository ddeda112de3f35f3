/*
 * Signs the user in with a phone number and SMS code, or starts WeChat login through
 * WXEntryActivity. Sending a code locks the send button for 60 seconds behind a countdown, with
 * isSend marking that period. Commit checks that both fields are filled, calls mobile_login, saves
 * the returned user through UserManager, may update the ad switch, sets MainActivity.isWXlogin and
 * finishes. onResume reads that same flag and closes the screen whenever it is already set. The
 * agreement line carries two clickable spans that open WebViewActivity with a title and a page
 * under UserManager.BASE_URL.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import app.util.ToastUtils2
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.databinding.ActivityLoginBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.wxapi.WXEntryActivity
import com.umeng.analytics.MobclickAgent
import user.UserManager

/**
 * 登录
 */
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(), View.OnClickListener {
    /**
     * True from a successful code request until the countdown finishes; while it is set, phone
     * edits leave the send button's color alone.
     */
    var isSend = false
    /**
     * Kept so onDestroy can cancel the countdown, whose callbacks write to views.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun getViewBinding(): ActivityLoginBinding {

        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("登录",R.color.white,true,false)
        val style = SpanTextBuilder.from("输入验证码表示同意")
            .append("《用户协议》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", UserManager.BASE_URL + "Index/index/agreement")
                    startActivity(intent)
                }
                // Draws the link in a fixed color with no underline, replacing the default link
                // look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFFE5173")
                    ds.isUnderlineText = false
                }
            }).append("和").append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("url", UserManager.BASE_URL + "Index/index/privacy")
                    startActivity(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFFE5173")
                    ds.isUnderlineText = false
                }
            }).build()
        // Needed so the ClickableSpans in the text receive taps.
        baseBind.xieyi.movementMethod = LinkMovementMethod.getInstance()
        baseBind.xieyi.text = style
        baseBind.sendCode.setOnClickListener(this)
        baseBind.xieyi.setOnClickListener(this)
        baseBind.commit.setOnClickListener(this)
        baseBind.loginWx.setOnClickListener(this)
        baseBind.edPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isSend) return
                // Only the length is checked: exactly 11 characters color the send button
                // goldenrod, and any other length greys it. The color is only a hint and does not
                // change whether the button is clickable.
                if (s.toString().length == 11) {
                    baseBind.sendCode.setTextColor(resources.getColor(R.color.goldenrod))
                } else {
                    baseBind.sendCode.setTextColor(resources.getColor(R.color.color_978F8F))
                }
            }
        })

    }

    override fun onClick(v: View?) {
        if (v === baseBind.sendCode) {
            // Sending needs only a non-blank trimmed number.
            if (TextUtils.isEmpty(baseBind.edPhone.text.toString().trim())) {

                 ToastUtils2.show("手机号码不能为空")
                return
            }

            // Disabled before the request to block repeated sends. onError enables it again; on
            // success it stays disabled until the countdown's onFinish.
            baseBind.sendCode.isClickable = false
            HttpMain.send_sms(baseBind.edPhone.text.toString().trim()).compose(
                RxScheduler.Obs_io_main()
            ).subscribe(object : BaseObserver<BaseBean>(this) {
                override fun toNext(bean: BaseBean) {
                    ToastUtils2.show(bean.msg)
                    baseBind.sendCode.setTextColor(resources.getColor(R.color.color_978F8F))
                    isSend = true
                    // A 60000 ms timer with 1000 ms ticks. Integer division shows, for example,
                    // 59400 ms left as "59S". onFinish restores the label, clickability and
                    // isSend.
                    mCountDownTimer = object : CountDownTimer(60000, 1000) {

                        override fun onFinish() {
                            baseBind.sendCode.isClickable = true
                            baseBind.sendCode.text = "获取验证码"
                            isSend = false
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            baseBind.sendCode.text =
                                String.format("%dS", millisUntilFinished.toInt() / 1000)
                        }
                    }.start()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    baseBind.sendCode.isClickable = true
                }
            })
        } else if (v === baseBind.commit) {
            if (TextUtils.isEmpty(baseBind.edPhone.text.toString().trim())) {
                ToastUtils2.show("手机号码不能为空")

                return
            }
            if (TextUtils.isEmpty(baseBind.edCode.text.toString().trim())) {
                ToastUtils2.show("验证码不能为空")
                return
            }
            // The button is disabled and a progress dialog is shown while the request runs.
            // onError enables the button again, and onResume dismisses the dialog.
            baseBind.commit.isClickable = false
            showProgress("")
            HttpMain.mobile_login(
                baseBind.edPhone.text.toString().trim(),
                baseBind.edCode.text.toString().trim()).compose(
                RxScheduler.Obs_io_main()
            ).subscribe(object : BaseObserver<UsersinfoBean>(this) {
                override fun toNext(bean: UsersinfoBean) {
                    // Saved first, so UserManager.getUser() below returns this user's id for the
                    // analytics sign-in.
                    UserManager.saveUser(bean.data)
                    // Once isPastDays(1) holds, isad is inverted: isad 1 gives adSwitch 0, and any other value
                    // gives 1.
                    if (SplashActivity.isPastDays(1)) {
                        UserManager.adSwitch = if (bean.data.isad == 1) 0 else 1
                    }
                    MobclickAgent.onProfileSignIn(UserManager.getUser().id)
                    // Set before finishing, so any later onResume check of this flag sees a
                    // completed login.
                    MainActivity.isWXlogin = true
                    finish()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    baseBind.commit.isClickable = true
                }
            })
        } else if (v === baseBind.loginWx) {
            WXEntryActivity.startWxLogin(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to views after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any progress dialog still showing from a login request when the screen comes back
        // to the front.
        dismissProgress()
        // A set flag means a login has already completed, so the screen closes as soon as it
        // resumes.
        if (MainActivity.isWXlogin) {
            finish()
        }
    }
}
