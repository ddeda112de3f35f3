/*
 * Lets the user pick one of three display modes stored under the JINQI_MODE preference, which
 * defaults to 1. Each row's click goes through toChangeMode, which saves the mode and calls
 * updateMode to redraw the markers. On destroy, a JinqiModeMsg is posted on the default EventBus
 * only when the last chosen mode differs from the one read when the activity was created.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import android.view.View
import app.util.PrefsUtils
import org.greenrobot.eventbus.EventBus
import base.BaseBindingActivity
import com.ixronia.mm_dym.common.bean.JinqiModeMsg
import com.ixronia.mm_dym.databinding.ActivityJinqiModeBinding

/**
 * 修改显示模式
 */
class JinqiModeActivity : BaseBindingActivity<ActivityJinqiModeBinding>() {

    /**
     * Read once when the activity object is constructed, before initView runs; onDestroy compares
     * the final choice against this value.
     */
    val oldMode = PrefsUtils.getInt("JINQI_MODE", 1)

    var nowMode = 1

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("自定义显示")
        nowMode = oldMode
        baseBind.lay1.setOnClickListener {
            toChangeMode(1)
        }
        baseBind.lay2.setOnClickListener {
            toChangeMode(2)
        }
        baseBind.lay3.setOnClickListener {
            toChangeMode(3)
        }
        updateMode()
    }

    private fun toChangeMode(mode: Int) {
        val localMode = PrefsUtils.getInt("JINQI_MODE", 1)
        // Tapping the mode that is already stored does nothing: there is no write, no redraw and
        // no change to nowMode.
        if (localMode == mode) return
        PrefsUtils.putInt("JINQI_MODE",mode)
        nowMode = mode
        updateMode()
    }

    private fun updateMode() {
        // The selection is redrawn from the saved preference, not from the field.
        val nowMode = PrefsUtils.getInt("JINQI_MODE", 1)
        // All three markers and rows are cleared first, so at most one ends up selected; a stored
        // value outside 1..3 leaves none selected.
        baseBind.sel1.visibility = View.GONE
        baseBind.sel2.visibility = View.GONE
        baseBind.sel3.visibility = View.GONE

        baseBind.lay1.isSelected = false
        baseBind.lay2.isSelected = false
        baseBind.lay3.isSelected = false

        when(nowMode) {
            1 -> {
                baseBind.sel1.visibility = View.VISIBLE
                baseBind.lay1.isSelected = true
            }
            2 -> {
                baseBind.sel2.visibility = View.VISIBLE
                baseBind.lay2.isSelected = true
            }
            3 -> {
                baseBind.sel3.visibility = View.VISIBLE
                baseBind.lay3.isSelected = true
            }
        }
    }

    override fun getViewBinding(): ActivityJinqiModeBinding {
        return ActivityJinqiModeBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Example: the screen opens with mode 1 and the user taps 3 and then 1. nowMode ends at 1,
        // equal to oldMode, so nothing is posted.
        if (nowMode != oldMode) {
            EventBus.getDefault().post(JinqiModeMsg())
        }
    }
}
