/*
 * Shows three week-long rows of daily records: symptom icons, a flow/colour/pain chart and love
 * entries. Each row has its own Calendar holding the first day of its visible week. initView first
 * calls initDates, which sets all of them to six days before today. It then attaches the adapters
 * and calls loadWeek for rows 1 to 3. Arrow clicks go through onClick to shiftWeek, which moves
 * one row's calendar by seven days and reloads only that row. loadWeek reads one LitePal record
 * per day and turns it into a list of strings. Each adapter reads those strings in its own way:
 * drawable names, numeric strings, or a name/icon pair.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.AssetUtils
import app.util.DateUtils
import app.util.JsonUtils
import app.util.ScreenUtils

import base.BaseBindingFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.LayoutBiaofragment1Binding
import com.ixronia.mm_dym.widget.JinqiPainView
import com.lihang.ShadowLayout

import user.UserManager

import org.joda.time.LocalDate
import org.litepal.LitePal

import java.util.Calendar

import kotlin.math.min

class Biao1Fragment : BaseBindingFragment<LayoutBiaofragment1Binding>(), View.OnClickListener {
    var year: Int = 2023
    var yearText: String = "2023"
    /**
     * Each rowNCalendar holds the first day of that row's visible week. initDates aligns all five
     * to the same day, and shiftWeek then moves each one on its own.
     */
    val row1Calendar = Calendar.getInstance()
    val row2Calendar = Calendar.getInstance()
    val row3Calendar = Calendar.getInstance()
    val row4Calendar = Calendar.getInstance()
    val row5Calendar = Calendar.getInstance()

    /**
     * Renders the symptom row, where imgs holds drawable resource names built by loadWeek for row
     * 1.
     */
    class BiaoAdapter :
        BaseQuickAdapter<BiaoBean, BaseViewHolder>(R.layout.item_biaox) {
        // Rebuilds the icon strip on every bind because holders are recycled; without
        // removeAllViews, icons from an earlier item would pile up. With six symptoms, only the
        // first four are shown.
        fun setIcons(holder: BaseViewHolder, icons: List<String>) {
            val layout = holder.getView<LinearLayout>(R.id.icon_layout)
            layout.removeAllViews()
            val count = icons.size
            val maxIcons = min(count, 4)  // 最多显示4个图标

            for (i in 0 until maxIcons) {
                // Resolves the drawable by name at runtime; a name with no matching drawable
                // yields 0.
                val iconResId = context.resources.getIdentifier(
                    icons[i],
                    "drawable",
                    context.packageName
                )
                val imageView = ImageView(context)
                imageView.setImageResource(iconResId)
                imageView.setPadding(0, ScreenUtils.dp2px(context, 3f), 0, 0) // 设置间距
                layout.addView(imageView)
            }
        }

        override fun convert(holder: BaseViewHolder, item: BiaoBean) {
            // The cloud view is shown only in the first cell of the row.
            holder.setVisible(
                R.id.cloud,
                holder.layoutPosition == 0
            )
            holder.setText(R.id.time, item.time)
            setIcons(holder, item.imgs)
        }


    }

    /**
     * Renders the love row, where imgs is either empty or holds [display name, drawable name].
     */
    class LoveAdapter :
        BaseQuickAdapter<BiaoBean, BaseViewHolder>(R.layout.item_biv2) {
        /**
         * A value of 1 turns on the "today" highlight and the fixed 48dp cell height; the default
         * 0 leaves both off.
         */
        var type = 0
        override fun convert(holder: BaseViewHolder, item: BiaoBean) {
            // Compares against today in the same MM/dd pattern that loadWeek uses for item.time.
            if (type == 1 && item.time.equals(LocalDate().toString("MM/dd"))) {
                holder.setText(R.id.time, "今天")
                holder.setTextColor(
                    R.id.time,
                    ContextCompat.getColor(
                        context,
                        R.color.clr_FF5A7C
                    )
                )
            } else {
                // Both branches set text and colour, because a recycled holder keeps whatever
                // colour it showed last.
                holder.setText(R.id.time, item.time)
                holder.setTextColor(
                    R.id.time,
                    ContextCompat.getColor(
                        context,
                        R.color.clr_6E7284
                    )
                )
            }

            val love_img = holder.getView<ImageView>(R.id.img)
            if (type == 1) {
                val llLove = holder.getView<ShadowLayout>(R.id.ll_love)
                val layoutParams = llLove.layoutParams
                layoutParams.height = ScreenUtils.dp2px(context, 48f)
                llLove.layoutParams = layoutParams
            }
            // An empty record shows "无" on a grey background and hides the icon, keeping its
            // space. Otherwise element 0 is the label and element 1 the drawable name.
            if (item.imgs.isEmpty()) {
                holder.setText(R.id.name, "无")
                love_img.visibility = View.INVISIBLE
                holder.getView<ShadowLayout>(R.id.ll_love).setLayoutBackground(Color.parseColor("#E4E8F0"))
            } else {
                holder.setText(R.id.name, item.imgs.get(0))
                love_img.visibility = View.VISIBLE
                val iconResId = context.resources.getIdentifier(
                    item.imgs.get(1),
                    "drawable",
                    context.packageName
                )
                holder.setImageResource(R.id.img, iconResId)
                holder.getView<ShadowLayout>(R.id.ll_love).setLayoutBackground(Color.parseColor("#FE5173"))
            }
        }

    }

    /**
     * Renders the period row, where imgs is empty or holds three numeric strings: [flow, colour,
     * pain].
     */
    class JinqiAdapter :
        BaseQuickAdapter<BiaoBean, BaseViewHolder>(R.layout.item_biv3) {
        var type = 0
        override fun convert(holder: BaseViewHolder, item: BiaoBean) {
            if (type == 1 && item.time.equals(LocalDate().toString("MM/dd"))) {
                holder.setText(R.id.tv_time, "今天")
                holder.setTextColor(
                    R.id.tv_time,
                    ContextCompat.getColor(
                        context,
                        R.color.clr_FF5A7C
                    )
                )
            } else {
                holder.setText(R.id.tv_time, item.time)
                holder.setTextColor(
                    R.id.tv_time,
                    ContextCompat.getColor(
                        context,
                        R.color.clr_6E7284
                    )
                )
            }
            val llJinqi = holder.getView<View>(R.id.ll_jinqi)
            val params = llJinqi.layoutParams
            // With no record, a future day gets an orange bar three cells high when type is 1. Any
            // other empty day collapses the bar to height 0.
            if (item.imgs.isEmpty()) {
                if (item.isFuture && type == 1) {
                    llJinqi.setBackgroundResource(R.drawable.common_bg_bga_ed7618_10_10)
                    llJinqi.layoutParams.height = 3 * ScreenUtils.dp2px(context, 36f)
                } else {
                    llJinqi.layoutParams.height = 0
                }
                holder.setImageResource(R.id.img, R.drawable.icon_jinqi_0)
                holder.getView<JinqiPainView>(R.id.painView).painLevel = 0
            } else {
                llJinqi.setBackgroundResource(R.drawable.common_stroke_red_10_10)
                // The bar height is the flow value times 36dp. For example, flow 3 at density 2
                // gives 3 × 72 = 216 px.
                llJinqi.layoutParams.height =
                    item.imgs.get(0).toInt() * ScreenUtils.dp2px(context, 36f)
                var drawableRes = R.drawable.icon_jinqi_0
                // Colour values 1–6 pick the matching drawable; any other value keeps
                // icon_jinqi_0.
                when (item.imgs.get(1).toInt()) {
                    1 -> drawableRes = R.drawable.icon_jinqi_1
                    2 -> drawableRes = R.drawable.icon_jinqi_2
                    3 -> drawableRes = R.drawable.icon_jinqi_3
                    4 -> drawableRes = R.drawable.icon_jinqi_4
                    5 -> drawableRes = R.drawable.icon_jinqi_5
                    6 -> drawableRes = R.drawable.icon_jinqi_6
                }
                holder.setImageResource(R.id.img, drawableRes)
                // Element 2 is the pain level, passed directly to JinqiPainView.
                holder.getView<JinqiPainView>(R.id.painView)
                    .painLevel = item.imgs.get(2).toInt()
            }
            // Reassigning the layout params makes the view request a new layout. Changing the
            // height field alone does not do that.
            llJinqi.setLayoutParams(params)
        }

    }

    /**
     * 数据模型类，包含时间和对应的展示数据
     *
     * @param time 时间字符串
     * @param imgs 图标名称或数值列表
     */
    data class BiaoBean(
        val time: String,
        val imgs: List<String>,
        val isFuture: Boolean = false
    )

    /**
     * 初始化视图方法
     *
     * @param savedInstanceState 保存的状态信息
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化日期数据
        initDates()
        // 设置RecyclerView布局管理器和适配器
        binding.recView1.layoutManager = GridLayoutManager(context, 7)
        binding.recView1.adapter = biaoAdapter1

        // 设置RecyclerView布局管理器和适配器（第二行）
        binding.recView2.layoutManager = GridLayoutManager(context, 7)
        binding.recView2.adapter = biaoAdapter2
        binding.recView2.addItemDecoration(PainChartDecoration(context))
        // 设置RecyclerView布局管理器和适配器（第三行）
        binding.recView3.layoutManager = GridLayoutManager(context, 7)
        binding.recView3.adapter = biaoAdapter3

        // 设置左右箭头点击监听器
        binding.arrowLeft1.setOnClickListener(this)
        binding.arrowLeft2.setOnClickListener(this)
        binding.arrowLeft3.setOnClickListener(this)
        binding.arrowRight1.setOnClickListener(this)
        binding.arrowRight2.setOnClickListener(this)
        binding.arrowRight3.setOnClickListener(this)

        // 加载各行周数据
        loadWeek(1)
        loadWeek(2)
        loadWeek(3)
    }

    /**
     * Draws the chart grid behind the period row's cells. It draws border lines, five dashed bands
     * labelled from most to least flow, and two fixed labels for the colour and pain areas.
     */
    class PainChartDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

        private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#666666")
            textSize = ScreenUtils.sp2px(context, 11f).toFloat()
            textAlign = Paint.Align.LEFT
        }
        private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#EEEEEE")
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dp2px(context, 1f).toFloat()
        }
        private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#EEEEEE")
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dp2px(context, 1f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        }
        /**
         * Both values start as raw numbers and are converted to pixels in init before any drawing.
         */
        private var topOffset = 8
        private var chartHeight = 180
        private var labels = listOf("很多", "较多", "适中", "较少", "很少")

        init {
            topOffset = ScreenUtils.dp2px(context, 8f)
            chartHeight = ScreenUtils.dp2px(context, 180f)
        }

        /**
         * Converts a desired vertical centre into a text baseline. fontMetrics.top is negative.
         * For example, with top −30 and bottom 8, the height is 38 and the baseline is centre − 19
         * + 30 = centre + 11.
         */
        private fun baselineY(centerY: Float): Float {
            val metrics = labelPaint.fontMetrics
            val textHeight = metrics.bottom - metrics.top
            return centerY - textHeight / 2f - metrics.top
        }

        /**
         * onDraw on an ItemDecoration paints beneath the item views, so the cells cover the grid.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(canvas, parent, state)

            val left = parent.paddingStart.toFloat()
            canvas.drawLine(left, topOffset.toFloat(), left, chartHeight.toFloat() + topOffset, gridPaint)
            canvas.drawLine(
                parent.width.toFloat(),
                topOffset.toFloat(),
                parent.width.toFloat(),
                chartHeight.toFloat() + topOffset,
                gridPaint
            )
            canvas.drawLine(
                left,
                chartHeight.toFloat() + topOffset,
                parent.width.toFloat(),
                chartHeight.toFloat() + topOffset,
                gridPaint
            )
            // Splits the chart into five bands. At density 3, chartHeight is 540 px, giving dashed
            // lines at 0, 108, 216, 324 and 432 below topOffset. The solid bottom line above
            // closes the fifth band at 540.
            for (i in 0..4) {
                // The integer division happens before the multiplication, so band heights are
                // truncated to whole pixels.
                val y = (chartHeight / 5 * i).toFloat()
                canvas.drawLine(
                    left,
                    topOffset.toFloat() + y,
                    parent.width.toFloat(),
                    chartHeight / 5 * i.toFloat() + topOffset,
                    dashPaint
                )
                // Each label is drawn at x=0 and vertically centred on the top line of its band.
                canvas.drawText(
                    labels[i],
                    0f,
                    baselineY(topOffset + (chartHeight / 5f) * i),
                    labelPaint
                )
            }
            // These two labels sit at fixed offsets: 237dp from the top, and 12dp above the bottom
            // of the list. Neither depends on chartHeight.
            canvas.drawText("颜色", 0f, baselineY(ScreenUtils.dp2px(context, 237f).toFloat()), labelPaint)
            canvas.drawText("痛经", 0f, baselineY(parent.height.toFloat() - ScreenUtils.dp2px(context, 12f)), labelPaint)
        }

    }

    /**
     * 加载指定行的一周数据
     *
     * @param week 第几行 (1-5)
     */
    fun loadWeek(week: Int) {
        // Builds one BiaoBean per day for seven consecutive days, starting at the row's calendar
        // date.
        val items: MutableList<BiaoBean> =
            ArrayList()
        var timeInMillis: Long = 0
        // Formats the row's date as year:month:day at midnight and parses it to milliseconds. The
        // month needs +1 because Calendar.MONTH is zero-based. For a week value outside 1–5,
        // timeInMillis stays 0.
        when (week) {
            1 -> {
                val month1 = row1Calendar[Calendar.MONTH] + 1
                val day1 = row1Calendar[Calendar.DAY_OF_MONTH]
                timeInMillis =
                    DateUtils.parse("${row1Calendar[Calendar.YEAR]}:$month1:$day1 00:00:00")
            }

            2 -> {
                val month2 = row2Calendar[Calendar.MONTH] + 1
                val day2 = row2Calendar[Calendar.DAY_OF_MONTH]
                timeInMillis =
                    DateUtils.parse("${row2Calendar[Calendar.YEAR]}:$month2:$day2 00:00:00")
            }

            3 -> {
                val month3 = row3Calendar[Calendar.MONTH] + 1
                val day3 = row3Calendar[Calendar.DAY_OF_MONTH]
                timeInMillis =
                    DateUtils.parse("${row3Calendar[Calendar.YEAR]}:$month3:$day3 00:00:00")
            }

            4 -> {
                val month4 = row4Calendar[Calendar.MONTH] + 1
                val day4 = row4Calendar[Calendar.DAY_OF_MONTH]
                timeInMillis =
                    DateUtils.parse("${row4Calendar[Calendar.YEAR]}:$month4:$day4 00:00:00")
            }

            5 -> {
                val month5 = row5Calendar[Calendar.MONTH] + 1
                val day5 = row5Calendar[Calendar.DAY_OF_MONTH]
                timeInMillis =
                    DateUtils.parse("${row5Calendar[Calendar.YEAR]}:$month5:$day5 00:00:00")
            }
        }

        val startDate = Calendar.getInstance()
        startDate.timeInMillis = timeInMillis
        val endDate = Calendar.getInstance()
        // The end label is six days after the start. 6 × 24 × 60 × 60 × 1000 = 518,400,000, which
        // still fits in an Int.
        endDate.timeInMillis = startDate.timeInMillis + 6 * 24 * 60 * 60 * 1000
        val startText = DateUtils.format(startDate.timeInMillis, "yyyy年MM月dd日")
        val endText = DateUtils.format(endDate.timeInMillis, "yyyy年MM月dd日")
        val tvDates = when (week) {
            1 -> binding.time1
            2 -> binding.time2
            3 -> binding.time3
            else -> null
        }
        tvDates?.text = "$startText-$endText"

        var currentTime = timeInMillis;  //当前展示的日期
        for (i in 0..6) {
            // Each day steps by a fixed 86,400,000 ms. The product stays within Int range for i up
            // to 6 before it is added to the Long.
            val dayMillis = currentTime + i * 24 * 60 * 60 * 1000 // 加上i天的毫秒数
            // Looks up the day's record by user id and an exact string match of ctime against the
            // midnight millis. A day with no record produces an empty icon list.
            val bean = LitePal.where("userid = ? and ctime =?", UserManager.getUser().id, dayMillis.toString() + "")
                .findFirst(MenstruationDayBean::class.java)
            val icons: MutableList<String> = ArrayList()
            if (bean != null) {
                // The asset is parsed inside the loop for every day that has a record. Group 0 of
                // the parsed list supplies symptom icons, and group 4 supplies love options.
                val json = AssetUtils.readAsset(context, "symptoms_info.json", "utf-8")
                val localBeans =
                    JsonUtils.parseList(json, SymptomsLocalBean::class.java)
                when (week) {
                    1 -> {
                        // The comma-separated symptoms are split and blank entries skipped. Three
                        // fixed names map to icon_symptoms1. Any other name is matched against
                        // group 0 by name, and falls back to icon_symptoms_default when no entry
                        // matches.
                        if (!TextUtils.isEmpty(bean.symptom)) {
                            val symptoms = bean.symptom.split(",")
                            for (symptom in symptoms) {
                                if (!symptom.isBlank()) {
                                    //症状自定义
                                    when (symptom) {
                                        "腹痛明显", "腹痛难忍" -> icons.add("icon_symptoms1")
                                        "腰部酸痛" -> icons.add("icon_symptoms1")
                                        else -> {
                                            var flag: String = "icon_symptoms_default"
                                            for (localBean in localBeans.get(0).detail) {
                                                if (symptom.equals(localBean.name)) {
                                                    flag = localBean.iconName
                                                    break
                                                }
                                            }
                                            icons.add(flag)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Order matters: JinqiAdapter reads index 0 as flow, 1 as colour and 2 as
                    // pain, parsing each with toInt.
                    2 -> {
                        icons.add("${bean.flow}")
                        icons.add("${bean.yuejingColor}")
                        icons.add("${bean.menalgia}")
                    }

                    3 -> {
                        // A love value of 1 takes the first option in group 4. Any other value
                        // adds every option whose id equals it. If none match, the list stays
                        // empty and LoveAdapter shows "无".
                        if (bean.love == 1) {
                            icons.add(localBeans.get(4).detail.first().name)
                            icons.add(localBeans.get(4).detail.first().iconName)
                        } else {
                            for (loveBean in localBeans.get(4).detail) {
                                if (loveBean.id.toInt() == bean.love) {
                                    icons.add(loveBean.name)
                                    icons.add(loveBean.iconName)
                                }
                            }
                        }
                    }
                }
            }
            icons.isEmpty()
            val pattern11 = "MM/dd"
            // The MM/dd label is also what the adapters compare against today's date.
            val time = DateUtils.format(dayMillis, pattern11)
            items.add(BiaoBean(time, icons))
        }
        //刷新列表数据
        when (week) {
            1 -> biaoAdapter1.setList(items)
            2 -> biaoAdapter2.setList(items)
            3 -> biaoAdapter3.setList(items)
            4 -> {}
            5 -> {}
        }
    }

    /**
     * 点击事件处理方法
     *
     * @param v 被点击的视图
     */
    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the bound arrows. Left arrows pass
        // direction 0 (earlier), and right arrows pass 1 (later).
        val id = v
        if (id === binding.arrowLeft1) {
            shiftWeek(1, 0)
        } else if (id === binding.arrowLeft2) {
            shiftWeek(2, 0)
        } else if (id === binding.arrowLeft3) {
            shiftWeek(3, 0)
        }  else if (id === binding.arrowRight1) {
            shiftWeek(1, 1)
        } else if (id === binding.arrowRight2) {
            shiftWeek(2, 1)
        } else if (id === binding.arrowRight3) {
            shiftWeek(3, 1)
        }
    }

    /**
     * 初始化日期数据
     */
    fun initDates() {
        // The year is read before the six-day shift. On the 3rd of January, for example, year
        // keeps the current year while the window starts on 28 December.
        yearText = (row1Calendar[Calendar.YEAR]).toString()
        // 往前推6天
        row1Calendar.add(Calendar.DAY_OF_MONTH, -6)
        year = yearText.toInt()
        // Copies the time value rather than sharing one Calendar, so each row can later shift on
        // its own.
        row2Calendar.timeInMillis = row1Calendar.timeInMillis
        row3Calendar.timeInMillis = row1Calendar.timeInMillis
        row4Calendar.timeInMillis = row1Calendar.timeInMillis
        row5Calendar.timeInMillis = row1Calendar.timeInMillis
        val endDate = Calendar.getInstance().apply {
            timeInMillis = row1Calendar.timeInMillis + 6 * 24 * 60 * 60 * 1000  // 6天的毫秒数
        }
        val startText = DateUtils.format(row1Calendar.timeInMillis, "yyyy年MM月dd日")
        val endText = DateUtils.format(endDate.timeInMillis, "yyyy年MM月dd日")
        // These labels are written again by loadWeek from each row's own calendar.
        binding.time1.text = "$startText-$endText"
        binding.time2.text = "$startText-$endText"
        binding.time3.text = "$startText-$endText"
    }

    /**
     * Direction 1 moves the row seven days later; any other value moves it seven days earlier.
     * Calendar.add carries across month and year boundaries.
     */
    fun shiftWeek(week: Int, deriction: Int) {
        var days = -7
        if (deriction == 1) {
            days = 7
        }
        when (week) {
            1 -> row1Calendar.add(Calendar.DAY_OF_MONTH, days)

            2 -> row2Calendar.add(Calendar.DAY_OF_MONTH, days)

            3 -> row3Calendar.add(Calendar.DAY_OF_MONTH, days)

            4 -> row4Calendar.add(Calendar.DAY_OF_MONTH, days)

            5 -> row5Calendar.add(Calendar.DAY_OF_MONTH, days)
            else -> {}
        }
        loadWeek(week)
    }

    /**
     * Created on first access from initView. Row 2 uses JinqiAdapter and row 3 uses LoveAdapter,
     * whatever the property names suggest.
     */
    val biaoAdapter1 by lazy {
        BiaoAdapter()
    }

    val biaoAdapter2 by lazy {
        JinqiAdapter()
    }

    val biaoAdapter3 by lazy {
        LoveAdapter()
    }

    /**
     * Inflates the layout binding that initView and loadWeek read their views from.
     */
    public override fun createBinding(): LayoutBiaofragment1Binding {
        return LayoutBiaofragment1Binding.inflate(layoutInflater)
    }


}
