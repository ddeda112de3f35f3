/*
 * Lists the current user's menstruation records from LitePal, newest first, in pages of 50, and
 * shows the average cycle length and the average period length above the list. initData turns each
 * page of MenstruationBean rows into display beans and appends them to the adapter. The load-more
 * listener increments mNextPage before calling initData again, and a MainMsg event resets to page
 * 0 and reloads. Each row's cycle length (week_day) is the gap between its begin and the begin of
 * the next newer record, and mLastBegin carries that value across pages. initView registers with
 * EventBus and onDestroy unregisters.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateUtils
import app.util.SpanTextBuilder
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.PeriodRecordBean
import com.ixronia.mm_dym.databinding.ActivityPeriodRecordBinding
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.widget.JinqiProbarView
import user.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal
import java.text.DecimalFormat
import java.util.Calendar

class PeriodRecordActivity : BaseBindingActivity<ActivityPeriodRecordBinding>() {

    /**
     * Zero-based page index, so the query offset is mNextPage * 50 (page 2 starts at row 100).
     */
    private var mNextPage = 0
    /**
     * Begin time of the oldest record loaded so far, used to measure the first row of the next
     * page.
     */
    private var mLastBegin = 0L
    private lateinit var periodRecordAdapter: PeriodRecordAdapter
    var mloadMoreModule: BaseLoadMoreModule? = null
    private fun initData() {
        try {
            mloadMoreModule?.isEnableLoadMore = false
            // Sorting by begin descending means datas[i - 1] is always the newer neighbour of
            // datas[i].
            val datas = LitePal.where("userid = ?", UserManager.getUser().id)
                .limit(50)
                .order("begin desc")
                .offset(mNextPage * 50)
                .find(MenstruationBean::class.java)

            var dayNum = 0
            val calendar = Calendar.getInstance()
            val nowYear = calendar.get(Calendar.YEAR).toString()
            val addDatas: MutableList<PeriodRecordBean.DataBean> = ArrayList()

            for (i in datas.indices) {
                val bean = PeriodRecordBean.DataBean()
                val beginYear = DateUtils.format(datas[i].begin, "yyyy")
                val endYear = DateUtils.format(datas[i].end, "yyyy")
                // The year prefix appears only when the begin year differs from the current year,
                // and on the end only when it differs from the begin year.
                bean.begin = (if (nowYear == beginYear) "" else "${beginYear}年") + DateUtils.format(datas[i].begin, "MM月dd日")
                bean.end = (if (beginYear == endYear) "" else "${endYear}年") + DateUtils.format(datas[i].end, "MM月dd日")
                // Inclusive day count, using integer division of milliseconds: a begin and end
                // exactly 4 days apart give 4 + 1 = 5 days.
                bean.day = ((datas[i].end - datas[i].begin) / (24 * 60 * 60 * 1000)).toInt() + 1
                if (i == 0) {
                    if (mNextPage == 0) {
                        // Only the newest record of the first page can be marked ongoing (status
                        // 1), which happens when its end lies in the future.
                        bean.status = if (datas[i].end > calendar.timeInMillis) 1 else 0

                        if (datas[i].end > System.currentTimeMillis()) {
                            // For an ongoing period the length counts from begin to now, and the
                            // cycle uses the user's configured period_week.
                            bean.day = ((System.currentTimeMillis() - datas[i].begin) / (24 * 60 * 60 * 1000)).toInt() + 1
                            bean.week_day = UserManager.getUser().period_week.toInt()
                        } else {
                            // For a finished newest record the cycle runs from its begin to today,
                            // inclusive.
                            bean.week_day = ((calendar.timeInMillis - datas[i].begin) / (24 * 60 * 60 * 1000)).toInt() + 1
                        }

                    } else {
                        // Cycle length of the newest loaded record is measured against the last shown one
                        if (periodRecordAdapter.data.isEmpty()) {
                            bean.week_day = ((calendar.timeInMillis - datas[i].begin) / (24 * 60 * 60 * 1000)).toInt()
                        } else {
                            // mLastBegin still holds the oldest begin of the previous page, which
                            // is the record directly above this one in the list.
                            bean.week_day = ((mLastBegin - datas[i].begin) / (24 * 60 * 60 * 1000)).toInt()
                        }
                    }
                } else {
                    // No +1 here: begins exactly 30 days apart give a 30-day cycle.
                    bean.week_day = ((datas[i - 1].begin - datas[i].begin) / (24 * 60 * 60 * 1000)).toInt()
                }
                addDatas.add(bean)
            }
            if (datas.isNotEmpty()) mLastBegin = datas.last().begin
            if (addDatas.isNotEmpty()) {
                periodRecordAdapter.addData(addDatas)
                var totalWeekday = 0
                // Integer average over every loaded row, including an ongoing one, so the fraction
                // is dropped: cycles 28, 29 and 30 give 87 / 3 = 29. The size cannot be zero
                // because addData has just added rows.
                periodRecordAdapter.data.forEach { totalWeekday += it.week_day }
                totalWeekday /= periodRecordAdapter.data.size

                periodRecordAdapter.data.forEach { dayNum += it.day }
                val df = DecimalFormat()
                df.maximumFractionDigits = 1
                // Period-length average keeps at most one decimal: rows of 5 and 6 days give 5.5,
                // and 10 / 2 shows as 5.
                val format = df.format(dayNum * 1.0 / periodRecordAdapter.data.size)
                baseBind.num1.text = SpanTextBuilder.from(totalWeekday.toString()).bold().append(" 天").size(11).color(Color.parseColor("#666666")).build()
                baseBind.num2.text = SpanTextBuilder.from(format).append("天").size(11).build()
            }

            mloadMoreModule?.isEnableLoadMore = true
            // A short page means no more rows exist, so loadMoreEnd stops further load requests. A
            // full page of 50 allows one more request, which may come back empty.
            if (addDatas.size < 50) {
                mloadMoreModule?.loadMoreEnd()
            } else {
                mloadMoreModule?.loadMoreComplete()
            }
            // The empty state resets both averages to 0 and hides the cycle-edit action.
            if (periodRecordAdapter.data.isEmpty()) {
                baseBind.num1.text = SpanTextBuilder.from("0").bold().append(" 天").size(11).color(Color.parseColor("#666666")).build()
                baseBind.num2.text = SpanTextBuilder.from("0").append("天").size(11).build()
                baseBind.layEmpty.visibility = View.VISIBLE
                titleBar.rightTextView.visibility = View.GONE
            } else {
                baseBind.layEmpty.visibility = View.GONE
                titleBar.rightTextView.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Stepping the page back makes the retry after loadMoreFail request the same offset
            // again.
            if (mNextPage > 0) mNextPage--
            mloadMoreModule?.isEnableLoadMore = true
            mloadMoreModule?.loadMoreFail()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initTitleBar("经期记录", R.color.white, true, false)
        titleBar.rightTextView.text = "周期编辑"
        titleBar.rightTextView.textSize = 12f
        titleBar.rightTextView.setTextColor(Color.parseColor("#666666"))
        titleBar.rightTextView.setOnClickListener {
            openActivity(EditJinqiActivity::class.java)
        }

        baseBind.recView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        periodRecordAdapter = PeriodRecordAdapter()
        baseBind.recView.adapter = periodRecordAdapter
        mloadMoreModule = periodRecordAdapter.loadMoreModule
        // Setting a listener makes the empty layout clickable, so it consumes taps.
        baseBind.layEmpty.setOnClickListener { }
        baseBind.add.setOnClickListener {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("JumpTo", "home")
            startActivity(intent)
        }

        // The first page is loaded before the load-more listener is attached.
        initData()

        mloadMoreModule?.setOnLoadMoreListener {
            mNextPage++
            initData()
        }
        periodRecordAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = periodRecordAdapter.getItem(position)
            val intent = Intent(context, PeriodRecordDetailActivity::class.java)
            intent.putExtra("bean", bean as PeriodRecordBean.DataBean)
            // The next row is the older period, passed as lastBean. The last loaded row has none.
            if (position != periodRecordAdapter.data.size - 1) {
                val lastBean: PeriodRecordBean.DataBean = adapter.getItem(position + 1) as PeriodRecordBean.DataBean
                intent.putExtra("lastBean", lastBean)
            }
            startActivity(intent)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clears the list directly, so notifyDataSetChanged is needed before page 0 is reloaded from
     * the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMain(msg: MainMsg) {
        mNextPage = 0
        periodRecordAdapter.data.clear()
        periodRecordAdapter.notifyDataSetChanged()
        initData()
    }
    /**
     * Binds one DataBean per row. status 1 switches the row to the ongoing wording and shows
     * t_expired.
     */
    class PeriodRecordAdapter : BaseQuickAdapter<PeriodRecordBean.DataBean, BaseViewHolder>(R.layout.adapter_period_record), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: PeriodRecordBean.DataBean) {
            // An ongoing period shows a fixed label in place of its end date.
            holder.setText(R.id.t_title, item.begin + "-" + (if (item.status != null && item.status == 1) "至今" else item.end))
            holder.setText(R.id.t_subTitle, if (item.status != null && item.status == 1) SpanTextBuilder.from("尚未结束").size(11).color(Color.parseColor("#FE5173")).build() else SpanTextBuilder.from(item.week_day.toString()).append("天周期").size(11).color(Color.parseColor("#666666")).build())
            holder.setText(R.id.t_duration, SpanTextBuilder.from("经期").append(" " + item.day + " ").color(Color.parseColor("#666666")).append("天").build())
            holder.setGone(R.id.t_expired, if (item.status != null && item.status == 1) false else true)
            // The progress bar receives the period length and the cycle length.
            holder.getView<JinqiProbarView>(R.id.probarView).setProgress(item.day, item.week_day)
            // iv_inputer is shown only for cycles longer than 50 days.
            holder.setGone(R.id.iv_inputer, if (item.week_day > 50) false else true)

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_period_record
    }

    override fun getViewBinding(): ActivityPeriodRecordBinding = ActivityPeriodRecordBinding.inflate(layoutInflater)
}
