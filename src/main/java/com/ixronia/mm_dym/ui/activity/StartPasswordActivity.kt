/*
 * Shows a prompt offering to set an app password, with the title bar hidden and a spacer as tall
 * as the status bar. Opening it records hasShowStartPassword at once. Commit opens
 * PasswordSetActivity and finishes this screen, and back just leaves.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import android.view.View
import base.BaseBindingActivity
import com.ixronia.mm_dym.databinding.ActivityStartPasswordBinding
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import app.util.PrefsUtils
import app.util.ScreenUtils

class StartPasswordActivity : BaseBindingActivity<ActivityStartPasswordBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE

        baseBind.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)

        // The flag is set on display, before the user picks either button.
        PrefsUtils.put("hasShowStartPassword", true)

        baseBind.back.setOnClickListener { onBackPressed() }

        baseBind.commit.setOnClickListener {
            openActivity(PasswordSetActivity::class.java)
            finish()
        }
    }

    override fun getViewBinding(): ActivityStartPasswordBinding {
        return ActivityStartPasswordBinding.inflate(layoutInflater)
    }
}
