package dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import base.BaseDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.databinding.DialogXieyiBinding

/**
 * 首次启动的用户协议与隐私政策弹窗。
 * Agree writes USER_IS_FIRST_LOGIN=false and then calls the listener; refuse calls the listener
 * with the flag still true, and SplashActivity then closes the app. Back and outside taps do not
 * close it.
 */
class PrivacyPolicyDialog : BaseDialogFragment() {

    /**
     * Held only in a field, like the other dialogs' callbacks: a dialog rebuilt by the system has
     * none.
     */
    private var onAgree: (() -> Unit)? = null

    fun setOnAgreeListener(listener: () -> Unit) {
        onAgree = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_xieyi
    }

    override fun initView(root: View) {
        isCancelable = false
        val binding = DialogXieyiBinding.bind(root)
        binding.titleText.text = "用户协议与隐私政策"
        val span = SpanTextBuilder.from("感谢您的信任与使用！在使用前请您仔细阅读")
            .append("《用户协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    NavigationHelper.openUserAgreement(requireContext())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FE5173")
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    NavigationHelper.openPrivacyPolicy(requireContext())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FE5173")
                    ds.isUnderlineText = false
                }
            })
            .append("，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述协议。")
            .build()
        // Without LinkMovementMethod the ClickableSpan onClick handlers never fire.
        binding.info.movementMethod = LinkMovementMethod.getInstance()
        binding.info.text = span
        binding.doubleText.text = "同意"
        binding.refuse.text = "不同意"
        binding.doubleText.setOnClickListener {
            PrefsUtils.put("USER_IS_FIRST_LOGIN", false)
            dismissDialog()
            onAgree?.invoke()
        }
        binding.refuse.setOnClickListener {
            dismissDialog()
            onAgree?.invoke()
        }
    }
}
