/*
 * Lets the user mark menstrual periods on a twelve-month calendar grid and sync them to the
 * server. initData loads from LitePal the MenstruationBean records that overlap the shown range,
 * builds header, padding and day cells on an IO coroutine, and hands them to CalendarAdapter on
 * the main thread. Each tap on today or a later day goes through editJinqi, which edits jinqiList
 * and removeList in memory and calls updateDays to flip day flags and redraw only the markers.
 * toSave sends jinqiList for the whole shown range and, only after the server accepts it, applies
 * the deletions and saves locally.
 */
package com.ixronia.mm_dym.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.SynYearBean
import com.ixronia.mm_dym.databinding.ActivityEditJinqiBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.greenrobot.eventbus.EventBus
import app.dialog.DayHintDialog
import app.dialog.SaveDialog
import com.rxjava.rxlife.life
import user.UserManager
import app.util.JsonUtils
import app.util.ScreenUtils
import app.util.ClickGuard
import base.BaseBindingActivity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import org.litepal.LitePal

class EditJinqiActivity : BaseBindingActivity<ActivityEditJinqiBinding>() {

    /**
     * Set by updateDays whenever it receives a non-empty day list; toSave uses it to choose
     * between syncing and simply finishing.
     */
    private var hasChange = false
    private val monthAdapter by lazy {
        CalendarAdapter()
    }

    /**
     * Periods in the shown range as edited so far; replaced by the LitePal query in initData and
     * sent whole to the server in toSave.
     */
    var jinqiList = mutableListOf<MenstruationBean>()
    /**
     * Periods removed by tapping their first day; they are deleted from LitePal only in the sync
     * success callback.
     */
    var removeList = mutableListOf<MenstruationBean>()

    /**
     * Applies one tap to the in-memory periods; past days are ignored. A tap inside a period
     * deletes it when it is the first day, otherwise cuts it short. A tap on an empty day first
     * tries to extend a period that ended within the last five days, else pulls a nearby later
     * period's start back, else creates a new period of period_num days. Exceptions are only
     * printed.
     */
    private fun editJinqi(item: DayItem, position: Int) {
        val date = item.date!!
        if (date.isBefore(LocalDate())) {
            return
        }
        try {
            val currentTime = date.toDate().time
            // Matches because begin is the start of a period's first day and end is one
            // millisecond before the day after its last day.
            var jinqi = jinqiList.find {
                it.begin <= currentTime && currentTime <= it.end
            }
            //点击已经来经期的日期
            if (jinqi != null) {
                val updateSize = ArrayList<LocalDate>()
                //是否是生理期开始日期，是则删除本次生理期，否则将生理期在该日期前结束
                if (date.toDate().time == jinqi.begin) {
                    jinqiList.remove(jinqi)
                    removeList.add(jinqi)
                    var l = LocalDate(jinqi.begin)
                    // Unmarks every day of the removed period; the loop stops once a day's start
                    // reaches end.
                    while (l.toDate().time < jinqi.end) {
                        updateSize.add(l)
                        l = l.plusDays(1)
                    }
                } else {
                    var l = LocalDate(date.toString())
                    while (l.toDate().time < jinqi.end) {
                        updateSize.add(l)
                        l = l.plusDays(1)
                    }
                    // End becomes one millisecond before the tapped day, so the period now ends
                    // the day before; the tapped day and later ones were collected above for
                    // unmarking.
                    jinqi.end = date.toDate().time - 1
                }
                updateDays(updateSize, false)
            } else {//点击未来空白的日期

                val updateSize = ArrayList<LocalDate>()
                //判断当前选择日期是否离生理期过近，过近的优先将上一个生理期延长计算

                //点击空白日期的时候，先往前推5天，是否在上一个生理期内，如果在则将上一个生理期延长到该日期
                val lastDayTime = date.plusDays(-5)
                // Example: for tapped day D, a period ending on D-3 qualifies because its end lies
                // after the start of D-5.
                jinqi = jinqiList.find {
                    //经期开始于该日期之前，而且经期结束不早于往前第5天
                    it.begin < date.toDate().time && it.end >= lastDayTime.toDate().time
                }
                if (jinqi != null) {
                    val dayTime = date.plusDays(5)
                    // When another period starts between the tapped day and five days later,
                    // nothing is extended; the hint is shown and the final updateDays call gets an
                    // empty list, so nothing changes.
                    val dd = jinqiList.find {
                        it.begin <= dayTime.toDate().time && it.begin >= date.toDate().time
                    }
                    if (dd != null) {
                        DayHintDialog("姨妈来这么频繁是不是记错了？如果要记录当日月经，请修改临近的经期哦！").show2(supportFragmentManager)
                    } else {
                        // Marks from the day after the current end through the tapped day
                        // inclusive, since compareTo returns 1 only once l is after date; a period
                        // ending on D-3 gains D-2, D-1 and D.
                        var l = LocalDate(jinqi.end).plusDays(1)
                        while (l.compareTo(date) != 1) {
                            updateSize.add(l)
                            l = l.plusDays(1)
                        }
                        // End is set to the last millisecond of the tapped day, the same end
                        // format used everywhere else.
                        jinqi.end = date.plusDays(1).toDate().time - 1
                        updateDays(updateSize, true)
                        return
                    }
                } else {
                    // The look-ahead window is period_num + 5 days starting at the tapped day;
                    // with period_num 5 it covers D to D+9.
                    val endDay = date.plusDays(UserManager.getUser().period_num.toInt() + 5 - 1)
                    jinqi = jinqiList.find {
                        it.begin <= endDay.toDate().time && it.begin >= date.toDate().time
                    }
                    if (jinqi == null) {
                        //往后范围内没有生理期记录，将生理期按照默认时间添加
                        jinqi = MenstruationBean()
                        jinqi.userid = UserManager.getUser().id.toInt()
                        jinqi.month = date.toString("yyyy-MM")
                        jinqi.begin = date.toDate().time
                        // With period_num 5 the new period covers D to D+4, and those five days
                        // are marked by the loop below.
                        jinqi.end = date.plusDays(UserManager.getUser().period_num.toInt()).toDate().time - 1
                        jinqiList.add(jinqi)
                        var l =
                            LocalDate(date.toString())
                        while (l.toDate().time < jinqi.end) {
                            updateSize.add(l)
                            l = l.plusDays(1)
                        }
                    } else {
                        //将后一个生理期的开始时间提前到该日期
                        var l = LocalDate(date.toString())
                        // Marks only the days between the tapped day and the old start; the
                        // period's other days already carry the mark.
                        while (l.toDate().time < jinqi.begin) {
                            updateSize.add(l)
                            l = l.plusDays(1)
                        }
                        jinqi.begin = date.toDate().time
                        // month follows begin, so it is recomputed when the start moves into an
                        // earlier month.
                        jinqi.month = date.toString("yyyy-MM")
                    }
                }
                updateDays(updateSize, true)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns how many days the month of date has, via Calendar, whose months are zero-based;
     * February of a leap year gives 29.
     */
    private fun getMonthDay(date: LocalDate): Int {
        val instance = Calendar.getInstance()
        instance.set(Calendar.YEAR, date.year)
        instance.set(Calendar.MONTH, date.monthOfYear - 1)
        instance.set(Calendar.DATE, 1)
        return instance.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun scrollToNow() {
        // Headers carry the first day of their month, so the first match is the current month's
        // header row. Comparing only the month number is unambiguous because the grid spans twelve
        // consecutive months.
        val targetPosition = monthAdapter.data.indexOfFirst { dayItem ->
            dayItem.date?.monthOfYear == LocalDate().monthOfYear
        }

        // -1 means the grid has not been filled yet.
        if (targetPosition == -1) return
        // Posted so the scroll runs after the RecyclerView has processed the pending data.
        baseBind.recView.post {
            (baseBind.recView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                targetPosition,
                0
            )
        }
    }


    /**
     * Without edits the screen just closes. Otherwise the twelve-month range starting at the first
     * cell's month is replaced on the server by jinqiList; local deletes and saves, the user's
     * last_time and the MainMsg broadcast happen only in the success callback.
     */
    private fun toSave() {
        if (hasChange) {
            showProgress("")
            try {
                val list = monthAdapter.data
                // The first cell is the first header, whose date is already the first of a month;
                // an empty list throws here and is only printed.
                var minDay = list[0].date!!
                minDay = minDay.withDayOfMonth(1)
                HttpMain.sycn_yearmenstruation(
                    minDay.toDate().time,
                    minDay.plusMonths(12).toDate().time - 1,
                    JsonUtils.returnJson(jinqiList)
                ).compose(RxScheduler.Obs_io_main()).life(this)
                    .subscribe(object : BaseObserver<SynYearBean>(context!!) {
                        override fun toNext(bean: SynYearBean) {
                            removeList.forEach {
                                it.delete()
                            }
                            jinqiList.forEach {
                                it.saveThrows()
                            }

                            // bean.begin is in milliseconds while last_time is stored in seconds.
                            UserManager.getUser().last_time = bean.begin / 1000
                            UserManager.saveUser()

                            dismissProgress()
                            EventBus.getDefault().post(MainMsg())
                            SaveDialog().show2(supportFragmentManager)
                        }
                    })

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }

    // 更新日期的经期标记，并刷新这些日期所在的条目
    private fun updateDays(list: List<LocalDate>, state: Boolean) {
        // Each day maps to its day cell's index; days outside the grid give -1 and are dropped.
        // Dates arrive in ascending order, so the first and last indices bound the range to
        // refresh.
        val indices = list.map { day ->
            monthAdapter.data.indexOfFirst { !it.header && it.date == day }
        }.filter { it >= 0 }
        indices.forEach { monthAdapter.data[it].isSelected = state }
        if (list.isNotEmpty()) {
            if (indices.isNotEmpty()) {
                val start = indices.first()
                // The non-null payload routes binding to the three-argument convert, which redraws
                // only the marker; cells lying between the indices, such as padding across a month
                // boundary, fall inside the range too.
                monthAdapter.notifyItemRangeChanged(start, indices.last() - start + 1, "0")
            }
            // hasChange follows the day list, not whether any cell was found for it.
            hasChange = true
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("快速添加经期")
        titleBar.rightTextView.setBackgroundResource(R.drawable.shape_solid_primary_r12_bg)
        titleBar.rightTextView.text = "回到今天"
        titleBar.rightTextView.setTextColor(Color.WHITE)
        titleBar.rightTextView.setTextSize(12f)
        titleBar.rightTextView.layoutParams.width = ScreenUtils.dp2px(context, 62f)
        titleBar.rightTextView.layoutParams.height = ScreenUtils.dp2px(context, 24f)
        titleBar.rightTextView.setOnClickListener {
            scrollToNow()
        }



        baseBind.recView.layoutManager = GridLayoutManager(context, 7)
        baseBind.recView.adapter = monthAdapter
        initData()
        // Header and padding cells do nothing when tapped.
        monthAdapter.setOnItemClickListener { adapter, view, position ->
            val item = monthAdapter.getItem(position)
            if (item.header || item.date == null) {
                return@setOnItemClickListener
            }
            editJinqi(item, position)
        }
        ClickGuard.setDebouncedClickListener(baseBind.commit) {
            toSave()
        }
    }

    /**
     * One grid cell: a month header when header is true, with date on that month's first day; a
     * blank padding cell when date is null; otherwise a day, with isSelected telling whether it
     * lies in a period.
     */
    class DayItem(val date: LocalDate?, val header: Boolean = false) : SectionEntity {
        override val isHeader: Boolean
            get() = header

        var isSelected = false
    }

    /**
     * Headers use item_calendar_section and all other cells item_tip; past days are grey and show
     * a marker only when selected.
     */
    inner class CalendarAdapter :
        BaseSectionQuickAdapter<DayItem, BaseViewHolder>(R.layout.item_calendar_section) {
        private val today = LocalDate()

        init {
            setNormalLayout(R.layout.item_tip)
        }

        override fun convert(holder: BaseViewHolder, item: DayItem) {
            // Blank padding cells hide their content.
            holder.setVisible(R.id.tip_layout, item.date != null)
            item.date?.let { date ->
                holder.setText(R.id.itv_day, date.toString("d"))
                if (date == today) {
                    holder.setText(R.id.itv_day, "今")
                    holder.setTextColor(R.id.itv_day, ContextCompat.getColor(context, R.color.primary))
                } else {
                    if (date.isBefore(today)) {
                        holder.setTextColor(R.id.itv_day, Color.parseColor("#E2E3E7"))
                    } else {
                        holder.setTextColor(
                            R.id.itv_day,
                            ContextCompat.getColor(context, R.color.text_primary)
                        )
                    }
                }
                bindMarker(holder, item.isSelected, date)
            }
        }

        /**
         * Reached for payload updates from updateDays; only the marker is redrawn.
         */
        override fun convert(holder: BaseViewHolder, item: DayItem, payloads: List<Any>) {
            val date = item.date
            if (date != null) {
                bindMarker(holder, item.isSelected, date)
            }
        }

        fun bindMarker(holder: BaseViewHolder, selected: Boolean, date: LocalDate) {
            // Today and future days always show a marker; past days show one only inside a period.
            holder.setVisible(R.id.itv_tip, !date.isBefore(today) || selected)
            if (selected) {
                // Selected past days use ic_record_ob, selected today and later days ic_record,
                // and unselected days the ic_record_tip hint.
                holder.setImageResource(R.id.itv_tip, if (date.isBefore(today)) R.drawable.ic_record_ob else R.drawable.ic_record)
            } else {
                holder.setImageResource(R.id.itv_tip, R.drawable.ic_record_tip)
            }
        }

        override fun convertHeader(helper: BaseViewHolder, item: DayItem) {
            val date = item.date
            helper.setText(R.id.header, date?.toString("yyyy年MM月"))
        }
    }

    private fun initData() {
        // Query and grid building run on IO; setList and scrollToNow switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The range starts ten months before the current month, so its twelve months end
                // one month after it.
                val calendar = LocalDate().withDayOfMonth(1).minusMonths(10)
                val dataList = calendar.withDayOfMonth(1).toDate().time
                val dayTime = calendar.plusMonths(12).toDate().time - 1
                // Only periods that begin by the last shown day and end after the first shown day are loaded.
                jinqiList = LitePal.where(
                    "userid = ? and begin <=? and end>?",
                    UserManager.getUser().id,
                    dayTime.toString(),
                    dataList.toString()
                ).find(MenstruationBean::class.java)
                val records = ArrayList<DayItem>()
                repeat(12) {
                    val monthAnchor = calendar.plusMonths(it)
                    // 标题
                    records.add(DayItem(LocalDate(monthAnchor.toString()), true))
                    // 填充头部空白
                    val first = monthAnchor.withDayOfMonth(1)
                    // Joda weekdays run from Monday 1 to Sunday 7 and the seven-column grid starts
                    // on Sunday, so a month beginning on Wednesday (3) gets three blanks and one
                    // beginning on Sunday none.
                    val weekday = first.dayOfWeek
                    if (weekday != 7) {
                        repeat(weekday) { records.add(DayItem(null)) }
                    }
                    // 本月所有日期
                    val days = getMonthDay(monthAnchor)
                    for (i in 1..days) {
                        val day = DayItem(LocalDate(monthAnchor.withDayOfMonth(i).toString()))
                        // A day is marked when its start lies within some period's begin..end,
                        // both ends inclusive.
                        day.isSelected = jinqiList.any {
                            it.begin <= day.date!!.toDate().time && day.date!!.toDate().time <= it.end
                        }
                        records.add(day)
                    }
                    // 填充尾部空白
                    val last = monthAnchor.withDayOfMonth(days)
                    val lastW = last.dayOfWeek
                    // Pads the last row to seven cells: Saturday needs none, Sunday six, otherwise
                    // 6 - lastW, so Wednesday (3) gets three.
                    if (lastW != 6) {
                        repeat(if (lastW == 7) 6 else 6 - lastW) { records.add(DayItem(null)) }
                    }
                }
                withContext(Dispatchers.Main) {
                    monthAdapter.setList(records)
                    scrollToNow()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getViewBinding(): ActivityEditJinqiBinding {
        return ActivityEditJinqiBinding.inflate(layoutInflater)
    }
}
