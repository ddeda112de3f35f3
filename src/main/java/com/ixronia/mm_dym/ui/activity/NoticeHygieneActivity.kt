/*
 * Edits one reminder setting made of an on/off switch, a text message and at most two reminder
 * times, all loaded with get_hygieneTips and saved together with save_hygieneTips. The times live
 * in TimeAdapter and go to and from the server as one comma-separated string. The hasChange flag
 * tracks unsaved edits made by the user, and onBackPressed uses it to offer a save before leaving.
 * A successful save closes the screen and posts a HygieneMsg with the saved status on EventBus.
 */
package com.ixronia.mm_dym.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.TipDialog
import widget.InputFilter2
import app.util.MultiClickListener
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.HygieneMsg
import com.ixronia.mm_dym.common.bean.HygieneTipBean
import com.ixronia.mm_dym.databinding.ActivityNoticeHygieneBinding
import com.ixronia.mm_dym.databinding.LayEmptyNoticeTimeBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.dialog.HygieneTimeDialog
import org.greenrobot.eventbus.EventBus
import permission.PermissionManager

class NoticeHygieneActivity : BaseBindingActivity<ActivityNoticeHygieneBinding>() {
    private val timeAdapter by lazy { TimeAdapter() }

    /**
     * This is set only by user actions: typing while the field has focus, pressing the switch, or
     * deleting, editing or adding a time. Loading data in initData leaves it false.
     */
    private var hasChange = false

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("更换卫生巾")
        titleBar.rightTextView.text = "保存"
        titleBar.rightTextView.setTextColor(Color.parseColor("#FE5173"))

        baseBind.editInfo.filters = arrayOf<InputFilter>(InputFilter2())
        baseBind.editInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The setText call in initData also triggers afterTextChanged. The focus check
                // keeps that server load from counting as an edit.
                if (baseBind.editInfo.hasFocus()) {
                    hasChange = true
                }
            }
        })

        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = timeAdapter
        timeAdapter.setEmptyView(LayEmptyNoticeTimeBinding.inflate(layoutInflater).root)

        baseBind.switch1.setOnCheckedChangeListener { button, b ->
            if (button.isPressed) {
                hasChange = true
            }
            // Turning the switch on without notification permission puts it back to unchecked
            // after 500ms and skips updateState, so the inputs stay disabled. The reset is not a
            // press, so it falls through to updateState(false).
            if (button.isPressed && b && !PermissionManager.getInstance().isNotificationEnabled(context)) {
                baseBind.editInfo.postDelayed({
                    button.isChecked = false
                }, 500)
                return@setOnCheckedChangeListener
            }
            updateState(b)
        }

        timeAdapter.addChildClickViewIds(R.id.time, R.id.del)
        timeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!baseBind.switch1.isChecked) return@setOnItemChildClickListener
            when (view.id) {
                R.id.del -> {
                    timeAdapter.removeAt(position)
                    hasChange = true
                }
                R.id.time -> {
                    // The dialog opens with the current time, and its result replaces the item at
                    // the same position.
                    HygieneTimeDialog(timeAdapter.getItem(position)) {
                        timeAdapter.setData(position, it)
                        hasChange = true
                    }.show(supportFragmentManager)
                }
            }
        }
        baseBind.addTime.setOnClickListener {
            // At most two times are allowed. With two rows already present, tapping add only shows
            // a toast.
            if (timeAdapter.data.size >= 2) {
                app.util.ToastUtils2.show("提醒时间最多添加2条！")
                return@setOnClickListener
            }
            HygieneTimeDialog {
                timeAdapter.addData(it)
                hasChange = true
            }.show(supportFragmentManager)
        }

        titleBar.rightTextView.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                toCommit()
            }
        })

        initData()
    }

    private fun initData() {
        HttpMain.get_hygieneTips().compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<HygieneTipBean>(context!!) {
            override fun toNext(bean: HygieneTipBean) {
                // An OnCheckedChangeListener fires only when the checked state actually changes.
                // When the value is 0 and the switch is already unchecked, only the explicit
                // updateState call below disables the inputs.
                baseBind.switch1.isChecked = bean.data.ishygiene.toInt() == 1
                updateState(bean.data.ishygiene.toInt() == 1)
                baseBind.editInfo.setText(bean.data.content)
                if (bean.data.times.isNullOrEmpty()) {
                    timeAdapter.setList(emptyList())
                } else {
                    // A stored value of "a,b" gives two rows. A null or empty value clears the
                    // list and shows the empty view.
                    timeAdapter.setList(bean.data.times.split(",").toMutableList())
                }
            }
        })
    }

    override fun onBackPressed() {
        if (hasChange) {
            // The dialog's confirm action saves through toCommit, which finishes the screen only
            // if the save succeeds.
            TipDialog("温馨提示", "本次编辑尚未保存，是否要退出？", "退出并保存") {
                toCommit()
            }.show(supportFragmentManager)
        } else {
            super.onBackPressed()
        }
    }

    private fun toCommit() {
        showProgress("")
        // The status sent to the server matches the switch: 1 when checked, 0 when not.
        val status = if (baseBind.switch1.isChecked) 1 else 0
        // The times are joined with commas, the reverse of the split in initData.
        HttpMain.save_hygieneTips(status, baseBind.editInfo.text.toString(), timeAdapter.data.joinToString(",")).compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<BaseBean>(context!!) {
            override fun toNext(bean: BaseBean) {
                dismissProgress()
                finish()
                // The saved status goes to every EventBus subscriber of HygieneMsg.
                EventBus.getDefault().post(HygieneMsg(status))
            }

            override fun onError(e: Throwable) {
                // On failure the screen stays open with hasChange unchanged, so the edits can
                // still be retried.
                super.onError(e)
                dismissProgress()
            }
        })
    }


    private fun updateState(state: Boolean) {
        // Only the text field and the add button are toggled here. Time rows stay clickable but
        // are blocked by the switch check in the child click listener.
        if (state) {
            baseBind.editInfo.isEnabled = true
            baseBind.addTime.isEnabled = true
        } else {
            baseBind.editInfo.isEnabled = false
            baseBind.addTime.isEnabled = false
        }
    }

    override fun getViewBinding(): ActivityNoticeHygieneBinding {
        return ActivityNoticeHygieneBinding.inflate(layoutInflater)
    }

    /**
     * Binds each time string to R.id.time. Taps on the time and delete views are handled by the
     * activity's child click listener.
     */
    class TimeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_notice_hygiene) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.time, item)
        }
    }
}
