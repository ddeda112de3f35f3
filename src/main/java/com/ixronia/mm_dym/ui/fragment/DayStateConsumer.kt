/*
 * Works out how one calendar day should be drawn, using stored period ranges and the day's own
 * record, and writes the results into flag fields on the day's DataBean. accept() hands each
 * emitted item to applyDayState(). That method first sets a default state and a base state. It
 * then checks whether the day falls inside a period, then reads the day's record, and finally, for
 * days outside every period, marks windows counted back from the next period's start. lastRef is
 * only read here, and each call runs up to two LitePal queries.
 */
package com.ixronia.mm_dym.ui.fragment

import android.text.TextUtils

import com.ixronia.mm_dym.common.bean.CalendarBean.DataBean
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean

import app.util.DateUtils

import java.util.Calendar

import kotlin.jvm.internal.Ref

import org.joda.time.LocalDate
import org.litepal.LitePal

import user.UserManager

import io.reactivex.functions.Consumer

/**
 * beans only supplies a first begin and an emptiness check; periods is scanned for ranges; dayMode
 * 3 selects the three-way split at the end.
 */
class DayStateConsumer<T>(
    private val beans: List<MenstruationBean>,
    private val calendar: Calendar,
    private val periods: List<MenstruationBean>,
    private val lastRef: Ref.LongRef,
    private val dayMode: Int
) : Consumer<T> {
    /**
     * Each item must be a DataBean at runtime, or the cast throws ClassCastException.
     */
    override fun accept(day: T) {
        applyDayState(day as DataBean)
    }

    private fun applyDayState(day: DataBean) {
        // dayTime must be set before the day reaches this consumer, or the !! throws.
        val dayTime = day.dayTime!!
        val date =
            DateUtils.format(dayTime, "yyyy-MM-dd").let { LocalDate(it) }
        day.localDate = LocalDate(date)
        // isaqn 4 is the state kept when beans is empty, because the method returns before
        // anything else runs.
        day.isaqn = 4
        if (beans.isEmpty()) {
            return
        }

        val mestr = beans.first().begin
        var firstBegin = LocalDate(mestr)
        val d1 = LocalDate(calendar.timeInMillis)
        // Compares the calendar's date, not the day itself, against the begin of the first bean;
        // only if it is earlier is the store asked for an older record.
        if (!d1.isBefore(firstBegin)) {
            day.isaqn = 0
        } else {
            val bean = LitePal.where("userid = ? and begin<?", UserManager.getUser().id, dayTime.toString())
                .findFirst(MenstruationBean::class.java)
            if (bean != null) {
                day.isaqn = 0
            }
        }
        var flag = false
        // return@forEach only ends the current lambda call, so later periods are still checked and
        // a later match overwrites these fields.
        periods.forEach {
            if (dayTime >= it.begin && dayTime <= it.end) {
                day.isaqn = 2
                // On a period's first day, an empty month gives isaqn 3, otherwise status 1.
                if (dayTime == it.begin) {
                    if (TextUtils.isEmpty(it.month)) {
                        day.isaqn = 3
                    } else {
                        day.status = 1
                    }
                }
                // Any in-period day after lastRef.element is shown as 3, whatever was set above.
                if (dayTime > lastRef.element) {
                    day.isaqn = 3
                }
                val time = DateUtils.format(dayTime, "MM:DD")
                // status 2 needs the formatted day to equal the formatted end and isaqn still to
                // be 2.
                if (time == DateUtils.format(it.end, "MM:DD")&&day.isaqn==2) {
                    day.status = 2
                }
                flag = true
                return@forEach
            }
        }

        // Matches a record whose ctime equals dayTime exactly, so records stored at another time
        // of the same day are missed.
        val menstruationDays = LitePal.where(
            "userid = ? and ctime=?",
            UserManager.getUser().id,
            dayTime.toString()
        ).limit(1)
            .find(MenstruationDayBean::class.java)
        if (menstruationDays.isNotEmpty()) {
            val menstruationDay = menstruationDays[0]
            // recordEmpty stays true only when the record holds nothing. Flow, colour and pain
            // count only inside a period; medicine alone also sets istip.
            var recordEmpty =
                TextUtils.isEmpty(menstruationDay.symptom) || menstruationDay.symptom == ""
            if (flag) {
                if ( menstruationDay.flow != 0)
                    recordEmpty = false
                if (menstruationDay.yuejingColor != 0)
                    recordEmpty = false
                if (menstruationDay.menalgia != 0)
                    recordEmpty =false
            }
            if (menstruationDay.mood != 0)
                recordEmpty = false
            if (!TextUtils.isEmpty(menstruationDay.habit) && menstruationDay.habit != "")
                recordEmpty = false
            if (!menstruationDay.tiwen.isNullOrBlank())
                recordEmpty = false
            if (!menstruationDay.tizhong.isNullOrBlank())
                recordEmpty = false
            if (!menstruationDay.medicine.isNullOrBlank() || !recordEmpty)
                day.istip = 1

            // love values 0 and 51 never set islove.
            if (menstruationDay.love != 0 && menstruationDay.love != 51)
                day.islove = 1
        }

        if (!flag) {
            var p: MenstruationBean? = null
            for (it in periods) {
                // Takes the first period in list order whose begin is after the day; with none,
                // isaqn keeps its earlier value.
                if (it.begin > dayTime) {
                    p = it
                    break
                }
            }

            if (p == null) return

            val temp =p!!.begin
            // Days counted back from the next period's start: 14 days, then 19 and 10 days
            val prev = Calendar.getInstance()
            // Example: a next begin on the 30th gives guessDay on the 16th, adjStartTime on the
            // 11th and fatigueEndTime on the 20th.
            prev.timeInMillis = temp
            prev.add(Calendar.DATE, -14)
            val guessDay = prev.timeInMillis
            prev.add(Calendar.DATE, -5)
            val adjStartTime = prev.timeInMillis
            prev.add(Calendar.DATE, 9)
            val fatigueEndTime = prev.timeInMillis
            // isplr needs an exact millisecond match with guessDay.
            if (dayTime == guessDay) {
                day.isplr = 1
            }
            // With the example above and mode 3, the 11th–16th give 1, the 17th–29th give 5, and
            // others give 0. In other modes, the 11th–20th give 1 and others give 0.
            if (dayMode == 3) {
                if (dayTime >= adjStartTime && dayTime <= guessDay) {
                    day.isaqn = 1
                } else if (dayTime > guessDay && dayTime < temp) {
                    day.isaqn = 5
                } else {
                    day.isaqn = 0
                }
            } else {
                if (dayTime >= adjStartTime && dayTime <= fatigueEndTime) {
                    day.isaqn = 1
                } else {
                    day.isaqn = 0
                }
            }
        }
    }
}
