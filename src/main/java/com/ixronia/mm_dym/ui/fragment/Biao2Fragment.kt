/*
 * Shows four week-long charts, each in a 7-column grid: mood levels, habit icons, and the tiwen
 * and tizhong values from the user's MenstruationDayBean records. Each chart keeps its own
 * Calendar as the first day of its week. initDates must run first: it moves all four calendars to
 * six days before today, so each week ends today. An arrow click shifts one calendar by seven
 * days, and loadWeek then rebuilds that chart's BiaoBean list from LitePal. The item decorations
 * read the adapter data back and draw a grid with linked mood points, or a dot-and-line chart for
 * the numeric values.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import user.UserManager
import app.util.AssetUtils
import app.util.ContextHolder
import app.util.DateUtils
import app.util.JsonUtils
import app.util.ScreenUtils
import base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.LayoutBiaofragment2Binding
import com.ixronia.mm_dym.ui.fragment.Biao1Fragment.BiaoBean
import org.joda.time.LocalDate
import org.litepal.LitePal
import java.util.Calendar

// This file's string literals (colours, labels, units, date patterns) are blank as the first commit
// hides them; they stay blank: no text is put in their place (see the README).
class Biao2Fragment : BaseBindingFragment<LayoutBiaofragment2Binding>(),
    View.OnClickListener {
    private var year = "2023"
    /**
     * calendar1 to calendar4 each hold the start of the week shown by charts 1 to 4, so every
     * chart pages on its own; only the year, month and day are used when querying.
     */
    private val calendar1: Calendar = Calendar.getInstance()
    private val calendar2: Calendar = Calendar.getInstance()
    private val calendar3: Calendar = Calendar.getInstance()
    private val calendar4: Calendar = Calendar.getInstance()


    override fun createBinding(): LayoutBiaofragment2Binding {
        return LayoutBiaofragment2Binding.inflate(layoutInflater)
    }

    /**
     * The four adapters are created on first access in initView; charts 3 and 4 share
     * WeightAdapter and differ only in the unit suffix that WeightLineDecoration draws after each
     * value.
     */
    val biaoAdapter1: SymptomAdapter by lazy {
        SymptomAdapter()
    }
    val biaoAdapter2: Biao1Fragment.BiaoAdapter by lazy {
        Biao1Fragment.BiaoAdapter()
    }
    val biaoAdapter3: WeightAdapter by lazy {
        WeightAdapter().also { it.unit = "" }
    }
    val biaoAdapter4: WeightAdapter by lazy {
        WeightAdapter().also { it.unit = "" }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initDates()
        binding.recView1.layoutManager = GridLayoutManager(context, 7)
        binding.recView1.adapter = biaoAdapter1
        binding.recView2.layoutManager = GridLayoutManager(context, 7)
        binding.recView2.adapter = biaoAdapter2
        binding.recView3.layoutManager = GridLayoutManager(context, 7)
        binding.recView3.adapter = biaoAdapter3
        binding.recView4.layoutManager = GridLayoutManager(context, 7)
        binding.recView4.adapter = biaoAdapter4

        // Only the mood grid gets LevelGridDecoration, which finds its items through
        // SymptomAdapter; the two numeric charts get WeightLineDecoration, which draws only when
        // the adapter is a WeightAdapter.
        binding.recView1.addItemDecoration(LevelGridDecoration(context))
        binding.recView3.addItemDecoration(WeightLineDecoration())
        binding.recView4.addItemDecoration(WeightLineDecoration())
        binding.arrowLeft1.setOnClickListener(this)
        binding.arrowLeft2.setOnClickListener(this)
        binding.arrowLeft3.setOnClickListener(this)
        binding.arrowLeft4.setOnClickListener(this)
        binding.arrowRight1.setOnClickListener(this)
        binding.arrowRight2.setOnClickListener(this)
        binding.arrowRight3.setOnClickListener(this)
        binding.arrowRight4.setOnClickListener(this)
        // Each loadWeek call depends on the calendars that initDates already moved; calling it
        // before initDates would query the week that starts today.
        loadWeek(1)
        loadWeek(2)
        loadWeek(3)
        loadWeek(4)

    }

    /**
     * Builds seven BiaoBean items for one chart, from the start date through six days later, and
     * hands them to that chart's adapter. An index outside 1..4 gives a start of 0L, and no label
     * or adapter is updated.
     */
    fun loadWeek(index: Int) {
        val bs = arrayListOf<BiaoBean>()
        // The start date is rebuilt as a year:month:day string at 00:00:00, so any time of day
        // left in the calendar is dropped before parsing to millis.
        val res = when (index) {
            1 -> {
                val month = calendar1.get(Calendar.MONTH) + 1
                val day = calendar1.get(Calendar.DAY_OF_MONTH)
                DateUtils.parse("${calendar1.get(Calendar.YEAR)}:${month}:${day} 00:00:00")
            }

            2 -> {
                val month = calendar2.get(Calendar.MONTH) + 1
                val day = calendar2.get(Calendar.DAY_OF_MONTH)
                DateUtils.parse("${calendar2.get(Calendar.YEAR)}:${month}:${day} 00:00:00")
            }

            3 -> {
                val month = calendar3.get(Calendar.MONTH) + 1
                val day = calendar3.get(Calendar.DAY_OF_MONTH)
                DateUtils.parse("${calendar3.get(Calendar.YEAR)}:${month}:${day} 00:00:00")
            }

            4 -> {
                val month = calendar4.get(Calendar.MONTH) + 1
                val day = calendar4.get(Calendar.DAY_OF_MONTH)
                DateUtils.parse("${calendar4.get(Calendar.YEAR)}:${month}:${day} 00:00:00")
            }

            else -> 0L
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = res
        val calendar1 = Calendar.getInstance()
        // 518400000 ms is six days (6 × 86400000), so the label runs from the first to the last of
        // the seven days.
        calendar1.setTimeInMillis(calendar.timeInMillis + 518400000)
        val t = DateUtils.format(calendar.timeInMillis, "")
        val t1 = DateUtils.format(calendar1.timeInMillis, "")
        val l = calendar.timeInMillis


        when (index) {
            1 -> binding.time1.text = "${t}-${t1}"
            2 -> binding.time2.text = "${t}-${t1}"
            3 -> binding.time3.text = "${t}-${t1}"
            4 -> binding.time4.text = "${t}-${t1}"
        }
        for (dayIndex in 0 until 7) {
            // 86400000 ms is one day; with a start of S, day 3 looks up ctime S + 259200000. Only
            // records whose ctime string equals that exact millis value for this user are found.
            val l1 = l + 86400000 * dayIndex
            val findFirst = LitePal.where(
                "userid = ? and ctime =?", UserManager.getUser().id, l1.toString()
            ).findFirst(MenstruationDayBean::class.java)

            val imgs = arrayListOf<String>()
            if (findFirst != null) {
                // The symptom catalogue is parsed only for days that have a record; the chart
                // index picks which field of that record is read.
                val json = AssetUtils.readAsset(context, "symptoms_info.json", "utf-8")
                val symptomsLocalBeans = JsonUtils.parseList(json, SymptomsLocalBean::class.java)
                when (index) {
                    1 -> {

                            // For mood, imgs gets the matching detail name and then its id.
                            // SymptomAdapter later reads imgs[0] as the icon key and imgs[1] as
                            // the level.
                            val mood = findFirst.mood
                            for (item in symptomsLocalBeans[5].detail) {
                                if (item.id.toInt()==mood) {
                                    imgs.add(item.name)
                                    imgs.add(item.id)
                                }
                            }

                    }

                    2 -> {
                        if (!TextUtils.isEmpty(findFirst.habit)) {
                            // habit holds comma-separated ids; blank pieces are skipped, so
                            // "3,,5," leads to two lookups. Each id adds the iconName of its first
                            // matching detail in entry 6.
                            val split = findFirst.habit.split(",")
                            for (s in split) {
                                if (!s.isBlank()) {

                                    for (i in symptomsLocalBeans[6].detail) {
                                        if (s==i.id) {

                                            imgs.add(i.iconName)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }

                    3 -> {

                        // Charts 3 and 4 store the raw string. WeightLineDecoration later calls
                        // toFloat on it, so the value must be numeric.
                        if (!findFirst.tiwen.isBlank()) {
                            imgs.add(findFirst.tiwen)
                        }
                    }

                    4 -> {

                        if (!findFirst.tizhong.isBlank()) {
                            imgs.add(findFirst.tizhong)
                        }

                    }
                }
            }

            if (imgs.isNullOrEmpty()) {

            } else {

            }

            // Days with no record or no match still get an item with an empty imgs list, so the
            // grid always has seven cells.
            bs.add(BiaoBean(DateUtils.format(l1, ""), imgs))
        }

        when (index) {
            1 -> biaoAdapter1.setList(bs)
            2 -> biaoAdapter2.setList(bs)
            3 -> biaoAdapter3.setList(bs)
            4 -> biaoAdapter4.setList(bs)
        }

    }

    /**
     * Left arrows pass 0 and move a week back; right arrows pass 1 and move a week forward, each
     * for their own chart.
     */
    override fun onClick(v: View?) {
        if (v == binding.arrowLeft1) {
            shiftWeek(1, 0)
        } else if (v == binding.arrowLeft2) {
            shiftWeek(2, 0)
        } else if (v == binding.arrowLeft3) {
            shiftWeek(3, 0)
        } else if (v == binding.arrowLeft4) {
            shiftWeek(4, 0)
        } else if (v == binding.arrowRight1) {
            shiftWeek(1, 1)

        } else if (v == binding.arrowRight2) {
            shiftWeek(2, 1)

        } else if (v == binding.arrowRight3) {
            shiftWeek(3, 1)

        } else if (v == binding.arrowRight4) {
            shiftWeek(4, 1)

        }
    }


    /**
     * Moves calendar1 back six days and copies it to the other three calendars, so all four charts
     * start on the same week. It then writes the same range label to all four.
     */
    fun initDates() {
        year = calendar1[Calendar.YEAR].toString()
        calendar1.add(Calendar.DAY_OF_MONTH, -6)
        calendar2.timeInMillis = calendar1.timeInMillis
        calendar3.timeInMillis = calendar1.timeInMillis
        calendar4.timeInMillis = calendar1.timeInMillis
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(calendar1.getTimeInMillis() + 518400000)

        val t = DateUtils.format(calendar1.timeInMillis, "")
        val t1 = DateUtils.format(calendar.timeInMillis, "")
        binding.time1.text = "${t}-${t1}"
        binding.time2.text = "${t}-${t1}"
        binding.time3.text = "${t}-${t1}"
        binding.time4.text = "${t}-${t1}"
    }

    /**
     * Any i other than 1 moves the week back seven days. Only the chosen chart is reloaded.
     */
    fun shiftWeek(index: Int, i: Int) {
        when (index) {
            1 -> calendar1.add(Calendar.DAY_OF_MONTH, if (i == 1) 7 else -7)
            2 -> calendar2.add(Calendar.DAY_OF_MONTH, if (i == 1) 7 else -7)
            3 -> calendar3.add(Calendar.DAY_OF_MONTH, if (i == 1) 7 else -7)
            4 -> calendar4.add(Calendar.DAY_OF_MONTH, if (i == 1) 7 else -7)
        }
        loadWeek(index)
    }


    /**
     * Draws over the weight-style grid: one dot and a value label per day that has data, then a
     * line joining the dots in day order.
     */
    class WeightLineDecoration : RecyclerView.ItemDecoration() {
        private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL //如果是空心圆，这里改成STROKE
            textSize = ScreenUtils.dp2px(ContextHolder.getContext(), 10f).toFloat()
            color = Color.parseColor("")
            textAlign = Paint.Align.CENTER
        }
        private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("")
            strokeWidth = ScreenUtils.dp2px(ContextHolder.getContext(), 1.5f).toFloat()
        }
        /**
         * chartHeight is the vertical space, 120dp, that scaleY maps values into.
         */
        private var chartHeight = ScreenUtils.dp2px(ContextHolder.getContext(), 120f).toInt()
        private var dotRadius =
            ScreenUtils.dp2px(ContextHolder.getContext(), 5f).toInt() // 中心点显示大小
        private var maxValue = 0f
        private var minValue = 0f
        /**
         * topRatio and bottomRatio set where the largest and smallest values sit, measured up from
         * the bottom of chartHeight.
         */
        private val topRatio = 0.65f // 采样点位于顶部占图表高度的比例，[0f,1f]
        private val bottomRatio = 0.25f // 采样点位于底部占图表高度的比例，(0f,1f]


        /**
         * Returns a y offset from the top. With chartH 400, min 50 and max 52, v=50 gives 400 −
         * 100 = 300 and v=52 gives 400 − 260 = 140. When max equals min, as with one data point,
         * it returns v/max × chartH × topRatio instead, which is 260 for 400.
         */
        fun scaleY(chartH: Int, v: Float, max: Float, min: Float): Int {
            if (max == min) return (v / max * chartH * topRatio).toInt()
            return chartH - (chartH * (bottomRatio + (topRatio - bottomRatio) * ((v - min) / (max - min)))).toInt()
        }


        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, parent, state)
            val adapter = parent.adapter
            if (adapter !is WeightAdapter) return

            // Empty days count as 0 for the max and 999 for the min, so they do not widen the
            // range. For 50, 52 and an empty day, max is 52 and min is 50.
            maxValue = adapter.data.maxOf { if (it.imgs.isNotEmpty()) it.imgs[0].toFloat() else 0f }
            minValue = adapter.data.minOf { if (it.imgs.isNotEmpty()) it.imgs[0].toFloat() else 999f }
            val points = mutableListOf<PointF>()

            for (i in 0 until adapter.data.size) {
                val item = adapter.data[i]
                // The x position comes from the child view at the same position as the data item,
                // so the dot sits over that day's column centre.
                val child = parent.getChildAt(i)
                val cx = child.left + child.width / 2
                val cy = parent.height

                if (item.imgs.isNotEmpty()) {
                    val centerY = scaleY(chartHeight, item.imgs[0].toFloat(), maxValue, minValue)
                    canvas.drawCircle(cx.toFloat(), centerY.toFloat() , dotRadius.toFloat(), fillPaint)
                    // The label is drawn 10px right of and 30px above the dot centre, using
                    // fillPaint's centred alignment.
                    canvas.drawText(
                        "${item.imgs[0]}${adapter.unit}",
                        cx + 10.toFloat(),
                        centerY - 30.toFloat(),
                        fillPaint
                    )
                    points.add(PointF(cx.toFloat(), centerY.toFloat()))
                }
            }
            if (points.isEmpty()) return
            val path = Path()
            for (i in points.indices) {
                if (i == 0) {
                    path.moveTo(points[i].x, points[i].y)
                } else {
                    // The control point equals the segment start, so each quadTo piece draws as a
                    // straight segment between neighbouring dots.
                    path.quadTo(points[i - 1].x, points[i - 1].y, points[i].x, points[i].y)
                }
            }
            canvas.drawPath(path, linePaint)
        }
    }





    /**
     * Binds one mood cell. The icon is hidden on empty days and otherwise placed at a vertical
     * offset set by its level.
     */
    class SymptomAdapter : BaseQuickAdapter<BiaoBean, BaseViewHolder>(R.layout.item_biao_2) {

        override fun convert(holder: BaseViewHolder, item: BiaoBean) {
            holder.setText(R.id.time, item.time)
            val view = holder.getView<ImageView>(R.id.icon)
            // INVISIBLE rather than GONE keeps the cell's space, so the seven columns stay
            // aligned.
            if (item.imgs.isNullOrEmpty()) {
                view.visibility= View.INVISIBLE
            } else {
                view.visibility= View.VISIBLE
                // If the name has no entry in iconResByName, no image is set.
                iconResByName[item.imgs[0]]?.let { view.setImageResource(it) }

                // With id 3, level is 2 and topMargin is 36dp × 2 + 8dp = 80dp. The 36dp step
                // matches the 36dp rows drawn by LevelGridDecoration. The cast needs the icon's
                // parent to be a FrameLayout.
                val level = item.imgs[1].toInt()-1
                val lp = view.layoutParams as FrameLayout.LayoutParams
                val spacing = ScreenUtils.dp2px(context, 36f).toInt()
                val offsetTop = ScreenUtils.dp2px(context, 8f).toInt()
                lp.topMargin = spacing * level + offsetTop
                view.layoutParams = lp
            }
        }


        /**
         * Maps icon names to drawables. It is filled at construction, before any convert call,
         * even though it is declared after convert.
         */
        private val iconResByName = mutableMapOf<String, Int>()

        init {
            iconResByName[""] = R.drawable.icon_31
            iconResByName[""] = R.drawable.icon_32
            iconResByName[""] = R.drawable.icon_33
            iconResByName[""] = R.drawable.icon_34
            iconResByName[""] = R.drawable.icon_35
        }




    }






    /**
     * Draws the mood chart background under the items: a frame, five dashed rows with labels, and
     * lines linking each day's mood level.
     */
    class LevelGridDecoration(private var context: Context?) : RecyclerView.ItemDecoration() {

        // 行标签
        private var levels = listOf("","","","","")

        private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("")
            textSize = ScreenUtils.sp2px(context, 11f).toFloat()
            textAlign = Paint.Align.LEFT
        }

        private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("")
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dp2px(context, 1f).toFloat()
        }

        private val linkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("")
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dp2px(context, 1.5f).toFloat()
        }
        private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("")
            style = Paint.Style.STROKE
            strokeWidth = ScreenUtils.dp2px(context, 1f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        }


        /**
         * 180dp split into five rows gives 36dp rows, the same step SymptomAdapter uses for icon
         * margins.
         */
        private var chartHeight = ScreenUtils.dp2px(context, 180f).toInt()

        /**
         * Turns a wanted vertical centre into a text baseline. With top −12 and bottom 4, the
         * height is 16 and the baseline is the centre + 4.
         */
        fun baselineY(center: Float): Float {
            val fm = labelPaint.fontMetrics
            val textHeight = fm.bottom - fm.top
            return center - textHeight / 2 - fm.top
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // The left edge of the chart is the RecyclerView's start padding, which leaves room
            // for the row labels drawn at x = 0.
            val dp7 = parent.paddingStart

            // 边框
            c.drawLine(dp7.toFloat(), 0f, dp7.toFloat(), chartHeight.toFloat(), gridPaint)
            c.drawLine(parent.width.toFloat(), 0f, parent.width.toFloat(), chartHeight.toFloat(), gridPaint)
            c.drawLine(dp7.toFloat(), chartHeight.toFloat(), parent.width.toFloat(), chartHeight.toFloat(), gridPaint)

            // 网格和标签
            for (i in 0 until 5) {
                // With chartHeight 180px the rows start at 0, 36, 72, 108 and 144. Each label is
                // centred half a row (18px) below its row line.
                val y = chartHeight / 5f*i
                c.drawLine(dp7.toFloat(), y, parent.width.toFloat(), chartHeight / 5f*i, dashPaint)
                c.drawText(levels[i], 0f, baselineY(chartHeight / 10f + y), labelPaint)
            }


            //曲线
            val adapter = parent.adapter
            if (adapter !is SymptomAdapter) return

            val items = adapter.data
            val width = parent.width - dp7
            // colW uses integer division of the width after padding. Each point's x is the centre
            // of column i.
            val colW = width / 7

            var sPoint : Point?=null
            for (i in items.indices) {
                if (items[i].imgs.isNotEmpty()) {
                    // The level is found by matching the mood name against the row labels. Days
                    // with no record or no matching label are skipped, and the line joins the last
                    // found point to the next one across any gap.
                    val lv = levels.indexOf(items[i].imgs[0])
                    if (lv != -1) {
                        val x =dp7 + colW / 2 + i * colW
                        // The point's y is 36dp per level plus 18dp, so it sits in the middle of
                        // the matching grid row.
                        val y = ScreenUtils.dp2px(context, 36f) * lv + ScreenUtils.dp2px(context, 18f)
                        val point =Point(x,y)

                        if (sPoint!=null){
                            c.drawLine(sPoint.x.toFloat(), sPoint.y.toFloat(), point.x.toFloat(), point.y.toFloat(), linkPaint)

                        }
                        sPoint=point

                    }
                }
            }

        }
    }


    /**
     * Shows the date under each numeric-chart cell; the dots themselves are drawn by
     * WeightLineDecoration.
     */
    class WeightAdapter : BaseQuickAdapter<BiaoBean, BaseViewHolder>(R.layout.item_biao_weight) {
        var type = 0
        var unit = ""

        override fun convert(holder: BaseViewHolder, item: BiaoBean) {
            // When type is 1, the cell whose time equals today's date from Joda LocalDate gets a
            // fixed label in main_color. In this fragment type stays 0, so every cell shows
            // item.time.
            if (type == 1 && item.time == LocalDate().toString("")) {
                holder.setText(R.id.time, "")
                holder.setTextColor(R.id.time, ContextCompat.getColor(context, R.color.main_color))
            } else {
                holder.setText(R.id.time, item.time)
                holder.setTextColor(R.id.time, ContextCompat.getColor(context, R.color.text_3))
            }
        }
    }


}
