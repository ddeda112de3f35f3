/*
 * Account-deletion screen. It shows a warning, counts the reason's characters, and after a
 * 10-character check and a dialog confirmation sends del_user with the trimmed reason.
 * DeleteUserObserver then calls exit, which clears the login flag and requests init_user, with the
 * result handled by LogoutObserver.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.ixronia.mm_dym.R
import app.dialog.ZhuxiaoDialog
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import app.util.ToastUtils2
import base.BaseBindingActivity
import com.ixronia.mm_dym.databinding.ActivityZhuxiaoBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

class ZhuxiaoActivity : BaseBindingActivity<ActivityZhuxiaoBinding>() {
    override fun getViewBinding(): ActivityZhuxiaoBinding {
        return ActivityZhuxiaoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("注销账户", R.color.white, true, true)
        baseBind.info.text = SpanTextBuilder.from("用户注销账户后，将清空所有记录和所属会员权益且")
            .append("不可找回").color(resources.getColor(R.color.color_A))
            .append("，账户再次登录将需要重新注册，请谨慎操作哦~").build()

        baseBind.edMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length out of 200, e.g. 12 characters gives "12/200"; no limit
                // is enforced here.
                baseBind.num.text =  "${s.toString().length}/200"
            }
        })


        baseBind.commit.setOnClickListener {
            // The untrimmed text is checked but the trimmed text is sent, so surrounding spaces
            // count toward the 10 characters.
            if (baseBind.edMark.text.toString().length < 10) {
                ToastUtils2.show("请输入注销原因，不少于10个字")
                return@setOnClickListener
            }

            ZhuxiaoDialog {
                // This progress is dismissed by DeleteUserObserver if the request fails.
                showProgress("正在注销")
                HttpMain.del_user(baseBind.edMark.text.toString().trim()).compose(RxScheduler.Obs_io_main())
                    .subscribe(DeleteUserObserver(this, context))

            }.show2(supportFragmentManager)

        }
    }


    // Initializes a new user with the current period settings
    fun exit(progressText: String, period_num: String, period_week: String, last_time: Long) {
        showProgress(progressText)
        // The login flag is cleared before init_user is sent, so it stays false even if that
        // request fails.
        PrefsUtils.put("USER_IS_LOGIN", false)
        HttpMain.init_user(period_num, period_week, "0", "").compose(RxScheduler.Obs_io_main())
            .subscribe(LogoutObserver(this, context))
    }
}
