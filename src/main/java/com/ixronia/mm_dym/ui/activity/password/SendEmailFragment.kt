/*
 * Screen shown after a reset email has been sent. It shows the user's email in quotes, goes back
 * on commit, and resends through PassWordActivity.sendEmailCode. The secondary constructor sets
 * mode, code and callback. The no-argument constructor, which the system uses when recreating the
 * fragment, leaves them at 0 and null.
 */
package com.ixronia.mm_dym.ui.activity.password

import android.os.Bundle
import android.view.View
import com.ixronia.local_music.ui.video.secret.PassWordActivity
import user.UserManager
import app.util.ToastUtils2
import base.BaseBindingActivity
import base.BaseBindingFragment
import com.ixronia.mm_dym.databinding.FragmentSendEamilBinding

class SendEmailFragment() : BaseBindingFragment<FragmentSendEamilBinding>() {

    var mode = 0
    var code = 0
    var callback: ((center: Int, end: Int, startName: String) -> Unit)? = null

    constructor(mode: Int, code: Int, callback: ((center: Int, end: Int, startName: String) -> Unit)?) : this() {
        this.mode = mode
        this.code = code
        this.callback = callback
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.email.text = "“" + UserManager.getUser().email + "”"
        binding.commit.setOnClickListener { view -> goBack(view) }
        binding.resend.setOnClickListener { view -> resendEmail(view) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host is told (0, code, "忘记密码") again after each return to
        // this page. Nothing is sent when callback is null.
        callback?.invoke(0, code, "忘记密码")
    }

    private fun goBack(view: View) {
        // If the fragment is detached, activity is null and the tap does nothing.
        activity?.onBackPressed()
    }

    private fun resendEmail(view: View) {
        // The host activity must be a BaseBindingActivity, or this cast throws.
        PassWordActivity.sendEmailCode(requireActivity() as BaseBindingActivity<*>) {
            ToastUtils2.show("邮件发送成功！")
        }
    }

    override fun createBinding(): FragmentSendEamilBinding {
        return FragmentSendEamilBinding.inflate(layoutInflater)
    }
}
