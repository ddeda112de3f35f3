/*
 * Lets the user turn three push reminders on or off, using the server as the source of truth:
 * initSwitch loads their states with get_pushInfo, and each toggle the user makes is sent alone
 * through savePushUser. When the user turns a reminder on while system notifications are off,
 * nothing is saved; DialogHelper.requestNotice runs instead, and its result either reloads the
 * states or unchecks the switch. onResume keeps the permission hint banner up to date and reloads
 * the switches once, the first time permission shows up as granted. The activity registers with
 * EventBus in initView and unregisters in onDestroy.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.util.ScreenUtils
import base.BaseBindingActivity
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.LogUtils
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.HygieneMsg
import com.ixronia.mm_dym.common.bean.PushInfoBean
import com.ixronia.mm_dym.databinding.ActivityNoticeBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionManager
import manager.DialogHelper

class NoticeActivity : BaseBindingActivity<ActivityNoticeBinding>(), CompoundButton.OnCheckedChangeListener {
    /**
     * Holds whether notifications were enabled when the screen opened. onResume sets it to true
     * the first time it sees permission granted, so a grant made in settings reloads the switches
     * only once.
     */
    var initPermission: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initTitleBar("")
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener { onBackPressed() }
        baseBind.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.statusBar1.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        // The background spans the status bar height plus 246dp.
        baseBind.bk.layoutParams.height = ScreenUtils.getStatusBarHeight(this) + ScreenUtils.dp2px(context, 246f)

        LogUtils.dTag("测试", JPushInterface.getRegistrationID(context))

        initPermission = PermissionManager.getInstance().isNotificationEnabled(context)

        baseBind.switch1.setOnCheckedChangeListener(this)
        baseBind.switch2.setOnCheckedChangeListener(this)
        baseBind.switch3.setOnCheckedChangeListener(this)

        baseBind.toPermission.setOnClickListener {
            // The callback ignores the dialog result and always reloads the switch states from the
            // server.
            DialogHelper.requestNotice(this, "") {
                initSwitch()
            }
        }

        initSwitch()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == null) return
        // Setting isChecked in code, as initSwitch and the revert below do, also fires this
        // listener. Only real taps get past this check, so loading or reverting a switch never
        // sends a save.
        if (!buttonView.isPressed) return
        var key = ""
        if (buttonView == baseBind.switch1) {
            key = "isbegin"
        } else if (buttonView == baseBind.switch2) {
            key = "isend"
        } else if (buttonView == baseBind.switch3) {
            key = "isovulation"
        }

        // Only turning a switch on needs system permission, so turning one off always saves. If
        // permission is granted, initSwitch reloads every switch from the server. If it is denied,
        // the switch is unchecked, and because that is not a press, nothing is sent.
        if (isChecked && !PermissionManager.getInstance().isNotificationEnabled(context)) {
            DialogHelper.requestNotice(this, key) {
                if (it) {
                    initSwitch()
                } else {
                    buttonView.isChecked = false
                }
            }
            return
        }

        // For example, unchecking switch2 sends {isend=0}.
        toSave(key, if (isChecked) 1 else 0)
    }

    private fun toSave(key: String, value: Int) {
        // Each call saves exactly one key, so each switch is stored on its own.
        val params: MutableMap<String, Any> = mutableMapOf()
        params[key] = value
        HttpMain.savePushUser(params).compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<BaseBean>(context!!) {
            override fun toNext(bean: BaseBean) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHygiene(msg: HygieneMsg) {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the banner updates after the user comes back from system
        // settings.
        if (!PermissionManager.getInstance().isNotificationEnabled(context)) {
            baseBind.layNoticeHint.visibility = View.VISIBLE
        } else {
            baseBind.layNoticeHint.visibility = View.GONE
            if (!initPermission) {
                initPermission = true
                initSwitch()
            }
        }
    }

    private fun initSwitch() {
        HttpMain.get_pushInfo().compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<PushInfoBean>(context!!) {
            override fun toNext(bean: PushInfoBean) {
                // A server value of 1 checks the switch and any other value unchecks it. These
                // assignments are not presses, so onCheckedChanged does not save them back.
                baseBind.switch1.isChecked = bean.data.isbegin == 1
                baseBind.switch2.isChecked = bean.data.isend == 1
                baseBind.switch3.isChecked = bean.data.isovulation == 1
            }
        })
    }

    override fun getViewBinding(): ActivityNoticeBinding {
        return ActivityNoticeBinding.inflate(layoutInflater)
    }
}
