/*
 * Runs a four-digit PIN keypad that checks, sets or changes the stored PIN, and also checks it
 * before an email change. Digit taps fill inputBuffer and the dot row. The fourth digit schedules
 * verifyPassword, which branches on mode and step. Progress goes back to the host through
 * listener: a leading 1 with step + 1 marks a finished step, and a leading 0 with the current step
 * and a label is sent on resume or unhide. In two-entry flows the first entry is held in
 * PassWordActivity's temporary password, and it is sent with HttpMain.set_pwd before being saved
 * in UserManager.
 */
package com.ixronia.local_music.ui.video.secret

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseBean
import base.BaseBindingActivity
import base.BaseBindingFragment
import com.ixronia.mm_dym.databinding.FragmentPasswordBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import com.ixronia.mm_dym.ui.fragment.Welfarefragment
import dialog.CallbackDialog
import org.joda.time.LocalDate
import user.UserManager
import app.util.KeyboardUtils
import app.util.PrefsUtils
import app.util.ToastUtils2

class PassWordFragment() : BaseBindingFragment<FragmentPasswordBinding>(), View.OnClickListener {
    // 存储密码圆点视图
    private val dots = mutableListOf<View>()

    // 密码输入缓冲区
    private val inputBuffer = mutableListOf<String>()
    /**
     * Used only in mode 0 when the lock type is 3, where it is passed to the diary calendar.
     */
    private var localDate: LocalDate = LocalDate()
    /**
     * Set to false for the 200 ms between the fourth digit and verification, so further digit taps
     * are ignored in that time.
     */
    private var inputEnabled = true // 防误触标识
    /**
     * Mode 3 gets no branch in initView, so the title, hint and forget views keep their layout
     * defaults. It is checked like mode 0 in verifyPassword.
     */
    private var mode = 0 // 密码模式 0验证密码 1设置密码 2修改密码 3修改邮箱
    private var step = 0 // 当前设置步骤
    /**
     * The arguments are an event code (0 or 1), a step number and an extra string. The extra
     * string is "forget" after an email code is sent, otherwise a title label or empty.
     */
    private var listener: ((Int, Int, String) -> Unit)? = null

    /**
     * The no-argument constructor leaves mode 0, step 0, today's date and no listener, so only
     * this constructor wires the fragment to a host.
     */
    constructor(mode: Int, step: Int, localDate: LocalDate, listener: (Int, Int, String) -> Unit) : this() {
        this.mode = mode
        this.step = step
        this.listener = listener
        this.localDate = localDate
    }

    override fun initView(savedInstanceState: Bundle?) {
        // In mode 2 the hint is hidden first and then shown again only for step 0, the check of
        // the current PIN.
        when (mode) {
            0 -> {
                binding.hint.visibility = View.GONE
            }

            1 -> { // 设置密码
                binding.forget.visibility = View.GONE
                binding.title.text = if (step == 0) "请设置4位密码" else "请再次输入密码"
            }

            2 -> { // 修改密码
                binding.forget.visibility = View.GONE
                binding.hint.visibility = View.GONE
                when (step) {
                    0 -> {
                        binding.title.text = "请输入当前的密码"
                        binding.hint.visibility = View.VISIBLE
                    }

                    1 -> binding.title.text = "请输入新的密码"
                    2 -> binding.title.text = "请再次输入新的密码"
                }
            }
        }
        // 初始化密码显示圆点
        dots.add(binding.dian1)
        dots.add(binding.dian2)
        dots.add(binding.dian3)
        dots.add(binding.dian4)

        // 为数字键盘设置点击事件
        binding.btn0.setOnClickListener(this)
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)
        binding.btnDel.setOnClickListener(this)
        binding.forget.setOnClickListener(this)
    }

    // 清空输入并重置UI状态
    private fun clearInput() {
        inputBuffer.clear()
        updateDots(inputBuffer)
    }

    // 更新密码圆点显示
    private fun updateDots(input: List<String>) {
        // Example: with two digits entered, dots 0 and 1 get the white fill and dots 2 and 3 stay
        // hollow.
        for (i in dots.indices) {
            if (i < input.size) {
                dots[i].setBackgroundResource(R.drawable.shape_circle_white) // 填充状态
            } else {
                dots[i].setBackgroundResource(R.drawable.shape_circle_hollow) // 空心状态
            }
        }
    }

    // 显示错误信息并清空输入
    private fun showError(errorMsg: String) {
        inputBuffer.clear()
        updateDots(inputBuffer)
        binding.error.visibility = View.VISIBLE
        binding.error.text = errorMsg
    }

    // 追加一位输入
    private fun append(s: String) {
        // A full buffer or an in-progress check drops the tap, so the buffer never holds more than
        // four entries.
        if (inputBuffer.size == 4 || !inputEnabled) return // 防止超长输入或快速连击
        inputBuffer.add(s)
        updateDots(inputBuffer)
        if (inputBuffer.size == 4) { // 输入满4位时提交验证
            inputEnabled = false // 防止误触
            // The delay lets the fourth dot draw before the result. The isAdded check skips
            // verification if the fragment was detached in the meantime, but inputEnabled is
            // restored either way.
            binding.title.postDelayed({
                var password = ""
                // Entries "1", "2", "3", "4" join to "1234".
                for (s in inputBuffer) {
                    password += s
                }
                if (isAdded) verifyPassword(password)
                inputEnabled = true
            }, 200)
        }
    }

    // 按模式校验输入的密码
    private fun verifyPassword(s: String) {
        when (mode) {
            0, 3 -> {// 密码登录验证 | 修改邮箱的时候
                // Compared as a plain string against the PIN held by UserManager.
                if (s == UserManager.getUser().password) {
                    if (mode == 3) {
                        clearInput()
                        listener?.invoke(1, step + 1, "")
                    } else {
                        // Lock type 2 opens MainActivity. Lock type 3 unlocks Welfarefragment and
                        // opens the diary calendar for localDate. Any other value only sets the
                        // result and finishes.
                        when (PassWordActivity.getLockType()) {
                            2 -> {
                                openActivity(MainActivity::class.java)
                            }

                            3 -> {
                                Welfarefragment.setLocked(false)
                                NavigationHelper.toDiaryCalendar(requireActivity(), localDate)
                            }
                        }
                        // RESULT_OK is returned for every lock type once the PIN matches.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                } else {
                    showError("密码错误，请重试")
                }
            }

            1 -> { // 首次设置密码
                // The first entry is kept in PassWordActivity so the confirming step can compare
                // against it.
                if (step == 0) { // 第一次输入
                    PassWordActivity.setTemPassword(s)
                    clearInput()
                    listener?.invoke(1, step + 1, "")
                } else { // 第二次确认
                    if (PassWordActivity.getTemPassword() == s) { // 密码一致
                        clearInput()
                        // 已设置邮箱时直接提交密码
                        if (!UserManager.getUser().email.isNullOrBlank()) {
                            toCommitPassword()
                        } else {
                            listener?.invoke(1, step + 1, "")
                        }
                    } else { // 密码不一致
                        showError("密码不一致，请重新输入")
                    }
                }
            }

            2 -> { // 修改密码
                when (step) {
                    0 -> { // 验证原密码
                        if (s == UserManager.getUser().password) {
                            clearInput()
                            listener?.invoke(1, step + 1, "")
                        } else { // 验证不通过
                            showError("密码错误，请重试")
                        }
                    }

                    1 -> {
                        // A new PIN equal to the current one is rejected before it is stored as
                        // the temporary PIN.
                        if (s == (UserManager.getUser().password)) {
                            showError("请使用一个和当前不同的密码")
                        } else {
                            clearInput()
                            PassWordActivity.setTemPassword(s)
                            listener?.invoke(1, step + 1, "")
                        }
                    }

                    2 -> { // 确认新密码
                        if (PassWordActivity.getTemPassword() == s) { // 密码一致提交
                            // The local PIN is replaced and saved only inside toNext, so the
                            // stored value changes only after the request reports success.
                            HttpMain.set_pwd(PassWordActivity.getTemPassword(), "", "0")
                                .compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<BaseBean>(context!!) {
                                    override fun toNext(bean: BaseBean) {
                                        ToastUtils2.show("修改密码成功！")
                                        UserManager.getUser().password = PassWordActivity.getTemPassword()
                                        UserManager.saveUser()
                                        activity?.finish()
                                    }
                                })
                        } else {
                            showError("密码不一致，请重新输入")
                        }
                    }
                }
            }
        }
    }

    // 提交新密码
    private fun toCommitPassword() {
        // Sends the confirmed temporary PIN. The local copy, the password type and the lock
        // switches are updated only in toNext.
        HttpMain.set_pwd(PassWordActivity.getTemPassword(), "", "0")
            .compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<BaseBean>(context!!) {
                override fun toNext(bean: BaseBean) {
                    ToastUtils2.show(bean.msg)

                    UserManager.getUser().password = PassWordActivity.getTemPassword()
                    UserManager.saveUser()

                    //设置密码
                    PasswordSetActivity.setPasswordType(1)
                    // If both lock switches are off, both are turned on. If either is already on,
                    // both are left as they are.
                    if (!PasswordSetActivity.isAppPasswordOpen() && !PasswordSetActivity.isDiaryPasswordOpen()) {
                        PrefsUtils.putBoolean("ISOPEN_PASSWORD_APP", true)
                        PrefsUtils.putBoolean("ISOPEN_PASSWORD_DIARY", true)
                    }

                    // The activity finishes only from the dialog's callback, not right after the
                    // request.
                    CallbackDialog {
                        activity?.finish()
                    }.showDialog(childFragmentManager)
                }
            })
    }

    override fun createBinding(): FragmentPasswordBinding {
        return FragmentPasswordBinding.inflate(layoutInflater)
    }

    // 管理按钮点击事件
    override fun onClick(v: View?) {
        // The button's label text becomes the buffer entry, so the digit buttons must show a
        // single digit.
        if (v == binding.btn0 || v == binding.btn1 || v == binding.btn2 || v == binding.btn3 || v == binding.btn4 || v == binding.btn5 || v == binding.btn6 || v == binding.btn7 || v == binding.btn8 || v == binding.btn9) {
            append((v as TextView).text.toString())
        } else if (v == binding.btnDel) {
            // Delete on an empty buffer does nothing. Otherwise it removes the last entry and
            // redraws the dots.
            if (inputBuffer.size == 0) return
            inputBuffer.removeAt(inputBuffer.size - 1)
            updateDots(inputBuffer)
        } else if (v == binding.forget) {
            // The reset path needs an email, since the code is sent there.
            if (UserManager.getUser().email.isNullOrBlank()) {
                ToastUtils2.show("请先设置电子邮箱")
                return
            }
            // After the code is sent, input is cleared and the host is told to advance with the
            // "forget" marker.
            PassWordActivity.sendEmailCode(requireActivity() as BaseBindingActivity<*>) {
                clearInput()
                listener?.invoke(1, step + 1, "forget")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Sends the same mode-based label as onResume whenever the fragment becomes visible
            // again.
            listener?.invoke(0, step, when (mode) {
                1 -> ""
                2 -> "更改隐私密码"
                3 -> "更改电子邮件"
                else -> ""
            })
        }
        // Runs on both hide and show, so no soft keyboard stays over the keypad.
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Reports the current step and the mode label to the host each time the fragment resumes.
        listener?.invoke(0, step, when (mode) {
            1 -> ""
            2 -> "更改隐私密码"
            3 -> "更改电子邮件"
            else -> ""
        })
        KeyboardUtils.hideKeyboard(requireActivity())
    }
}
