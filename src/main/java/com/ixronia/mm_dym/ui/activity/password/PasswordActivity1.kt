/*
 * Runs a four-digit PIN keypad whose mode comes from the "type" intent extra: 0 verifies and opens
 * the main screen, 1 and 4 set a PIN entered twice, 2 verifies the old PIN and then sets a new
 * one, and 3 verifies and then closes. Digit taps go through addPassword, which fills
 * oldPasswordList while period is 1 and newPasswordList while period is 2. When a list reaches
 * four digits it calls either checkPassword (set_pwd with flag "1") or setPassword (set_pwd with
 * flag "0"). The server callbacks move period forward or clear lists for a retry, and
 * updateDisplay redraws the four dots from the active list's size.
 */
package com.ixronia.mm_dym.ui.activity.password

import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.databinding.ActivityPasswordBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import user.UserManager
import org.greenrobot.eventbus.EventBus
import app.util.PrefsUtils
import app.util.ToastUtils2

//密码输入页面（验证、设置、修改、去除密码）
class PasswordActivity1 : BaseBindingActivity<ActivityPasswordBinding>(), View.OnClickListener {

    /**
     * Counts failed verifications, raised only in checkPassword's onError; on the fifth failure
     * the forgot-password screen opens and this screen finishes.
     */
    @JvmField
    var errorNum = 0 //错误次数
    /**
     * Read in initView with a default of 0, so a missing extra means verification mode; any value
     * outside 0 to 4 leaves the hint unset and makes addPassword ignore digits.
     */
    var type = 0  //0验证密码（打开应用）    1设置密码  2 修改密码  3去除密码  4 密码输入两次密码
    /**
     * Decides which list receives digits and deletions; it becomes 2 only after a first entry is
     * accepted (types 1/4) or verified (type 2), and a mismatch resets it to 1.
     */
    var period = 1      // 1第一次 2 第二次

    val oldPasswordList: MutableList<String> = ArrayList()  //第一次输入 待验证或设置的密码
    val newPasswordList: MutableList<String> = ArrayList()  //第2次输入
    /**
     * Order matters: dot i is filled while the active list holds more than i digits.
     */
    val dianList: MutableList<View> = ArrayList()//4个点


    override fun getLayoutId(): Int {
        return R.layout.activity_password
    }

    override fun getViewBinding(): ActivityPasswordBinding {
        return ActivityPasswordBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        type = intent.getIntExtra("type", 0)
        dianList.add(baseBind.dian1)
        dianList.add(baseBind.dian2)
        dianList.add(baseBind.dian3)
        dianList.add(baseBind.dian4)

        baseBind.btn0.setOnClickListener(this)
        baseBind.btn1.setOnClickListener(this)
        baseBind.btn2.setOnClickListener(this)
        baseBind.btn3.setOnClickListener(this)
        baseBind.btn4.setOnClickListener(this)
        baseBind.btn5.setOnClickListener(this)
        baseBind.btn6.setOnClickListener(this)
        baseBind.btn7.setOnClickListener(this)
        baseBind.btn8.setOnClickListener(this)
        baseBind.btn9.setOnClickListener(this)
        baseBind.btnDel.setOnClickListener(this)
        baseBind.foget.setOnClickListener(this)

        // The forgot link appears only for types 0 and 3, the modes that check an existing PIN and
        // nothing else.
        when (type) {
            1 -> baseBind.hint.setText("设置4位密码")
            0 -> {
                baseBind.hint.setText("请输入密码")
                baseBind.foget.visibility = View.VISIBLE

            }
            2 -> baseBind.hint.setText("请输入旧密码")
            3 -> {
                baseBind.hint.setText("请输入密码")
                baseBind.foget.visibility = View.VISIBLE

            }
            4 -> baseBind.hint.setText("请输入新密码")
        }
    }

    override fun onClick(view: View?) {
        if (view == baseBind.btn0 || view == baseBind.btn1
            || view == baseBind.btn2 || view == baseBind.btn3
            || view == baseBind.btn4 || view == baseBind.btn5
            || view == baseBind.btn6 || view == baseBind.btn7
            || view == baseBind.btn8 || view == baseBind.btn9
        ) {
            // A digit key's own label text is taken as the digit, so each button must show exactly
            // one character.
            addPassword((view as TextView).text.toString())
        } else if (view == baseBind.btnDel) {
            // Delete removes the last digit of the list for the current period; on an empty list
            // it does nothing.
            if (period == 1) {
                if (oldPasswordList.size == 0) return
                oldPasswordList.removeLast()
                updateDisplay(oldPasswordList)
            } else {
                if (newPasswordList.size == 0) return
                newPasswordList.removeLast()
                updateDisplay(newPasswordList)
            }
        } else if (view == baseBind.foget) {
            // Passes -1 as the mode here, while the five-failure path in checkPassword passes the
            // current type.
            NavigationHelper.openForgetPassword(context, -1)
        }
    }

    private fun addPassword(content: String) {
        // Types 0 and 3 take a single entry that is verified as soon as the fourth digit arrives.
        if (0 == type || 3 == type) {
            // Blocks a fifth digit; the list stays full until checkPassword's onError clears it or
            // the screen closes.
            if (oldPasswordList.size == 4) return
            oldPasswordList.add(content)
            updateDisplay(oldPasswordList)
            if (oldPasswordList.size == 4) {  //密码验证
                checkPassword()
            }
        } else if (2 == type) {
            //修改密码
            if (period == 1) {
                if (oldPasswordList.size == 4) return
                oldPasswordList.add(content)
                updateDisplay(oldPasswordList)
                if (oldPasswordList.size == 4) {  //第一次密码验证
                    checkPassword()
                }
            } else {
                if (newPasswordList.size == 4) return
                newPasswordList.add(content)
                updateDisplay(newPasswordList)
                if (newPasswordList.size == 4) {  //第2次密码设置
                    setPassword()
                }
            }
        } else if (1 == type || 4 == type) {
            //设置密码，需输入两次
            if (period == 1) {
                if (oldPasswordList.size == 4) return
                oldPasswordList.add(content)
                updateDisplay(oldPasswordList)
                if (oldPasswordList.size == 4) {  //第一次输入完成
                    baseBind.hint.setText("请再次输入密码")
                    // Redraws from the second list, which is empty at this point, so every dot
                    // clears for the repeat entry.
                    updateDisplay(newPasswordList)
                    period = 2
                }
            } else {
                if (newPasswordList.size == 4) return
                newPasswordList.add(content)
                updateDisplay(newPasswordList)
                if (newPasswordList.size == 4) {  //第2次密码设置
                    setPassword()
                }
            }
        }
    }

    //验证旧密码
    private fun checkPassword() {
        showProgress("")
        // Joins the digits in entry order, e.g. ["1","2","3","4"] becomes "1234".
        var tem = ""
        for (str in oldPasswordList) {
            tem = tem + str
        }
        HttpMain.set_pwd(tem, "", "1").compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(context!!) {

                override fun toNext(bean: BaseBean) {
                    // On success, type 0 opens the main screen, type 3 finishes and posts
                    // DiaryMsg(1), and type 2 (the else branch) moves on to new-PIN entry in
                    // period 2.
                    if (type == 0) {
                        openActivity(MainActivity::class.java)
                        finish()
                    } else if (type == 3) {
                        //清除密码
                        finish()
                        EventBus.getDefault().post(DiaryMsg(1))
                    } else {   //修改密码
                        baseBind.hint.setText("请输入新密码")
                        updateDisplay(newPasswordList)
                        period = 2
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    errorNum += 1
                    if (errorNum == 5) {
                        NavigationHelper.openForgetPassword(this@PasswordActivity1.context, type)
                        finish()
                    }
                    // Clears the first entry so the user can retype it; period is unchanged.
                    oldPasswordList.clear()
                    updateDisplay(oldPasswordList)
                }
            })
    }


    //设置新密码
    private fun setPassword() {
        showProgress("")
        var tem = ""
        for (str in newPasswordList) {
            tem = tem + str
        }
        // For types 1 and 4 the two entries are compared locally before any request; type 2 skips
        // this because its first list held the old PIN.
        if (1 == type || 4 == type) {
            //第二次输入密码是否正确验证
            var tem2 = ""
            for (str in oldPasswordList) {
                tem2 = tem2 + str
            }
            // Example: entering 1234 and then 1243 fails here, so both lists are cleared and entry
            // restarts at period 1 without calling the server.
            if (!tem.equals(tem2)) {
                dismissProgress()
                ToastUtils2.show("两次密码不一致！")
                oldPasswordList.clear()
                newPasswordList.clear()
                updateDisplay(oldPasswordList)
                period = 1
                return
            }
        }
        HttpMain.set_pwd(tem, "", "0").compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(context!!) {

                override fun toNext(bean: BaseBean) {
                    ToastUtils2.show(bean.msg)
                    // Only type 1 stores the PIN on the user object, turns on the three password
                    // preference flags and sets RESULT_OK before going back.
                    if (type == 1) {
                        UserManager.getUser().setPassword(tem)
                        PrefsUtils.putBoolean("ISOPEN_PASSWORD", true)
                        PrefsUtils.putBoolean("ISOPEN_PASSWORD_APP", true)
                        PrefsUtils.putBoolean("ISOPEN_PASSWORD_DIARY", true)
                        setResult(RESULT_OK)
                    }
                    // Type 4 posts DiaryMsg(1) and goes to the main screen instead of going back.
                    if (type == 4) {
                        EventBus.getDefault().post(DiaryMsg(1))
                        openActivity(MainActivity::class.java)
                        finish()
                        return
                    }
                    onBackPressed()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only the second entry is cleared and period stays 2, so the user retypes
                    // just the new PIN.
                    newPasswordList.clear()
                    updateDisplay(newPasswordList)
                }
            })
    }

    //更新显示的小点点
    private fun updateDisplay(list: MutableList<String>) {
        // With two digits entered, dots 0 and 1 get the filled shape and dots 2 and 3 get the
        // background shape.
        val size = dianList.size
        for (i in 0 until size) {
            if (i < list.size) {
                dianList[i].setBackgroundResource(R.drawable.shape_password_yuan)
            } else {
                dianList[i].setBackgroundResource(R.drawable.shape_password_yuan_bg)
            }
        }
    }
}
