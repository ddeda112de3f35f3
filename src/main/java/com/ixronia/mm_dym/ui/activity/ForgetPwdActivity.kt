/*
 * Login entry screen that offers only WeChat login: the user must tick the agreement box and be
 * online before WXEntryActivity.startWxLogin is called. initView reads the caller's type, builds
 * the agreement text with two clickable links and fills a last-login panel from UserManager. The
 * login result arrives through onResume, which checks and clears MainActivity.isWXlogin. It then
 * closes every activity except PasswordActivity1, routes according to the type read at start-up
 * and finishes this screen.
 */
package com.ixronia.mm_dym.ui.activity

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.DrawableRes
import app.manager.AppManager
import user.UserManager
import app.util.NetworkUtils
import app.util.SpanTextBuilder
import app.util.ToastUtils2
import base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.databinding.ActivityForgetpwdBinding
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordActivity1
import com.ixronia.mm_dym.wxapi.WXEntryActivity
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class ForgetPwdActivity : BaseBindingActivity<ActivityForgetpwdBinding>(), View.OnClickListener {

    /**
     * Sets the route after login: 0 opens MainActivity and 3 posts DiaryMsg(1). Any other value
     * just closes this screen, including the -1 used when the extra is missing.
     */
    var type = 0

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        // The built-in title bar is hidden; the layout's own back view, handled in onClick, takes
        // its place.
        titleBar.visibility = View.GONE

        type = intent.getIntExtra("type", -1)

        baseBind.back.setOnClickListener(this)
        baseBind.login.setOnClickListener(this)
        baseBind.login1.setOnClickListener(this)

        val builder = SpanTextBuilder
            .from("请您阅读并同意")
            .append("《用户协议》").setClickSpan(object : ClickableSpan() {
                // Both links draw in the theme colour without the default underline, and each
                // opens its page through NavigationHelper.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.theme)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    NavigationHelper.openUserAgreement(context)
                }
            })
            .append("和")
            .append("《隐私政策》").setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.theme)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    NavigationHelper.openPrivacyPolicy(context)
                }
            })
            .build()

        // LinkMovementMethod routes taps to the ClickableSpans. Without it the links would render
        // but not respond.
        baseBind.xieyiText.movementMethod = LinkMovementMethod.getInstance();
        baseBind.xieyiText.text = builder

        // No stored user and a tourist account (istourist == 1) get the same plain state: the hint
        // is hidden and the button reads 微信登录. Only a non-tourist user sees the avatar, nickname
        // and last-login hint.
        if (UserManager.getUser() == null) {
            baseBind.hint.visibility = View.INVISIBLE
            baseBind.login.text = "微信登录"
        } else {
            if (UserManager.getUser()?.istourist != 1) {
                // The avatar is circle-cropped and shows the circle-cropped moren2 drawable from
                // loadTransform as a thumbnail while headimgurl loads.
                Glide.with(this)
                    .load(UserManager.getUser()?.headimgurl)
                    .transform(CircleCrop())
                    .thumbnail(loadTransform(context, R.drawable.moren2))
                    .into(baseBind.icon)
                baseBind.name.text = UserManager.getUser()?.nickname
                val mobile = UserManager.getUser()?.mobile
                // A non-blank mobile means the last login was by phone (t = 0). A null, empty or
                // spaces-only mobile gives t = 1, so a mobile of "" shows 上次使用微信登录.
                val t = if (mobile != null && !mobile.isBlank()) 0 else 1
                baseBind.hint.text = if (t == 0) "上次使用手机号登录" else "上次使用微信登录"
            } else {
                baseBind.hint.visibility = View.INVISIBLE
                baseBind.login.text = "微信登录"
            }

        }


    }


    override fun onClick(v: View?) {
        if (v == baseBind.back) {
            onBackPressed()

        } else if (v == baseBind.login || v == baseBind.login1) {
            // The checks run in order, agreement first and then network. Each shows its own toast
            // and returns before any login starts.
            if (!baseBind.xieyi.isChecked) {
                ToastUtils2.show("请先同意用户协议和隐私政策！")
                return
            }

            if (!NetworkUtils.isConnected()) {
                ToastUtils2.show("网络连接失败")
                return
            }

            WXEntryActivity.startWxLogin(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Any progress indicator still showing is cleared each time the screen returns to the
        // foreground, whether or not login succeeded.
        dismissProgress()

        if (MainActivity.isWXlogin) {
            // The flag is cleared before acting so each login is handled once; a later onResume
            // with the flag false does nothing.
            MainActivity.isWXlogin = false
            AppManager.getInstance().finishAllExcept(PasswordActivity1::class.java)
            if (type == 0) {
                openActivity(MainActivity::class.java)
            } else if (type == 3) {
                EventBus.getDefault().post(DiaryMsg(1))
            }

            // This screen closes after any of the routing above, whatever the type value.
            finish()
        }
    }

    override fun getViewBinding(): ActivityForgetpwdBinding =
        ActivityForgetpwdBinding.inflate(layoutInflater)


    /**
     * Builds a circle-cropped Glide request for a drawable resource, which is used above as the
     * avatar's thumbnail.
     */
    private fun loadTransform(context: Context, @DrawableRes id: Int): RequestBuilder<Drawable> =
        Glide.with(context).load(id).apply(RequestOptions().centerCrop().transform(CircleCrop()))

}
