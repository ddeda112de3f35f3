/*
 * Collects the email address used with the privacy password, sends it to the server and then
 * updates the stored user. The host builds it with a mode, an index and a listener, and onResume
 * reports a title back through that listener. initView fills the screen in one of two layouts,
 * depending on the mode and on whether the user already has an email. The chooser button fills the
 * field through onActivityResult. submitEmail validates the field, calls HttpMain.set_pwd with the
 * temporary password held by PassWordActivity, and on success saves the user and finishes the host
 * activity.
 */
package com.ixronia.mm_dym.ui.activity.password

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import app.util.KeyboardUtils
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import app.util.ToastUtils2
import base.BaseBindingFragment
import com.ixronia.local_music.ui.video.secret.PassWordActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.databinding.FragmentSetEamilBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import user.UserManager
import dialog.PasswordSuccessDialog

class SetEmailFragment() : BaseBindingFragment<FragmentSetEamilBinding>() {
    /**
     * Mode 1 is the first password setup and mode 3 is changing the email; any other value takes
     * the else branches below. These three fields are not put into arguments, so a fragment
     * recreated through the no-arg constructor has mode 0, index 0 and no listener.
     */
    private var mode = 0
    private var index = 0
    private var listener: ((Int, Int, String) -> Unit)? = null

    /**
     * The constructor the host calls; the no-arg constructor is the one the system uses when it
     * recreates the fragment.
     */
    constructor(mode: Int, index: Int, listener: (Int, Int, String) -> Unit) : this() {
        this.mode = mode
        this.index = index
        this.listener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.edEmail.hint = "输入电子邮件地址"
        // Mode 1, or a user with no email on record, shows the temporary password. Otherwise the
        // screen shows the current email and hides the hint and the account-chooser button.
        if (mode == 1 || UserManager.getUser().email.isNullOrBlank()) {
            // This runs only outside mode 1, when the user has no email: the stored password is
            // copied into the temporary slot, so the line below shows it and submitEmail later
            // sends it.
            if (mode != 1) PassWordActivity.setTemPassword(UserManager.getUser().password)
            binding.info.setText(SpanTextBuilder.from("您的隐私密码为 ")
                .append(PassWordActivity.getTemPassword()).color(ContextCompat.getColor(context, R.color.black_email)).build())
        }else{
            binding.title.setText("请输入新的电子邮箱地址")
            binding.info.setText(SpanTextBuilder.from("您正在使用的电子邮件是\n")
                .append("“" + UserManager.getUser().email + "”").color(ContextCompat.getColor(context, R.color.black_email)).build())
            binding.hint.visibility = View.GONE
            binding.autoEmail.visibility = View.GONE
        }
        binding.autoEmail.setOnClickListener { launchEmailChooser() }
        binding.commit.setOnClickListener { submitEmail() }
        // The keyboard request is posted to run 100 ms after initView, not straight away.
        binding.commit.postDelayed(Runnable{
            KeyboardUtils.showKeyboard(context, binding.edEmail)
        }, 100)
    }
    fun launchEmailChooser() {
        // Passes "com.android.email" as the only allowed account type, so the chooser lists
        // accounts of that type only. The pick comes back in onActivityResult under request code
        // 1001.
        val intent = AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf("com.android.email"),
            null, null, null, null
        )
        startActivityForResult(intent, 1001)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // The chosen account's name is used as the address and fills the field; a cancelled
            // chooser leaves the field unchanged.
            val email = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            binding.edEmail.setText(email)
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume and reports (0, index, title) to the host. The title depends on
        // mode: 1 and 3 have their own titles, and every other value gets the "enter password"
        // title.
        listener?.invoke(0, index, when (mode) {
            1 -> "设置隐私密码"
            3 -> "更改电子邮件"
            else -> "输入密码"
        })
    }

    fun submitEmail() {
        val email = binding.edEmail.text.toString()

        // 基础校验
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || (!email.contains("com") && !email.contains("cn") && !email.contains("net"))) {
            ToastUtils2.show("请输入正确的邮件地址")
            return
        }

        // The same-address check applies only to mode 3.
        if (mode == 3&&email == UserManager.getUser().email) {
            ToastUtils2.show("新的邮件地址不能跟原来的一样")
            return
        }
        KeyboardUtils.hideKeyboard(requireActivity())
        // The third argument is "0" in mode 1 and "2" in every other mode. The context!! call
        // throws if the fragment is detached when the user submits.
        HttpMain.set_pwd(PassWordActivity.getTemPassword(),email,if (mode == 1) "0" else "2").compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(context!!) {
                // Runs on success. The server message is shown whatever the mode.
                override fun toNext(bean: BaseBean) {
                    ToastUtils2.show(bean.msg)
                    if (mode == 1){
                        // First setup stores both the password and the email on the user, saves
                        // the user and records password type 1.
                        UserManager.getUser().password = PassWordActivity.getTemPassword()
                        UserManager.getUser().email = email
                        UserManager.saveUser()
                        PasswordSetActivity.setPasswordType(1)
                        // The app and diary flags are written only when neither is on: both are
                        // then set true. If either is already on, both are left as they are.
                        if (PasswordSetActivity.isAppPasswordOpen() || PasswordSetActivity.isDiaryPasswordOpen()){
                        }else{//密码都没开，默认开
                            PrefsUtils.putBoolean("ISOPEN_PASSWORD_APP", true)
                            PrefsUtils.putBoolean("ISOPEN_PASSWORD_DIARY", true)
                        }
                        // Finishing is passed to the dialog as a callback instead of being done
                        // here.
                        PasswordSuccessDialog({ activity?.finish() }).show(childFragmentManager)
                    }else{
                        // Other modes save the new email and close right away.
                        UserManager.getUser().email = email
                        UserManager.saveUser()
                        activity?.finish()
                    }
                }
            })
    }

    /**
     * Inflates with the fragment's own layoutInflater; the base class is expected to call this
     * before initView uses binding.
     */
    override fun createBinding(): FragmentSetEamilBinding = FragmentSetEamilBinding.inflate(layoutInflater)
}
