/*
 * Drives the period calendar screen: it fills a month calendar from stored periods plus cycles
 * projected from the user's period length and cycle length, shows the checked day's recorded items
 * as chips, and lets the user start, end or cancel a period on that day. A calendar page change
 * resets selCalendar and calls loadMenstruations, whose per-day DataBean list goes through
 * DayStateApplier and then CalendarDataSubscriber. Selecting a day runs symptomItemsOf and then
 * showDay, which sets the start and end buttons and requests diary and hygiene data. Each period
 * edit made here writes a MenstruationBean with LitePal, passes it to
 * NavigationHelper.syncMenstruation and reloads the calendar. startPeriodToday, endPeriod and the
 * start button also call updateUserPeriod and refresh the widgets. EventBus messages trigger the
 * same reloads from other screens.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import app.widget.CycleWidgetHelper
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.CalendarBean.DataBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.common.bean.HygieneHisMsg
import com.ixronia.mm_dym.common.bean.JinqiModeMsg
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.FragmentHomeChild1Binding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.activity.JinqiModeActivity
import com.ixronia.mm_dym.ui.activity.MarkExplainActivity
import com.ixronia.mm_dym.ui.activity.NoticeActivity
import com.ixronia.mm_dym.ui.fragment.Homefragment.SymBean
import com.ixronia.mm_dym.ui.service.SynService
import app.dialog.DayHintDialog
import app.dialog.NormalHintDialog
import app.dialog.YearMonthDialog
import manager.DialogHelper
import data.StaticData
import user.UserManager
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.Days
import org.joda.time.LocalDate
import org.litepal.LitePal
import app.diary.year.CalendarDayRenderer
import permission.PermissionManager
import app.util.AssetUtils
import app.util.DateUtils
import app.util.JsonUtils
import app.util.LogUtil
import app.util.MultiClickListener
import app.util.NetworkUtils
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import io.reactivex.Observable
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Calendar

/**
 * Besides the lifecycle hooks, the fragment is its own click listener for the header and hint
 * views, dispatched in onClick by comparing the view against binding fields.
 */
class HomeChildFragment1() : BaseBindingFragment<FragmentHomeChild1Binding>(), View.OnClickListener {
    /**
     * Cleared by showDay before it refills the chip list and set again afterwards;
     * onActivityResult also sets it when the record screen returns.
     */
    var pendingReload = false
    val symAdapter by lazy { Homefragment.SymAdapter() }
    /**
     * Month currently paged to. The calendar listener moves it to day 1 of the new pivot month, so
     * its day field is not the checked day.
     */
    var selCalendar: Calendar = Calendar.getInstance()
    var selDay = -1
    /**
     * Starts true. onResume and onHiddenChanged refresh the calendar only while this is false.
     */
    var isPaused = true

    /**
     * Lazy because it reads binding, so it must not be touched before the view is inflated;
     * initView installs it on the calendar, and getCheckedData searches its dataList.
     */
    val calendarPainter by lazy {
        CalendarDayRenderer(context, binding!!.calendarView) }

    var homeFragment : Homefragment? =null
    /**
     * Day record behind the checked date: symptomItemsOf sets it to the stored row, while
     * showEmptyDay replaces it with an unsaved bean for that day. The start and end handlers read
     * its ctime with !!, so a day must have been shown first.
     */
    var selectedDay: MenstruationDayBean? = null
    var diaryData: DiaryListBean.DataBean? = null
    /**
     * False while showDay reconfigures the start/end buttons and true once it has finished; both
     * buttons ignore clicks while it is false, including before any day has been shown.
     */
    private var dataReady = false
    var onDone: (() -> Unit)? = null
    /**
     * Set by updateDiary when a diary change hits a date on the current page; onResume consumes it
     * and refetches the month's diary marks.
     */
    var needReload = false

    /**
     * Keeps the parent Homefragment for refreshSymptoms and the onDone callback; the no-argument
     * constructor leaves both null.
     */
    constructor(homefragment: Homefragment, onDone: (() -> Unit)?) : this() {
        this.homeFragment = homefragment
        this.onDone = onDone
    }

    //以今天为开始日新增经期
    fun startPeriodToday() {
        // Creates a period that starts today and lasts period_num days. For example, with
        // period_num 5 and today the 10th, begin is the 10th at 00:00 and end is the 14th at
        // 23:59:59.
        val startDay = Calendar.getInstance()
        val bean = MenstruationBean()
        bean.userid = UserManager.getUser().id.toInt()
        // LocalDate().toDate() is today's local midnight, so begin is the start of the day rather
        // than the current time.
        startDay.setTimeInMillis(LocalDate().toDate().time)
        bean.month = DateUtils.format(startDay.getTimeInMillis(), "yyyy-MM")
        bean.begin = startDay.getTimeInMillis()
        val tian = UserManager.getUser().period_num
        startDay.add(Calendar.DAY_OF_MONTH, tian.toInt() - 1)
        bean.end = DateUtils.parse(
            DateUtils.format(startDay.getTimeInMillis(), "yyyy年MM月dd日") + " 23:59:59",
            "yyyy年MM月dd日 HH:mm:ss"
        )
        // Saved before the reload so that the LitePal query in loadMenstruations sees the new row.
        bean.saveThrows()

        NavigationHelper.syncMenstruation(requireActivity() as AppCompatActivity, mutableListOf(bean))
        loadMenstruationsFor(selCalendar,true)

        // Recomputes last_time from the newest stored begin and pushes the period settings to the
        // server.
        updateUserPeriod()
        CycleWidgetHelper.updateAllWidgets(1)
    }

    private fun showEmptyDay(dayTime: Long) {
        // Replaces selectedDay with an unsaved record for dayTime, owned by the current user, so
        // the start/end handlers and the record screen still have a day to work on when nothing is
        // stored.
        selectedDay = null
        selectedDay = MenstruationDayBean().apply {
            ctime = dayTime
        }
        selectedDay?.userid = UserManager.getUser().id.toInt()
        binding!!.homeEdit.visibility = View.GONE
        binding!!.linExtra.visibility = View.GONE
        binding!!.linEmpty.visibility = View.VISIBLE
        binding!!.homeAdd1.visibility = View.VISIBLE
        binding!!.emptyText.text = "亲爱的，今天还没有记录哟~"
    }

    //以今天为结束日结束当前经期
    fun endPeriodToday() {
        // Ends the period that contains today's midnight at tonight's 23:59:59, or does nothing
        // when no stored period covers today. For example, a period from the 1st to the 7th with
        // today the 4th becomes the 1st to the 4th.
        val startDay = Calendar.getInstance()
        startDay.setTimeInMillis(LocalDate().toDate().time)
        val endLong: Long =
            DateUtils.parse(
                DateUtils.format(startDay.getTimeInMillis(), "yyyy年MM月dd日") + " 23:59:59",
                "yyyy年MM月dd日 HH:mm:ss"
            )
        val menstruations: MenstruationBean? = LitePal.where(
            "userid = ? and begin <=? and end >?",
            UserManager.getUser().id, startDay.getTimeInMillis().toString(),
            startDay.getTimeInMillis().toString()
        ).findFirst(MenstruationBean::class.java)
        if (menstruations == null) return
        // Day records after tonight and before the old end lose their flow, pain and colour
        // values; saveDayRecord then deletes any that are left empty or saves the rest.
        val featureLong: List<MenstruationDayBean> = LitePal.where(
            "userid = ? and ctime >? and ctime<?",
            UserManager.getUser().id, endLong.toString(), menstruations.end.toString()
        ).find(MenstruationDayBean::class.java)
        for (bean in featureLong) {
            bean.flow = 0
            bean.menalgia = 0
            bean.yuejingColor = 0
            saveDayRecord(bean)
        }
        // The end is changed only after the trailing days are cleaned, and both the days and the
        // period are synced.
        menstruations.end = endLong
        menstruations.saveThrows()
        NavigationHelper.syncMenstruation(activity as AppCompatActivity, mutableListOf(menstruations))
        loadMenstruationsFor(selCalendar,true)
    }

    /**
     * Matches the first checked date of the current pager against the painter's dataList. Returns
     * null when nothing is checked or when that date is not in dataList, for example before the
     * month's data has loaded.
     */
    fun getCheckedData(): DataBean? {
        val checkDateList: List<LocalDate> = binding!!.calendarView.currPagerCheckDateList
        if (!checkDateList.isEmpty()) {
            for (bean in calendarPainter.dataList) {
                if (binding!!.calendarView.currPagerCheckDateList[0] == bean.localDate) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Builds the chips for one day from its stored MenstruationDayBean, using symptoms_info.json
     * as a catalogue grouped by position: 0 symptoms by name, 1 flow, 2 colour, 3 pain, 4 love, 5
     * mood, 6 habits, 7 medicine. Chip types follow the group, except that medicine uses 8,
     * temperature and weight share 7, and unknown symptoms use -1. Returns an empty list, leaving
     * selectedDay untouched, when no record has exactly the day's dayTime as ctime.
     */
    fun symptomItemsOf(data: DataBean): ArrayList<SymBean> {
        val symbean = ArrayList<SymBean>()
        val mesday = data.localDate.toDate().time
        // Period containing the day's midnight, with both ends inclusive. Flow, colour and pain
        // chips are added only when such a period exists.
        val menstruations: MenstruationBean? = LitePal.where(
            "userid = ? and begin <=? and end>=?",
            UserManager.getUser().id,
            mesday.toString(),
            mesday.toString()
        )
            .findFirst(MenstruationBean::class.java)

        val daymsges: List<MenstruationDayBean> =
            LitePal.where("userid = ? and ctime =?", UserManager.getUser().id,data.dayTime.toString())
                .find(MenstruationDayBean::class.java)

        if (daymsges.isNotEmpty()) {
            val symptommsges = ArrayList<SymBean>()
            // Side effect: the stored row becomes selectedDay, which the delete dialog and the
            // start/end handlers use.
            selectedDay = daymsges[0]
            val daylin = daymsges[0]
            val str: String =
                AssetUtils.readAsset(context, "symptoms_info.json", "utf-8")
            //将json转成对象列表
            val symptoms = JsonUtils.parseList(str, SymptomsLocalBean::class.java)
            if (!TextUtils.isEmpty(daylin.symptom)) {
                // symptom is a comma-separated list of names; blank pieces such as the one after a
                // trailing comma are skipped.
                for (sheng in daylin.symptom.split(",")) {
                    if (!sheng.isBlank()) {
                        // Two pain names collapse into one generic abdominal-pain chip, and back
                        // pain gets a fixed label and icon instead of a catalogue lookup.
                        when (sheng) {
                            "腹痛明显", "腹痛难忍" -> symbean.add(
                                SymBean("腹痛","icon_symptoms1", 0)
                            )
                            "腰部酸痛" -> symbean.add(
                               SymBean
                                    ("腰酸背痛", "icon_symptoms2", 0)
                            )
                            else -> {
                                // Names missing from group 0 are kept aside in symptommsges so
                                // that they are appended after the medicine chips, with a default
                                // icon and type -1.
                                val detail = symptoms[0].detail.firstOrNull { it.name == sheng }
                                if (detail != null) {
                                    symbean.add(SymBean(sheng, detail.iconName, 0))
                                } else {
                                    //未在本地配置中的症状
                                    symptommsges.add(
                                       SymBean
                                            (sheng, "icon_symptoms_default", -1)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            if (menstruations != null) {
                for (bean in symptoms[1].detail) {
                    if (bean.id.toInt() == daylin.flow) {
                        symbean.add(SymBean(bean.name, bean.iconName, 1))
                    }
                }
                for (bean in symptoms[2].detail) {
                    if (bean.id.toInt() == daylin.yuejingColor) {
                        symbean.add(SymBean(bean.name, bean.iconName, 2))
                    }
                }
                for (bean in symptoms[3].detail) {
                    if (bean.id.toInt() == daylin.menalgia) {
                        symbean.add(SymBean(bean.name, bean.iconName, 3))
                    }
                }
            }
            // A love value of 1 always shows the last entry of group 4 regardless of that entry's
            // id; any other value is matched by id.
            if (daylin.love == 1) {
                symbean.add(
                    SymBean
                        ( symptoms[4].detail.last().name,
                         symptoms[4].detail.last().iconName, 4)
                )
            } else {
                for (bean in symptoms[4].detail) {
                    if (bean.id.toInt()== daylin.love) {
                        symbean.add(SymBean(bean.name, bean.iconName, 4))
                    }
                }
            }
            for (bean in symptoms[5].detail) {
                if (bean.id.toInt() == daylin.mood) {
                    symbean.add(SymBean(bean.name, bean.iconName, 5))
                }
            }
            // habit is a comma-separated list of catalogue ids; each id adds at most one chip,
            // since the loop stops at the first match.
            if (!TextUtils.isEmpty(daylin.habit)) {
                for (sheng in daylin.habit.split(",")) {
                    if (!sheng.isBlank()) {
                        for (bean in symptoms[6].detail) {
                            if (sheng == bean.id) {
                                symbean.add(SymBean(bean.name, bean.iconName, 6))
                                break
                            }
                        }
                    }
                }
            }

            // Medicine ids are looked up in group 7 but the chip is typed 8, so openRecord and
            // refreshSymptoms see it as a separate kind from temperature and weight.
            if (daylin.medicine != null && !daylin.medicine.isBlank()) {
                for (sheng in daylin.medicine.split(",")) {
                    if (!sheng.isBlank()) {
                        for (bean in symptoms[7].detail) {
                            if (sheng == bean.id) {
                                symbean.add(
                                    SymBean(bean.name,bean.iconName, 8)
                                )
                                break
                            }
                        }
                    }
                }
            }
            symbean.addAll(symptommsges)
            // Temperature and weight are free text shown with their units appended; an empty or
            // null value adds no chip.
            if (daylin.tiwen != null && !daylin.tiwen.isBlank()) {
                val str = daylin.tiwen + "℃"
                symbean.add(
                    SymBean(str, "icon_symptoms_tiwen", 7))
            }
            if (daylin.tizhong != null && !daylin.tizhong.isBlank()) {
                val str = daylin.tizhong + "kg"
                symbean.add(
                    SymBean(str, "icon_symptoms_tizhong", 7))
            }
        }

        return symbean
    }

    /**
     * Fetches the diary marks for a month; month is 1-based. The request is tied to this
     * fragment's lifecycle with life(this), and MonthMarksObserver receives the result.
     */
    private fun requestMonthDiary(year: Int, month: Int) {
        HttpMain.get_monthdiary(year, month)
            .compose(
                RxScheduler.Obs_io_main()
            )
            .life(this)
            .subscribe(MonthMarksObserver(this, context))
    }

    /**
     * Produces one DataBean per day for the pager around selCalendar's month, plus the period list
     * that DayStateApplier reads. The window runs from 7 days before the 1st to 19 days after the
     * last day's midnight (exclusive), so a 30-day month gives 7 + 29 + 19 = 55 days.
     */
    private fun loadMenstruations(selCalendar: Calendar) {
        // Newest stored period; it anchors the projection of future cycles.
        val userMenstruations: List<MenstruationBean> =
            LitePal.where("userid = ?", UserManager.getUser().id).order("begin desc").limit(1)
                .find(MenstruationBean::class.java)
        val stratday: Long =
            DateUtils.parse(
                 selCalendar.get(Calendar.YEAR).toString() + ":"
                        + (selCalendar.get(Calendar.MONTH) + 1) + ":"
                        + "01" + " 00:00:00"
            )
        val endday: Long =
            DateUtils.parse(
                 selCalendar.get(Calendar.YEAR).toString() + ":"
                        + (selCalendar.get(Calendar.MONTH) + 1) + ":"
                        + selCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + " 00:00:00"
            )

        val weekDay = 7 * 24 * 3600 * 1000L
        val stweekday = stratday - weekDay
        val endweekday = endday + 19 * 24 * 3600 * 1000L
        // Stored periods overlapping the window, oldest first. Projected periods are appended to
        // this same list through newBean, unsaved and without a userid.
        val menstruations: List<MenstruationBean> = LitePal.where(
            "userid = ? and end >? and begin<?",
            UserManager.getUser().id,
            stweekday.toString(), endweekday.toString()
        )
            .order("begin asc").find(MenstruationBean::class.java)
        val newBean = menstruations as MutableList<MenstruationBean>
        val result = ArrayList<DataBean>()
        // Today's midnight, written inside the map lambda and shared with DayStateApplier through
        // the Ref holder.
        val cycleBegin = Ref.LongRef()

        // Cycle display mode read once per load, so updateJinqiMode only needs to call this again
        // to apply a new mode.
        val defCycle = PrefsUtils.getInt("JINQI_MODE", 1)
        Observable.just(1)
                .map { _ ->
                    //按周期推算所选月份前后的经期，并生成日历上的日期
                    val now = Calendar.getInstance()
                    cycleBegin.element = DateUtils.parse(
                        now.get(Calendar.YEAR).toString() + ":" + (now.get(Calendar.MONTH) + 1) + ":"
                                + now.get(Calendar.DAY_OF_MONTH) + " 00:00:00"
                    )
                    // Projection needs at least one stored period. period_week must be positive,
                    // because the loops below advance by it and the future-month branch takes a
                    // remainder by it.
                    if (userMenstruations.size > 0) {
                        val lastCycle = Calendar.getInstance()
                        lastCycle.timeInMillis = userMenstruations[0].begin
                        lastCycle.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                        //下次经期开始，不早于今天
                        var nextBegin = cycleBegin.element
                        // Next start is the newest begin plus period_week days, but never earlier
                        // than today. For example, a newest begin 40 days ago with period_week 28
                        // gives today.
                        if (lastCycle.timeInMillis > nextBegin) {
                            nextBegin = lastCycle.timeInMillis
                        }
                        // Difference between the 1st of the selected month and the 1st of the
                        // current month; only its sign is used, to pick the current, a future or a
                        // past month.
                        val monthDiff = DateUtils.parse(
                            selCalendar.get(Calendar.YEAR).toString() + ":" + (selCalendar.get(Calendar.MONTH) + 1),
                            "yyyy:MM"
                        ) - DateUtils.parse(
                            now.get(Calendar.YEAR).toString() + ":" + (now.get(Calendar.MONTH) + 1),
                            "yyyy:MM"
                        )
                        // Current month: one cycle starts at nextBegin and lasts period_num days,
                        // ending 1 ms before the next midnight, and further cycles repeat every
                        // period_week days until one ends at or after the window end. For example,
                        // with nextBegin the 20th, period_num 5 and period_week 28: the 20th to
                        // the 24th, then the 18th to the 22nd of the next month.
                        if (monthDiff == 0L) {
                            val bean = MenstruationBean()
                            bean.begin = nextBegin
                            val begin = Calendar.getInstance()
                            begin.timeInMillis = nextBegin
                            val end = Calendar.getInstance()
                            end.timeInMillis = nextBegin
                            end.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt())
                            bean.end = end.timeInMillis - 1L
                            newBean.add(bean)
                            while (end.timeInMillis < endweekday) {
                                begin.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                                end.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                                val next = MenstruationBean()
                                next.begin = begin.timeInMillis
                                next.end = end.timeInMillis - 1L
                                newBean.add(next)
                            }
                        } else if (monthDiff > 0L) {
                            val begin = Calendar.getInstance()
                            begin.timeInMillis = stratday
                            val bean = MenstruationBean()
                            // Future month: offset is the whole days from nextBegin to the 1st,
                            // modulo period_week, so stepping back offset days lands on the cycle
                            // start on or before the 1st. For example, nextBegin March 20 and
                            // April selected give 12 days, so begin is March 20; 12 is not below
                            // period_num 5, so that cycle is skipped. April 17 to 21 is added, and
                            // the final cycle May 15 to 19 is added after the loop.
                            val offset = (stratday - nextBegin) / 86400000 % UserManager.getUser().period_week.toInt()
                            begin.add(Calendar.DAY_OF_MONTH, (-offset).toInt())
                            val end = Calendar.getInstance()
                            end.timeInMillis = begin.timeInMillis
                            end.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt())
                            // When nextBegin lies after the 1st the offset is zero or negative,
                            // the condition holds and begin moves forward instead of back.
                            if (offset < UserManager.getUser().period_num.toInt()) {
                                bean.begin = begin.timeInMillis
                                bean.end = end.timeInMillis - 1L
                                newBean.add(bean)
                            }
                            begin.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                            end.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                            while (end.timeInMillis - 1L < endweekday) {
                                val next = MenstruationBean()
                                next.begin = begin.timeInMillis
                                next.end = end.timeInMillis - 1L
                                newBean.add(next)
                                begin.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                                end.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                            }
                            val last = MenstruationBean()
                            last.begin = begin.timeInMillis
                            last.end = end.timeInMillis - 1L
                            newBean.add(last)
                        } else if ((nextBegin - endday) / 86400000 <= 19L) {
                            val bean = MenstruationBean()
                            bean.begin = nextBegin
                            val end = Calendar.getInstance()
                            end.timeInMillis = nextBegin
                            end.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt())
                            bean.end = end.timeInMillis - 1L
                            newBean.add(bean)
                        }
                    }
                    // Days are stepped with Calendar.add rather than fixed milliseconds, so each
                    // DataBean stays on a local midnight.
                    val days = ArrayList<DataBean>()
                    val day = Calendar.getInstance()
                    day.timeInMillis = stweekday
                    while (day.timeInMillis < endweekday) {
                        days.add(DataBean(day.timeInMillis))
                        day.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    days
                }
                .flatMap { Observable.fromIterable(it) }
                .doOnNext(
                    DayStateApplier<DataBean>(userMenstruations,selCalendar,newBean,cycleBegin,defCycle)
                    )
                .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(CalendarDataSubscriber(result,this))
    }

    /**
     * Entry point used after a period is written; every call performs a full reload through
     * loadMenstruations.
     */
    fun loadMenstruationsFor(selCalendar: Calendar, force: Boolean) {
        loadMenstruations(selCalendar)
    }

    /**
     * Reloads local period data and refetches the diary marks for the same month, whose month is
     * converted to 1-based.
     */
    fun refreshCalendar(){
        loadMenstruations(selCalendar)
        requestMonthDiary(selCalendar[Calendar.YEAR],selCalendar[Calendar.MONTH]+1)
    }

    /**
     * When online, fetches the user profile and passes it to UserInfoObserver; when offline, it
     * refreshes the calendar directly from local data.
     */
    private fun syncUser(){
        if (NetworkUtils.isConnected()) {
            HttpMain.init_user()
                .compose(
                    RxScheduler.Obs_io_main()
                )
                .subscribe(UserInfoObserver(this, context))
        } else {
           refreshCalendar()
        }
    }

    /**
     * Opens the record screen for the checked day, passing its isaqn, dayTime and the chip type to
     * focus (0 from the add buttons). It does nothing when no day is checked, and it leaves edit
     * mode.
     */
    private fun openRecord(item: SymBean? = null) {
        val data: DataBean = getCheckedData() ?: return
        NavigationHelper.openSymptoms(
            this,
            data.isaqn.toInt(), data.dayTime.toLong(), item?.type ?: 0
        )
        setEditMode(false)
    }


    /**
     * Needs a shown day record; DeleteSymptomAction receives the chip, that record and this
     * fragment, and runs only when the dialog is confirmed.
     */
    private fun confirmDeleteSymptom(item: SymBean) {
        val daymsg = selectedDay ?: return
        NormalHintDialog(
            "删除经期状态",
            "确定删除经期状态【" + item.name + "】吗？",
            DeleteSymptomAction(item, daymsg,this)
        )
            .show2(childFragmentManager)
    }


    /**
     * Confirms and then ends a period on selectedDay. When the checked day is marked isaqn 2, the
     * stored period containing that day is cut to end at 23:59:59 that day. Otherwise, a recent
     * period is stretched to that day.
     */
    private fun endPeriod() {
        NormalHintDialog(
            "经期结束",
            "亲爱的，确认本次经期结束了吗？",
            {
                val temp = Calendar.getInstance()
                temp.timeInMillis = selectedDay!!.ctime
                val checkedData = getCheckedData()
                val showEdit = checkedData != null && checkedData.isaqn == 2
                if (showEdit) {
                    val status = checkedData!!.status
                    // Status 2 blocks ending here and shows the generic hint instead.
                    if (status != null && status == 2) {
                        DayHintDialog().show2(childFragmentManager)
                        return@NormalHintDialog
                    }
                    val endDay: Long =
                        DateUtils.parse(
                            DateUtils.format(temp.timeInMillis, "yyyy年MM月dd日") + " 23:59:59",
                            "yyyy年MM月dd日 HH:mm:ss"
                        )
                    // get(0) below requires a stored period whose range contains the day's ctime.
                    val menstruations: List<MenstruationBean> = LitePal.where(
                        "userid = ? and begin <=? and end >?",
                        UserManager.getUser().id, temp.timeInMillis.toString(),
                        temp.timeInMillis.toString()
                    )
                        .find(MenstruationBean::class.java)
                    val featureLong: List<MenstruationDayBean> = LitePal.where(
                        "userid = ? and ctime >? and ctime<?",
                        UserManager.getUser().id, endDay.toString(), menstruations.get(0).end.toString()
                    )
                        .find(MenstruationDayBean::class.java)
                    for (bean in featureLong) {
                        bean.flow = 0
                        bean.menalgia = 0
                        bean.yuejingColor = 0
                        saveDayRecord(bean)
                    }
                    menstruations.get(0).end = endDay
                    menstruations.get(0).saveThrows()
                    NavigationHelper.syncMenstruation(
                        activity as AppCompatActivity,
                        mutableListOf(menstruations.get(0))
                    )
                    loadMenstruationsFor(selCalendar,true)
                }else{
                    // Recent periods are those that began on or before the day and end later than
                    // 5 days before it. Periods in starDay begin between the day and 5 days after
                    // it.
                    temp.add(Calendar.DAY_OF_MONTH, -5)
                    val startDay : List<MenstruationBean> = LitePal.where(
                        "userid = ? and begin <=? and end >?",
                        UserManager.getUser().id, selectedDay!!.ctime.toString(),
                        temp.timeInMillis.toString()
                    )
                        .order("begin desc").find(MenstruationBean::class.java)
                    temp.timeInMillis = selectedDay!!.ctime
                    temp.add(Calendar.DAY_OF_MONTH, 5)
                    val starDay : List<MenstruationBean> = LitePal.where(
                        "userid = ? and begin >=? and begin<=?",
                        UserManager.getUser().id, selectedDay!!.ctime.toString(),
                        temp.timeInMillis.toString()
                    )
                        .order("begin asc").find(MenstruationBean::class.java)
                    val nextTime = starDay as MutableList<MenstruationBean>
                    if (startDay.isNotEmpty()) {
                       // Stretching the recent period when another begins within the next 5 days
                       // would run the two together, so the user is told to edit the nearby period
                       // instead.
                       if (nextTime.isNotEmpty()) {
                           val dialog = DayHintDialog("姨妈来这么频繁是不是记错了？如果要记录当日月经，请修改临近的经期哦！")
                           dialog.show2(childFragmentManager)
                           return@NormalHintDialog
                        }
                        val tarTime = startDay[0]
                        val endDay: Long =
                            DateUtils.parse(
                                DateUtils.format(selectedDay!!.ctime, "yyyy年MM月dd日") + " 23:59:59",
                                "yyyy年MM月dd日 HH:mm:ss"
                            )
                        // The stretched period may not pass begin plus period_week. For example,
                        // with begin the 1st and period_week 28, ending on the 8th is allowed and
                        // the end becomes the 8th at 23:59:59.
                        temp.timeInMillis = tarTime.begin
                        temp.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                        if (temp.timeInMillis < endDay) {
                            DayHintDialog("经期这么长是不是记错了？建议根据实际情况修改您的月经时间和周期哦~")
                                .show2(childFragmentManager)
                            return@NormalHintDialog
                        }
                        tarTime.end = endDay
                        tarTime.saveThrows()
                        NavigationHelper.syncMenstruation(
                            activity as AppCompatActivity,
                            mutableListOf(tarTime)
                        )
                        loadMenstruationsFor(selCalendar,true)
                    }
                }
                // Runs after either branch unless a hint returned early, including when no recent
                // period was found and nothing was saved.
                updateUserPeriod()
                CycleWidgetHelper.updateAllWidgets(1)
            }
        )
            .show2(childFragmentManager)

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration here is paired with unregistering in onDestroy, and it must happen before
        // any @Subscribe method can fire.
        EventBus.getDefault().register(this)
        binding!!.calendarView.setCalendarPainter(calendarPainter)
        //初始化当前日期
        selDay = selCalendar.get(Calendar.DAY_OF_MONTH)
        // Fires on page changes and on date checks. Within the same month it only redraws the
        // checked day; on a month change it reloads that month's data.
        binding!!.calendarView.setOnCalendarChangedListener { _, pivotYear, pivotMonth, localDate, _ ->
            try {
                binding!!.nowMonth.text = localDate.toString("yyyy年MM月")
                if (LocalDate() == localDate) {
                    binding!!.backNow.visibility = View.GONE
                } else {
                    binding!!.backNow.visibility = View.VISIBLE
                }
                if (selCalendar[Calendar.YEAR] == pivotYear && selCalendar[Calendar.MONTH] + 1 == pivotMonth) {
                    val dates: List<LocalDate> = binding!!.calendarView.currPagerCheckDateList
                    if (!dates.isEmpty()) {
                        for (bean in calendarPainter.dataList) {
                            if (binding!!.calendarView.currPagerCheckDateList[0] == bean.localDate) {
                                showDay(bean, symptomItemsOf(bean))
                                break
                            }
                        }
                    }
                } else {
                    // The day is set to 1 before the year and month so that the lenient Calendar
                    // cannot roll over; for example, January 31 set to February would otherwise
                    // become March 3.
                    selCalendar[Calendar.DAY_OF_MONTH] = 1
                    selCalendar[Calendar.YEAR] = pivotYear
                    selCalendar[Calendar.MONTH] = pivotMonth - 1
                    loadMenstruations(selCalendar)
                    requestMonthDiary(pivotYear, pivotMonth)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //初始化数据
        binding!!.recMark.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        val markAdapter = Homefragment.MarkAdapter()
        binding!!.recMark.adapter = markAdapter
        markAdapter.setOnItemClickListener { adapter, view, position ->
            openActivity(MarkExplainActivity::class.java)
        }
        // Legend entries come from StaticData.getJinqiMode; updateJinqiMode replaces them when the
        // mode changes.
        markAdapter.addData(StaticData.getJinqiMode())
        //初始化记录部分
        binding!!.recExtra.layoutManager = GridLayoutManager(context, 4)
        binding!!.recExtra.adapter = symAdapter
        binding!!.nowMonth.setOnClickListener(this)
        binding!!.layMark.setOnClickListener(this)
        binding!!.backNow.setOnClickListener(this)
        binding!!.homeAdd.setOnClickListener(this)
        binding!!.homeAdd1.setOnClickListener(this)
        binding!!.changeMode.setOnClickListener(this)
        binding!!.layHygiene.setOnClickListener(this)
        binding!!.toPermission.setOnClickListener(this)
        binding!!.cha.setOnClickListener(this)
        binding!!.homeEdit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The button's label is the edit-mode flag, so setEditMode must keep the label and
                // the adapter's selectable state together.
                if (binding!!.homeEdit.text.toString() == "编辑") {
                    setEditMode(true)
                } else {
                    setEditMode(false)
                }
            }
        })
        symAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val symbean: SymBean = symAdapter.getItem(position)
                // Diary chips open the diary calendar at the checked date; every other chip opens
                // the record screen focused on its type.
                if (symbean.iconName == "icon_symptoms_riji") {
                    NavigationHelper.toDiaryCalendar(
                        requireActivity(),
                        binding!!.calendarView.currPagerCheckDateList[0]
                    )
                } else {
                    openRecord(symbean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        symAdapter.addChildClickViewIds(R.id.txt_del)
        symAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: SymBean = symAdapter.getItem(position)
            // Diary chips have a delete view too, but deleting them from here is ignored.
            if (item.iconName == "icon_symptoms_riji") {
                return@setOnItemChildClickListener
            }
            confirmDeleteSymptom(item)
        }
        binding!!.radYes.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Ignores taps until showDay has configured the buttons for the current day.
                if (!dataReady) {
                    return
                }
                var temp: Calendar = Calendar.getInstance()
                temp.timeInMillis = selectedDay!!.ctime
                //修改月经
                if (binding!!.radYes.text.toString() == "取消开始") {
                    NormalHintDialog("取消经期开始", "确认取消【" + DateUtils.format(temp.timeInMillis,"yyyy-MM-dd") + "】开始的经期记录吗？",
                        HomeChildFragment1InitViewOnMultiClick(this@HomeChildFragment1, Ref.ObjectRef<Calendar>().apply { element = temp })
                    )
                        .show2(childFragmentManager)
                    return
                } else {
                    //点击开始
                    val startDay: Long = temp.timeInMillis
                    // Looks for a stored period that starts between the checked day and period_num
                    // + 5 - 1 days later; with period_num 5 that is the day plus 9. If one exists,
                    // its begin is moved back to this day instead of adding a new period.
                    temp.add(
                        Calendar.DAY_OF_MONTH,
                        UserManager.getUser().period_num.toInt() + 5 - 1
                    )
                    val endDay: Long = temp.timeInMillis
                    val menstruations: List<MenstruationBean> = LitePal.where(
                        "userid = ? and begin >=? and begin<=?",
                        UserManager.getUser().id, startDay.toString(), endDay.toString()
                    )
                        .order("begin asc").find(MenstruationBean::class.java)
                    //下一个月经
                    val newBeans = menstruations as MutableList<MenstruationBean>
                    if (newBeans.isNotEmpty()) {
                        val upTimer = newBeans[0]
                        temp = Calendar.getInstance()
                        val todayEnd: Long = DateUtils.parse(
                            temp[Calendar.YEAR].toString() + ":"
                                    + (temp[Calendar.MONTH] + 1) + ":"
                                    + temp[Calendar.DAY_OF_MONTH] + " 23:59:59"
                        )
                        // When that period runs past today, the span from the new begin to tonight
                        // may not exceed period_week days; the end becomes the later of tonight
                        // and the new begin plus period_num - 1 days.
                        if (upTimer.end > todayEnd) {
                            temp.setTimeInMillis(todayEnd)
                            //判断经期长短是否合理
                            temp.add(
                                Calendar.DAY_OF_MONTH,
                                -UserManager.getUser().period_week.toInt() + 1
                            )
                            if (temp.getTimeInMillis() > selectedDay!!.ctime) {
                                val dialog = DayHintDialog("经期这么长是不是记错了？建议根据实际情况修改您的月经时间和周期哦~")
                                dialog.show2(childFragmentManager)
                                return
                            }
                            //继续判断
                            temp.setTimeInMillis(selectedDay!!.ctime)
                            temp.add(
                                Calendar.DAY_OF_MONTH,
                                UserManager.getUser().period_num.toInt() - 1
                            )
                            val endLong: Long =
                                DateUtils.parse(
                                    DateUtils.format(temp.timeInMillis, "yyyy年MM月dd日") + " 23:59:59",
                                    "yyyy年MM月dd日 HH:mm:ss"
                                )
                            upTimer.end = if (endLong >= todayEnd) endLong else todayEnd
                        } else {
                            // When it has already ended, the span from the new begin to its end
                            // may not exceed period_week days, and its end is kept.
                            temp.setTimeInMillis(upTimer.end)
                            //判断经期长短是否合理
                            temp.add(
                                Calendar.DAY_OF_MONTH,
                                -UserManager.getUser().period_week.toInt() + 1
                            )
                            if (temp.getTimeInMillis() > selectedDay!!.ctime) {
                                val dialog = DayHintDialog("经期这么长是不是记错了？建议根据实际情况修改您的月经时间和周期哦~")
                                dialog.show2(childFragmentManager)
                                return
                            }
                        }
                        upTimer.begin = selectedDay!!.ctime
                        // month is recomputed because the begin may now fall in an earlier month.
                        upTimer.month = DateUtils.format(upTimer.begin, "yyyy-MM")
                        upTimer.saveThrows()
                       NavigationHelper.syncMenstruation(
                            activity as AppCompatActivity,
                            mutableListOf(upTimer)
                        )
                    } else {
                        // No nearby period, so a new one of period_num days is created, ending at
                        // 23:59:59 of its last day.
                        val menstruation = MenstruationBean()
                        menstruation.userid = UserManager.getUser().id.toInt()
                        temp.timeInMillis = selectedDay!!.ctime
                        menstruation.month = DateUtils.format(temp.timeInMillis, "yyyy-MM")
                        menstruation.begin = temp.timeInMillis
                        temp.add(
                            Calendar.DAY_OF_MONTH,
                            UserManager.getUser().period_num.toInt() - 1
                        )
                        menstruation.end =
                            DateUtils.parse(
                                DateUtils.format(temp.timeInMillis, "yyyy年MM月dd日")
                                        + " 23:59:59",
                                "yyyy年MM月dd日 HH:mm:ss"
                            )
                        menstruation.saveThrows()
                        NavigationHelper.syncMenstruation(
                            this@HomeChildFragment1.getActivity() as AppCompatActivity,
                            mutableListOf(menstruation)
                        )
                    }
                }
                //刷新
                loadMenstruationsFor(selCalendar,true)
                updateUserPeriod()
                CycleWidgetHelper.updateAllWidgets(1)
            }
        })
        binding!!.radNo.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (!dataReady) {
                    return
                }
                //修改月经
                endPeriod()
            }
        })
        // The notification hint appears only when notifications are off and DialogHelper reports
        // that the user has not been asked yet.
        syncUser()
        if (!DialogHelper.hasAsked() && !PermissionManager.getInstance().isNotificationEnabled(context)) {
            binding!!.layNoticeHint.visibility = View.VISIBLE
        }
    }

    /**
     * Starts SynService through the host activity and does nothing when the fragment is detached.
     */
    fun startSync(){
        val intent = Intent(context, SynService::class.java)
        activity?.startService(intent)
    }

    /**
     * Renders the panel for one day using chips that were already computed. Past days and today
     * can be edited, because today's midnight is earlier than now, while future days get a
     * read-only notice.
     */
    fun showDay(data: DataBean, symbeans: List<SymBean>) {
        val temp: Calendar = Calendar.getInstance()
        //与今天相差的天数
        val dayTime =
            Days.daysBetween(data.localDate, LocalDate()).days
        //改变日期显示状态
        val sb: SpanTextBuilder.Builder = SpanTextBuilder.from(data.localDate.toString("MM月dd日"))
        if (dayTime > 0) {
            sb.append(" " + dayTime + "天前 ").size(12).color(Color.parseColor("#999999"))
        } else {
            if (dayTime < 0) {
                sb.append(" " + Math.abs(dayTime) + "天后 ")
                    .size(12)
                    .color(Color.parseColor("#999999"))
            }
        }
        binding!!.nowDay.text = sb.build()
        //状态
        if (data.localDate == LocalDate()) {
            binding!!.stateText.text = "今日状态"
        } else if (data.localDate == LocalDate().minusDays(1)) {
            binding!!.stateText.text = "昨日状态"
        } else {
            binding!!.stateText.text = "过去状态"
        }
        if (data.dayTime< System.currentTimeMillis()) {
            binding!!.linEmpty.visibility = View.GONE
            binding!!.group1.visibility = View.VISIBLE
            binding!!.linEdit.visibility = View.VISIBLE
            binding!!.nowDay.isEnabled = true
                temp.setTimeInMillis(data.dayTime!!)
                dataReady = false
                // Not a period day: one of the two buttons is enabled. If a period overlaps the
                // span from five days before to this day, only ending is enabled; otherwise only
                // starting is.
                if (data.isaqn == null || data.isaqn != 2) { //当日无经期
                    binding!!.radYes.setEnabled(true)
                    binding!!.radYes.setText("月经开始")
                    binding!!.radNo.setEnabled(true)
                    binding!!.radNo.setText("月经结束")
                    temp.add(Calendar.DAY_OF_MONTH, -5)
                    //开始日期之前五天 大于其他月经结束 可以选择结束
                    val daytime: List<MenstruationBean> = LitePal.where(
                        "userid = ? and  end >? and begin<?",
                        UserManager.getUser().id, temp.timeInMillis.toString(),
                        data.dayTime.toString()
                    ).order("begin desc").find(
                        MenstruationBean::class.java
                    )
                    if ((daytime as MutableList<MenstruationBean>).isEmpty()) {
                        binding!!.radNo.setEnabled(false)
                    } else {
                        binding!!.radYes.setEnabled(false)
                    }
                } else { //当日有经期
                    // Period day: status 1 enables only cancelling the start; otherwise start is
                    // disabled and end is enabled unless status is 2.
                    if (data.status == null || data.status != 1) { //非取消开始  取消开始 取消结束都禁止点击
                        binding!!.radYes.setEnabled(false)
                        binding!!.radYes.setText("月经开始")
                        binding!!.radNo.setEnabled(true)
                        binding!!.radNo.setText("月经结束")
                        if (data.status != null && data.status == 2) {
                            binding!!.radNo.setEnabled(false)
                        }
                    } else { //取消开始
                        binding!!.radYes.setEnabled(true)
                        binding!!.radYes.setText("取消开始")
                        binding!!.radNo.setEnabled(false)
                        binding!!.radNo.setText("月经结束")
                    }
                }
                dataReady = true
                pendingReload = false
                symAdapter.setList(symbeans)
                // An empty list swaps in an unsaved selectedDay through showEmptyDay, so later
                // edits still have a day to work on.
                if (symbeans.isEmpty()) {
                    showEmptyDay(data.dayTime)
                } else {
                    binding!!.homeAdd1.visibility = View.GONE
                    binding!!.linExtra.visibility = View.VISIBLE
                    binding!!.homeEdit.visibility = View.VISIBLE
                }
                pendingReload = true
                loadDiary()
                updateHygiene(data)
        } else {
            binding!!.linEmpty.visibility = View.VISIBLE
            binding!!.group1.visibility = View.GONE
            binding!!.linEdit.visibility = View.GONE
            binding!!.linExtra.visibility = View.GONE
            binding!!.emptyText.text = "亲爱的，未来日期无法记录哟~"
            binding!!.nowDay.isEnabled = false
        }
    }

    /**
     * Requests the diary for the checked date and hands the result with that DataBean to
     * DiaryListObserver; it does nothing when no date is checked.
     */
    private fun loadDiary() {
        val data: DataBean? = getCheckedData()
        if (data != null) {
            HttpMain.get_diarybysize(1, data.localDate.toString()).compose(
                RxScheduler.Obs_io_main()
            )
                .life(this)
                .subscribe(
                    DiaryListObserver(this, data, context)
                )
        }
    }

    /**
     * Toggles whether chips show their delete control; notifyDataSetChanged rebinds every chip so
     * the change is visible at once.
     */
    private fun setEditMode(enable: Boolean) {
        if (enable) {
            binding!!.homeEdit.text = "完成"
            symAdapter.setSelectable(true)
            symAdapter.notifyDataSetChanged()
        } else {
            binding!!.homeEdit.text = "编辑"
            symAdapter.setSelectable(false)
            symAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Labels today's phase. If today is inside a stored period, the label is 月经期; otherwise the
     * cycle is measured from the newest begin before today, with the next start predicted at that
     * begin plus period_week.
     */
    fun updateStateText() {
        try {
            val defCycle: Int = PrefsUtils.getInt(
                "JINQI_MODE", 1
            )
            val temp: Calendar = Calendar.getInstance()
            val nowDay =
                DateUtils.parse(
                    temp[Calendar.YEAR].toString() + ":" + (temp[Calendar.MONTH] + 1) + ":" + temp[Calendar.DAY_OF_MONTH] + " 00:00:00"
                )
            // Hidden first; it is shown again only in the period case.
            binding!!.stateMark.visibility = View.GONE
            val state: MenstruationBean? = LitePal.where(
                "userid = ? and begin <=? and end >?",
                UserManager.getUser().id, nowDay.toString(), nowDay.toString()
            ).order("begin desc").findFirst(MenstruationBean::class.java)
            if (state != null) {
                val dayTime: Long = (nowDay - state.begin) / (24 * 3600 * 1000)
                binding!!.state.text = "月经期"
                binding!!.stateMark.visibility = View.VISIBLE
            } else {
                val qian: MenstruationBean? =
                    LitePal.where("userid = ? and begin<?", UserManager.getUser().id, nowDay.toString())
                        .order("begin desc").findFirst(MenstruationBean::class.java)
                // With no earlier period there is nothing to predict from, so the label is 安全期.
                if (qian == null) {
                    binding!!.state.text = "安全期"
                    return
                }
                temp.setTimeInMillis(qian.begin)
                val pianyi: Long = (nowDay - qian.begin) / (24 * 3600 * 1000)
                temp.add(
                    Calendar.DAY_OF_MONTH, UserManager.getUser().period_week
                        .toInt()
                )
                // Within the cycle, ovulation day is 14 days before the predicted start and the
                // window runs from 5 days before it to 4 days after it. For example, begin March 1
                // and period_week 28 give a predicted start on March 29, ovulation on March 15 and
                // a window from March 10 to March 19.
                if (pianyi < UserManager.getUser().period_week.toInt()) {
                    //排卵日为下次经期前14天，排卵期为排卵日前5天至后4天
                    val qi: Calendar = Calendar.getInstance()
                    qi.setTimeInMillis(temp.getTimeInMillis())
                    qi.add(Calendar.DAY_OF_MONTH, -14)
                    val start: Long = qi.getTimeInMillis()
                    qi.add(Calendar.DAY_OF_MONTH, -5)
                    val qianqi: Long = qi.getTimeInMillis()
                    qi.add(Calendar.DAY_OF_MONTH, 9)
                    val houqi: Long = qi.getTimeInMillis()
                    if (nowDay < qianqi) {
                        val amount: Long = (qianqi - nowDay) / (24 * 3600 * 1000)
                        binding!!.state.text = "安全期"
                    } else if (nowDay >= qianqi && nowDay <= houqi) {
                        val amount: Long = (nowDay - qianqi) / (24 * 3600 * 1000)
                        if (nowDay == start) {
                            binding!!.state.text = "排卵日"
                        } else {
                            binding!!.state.text = "排卵期"
                        }
                    } else if (defCycle == 3 && nowDay > start && nowDay < temp.getTimeInMillis()) {
                        binding!!.state.text = "黄体期"
                    } else {
                        if (nowDay > houqi) {
                            val amount: Long = (temp.getTimeInMillis() - nowDay) / (24 * 3600 * 1000)
                            binding!!.state.text = "安全期"
                        } else {
                            binding!!.state.text = "安全期"
                        }
                    }
                } else {
                    // Past the predicted start: exactly on it the label is 预测经期, and on any later
                    // day it is 月经期推迟.
                    val shi: Long = (nowDay - temp.getTimeInMillis()) / (24 * 3600 * 1000)
                    if (shi == 0L) {
                        binding!!.state.text = "预测经期"
                    } else {
                        binding!!.state.text = "月经期推迟"
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtil.log("测试", e.message)
        }
    }

    /**
     * The hygiene row shows only for days marked isaqn 2; before the count arrives it shows the
     * add control, and HygieneNumObserver handles the result.
     */
    private fun updateHygiene(data: DataBean) {
        if (data.isaqn == null || data.isaqn != 2) {
            binding!!.layHygiene.visibility = View.GONE
        } else {
            binding!!.layHygiene.visibility = View.VISIBLE
            binding!!.addHygiene.visibility = View.VISIBLE
            binding!!.hygieneNum.visibility = View.GONE
            HttpMain.get_hygieneNum(data.localDate.toString())
                .compose(
                    RxScheduler.Obs_io_main()
                )
                .subscribe(
                    HygieneNumObserver(this, context)
                )
        }
    }

    /**
     * Deletes the day record when every field is empty: no symptom, flow 0, pain 0, love not 1,
     * mood 0, no habit, and blank weight, temperature and medicine. Otherwise it saves the record.
     * Sync mode 1 is sent for a deletion and 0 for a save; for example, clearing flow on a day
     * that had only flow deletes the row.
     */
    fun saveDayRecord(bean: MenstruationDayBean) {
        var CanDell: Boolean
        CanDell = TextUtils.isEmpty(bean.symptom) || bean.symptom == ""
        CanDell = (if (bean.flow == 0) CanDell else false)
        CanDell = (if (bean.menalgia == 0) CanDell else false)
        CanDell = (if (bean.love == 1) false else CanDell)
        CanDell = (if (bean.mood == 0) CanDell else false)
        CanDell = (TextUtils.isEmpty(bean.habit) || bean.habit == "") && CanDell
        CanDell = (if (bean.tizhong != null
                && !bean.tizhong.isBlank()) false else CanDell)
        CanDell = (if (bean.tiwen != null
                && !bean.tiwen.isBlank()) false else CanDell)
        CanDell = (if (bean.medicine != null
                && !bean.medicine.isBlank()) false else CanDell)
        if (CanDell) {
            bean.delete()
            NavigationHelper.syncMenstruationDay(
                activity as AppCompatActivity,
                mutableListOf(bean),
                1
            )
        } else {
            bean.saveThrows()
            NavigationHelper.syncMenstruationDay(
                activity as AppCompatActivity,
                mutableListOf(bean),
                0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the matching request and result codes count; the chips are rebuilt only when the
        // result carries the isSave extra.
        if (requestCode == 1002 && resultCode == 1002) {
            pendingReload = true
            if (data != null && data.hasExtra("isSave")) {
                refreshSymptoms()
            }
        }
    }

    override fun onClick(v: View) {
        if (v === binding!!.nowMonth) {
            // The label reads "yyyy年MM月"; the dialog takes "yyyy/MM".
            val dialog = YearMonthDialog(
                binding!!.nowMonth.text.toString().replace("年", "/").replace("月", "")
            ) { pivotYear, pivotMonth -> binding!!.calendarView.jumpMonth(
                pivotYear.toInt(), pivotMonth.toInt()
            ) }
            // Picking a month jumps the calendar, which fires the change listener and reloads that
            // month.
            dialog.show2(childFragmentManager)
        } else if (v === binding!!.layMark) {
            openActivity(MarkExplainActivity::class.java)
        } else if (v === binding!!.homeAdd || v === binding!!.homeAdd1) {
            openRecord() //新增记录
        } else if (v === binding!!.backNow) {
            val now: Calendar = Calendar.getInstance()
            // Calendar months are 0-based, so 1 is added for the calendar view.
            binding!!.calendarView.jumpDate(
                now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DATE]
            )
        } else if (v === binding!!.changeMode) {
            openActivity(JinqiModeActivity::class.java)
        } else if (v === binding!!.layHygiene) {
            val data: DataBean? = getCheckedData()
            if (data != null) {
                NavigationHelper.openHygieneHistory(context, data.localDate)
            }
        } else if (v === binding!!.cha) {
            binding!!.layNoticeHint.visibility = View.GONE
        } else if (v === binding!!.toPermission) {
            binding!!.layNoticeHint.visibility = View.GONE
            // The hint is hidden whatever the outcome, and the notice screen opens only when
            // permission is granted.
            DialogHelper.requestNotice(requireActivity(),"") { state: Boolean ->
                if (state) {
                    openActivity(NoticeActivity::class.java)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes when the tab becomes visible again, subject to the same isPaused rule as
        // onResume.
        if (!hidden && !isPaused) {
            refreshCalendar()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isPaused) {
            refreshCalendar()
        }
        if (needReload) {
            needReload = false
            requestMonthDiary(selCalendar[Calendar.YEAR], selCalendar[Calendar.MONTH] + 1)
        }
        // Drops the notification hint once the user has enabled notifications elsewhere.
        if (binding!!.layNoticeHint.visibility == View.VISIBLE && PermissionManager.getInstance().isNotificationEnabled(context)) {
            binding!!.layNoticeHint.visibility = View.GONE
        }
    }

    //上传用户经期信息并刷新其他页面
    fun updateUserPeriod() {
        // Newest stored period gives last_time in seconds, or 0 and "0" when there is none.
        val menstruations: List<MenstruationBean> =
            LitePal.where("userid = ?", UserManager.getUser().id).order("begin desc").limit(1)
                .find(MenstruationBean::class.java)
        val lastTime: String
        if (menstruations.isEmpty()) {
            UserManager.getUser().setLast_time(0L)
            lastTime = "0"
        } else {
            UserManager.getUser().setLast_time(menstruations[0].begin / 1000)
            lastTime = DateUtils.format(menstruations[0].begin, "yyyy年MM月dd日")
        }
        val periodNum = UserManager.getUser().period_num
        val periodWeek = UserManager.getUser().period_week
        val birthday = UserManager.getUser().birthday
        // The birthday is stored in seconds and multiplied by 1000 for formatting;
        // UserRefreshObserver receives the server's reply.
        HttpMain.do_user(
            periodNum, periodWeek, lastTime,
            DateUtils.format(birthday.toLong() * 1000, "yyyy年MM月dd日")
        )
            .compose(RxScheduler.Obs_io_main())
            .subscribe(UserRefreshObserver(context))
        // Requires the fragment to be hosted in MainActivity; the profile page and the second
        // calendar child are refreshed from the new values.
        val mainActivity = activity as MainActivity
        mainActivity.minefragment?.updateUserInfo()
        mainActivity.homefragment?.getChildFragment2()?.refreshCurrentMonth()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMain(data: MainMsg) {
        // Any MainMsg reloads the current month, including its diary marks.
        refreshCalendar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDiary(diary: DiaryMsg) {
        when (diary.code) {
            0 -> loadDiary()
            // Code 3 for a date on the current page marks the diary marks for refetch in onResume.
            // When the change left that date empty and it is the checked date, the diary is
            // reloaded now; this reads date[0], so a date must be checked.
            3 -> if (binding!!.calendarView.currPagerDateList.contains(diary.localDate)) {
                needReload = true
                if (diary.isEmpty) {
                    val date: List<LocalDate> = binding!!.calendarView.currPagerCheckDateList
                    if (date[0] == diary.localDate) {
                    loadDiary()
                   }
               }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateHygieneHis(his: HygieneHisMsg) {
        val data: DataBean? = getCheckedData()
        if (data != null) {
            // Refreshes the hygiene count for the checked day after the hygiene history changes.
            updateHygiene(data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateJinqiMode(mode: JinqiModeMsg) {
        val adapter = binding!!.recMark.adapter
        if (adapter is Homefragment.MarkAdapter) {
            adapter.setList(
                StaticData.getJinqiMode()
            )
        }
        // Reloading is enough to apply the new mode, because loadMenstruations reads JINQI_MODE on
        // each call.
        loadMenstruations(selCalendar)
        if (UserManager.isLogin()) {
       (activity as MainActivity).minefragment?.updatePeriodStatus()
        }
    }

    override fun createBinding(): FragmentHomeChild1Binding {
        return FragmentHomeChild1Binding.inflate(layoutInflater)
    }

    /**
     * Rebuilds the checked day's chips after an edit, sets the calendar flags and redraws. istip
     * becomes 1 when any chip is not a love chip, and islove becomes 1 when a love chip other than
     * "无性生活" exists; for example, only "无性生活" leaves both at 0.
     */
    private fun refreshSymptoms(){
        val date: DataBean? = getCheckedData()
        var mesday = 0L
        date?.let { day ->
            val symbeans: ArrayList<SymBean> = symptomItemsOf(day)
            mesday = day.dayTime.toLong()
            day.istip =0
            day.islove =0
           if (symbeans.isNotEmpty()) {
               symbeans.forEach {
                 if (it.type != 4) day.istip=1
                 if (it.type == 4 && it.name !="无性生活") day.islove=1
               }
            }
           binding!!.calendarView.notifyCalendar()
           showDay(day,symbeans)
        }

        // Passes the edited day to the parent's second child with the month of the first checked
        // date; first() requires a checked date, and mesday stays 0 when none is found.
        homeFragment?.getChildFragment2()?.let { child ->
            val day = binding!!.calendarView.currPagerCheckDateList.first().monthOfYear
            child.markDayTip(mesday, day)
        }
    }

    /**
     * Applies a tip mark sent from elsewhere, but only when the checked month equals days. The
     * first painter entry whose dayTime equals mesday gets istip 1 and the calendar redraws. If
     * that entry is also the checked day, its panel is rebuilt; either way the method returns
     * after that first match.
     */
    fun refreshDayTip(mesday: Long,days:Int){
        val day =  binding!!.calendarView.currPagerCheckDateList.first().monthOfYear
        if (day == days) {
            calendarPainter.dataList.forEach {
                if (it.dayTime !=null && mesday == it.dayTime.toLong() ){
                    it.istip =1
                    binding!!.calendarView.notifyCalendar()
                    val date: DataBean? = getCheckedData()
                    date?.let {
                        if (it.dayTime != null && mesday == it.dayTime.toLong()) {
                            val symbeans: ArrayList<SymBean> = symptomItemsOf(it)
                            showDay(it,symbeans)
                            return
                        }
                        return
                    }
                    return
                }
            }
        }
    }
}
