/*
 * Shows the spending budget for one month: the month label, the remaining percentage, the totals
 * and a line chart. initView sets up the header and calls initLineChart, which configures the
 * chart and then calls initBuget. initBuget asks HttpMain.init_budget for the calendar's month,
 * and BudgetObserver fills the views and calls drawlinechat. The arrow buttons move the shared
 * calendar back by up to 12 months and forward again to the starting month. Editing through
 * BudgetInputDialog is offered only on the starting month.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixronia.mm_dym.R
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import app.dialog.BudgetInputDialog
import app.util.SpanTextBuilder
import base.BaseBindingActivity
import com.ixronia.mm_dym.common.bean.book.RecordResultBean
import com.ixronia.mm_dym.databinding.ActivityBudgetBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class BudgetActivity : BaseBindingActivity<ActivityBudgetBinding>(), View.OnClickListener {

    /**
     * Counts how many months the view has stepped back from the starting month, and stays between
     * 0 and 12.
     */
    private var monthNumber = 0
    /**
     * Holds the zero-based Calendar.MONTH of the starting month, and is used to show the edit text
     * again when the view returns to it.
     */
    private var nowMonth: Int = 0
    /**
     * Shared by initBuget and onClick: its year and month decide which budget is requested.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Builds one filled, curved data set with no value labels and no circles, then replaces the
     * chart data and redraws.
     */
    fun drawlinechat(entries: List<Entry>, labels: List<String>) {
        var set = LineDataSet(entries, "")
        set.setDrawValues(false)
        //折线宽度
        set.lineWidth = 2f
        //是否显示填充色
        set.setDrawFilled(true)
        //折线颜色
        set.color = resources.getColor(com.ixronia.mm_dym.R.color.colorPrimary)
        //填充色颜色

        set.fillDrawable = resources.getDrawable(com.ixronia.mm_dym.R.drawable.chart_shadow)
        //是否显示坐标点
        set.setDrawCircles(false)
        //设置线模式
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.setDrawHighlightIndicators(false)
        //圆点

        set.setCircleColor(resources.getColor(com.ixronia.mm_dym.R.color.colorPrimary))
        set.circleRadius = 1f

        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set)

        val data = LineData(dataSets)


        //设置当前图表的数据
        baseBind.lineChart.data = data
        baseBind.lineChart.notifyDataSetChanged()
        //显示marker
        baseBind.lineChart.post {
            var marker = ChartMarker(this)
            baseBind.lineChart.marker = marker

            // Finds the entry nearest the point given by the chart's right and top edges.
            // highlightValue with true also notifies the chart's selection listener.
            var m = baseBind.lineChart.getHighlightByTouchPoint(
                baseBind.lineChart.right.toFloat(),
                baseBind.lineChart.top.toFloat()
            )
            baseBind.lineChart.highlightValue(m, true)
        }
        // Offsets are recalculated for the new data before invalidate redraws the chart.
        baseBind.lineChart.calculateOffsets()
        baseBind.lineChart.invalidate()

    }


    private fun initBuget() {
        // Calendar.MONTH is zero-based, so adding 1 sends March as 3.
        HttpMain.init_budget(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(BudgetObserver(this, this.context))
    }

    private fun initLineChart() {
        baseBind.lineChart.description.isEnabled = false
        // Color.alpha(0) is 0, which gives a transparent background.
        baseBind.lineChart.setBackgroundColor(Color.alpha(0))
        baseBind.lineChart.isTouchEnabled = true
        baseBind.lineChart.isScaleEnabled = false
        baseBind.lineChart.axisRight.isEnabled = true
        baseBind.lineChart.legend.isEnabled = false
        baseBind.lineChart.setDrawBorders(false)
        baseBind.lineChart.setNoDataText("暂无数据")
        var xAxis = baseBind.lineChart.xAxis
        xAxis.isEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = resources.getColor(com.ixronia.mm_dym.R.color.colorText)
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(false)
        xAxis.enableGridDashedLine(10f, 30f, 0f)
        xAxis.setDrawLabels(true)
        xAxis.isGranularityEnabled = true
        xAxis.textSize = 12f
        var yLeftAxis = baseBind.lineChart.axisLeft
        // Amounts start at zero, and their labels come from AmountAxisFormatter.
        yLeftAxis.axisMinimum = 0f
        yLeftAxis.granularity = 1f;
        yLeftAxis.valueFormatter = AmountAxisFormatter()
        baseBind.lineChart.axisRight.isEnabled = false
        var rightAxis = baseBind.lineChart.axisRight
        rightAxis.setDrawLabels(false)
        rightAxis.enableGridDashedLine(10f, 3f, 0f)
        rightAxis.setDrawGridLines(false)
        // The first budget request is made only after the chart is configured, so the observer
        // draws into a chart that is ready.
        initBuget()
    }

    private fun showBudgetDialog() {
        // The budget text must hold a number, or toFloat throws. Both "0" and "0.5" truncate to 0
        // and pick the set-budget title, while anything with a whole part of at least 1 picks the
        // change title.
        var title =
            if (baseBind.buget.text.toString().toFloat().toInt() != 0) "修改预算" else "设置本月预算"
        // After confirmation, the callback shows the new amount, reloads the budget and posts an
        // empty RecordResultBean.DataBean through EventBus so that subscribers can react.
        BudgetInputDialog(
            type = 1,
            title = title,
            commitText = "确定",
            callback5 = {
                baseBind.buget.text = it.toString()
                initBuget()
                EventBus.getDefault().post(RecordResultBean.DataBean())
            }).show2(supportFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("本月消费预算", R.color.white, true, false)
        titleBar.rightTextView.text = "编辑"
        baseBind.month.text =
            calendar[Calendar.YEAR].toString() + "年" + (calendar[Calendar.MONTH] + 1) + "月"
        nowMonth = calendar[Calendar.MONTH]
        // The header shows 0% until the first response replaces it.
        baseBind.reportNum.text = SpanTextBuilder
            .from("剩余\n")
            .append("0%")
            .color(resources.getColor(com.ixronia.mm_dym.R.color.colorText))
            .size(18)
            .build()
        baseBind.monthLeft.setOnClickListener(this)
        baseBind.monthRight.setOnClickListener(this)
        baseBind.lineChart.isEnabled = false
        initLineChart()
        // Launching with a "type" extra opens the budget dialog straight away.
        if (intent.hasExtra("type")) {

            showBudgetDialog()
        }
    }

    override fun onClick(v: View?) {
        if (v == baseBind.monthLeft) {
            // Stepping back stops after 12 moves, so the oldest month shown is 12 before the
            // starting month.
            if (monthNumber >= 12) {
                return
            }
            calendar.add(Calendar.MONTH, -1)
            baseBind.month.text =
                calendar[Calendar.YEAR].toString() + "年" + (calendar[Calendar.MONTH] + 1) + "月"
            monthNumber++
            titleBar.rightTextView.visibility = View.INVISIBLE
            initBuget()
        } else if (v == baseBind.monthRight) {
            // Stepping forward never goes past the starting month.
            if (monthNumber <= 0) {
                return
            }
            calendar.add(Calendar.MONTH, 1)
            baseBind.month.text =
                calendar[Calendar.YEAR].toString() + "年" + (calendar[Calendar.MONTH] + 1) + "月"
            monthNumber--
            if (calendar[Calendar.MONTH] == nowMonth) {
                titleBar.rightTextView.visibility = View.VISIBLE
            }
            initBuget()
        }
    }

    override fun getViewBinding(): ActivityBudgetBinding {
        return ActivityBudgetBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return com.ixronia.mm_dym.R.layout.activity_budget
    }

    /**
     * The right title text ("编辑") opens the same dialog.
     */
    override fun onRightTextClickListener(v: View?) {
        showBudgetDialog()
    }
}
