/*
 * Shows one month of a cycle calendar on a ring view with a detail panel for the selected day, and
 * lets the user start or end a period and delete logged day items. loadMenstruationMonth reads
 * stored periods from LitePal and adds periods predicted from the user's period_week and
 * period_num. It turns them into one bean per day, which DayStateConsumer and MonthLoadSubscriber
 * receive. Picking a day runs updateCountdownText and updateDayDetail with getSymptomItems. That
 * path sets menstruationDayBean and canEditSym, which the start, end and delete handlers depend
 * on. Each edit writes to LitePal, syncs the changed rows through NavigationHelper, then calls
 * syncUserInfo and refreshes the widgets. EventBus messages trigger reloads between the
 * registration in initView and the unregistration in onDestroy.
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
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.CalendarBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.common.bean.JinqiModeMsg
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.FragmentHomeChild2Binding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.activity.MarkExplainActivity
import data.StaticData
import user.UserManager
import app.dialog.NormalHintDialog
import app.dialog.DayHintDialog
import kotlin.jvm.internal.Ref
import app.widget.CycleWidgetHelper
import com.rxjava.rxlife.life
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.Days
import org.joda.time.LocalDate
import org.litepal.LitePal
import app.util.AssetUtils
import app.util.DateUtils
import app.util.JsonUtils
import app.util.LogUtil
import app.util.MultiClickListener
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import java.util.Calendar

//月
class HomeChildFragment2() :
    BaseBindingFragment<FragmentHomeChild2Binding>(), View.OnClickListener {

    /**
     * Cleared while updateDayDetail replaces the symptom list and set again afterwards;
     * onActivityResult also sets it when the symptom editor returns result 1002.
     */
    var isDataChanged = false
    /**
     * Gate for the start and end buttons. updateDayDetail clears it while it recomputes button
     * state for a past or current day, and sets it again once menstruationDayBean is in place, so
     * the click handlers can dereference that bean with !!.
     */
    var canEditSym = false
    /**
     * Day record behind the selected day. getSymptomItems loads the stored one when it exists, and
     * showNewDayState puts in a fresh unsaved one whose ctime is the day's timestamp. The start,
     * end and delete actions read its ctime as the selected day.
     */
    var menstruationDayBean: MenstruationDayBean? = null
    var dymDiaryListBean: DiaryListBean.DataBean? = null
    /**
     * Set when a diary message with code 3 names a day in the shown calendar; onResume consumes it
     * once and reloads the month's diaries.
     */
    private var isRefreshDayDiary = false


    /**
     * Holds the selected day's items built by getSymptomItems. setEditMode toggles its selectable
     * mode, and taps on its del child view lead to deletion.
     */
    val symAdapter by lazy { Homefragment.SymAdapter() }       //症状adapter
    /**
     * Taken at creation. The month radio buttons build their own Calendar and leave this field as
     * it is; refreshCurrentMonth, reloadMonth callers, updateJinqiMode and onResume pass this one.
     */
    var selCalendar: Calendar = Calendar.getInstance()  //选中日期
    var nowDay = -1
    /**
     * When false, onResume and onHiddenChanged reload the month; this class only reads it.
     */
    var uptoDate = true //是否最新数据

    /**
     * Parent fragment, set only through the secondary constructor. refreshSelectedDay uses it
     * null-safely, so a fragment built with the no-arg constructor skips the overview update.
     */
    var mfragment: Homefragment? = null
    var onSelected: (() -> Unit)? = null

    /**
     * The framework recreates fragments through the no-arg constructor, and that path leaves
     * mfragment and onSelected null.
     */
    constructor(homefragment: Homefragment, onSelected: (() -> Unit)?) : this() {
        this.mfragment = homefragment
        this.onSelected = onSelected
    }

    override fun createBinding(): FragmentHomeChild2Binding {
        return FragmentHomeChild2Binding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {
        // Paired with the unregister in onDestroy. The @Subscribe methods below receive DiaryMsg,
        // JinqiModeMsg and MainMsg only while the fragment is registered.
        EventBus.getDefault().register(this)

        nowDay = selCalendar[Calendar.DAY_OF_MONTH]
        // The month label is MONTH + 1 followed by 月. markDayTip and refreshSelectedDay parse the
        // number back out of this text, so the label must stay a bare number plus 月.
        binding.nowMonth.text = "${selCalendar[Calendar.MONTH] + 1}月"

        // Fires with the day picked on the ring. The back-to-today button shows for any day other
        // than today, and then the countdown header and the detail panel are rebuilt for that day.
        binding.circleMonth.mOnChangeListener = { bean ->
            if (bean.localDate == LocalDate()) {
                binding.backNow.visibility = View.GONE
            } else {
                binding.backNow.visibility = View.VISIBLE
            }
            updateCountdownText(bean)
            updateDayDetail(bean, getSymptomItems(bean))
        }

        // Months are relative to now, not to the shown month: radMonth1 is last month, radMonth2
        // this month and radMonth3 next month. Each switch relabels, redraws the ring and
        // refetches that month's diaries with a 1-based month.
        binding.group2.setOnCheckedChangeListener { group, checkedId ->
            val newCalendar = Calendar.getInstance()
            when (checkedId) {
                R.id.radMonth1 -> {
                    newCalendar.add(Calendar.MONTH, -1)
                }

                R.id.radMonth3 -> {
                    newCalendar.add(Calendar.MONTH, 1)
                }


            }
            if (checkedId == R.id.radMonth2) {
                binding.backNow.visibility = View.GONE
            } else {
                binding.backNow.visibility = View.VISIBLE
            }
            binding.nowMonth.text = "${newCalendar.get(Calendar.MONTH) + 1}月"
            loadMenstruationMonth(newCalendar)
            loadMonthDiary(newCalendar[Calendar.YEAR], newCalendar[Calendar.MONTH] + 1)

        }

        // Legend strip filled from StaticData.getJinqiMode(); updateJinqiMode refills it when the
        // mode message arrives. Tapping any entry opens the explanation screen.
        binding.recMark.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val gongenEffect = Homefragment.MarkAdapter()
        binding.recMark.adapter = gongenEffect
        gongenEffect.setList(StaticData.getJinqiMode())
        gongenEffect.setOnItemClickListener { adapter, view, position ->
            openActivity(MarkExplainActivity::class.java)
        }
        // Four-column grid of the selected day's items.
        binding.recExtra.layoutManager = GridLayoutManager(context, 4)
        binding.recExtra.adapter = symAdapter
        binding.layMark.setOnClickListener(this)
        binding.homeAdd.setOnClickListener(this)
        binding.homeAdd1.setOnClickListener(this)
        binding.nowDay.setOnClickListener(this)
        binding.backNow.setOnClickListener(this)
        // The button label doubles as the mode flag: the edit label enters edit mode and any other
        // label leaves it. setEditMode keeps the label and the adapter in step.
        binding.homeEdit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View) {
                if (binding.homeEdit.text.toString() == "编辑") {
                    setEditMode(true)
                } else {
                    setEditMode(false)
                }
            }
        })
        // The diary entry, recognised by its icon name, opens the diary calendar on the selected
        // date; any other item opens the day editor. Exceptions, such as a null selected day
        // hitting !!, are caught and printed.
        symAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                if (symAdapter.getItem(position).iconName == "icon_symptoms_riji") {
                    NavigationHelper.toDiaryCalendar(
                        requireActivity(),
                        binding.circleMonth.selBean!!.localDate
                    )
                } else {
                    openDayEditor()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Only the del child view is wired, and the diary entry is excluded, so it can't be
        // deleted from here.
        symAdapter.addChildClickViewIds(R.id.del)
        symAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = symAdapter.getItem(position)
            if (item.iconName != "icon_symptoms_riji") {
                confirmDeleteSymptom(item)
            }
        }
        // Ignored until updateDayDetail has set canEditSym. The label set there decides the
        // action. The cancel label, shown for a day with isaqn 2 and status 1, removes the period
        // starting at the selected day; any other label starts a period on the selected day.
        binding.radYes.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(view: View) {
                if (!canEditSym) {
                    return
                }
                var startTime = Calendar.getInstance()
                // startTime begins as the selected day's record time and is reused below for
                // several different instants.
                startTime.timeInMillis = menstruationDayBean!!.ctime

                if (binding.radYes.text.toString() == "取消开始") {
                    NormalHintDialog(
                        "取消经期开始",
                        "确认取消【${
                            DateUtils.format(
                                startTime.timeInMillis,
                                "yyyy-MM-dd"
                            )
                        }】开始的经期记录吗？"
                    ) {
                        // 取消开始逻辑
                        cancelStart(startTime)

                    }.show2(childFragmentManager)
                    return
                } else {
                    // Looks for a stored period beginning within period_num - 1 + 5 days of the
                    // selected day; with period_num 5 that is the selected day up to 9 days later.
                    // The earliest such period is pulled back to start on the selected day instead
                    // of a second, overlapping one being created.
                    val startTimeL = startTime.timeInMillis
                    startTime.add(
                        Calendar.DAY_OF_MONTH,
                        Integer.parseInt(UserManager.getUser().period_num) - 1 + 5
                    )
                    val after = LitePal.where(
                        "userid = ? and begin >=? and begin<=?",
                        UserManager.getUser().id,
                        startTimeL.toString(),
                        startTime.timeInMillis.toString()
                    )
                        .order("begin asc").find(MenstruationBean::class.java)
                        .toMutableList()
                    if (after.isNotEmpty()) {
                        val afItem = after[0]
                        startTime = Calendar.getInstance()
                        // todayL is today at 23:59:59, built from a year:month:day string parsed
                        // with DateUtils' default pattern.
                        val todayL =
                            DateUtils.parse("${startTime.get(Calendar.YEAR)}:${startTime.get(Calendar.MONTH) + 1}:${startTime.get(Calendar.DAY_OF_MONTH)} 23:59:59")
                        // For a period still running past today, the length check steps back
                        // period_week - 1 days from today's end. If that point is still after the
                        // selected day, the span from the selected day to today exceeds a cycle
                        // and the hint stops the action.
                        if (afItem.end > todayL) {
                            startTime.timeInMillis = todayL
                            startTime.add(
                                Calendar.DAY_OF_MONTH,
                                -Integer.parseInt(UserManager.getUser().period_week) + 1
                            )

                            if (startTime.timeInMillis > menstruationDayBean!!.ctime) {
                                DayHintDialog("经期这么长是不是记错了？建议根据实际情况修改您的月经时间和周期哦~").show2(
                                    childFragmentManager
                                )
                                return
                            }

                            // The new end is the later of today's end and the end of day ctime +
                            // period_num - 1. With period_num 5 and the selected day three days
                            // ago, ctime + 4 days is tomorrow, so tomorrow at 23:59:59 becomes the
                            // end.
                            startTime.timeInMillis = menstruationDayBean!!.ctime
                            startTime.add(
                                Calendar.DAY_OF_MONTH,
                                Integer.parseInt(UserManager.getUser().period_num) - 1
                            )
                            val oneStartTime = DateUtils.parse(
                                "${
                                    DateUtils.format(
                                        startTime.timeInMillis,
                                        "yyyy年MM月dd日"
                                    )
                                } 23:59:59", "yyyy年MM月dd日 HH:mm:ss"
                            )
                            if (oneStartTime < todayL) {
                                afItem.end = todayL
                            } else {
                                afItem.end = oneStartTime
                            }
                        } else {
                            // For a period already over, the same length check steps back
                            // period_week - 1 days from its stored end.
                            startTime.timeInMillis = afItem.end
                            startTime.add(
                                Calendar.DAY_OF_MONTH,
                                -Integer.parseInt(UserManager.getUser().period_week) + 1
                            )
                            if (startTime.timeInMillis > menstruationDayBean!!.ctime) {
                                DayHintDialog("经期这么长是不是记错了？建议根据实际情况修改您的月经时间和周期哦~").show2(
                                    childFragmentManager
                                )
                                return
                            }
                        }
                        // begin moves to the selected day and month is re-derived as yyyy-MM from
                        // it. saveThrows throws if the save fails, which ends the handler before
                        // any sync.
                        afItem.begin = menstruationDayBean!!.ctime
                        afItem.month = DateUtils.format(afItem.begin, "yyyy-MM")
                        afItem.saveThrows()
                        NavigationHelper.syncMenstruation(
                            this@HomeChildFragment2.activity as AppCompatActivity,
                            arrayOf(afItem).toMutableList()
                        )
                    } else {
                        // With no nearby period, a new one runs from the selected day's ctime to
                        // 23:59:59 of day ctime + period_num - 1; with period_num 5 that covers
                        // five calendar days.
                        val oneStartTime = MenstruationBean()
                        oneStartTime.userid = Integer.parseInt(UserManager.getUser().id)
                        startTime.timeInMillis = menstruationDayBean!!.ctime
                        oneStartTime.month = DateUtils.format(startTime.timeInMillis, "yyyy-MM")
                        oneStartTime.begin = startTime.timeInMillis
                        startTime.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(UserManager.getUser().period_num) - 1
                        )
                        oneStartTime.end = DateUtils.parse(
                            "${
                                DateUtils.format(
                                    startTime.timeInMillis,
                                    "yyyy年MM月dd日"
                                )
                            } 23:59:59", "yyyy年MM月dd日 HH:mm:ss"
                        )
                        oneStartTime.saveThrows()
                        NavigationHelper.syncMenstruation(
                            this@HomeChildFragment2.activity as AppCompatActivity,
                            arrayOf(oneStartTime).toMutableList()
                        )
                    }
                    reloadMonth(selCalendar, true)
                }
                // Reached only by the start path. The cancel path returns early, and cancelStart
                // does its own profile sync and widget update.
                syncUserInfo()
                CycleWidgetHelper.updateAllWidgets()
            }
        })
        // Uses the same canEditSym gate; endPeriod asks for confirmation before writing anything.
        binding.radNo.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(view: View) {
                if (!canEditSym) {
                    return
                }
                endPeriod()
            }
        })

        checkUserAndLoad()
    }

    /**
     * Logged-in users first fetch their profile through init_user, with HomeChild2UserInfoObserver
     * as subscriber. Otherwise the month is drawn from local data at once.
     */
    fun checkUserAndLoad() {
        if (UserManager.isLogin()) {
            HttpMain.init_user().compose(RxScheduler.Obs_io_main())
                .subscribe(HomeChild2UserInfoObserver(this, context))
        } else {
            refreshCurrentMonth()
        }
    }

    fun onBackToToday() {
        // Setting isChecked on the button that is already checked does not fire the RadioGroup's
        // change listener, so when this month is already shown it is reloaded directly.
        if (binding.group2.checkedRadioButtonId == R.id.radMonth2) {
            loadMenstruationMonth(Calendar.getInstance())
        } else {
            binding.radMonth2.isChecked = true
        }
    }

    /**
     * Opens the symptom editor for the selected day with its isaqn and dayTime, then leaves edit
     * mode. Nothing happens when no day is selected.
     */
    fun openDayEditor() {
        val dayBean: CalendarBean.DataBean? = binding.circleMonth.selBean
        if (dayBean != null) {
            NavigationHelper.openSymptoms(
                this,
                dayBean.isaqn,
                dayBean.dayTime,
                0
            )
            setEditMode(false)
        }
    }

    fun confirmDeleteSymptom(item: Homefragment.SymBean) {
        // Does nothing until a day record is in place, and the deletion runs only after the user
        // confirms.
        val dayBean = menstruationDayBean ?: return
        NormalHintDialog(
            "删除经期状态",
            "确定删除经期状态【${item.name}】吗？"
        ) {
            deleteSymptomAction(item, dayBean)
        }.show2(childFragmentManager)
    }

    private fun deleteSymptomAction(item: Homefragment.SymBean, dayObj: MenstruationDayBean) {
        // The type code selects the field to clear: 0 symptom, 1 flow, 2 colour, 3 menalgia, 4
        // love, 5 mood, 6 habit, 7 temperature, weight or medicine. Symptoms, habits and medicines
        // are comma-separated lists, from which only the item's entry is dropped.
        val symptoms by lazy { JsonUtils.parseList(AssetUtils.readAsset(context, "symptoms_info.json", "utf-8"), SymptomsLocalBean::class.java) }
        when (item.type) {
            0 -> {
                // Every entry equal to the name is dropped, so duplicates all go. Removing the
                // last entry leaves an empty string, which saveOrDeleteDay counts as unset.
                dayObj.symptom = dayObj.symptom.split(",").filter { it != item.name }.joinToString(",")
            }

            1 -> {
                dayObj.flow = 0
            }

            2 -> {
                dayObj.yuejingColor = 0
            }

            3 -> {
                dayObj.menalgia = 0
            }

            4 -> {
                dayObj.love = 0
            }

            5 -> {
                dayObj.mood = 0
            }

            6 -> {
                // If no detail entry has this name, id is null and every entry stays, since no
                // string equals null.
                val id = symptoms[6].detail.firstOrNull { it.name == item.name }?.id
                dayObj.habit = dayObj.habit.split(",").filter { it != id }.joinToString(",")
            }

            7 -> {
                when (item.iconName) {
                    "icon_symptoms_tiwen" -> dayObj.tiwen = ""
                    "icon_symptoms_tizhong" -> dayObj.tizhong = ""
                    else -> {
                        val id = symptoms[7].detail.firstOrNull { it.name == item.name }?.id
                        dayObj.medicine = dayObj.medicine.split(",").filter { it != id }.joinToString(",")
                    }
                }
            }
        }
        // After clearing, the record may hold nothing, and then saveOrDeleteDay deletes it instead
        // of saving. The profile, edit mode and widgets are refreshed in either case.
        saveOrDeleteDay(dayObj)
        syncUserInfo()
        setEditMode(false)
        CycleWidgetHelper.updateAllWidgets()
    }

    fun endPeriod() {
        // All work runs inside the dialog's confirm block. return@confirm leaves it early and
        // skips the profile sync and widget refresh at its end.
        NormalHintDialog("经期结束", "亲爱的，确认本次经期结束了吗？") confirm@{
            val timeDay = Calendar.getInstance()
            timeDay.timeInMillis = menstruationDayBean!!.ctime
            val dayBean: CalendarBean.DataBean =
                binding.circleMonth.selBean ?: return@confirm

            // isaqn 2 with status 2 only shows a hint with DayHintDialog's default text. Any other
            // status cuts short the stored period that covers the selected day.
            if (dayBean.isaqn != null && dayBean.isaqn == 2) {
                if (dayBean.status != null && dayBean.status == 2) {
                    DayHintDialog().show2(childFragmentManager)
                    return@confirm
                } else {
                    // dayF is the selected day at 23:59:59, which becomes the period's new end.
                    val dayF = DateUtils.parse(
                        "${
                            DateUtils.format(
                                timeDay.timeInMillis,
                                "yyyy年MM月dd日"
                            )
                        } 23:59:59"
                        , "yyyy年MM月dd日 HH:mm:ss"
                    )
                    // start is the period with begin ≤ ctime < end. after lists day records from
                    // just past dayF up to the old end; their flow, menalgia and yuejingColor are
                    // cleared because those days now lie after the period's new end.
                    val start = LitePal.where(
                        "userid = ? and begin <=? and end >?",
                        UserManager.getUser().id,
                        timeDay.timeInMillis.toString(),
                        timeDay.timeInMillis.toString()
                    )
                        .find(
                            MenstruationBean::class.java
                        )
                    val after = LitePal.where(
                        "userid = ? and ctime >? and ctime<?",
                        UserManager.getUser().id,
                        dayF.toString(),
                        start[0].end.toString()
                    )
                        .find(MenstruationDayBean::class.java)
                    for (dayItem in after) {
                        dayItem.flow = 0
                        dayItem.menalgia = 0
                        dayItem.yuejingColor = 0
                        saveOrDeleteDay(dayItem)
                    }
                    start[0].end = dayF
                    start[0].saveThrows()
                    NavigationHelper.syncMenstruation(
                        activity as AppCompatActivity,
                        arrayOf(start[0]).toMutableList()
                    )
                    reloadMonth(selCalendar, true)
                }
            } else {
                // For a selected day outside a recorded period, before holds periods that began on
                // or before it and end within the past 5 days or later, newest first. after holds
                // periods starting within 5 days after it. With before empty, nothing stored
                // changes, though the profile is still synced.
                timeDay.add(Calendar.DAY_OF_MONTH, -5)
                val before = LitePal.where(
                    "userid = ? and begin <=? and end >?",
                    UserManager.getUser().id,
                    menstruationDayBean!!.ctime.toString(),
                    timeDay.timeInMillis.toString()
                )
                    .order("begin desc").find(MenstruationBean::class.java)
                timeDay.timeInMillis = menstruationDayBean!!.ctime
                timeDay.add(Calendar.DAY_OF_MONTH, 5)
                val after = LitePal.where(
                    "userid = ? and begin >=? and begin<=?",
                    UserManager.getUser().id,
                    menstruationDayBean!!.ctime.toString(),
                    timeDay.timeInMillis.toString()
                )
                    .order("begin asc").find(MenstruationBean::class.java).toMutableList()
                if (before.isNotEmpty()) {
                    // With a period on both sides, only a hint is shown.
                    if (after.isNotEmpty()) {
                        DayHintDialog("姨妈来这么频繁是不是记错了？如果要记录当日月经，请修改临近的经期哦！").show2(
                            childFragmentManager
                        )
                        return@confirm
                    } else {
                        val beforeItem = before[0]
                        val dayF = DateUtils.parse(
                            "${
                                DateUtils.format(
                                    menstruationDayBean!!.ctime,
                                    "yyyy年MM月dd日"
                                )
                            } 23:59:59"
                            , "yyyy年MM月dd日 HH:mm:ss"
                        )
                        // Length check: if the earlier period's begin plus period_week days falls
                        // before the selected day's end, the extension is refused. With
                        // period_week 28 and a begin 30 days earlier, it is refused.
                        timeDay.timeInMillis = beforeItem.begin
                        timeDay.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(UserManager.getUser().period_week)
                        )
                        if (timeDay.timeInMillis < dayF) {
                            DayHintDialog("经期这么长是不是记错了？建议根据实际情况修改您的月经时间和周期哦~").show2(
                                childFragmentManager
                            )
                            return@confirm
                        }

                        // Otherwise the earlier period is extended to end at 23:59:59 of the
                        // selected day.
                        beforeItem.end = dayF
                        beforeItem.saveThrows()
                        NavigationHelper.syncMenstruation(
                            activity as AppCompatActivity,
                            arrayOf(beforeItem).toMutableList()
                        )
                        reloadMonth(selCalendar, true)
                    }

                }
            }
            syncUserInfo()
            CycleWidgetHelper.updateAllWidgets()
        }.show2(
            childFragmentManager
        )
    }

    fun loadMonthDiary(year: Int, month: Int) {
        // month is 1-based. The request is bound to this fragment's lifecycle with rxlife's
        // life(), and its result goes to MonthDiaryObserver.
        HttpMain.get_monthdiary(year, month).compose(RxScheduler.Obs_io_main()).life(this)
            .subscribe(MonthDiaryObserver(this, context))
    }

    /**
     * Fills the header pair for the selected day, taking the first case that applies: the day is
     * inside a stored period, no period has begun before now, a stored period begins after the
     * day, or else a projection from the latest period by period_week.
     */
    fun updateCountdownText(dayBean: CalendarBean.DataBean) {
        binding.textView3.text = dayBean.localDate.toString()
        binding.textView2.visibility = View.VISIBLE
        val selTime = Calendar.getInstance()
        selTime.timeInMillis = dayBean.dayTime
        val currentPeriod = LitePal.where(
            "userid = ? and begin <=? and end >?",
            UserManager.getUser().id,
            selTime.timeInMillis.toString(),
            selTime.timeInMillis.toString()
        )
            .order("begin desc").find(MenstruationBean::class.java)
        if (currentPeriod.isNotEmpty()) {
            val period = currentPeriod[0]
            // Counts whole days since begin, plus one, so a day three days after begin shows day
            // 4.
            val dayIndex = ((selTime.timeInMillis - period.begin) / 86400000).toInt() + 1
            binding.textView1.text = "月经期"
            binding.textView2.text = SpanTextBuilder.from("第")
                .append(dayIndex.toString())
                .size(28)
                .color(Color.parseColor("#FE5173"))
                .append("天")
                .build()
            return
        }
        val now = Calendar.getInstance()
        // lastPeriod is the latest period begun before now, not before the selected day. Without
        // one, the countdown shows a question mark.
        val lastPeriod = LitePal.where(
            "userid = ? and begin <? ",
            UserManager.getUser().id,
            now.timeInMillis.toString()
        )
            .order("begin desc").findFirst(MenstruationBean::class.java)
        if (lastPeriod == null) {
            binding.textView1.text = "距下次月经"
            binding.textView2.text = SpanTextBuilder.from("还有")
                .append("?")
                .size(28)
                .color(Color.parseColor("#FE5173"))
                .append("天")
                .build()
            return
        }
        // nextPeriod is the earliest stored period beginning after the selected day, which
        // includes periods saved by the start button.
        val nextPeriod = LitePal.where(
            "userid = ? and begin >? ",
            UserManager.getUser().id,
            selTime.timeInMillis.toString()
        )
            .order("begin asc").findFirst(MenstruationBean::class.java)
        if (nextPeriod != null) {
            //下次经期前推两周为预测排卵日
            val ovulationShiftCal = Calendar.getInstance()
            ovulationShiftCal.timeInMillis = nextPeriod.begin
            ovulationShiftCal.add(Calendar.DAY_OF_MONTH, -14)
            val ovulationDate = ovulationShiftCal.timeInMillis
            if (selTime.timeInMillis < ovulationDate) {
                // Integer division drops partial days.
                val daysLeft = (ovulationDate - selTime.timeInMillis) / 1000 / 3600 / 24
                binding.textView1.text = "预测排卵日"
                binding.textView2.text =
                    SpanTextBuilder.from("还有").append(daysLeft.toString()).size(28).color(Color.parseColor("#FE5173"))
                        .append("天")
                        .build()
            } else {
                val whichDay = (nextPeriod.begin - selTime.timeInMillis) / 1000 / 3600 / 24
                binding.textView1.text = "距下次月经"
                binding.textView2.text =
                    SpanTextBuilder.from("还有").append(whichDay.toString()).size(28).color(Color.parseColor("#FE5173"))
                        .append("天")
                        .build()
            }
            return
        }
        // projectedNext becomes the later of today's midnight and lastPeriod.begin + period_week
        // days, and nextBaseCal is set to the same instant. With period_week 28 and a begin 20
        // days ago, both land 8 days ahead.
        var projectedNext = DateUtils.parse(
            "${now[Calendar.YEAR]}:${now[Calendar.MONTH] + 1}:${now[Calendar.DAY_OF_MONTH]} 00:00:00"
        )
        val nextBaseCal = Calendar.getInstance()
        nextBaseCal.timeInMillis = lastPeriod.begin
        nextBaseCal.add(
            Calendar.DAY_OF_MONTH,
            Integer.parseInt(UserManager.getUser().period_week)
        )
        if (nextBaseCal.timeInMillis <= projectedNext) {
            nextBaseCal.timeInMillis = projectedNext
        } else {
            projectedNext = nextBaseCal.timeInMillis
        }
        // nextPeriodCal marks the last millisecond of that predicted period: begin + period_num
        // days - 1 ms.
        val nextPeriodCal = Calendar.getInstance()
        nextPeriodCal.timeInMillis = projectedNext
        nextPeriodCal.add(
            Calendar.DAY_OF_MONTH,
            Integer.parseInt(UserManager.getUser().period_num)
        )
        nextPeriodCal.timeInMillis -= 1
        //时间比经期后的时间还晚，就顺延一周期
        while (selTime.timeInMillis > nextPeriodCal.timeInMillis) {
            // Both calendars move by a whole cycle together. Example: period_week 28, period_num
            // 5, a projected begin 10 days ahead and a selected day 40 days ahead. The window ends
            // before day 15, so it shifts to a begin at day 38 with an end before day 43, and the
            // loop stops.
            nextBaseCal.add(
                Calendar.DAY_OF_MONTH,
                Integer.parseInt(UserManager.getUser().period_week)
            )
            nextPeriodCal.add(
                Calendar.DAY_OF_MONTH,
                Integer.parseInt(UserManager.getUser().period_week)
            )
        }
        // The estimate is the projected begin minus 14 days. In the example the estimate is day
        // 24, so day 40 lies past both it and the begin at day 38, and it reads as predicted
        // period day 3.
        val ovulationCal = Calendar.getInstance()
        ovulationCal.timeInMillis = nextBaseCal.timeInMillis
        ovulationCal.add(Calendar.DAY_OF_MONTH, -14)
        val ovulationDate = ovulationCal.timeInMillis
        if (selTime.timeInMillis < ovulationDate) {
            val daysLeft = (ovulationDate - selTime.timeInMillis) / 1000 / 3600 / 24
            binding.textView1.text = "预测排卵日"
            binding.textView2.text =
                SpanTextBuilder.from("还有").append(daysLeft.toString()).size(28).color(Color.parseColor("#FE5173"))
                    .append("天")
                    .build()
            return
        }
        if (selTime.timeInMillis < nextBaseCal.timeInMillis) {
            val daysLeft =
                (nextBaseCal.timeInMillis - selTime.timeInMillis) / 1000 / 3600 / 24
            binding.textView1.text = "距下次月经"
            binding.textView2.text =
                SpanTextBuilder.from("还有").append(daysLeft.toString()).size(28).color(Color.parseColor("#FE5173"))
                    .append("天")
                    .build()
            return
        }
        val predictedDay =
            (selTime.timeInMillis - nextBaseCal.timeInMillis).toInt() / 86400000 + 1
        binding.textView1.text = "预测经期"
        binding.textView2.text = SpanTextBuilder.from("第")
            .append(predictedDay.toString())
            .size(28)
            .color(Color.parseColor("#FE5173"))
            .append("天")
            .build()
    }

    fun setEditMode(isEditing: Boolean) {
        if (isEditing) {
            binding.homeEdit.text = "完成"
            symAdapter.setSelectable(true)
        } else {
            binding.homeEdit.text = "编辑"
            symAdapter.setSelectable(false)
        }
        // notifyDataSetChanged redraws every item so the selectable state shows on each.
        symAdapter.notifyDataSetChanged()
    }

    /**
     * A record counts as empty when no field below is set. love and yuejingColor count when they
     * are not 0. An empty record is deleted locally and synced with flag 1;
     * otherwise it is saved and synced with flag 0.
     */
    fun saveOrDeleteDay(dayData: MenstruationDayBean) {
        var isEmpty = true
        if (!TextUtils.isEmpty(dayData.symptom) && dayData.symptom != "") isEmpty = false
        if (dayData.flow != 0) isEmpty = false
        if (dayData.menalgia != 0) isEmpty = false
        if (dayData.love != 0) isEmpty = false
        if (dayData.yuejingColor != 0) isEmpty = false
        if (dayData.mood != 0) isEmpty = false
        if (!TextUtils.isEmpty(dayData.habit) && dayData.habit != "") isEmpty = false
        if (!dayData.tizhong.isNullOrBlank()) isEmpty = false
        if (!dayData.tiwen.isNullOrBlank()) isEmpty = false
        if (!dayData.medicine.isNullOrBlank()) isEmpty = false

        if (isEmpty) {
            dayData.delete()
            NavigationHelper.syncMenstruationDay(
                activity as AppCompatActivity,
                arrayOf(dayData).toMutableList(),
                1
            )
        } else {
            dayData.saveThrows()
            NavigationHelper.syncMenstruationDay(
                activity as AppCompatActivity,
                arrayOf(dayData).toMutableList(),
                0
            )
        }
    }

    fun syncUserInfo() {
        // Sends the profile to the server. last_time is the latest period's begin in seconds, or 0
        // with the date string "0" when none is stored; birthday is kept in seconds and formatted
        // as a date. The method then refreshes the mine fragment and the overview calendar, so the
        // host must be a MainActivity or the cast throws.
        val lastPeriod = LitePal.where("userid = ?", UserManager.getUser().id)
            .order("begin desc").limit(1).find(MenstruationBean::class.java)
        val lastPeriodDate: String
        if (lastPeriod.isEmpty()) {
            UserManager.getUser().last_time = 0L
            lastPeriodDate = "0"
        } else {
            UserManager.getUser().last_time = lastPeriod[0].begin / 1000
            lastPeriodDate = DateUtils.format(lastPeriod[0].begin, "yyyy年MM月dd日")
        }
        val periodDuration = UserManager.getUser().period_num
        val cycleLength = UserManager.getUser().period_week
        val birthday = DateUtils.format(
            UserManager.getUser().birthday.toLong() * 1000,
            "yyyy年MM月dd日"
        )
        HttpMain.do_user(periodDuration, cycleLength, lastPeriodDate, birthday)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(UserInfoInitObserver(context))
        val mActivity = activity as MainActivity
        mActivity.minefragment?.updateUserInfo()
        mActivity.homefragment?.getChildFragment1()?.refreshCalendar()

    }


    //加载选中日期的日记
    fun loadDayDiary() {
        // Requests one diary for the selected day's date string; nothing is sent without a
        // selected day.
        val dayBean: CalendarBean.DataBean? = binding.circleMonth.selBean
        dayBean?.let {
            HttpMain.get_diarybysize(1, it.localDate.toString())
                .compose(RxScheduler.Obs_io_main())
                .life(this)
                .subscribe(HomeChild2DiaryObserver(this, context))
        }
    }

    //刷新选中日期内容
    fun refreshSelectedDay() {
        // Rebuilds the selected day after the editor saves. When the day has items it gets istip 1
        // and the ring is redrawn; otherwise tipDayTime stays 0. The parent's overview then gets
        // that time and the month number parsed from the nowMonth label.
        val selectedDay = binding.circleMonth.selBean ?: return
        val newSymItems = getSymptomItems(selectedDay)
        var tipDayTime = 0L
        if (newSymItems.isNotEmpty()) {
            tipDayTime = selectedDay.dayTime
            selectedDay.istip = 1
            binding.circleMonth.invalidate()
        }
        updateDayDetail(selectedDay, newSymItems)

        // 更新概览日历对应日期
        mfragment?.getChildFragment1()?.refreshDayTip(
            tipDayTime,
            Integer.parseInt(binding.nowMonth.text.toString().replace("月", ""))
        )
    }

    /**
     * Past and current days get the editable panel. A day whose dayTime is not before the current
     * instant gets the future-date message instead.
     */
    fun updateDayDetail(
        dayBean: CalendarBean.DataBean,
        symItems: List<Homefragment.SymBean>
    ) {
        // Positive for past days: a selected day two days ago gives 2 and the days-ago suffix, and
        // a future day gives a negative count shown as its absolute value.
        val daysDiff =
            Days.daysBetween(dayBean.localDate, LocalDate()).days

        val dateText = SpanTextBuilder.from(dayBean.localDate.toString("MM月dd日"))

        when {
            daysDiff > 0 -> {
                dateText.append(" ${daysDiff}天前 ").size(12).color(Color.parseColor("#999999"))
            }

            daysDiff < 0 -> {
                dateText.append(" ${Math.abs(daysDiff)}天后 ").size(12).color(Color.parseColor("#999999"))
            }
        }

        binding.nowDay.text = dateText.build()

        // Any day other than today or yesterday gets the third label.
        when (dayBean.localDate) {
            LocalDate() -> binding.stateText.text = "今日状态"
            LocalDate().minusDays(1) -> binding.stateText.text = "昨日状态"
            else -> binding.stateText.text = "过去状态"
        }

        val dayTimeStamp = dayBean.dayTime!!
        if (dayTimeStamp < System.currentTimeMillis()) {
            binding.linEmpty.visibility = View.GONE
            binding.group1.visibility = View.VISIBLE
            binding.linEdit.visibility = View.VISIBLE
            binding.nowDay.isEnabled = true

            val timeC = Calendar.getInstance()
            timeC.timeInMillis = dayTimeStamp
            canEditSym = false

            // For isaqn 2 with status 1, only cancel-start is offered; with another status only
            // end, disabled again for status 2. Other days query stored periods that end within
            // the past 5 days and began before the day. If one exists, only end is offered, which
            // extends it in endPeriod; if none, only start.
            if (dayBean.isaqn != null && dayBean.isaqn == 2) {
                if (dayBean.status != null && dayBean.status == 1) {
                    binding.radYes.isEnabled = true
                    binding.radYes.text = "取消开始"
                    binding.radNo.isEnabled = false
                    binding.radNo.text = "月经结束"
                } else {
                    binding.radYes.isEnabled = false
                    binding.radYes.text = "月经开始"
                    binding.radNo.isEnabled = true
                    binding.radNo.text = "月经结束"
                    if (dayBean.status != null && dayBean.status == 2) {
                        binding.radNo.isEnabled = false
                    }
                }
            } else {
                binding.radYes.isEnabled = true
                binding.radYes.text = "月经开始"
                binding.radNo.isEnabled = true
                binding.radNo.text = "月经结束"

                timeC.add(Calendar.DAY_OF_MONTH, -5)
                val period = LitePal.where(
                    "userid = ? and  end >? and begin<?",
                    UserManager.getUser().id,
                    timeC.timeInMillis.toString(),
                    dayTimeStamp.toString()
                )
                    .order("begin desc").find(MenstruationBean::class.java)
                if (period.isEmpty()) {
                    binding.radNo.isEnabled = false
                } else {
                    binding.radYes.isEnabled = false
                }
            }

            // Edits are allowed only from here on, once menstruationDayBean has been set by
            // getSymptomItems or, for an empty list, by showNewDayState.
            canEditSym = true
            isDataChanged = false
            symAdapter.setList(symItems)
            if (symItems.isNotEmpty()) {
                binding.homeAdd1.visibility = View.GONE
                binding.linExtra.visibility = View.VISIBLE
                binding.homeEdit.visibility = View.VISIBLE
            } else {
                // An empty list replaces menstruationDayBean with a fresh bean for this day, even
                // when getSymptomItems found a stored record that produced no items.
                showNewDayState(dayTimeStamp)
            }
            isDataChanged = true

            // The day's diary is fetched each time a past or current day is shown.
            loadDayDiary()
        } else {
            binding.linEmpty.visibility = View.VISIBLE
            binding.group1.visibility = View.GONE
            binding.linEdit.visibility = View.GONE
            binding.linExtra.visibility = View.GONE
            binding.emptyText.text = "亲爱的，未来日期无法记录哟~"
            binding.nowDay.isEnabled = false
        }
    }

    /**
     * Builds items in a fixed order: matched symptoms; flow, yuejingColor and menalgia, only when
     * the day lies inside a stored period; love, mood, habits and medicines; unmatched symptom
     * names with the default icon; and last tiwen and tizhong, both with type 7. As a side effect
     * it sets menstruationDayBean when a stored record exists.
     */
    fun getSymptomItems(dayBean: CalendarBean.DataBean): List<Homefragment.SymBean> {
        val result = ArrayList<Homefragment.SymBean>()
        // The period test uses the day's local midnight, while the record lookup needs ctime to
        // equal dayTime exactly.
        val dayTimeL = dayBean.localDate.toDate().time
        val period = LitePal.where(
            "userid = ? and begin <=? and end>=?",
            UserManager.getUser().id,
            dayTimeL.toString(),
            dayTimeL.toString()
        )
            .findFirst(MenstruationBean::class.java)
        val selDay = LitePal.where(
            "userid = ? and ctime =?",
            UserManager.getUser().id,
            dayBean.dayTime.toString()
        )
            .find(MenstruationDayBean::class.java)
        if (selDay.isNotEmpty()) {
            val noMatch = ArrayList<Homefragment.SymBean>()
            menstruationDayBean = selDay[0]
            val mDay = selDay[0]
            // symptoms_info.json is read and parsed on every call. Its lists are addressed by
            // position, 0 up to 7, matching the type codes that deleteSymptomAction switches on.
            val symptoms = JsonUtils.parseList(
                AssetUtils.readAsset(
                    context,
                    "symptoms_info.json",
                    "utf-8"
                ), SymptomsLocalBean::class.java
            )
            if (!TextUtils.isEmpty(mDay.symptom)) {
                val symArr = mDay.symptom.split(",")
                for (sym in symArr) {
                    if (sym.isBlank()) {
                        continue
                    }
                    // Some stored names are folded into shared labels with fixed icons, so two
                    // different stored names can each add the same label.
                    if (sym == "腰部酸痛") {
                        result.add(Homefragment.SymBean("腰酸背痛", "icon_symptoms2", 0))
                        continue
                    }
                    if (sym == "腹痛明显" || sym == "腹痛难忍") {
                        result.add(Homefragment.SymBean("腹痛", "icon_symptoms1", 0))
                        continue
                    }
                    val tmpSym = symptoms[0].detail.filter { it.name == sym }
                    if (tmpSym.isNotEmpty()) {
                        result.add(Homefragment.SymBean(sym, tmpSym[0].iconName, 0))
                    } else {
                        noMatch.add(Homefragment.SymBean(sym, "icon_symptoms_default", 0))
                    }
                }
            }
            if (period != null) {
                for (flowDetail in symptoms[1].detail) {
                    // A field value with no matching id adds nothing, and each matching entry adds
                    // one item.
                    if (Integer.parseInt(flowDetail.id) == mDay.flow) {
                        result.add(Homefragment.SymBean(flowDetail.name, flowDetail.iconName, 1))
                    }
                }
                for (colorDetail in symptoms[2].detail) {
                    if (Integer.parseInt(colorDetail.id) == mDay.yuejingColor) {
                        result.add(Homefragment.SymBean(colorDetail.name, colorDetail.iconName, 2))
                    }
                }
                for (menalgiaDetail in symptoms[3].detail) {
                    if (Integer.parseInt(menalgiaDetail.id) == mDay.menalgia) {
                        result.add(Homefragment.SymBean(menalgiaDetail.name, menalgiaDetail.iconName, 3))
                    }
                }
            }
            // A love value of 1 takes the last entry of list 4 instead of matching an id; any
            // other value is matched by id.
            if (mDay.love == 1) {
                result.add(
                    Homefragment.SymBean(
                        symptoms[4].detail.last().name,
                        symptoms[4].detail.last().iconName,
                        4
                    )
                )
            } else {
                for (loveDetail in symptoms[4].detail) {
                    if (Integer.parseInt(loveDetail.id) == mDay.love) {
                        result.add(Homefragment.SymBean(loveDetail.name, loveDetail.iconName, 4))
                    }
                }
            }
            for (moodDetail in symptoms[5].detail) {
                if (Integer.parseInt(moodDetail.id) == mDay.mood) {
                    result.add(Homefragment.SymBean(moodDetail.name, moodDetail.iconName, 5))
                }
            }
            // Habits and medicines are stored as comma-separated ids. Each id adds at most one
            // item, and ids with no entry are skipped.
            if (!TextUtils.isEmpty(mDay.habit)) {
                for (habitId in mDay.habit.split(",")) {
                    if (habitId.isBlank()) {
                        continue
                    }
                    for (habitDetail in symptoms[6].detail) {
                        if (habitId == habitDetail.id) {
                            result.add(Homefragment.SymBean(habitDetail.name, habitDetail.iconName, 6))
                            break
                        }
                    }
                }
            }
            if (!mDay.medicine.isNullOrBlank()) {
                for (medicineId in mDay.medicine.split(",")) {
                    if (medicineId.isBlank()) {
                        continue
                    }
                    for (medicineDetail in symptoms[7].detail) {
                        if (medicineId == medicineDetail.id) {
                            result.add(Homefragment.SymBean(medicineDetail.name, medicineDetail.iconName, 7))
                            break
                        }
                    }
                }
            }
            result.addAll(noMatch)
            if (!mDay.tiwen.isNullOrBlank()) {
                result.add(Homefragment.SymBean("${mDay.tiwen}℃", "icon_symptoms_tiwen", 7))
            }
            if (!mDay.tizhong.isNullOrBlank()) {
                result.add(Homefragment.SymBean("${mDay.tizhong}kg", "icon_symptoms_tizhong", 7))
            }
        }
        return result
    }

    fun markDayTip(markTime: Long, pageInt: Int) {
        // Applies a tip mark only when pageInt equals the shown month number. The first day with
        // the same dayTime gets istip 1, and the detail panel is rebuilt only if that day is also
        // selected.
        val title =
            binding.nowMonth.text.toString().replace("月", "")
        if (pageInt == Integer.parseInt(title)) {
            for (item in binding.circleMonth.detailCalendarBean) {
                if (item.dayTime == null || markTime != item.dayTime) continue
                item.istip = 1
                binding.circleMonth.invalidate()

                val droup = binding.circleMonth.selBean ?: return
                if (droup.dayTime == null || markTime != droup.dayTime) {
                    return
                }
                updateDayDetail(droup, getSymptomItems(droup))
                return
            }
        }
    }

    fun reloadMonth(selCalendar: Calendar, laodOthers: Boolean) {
        //重新加载选中的月份 日历 个区域

        loadMenstruationMonth(selCalendar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code and result code 1002 count. The panel is rebuilt only when the
        // returned intent carries isSave.
        if (requestCode == 1002) {
            if (resultCode == 1002) {
                isDataChanged = true
                if (data != null && data.hasExtra("isSave")) {
                    refreshSelectedDay()
                }
            }
        }
    }

    fun showNewDayState(today: Long) {
        // Shows the empty-day prompt and prepares an unsaved record with that time and the current
        // user's id; nothing is written here.
        menstruationDayBean = null
        menstruationDayBean = MenstruationDayBean()
        menstruationDayBean!!.ctime = today
        menstruationDayBean?.userid = Integer.parseInt(UserManager.getUser().id)
        binding.homeEdit.visibility = View.GONE
        binding.linExtra.visibility = View.GONE
        binding.linEmpty.visibility = View.VISIBLE
        binding.homeAdd1.visibility = View.VISIBLE
        binding.emptyText.text = "亲爱的，今天还没有记录哟~"
    }

    /**
     * This deletes only a period whose begin equals the given time exactly, here and on the
     * backend. The user info is synced even when none matched.
     */
    fun cancelStart(startTime: Calendar) {
        val startTimeL = startTime.timeInMillis
        val same = LitePal.where(
            "userid = ? and begin =?",
            UserManager.getUser().id,
            startTimeL.toString()
        )
            .find(MenstruationBean::class.java)
        if (same.isNotEmpty()) {
            same[0].delete()
            // The backend delete is keyed by the begin timestamp in milliseconds, as a string.
            NavigationHelper.deleteMenstruation(activity as AppCompatActivity, startTimeL.toString())
            reloadMonth(selCalendar, true)
        }
        syncUserInfo()
        CycleWidgetHelper.updateAllWidgets()
    }

    override fun onClick(view: View) {
        if (view == binding.layMark) {
            openActivity(MarkExplainActivity::class.java)
        } else if (view == binding.homeAdd || view == binding.homeAdd1) {
            openDayEditor()
        } else if (view == binding.backNow) {
            onBackToToday()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding a fragment in a transaction does not call onResume, so becoming
        // visible again also reloads when uptoDate is false.
        if (!hidden && !uptoDate) {
            refreshCurrentMonth()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!uptoDate) {
            refreshCurrentMonth()
        }
        if (isRefreshDayDiary) {
            // The flag is reset before loading, so each flag produces one reload.
            isRefreshDayDiary = false
            loadMonthDiary(selCalendar[Calendar.YEAR], selCalendar[Calendar.MONTH] + 1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDiary(diary: DiaryMsg) {
        // Code 3: if the message's date is in the shown calendar, a month diary reload is queued
        // for the next onResume, and an empty diary for the selected day reloads that day's diary
        // at once. Code 0 reloads the selected day's diary; other codes are ignored.
        when (diary.code) {
            3 -> {
                try {
                    var resDay: CalendarBean.DataBean? = null
                    for (bean in binding.circleMonth.detailCalendarBean) {
                        if (bean.localDate == diary.localDate) {
                            resDay = bean
                            break
                        }
                    }
                    if (resDay != null) {
                        isRefreshDayDiary = true
                        if (diary.isEmpty) {
                            if (binding.circleMonth.selBean!!.localDate == diary.localDate) {
                                loadDayDiary()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            0 -> {
                loadDayDiary()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateJinqiMode(jinqiMode: JinqiModeMsg) {
        val adapter = binding.recMark.adapter
        if (adapter is Homefragment.MarkAdapter) {
            adapter.setList(StaticData.getJinqiMode())
        }
        // Redraws the month from selCalendar, so the JINQI_MODE value read in
        // loadMenstruationMonth is taken up again.
        loadMenstruationMonth(selCalendar)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMain(updateMain: MainMsg) {
        // Reloads calendar and diaries for selCalendar's month.
        refreshCurrentMonth()
    }

    fun refreshCurrentMonth() {
        val calendar = selCalendar
        loadMenstruationMonth(calendar)
        loadMonthDiary(selCalendar[Calendar.YEAR], selCalendar[Calendar.MONTH] + 1)
    }

    /**
     * Builds the day beans for the ring. Stored periods overlapping a window from 7 days before
     * the month to 19 days after its last day, plus predicted periods, are expanded into one bean
     * per day. Each bean passes through DayStateConsumer before MonthLoadSubscriber receives it.
     */
    fun loadMenstruationMonth(selCalendar: Calendar) {
        LogUtil.log("测试1", "initJinqiDay ${selCalendar[Calendar.MONTH] + 1}")
        val lastMenstruation = LitePal.where("userid = ?", UserManager.getUser().id)
            .order("begin desc").limit(1).find(MenstruationBean::class.java)
        // nextMonthStart is midnight of day 1 and nextMonthEnd is midnight of the last day of the
        // given month.
        val nextMonthStart = DateUtils.parse(
            "${selCalendar[Calendar.YEAR]}:${selCalendar[Calendar.MONTH] + 1}:01 00:00:00"
        )
        val nextMonthEnd = DateUtils.parse(
            "${selCalendar[Calendar.YEAR]}:${selCalendar[Calendar.MONTH] + 1}:${
                selCalendar.getActualMaximum(
                    Calendar.DAY_OF_MONTH
                )
            } 00:00:00"
        )
        // For a 31-day month, the window runs from 7 days before day 1 to 19 days after the last
        // day's midnight: 7 + 30 + 19 = 56 days, so the loop below makes 56 day beans.
        val searchStart = nextMonthStart - 86400000 * 7L
        val searchEnd = nextMonthEnd + 86400000 * 19L
        // Stored periods overlapping the window, oldest first, cast to a mutable list so predicted
        // periods can be appended.
        val nowMonthList = LitePal.where(
            "userid = ? and end >? and begin<?",
            UserManager.getUser().id,
            searchStart.toString(),
            searchEnd.toString()
        )
            .order("begin asc").find(MenstruationBean::class.java) as MutableList<MenstruationBean>
        val monthDatas = ArrayList<CalendarBean.DataBean>()
        // Filled inside map with today's midnight before any day is emitted, and read by
        // DayStateConsumer.
        val nowdayTime = Ref.LongRef()

        // JINQI_MODE preference with default 1, handed unchanged to DayStateConsumer.
        val ovulationIndex = PrefsUtils.getInt("JINQI_MODE", 1)
        Observable.just(1)
            .map {
                val today = Calendar.getInstance()
                nowdayTime.element = DateUtils.parse(
                    "${today[Calendar.YEAR]}:${today[Calendar.MONTH] + 1}:${today[Calendar.DAY_OF_MONTH]} 00:00:00"
                )
                // Without any stored period, no predictions are added.
                if (lastMenstruation.size > 0) {
                    val nextBaseCal = Calendar.getInstance()
                    nextBaseCal.timeInMillis = lastMenstruation[0].begin
                    nextBaseCal.add(
                        Calendar.DAY_OF_MONTH,
                        Integer.parseInt(UserManager.getUser().period_week)
                    )
                    //预测的下次经期开始，不早于今天
                    var predictBegin = nowdayTime.element
                    if (nextBaseCal.timeInMillis > predictBegin) {
                        predictBegin = nextBaseCal.timeInMillis
                    }
                    // Compares the first of the given month with the first of today's month: 0 for
                    // the current month, positive for later months, negative for earlier ones.
                    val monthOffset = DateUtils.parse(
                        "${selCalendar[Calendar.YEAR]}:${selCalendar[Calendar.MONTH] + 1}",
                        "yyyy:MM"
                    ) - DateUtils.parse(
                        "${today[Calendar.YEAR]}:${today[Calendar.MONTH] + 1}",
                        "yyyy:MM"
                    )
                    // Current month: the first prediction starts at predictBegin and lasts
                    // period_num days, ending 1 ms before the next midnight. Further ones follow
                    // every period_week days while the previous end is before searchEnd, so the
                    // last one added may reach past it.
                    if (monthOffset == 0L) {
                        val bean = MenstruationBean()
                        bean.begin = predictBegin
                        val beginCal = Calendar.getInstance()
                        beginCal.timeInMillis = predictBegin
                        val endCal = Calendar.getInstance()
                        endCal.timeInMillis = predictBegin
                        endCal.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(UserManager.getUser().period_num)
                        )
                        bean.end = endCal.timeInMillis - 1L
                        nowMonthList.add(bean)
                        while (endCal.timeInMillis < searchEnd) {
                            beginCal.add(
                                Calendar.DAY_OF_MONTH,
                                Integer.parseInt(UserManager.getUser().period_week)
                            )
                            endCal.add(
                                Calendar.DAY_OF_MONTH,
                                Integer.parseInt(UserManager.getUser().period_week)
                            )
                            val nextBean = MenstruationBean()
                            nextBean.begin = beginCal.timeInMillis
                            nextBean.end = endCal.timeInMillis - 1L
                            nowMonthList.add(nextBean)
                        }
                    } else if (monthOffset > 0L) {
                        val beginCal = Calendar.getInstance()
                        beginCal.timeInMillis = nextMonthStart
                        val bean = MenstruationBean()
                        // Later month: dayOffset is how far day 1 lies past the latest predicted
                        // begin, modulo period_week. With period_week 28 and predictBegin 40 days
                        // before day 1, it is 12, so a predicted begin falls 12 days before day 1
                        // and the next one 16 days into the month.
                        val dayOffset = (nextMonthStart - predictBegin) / 86400000 %
                                Integer.parseInt(UserManager.getUser().period_week)
                        beginCal.add(Calendar.DAY_OF_MONTH, (-dayOffset).toInt())
                        val endCal = Calendar.getInstance()
                        endCal.timeInMillis = beginCal.timeInMillis
                        endCal.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(UserManager.getUser().period_num)
                        )
                        // The cycle found on or before day 1 is kept only while it still runs at
                        // day 1, that is, when dayOffset is below period_num; with period_num 5
                        // and dayOffset 12 it is dropped.
                        if (dayOffset < Integer.parseInt(UserManager.getUser().period_num)) {
                            bean.begin = beginCal.timeInMillis
                            bean.end = endCal.timeInMillis - 1L
                            nowMonthList.add(bean)
                        }
                        beginCal.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(UserManager.getUser().period_week)
                        )
                        endCal.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(UserManager.getUser().period_week)
                        )
                        // Cycles are added while their end is before searchEnd. The cycle after
                        // the loop is appended as well, so this branch adds one cycle past that
                        // point.
                        while (endCal.timeInMillis - 1L < searchEnd) {
                            val nextBean = MenstruationBean()
                            nextBean.begin = beginCal.timeInMillis
                            nextBean.end = endCal.timeInMillis - 1L
                            nowMonthList.add(nextBean)
                            beginCal.add(
                                Calendar.DAY_OF_MONTH,
                                Integer.parseInt(UserManager.getUser().period_week)
                            )
                            endCal.add(
                                Calendar.DAY_OF_MONTH,
                                Integer.parseInt(UserManager.getUser().period_week)
                            )
                        }
                        val lastBean = MenstruationBean()
                        lastBean.begin = beginCal.timeInMillis
                        lastBean.end = endCal.timeInMillis - 1L
                        nowMonthList.add(lastBean)
                    } else if ((predictBegin - nextMonthEnd) / 86400000 <= 19L) {
                        val bean = MenstruationBean()
                        bean.begin = predictBegin
                        val endCal = Calendar.getInstance()
                        endCal.timeInMillis = predictBegin
                        endCal.add(
                            Calendar.DAY_OF_MONTH,
                            Integer.parseInt(UserManager.getUser().period_num)
                        )
                        bean.end = endCal.timeInMillis - 1L
                        nowMonthList.add(bean)
                    }
                }
                // One bean per day from searchStart, stepped by calendar days so every bean keeps
                // the same local time of day; flatMap then emits them one by one.
                val dayList = ArrayList<CalendarBean.DataBean>()
                val dayCal = Calendar.getInstance()
                dayCal.timeInMillis = searchStart
                while (dayCal.timeInMillis < searchEnd) {
                    dayList.add(CalendarBean.DataBean(dayCal.timeInMillis))
                    dayCal.add(Calendar.DAY_OF_MONTH, 1)
                }
                dayList
            }
            .flatMap { Observable.fromIterable(it) }
            .doOnNext(DayStateConsumer<CalendarBean.DataBean>(lastMenstruation, selCalendar, nowMonthList, nowdayTime, ovulationIndex))
            .compose(RxScheduler.Obs_io_main())
            .subscribe(MonthLoadSubscriber(monthDatas, this, selCalendar))
    }
}
