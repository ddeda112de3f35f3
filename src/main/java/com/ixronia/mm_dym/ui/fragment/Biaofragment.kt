/*
 * Builds a cycle-history screen for the current user from their stored menstruation records.
 * loadPeriodStats reads up to six of the most recent records, turns each into a per-cycle bean
 * (period length, cycle length, cycle end), and passes the list to ChartAdapter, which draws one
 * bar column per cycle. It also writes the average period and cycle lengths into the summary text.
 * updateCyclePhase estimates today's phase from the records and the user's ideal cycle length,
 * then highlights one of four labels. Tapping a column sets the adapter's selectedPosition,
 * rebinds all items, and places the info popup over that column once layout has run.
 */
package com.ixronia.mm_dym.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import user.UserManager
import app.util.DateUtils
import app.util.LogUtil
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import widget.ChartDecoration

import base.BaseBindingFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.PeriodRecordBean
import com.ixronia.mm_dym.databinding.LayoutBiaofragmentBinding

import org.joda.time.LocalDate
import org.litepal.LitePal

import java.text.DecimalFormat
import java.util.Calendar

class Biaofragment : BaseBindingFragment<LayoutBiaofragmentBinding>() {

    /**
     * Shared by the click listener, loadPeriodStats and updateInfoPosition; selectedPosition on
     * this instance is what links the tapped column to the popup position.
     */
    val chartAdapter: ChartAdapter by lazy { ChartAdapter() }

    val decoration: ChartDecoration by lazy { ChartDecoration(context) }


    override fun initView(savedInstanceState: Bundle?) {
        // The six columns match the limit(6) query in loadPeriodStats and the width / 6 column
        // width in updateInfoPosition.
        binding.recView.layoutManager = GridLayoutManager(context, 6)
        binding.recView.addItemDecoration(decoration)
        binding.recView.adapter = chartAdapter
        binding.weekDay.text = "理想周期（${UserManager.getUser().period_week}天）"
        // Placeholder text; loadPeriodStats replaces it only when at least one record exists, so
        // with no records it stays at 0.
        binding.avgDay.text = "平均经期（0天）"

        loadPeriodStats()

        // Item 点击事件
        chartAdapter.setOnItemClickListener { _, _, position ->
            chartAdapter.selectedPosition = position
            // A full rebind is needed so both the previously selected item and the newly tapped
            // one redraw their mask.
            chartAdapter.notifyDataSetChanged()
            showInfo(chartAdapter.getItem(position))
        }
        updateCyclePhase()
    }

    /**
     * The query returns newest first, limited to six records. The list is then reversed so each
     * record can use the next one's begin as its cycle end. The last record is the current cycle
     * and is measured up to now.
     */
    fun loadPeriodStats() {
        val newList = ArrayList<PeriodRecordBean.DataBean>()
        // 行经期统计
        val beanList: List<MenstruationBean> = LitePal.where(
            "userid = ? ", UserManager.getUser().id
        ).order("begin desc").limit(6).find(
            MenstruationBean::class.java
        )
        // 按开始时间从早到晚排列
        val copy = beanList.reversed()
        // 理想周期平均统计
        var avgWeekDay = ""
        // 行经期平均统计
        var avgPeriodDay = ""
        // Running total of period days, used below for the average period length.
        var day = 0
        if (!copy.isEmpty()) {
            for (i in copy.indices) {
                val dataBean = PeriodRecordBean.DataBean()
                val i1 = LocalDate(copy[i].begin)
                dataBean.setBegin(i1.toString())
                val localDate = LocalDate(copy[i].end)
                dataBean.setEnd(localDate.toString())
                // 最后一条为最近一次经期，周期截止到当前时间
                if (i == copy.size - 1) {
                    // weekEnd is kept as a millisecond string; updateInfoPosition parses it back
                    // with toLong.
                    dataBean.setWeekEnd(System.currentTimeMillis().toString())
                    if (copy[i].end > System.currentTimeMillis()) {
                        // The period is still ongoing, so days are counted inclusively up to now,
                        // and the cycle length falls back to the ideal value. Example: begin 3.5
                        // days ago gives 3 + 1 = 4 days.
                        dataBean.setDay((((System.currentTimeMillis() - copy[i].begin) / (24 * 60 * 60 * 1000)).toInt() + 1))
                        dataBean.setWeek_day(UserManager.getUser().period_week.toInt())
                    } else {
                        dataBean.setDay((((copy[i].end - copy[i].begin) / (24 * 60 * 60 * 1000)).toInt() + 1))
                        // The period has ended, so the open cycle is counted from its begin to
                        // now, inclusive.
                        dataBean.setWeek_day((((System.currentTimeMillis() - copy[i].begin) / (24 * 60 * 60 * 1000)).toInt() + 1))
                    }
                } else {
                    // Cycle length is the whole days between consecutive begins, with no +1.
                    // Example: begins 28 days apart give 28.
                    dataBean.setWeek_day((((copy[i + 1].begin - copy[i].begin) / (24 * 60 * 60 * 1000)).toInt()))
                    // Inclusive day count. Example: begin and end exactly 4 days apart give 4 + 1
                    // = 5 days.
                    dataBean.setDay((((copy[i].end - copy[i].begin) / (24 * 60 * 60 * 1000)).toInt() + 1))
                    dataBean.setWeekEnd(copy[i + 1].begin.toString())
                }
                newList.add(dataBean)
                day += dataBean.getDay()
            }
        }
        chartAdapter.setList(newList)

        val color: Int
        if (!newList.isEmpty()) {
            val decimalFormat = DecimalFormat()
            // 小数点1位
            decimalFormat.maximumFractionDigits = 1
            // Keeps at most one decimal. Example: 16 days over 3 cycles gives 5.3.
            avgPeriodDay = decimalFormat.format(day.toFloat() / newList.size)
            // 平均经期天数
            binding.avgDay.text = "平均经期（${avgPeriodDay}天）"
            // Integer division truncates. Example: cycle lengths 28, 30 and 31 sum to 89, and 89 /
            // 3 gives 29.
            avgWeekDay = (newList.asSequence().map { it.getWeek_day() }.fold(0) { sum, weekDay -> sum + weekDay } / newList.size).toString()
        } else {
            // With no records, the summary uses the user's stored settings as-is, and the avgDay
            // label keeps its placeholder.
            avgWeekDay = UserManager.getUser().period_week
            avgPeriodDay = UserManager.getUser().period_num
        }

        color = ContextCompat.getColor(context, R.color.theme_color)
        binding.info1.setText(
            SpanTextBuilder.from("近6个周期的平均周期为 ")
                .append(avgWeekDay)
                .color(color)
                .append(" 天，平均经期为 ")
                .append(avgPeriodDay)
                .color(color)
                .append("天，小幅波动 (21-35天内) 属于正常情况，若连续多月异常，建议就医检查")
                .build()
        )

    }

    /**
     * 计算当前所处的周期阶段并高亮对应文字
     * 下次经期 = 最近一次经期的开始日期 + 理想周期天数
     * 若下次经期尚未到来，排卵日 = 下次经期 - 14天
     * 否则排卵日 = 当前日期 - 14天
     * 当前日期处于经期记录内或出错时为月经期
     */
    fun updateCyclePhase() {
        var phaseName: String
        try {
            val calendar = Calendar.getInstance()
            // Builds midnight of today as a "year:month:day 00:00:00" string; the parsed result is
            // used below as a millisecond value in comparisons and subtraction.
            val currentDate = DateUtils.parse(calendar[Calendar.YEAR].toString() + ":" + (calendar[Calendar.MONTH] + 1) + ":" + calendar[Calendar.DAY_OF_MONTH] + " 00:00:00")
            // A record that started on or before today and ends after today means today falls
            // inside a period.
            val phase = LitePal.where("userid = ? and begin <=? and end >?", UserManager.getUser().id, currentDate.toString(), currentDate.toString()).order("begin desc").findFirst(MenstruationBean::class.java)
            if (null == phase) {
                // If there is no record that began before today, the method returns without
                // highlighting any label or moving the indicator.
                val periodPhase2 = LitePal.where("userid = ? and begin<?", UserManager.getUser().id, currentDate.toString()).order("begin desc").findFirst(MenstruationBean::class.java) ?: return
                DateUtils.parse(LocalDate(periodPhase2.end).toString("yyyy:MM:dd") + " 00:00:00")
                val nextPeriodStartDate = Calendar.getInstance()
                nextPeriodStartDate.setTimeInMillis(periodPhase2.begin)
                // Whole days since the latest period began; used to check whether the predicted
                // next period is still ahead.
                val days = (currentDate - periodPhase2.begin) / (24 * 60 * 60 * 1000)
                val periodWeek = UserManager.getUser().period_week.toInt()
                nextPeriodStartDate.add(Calendar.DAY_OF_MONTH, periodWeek)
                val currentDateTime = java.util.Calendar.getInstance()
                var tempTime: Long
                // Within the ideal cycle, the reference is the predicted next start minus 14 days.
                // Example: begin Jan 1 with a 28-day ideal predicts Jan 29, giving a reference of
                // Jan 15.
                if (days < periodWeek) {
                    currentDateTime.setTimeInMillis(nextPeriodStartDate.timeInMillis)
                    nextPeriodStartDate.timeInMillis
                    currentDateTime.add(java.util.Calendar.DAY_OF_MONTH, -14)
                    tempTime = currentDateTime.timeInMillis
                } else {
                    // Past the ideal cycle, the reference is today minus 14 days, so the
                    // comparison below always takes the currentDate > tempTime branch.
                    currentDateTime.setTimeInMillis(currentDate)
                    currentDateTime.add(java.util.Calendar.DAY_OF_MONTH, -14)
                    tempTime = currentDateTime.timeInMillis
                }
                if (currentDate < tempTime) {
                    phaseName = "排卵期"
                } else if (currentDate == tempTime) {
                    phaseName = "排卵日"
                } else if (currentDate > tempTime) {
                    phaseName = "黄体期"
                } else {
                    phaseName = "月经期"
                }
            } else {
                phaseName = "月经期"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.log("测试", e.message)
            phaseName = "月经期"
        }

        // The first-label case only recolours its text and leaves the indicator wherever the
        // layout puts it. The other three cases also move it.
        when (phaseName) {
            "排卵日" -> {
                binding.linText3.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
                // Clones the live constraints first so applyTo only changes the indicator's
                // horizontal centring, re-centred on the chosen label.
                val set = ConstraintSet()
                set.clone(binding.constraint)
                set.centerHorizontallyRtl(R.id.indicator, R.id.lin_text_3)
                set.applyTo(binding.constraint)
            }
            "排卵期" -> {
                binding.linText2.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
                val set = ConstraintSet()
                set.clone(binding.constraint)
                set.centerHorizontallyRtl(R.id.indicator, R.id.lin_text_2)
                set.applyTo(binding.constraint)
            }
            "月经期" -> {
                binding.linText1.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            }
            "黄体期" -> {
                binding.linText4.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
                val set = ConstraintSet()
                set.clone(binding.constraint)
                set.centerHorizontallyRtl(R.id.indicator, R.id.lin_text_4)
                set.applyTo(binding.constraint)
            }
        }
    }

    fun showInfo(dataBean: PeriodRecordBean.DataBean) {
        binding.apply {

            info.visibility = View.VISIBLE

            // Posting defers positioning until after the popup has been laid out as visible;
            // otherwise info.width may still read 0 on the first show.
            info.post {
                recView.updateInfoPosition(dataBean) }
        }
    }

    private fun RecyclerView.updateInfoPosition(dataBean: PeriodRecordBean.DataBean) {
        // Example: a width of 1080 gives 180 px columns. Position 2 with a 200 px popup gives
        // 2*180 + 90 - 100 = 350.
        val itemWidth = width / 6
        val targetOffset =
            chartAdapter.selectedPosition * itemWidth + itemWidth / 2 - binding.info.width / 2
        val adjustedOffset = when {
            // Clamps the popup so it never starts left of the list edge or overflows the right
            // edge.
            targetOffset < 0 -> 0
            width - targetOffset < binding.info.width -> width - binding.info.width
            else -> targetOffset
        }
        // Assumes the popup sits in a RelativeLayout; its start margin is what shifts it
        // horizontally.
        val layoutParams = binding.info.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = adjustedOffset
        binding.info.layoutParams = layoutParams
        // 使用 SpanTextBuilder 设置富文本
        val spannableText = SpanTextBuilder.from("月经周期")
            .append("${dataBean.week_day}")
            .size(14)
            .append("天")
            .append("\n该周期月经${dataBean.day}天\n${LocalDate(dataBean.begin).toString("MM/dd")}-${LocalDate(dataBean.weekEnd.toLong()).toString("MM/dd")}")
            .size(10)
            .color(Color.parseColor("#999999"))
            .build()
        binding.info.text = spannableText
    }

    override fun createBinding(): LayoutBiaofragmentBinding {
        return LayoutBiaofragmentBinding.inflate(layoutInflater)
    }

    /**
     * Binds one column per cycle bean. The bar heights and the on-time/late/early remark are
     * derived from week_day and day.
     */
    class ChartAdapter :
        BaseQuickAdapter<PeriodRecordBean.DataBean, BaseViewHolder>(R.layout.item_chart) {
        // 最后点击的item
        var selectedPosition = -1

        override fun convert(holder: BaseViewHolder, item: PeriodRecordBean.DataBean) {
            val begin = LocalDate(item.getBegin())
            // 设置当前item的时间，第一个显示年，跨年后也显示当前年
            holder.setText(
                R.id.date,
                begin.toString(
                    if (holder.layoutPosition == 0 || begin.monthOfYear == 1) "MM/dd\nyyyy" else "MM/dd"
                )
            )

            // 如果是最后一个条目，将日期文字标红
            val color =
                Color.parseColor(if (holder.layoutPosition == data.size - 1) "#FE5173" else "#999999")
            holder.setTextColor(R.id.date, color)

            // 设置周期天数
            holder.setText(R.id.weekTextView, "${item.week_day}天")

            // 设置行经期天数
            holder.setText(R.id.dayTextView, "${item.getDay()}")
            // 第一个条目不显示准时/迟早标记
            holder.setVisible(R.id.remark, holder.layoutPosition != 0)
            // 周期天数大于50时显示箭头
            val count: Int? = item.week_day
            // Cycles longer than 50 days toggle between the two arrow views; the arrow's
            // visibility is set again further down based on position.
            holder.setGone(R.id.tvArrow50up, count!! <= 50)
            holder.setGone(R.id.arrow, count > 50)
            // 将上一周期天数与理想周期天数对比
            if (holder.layoutPosition != 0) {
                val position = UserManager.getUser().period_week.toInt()
                // 上一条目周期天数
                val ccc: Int? = data[holder.layoutPosition - 1].week_day
                if (ccc != null && ccc == position) {
                    holder.setText(R.id.remark, "准时")
                    holder.setBackgroundResource(R.id.remark, R.drawable.shape_btn_green_e)
                    holder.setTextColor(
                        R.id.remark,
                        Color.parseColor("#71AA7A")
                    )
                } else if (ccc!! > position) {
                    holder.setText(R.id.remark, "迟${ccc - position}天")
                    holder.setBackgroundResource(R.id.remark, R.drawable.shape_btn_yellow_w)
                    holder.setTextColor(
                        R.id.remark,
                        Color.parseColor("#FF9600")
                    )
                } else if (ccc < position) {
                    holder.setText(R.id.remark, "早${position - ccc}天")
                    holder.setBackgroundResource(R.id.remark, R.drawable.shape_btn_yellow_w)
                    holder.setTextColor(
                        R.id.remark,
                        Color.parseColor("#FF9600")
                        )
                }
            }
            // 最后一个条目显示箭头
            holder.setVisible(R.id.arrow, holder.layoutPosition == data.size - 1)
            // item点击时高亮表示
            holder.setVisible(R.id.mask, holder.layoutPosition == selectedPosition)

            // 根据周期渲染柱状图的高度，大于60天以60天的高度渲染
            val cycleView = holder.getView<View>(R.id.cycleBar)
            var height2 =
                if (item.week_day > 60) 60 else item.week_day
            // Each cycle day is 4.983333 dp, capped at 60 days, so the tallest bar is about 299
            // dp.
            cycleView.layoutParams.height = ScreenUtils.dp2px(context, height2 * 4.983333f)

            // 根据行经期渲染柱状图的高度，大于60天以60天的高度渲染
            val periodView = holder.getView<View>(R.id.periodBar)
            val cycleHeight = if (item.getDay() > 60) 60 else item.getDay()
            // Each period day is 4.9166665 dp, capped at 60 days, minus a fixed 2.5 dp. Example: 5
            // days give about 24.6 - 2.5 dp before pixel conversion.
            periodView.layoutParams.height = ScreenUtils.dp2px(context, cycleHeight * 4.9166665f) - ScreenUtils.dp2px(context, 2.5f)

        }
    }


}
