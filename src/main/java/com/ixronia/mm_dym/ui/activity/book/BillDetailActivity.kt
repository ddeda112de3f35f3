/*
 * Shows one bill record and lets the user delete or edit it. The record arrives as JSON under the
 * "bean" extra, is parsed into item, and update fills every view from it. Delete asks for
 * confirmation, then DeleteObserver finishes the screen with result 1001. Edit opens
 * RecordActivity with request code 1001. When that returns 1001, onActivityResult fetches the
 * record again, and DetailObserver replaces item and redraws it. item is the one piece of state
 * shared by the click listeners and both observers.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import app.dialog.ConfirmDialog
import app.util.DateUtils
import app.util.JsonUtils
import app.util.ScreenUtils
import app.util.StatusBarUtils
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseTBean
import com.ixronia.mm_dym.common.bean.book.BillDetailBean
import com.ixronia.mm_dym.common.bean.book.RecordResultBean
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.databinding.ActivityBillDetailBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity

class BillDetailActivity : BaseBindingActivity<ActivityBillDetailBinding>(){

    override fun getViewBinding(): ActivityBillDetailBinding {
        return ActivityBillDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bill_detail
    }

    /**
     * Set in initView before any listener can fire, and replaced by DetailObserver after an edit,
     * so delete and edit always act on the latest copy.
     */
    lateinit var item: UserHisBean.DataBean.DaysdataBean

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.visibility = View.GONE//隐藏title

        StatusBarUtils.setTransparent(this)//加透明状态栏

        val layoutParams = baseBind.statusbar.layoutParams //取状态栏占位控件当前的布局参数
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)// 控件的高设成状态栏高度
        baseBind.statusbar.layoutParams = layoutParams // 使设置好的布局参数应用到控件中


        // The list screens write this extra as a Gson JSON string of the same bean type, under the
        // same "bean" key.
        item =
            JsonUtils.getGson().fromJson(
                intent.getStringExtra("bean"),
                UserHisBean.DataBean.DaysdataBean::class.java
            )

        update(item)

        baseBind.back.setOnClickListener {
            onBackPressed()
        }

        baseBind.del.setOnClickListener {
            ConfirmDialog(
                "删除账单",
                "确定删除账单吗？",
                "确认"
            ) { _ ->
                HttpMain.del_tallylog(item.id).compose(RxScheduler.Obs_io_main()).subscribe(
                    DeleteObserver(
                        this@BillDetailActivity
                    )
                )
            }.show2(supportFragmentManager)
        }

        baseBind.updateBtn.setOnClickListener {
            val intent = Intent(context, RecordActivity::class.java)
            // RecordActivity receives the record the same way this screen did, as JSON under
            // "bean".
            intent.putExtra("bean", JsonUtils.getGson().toJson(item))
            startActivityForResult(intent,1001)
        }
    }

    /**
     * Type "1" is treated as an expense and anything else as income, which picks the sign, color
     * and label together. For example, type "1" with money "12.5" shows "-12.5" in color_air and
     * 支出.
     */
    internal fun update(bean: UserHisBean.DataBean.DaysdataBean){
        baseBind.titleText.text = bean.f_name
        baseBind.num.setTextColor(resources.getColor(if (bean.type == "1") R.color.color_air else R.color.color_inc))
        baseBind.num.text = if (bean.type == "1") "-${bean.money}" else "+${bean.money}"
        baseBind.type.text = if (bean.type == "1") "支出" else "收入"
        baseBind.account.text = bean.ac_name
        // ctime is taken as whole seconds and multiplied into milliseconds, so a ctime of 60 is
        // formatted from 60000 ms.
        baseBind.time.text = DateUtils.format(bean.ctime.toLong() * 1000,"yyyy-MM-dd-HH:mm")
        baseBind.mark.text = bean.remark
        var flag = false
        // Each class entry's name is used as a drawable resource name. The loop does not stop at a
        // match, so if several entries share the id, the last one's icon is the one left showing.
        for (item in BookKeepActivity.getClassList()){
            if (bean.f_classid.equals(item.id)) {
                flag = true
                val id: Int =
                    context.resources.getIdentifier(
                        item.name,
                        "drawable",
                        context.packageName
                    )
                baseBind.img.setImageResource(id)
            }
        }
        // No class matched f_classid, so the launcher icon is shown instead.
        if (!flag){
            baseBind.img.setImageResource(R.mipmap.ic_launcher)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is used both as the request code and as the result code that means the record was
        // edited. Only then is the detail fetched again, and 1001 passed on so the list reloads.
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            HttpMain.get_tallydetail(item.id).compose(RxScheduler.Obs_io_main()).subscribe(DetailObserver(this@BillDetailActivity,context))
        }
    }

    class DeleteObserver(private val activity: BillDetailActivity) :
        BaseObserver<BaseTBean<Any>>(activity) {

        override fun toNext(bean: BaseTBean<Any>) {
            // Finishes with 1001 for the list that opened it, then posts an empty result event for
            // any screen listening for record changes.
            activity.setResult(1001)
            activity.finish()
            EventBus.getDefault().post(RecordResultBean.DataBean())
        }
    }

    class DetailObserver(private val activity: BillDetailActivity, context: Context) :
        BaseObserver<BillDetailBean>(context) {

        override fun toNext(bean: BillDetailBean) {
            // BillDetailBean.data has the same type as the parsed extra, so it replaces item
            // directly before the views are redrawn.
            activity.item = bean.data
            activity.update(bean.data)
        }
    }
}
