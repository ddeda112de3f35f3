/*
 * Builds a cycle-analysis screen from the signed-in user's locally stored MenstruationBean and
 * MenstruationDayBean rows, queried through LitePal. initData runs on a background dispatcher: it
 * finds a record covering the current moment, turns the newest 50 records into
 * PeriodRecordBean.DataBean rows with cycle gaps and deviations, and either loads a day-by-day
 * chart via initJingqi or builds a seven-day prediction. initSym then tallies the last seven days
 * of daily entries into per-category lists, using the bundled symptoms_info.json for names and
 * icons. All view and adapter updates happen inside withContext(Dispatchers.Main) blocks, and a
 * MainMsg event on EventBus reruns the whole load.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AssetUtils
import app.util.DateUtils
import app.util.JsonUtils
import app.util.SpanTextBuilder
import app.util.StatusBarUtils
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.PeriodRecordBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.ActivtyPeriodAnalysisBinding
import com.ixronia.mm_dym.ui.fragment.Biao1Fragment
import com.ixronia.mm_dym.ui.fragment.Biao2Fragment
import com.ixronia.mm_dym.widget.JinqiProbarView
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.Days
import org.joda.time.LocalDate
import org.litepal.LitePal

/**
 * The screen has two outcomes: with a record covering now, it shows the chart section; without
 * one, it shows the prediction section. Suggestion texts and section visibility follow whichever
 * case initData found.
 */
class PeriodAnalysisActivity : BaseBindingActivity<ActivtyPeriodAnalysisBinding>() {

    /**
     * Shows at most the three newest rows built in initData, oldest-first gaps included.
     */
    private val periodRecordAdapter by lazy {
        PeriodRecordAdapter()
    }

    /**
     * Wires listeners and lays out every RecyclerView before initData runs, so the adapters exist
     * when the background load posts its lists.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister in onDestroy; updateMain only receives events
        // between the two.
        EventBus.getDefault().register(this)
        initTitleBar("")
        titleBar.visibility = View.GONE
        StatusBarUtils.setStatusBarPadding(this, baseBind.layTitle)
        baseBind.back.setOnClickListener { onBackPressed() }
        baseBind.history.setOnClickListener { openActivity(PeriodRecordActivity::class.java) }
        baseBind.bannerPeriod.setOnClickListener {
            val intent = Intent(context, ExplainBannerActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        baseBind.moreJingqi.setOnClickListener {
            openActivity(PeriodRecordActivity::class.java)
        }
        baseBind.recPeriod.layoutManager = LinearLayoutManager(context)
        baseBind.recPeriod.adapter = periodRecordAdapter
        baseBind.recJingqi.layoutManager = GridLayoutManager(context, 7)
        baseBind.recJingqi.adapter = biaoAdapter2
        // type is set on the lazily created adapter right after it is attached; setting it before
        // initData fills the list means the first bind already uses type 1.
        biaoAdapter2.type = 1
        baseBind.recJingqi.addItemDecoration(Biao1Fragment.PainChartDecoration(context))

        baseBind.recType1.layoutManager = GridLayoutManager(context, 5)
        baseBind.recType1.adapter = typeAdapter1
        baseBind.recType2.layoutManager = GridLayoutManager(context, 5)
        baseBind.recType2.adapter = typeAdapter2
        baseBind.recType3.layoutManager = GridLayoutManager(context, 5)
        baseBind.recType3.adapter = typeAdapter3
        baseBind.recType4.layoutManager = GridLayoutManager(context, 7)
        baseBind.recType4.adapter = typeAdapter4
        // Seven columns here, and in the next two grids, match the seven per-day entries initSym
        // always produces for those lists.
        typeAdapter4.type = 1
        baseBind.recType5.layoutManager = GridLayoutManager(context, 7)
        baseBind.recType5.adapter = typeAdapter5
        baseBind.recType6.layoutManager = GridLayoutManager(context, 7)
        baseBind.recType6.adapter = typeAdapter6
        baseBind.recType7.layoutManager = GridLayoutManager(context, 5)
        baseBind.recType7.adapter = typeAdapter7
        // The line decorations go only on the two grids fed by WeightAdapter, the temperature and
        // weight lists.
        baseBind.recType5.addItemDecoration(Biao2Fragment.WeightLineDecoration())
        baseBind.recType6.addItemDecoration(Biao2Fragment.WeightLineDecoration())

        baseBind.recPredict.layoutManager = GridLayoutManager(context, 7)
        baseBind.recPredict.adapter = predictAdapter

        baseBind.bannerPeriod.setOnClickListener {
            val intent = Intent(context, ExplainBannerActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        baseBind.bannerSuggestion.setOnClickListener {
            val intent = Intent(context, ExplainBannerActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        baseBind.banner1.setOnClickListener {
            val intent = Intent(context, ExplainBannerActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        baseBind.banner2.setOnClickListener {
            val intent = Intent(context, ExplainBannerActivity::class.java)
            intent.putExtra("type", 4)
            startActivity(intent)
        }
        // Each section's "more" button opens BiaoActivity with the type passed in the intent extra
        // "type".
        baseBind.moreType1.setOnClickListener { toBiao(2) }
        baseBind.moreType2.setOnClickListener { toBiao(3) }
        baseBind.moreType3.setOnClickListener { toBiao(3) }
        baseBind.moreType4.setOnClickListener { toBiao(2) }
        baseBind.moreType5.setOnClickListener { toBiao(3) }
        baseBind.moreType6.setOnClickListener { toBiao(3) }
        baseBind.moreType7.setOnClickListener { toBiao(1) }
        // Called last so that every adapter is attached before data arrives.
        initData()
    }

    /**
     * Unregisters after super.onDestroy so no further MainMsg reaches a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Turns a Chinese-style or dashed date into epoch millis at the start or end of that day. The
     * markers 年 and 月 become dashes and 日 is dropped, so "2022年11月11日" becomes "2022-11-11" and
     * "11月11日" becomes "11-11". initSym passes LocalDate.toString(), which is already yyyy-MM-dd
     * and takes the three-part branch.
     */
    fun parseDateToTimestamp(dateStr: String, endTime: Boolean): Long {
        val cleanStr = dateStr.replace("年", "-")
            .replace("月", "-")
            .replace("日", "")

        // 尝试解析不同格式的日期
        val parts = cleanStr.split("-")

        val year: String
        val month: String
        val day: String

        // The split gives the number of date fields: three means year, month and day; two means
        // month and day.
        when (parts.size) {
            3 -> { // 2022-11-11
                year = parts[0]
                month = parts[1]
                day = parts[2]
            }

            // A two-field date gets the current year, so "11-11" is read as 11 November of this
            // year.
            2 -> { // 11-11
                // 这里需要获取当前年份
                year = LocalDate().year.toString()
                month = parts[0]
                day = parts[1]
            }

            else -> return 0
        }

        // endTime picks the last second of the day instead of midnight, e.g. "2022-11-11 23:59:59"
        // rather than "2022-11-11 00:00:00".
        val format = if (endTime) "23:59:59" else "00:00:00"
        return DateUtils.parse("$year-$month-$day $format", "yyyy-MM-dd HH:mm:ss")
    }

    override fun getViewBinding() = ActivtyPeriodAnalysisBinding.inflate(layoutInflater)

    /**
     * BiaoActivity receives the section code in the "type" extra; the buttons use codes 1, 2 and
     * 3.
     */
    private fun toBiao(type: Int) {
        val intent = Intent(context, BiaoActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * Loads everything on Dispatchers.Default and switches to Main only to touch views. The try
     * block covers the whole run: any exception is printed and the views keep whatever they showed
     * before.
     */
    private fun initData() {
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                var jingqi: MenstruationBean? = null
                val calendar = Calendar.getInstance()
                // Looks for a record whose begin is at or before now and whose end is after now,
                // taking the newest begin if several match; the timestamps are passed to LitePal
                // as strings.
                LitePal.where(
                    "userid = ? and begin <=? and end >?",
                    UserManager.getUser().id,
                    "${calendar.timeInMillis}", "${calendar.timeInMillis}"
                )
                    .order("begin desc").findFirst(MenstruationBean::class.java)?.let {
                        jingqi = it
                    }
                //最近50条记录
                val menstruationDb =
                    LitePal.where(
                        "userid = ?",
                        UserManager.getUser().id
                    ).limit(50).order("begin desc")
                        .find(MenstruationBean::class.java)
                // Rows are built in the same newest-first order as the query, so index 0 is the
                // latest record.
                val periodRecord = ArrayList<PeriodRecordBean.DataBean>()
                for (i in menstruationDb.indices) {
                    val dataBean = PeriodRecordBean.DataBean()
                    dataBean.begin = DateUtils.format(menstruationDb[i].begin, "MM月dd日")
                    dataBean.end = DateUtils.format(menstruationDb[i].end, "MM月dd日")
                    // Duration in whole days, inclusive: with begin 1 Mar 00:00 and end 5 Mar
                    // 23:59:59.999, the span is just under 5 days, integer division gives 4, and
                    // adding 1 gives 5.
                    dataBean.day = ((menstruationDb[i].end - menstruationDb[i].begin) / (1000 * 60 * 60 * 24) + 1).toInt()
                    // Only the newest record can still be running, so only it gets a status and a
                    // gap measured against now.
                    if (i == 0) {
                        dataBean.status = if (menstruationDb[i].end > calendar.timeInMillis) 1 else 0
                        // An ongoing record counts days elapsed so far, e.g. begun 3 days ago plus
                        // today gives 4, and takes its cycle length from the user's period_week
                        // setting.
                        if (menstruationDb[i].end > calendar.timeInMillis) {
                            dataBean.day = ((calendar.timeInMillis - menstruationDb[i].begin) / (1000 * 60 * 60 * 24) + 1).toInt()
                            dataBean.week_day = UserManager.getUser().period_week.toInt()
                        } else {
                            // A finished newest record measures its cycle as days from its begin
                            // to now, inclusive.
                            dataBean.week_day = ((calendar.timeInMillis - menstruationDb[i].begin) / (1000 * 60 * 60 * 24) + 1).toInt()
                        }
                    } else {
                        // For older rows, the cycle is the gap from this begin to the next newer
                        // begin: begins on 1 Mar and 29 Mar give 28.
                        dataBean.week_day = ((menstruationDb[i - 1].begin - menstruationDb[i].begin) / (1000 * 60 * 60 * 24)).toInt()
                    }
                    periodRecord.add(dataBean)
                }
                // hintDay compares each row with the next older row's cycle length; the oldest row
                // has nothing after it and gets 0.
                for ((index, element) in periodRecord.withIndex()) {
                    if (index == periodRecord.size - 1) {
                        element.hintDay = 0
                    } else {
                        // With period_week 28 and the next older row's week_day at 30, hintDay is
                        // 2; with 26, it is -2.
                        element.hintDay = periodRecord[index + 1].week_day - UserManager.getUser().period_week.toInt()
                    }
                }
                // Integer average of cycle lengths: 28, 30 and 29 sum to 87, and 87 / 3 = 29.
                val period1 = (periodRecord.sumOf { it.week_day.toInt() }) / periodRecord.size
                // Average duration kept as a Double so it can show one decimal later, e.g. 5 and 6
                // give 5.5.
                val period2 = (periodRecord.sumOf { it.day.toDouble() }) / periodRecord.size
                val predictList = arrayListOf<PredictDay>()
                // A record covering now goes to the chart path; otherwise the next start is
                // predicted from the newest record.
                if (jingqi != null) {
                    initJingqi(jingqi!!)
                } else {
                    //没有经期 预测下期开始日期
                    val today = LocalDate().toDate().time
                    // The prediction is stored in a throwaway MenstruationBean only to carry begin
                    // and end; it is never saved.
                    val tempEndJingqi = MenstruationBean()
                    val data = Calendar.getInstance()
                    // The predicted start is the newest record's begin plus period_week days, e.g.
                    // 1 Mar + 28 = 29 Mar.
                    data.timeInMillis = menstruationDb[0].begin
                    data.add(
                        Calendar.DAY_OF_MONTH,
                        UserManager.getUser().period_week.toInt()
                    )
                    // If that date is today or already past, the prediction starts today at
                    // midnight instead of in the past.
                    if (data.timeInMillis <= today) {
                        tempEndJingqi.begin = today
                        tempEndJingqi.end =
                            tempEndJingqi.begin + UserManager.getUser().period_num.toInt() * 24 * 60 * 60 * 1000 - 1L
                    } else {
                        // Otherwise the prediction starts on the computed day and ends one
                        // millisecond before period_num days later: 29 Mar with period_num 5 ends
                        // at 2 Apr 23:59:59.999.
                        tempEndJingqi.begin = data.timeInMillis
                        data.add(
                            Calendar.DAY_OF_MONTH,
                            UserManager.getUser().period_num.toInt()
                        )
                        tempEndJingqi.end = data.timeInMillis - 1
                    }
                    // Seven consecutive days from the predicted start are listed; a day is flagged
                    // when its midnight is not after the predicted end, so period_num 5 flags the
                    // first five.
                    for (i in 0 until 7) {
                        val date = LocalDate(tempEndJingqi.begin).plusDays(i)
                        predictList.add(
                            PredictDay(
                                date.toDate().time,
                                date.toString("d"),
                                date.toString("M"),
                                date.toDate().time <= tempEndJingqi.end
                            )
                        )
                    }
                }
                // initSym suspends and posts its own Main-thread update, so symptom sections are
                // filled before this method's summary update.
                initSym(jingqi != null)
                // DecimalFormat with maximumFractionDigits 1 shows 5.5 as "5.5" and 5.0 as "5".
                withContext(Dispatchers.Main) {
                    val format = DecimalFormat()
                    format.maximumFractionDigits = 1
                    baseBind.num1.text =
                        SpanTextBuilder.from(period1.toString())
                            .bold().append(" 天").size(11).build()
                    baseBind.num2.text =
                        SpanTextBuilder.from(format.format(period2))
                            .append("天").size(11).build()
                    // Index 1 is the newest completed gap: that record's begin to the latest
                    // begin. With a single record there is no such gap and the last-cycle block is
                    // hidden.
                    if (periodRecord.size > 1) {
                        baseBind.num3.text = SpanTextBuilder.from(periodRecord[1].week_day.toString())
                            .append("天").size(11).build()
                        baseBind.lastPeriod.text =
                            "最近1个周期（${periodRecord[1].begin}-${periodRecord[1].end}）"
                    } else {
                        baseBind.num3.text = "暂无"
                        baseBind.layLastPeriod.visibility = View.GONE
                    }
                    // The summary list shows only the three newest rows; the rest are reached
                    // through the history button.
                    if (periodRecord.size > 3) {
                        periodRecordAdapter.setList(periodRecord.subList(0, 3))
                    } else {
                        periodRecordAdapter.setList(periodRecord)
                    }
                    // The three containers switch together, so either the prediction block or the
                    // current-record blocks are visible, never both.
                    if (jingqi == null) {
                        baseBind.layJingqi.visibility = View.GONE
                        baseBind.layPredict.visibility = View.VISIBLE
                        baseBind.layJingqiState.visibility = View.GONE
                        // Whole days from today to the first predicted day; 0 when the prediction
                        // was moved to today.
                        val days = Days.daysBetween(LocalDate(), LocalDate(predictList[0].time)).days
                        val string = LocalDate(predictList[0].time).toString("MM月dd日")
                        baseBind.infoPredict.text =
                            SpanTextBuilder.from("预测下次经期将于${string}开始，距离经期还有 ")
                                .append(days.toString())
                                .color(ContextCompat.getColor(context, R.color.mainColor))
                                .append(" 天").build()
                        predictAdapter.setList(predictList)
                    } else {
                        baseBind.layJingqi.visibility = View.VISIBLE
                        baseBind.layPredict.visibility = View.GONE
                        baseBind.layJingqiState.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged; no error state is shown on screen.
                e.printStackTrace()
            }

        }
    }

    /**
     * Delivered on the main thread and reloads every section through initData, so a MainMsg post
     * from elsewhere refreshes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMain(msg: MainMsg) {
        initData()
    }


    /**
     * Binds one DataBean row. status 1 marks a record still running, which replaces the end date
     * and the cycle text with ongoing labels.
     */
    class PeriodRecordAdapter :
        BaseQuickAdapter<PeriodRecordBean.DataBean, BaseViewHolder>(R.layout.item_period_record),
        LoadMoreModule {
        /**
         * The progress bar gets day (duration) against week_day (cycle), so a 5-day record in a
         * 28-day cycle fills 5 of 28.
         */
        override fun convert(holder: BaseViewHolder, item: PeriodRecordBean.DataBean) {
            holder.setText(
                R.id.date,
                item.begin + "-" + (if (item.status == 1) "至今" else item.end)
            )
            holder.setText(
                R.id.day,
                if (item.status == 1) ("尚未结束") else ("周期" + item.week_day + "天")
            )
            // The "now" badge shows only for the running record.
            holder.setGone(R.id.now, item.status != 1)
            val process = holder.getView<JinqiProbarView>(R.id.process)
            process.setProgress(item.day.toInt(), item.week_day.toInt())
            // The unOvul view is gone for cycles of 50 days or less and shown only when week_day
            // exceeds 50.
            holder.setGone(R.id.unOvul, item.week_day.toInt() <= 50)
            // Positive hintDay gives a later-than-usual label with the day count, negative gives
            // an earlier label with the absolute value, and 0 gives an on-time label.
            val result = item.hintDay.toInt()
            val show = when {
                result > 0 -> "推迟${item.hintDay}天"
                result < 0 -> "早${abs(result)}天"
                else -> "准时"
            }
            holder.setText(R.id.compareDay, show)
        }

    }

    /**
     * Renders the seven PredictDay cells built in initData.
     */
    class PredictAdapter :
        BaseQuickAdapter<PredictDay, BaseViewHolder>(R.layout.item_period_predict) {
        override fun convert(holder: BaseViewHolder, item: PredictDay) {
            holder.setText(R.id.month, item.month + "月")
            holder.setText(R.id.day, item.day)
            // The month label appears on the first cell and wherever a new month begins; day is
            // formatted with the Joda pattern "d", without a leading zero, so the first of a month
            // is exactly "1".
            holder.setVisible(R.id.month, holder.layoutPosition == 0 || item.day == "1")
            // Flagged days use the main colour, and the first cell gets its own background shape,
            // marking where the predicted range starts.
            if (item.isJingqi) {
                holder.setBackgroundResource(
                    R.id.day,
                    if (holder.layoutPosition == 0) R.drawable.shape_period_day1 else R.drawable.shape_period_day2
                )
                holder.setTextColor(
                    R.id.day,
                    ContextCompat.getColor(context, R.color.mainColor)
                )
            } else {
                holder.setBackgroundResource(R.id.day, R.drawable.wenzi_bg)
                holder.setTextColor(R.id.day, Color.parseColor("#E2E3E7"))
            }
        }

    }

    /**
     * Shows one tallied SymData entry: name, icon and count.
     */
    class TypeAdapter : BaseQuickAdapter<SymData, BaseViewHolder>(R.layout.item_analysis_sym) {
        override fun convert(holder: BaseViewHolder, item: SymData) {
            holder.setText(R.id.title, item.name)
            // The icon is found by drawable name at runtime; getIdentifier returns 0 when no
            // drawable has that name.
            holder.setImageResource(
                R.id.img,
                context.resources.getIdentifier(item.img, "drawable", context.packageName)
            )
            holder.setText(R.id.num, "X" + item.num)
            // The count marker is shown only for entries seen on more than one occasion.
            holder.setVisible(R.id.comm, item.num > 1)
        }

    }

    /**
     * Builds the day-by-day chart for the record covering now, from its first daily entry up to
     * today, as exactly seven BiaoBean cells.
     */
    private suspend fun initJingqi(jingqi: MenstruationBean) {
        val results = ArrayList<Biao1Fragment.BiaoBean>()
        // Takes a MenstruationDayBean with ctime at or after the record's begin; if none exists,
        // the chart starts at the record's begin.
        val first = LitePal.where(
            "userid = ? and ctime >=?",
            UserManager.getUser().id,
            "${jingqi.begin}"
        ).findFirst(MenstruationDayBean::class.java)
        // The cursor moves in fixed 24-hour steps from this start.
        var day: Long = if (first == null) jingqi.begin else first.ctime
        val data = Calendar.getInstance()
        // endTime is today's date at 00:00:00 as parsed by DateUtils, so the loop includes today
        // but no later day.
        val endTime =
            DateUtils.parse(data.get(Calendar.YEAR).toString() + ":" + (data.get(Calendar.MONTH) + 1) + ":" + data.get(
                Calendar.DAY_OF_MONTH
            ) + " 00:00:00")
        // Each day is looked up by exact ctime equality, so daily entries must be stored with the
        // same millisecond stamps the cursor produces.
        while (day <= endTime) {
            // A day with an entry carries three values in order: flow, yuejingColor, menalgia; a
            // day without one gets an empty list.
            val menstruationDayDb = LitePal.where(
                "userid = ? and ctime =?",
                UserManager.getUser().id,
                "$day"
            ).findFirst(MenstruationDayBean::class.java)
            val imgs = ArrayList<String>()
            if (menstruationDayDb != null) {
                imgs.add(menstruationDayDb.flow.toString())
                imgs.add(menstruationDayDb.yuejingColor.toString())
                imgs.add(menstruationDayDb.menalgia.toString())
            }
            val format = DateUtils.format(day, "MM/dd")
            results.add(Biao1Fragment.BiaoBean(format, imgs))
            day += 24 * 60 * 60 * 1000
        }
        // Fewer than seven days are padded with future cells flagged by the third argument; a
        // record begun 2 days ago yields 3 real cells and 4 padded ones.
        while (results.size < 7) {
            val format = DateUtils.format(day, "MM/dd")
            results.add(Biao1Fragment.BiaoBean(format, ArrayList(), true))
            day += 24 * 60 * 60 * 1000
        }
        // More than seven days keep only the last seven: 11 cells become cells 5 through 11,
        // ending today.
        val finResult = if (results.size > 7) {
            results.subList(results.size - 7, results.size)
        } else {
            results
        }
        // The list is handed over on Main because setList updates the attached RecyclerView.
        withContext(Dispatchers.Main) {
            biaoAdapter2.setList(finResult)
        }
    }

    /**
     * All of these adapters are lazy, so declaring them below initView is fine; each is created on
     * first use in initView.
     */
    private val biaoAdapter2 by lazy { Biao1Fragment.JinqiAdapter() }
    private val typeAdapter1 by lazy { TypeAdapter() }
    private val typeAdapter2 by lazy { TypeAdapter() }
    private val typeAdapter3 by lazy { TypeAdapter() }
    private val typeAdapter4 by lazy { Biao1Fragment.LoveAdapter() }
    /**
     * The temperature and weight adapters share one class and differ only in the unit suffix.
     */
    private val typeAdapter5 by lazy {
        Biao2Fragment.WeightAdapter().apply {
            unit = "℃"
            type = 1
        }
    }
    private val typeAdapter6 by lazy {
        Biao2Fragment.WeightAdapter().apply {
            unit = "kg"
            type = 1
        }
    }
    private val typeAdapter7 by lazy { TypeAdapter() }
    private val predictAdapter by lazy { PredictAdapter() }

    /**
     * Tallies the seven days ending today into the seven section lists. Categories come from fixed
     * positions in symptoms_info.json: 0 body symptoms by name, 4 intimacy by id, 5 mood by
     * position, 6 habits by id, 7 medicine by id. havaJingqi chooses the suggestion texts.
     */
    private suspend fun initSym(havaJingqi: Boolean) {
        // The asset is read and parsed on every reload.
        val jsonString = AssetUtils.readAsset(context, "symptoms_info.json", "utf-8")
        val symptoms = JsonUtils.parseList(jsonString, SymptomsLocalBean::class.java)
        val userId = UserManager.getUser().id
        val typeData1 = arrayListOf<SymData>()
        val typeData2 = arrayListOf<SymData>()
        val typeData3 = arrayListOf<SymData>()
        val typeData4 = arrayListOf<Biao1Fragment.BiaoBean>()
        val typeData5 = arrayListOf<Biao1Fragment.BiaoBean>()
        val typeData6 = arrayListOf<Biao1Fragment.BiaoBean>()
        val typeData7 = arrayListOf<SymData>()
        // Midnight six days ago, so the loop below covers that day through today: seven days.
        val startTime =
            parseDateToTimestamp(LocalDate().minusDays(6).toString(), false)
        // Body symptoms are stored by name, so the lookup is keyed by name; a missing category
        // yields an empty map instead of failing.
        val typeMap1 = symptoms.firstOrNull()?.detail?.associateBy {
            it.name
        } ?: emptyMap()
        // Habits and medicines are stored as ids, so those lookups are keyed by id.
        val typeMap2 = symptoms.getOrNull(6)?.detail?.associateBy {
            it.id
        } ?: emptyMap()
        val typeMap3 = symptoms.getOrNull(7)?.detail?.associateBy {
            it.id
        } ?: emptyMap()
        // Each day yields at most one entry per list for the first three categories and exactly
        // one entry for lists 4 to 6, giving those grids seven cells.
        for (i in 0 until 7) {
            val localDate = LocalDate(startTime).plusDays(i)
            val time = localDate.toDate().time
            // Exact ctime match at local midnight, the same convention initJingqi relies on.
            val dayRecord = LitePal.where(
                "userid = ? and ctime = ? ",
                userId,
                "$time"
            ).findFirst(MenstruationDayBean::class.java)
            // Symptoms are a comma-separated list; each trimmed name counts once per occurrence,
            // so "a, b" on two days gives a and b each a count of 2.
            if (dayRecord != null) {
                //症状
                if (!dayRecord.symptom.isNullOrEmpty()) {
                    val items = dayRecord.symptom.split(",")
                    for (item in items) {
                        val name = item.trim()
                        if (name.isNotEmpty()) {
                            // Names absent from the JSON still count and fall back to the default
                            // icon.
                            val img = typeMap1[name]?.iconName ?: "icon_symptoms_default"
                            // Merging by name keeps one entry per symptom; num carries the total.
                            val existingItem = typeData1.firstOrNull { o ->
                                o.name == name
                            }
                            if (existingItem != null) {
                                existingItem.num++
                            } else {
                                typeData1.add(SymData(name, img, 1))
                            }
                        }
                    }
                }
                // mood is 1-based: mood 3 maps to detail[2], and 0 or anything past the list size
                // is ignored.
                if (dayRecord.mood in 1..symptoms[5].detail.size) {
                    val symptomData = symptoms[5].detail[dayRecord.mood - 1]
                    val existingItem = typeData2.firstOrNull { o ->
                        o.name == symptomData.name
                    }
                    if (existingItem != null) {
                        existingItem.num++
                    } else {
                        // The mood icon name is built from the mood number itself, e.g. mood 3
                        // gives icon_biao_mood3.
                        typeData2.add(
                            SymData(
                                symptomData.name,
                                "icon_biao_mood${dayRecord.mood}",
                                1
                            )
                        )
                    }
                }
                // Unlike symptoms, habit ids missing from the JSON are skipped rather than
                // counted.
                if (!dayRecord.habit.isNullOrEmpty()) {
                    val items = dayRecord.habit.split(",")
                    for (item in items) {
                        val name = item.trim()
                        if (name.isNotEmpty()) {
                            val symptom = typeMap2[name]
                            if (symptom != null) {
                                val img = symptom.iconName ?: "icon_symptoms_default"
                                val existingItem = typeData3.firstOrNull { o ->
                                    o.name == symptom.name
                                }
                                if (existingItem != null) {
                                    existingItem.num++
                                } else {
                                    typeData3.add(SymData(symptom.name, img, 1))
                                }
                            }
                        }
                    }
                }
                // The intimacy entry is matched by id; when it matches, imgs holds its name then
                // its icon name, and otherwise imgs stays empty.
                val imgs = arrayListOf<String>()
                val loveData = symptoms[4].detail.firstOrNull { o ->
                    o.id == dayRecord.love.toString()
                }
                if (loveData != null) {
                    imgs.add(loveData.name)
                    imgs.add(loveData.iconName)
                }
                // Lists 4 to 6 get a dated cell even when the value is blank, so empty days still
                // show as gaps in the grid.
                typeData4.add(Biao1Fragment.BiaoBean(DateUtils.format(dayRecord.ctime, "MM/dd"), imgs))
                // Temperature and weight are stored as text; a blank value gives an empty cell.
                typeData5.add(
                    Biao1Fragment.BiaoBean(
                        DateUtils.format(dayRecord.ctime, "MM/dd"),
                        if (dayRecord.tiwen.isBlank()) ArrayList<String>() else mutableListOf(dayRecord.tiwen)
                    )
                )
                typeData6.add(
                    Biao1Fragment.BiaoBean(
                        DateUtils.format(dayRecord.ctime, "MM/dd"),
                        if (dayRecord.tizhong.isBlank()) ArrayList<String>() else mutableListOf(dayRecord.tizhong)
                    )
                )
                // Medicine ids are handled like habits: unknown ids are skipped, known ones are
                // merged by name.
                if (!dayRecord.medicine.isNullOrEmpty()) {
                    val items = dayRecord.medicine.split(",")
                    for (item in items) {
                        val name = item.trim()
                        if (name.isNotEmpty()) {
                            val medicine = typeMap3[name]
                            if (medicine != null) {
                                val img = medicine.iconName ?: "icon_symptoms_default"
                                val existingItem = typeData7.firstOrNull { o ->
                                    o.name == medicine.name
                                }
                                if (existingItem != null) {
                                    existingItem.num++
                                } else {
                                    typeData7.add(SymData(medicine.name, img, 1))
                                }
                            }
                        }
                    }
                }
            } else {
                // A day with no entry still adds an empty dated cell to each of the three
                // seven-column lists.
                typeData4.add(Biao1Fragment.BiaoBean(DateUtils.format(time, "MM/dd"), ArrayList<String>()))
                typeData5.add(Biao1Fragment.BiaoBean(DateUtils.format(time, "MM/dd"), ArrayList<String>()))
                typeData6.add(Biao1Fragment.BiaoBean(DateUtils.format(time, "MM/dd"), ArrayList<String>()))
            }
        }
        // Counts for lists 4 to 6 are taken after filtering, because those lists always hold seven
        // cells including empty ones.
        withContext(Dispatchers.Main) {
            val color = ContextCompat.getColor(context, R.color.mainColor)
            val tiwen = typeData5.filter {
                it.imgs.isNotEmpty()
            }
            val tizhong = typeData6.filter {
                it.imgs.isNotEmpty()
            }
            val love = typeData4.filter {
                it.imgs.isNotEmpty()
            }
            // The first three and the seventh counts are distinct kinds, since entries were
            // merged; the other three are numbers of days with a value.
            baseBind.info1.text = SpanTextBuilder.from("*共记录 ").append(typeData1.size.toString())
                .color(color)
                .append(" 种身体症状").build()
            baseBind.info2.text = SpanTextBuilder.from("*共记录 ").append(typeData2.size.toString())
                .color(color)
                .append(" 种心情").build()
            baseBind.info3.text = SpanTextBuilder.from("*共记录 ").append(typeData3.size.toString())
                .color(color)
                .append(" 种习惯").build()
            baseBind.info4.text = SpanTextBuilder.from("*共记录 ").append(love.size.toString())
                .color(color)
                .append(" 次性行为").build()
            baseBind.info5.text = SpanTextBuilder.from("*共记录 ").append(tiwen.size.toString())
                .color(color)
                .append(" 次体温").build()
            baseBind.info6.text = SpanTextBuilder.from("*共记录 ").append(tizhong.size.toString())
                .color(color)
                .append(" 次体重").build()
            baseBind.info7.text = SpanTextBuilder.from("*共记录 ").append(typeData7.size.toString())
                .color(color)
                .append(" 种服药").build()
            // Every list is set even when empty, so the adapters always reflect this reload.
            typeAdapter1.setList(typeData1)
            typeAdapter2.setList(typeData2)
            typeAdapter3.setList(typeData3)
            typeAdapter4.setList(typeData4)
            typeAdapter5.setList(typeData5)
            typeAdapter6.setList(typeData6)
            typeAdapter7.setList(typeData7)
            // A section is hidden when it has nothing to show; this block only sets GONE and never
            // sets VISIBLE.
            if (typeData1.isEmpty()) {
                baseBind.layType1.visibility = View.GONE
            }
            if (typeData2.isEmpty()) {
                baseBind.layType2.visibility = View.GONE
            }
            if (typeData3.isEmpty()) {
                baseBind.layType3.visibility = View.GONE
            }
            if (love.isEmpty()) {
                baseBind.layType4.visibility = View.GONE
            }
            if (tiwen.isEmpty()) {
                baseBind.layType5.visibility = View.GONE
            }
            if (tizhong.isEmpty()) {
                baseBind.layType6.visibility = View.GONE
            }
            if (typeData7.isEmpty()) {
                baseBind.layType7.visibility = View.GONE
            }
            // With a record covering now, the first text set applies and the suggestion banner is
            // hidden.
            if (havaJingqi) {
                baseBind.suggestion1.text = "每个人的周期状态都是独一无二的，受激素波动影响，经期出现经量变化、身体轻微不适、心情起伏波动，都是非常正常的生理现象，无需过度焦虑。"
                baseBind.suggestion2.text =
                    "作息、饮食、压力与日常习惯，都会悄悄影响经期状态，可以结合本期记录，慢慢调整生活节奏，找到最适合自己的养护方式。"
                baseBind.suggestion3.text =
                    "请持续留意身体信号，温柔善待生理期的自己如果出现持续不适、剧烈腹痛、异常出血等情况，建议及时就医检查，好好守护自身健康。"
                baseBind.bannerSuggestion.visibility = View.GONE
            } else {
                // Without one, an all-empty week gets introductory texts and the banner; any
                // recorded data gets general texts and leaves the banner as it is.
                if (typeData1.isEmpty() && typeData2.isEmpty() && typeData3.isEmpty() && love.isEmpty() && tiwen.isEmpty() && tizhong.isEmpty() && typeData7.isEmpty()) {
                    baseBind.suggestion1.text = "持续记录月经周期，帮你掌握周期长短、来潮规律，提前预判下次经期与排卵期"
                    baseBind.suggestion2.text = "激素在整个周期内持续波动，非经期也可能出现小腹不适、情绪起伏，大多属于正常生理表现"
                    baseBind.suggestion3.text = "若出现周期突然紊乱、非经期异常出血、持续下腹不适等情况，请及时就医检查"
                    baseBind.bannerSuggestion.visibility = View.VISIBLE
                } else {
                    baseBind.suggestion1.text = "月经只是周期的一部分，排卵、黄体阶段同样值得关注"
                    baseBind.suggestion2.text = "不同周期不同阶段身体感受不同，不必拿自己和TA人对比"
                    baseBind.suggestion3.text = "养成日常记录习惯，更早发现身体的异常变化"
                }
            }
        }
    }

    /**
     * Tally entry for one name and icon; num is mutated in place while counting.
     */
    data class SymData(
        val name: String,
        val img: String,
        var num: Int
    ) {
        /**
         * Equality and hash use name and img only, so SymData("a","x",1) equals SymData("a","x",3)
         * and changing num never alters the hash.
         */
        override fun equals(other: Any?): Boolean {
            return other is SymData && name == other.name && img == other.img
        }

        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + name.hashCode()
            result = 31 * result + img.hashCode()
            return result
        }
    }

    /**
     * One prediction cell: time is that day's midnight in millis, day and month are unpadded
     * strings, and isJingqi marks days inside the predicted range.
     */
    data class PredictDay(
        val time: Long,
        val day: String,
        val month: String,
        val isJingqi: Boolean
    )
}
