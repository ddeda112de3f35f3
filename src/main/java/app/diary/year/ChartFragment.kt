/*
 * Shows a line chart of per-period totals and a ranked category list for either expenses or
 * income, over a week, month or year. A tab click or a radio change leads to loadChart, which
 * calls HttpMain.get_chart with the shared type and a time value. ChartDataObserver then writes
 * timeType and fills in the totals, the marker, the chart and the list. type is 1 for the first
 * tab and 0 for the second. timeType is 1 for week, 2 for month and 3 for year, and it changes
 * only when a response succeeds. initView must create myMarkView and the adapter before the first
 * load, because the observer uses both.
 */
package app.diary.year

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import base.EmptyViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.ChartBean
import com.ixronia.mm_dym.common.bean.book.StatisticsBean
import com.ixronia.mm_dym.databinding.LayoutChartfragmentBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.book.IncomeListActivity
import com.ixronia.mm_dym.ui.adapter.IncomeclassAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import java.util.Calendar
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import app.util.LogUtil
import app.util.ScreenUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import widget.MyMarkView

class ChartFragment : BaseBindingFragment<LayoutChartfragmentBinding>() {
    val tabTitles = arrayListOf("支出", "收入")
    lateinit var incomeclassAdapter: IncomeclassAdapter
    /**
     * Sent to get_chart and used to pick the label wording: 1 for the first tab, and onTabSelected
     * sets 0 for the second.
     */
    var type = 1
    /**
     * Read by the axis formatter, the highlight step and the item-click extras. Only
     * ChartDataObserver.toNext assigns it, so a failed request keeps the previous period.
     */
    var timeType = 2
    lateinit var myMarkView: MyMarkView

    override fun createBinding(): LayoutChartfragmentBinding = LayoutChartfragmentBinding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        // Setting the layout params again makes the view apply the changed height, since changing
        // the height field alone does not.
        binding.statusbar.layoutParams.height = ScreenUtils.getStatusBarHeight(activity)
        binding.statusbar.layoutParams = binding.statusbar.layoutParams
        binding.back.setOnClickListener { onBackClicked(it) }
        
        binding.radGroup.setOnCheckedChangeListener { group, checkedId ->
            onRadioChecked(group, checkedId)
        }

        // The marker starts with the current timeType and type. The radio handler and the tab
        // listener keep it in step afterwards through setTimeType and setSelType.
        myMarkView = MyMarkView(context, timeType, type)
        myMarkView.chartView = binding.lineChart
        binding.lineChart.marker = myMarkView

        binding.recView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        incomeclassAdapter = IncomeclassAdapter()
        binding.recView.adapter = incomeclassAdapter
        // This empty view matches the first tab, which is selected at start. TabClickListener
        // swaps it on each tab change.
        incomeclassAdapter.setEmptyView(EmptyViewHelper.create(context, 2131231696, "暂无支出"))
        incomeclassAdapter.setOnItemClickListener { adapter, view, position ->
            onIncomeItemClick(adapter, view, position)
        }

        initMagicIndicator()
        setupChartStyle()
        // The first load uses timeType's default of 2, the monthly view.
        loadChart(timeType)
    }

    /**
     * The data is reloaded every time the fragment becomes visible again, using the last
     * successfully loaded period and the current type.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadChart(timeType)
        }
    }
    
    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    /**
     * The three period buttons stay unclickable until ChartDataObserver re-enables them in toNext
     * or onError, so only one request is in flight from these buttons.
     */
    private fun onRadioChecked(group: RadioGroup?, checkedId: Int) {
        setTabsClickable(false)
        when (checkedId) {
            R.id.btn_nian -> {
                binding.info.text = "本年"
                myMarkView.setTimeType(3)
                loadChart(3)
            }
            R.id.btn_yue -> {
                binding.info.text = "本月"
                myMarkView.setTimeType(2)
                loadChart(2)
            }
            R.id.btn_zhou -> {
                binding.info.text = "上周"
                myMarkView.setTimeType(1)
                loadChart(1)
            }
        }
    }

    /**
     * position indexes the adapter's current data. The extras pass the category name with a type
     * suffix, the period as a string, and the category id.
     */
    private fun onIncomeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(context, IncomeListActivity::class.java)
        val topic = if (type == 1) "(支出)" else "(收入)"
        intent.putExtra("title", incomeclassAdapter.data[position].f_name + topic)
        intent.putExtra("slot", timeType.toString())
        intent.putExtra("id", incomeclassAdapter.data[position].f_classid)
        startActivity(intent)
    }

    private fun setTabsClickable(clickable: Boolean) {
        binding.btnZhou.isClickable = clickable
        binding.btnYue.isClickable = clickable
        binding.btnNian.isClickable = clickable
    }

    /**
     * The left and right axes are disabled, so no y labels are drawn. The x axis starts at 0 to
     * match the index-based x values from bindChartData.
     */
    private fun setupChartStyle() {
        binding.lineChart.description.isEnabled = false
        binding.lineChart.setBackgroundColor(Color.alpha(0))
        binding.lineChart.setTouchEnabled(true)
        binding.lineChart.setScaleEnabled(false)

        val rightAxis = binding.lineChart.axisRight
        rightAxis.isEnabled = false
        binding.lineChart.legend.isEnabled = false
        binding.lineChart.setDrawBorders(false)
        binding.lineChart.setNoDataText("暂无数据")
        binding.lineChart.axisRight.isEnabled = false

        binding.lineChart.axisLeft.apply {
            setDrawZeroLine(true)
            isEnabled = false
        }

        binding.lineChart.getXAxis().apply {
            isEnabled = true
            position = XAxis.XAxisPosition.BOTTOM
            textColor = resources.getColor(2131100334)
            setAvoidFirstLastClipping(true)
            setDrawAxisLine(false)
            setDrawGridLines(true)
            setAxisLineColor(Color.parseColor("#FFFDC417"))
            setAxisLineWidth(1.5f)
            axisMinimum = 0f
        }
    }

    /**
     * Builds a single dataset and replaces the chart data. It then highlights the current period
     * on the next message-loop pass, and after 300 ms scrolls the view with moveViewToX.
     */
    private fun drawLineChart(list: List<Entry>) {
        val set = LineDataSet(list, "")
        set.setDrawValues(false)
        set.lineWidth = 1f
        set.setDrawFilled(true)
        set.color = resources.getColor(2131100339)
        val drawable = resources.getDrawable(2131232123)
        set.fillDrawable = drawable
        set.setDrawCircles(true)
        val wid = 3f
        set.circleRadius = wid
        val color = Color.parseColor("#FFFDC417")
        set.setCircleColor(color)
        set.setDrawCircleHole(false)
        set.mode = LineDataSet.Mode.LINEAR
        set.setDrawHorizontalHighlightIndicator(false)
        set.setDrawVerticalHighlightIndicator(false)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set)
        val data = LineData(dataSets)
        binding.lineChart.data = data
        binding.lineChart.notifyDataSetChanged()
        // Posting lets the chart finish handling the new data before a point is highlighted.
        binding.lineChart.post {
            focusCurrentPeriod()
        }
        binding.lineChart.calculateOffsets()
        binding.lineChart.postDelayed({
            resetChartZoom()
        }, 300)
    }

    /**
     * Maps today onto an x index in dataset 0. In the month view, the 15th becomes x=14. In the
     * year view, Calendar.MONTH is zero-based, so March gives x=2, which the formatter labels
     * "3月". The week view always highlights x=0.
     */
    private fun focusCurrentPeriod() {
        binding.lineChart.setHighlightPerTapEnabled(true)
        if (timeType == 2) {
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1
            binding.lineChart.highlightValue(today.toFloat(), 0)
        } else if (timeType == 3) {
            val now = Calendar.getInstance().get(Calendar.MONTH)
            binding.lineChart.highlightValue(now.toFloat(), 0)
        } else {
            binding.lineChart.highlightValue(0f, 0)
        }
    }

    /**
     * The safe call has no effect on a non-null binding property. The call itself moves the
     * viewport's left edge to x=1.
     */
    private fun resetChartZoom() {
        binding.lineChart?.moveViewToX(1f)
    }

    /**
     * Builds two title views, one per tabTitles entry, and each one gets a TabClickListener. The
     * container gets a divider that only supplies a 25dp width, which spaces the titles apart.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.textSize = 16f
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#CCD0DE")
                colorTransitionPagerTitleView.selectedColor = resources.getColor(2131100140)
                colorTransitionPagerTitleView.text = tabTitles[index]
                colorTransitionPagerTitleView.setOnClickListener(TabClickListener(colorTransitionPagerTitleView, this@ChartFragment, context))
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(2131100140))
                indicator.yOffset = ScreenUtils.dp2px(context, 5f).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ScreenUtils.dp2px(context, 18f).toFloat()
                indicator.roundRadius = ScreenUtils.dp2px(context, 1.5f).toFloat()
                return indicator
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
        val linearLayout = commonNavigator.titleContainer
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable made with no argument has color 0 and draws nothing. Overriding the
        // intrinsic width is what turns it into fixed spacing.
        linearLayout.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                val _25pxSplit = 25f
                return ScreenUtils.dp2px(context, _25pxSplit)
            }
        }
    }

    /**
     * context!! throws if the fragment is not attached when a load starts. time travels with the
     * observer so that timeType is set only once the data arrives.
     */
    private fun loadChart(time: Int) {
        HttpMain.get_chart(type, time).compose(RxScheduler.Obs_io_main())
                .subscribe(ChartDataObserver(this@ChartFragment, time, context!!))
    }

    /**
     * Holds the fragment and the requested period. Every UI update happens in toNext, and both
     * paths unlock the period buttons.
     */
    private class ChartDataObserver(private val fragment: ChartFragment, private val time: Int, context: Context) : BaseObserver<ChartBean>(context) {
        override fun toNext(bean: ChartBean) {
            fragment.timeType = time
            // The result is, for example, "总支出：" followed by the total when type is 1, or "总收入："
            // otherwise.
            fragment.binding.allMoney.text = "总${if (fragment.type == 1) "支出：" else "收入："}${bean.getTotal()}"
            fragment.binding.averageMoney.text = "平均值：${bean.getAvg()}"
            // The marker gets the same list as the chart, so a highlighted x index refers to the
            // same element in both.
            fragment.myMarkView.setListBean(bean.getData())
            fragment.bindChartData(bean.getData())
            fragment.updateIncomeList(bean.getR_data())
            fragment.setTabsClickable(true)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            fragment.setTabsClickable(true)
        }
    }

    /**
     * Each entry uses the list index as x and total_money as y. For example, the third element
     * becomes Entry(2, total).
     */
    private fun bindChartData(data: List<ChartBean.DataBean>) {
        val entries = ArrayList<Entry>()
        val size = data.size
        for (i in 0 until size) {
            entries.add(Entry(i.toFloat(), data[i].getTotal_money().toFloat()))
        }
        // The formatter keeps this response's list and reads timeType when labels are drawn. For
        // x=0, the week view shows data[0]'s date, the year view shows "1月" and the month view
        // shows "1".
        binding.lineChart.getXAxis().setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (timeType == 1) {
                    data[value.toInt()].getDate()
                } else if (timeType == 3) {
                    LogUtil.log("测试", (value.toInt() + 1).toString() + "月")
                    (value.toInt() + 1).toString() + "月"
                } else {
                    (value.toInt() + 1).toString()
                }
            }
        })
        binding.lineChart.getXAxis()
        drawLineChart(entries)
    }

    /**
     * The list is cleared and then refilled, so each response replaces the previous ranking
     * instead of being appended to it.
     */
    private fun updateIncomeList(rData: List<StatisticsBean.DataBean.DetailBean>) {
        incomeclassAdapter.data.clear()
        incomeclassAdapter.addData(rData)
        incomeclassAdapter.notifyDataSetChanged()
    }

    /**
     * Moves the indicator to the chosen tab with zero scroll offset. It maps index 0 to type 1 and
     * index 1 to type 0, then reloads with the current period.
     */
    private fun onTabSelected(index: Int) {
        binding.magicIndicator.onPageSelected(index)
        binding.magicIndicator.onPageScrolled(index, 0f, 0)
        type = if (index == 0) 1 else 0
        loadChart(timeType)
    }

    /**
     * Chooses a branch by comparing the clicked view's text with tabTitles. It then sets the
     * marker's selection value to the same value the type will take, updates the ranking heading
     * and the empty-list view, and calls onTabSelected last, which starts the reload.
     */
    private class TabClickListener(
        private val titleView: ColorTransitionPagerTitleView,
        private val fragment: ChartFragment,
        private val context: Context?
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val title = titleView.text
            if (title == fragment.tabTitles[0]) {
                fragment.myMarkView.setSelType(1)
                fragment.binding.info1.text = "支出排行榜"
                fragment.incomeclassAdapter.setEmptyView(EmptyViewHelper.create(context!!, 2131231696, "暂无支出"))
                fragment.onTabSelected(0)
            } else if (title == fragment.tabTitles[1]) {
                fragment.myMarkView.setSelType(0)
                fragment.binding.info1.text = "收入排行榜"
                fragment.incomeclassAdapter.setEmptyView(EmptyViewHelper.create(context!!, 2131231696, "暂无收入"))
                fragment.onTabSelected(1)
            }
        }
    }
}
