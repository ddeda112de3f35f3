/*
 * Fills in the display state of one calendar day bean: its localDate, the isaqn code and the
 * status, istip, islove and isplr flags. accept starts isaqn at 4, may set it to 0 from the first
 * month bean or a LitePal query, then applies every cycle bean the day falls in, then reads the
 * day's MenstruationDayBean for filled fields. Days outside every cycle are then placed against
 * the first later cycle bean, with the window chosen by mode. Each call does up to two database
 * reads.
 */
package com.ixronia.mm_dym.ui.fragment

import android.text.TextUtils
import com.ixronia.mm_dym.common.bean.CalendarBean
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import app.util.DateUtils
import user.UserManager
import kotlin.jvm.internal.Ref
import org.joda.time.LocalDate
import org.litepal.LitePal
import io.reactivex.functions.Consumer
import java.util.Calendar

class DayStateApplier<T>(
    private val monthBeans: List<MenstruationBean>,
    private val calendar: Calendar,
    private val cycleBeans: MutableList<MenstruationBean>,
    private val nowRef: Ref.LongRef,
    private val mode: Int
) : Consumer<CalendarBean.DataBean> {
    override fun accept(it: CalendarBean.DataBean) {
        it.let {
            // dayTime must be set, or the !! throws. It is reformatted to yyyy-MM-dd so that
            // localDate holds only the calendar day.
            val currentTime2 = it.dayTime!!
            val ys =
                DateUtils.format(currentTime2.toLong(), "yyyy-MM-dd")
            val localDate = LocalDate(ys)
            val localDate1 = LocalDate(localDate)
            it.localDate = localDate1
            it.isaqn = 4
            // With no month beans the day keeps isaqn 4 and gets no other flags.
            if (monthBeans.isEmpty())

                return
            val begin = monthBeans.first().begin

            val begin1 = LocalDate(begin)
            val currentTime1 = calendar.timeInMillis
            val localDate2 = LocalDate(currentTime1)
            // The comparison uses the shared calendar's time, not this day's. When that time is on
            // or after the first month bean's begin, every day gets 0. Otherwise 0 is set only if
            // LitePal finds a MenstruationBean of the user that begins before this day.
            if (!localDate2.isBefore(begin1)) {
                it.isaqn = 0

            } else {
                val djmlOr = LitePal.where("userid = ? and begin<?", UserManager.getUser().id,it.dayTime.toString()).findFirst(MenstruationBean::class.java)
                if (djmlOr != null) {
                    it.isaqn = 0
                }
            }
            var yjzq = false
            // The loop does not break, so when cycle beans overlap, the last matching one decides
            // isaqn and status. Inside a cycle isaqn is 2. It is raised to 3 on a begin day whose
            // bean has no month, or on any day after nowRef.
            for (bean in cycleBeans) {
                if (currentTime2 >= bean.begin && currentTime2 <= bean.end) {
                    yjzq = true
                    it.isaqn = 2

                    if (currentTime2 == bean.begin) {
                        if (TextUtils.isEmpty(bean.month)) {
                            it.isaqn = 3
                        } else {
                            it.status=1
                        }
                    }
                    if (currentTime2 > nowRef.element) {
                        it.isaqn = 3
                    }

                    val y1 =
                        DateUtils.format(currentTime2, "MM:DD")
                    val y2 =
                        DateUtils.format(bean.end, "MM:DD")
                    // y1 and y2 use the same pattern. Status 2 is set when the day formats like
                    // the bean's end and isaqn is still 2, so not on a day after nowRef or on a
                    // begin day without month.
                    if (y1 == y2) {
                        if (it.isaqn == 2) {
                            it.status=2
                        }
                    }


                }
            }

            val daysBeans =
                LitePal.where(
                    "userid = ? and ctime=?",
                    UserManager.getUser().id,
                    currentTime2.toString()
                )
                    .limit(1).find(
                        MenstruationDayBean::class.java
                    )
            // Only the first matching record is read. Flow, colour and menalgia count toward istip
            // only inside a cycle; symptom, mood, habit, tiwen, tizhong and medicine count on any
            // day.
            if (daysBeans.isNotEmpty()) {
                var all = true
                val daysBean = daysBeans[0]!!
                if (!TextUtils.isEmpty(daysBean.symptom) && daysBean.symptom != "") all = false
                if (yjzq) {
                    if (daysBean.flow != 0) all = false
                    if (daysBean.yuejingColor != 0) all = false
                    if (daysBean.menalgia != 0) all = false
                }

                if (daysBean.mood != 0) all = false
                if (!TextUtils.isEmpty(daysBean.habit) && daysBean.habit != "") all = false
                if (daysBean.tiwen != null && !daysBean.tiwen!!.isBlank()) all = false
                if (daysBean.tizhong != null && !daysBean.tizhong!!.isBlank()) all = false
                if (daysBean.medicine != null && !daysBean.medicine!!.isBlank()) all = false
                // A tip mark is shown once any field of the day record is filled in
                if (!all) {
                    it.istip = 1
                }
                // islove is set for any non-zero love value except 51.
                if (daysBean.love != 0) {
                    if (daysBean.love != 51) {
                        it.islove = 1
                    }
                }
            }
            // Days inside a cycle keep the code set above and skip the window logic.
            if (yjzq)
                return
            var jiejing: MenstruationBean? = null
            // jiejing is the first bean in list order that begins after this day. If there is
            // none, isaqn stays as set above, either 0 or 4.
            for (bean in cycleBeans) {
                if (bean.begin > currentTime2) {
                    jiejing = bean
                    break
                }
            }
            if (jiejing == null)
                return
            val dian_calendar = Calendar.getInstance()
            dian_calendar.timeInMillis = jiejing.begin

            // Calendar is lenient by default, so subtracting past the month start rolls into the
            // previous month. For jiejing.begin on the 30th, currentTime is the 16th, open the
            // 11th and close the 20th: open is 19 days and close 10 days before jiejing.begin.
            dian_calendar.set(Calendar.DATE, dian_calendar.get(Calendar.DATE) - 14)
            val currentTime = dian_calendar.timeInMillis
            dian_calendar.set(
                Calendar.DATE,
                dian_calendar.get(Calendar.DATE) - 5
            )
            val open = dian_calendar.timeInMillis
            dian_calendar.set(
                Calendar.DATE,
                dian_calendar.get(Calendar.DATE) + 9
            )
            val close = dian_calendar.timeInMillis

            // isplr marks only the day equal to currentTime to the millisecond, so dayTime must
            // sit at the same time of day as jiejing.begin to match.
            if (currentTime2 == currentTime) {
                it.isplr = 1
            }
            // In mode 3 the range open..currentTime gets 1, and the days after currentTime up to
            // jiejing.begin get 5. In other modes the whole range open..close, ends included, gets
            // 1. Every other day becomes 0.
            if (mode == 3) {
                if (currentTime2 >= open && currentTime2 <= currentTime) {
                    it.isaqn = 1
                } else {
                    if (currentTime2 > currentTime && currentTime2 < jiejing.begin) {
                        it.isaqn = 5
                    } else {
                        it.isaqn = 0
                    }
                }
                return
            }

            if (currentTime2 >= open && currentTime2 <= close) {
                it.isaqn = 1
            } else {
                it.isaqn = 0
            }

            return
        }
    }
}
