/*
 * Shows a modal login prompt that neither an outside tap nor the back key can close, so only the
 * close button or the login button dismisses it. The login button first requires the agreement
 * checkbox, then dismisses and starts the external login flow. Two clickable phrases open
 * WebViewActivity with a title and a URL built from UserManager.BASE_URL. callback6 receives an
 * empty string from onDestroy, so the caller is told of every teardown, however the dialog closed.
 */
package app.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import app.util.ToastUtils2
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogLoginBinding
import com.ixronia.mm_dym.ui.activity.WebViewActivity
import com.ixronia.mm_dym.wxapi.WXEntryActivity
import user.UserManager

class LoginDialog : BaseBindingDialogFragment<DialogLoginBinding>() {

    override fun createBinding(): DialogLoginBinding {
        return DialogLoginBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        dialog!!.setCanceledOnTouchOutside(false) // 禁止点击外部取消
        // A true return consumes the event, so the back key never reaches the dialog's default
        // cancel handling.
        dialog!!.setOnKeyListener { dialogInterface, i, keyEvent ->
            isBackKey(dialogInterface, i, keyEvent)
        }
        // 绘制 微信登录按钮
        val drawable = context.resources.getDrawable(R.mipmap.wea_logo)
        // A drawable has empty bounds until they are set; here they match the image's intrinsic
        // size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val password = SpanTextBuilder.from(" ").setDrawable(drawable)
            .append(" 微信登录").build()
        binding.commit.text = password
        // 微信登陆
        binding.commit.setOnClickListener {
            onAgreeClick(this, it)
        }
        // 关闭选择框
        binding.close.setOnClickListener {
            onCloseClick(this, it)
        }


        // 绘制用户协议隐私政策协议书
        val span = SpanTextBuilder.from("请您阅读并同意")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", UserManager.BASE_URL + "Index/index/agreement")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Overrides the default link styling with a fixed color and no underline.
                    ds.color = Color.parseColor("#FFFDC417")
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("url", UserManager.BASE_URL + "Index/index/privacy")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFFDC417")
                    ds.isUnderlineText = false
                }
            }).build()

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.xieyiText.movementMethod = LinkMovementMethod.getInstance()
        binding.xieyiText.setText(span)
    }

    var callback6: ResultCallback? = null

    override fun onDestroy() {
        super.onDestroy()
        // This runs after every dismissal, including the one in onAgreeClick, so the empty result
        // alone does not show whether login was started.
        callback6?.onResult("")
    }

    private fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Both the press and the release of back are consumed; any other key returns false and
        // keeps its default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    private fun onCloseClick(dialog: LoginDialog, view: View) {
        dialog.dismissDialog()
    }
    private fun onAgreeClick(dialog: LoginDialog, view: View) {
        // 跳过未同意
        // 判断登录之前有没有同意用户协议和隐私政策
        if (!binding.xieyi.isChecked) {
            ToastUtils2.show("请先同意用户协议和隐私政策！")
            return
        }

        dialog.dismissDialog()
        WXEntryActivity.startWxLogin(context)
    }
    override fun onStart() {
        super.onStart()
        val mWindow = dialog!!.window
        val lp = mWindow!!.attributes
        lp.width = ScreenUtils.dp2px(context, 266f)
        lp.y = -ScreenUtils.getScreenHeight(context) / 2


        mWindow.attributes = lp
    }
}
