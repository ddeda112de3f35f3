/*
 * Shows the detail of one period record passed in through the intent and summarises the daily
 * entries stored for its date range. initView reads the "bean" and optional "lastBean" extras,
 * then calls initData. initData fills in the cycle and period lengths, compares them with the
 * previous record and the user's set cycle length, then calls initInfoList. initInfoList queries
 * LitePal for the day records, aggregates them using option tables read from an asset JSON, and
 * hands eight summary rows to StateAdapter. Both data methods read mDataBean, so they must run
 * after the extras are assigned.
 */
package com.ixronia.mm_dym.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.PeriodRecordBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.ActivityPeriodRecordDetailBinding
import user.UserManager
import org.joda.time.LocalDate
import org.litepal.LitePal
import app.util.AssetUtils
import app.util.DateUtils
import app.util.JsonUtils
import app.util.SpanTextBuilder
import app.util.StatusBarUtils
import kotlin.math.abs

/**
 * 经期记录详情
 */
class PeriodRecordDetailActivity : BaseBindingActivity<ActivityPeriodRecordDetailBinding >() {
    /**
     * Assigned only in initView from the "bean" extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBean: PeriodRecordBean.DataBean
    /**
     * Null when the "lastBean" extra is absent or of another type, because of the safe cast; null
     * selects the no-comparison branch in initData.
     */
    private var mLastBean: PeriodRecordBean.DataBean? = null

    //记录内容列表
    private val stateAdapter by lazy { StateAdapter() }

    /**
     * The base title bar is hidden and replaced by the layout's own title area, which gets status
     * bar padding and its own back button.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        StatusBarUtils.setStatusBarPadding(this, baseBind.layTitle)
        baseBind.back.setOnClickListener {
            onBackPressed()
        }

        // The cast is not a safe cast, so starting this screen without a "bean" extra of this type
        // throws here.
        mDataBean = intent.getSerializableExtra("bean") as PeriodRecordBean.DataBean
        mLastBean = intent.getSerializableExtra("lastBean") as? PeriodRecordBean.DataBean

        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = stateAdapter

        // The "8" is fixed text; it matches the eight StateBean rows that initInfoList always
        // adds, so adding or removing a row means changing this too.
        baseBind.hint1.text = SpanTextBuilder.from("*共有 ").append("8").color(Color.parseColor("#FE5173"))
            .append(" 条记录小结").build()

        initData()
    }

    override fun getViewBinding(): ActivityPeriodRecordDetailBinding {
        return ActivityPeriodRecordDetailBinding.inflate(layoutInflater)
    }

    /**
     * 数据
     */
    private fun initData() {
        // A status of 1 shows "至今" in place of the end date.
        baseBind.time.text = "${mDataBean.begin}-${if (mDataBean.status == 1) "至今" else mDataBean.end}"
        val endDay = mDataBean.day
        baseBind.probar.setProgress(endDay, mDataBean.week_day)

        // The warning is only ever made visible, never hidden here, so its default state comes
        // from the layout.
        if (mDataBean.week_day > 60) {
            baseBind.warn.visibility = View.VISIBLE
        }

        baseBind.num1.text = SpanTextBuilder.from("${mDataBean.week_day}").bold().append("天").size(11).build()
        baseBind.num2.text = SpanTextBuilder.from("${mDataBean.day}").bold().append("天").size(11).build()
        //上一个数据
        mLastBean?.let { lastBean ->
            val userPeriod = UserManager.getUser().period_week.toInt()  //用户月经周期时间

            // Compares the previous record's cycle with the user's set cycle, e.g. set 28 and
            // previous 31 gives "迟3天", previous 27 gives "早1天", equal gives the green "准时".
            if (lastBean.week_day != userPeriod) {
                if (lastBean.week_day > userPeriod) {
                    baseBind.hintDay.text = "迟${abs(lastBean.week_day - userPeriod)}天"
                    baseBind.hintDay.setBackgroundResource(R.drawable.bg_corners50_red_0)
                } else if (lastBean.week_day < userPeriod) {
                    baseBind.hintDay.text = "早${abs(lastBean.week_day - userPeriod)}天"
                    baseBind.hintDay.setBackgroundResource(R.drawable.bg_corners50_red_0)
                }
            } else {
                baseBind.hintDay.text = "准时"
                baseBind.hintDay.setBackgroundResource(R.drawable.bg_corners50_green_0)
                baseBind.hintDay.setTextColor(Color.parseColor("#71AA7A"))
            }

            baseBind.num3.text = SpanTextBuilder.from("${lastBean.week_day}").bold().append("天").size(11).build()  ///上一期的月经周期
            // Positive means the current cycle is longer, e.g. current 30 and previous 28 gives
            // diff1 = 2 and "比上期多 2 天"; abs keeps the shown number unsigned.
            val diff1: Int = mDataBean.week_day - lastBean.week_day
            var show: String = if (diff1 == 0) {
                "与上期一致"
            } else if (diff1 > 0) {
                "比上期多 ${abs(diff1)} 天"
            } else {
                "比上期少 ${abs(diff1)} 天"
            }
            baseBind.num1Info.text = show

            // Same comparison as above, applied to the period length instead of the cycle length.
            val diff2: Int = mDataBean.day - lastBean.day  //月经时间
            show = if (diff2 == 0) {
                "与上期一致"
            } else if (diff2 > 0) {
                "比上期多 ${abs(diff2)} 天"
            } else {
                "比上期少 ${abs(diff2)} 天"
            }
            baseBind.num2Info.text = show

        } ?: let {
            baseBind.hintDay.text = "准时"
            baseBind.hintDay.setBackgroundResource(R.drawable.bg_corners50_green_0)
            baseBind.hintDay.setTextColor(Color.parseColor("#71AA7A"))
            baseBind.hint2.visibility = View.INVISIBLE
            baseBind.arrow1.visibility = View.INVISIBLE
            baseBind.arrow2.visibility = View.INVISIBLE
            baseBind.num1Info.visibility = View.GONE
            baseBind.num2Info.visibility = View.GONE

            baseBind.num3.text = "暂无"
        }

        //经期小结数据
        initInfoList()
    }

    //经期小结数据
    private fun initInfoList() {
        // The list is used by position: entries 1 to 3 name flow, colour and pain values, and 4 to
        // 7 name sex, mood, habit and medicine options. Reordering the JSON changes every label
        // below.
        val dataList = JsonUtils.parseList(
            AssetUtils.readAsset(context, "symptoms_info.json", "utf-8"),
            SymptomsLocalBean::class.java
        )
        val userId = UserManager.getUser().getId()
        // The sets remove duplicates across days, so each name or value is listed once. The maps
        // count how many days each option value was recorded.
        val symptomString: MutableSet<String> = mutableSetOf()
        val yuejingNum = mutableMapOf<Int, Int>()
        val flowColorNum = mutableMapOf<Int, Int>()
        val painNum = mutableMapOf<Int, Int>()
        val sexList: MutableSet<String> = mutableSetOf()
        val moodList: MutableSet<String> = mutableSetOf()
        val habitList: MutableSet<String> = mutableSetOf()
        val medicinList: MutableSet<String> = mutableSetOf()
        val tiZhong: MutableSet<String> = mutableSetOf()
        val tiWen: MutableSet<String> = mutableSetOf()

        //查询数据
        val beginTime = parseDateToTimestamp(mDataBean.begin, false)
        // The list leaves the year out of an end in the begin's year: such an end takes the begin's year.
        val endTime = parseDateToTimestamp(mDataBean.end, true, LocalDate(beginTime).year)
        // A date that does not split into two or three parts gives 0, which skips the query; every
        // row then shows its "没有…记录" text.
        if (beginTime > 0 && endTime > 0) {
            // Both bounds are inclusive, and the values are passed as bound arguments rather than
            // built into the SQL.
            val dayList: List<MenstruationDayBean> = LitePal.where("userid = ? and ctime >= ? and ctime <= ?", userId, beginTime.toString(), endTime.toString())
                .find(MenstruationDayBean::class.java)

            dayList.forEach { dayBean ->
                //1、症状内容
                dayBean.symptom?.let { symptom ->
                    if (symptom.isNotEmpty()) {
                        // For example "A, B,,A" becomes {A, B}: parts are trimmed, blank parts are
                        // dropped and the set removes the repeat.
                        val arr = symptom.split(",")
                        arr.forEach { str ->
                            if (str.trim().length > 0) {
                                symptomString.add(str.trim())
                            }
                        }
                    }
                }

                //2、月经内容
                if (dayBean.flow > 0) {
                    // A value of 0 means nothing was recorded that day. Flows 2, 2, 3 over three
                    // days give {2=2, 3=1}.
                    val n = flowColorNum[dayBean.flow] ?: 0
                    flowColorNum[dayBean.flow] = n + 1
                }
                if (dayBean.yuejingColor > 0) {
                    val n = yuejingNum[dayBean.yuejingColor] ?: 0
                    yuejingNum[dayBean.yuejingColor] = n + 1
                }
                if (dayBean.menalgia > 0) {
                    val n = painNum[dayBean.menalgia] ?: 0
                    painNum[dayBean.menalgia] = n + 1
                }

                //3、性行为
                if (dayBean.love > 0) {
                    // A single option id per day, matched against the option ids converted to Int;
                    // ids with no matching option are ignored.
                    val bean = dataList[4].detail.firstOrNull { it.id.toInt() == dayBean.love }
                    bean?.let { sexList.add(bean.name) }
                }

                //4、心情
                if (dayBean.mood > 0) {
                    val bean = dataList[5].detail.firstOrNull { it.id.toInt() == dayBean.mood }
                    bean?.let { moodList.add(bean.name) }
                }

                //5、习惯
                if (dayBean.habit.length > 0) {
                    // Several ids per day, matched as strings without trimming, so " 3" would not
                    // match "3".
                    val arr = dayBean.habit.split(",")
                    arr.forEach { str ->
                        val bean = dataList[6].detail.firstOrNull { str == it.id }
                        bean?.let {
                            habitList.add(bean.name)
                        }
                    }
                }

                //6、服药
                if (dayBean.medicine.length > 0) {
                    val arr = dayBean.medicine.split(",")
                    arr.forEach { str ->
                        val bean = dataList[7].detail.firstOrNull { str == it.id }
                        bean?.let {
                            medicinList.add(bean.name)
                        }
                    }
                }

                //7、体重
                if (dayBean.tizhong.length > 0) {
                    // Stored as text with a unit added; identical readings on different days
                    // appear once.
                    tiZhong.add(dayBean.tizhong + "kg")
                }

                //8、体温
                if (dayBean.tiwen.length > 0) {
                    tiWen.add(dayBean.tiwen + "℃")
                }
            }
        }

        //返回内容
        val beanList: MutableList<StateBean> = mutableListOf()

        //1、症状内容
        val color2 = ContextCompat.getColor(context, R.color.color_ff638e)
        // Summary rows use the plain fallback text when nothing was recorded, otherwise a styled
        // count plus the joined names.
        val strUsedAll = if (symptomString.isEmpty()) {
            "没有身体症状记录"
        } else {
            SpanTextBuilder.from("共记录 ").append(symptomString.size.toString()).color(color2)
                .append(" 种身体症状，包含").append(symptomString.joinToString("、")).color(color2).build()
        }

        // The first argument is passed straight to setImageResource as a drawable id.
        beanList.add(StateBean(2131231792, "身体症状", strUsedAll))

        //2、月经状态
        var reduceNotice: SpanTextBuilder.Builder = SpanTextBuilder.from("").append("月经量：")
        if (flowColorNum.isEmpty()) {
            reduceNotice.append("没有月经量记录")
        } else {
            // mutableMapOf keeps insertion order, so values are listed in first-recorded order.
            // For example {2=2, 3=1} gives "2天" plus detail[1]'s name, then ", ", then "1天" plus
            // detail[2]'s name. A stored value larger than the option list throws
            // IndexOutOfBoundsException.
            val list = flowColorNum.entries.toList()
            list.forEachIndexed { index, it ->
                // 记录值为选项下标+1，减1后取对应选项名称
                val name = dataList[1].detail[it.key - 1].name ?: ""
                reduceNotice.append("${it.value}天").append(name).color(color2)
                // The comma goes only between entries, not after the last one.
                if (index < list.size - 1) {
                    reduceNotice.append(", ")
                }
            }
        }
        reduceNotice.append("\n月经颜色：")
        if (yuejingNum.isEmpty()) {
            reduceNotice.append("没有月经颜色记录")
        } else {
            // Same listing as for flow, using option list 2.
            val list = yuejingNum.entries.toList()
            list.forEachIndexed { index, it ->
                val name = dataList[2].detail[it.key - 1].name ?: ""
                reduceNotice.append("${it.value}天").append(name).color(color2)
                if (index < list.size - 1) {
                    reduceNotice.append(", ")
                }
            }
        }
        reduceNotice.append("\n痛经程度：")
        if (painNum.isEmpty()) {
            reduceNotice.append("没有痛经记录")
        } else {
            // Same listing again, using option list 3.
            val list = painNum.entries.toList()
            list.forEachIndexed { index, it ->
                val name = dataList[3].detail[it.key - 1].name ?: ""
                reduceNotice.append("${it.value}天").append(name).color(color2)
                if (index < list.size - 1) {
                    reduceNotice.append(", ")
                }
            }
        }

        beanList.add(StateBean(2131231778, "经期状态", reduceNotice.build()))

        //3、性行为
        val strSexAll = if (sexList.isEmpty()) {
            "没有性行为记录"
        } else {
            SpanTextBuilder.from("共记录 ").append(sexList.size.toString()).color(color2)
                .append(" 种性行为，包含").append(sexList.joinToString("、")).color(color2).build()
        }
        beanList.add(StateBean(2131231779, "性行为", strSexAll))

        //4、心情
        val strMoodAll = if (moodList.isEmpty()) {
            "没有心情记录"
        } else {
            SpanTextBuilder.from("共记录 ").append(moodList.size.toString()).color(color2)
                .append(" 种心情，包含").append(moodList.joinToString("、")).color(color2).build()
        }
        beanList.add(StateBean(2131231780, "心情", strMoodAll))

        //5、习惯
        val strHabitAll = if (habitList.isEmpty()) {
            "没有习惯记录"
        } else {
            SpanTextBuilder.from("共记录 ").append(habitList.size.toString()).color(color2)
                .append(" 种习惯，包含").append(habitList.joinToString("、")).color(color2).build()
        }
        beanList.add(StateBean(2131231781, "习惯", strHabitAll))

        //6、服药
        val strMedicinList = if (medicinList.isEmpty()) {
            "没有服药记录"
        } else {
            SpanTextBuilder.from("共记录 ").append(medicinList.size.toString()).color(color2)
                .append(" 种服药，包含").append(medicinList.joinToString("、")).color(color2).build()
        }
        beanList.add(StateBean(2131231782, "服药", strMedicinList))

        //7、体温
        val strTiwen = if (tiWen.isEmpty()) {
            "没有体温记录"
        } else {
            // Counts distinct temperature readings, not days.
            SpanTextBuilder.from("共记录 ").append(tiWen.size.toString()).color(color2)
                .append(" 种体温，包含").append(tiWen.joinToString("、")).color(color2).build()
        }
        beanList.add(StateBean(2131231783, "体温", strTiwen))

        //8、体重
        val strTizhong = if (tiZhong.isEmpty()) {
            "没有体重记录"
        } else {
            SpanTextBuilder.from("共记录 ").append(tiZhong.size.toString()).color(color2)
                .append(" 种体重，包含").append(tiZhong.joinToString("、")).color(color2).build()
        }
        beanList.add(StateBean(2131231784, "体重", strTizhong))

        // Replaces any rows the adapter held before.
        stateAdapter.setList(beanList)
    }

    /**
     * 转换为时间戳
     */
    fun parseDateToTimestamp(dateStr: String, endTime: Boolean, defaultYear: Int = LocalDate().year): Long {
        // 1. 标准化字符串：移除 "年月日"，统一替换为 "-"
        val normalizedDate = dateStr
            .replace("年", "-")
            .replace("月", "-")
            .replace("日", "")

        // 2. 分割日期部分
        val datePart = normalizedDate.split("-")

        // The string is first normalised, so "year年month月day日" becomes "year-month-day" and splits
        // into three parts. "month月day日" splits into two parts and takes defaultYear.
        var year = ""
        var month = ""
        var day = ""
        // The parts are not checked as numbers here; the format string below is handed to
        // DateUtils.parse.
        if (datePart.size == 3) {
            year = datePart[0]
            month = datePart[1]
            day = datePart[2]
        } else if (datePart.size == 2) {
            //当前的年 (or the year the caller gives)
            year = defaultYear.toString()
            month = datePart[0]
            day = datePart[1]
        } else {
            // Any other part count returns 0, which initInfoList treats as "no valid range".
            return 0
        }

        // 4. 拼接出标准格式: "yyyy-MM-dd HH:mm:ss"
        val standardDateString = "$year-$month-$day ${if (endTime) "23:59:59" else "00:00:00"}"

        // 5. 解析并获取时间戳
        return DateUtils.parse(standardDateString, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * state适配器
     */
    class StateAdapter : BaseQuickAdapter<StateBean, BaseViewHolder>(R.layout.state_adapter) {
        /**
         * Binds one summary row: the icon id, the category title and the styled or plain
         * description.
         */
        override fun convert(holder: BaseViewHolder, stateBean: StateBean) {
            holder.setImageResource(R.id.img, stateBean.img)
            holder.setText(R.id.title, stateBean.title)
            holder.setText(R.id.info, stateBean.info)
        }
    }

    /**
     * info is a CharSequence so that both plain fallback strings and span-styled text can be
     * shown.
     */
    data class StateBean(val img: Int, val title: String, val info: CharSequence)  //title 类型  info 具体描述
}
