/*
 * Shows a detail screen for the user's current cycle day. updateHintDay looks up the user's
 * MenstruationBean rows through LitePal for today's midnight timestamp and picks one of four phase
 * codes: menstrual, follicular, ovulation day or luteal. It fills the headline and countdown
 * texts, then passes the code to updateType. updateType fills the symptom grid adapter and the
 * advice paragraphs for that phase. setParagraphSpacing and matcherSearchText build
 * SpannableStrings that widen the gaps between paragraphs with image spans and colour keyword
 * matches. Everything is computed once, from initView.
 */
package com.ixronia.mm_dym.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DateUtils
import app.util.LogUtil
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import user.UserManager
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.databinding.ActivityJinqiDayBinding
import com.ixronia.mm_dym.ui.fragment.Homefragment
import org.joda.time.LocalDate
import org.litepal.LitePal
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Screen built on BaseBindingActivity with the ActivityJinqiDayBinding layout; all view access
 * goes through baseBind.
 */
class JinqiDayActivity : BaseBindingActivity<ActivityJinqiDayBinding>() {

    /**
     * Created on first access in initView and shared with updateType, which replaces its whole
     * list for the chosen phase.
     */
    private val symAdapter by lazy { Homefragment.SymAdapter() }

    /**
     * Inflates a new binding from layoutInflater on every call.
     */
    override fun getViewBinding(): ActivityJinqiDayBinding {
        return ActivityJinqiDayBinding.inflate(layoutInflater)
    }

    /**
     * Wires the header, back button and symptom grid before calling updateHintDay, so recView
     * already has its adapter when updateType calls setList.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        // The inherited title bar is hidden; layTop serves as the header instead.
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener { onBackPressed() }
        // The scroll offset is compared with 60dp converted to pixels (180px at density 3). Past
        // that point the header turns opaque white; otherwise colour int 0, which is fully
        // transparent, lets the content show through.
        baseBind.scrollView.setOnScrollListener {
            if (it > ScreenUtils.dp2px(context, 60f)) {
                baseBind.layTop.setBackgroundColor(Color.WHITE)
            } else baseBind.layTop.setBackgroundColor(0)
        }
        // Five symptom cells per row; every phase supplies two or four entries, so one row holds
        // them.
        baseBind.recView.layoutManager = GridLayoutManager(context, 5)
        baseBind.recView.adapter = symAdapter
        // Opens ExplainBannerActivity with the int extra "type" set to 1.
        baseBind.imgJisu.setOnClickListener {
            startActivity(Intent(context, ExplainBannerActivity::class.java).putExtra("type", 1))
        }
        updateHintDay()
    }

    /**
     * Works out today's phase. If a record's [begin, end) range contains today's midnight, the
     * menstrual phase is shown with its day number and the days left. Otherwise it takes the
     * newest record that began before today and predicts the next start as begin plus period_week
     * days. It places a boundary 14 days before that start and picks follicular, ovulation day or
     * luteal around it. Any exception is caught and logged, leaving the layout's own texts in
     * place.
     */
    @SuppressLint("SetTextI18n")
    private fun updateHintDay() {
        try {
            // Builds a "year:month:day 00:00:00" string for today's midnight. The month gets +1
            // because Calendar.MONTH is zero-based, so index 2 is written as 3.
            val c = Calendar.getInstance()
            val sb = StringBuilder().append(
                c[Calendar.YEAR].toString()
            ).append(":").append(c.get(Calendar.MONTH) + 1).append(":")
                .append(c[Calendar.DAY_OF_MONTH]).append(" 00:00:00")
            val str = sb.toString()
            // nowTime is used as epoch milliseconds in every subtraction below.
            val nowTime = DateUtils.parse(str)
            // Both bounds are passed as millisecond strings. findFirst returns null when no row
            // matches, and "begin desc" makes it pick the newest matching period.
            var menstrualBean = LitePal.where(
                "userid = ? and begin <=? and end >?", UserManager.getUser().id,
                nowTime.toString(), nowTime.toString()
            )
                .order("begin desc").findFirst(MenstruationBean::class.java)
            var selectType = 0
            if (menstrualBean != null) {
                // Integer division by 86,400,000 ms gives whole days, and +1 makes the first day
                // 1: a begin two days before midnight gives day 3. haiSting counts whole days to
                // end without +1, so an end three days ahead gives 3.
                val jinqi = (nowTime - menstrualBean.begin) / (1000 * 60 * 60 * 24) + 1
                val haiSting = (menstrualBean.end - nowTime) / (1000 * 60 * 60 * 24)
                baseBind.title.text = "月经期"
                baseBind.titleText.text = "月经期 · 第${jinqi}天"
                baseBind.titleImg.setImageResource(R.drawable.icon_jinqi9)
                baseBind.info1.text =
                    "距离月经结束（${DateUtils.format(menstrualBean.end, "MM月dd日")}）还有${haiSting}天"
                selectType = 0
            } else {
                // No period covers today, so the newest period that started before today anchors
                // the prediction.
                menstrualBean = LitePal.where(
                    "userid = ? and begin<?",
                    UserManager.getUser().id,
                    nowTime.toString()
                ).order(
                    "begin desc"
                ).findFirst<MenstruationBean>(MenstruationBean::class.java)
                // With no earlier record at all the method stops before updateType, so no phase
                // content or symptoms are set.
                if (menstrualBean == null) return
                // Midnight of the record's end day, obtained by formatting through Joda LocalDate
                // to drop the time of day. It is used only as the starting point of the follicular
                // day count.
                val ovulatTimeText = LocalDate(menstrualBean.end).toString("yyyy:MM:dd")
                val ovulatTime = DateUtils.parse("$ovulatTimeText 00:00:00")

                // calendarJinqi becomes begin plus period_week days, which is the predicted next
                // period start.
                val calendarJinqi = Calendar.getInstance()
                calendarJinqi.timeInMillis = menstrualBean.begin
                // Whole days elapsed since the last period began.
                val differ = (nowTime - menstrualBean.begin) / (1000 * 60 * 60 * 24)
                val period_week = UserManager.getUser().period_week
                calendarJinqi.add(Calendar.DAY_OF_MONTH, period_week.toInt())
                val now = Calendar.getInstance()
                var beginTime: Long = 0
                //经期之前的一段距离---排卵期
                var ovulatEndTime: Long = 0
                // Still inside the cycle: the boundary is the predicted start minus 14 days. With
                // period_week 28 and differ 10, beginTime is begin+28d, ovulatEndTime is begin+14d
                // and the countdown reads 18.
                if (differ < period_week.toInt()) {
                    now.timeInMillis = calendarJinqi.timeInMillis
                    beginTime = calendarJinqi.timeInMillis

                    now.add(Calendar.DAY_OF_MONTH, -14)
                    ovulatEndTime = now.timeInMillis
                } else {
                    // Cycle length already exceeded: the next start is taken as today, so the
                    // countdown is 0. The boundary lands 14 days back, which sends the code into
                    // the luteal branch.
                    now.timeInMillis = nowTime
                    now.add(Calendar.DAY_OF_MONTH, -14)
                    ovulatEndTime = now.timeInMillis
                    beginTime = nowTime
                }
                // Whole days from today's midnight to the predicted start.
                val haihe = ((beginTime - nowTime) / (1000 * 60 * 60 * 24))
                baseBind.info1.text =
                    "距离大姨妈开始（${DateUtils.format(beginTime, "MM月dd日")}）还有${haihe}天"

                // These are exact millisecond comparisons. The ovulation-day branch matches only
                // when the boundary, which carries begin's time of day, equals today's midnight
                // exactly.
                if (nowTime < ovulatEndTime) {
                    // Counts from the midnight of the last period's end day, so the day after it
                    // reads 1.
                    val jinqi = (nowTime - ovulatTime) / (1000 * 60 * 60 * 24)
                    baseBind.title.text = "卵泡期/排卵期"
                    baseBind.titleText.text = "卵泡期 · 第${jinqi}天"
                    selectType = 1
                } else if (nowTime == ovulatEndTime) {
                    baseBind.title.text = "排卵日"
                    baseBind.titleText.text = "排卵日"
                    selectType = 2
                } else if (nowTime > ovulatEndTime) {
                    // Counts whole days past the boundary: a boundary three days back reads 3.
                    val jinqi = (nowTime - ovulatEndTime) / (1000 * 60 * 60 * 24)
                    baseBind.title.text = "黄体期"
                    baseBind.titleText.text = "黄体期 · 第${jinqi}天"
                    selectType = 3
                }

            }
            // Reached from both branches; the early return above is the only path that skips it.
            updateType(selectType)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.log("测试", e.message)
        }

    }

    /**
     * Codes 0 to 3 select the phase content, and any other value changes nothing. Only codes 1 and
     * 2 reveal layMore and fill info8. Code 0 leaves titleImg, mainImg and info2 as they were,
     * relying on updateHintDay for titleImg.
     */
    private fun updateType(selecType:Int){
        // Highlight colour passed to every SpanTextBuilder chain below.
        val colorPink = Color.parseColor("#FE5173")
        // Each SymBean gets a label, an icon name string and 0; setList then hands the complete
        // list to the adapter.
        val listSym = mutableListOf<Homefragment.SymBean>()
        //0 月经期，1：卵泡期/排卵期，2：排卵日，3：黄体期
        when (selecType) {
            0 -> {
                listSym.add(Homefragment.SymBean("腹痛", "icon_symptoms1", 0))
                listSym.add(Homefragment.SymBean("头痛", "icon_symptoms13", 0))
                listSym.add(Homefragment.SymBean("失眠", "icon_symptoms16", 0))
                listSym.add(Homefragment.SymBean("腹泻", "icon_symptoms7", 0))
                symAdapter.setList(listSym)
                baseBind.info3.apply {
                    text = SpanTextBuilder.from("可能有")
                        .append("下腹及腰骶部沉重下坠").color(colorPink)
                        .append("的感觉，个别可能有")
                        .append("头痛、失眠、精神抑郁、易于激动、肠胃功能 紊乱（如恶心、呕吐、便秘或腹泻）").color(colorPink)
                        .append("等现象。").build()
                }
                baseBind.info4.apply {
                    text = SpanTextBuilder.from("忌").append("生冷食物、酸辣刺激").color(colorPink)
                        .append("食品，宜食温热，月经期食生冷，一则有碍消化，二则易伤人体阳气，导致内寒产生，寒性凝滞，可使经血运行不畅，造成经血过少，甚至痛经，月经期饮食应以")
                        .append("温热、清淡").color(colorPink)
                        .append("和易于消化吸收食物为宜。").build()
                }
                baseBind.info5.apply {
                    text = SpanTextBuilder.from("来月经时应").append("避免剧烈运动").color(colorPink)
                        .append("，可进行")
                        .append("散步、慢跑、太极拳、骑自行车、瑜伽").color(colorPink)
                        .append("等运动，科学进行运动能促进血液循环、促进经血排出、缓解身体不适。").build()
                }
                baseBind.info6.apply {
                    text = SpanTextBuilder.from("在月经期，由于女性身体处于特殊的生理状态，子宫内膜脱落、宫颈口张开，此时进行性行为会")
                        .append("增加感染妇科疾病的风险").color(colorPink)
                        .append("，如盆腔炎、子宫内膜炎等，因此不建议哦~").build()
                }
                // The text has one line break, so one gap is inserted, 16 units above and 0 below.
                // The phrase passed as keyword occurs in the text and is coloured with
                // colorPrimary.
                setParagraphSpacing(
                    context,
                    baseBind.info7,
                    "月经期是月经周期开始的几天，与增生期的早期有所重叠。如果排卵后没有发生受精、着床，则黄体萎缩退化，导致血中雌、孕激素水平突然降低，因而内膜靠腔面三分之二的功能层组织出现缺血、变性、坏死，最后剥落，血管破裂、出血。月经周期中，除了上述变化外，阴道黏膜、乳房受月经周期中雌、孕激素的影响也会发生相应的周期性变化。\n有些女性可能会出现痛经情况，也称生理痛，主要由经血排出不畅引发，痛经又分原发性和继发性两种，痛经大多于月经的第1～2天出现，少数则在3～4天时疼痛最剧烈，表现为下腹部的一阵阵绞痛，如果阵痛厉害，可以在医生指导下适当吃一些常见的止痛药。",
                    16,
                    0,
                    "在医生指导下"
                )
                baseBind.info9.apply {
                    text = SpanTextBuilder.from("当前处于").append("月经期").color(colorPink)
                        .append("，雌激素和黄体酮处于低谷，雌激素保持稳定。").build()
                }
            }
            1 -> {
                listSym.add(Homefragment.SymBean("乳房胀痛", "icon_symptoms9", 0))
                listSym.add(Homefragment.SymBean("体温", "icon_symptoms_tiwen", 0))
                symAdapter.setList(listSym)
                baseBind.titleImg.setImageResource(R.drawable.icon_jinqi10)
                baseBind.mainImg.setImageResource(R.drawable.icon_jinqi_days1)
                baseBind.info2.text =
                    "排卵日的前5天和后4天，连同在排卵日在内共10天，处于易孕期，非常容易怀上宝宝。"
                baseBind.info3.apply {
                    text = SpanTextBuilder.from("症状可能因人而异，有些女性会出现")
                        .append("情绪波动、乳房胀痛").color(colorPink)
                        .append("等症状。由于雌激素的作用，女性的")
                        .append("体温会略微升高").color(colorPink)
                        .append("，但这个变化一般不会超过0.5℃。").build()
                }
                baseBind.info4.apply {
                    text = SpanTextBuilder.from("尽量避免")
                        .append("高脂肪、高糖、高盐").color(colorPink)
                        .append("等不健康的食物，多摄入富含")
                        .append("蛋白质、维生素和矿物质").color(colorPink)
                        .append("的食物。").build()
                }
                baseBind.info5.apply {
                    text = SpanTextBuilder.from("可以进行适当的锻炼，如")
                        .append("散步、瑜伽、游泳").color(colorPink).append("等，有助于促进身体的循环和新陈代谢，提高卵泡的质量。").build()
                }
                baseBind.info6.apply {
                    text = SpanTextBuilder.from("卵泡期是进行性生活的最佳时期之一，因为此时卵子的质量和受孕能力最高。如果想要怀孕，可以在卵泡期")
                        .append("适时地进行性生活").color(colorPink)
                        .append("，增加怀孕的机会。").build()
                }
                // In this branch info7 gets plain text without paragraph spacing, and the second
                // heading block is shown.
                baseBind.titleText1.text = "卵泡期是什么？"
                baseBind.info7.text =
                    "卵泡期由上次月经停止日开始至卵巢排卵日止，历时10～12天。在这一期中，此期卵泡的粒膜细胞在FSH和LH的作用下产生雌激素，在雌激素的作用下，子宫内膜迅速增殖，血管增生，腺体增宽加长，但不分泌。"
                baseBind.layMore.visibility = View.VISIBLE
                baseBind.titleText2.text = "排卵期是什么？"
                baseBind.info8.text =
                    "排卵期一般是指排卵日的前5天和后4天，连同排卵日在内一共10天。如果月经周期比较准，女性的排卵日期一般在下次月经来潮前的14天左右。需注意，排卵期内性生活容易妊娠。此时血液中宫颈黏液、激素水平、二维超声检查都可以帮助判断排卵。"
                baseBind.info9.apply {
                    text = SpanTextBuilder.from("当前处于").append("卵泡期").color(colorPink).append("，雌激素持续升高，卵泡逐步发育，黄体酮维持低位。").build()
                }
            }
            2 -> {
                listSym.add(Homefragment.SymBean("出血", "icon_flow1", 0))
                listSym.add(Homefragment.SymBean("腹痛", "icon_symptoms1", 0))
                symAdapter.setList(listSym)
                baseBind.titleImg.setImageResource(R.drawable.ic_paluan)
                baseBind.mainImg.setImageResource(R.drawable.ic_paluan_zhong)
                baseBind.info2.text =
                    "排卵日的前5天和后4天，连同在排卵日在内共10天，处于易孕期，非常容易怀上宝宝。"
                baseBind.info3.apply {
                    text = SpanTextBuilder.from("可能会出现").append("轻微的出血症状").color(colorPink)
                        .append("，出血量少肉眼不能观察，但有的人会出现明显的出血症状，严重程度不能一概而论。").build()
                }
                baseBind.info4.apply {
                    text = SpanTextBuilder.from("适当吃富含植物雌激素、蛋白质、维生素、矿物质、叶酸等营养物质的食物比较好，如")
                        .append("谷类、豆制品、肉类、蛋类、水果蔬菜").color(colorPink).append("等。").build()
                }

                baseBind.info5.apply {
                    text = SpanTextBuilder.from("可以进行适当的锻炼，如")
                        .append("散步、瑜伽、游泳").color(colorPink).append("等，有助于促进身体的循环和新陈代谢，提高卵泡的质量。").build()
                }
                baseBind.info6.apply {
                    text =
                        SpanTextBuilder.from("可").append("适当安排同房").color(colorPink)
                            .append("，有助于增加受孕几率，但对于没有生育需求的女性，在排卵期时同房，一定要采取避孕措施。")
                            .build()
                }
                baseBind.titleText1.text = "排卵日是什么？"
                baseBind.info7.text =
                    "排卵日，也就是卵子排出的的那天。月经正常的情况下，女性排卵期是从下次月经第一天开始算，倒数14天为排卵日，排卵日的前5天和后4天加一起称为排卵期。排卵期容易受精，容易怀孕的时刻是排卵前的一天到排卵日这天。"
                baseBind.layMore.visibility = View.VISIBLE
                baseBind.titleText2.text = "怎样进行排卵？"
                baseBind.info8.text =
                    "主要是排出次级卵母细胞即卵细胞，这个次级卵母细胞进入输卵管后，在输卵管中进行第二次减数分裂。这次分裂要在受精之后，在精子核进入次级卵母细胞之后进行。分裂的结果，产生一个有效的大细胞，即卵细胞，以及一个不能受精的极体。"

                // Shows the same hormone summary as phase 1.
                baseBind.info9.apply {
                    text = SpanTextBuilder.from("当前处于").append("卵泡期").color(colorPink)
                        .append("，雌激素持续升高，卵泡逐步发育，黄体酮维持低位。").build()
                }


            }
            3 -> {
                listSym.add(Homefragment.SymBean("眩晕", "icon_symptoms14", 0))
                listSym.add(Homefragment.SymBean("呕吐", "icon_symptoms15", 0))
                listSym.add(Homefragment.SymBean("粉刺痘痘", "icon_symptoms17", 0))
                listSym.add(Homefragment.SymBean("皮肤干燥", "icon_symptoms18", 0))
                symAdapter.setList(listSym)
                baseBind.titleImg.setImageResource(R.drawable.icon_jinqi_day10)
                baseBind.mainImg.setImageResource(R.drawable.icon_jinqi_days2)
                baseBind.info2.text =
                    "月经期的前一周和后一周一般为女性生理安全期，在此期间同房受孕几率较低，但仍需做好避孕措施。"
                baseBind.info3.apply {
                    text =
                        SpanTextBuilder.from("没有明显症状，少数女性有明显的经前综合症。部分女性可能出现")
                            .append("恶心、反胃、嗜睡、乏力、腹痛、胸痛、情绪烦躁").color(colorPink)
                            .append("等症状，有些女性的皮肤也开始发生变化，比如")
                            .append("皮肤粗糙，痘痘爆发").color(colorPink).append("。").build()
                }

                baseBind.info4.apply {
                    text = SpanTextBuilder.from("注意合理膳食，多吃")
                        .append("清淡易消化").color(colorPink).append("的食物，比如")
                        .append("小米粥、南瓜粥").color(colorPink).append("等，避免吃")
                        .append("辛辣、寒凉、油腻").color(colorPink).append("的食物，以免加重胃肠负担。").build()
                }

                baseBind.info5.apply {
                    text = SpanTextBuilder.from("可以适当进行一些运动，以缓解身体的疲劳感，如")
                        .append("散步、瑜伽、游泳").color(colorPink)
                        .append("等运动方式，可以缓解身体不适，注意休息。").build()
                }

                baseBind.info6.apply {
                    text = SpanTextBuilder.from("建议在状态良好时同房但需")
                        .append("控制同房强度").color(colorPink)
                        .append("，如果同房过于激烈，力度较大，容易刺激子宫，进而刺激黄体，可能会出现黄体破裂出血。保持愉悦的心情。同房后")
                        .append("注意卫生和休息，注意保暖，").color(colorPink).append("避免出现不良症状。如果没有生育需求，仍需要进行避孕。").build()
                }
                baseBind.titleText1.apply {
                    text = "黄体期是什么？"
                }
                // The keyword is empty, so setParagraphSpacing adds only the gap after the single
                // line break and colours nothing.
                setParagraphSpacing(
                    context,
                    baseBind.info7,
                    "黄体期是成熟卵子排出到月经来潮的前一天。\n因卵巢受黄体的刺激分泌黄体素，黄体素会维持增厚的子宫内膜，让子宫内膜处于比较肥沃的状态，有利于受精卵更好地着床。从成熟卵子排出开始到月经来潮前一天结束，大概会持续14天，在黄体期如果有受精卵成功到子宫内着床，就会有新的生命在子宫内逐渐发育、长大；如果没有受精卵着床，子宫内膜便会破溃脱落，随之黄体期结束，出现月经来潮，开始进入新的月经周期。",
                    16,
                    0,
                    ""
                )

                baseBind.info9.apply {
                    text = SpanTextBuilder.from("当前处于").append("黄体期").color(colorPink)
                        .append("，黄体酮达到高峰值，雌激素出现二次小高峰。").build()
                }

            }
        }
    }
    /**
     * Splits keyword on commas and compiles each piece as a regular expression, so regex
     * metacharacters act as such. Every match of each piece gets its own colorPrimary span;
     * overlapping matches from different pieces each receive a span. Blank text or a blank keyword
     * returns the text unstyled.
     */
    fun matcherSearchText(text: String, keyword: String, context: Context): SpannableString {
        if (text.isBlank() || keyword.isBlank()) return SpannableString(text)
        val builder = SpannableString(text)
        val keywords = keyword.split(",")
        // Reassigned for each piece; only the current matcher is used.
        var pattern: Pattern? = null
        for (key in keywords) {
            pattern = Pattern.compile(key)
            val matcher = pattern.matcher(builder)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }
    /**
     * Text without a line break goes straight to matcherSearchText. Otherwise each "\n" becomes
     * "\n\r", and a 1-pixel-wide drawable span on each "\r" sets the extra paragraph gap through
     * its height. The height is (lineHeight − bot·density)/1.2 + (topSpace − bot)·density:
     * lineHeight 48px, density 3, topSpace 16 and bot 0 give 40 + 48 = 88px. Keyword colouring
     * then runs on the same spannable, so the gap spans are kept.
     */
    fun setParagraphSpacing(
        context: Context, tv: TextView, content: String, topSpace: Int,
        bot: Int, keyword: String
    ) {
        if (!content.contains("\n")) {
            tv.text = matcherSearchText(content, keyword, context)
            return
        }
        // The added "\r" gives each new paragraph a leading character to carry the image span. All
        // indices come from changeString because each insertion shifts later positions by one.
        val changeString = content.replace("\n", "\n\r")
        // The first index is recorded before the loop and is never −1, because content is known to
        // contain "\n". Each later search starts 2 past the previous pair.
        var st = changeString.indexOf("\n\r", 0)
        val list: MutableList<Int> = ArrayList()
        list.add(st)
        while (st != -1) {
            st = changeString.indexOf("\n\r", st + 2)
            if (st != -1) list.add(st)
        }
        val tv1: Float = tv.lineHeight.toFloat()
        val builder = SpannableString(changeString)
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_gray)
        val f = context.resources.displayMetrics.density
        val dtv: Double = (tv1 - bot * f) / 1.2
        val sum = topSpace - bot
        // The drawable is asserted non-null. The single instance with these bounds is shared by
        // every ImageSpan created below.
        drawable!!.setBounds(0, 0, 1, (dtv + sum * f).toInt())
        // an image span on each "\r" after a line break adds the paragraph gap
        for (i in list.indices) {
            // +1 skips the "\n" so the span covers the "\r".
            st = list[i] + 1
            builder.setSpan(ImageSpan(drawable), st, st + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A blank keyword leaves only the spacing spans.
        if (keyword.isBlank()) {
            tv.text = builder
            return
        }
        // The same matching as matcherSearchText, applied to the spaced builder so that indices
        // match the inserted "\r" characters.
        val keywords = keyword.split(",")
        var pattern: Pattern? = null
        for (key in keywords) {
            pattern = Pattern.compile(key)
            val matcher = pattern.matcher(builder)
            while (matcher.find()) {
                val start = matcher.start()
                val EnD = matcher.end()
                builder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    ), start, EnD, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        tv.text = builder
    }
}
