/*
 * Shows one day's hygiene-product change logs from the server in a list and lets the user add,
 * edit or delete them. Each row maps its numeric type to a name and icon from hygieneList.
 * AddHygieneDialog collects the record to save, and DeleteDialog confirms a delete. Only after the
 * server accepts a save or a delete does onLogsChanged reload the list and notify the rest of the
 * app. updateLastTime reads the adapter's current rows, so it runs after every load and on every
 * resume.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DeleteDialog
import app.util.DateUtils
import app.util.MultiClickListener
import app.util.ScreenUtils
import app.widget.CycleWidgetHelper
import base.BaseBindingActivity
import base.ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.HygieneBean
import com.ixronia.mm_dym.common.bean.HygieneHisMsg
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.ActivityHygieneHisBinding
import com.ixronia.mm_dym.databinding.LayEmptyHygieneBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.dialog.AddHygieneDialog
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import rx.RxLifeHelper

/**
 * 卫生用品更换记录：一天的更换记录（添加、点条目修改、删除）；当天还显示距上次更换已过多久。
 * The day comes in the "date" extra (a LocalDate), today when absent.
 */
class HygieneHisActivity : BaseBindingActivity<ActivityHygieneHisBinding>() {

    companion object {
        /**
         * 用品类型。记录的 type 是类型在这里的位置（AddHygieneDialog 的格子位置），图标为 icon_hygiene1..7。
         */
        private val HYGIENE_NAMES = listOf("日用卫生巾", "夜用卫生巾", "护垫", "迷你巾", "卫生棉条", "月经杯", "安睡裤")
    }

    /**
     * The query key for get_hygieneLogs (Joda's toString gives yyyy-MM-dd). It is also handed to
     * the dialog; initView replaces it from the extra before the first load.
     */
    private var date: LocalDate = LocalDate()
    /**
     * Built once and shared by the adapter and the dialog, so both see the same type order. For
     * example, type 0 is 日用卫生巾 with icon_hygiene1.
     */
    private val hygieneList: List<SymptomsLocalBean.DetailBean> by lazy {
        HYGIENE_NAMES.mapIndexed { i, name -> SymptomsLocalBean.DetailBean(name, "icon_hygiene${i + 1}") }
    }
    private val hisAdapter by lazy { HygieneAdapter(hygieneList) }

    override fun getViewBinding(): ActivityHygieneHisBinding {
        return ActivityHygieneHisBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener { onBackPressed() }
        baseBind.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.statusBar1.layoutParams.height = ScreenUtils.getStatusBarHeight(this)

        date = intent.getSerializableExtra("date") as LocalDate? ?: LocalDate()
        // For example, 5 March gives "03月05日 更换记录".
        baseBind.titleText.text = date.toString("MM月dd日") + " 更换记录"

        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = hisAdapter
        // Shown whenever the adapter holds no rows, including before the first load returns.
        hisAdapter.setEmptyView(LayEmptyHygieneBinding.inflate(layoutInflater).root)
        hisAdapter.setOnItemClickListener { _, _, position ->
            editLog(hisAdapter.getItem(position))
        }
        // The del view must be registered here, or the child click listener below never fires for
        // it.
        hisAdapter.addChildClickViewIds(R.id.del)
        hisAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.del) {
                deleteLog(hisAdapter.getItem(position))
            }
        }
        baseBind.commit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                editLog(null)
            }
        })
        // The hint opens the explainer pages about period products (type 3).
        baseBind.layHint.setOnClickListener {
            val intent = Intent(context, ExplainBannerActivity::class.java)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
        // Runs last so that the adapter, the empty view and the listeners are already in place
        // when the data arrives.
        loadLogs()
    }

    override fun onResume() {
        super.onResume()
        // Time has passed while the screen was away, so the elapsed minutes are recomputed. Before
        // the first load returns, the data is empty and the top area stays hidden.
        updateLastTime()
    }

    private fun loadLogs() {
        val observable = HttpMain.get_hygieneLogs(date.toString())
            .compose(RxScheduler.Obs_io_main())
        RxLifeHelper.life(observable, this)
            .subscribe(object : BaseObserver<HygieneBean>(this@HygieneHisActivity) {
                override fun toNext(bean: HygieneBean) {
                    // setList replaces all rows, and updateLastTime follows because it reads
                    // adapter.data.
                    hisAdapter.setList(bean.data)
                    updateLastTime()
                }
            })
    }

    /**
     * Adds a log (item null) or edits the given one; the dialog returns the record to save.
     */
    private fun editLog(item: HygieneBean.DataBean?) {
        // The callback receives the record built by the dialog, and the list changes only when the
        // server reports success.
        AddHygieneDialog(date, hygieneList, item) { bean ->
            HttpMain.save_hygieneLogs(bean)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(object : BaseObserver<BaseBean>(this@HygieneHisActivity) {
                    override fun toNext(bean: BaseBean) {
                        onLogsChanged()
                    }
                })
        }.showDialog(supportFragmentManager)
    }

    private fun deleteLog(item: HygieneBean.DataBean) {
        // The delete request uses the row's id and runs only after the user confirms.
        DeleteDialog("确定删除这条更换记录？", ResultCallback {
            HttpMain.del_hygieneLogs(item.id)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(object : BaseObserver<BaseBean>(this@HygieneHisActivity) {
                    override fun toNext(bean: BaseBean) {
                        onLogsChanged()
                    }
                })
        }).show2(supportFragmentManager)
    }

    /**
     * The list is read again, the home card recounts (HygieneHisMsg) and only the hygiene
     * widgets are refreshed (type 2).
     */
    private fun onLogsChanged() {
        loadLogs()
        EventBus.getDefault().post(HygieneHisMsg())
        CycleWidgetHelper.updateAllWidgets(2)
    }

    /**
     * 距上次更换已过的时间（时:分，四格显示），只在看今天的记录且今天记过时显示。
     */
    private fun updateLastTime() {
        // change_time is a string of epoch milliseconds, parsed to compare and later to subtract
        // from currentTimeMillis.
        val last = hisAdapter.data.maxByOrNull { it.change_time.toLong() }
        if (last == null || date != LocalDate()) {
            baseBind.layTop.visibility = View.GONE
            return
        }
        baseBind.layTop.visibility = View.VISIBLE
        // A change logged later today than now counts as 0; more than 99:59 shows 99:59.
        val minutes = ((System.currentTimeMillis() - last.change_time.toLong()) / 60000).coerceIn(0, 99 * 60 + 59)
        // The cap at 5999 minutes keeps hours at most 99, so both strings always have exactly two
        // characters and the substrings are safe.
        val hours = String.format("%02d", minutes / 60)
        val mins = String.format("%02d", minutes % 60)
        baseBind.time1.text = hours.substring(0, 1)
        baseBind.time2.text = hours.substring(1, 2)
        baseBind.time3.text = mins.substring(0, 1)
        baseBind.time4.text = mins.substring(1, 2)
    }

    class HygieneAdapter(private val types: List<SymptomsLocalBean.DetailBean>) :
        BaseQuickAdapter<HygieneBean.DataBean, BaseViewHolder>(R.layout.item_hygiene_his) {

        override fun convert(holder: BaseViewHolder, item: HygieneBean.DataBean) {
            // type is the product's position in the type list.
            val type = types.getOrNull(item.type.toInt())
            holder.setText(R.id.name, type?.name)
            holder.setImageResource(
                R.id.icon,
                if (type == null) 0 else context.resources.getIdentifier(type.iconName, "drawable", context.packageName)
            )
            holder.setText(R.id.time, DateUtils.format(item.change_time.toLong(), "HH:mm"))
        }
    }
}
