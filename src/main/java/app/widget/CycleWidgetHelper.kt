/*
 * Fills the cycle-tracking home-screen widgets and refreshes them. fillCycleViews reads the
 * current user's MenstruationBean rows through LitePal. From the user's period_week and period_num
 * it predicts the next period and a fertile window, then writes countdowns, labels and date ranges
 * into a RemoteViews in one of four layouts. updateAllWidgets walks the stored AppWidgetBean rows
 * and calls updateWidget once per widget id. updateWidget picks a layout by provider class name:
 * WeatherWidget2, 3, 5 and 6 are filled at once through fillCycleViews, while WeatherWidget4 and
 * WeatherWidget7 request a hygiene count over HTTP and are pushed later by Widget4Observer or
 * Widget7Observer.
 */
package app.widget

import android.annotation.SuppressLint
import android.content.ComponentName
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseApplication
import com.ixronia.mm_dym.common.bean.HygieneNumBean
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.desktop.AppWidgetBean
import com.ixronia.mm_dym.ui.desktop.WeatherWidget2
import com.ixronia.mm_dym.ui.desktop.WeatherWidget3
import com.ixronia.mm_dym.ui.desktop.WeatherWidget4
import com.ixronia.mm_dym.ui.desktop.WeatherWidget5
import com.ixronia.mm_dym.ui.desktop.WeatherWidget6
import com.ixronia.mm_dym.ui.desktop.WeatherWidget7
import io.reactivex.observers.DisposableObserver
import org.joda.time.Days
import org.joda.time.LocalDate
import org.litepal.LitePal
import user.UserManager
import app.util.DateUtils
import app.util.SpanTextBuilder
import java.util.Calendar

object CycleWidgetHelper {

    /**
     * type selects which views get written: 1 and 3 show a countdown to the predicted start, 2 and
     * 4 show the phase label and day count. Color tints the countdown number in type 1. The views
     * are only filled here; the caller must still send remoteViews to the widget.
     */
    fun fillCycleViews(type: Int, color: Int, remoteViews: RemoteViews, z: Boolean) {
        val calendar: Calendar = Calendar.getInstance()
        // Finds a record whose span covers the current instant (begin <= now < end). With several
        // matches, index 0 is the latest begin because of the descending order.
        val menstruationBeanList = LitePal.where(
            "userid = ? and begin <=? and end >?",
            UserManager.getUser().id, calendar.timeInMillis.toString(),
            calendar.timeInMillis.toString()
        ).order("begin desc").find(MenstruationBean::class.java)
        // Shared results of the branches below: the predicted period (begin stays 0 when there is
        // no history), the phase label str and dayCount.
        var begin: Long
        var end: Long
        val str: String
        var dayCount: Int
        if (menstruationBeanList.isNotEmpty()) {
            // Day number within the current period, with the start day as day 1. Example: a begin
            // 3.5 days ago gives 3 + 1 = 4.
            dayCount = ((calendar.timeInMillis - menstruationBeanList[0].begin) / 86400000).toInt() + 1
            // Midnight of today, built from Calendar fields 1, 2 and 5 (YEAR, zero-based MONTH
            // plus one, DAY_OF_MONTH). It is the floor for the prediction below.
            val parseDateTime = DateUtils.parse(
                calendar[1].toString() + ":" + (calendar[2] + 1) + ":" + calendar[5] + " 00:00:00"
            )
            val menstruationBean = MenstruationBean()
            val calendar2: Calendar = Calendar.getInstance()
            calendar2.timeInMillis = menstruationBeanList[0].begin
            // Predicted next start is the recorded begin plus period_week days. Example: begin 1
            // Mar with period_week 28 gives 29 Mar.
            calendar2.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
            // If that start is already on or before today's midnight, the prediction is moved to
            // today, so the countdown cannot go negative. The period lasts period_num days and
            // ends 1 ms before the following midnight. Example: start 29 Mar with period_num 5
            // ends 2 Apr 23:59:59.999.
            if (calendar2.timeInMillis <= parseDateTime) {
                menstruationBean.begin = parseDateTime
                menstruationBean.end =
                    parseDateTime + 86400000 * UserManager.getUser().period_num.toInt() - 1
            } else {
                menstruationBean.begin = calendar2.timeInMillis
                calendar2.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt())
                menstruationBean.end = calendar2.timeInMillis - 1
            }
            val calendar3: Calendar = Calendar.getInstance()
            calendar3.timeInMillis = menstruationBean.begin
            // The fertile window runs from 19 days to 10 days before the predicted start (−14,
            // then −5, then +9). Example: a start of 29 Mar gives 10 Mar to 19 Mar.
            calendar3.add(Calendar.DAY_OF_MONTH, -14)
            calendar3.timeInMillis
            calendar3.add(Calendar.DAY_OF_MONTH, -5)
            val timeInMillis: Long = calendar3.timeInMillis
            calendar3.add(Calendar.DAY_OF_MONTH, 9)
            calendar3.timeInMillis
            remoteViews.setTextViewText(
                R.id.fertile_range, DateUtils.format(timeInMillis, "MM月dd日")
                    .toString() + "-" + DateUtils.format(calendar3.timeInMillis, "MM月dd日")
            )
            // In-period label; dayCount here counts from the recorded period, not from the
            // prediction.
            str = "经期"
            begin = menstruationBean.begin
            end = menstruationBean.end
        } else {
            // No period covers now, so the prediction uses the most recent record that began
            // before now.
            val menstruationBeanList2 =
                LitePal.where(
                    "userid = ? and begin <? ",
                    UserManager.getUser().id, calendar.timeInMillis.toString()
                ).order("begin desc").limit(1).find(MenstruationBean::class.java)
            // No history at all: the date texts are cleared and begin stays 0, which later makes
            // types 1 and 3 leave their views alone.
            if (menstruationBeanList2.isEmpty()) {
                remoteViews.setTextViewText(R.id.next_day, "")
                remoteViews.setTextViewText(R.id.fertile_range, "")
                str = "预测经期"
                begin = 0L
                end = 0L
                dayCount = 0
            } else {
                // Same prediction and clamping as the in-period branch, applied to the latest past
                // record.
                val parseDateTime2 = DateUtils.parse(
                    calendar[1].toString() + ":" + (calendar[2] + 1) + ":" + calendar[5] + " 00:00:00"
                )
                val menstruationBean2 = MenstruationBean()
                val calendar4: Calendar = Calendar.getInstance()
                calendar4.timeInMillis = menstruationBeanList2[0].begin
                calendar4.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_week.toInt())
                if (calendar4.timeInMillis <= parseDateTime2) {
                    menstruationBean2.begin = parseDateTime2
                    menstruationBean2.end =
                        parseDateTime2 + 86400000 * UserManager.getUser().period_num.toInt() - 1
                } else {
                    menstruationBean2.begin = calendar4.timeInMillis
                    calendar4.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt())
                    menstruationBean2.end = calendar4.timeInMillis - 1
                }
                val calendar5: Calendar = Calendar.getInstance()
                calendar5.timeInMillis = menstruationBean2.begin
                calendar5.add(Calendar.DAY_OF_MONTH, -14)
                calendar5.timeInMillis
                calendar5.add(Calendar.DAY_OF_MONTH, -5)
                var timeInMillis2: Long = calendar5.timeInMillis
                calendar5.add(Calendar.DAY_OF_MONTH, 9)
                var timeInMillis3: Long = calendar5.timeInMillis
                // Classifies today against the fertile window. After the window, dayCount is whole
                // days since the window's end instant; for example, now 21 Mar 10:00 with an end
                // of 19 Mar 00:00 gives 2. Before the window, it is days since the last recorded
                // period ended, plus 1. Inside the window, it is days since the window started,
                // plus 1, with the fertile label.
                val str2 = if (parseDateTime2 < timeInMillis2 || parseDateTime2 > timeInMillis3) {
                    if (parseDateTime2 > timeInMillis3) {
                        dayCount = ((calendar.timeInMillis - timeInMillis3) / 86400000L).toInt()
                        "安全期"
                    } else {
                        dayCount =
                            ((calendar.timeInMillis - menstruationBeanList2[0].end) / 86400000L + 1L).toInt()
                        "安全期"
                    }
                } else {
                    dayCount = (calendar.timeInMillis - timeInMillis2).toInt() / 86400000 + 1
                    "易孕期"
                }
                // Once today has reached the window start, the displayed window moves one cycle on
                // and is recomputed from the predicted start plus period_week. Example: start 29
                // Mar with period_week 28 shows 7 Apr to 16 Apr. The label and dayCount above
                // still use the unshifted window.
                if (timeInMillis2 <= parseDateTime2) {
                    val calendar6: Calendar = Calendar.getInstance()
                    calendar6.timeInMillis = menstruationBean2.begin
                    calendar6.add(
                        Calendar.DAY_OF_MONTH,
                        UserManager.getUser().period_week.toInt()
                    )
                    calendar6.add(Calendar.DAY_OF_MONTH, -14)
                    calendar6.timeInMillis
                    calendar6.add(Calendar.DAY_OF_MONTH, -5)
                    timeInMillis2 = calendar6.timeInMillis
                    calendar6.add(Calendar.DAY_OF_MONTH, 9)
                    timeInMillis3 = calendar6.timeInMillis
                }
                str = str2
                begin = menstruationBean2.begin
                end = menstruationBean2.end
                remoteViews.setTextViewText(
                    R.id.fertile_range, DateUtils.format(timeInMillis2, "MM月dd日")
                        .toString() + "-" + DateUtils.format(timeInMillis3, "MM月dd日")
                )
            }
        }
        // Types 1 and 3 count down to begin, which does not exist without history, so their views
        // keep whatever they held.
        if (begin == 0L && (type == 1 || type == 3)) return
        when (type) {
            1 -> {
                // Whole calendar days from today to the predicted start. This is 0 when the
                // prediction was clamped to today.
                val daysBetween =
                    Days.daysBetween(LocalDate(), LocalDate(begin)).days
                remoteViews.setTextViewText(
                    R.id.days, SpanTextBuilder.from("距离经期还有\n").append(daysBetween.toString())
                        .color(color).append(" 天").build()
                )
                remoteViews.setTextViewText(
                    R.id.next_day, DateUtils.format(begin, "MM月dd日")
                        .toString() + "-" + DateUtils.format(end, "MM月dd日")
                )
            }
            2 -> {
                remoteViews.setTextViewText(R.id.info, "${str}第")
                remoteViews.setTextViewText(R.id.days, SpanTextBuilder
                    .from("$dayCount")
                    .bold()
                    .append(" 天")
                    .size(14)
                    .build())
                // next_day is written only when a prediction exists; with no history it keeps the
                // empty text set in the no-record branch.
                if (begin != 0L) remoteViews.setTextViewText(
                    R.id.next_day, "下次预测经期" + DateUtils.format(begin, "MM月dd日")
                )
            }
            3 -> {
                remoteViews.setTextViewText(
                    R.id.days, SpanTextBuilder
                    .from(Days.daysBetween(LocalDate(), LocalDate(begin)).days.toString()).bold()
                    .append(" 天")
                    .size(14)
                    .build()
                )
                remoteViews.setTextViewText(
                    R.id.next_day, "预测" + DateUtils.format(begin, "MM.dd日")
                )
            }
            4 -> {
                // next_days is a different view from next_day; it receives the countdown only when
                // begin is set, otherwise it is not touched.
                remoteViews.setTextViewText(R.id.days, dayCount.toString())
                remoteViews.setTextViewText(R.id.info, str + "第(天)")
                if (begin != 0L) remoteViews.setTextViewText(
                    R.id.next_days, SpanTextBuilder
                    .from(Days.daysBetween(LocalDate(), LocalDate(begin)).days.toString())
                    .bold()
                    .append(" 天")
                    .size(12)
                    .build()
                )

            }
        }

    }

    /*
     * type：1 不刷新卫生巾小部件，2 只刷新卫生巾小部件，0 全部刷新
     */
    fun updateAllWidgets(type: Int = 0) {
        // Each stored AppWidgetBean is refreshed on its own with a one-element id list. Types 13
        // and 16 use the providers that load the hygiene count (WeatherWidget4, WeatherWidget7)
        // and are skipped when type is 1. All other known types are skipped when type is 2, and
        // unknown types are ignored.
        val wight1list = LitePal.findAll(AppWidgetBean::class.java)
        val weatherWidget2 = ComponentName(BaseApplication.getContext(), WeatherWidget2::class.java)
        val weatherWidget3 = ComponentName(BaseApplication.getContext(), WeatherWidget3::class.java)
        wight1list!!.forEach {
            when (it.type) {
                11 -> {
                    if (type != 2) {
                        updateWidget(mutableListOf(it.appWidgetId), weatherWidget2)
                    }
                }
                12 -> {
                    if (type != 2) {
                        updateWidget(mutableListOf(it.appWidgetId), weatherWidget3)
                    }
                }
                13 -> {
                    if (type != 1) {
                        updateWidget(mutableListOf(it.appWidgetId), ComponentName(BaseApplication.getContext(), WeatherWidget4::class.java))
                    }
                }
                14 -> {
                    if (type != 2) {
                        updateWidget(mutableListOf(it.appWidgetId), ComponentName(BaseApplication.getContext(), WeatherWidget5::class.java))
                    }
                }
                15 -> {
                    if (type != 2) {
                        updateWidget(mutableListOf(it.appWidgetId), ComponentName(BaseApplication.getContext(), WeatherWidget6::class.java))
                    }
                }
                16 -> {
                    if (type != 1) {
                        updateWidget(mutableListOf(it.appWidgetId), ComponentName(BaseApplication.getContext(), WeatherWidget7::class.java))
                    }
                }
            }
        }
    }

    /**
     * Builds one RemoteViews for the provider named by componentName and sends it to every id in
     * appWidgetIds. WeatherWidget2, 3, 5 and 6 are filled synchronously with fillCycleViews types
     * 1, 2, 3 and 4 respectively. An unknown class name yields null, and nothing is sent.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateWidget(appWidgetIds: List<Int>, componentName: ComponentName) {
        val remoteViews = when (componentName.className) {
            WeatherWidget2::class.java.name -> {
                RemoteViews(BaseApplication.getContext().packageName, R.layout.widget_2part_2_style1).apply {
                    WidgetViewBinder.bindStyle1(this, R.id.widget_root)
                    val color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_fe927e)
                    fillCycleViews(1, color,this, true)
                }
            }
            WeatherWidget3::class.java.name -> {
                RemoteViews(BaseApplication.getContext().packageName, R.layout.widget_2part_2_style2).apply {
                    WidgetViewBinder.bindStyle2(this, R.id.widget_root)
                    val color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_fe927e)
                    fillCycleViews(2, color,this, true)
                }
            }
            WeatherWidget4::class.java.name -> {
                RemoteViews(BaseApplication.getContext().packageName, R.layout.widget_2part_2_style3).apply {
                    WidgetViewBinder.bindStyle3(this, R.id.widget_root)
                    // The request for today's count (LocalDate.toString gives yyyy-MM-dd) is
                    // asynchronous. The observer keeps the views and ids and sends them itself
                    // once the count arrives.
                    HttpMain.get_hygieneNum(LocalDate().toString()).compose(RxScheduler.Obs_io_main()).subscribe(
                        Widget4Observer(this, appWidgetIds)
                    )
                    // Non-local return from updateWidget (apply is inline). This skips the send
                    // loop below, which would otherwise push views that still lack the count.
                    return
                }
            }
            WeatherWidget5::class.java.name -> {
                RemoteViews(BaseApplication.getContext().packageName, R.layout.widget_2part_4_style1).apply {
                    WidgetViewBinder.bindStyle1(this, R.id.widget_root)
                    val color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_fe927e)
                    fillCycleViews(3, color, this,true)
                }
            }
            WeatherWidget6::class.java.name -> {
                RemoteViews(BaseApplication.getContext().packageName, R.layout.widget_2part_4_style2).apply {
                    WidgetViewBinder.bindStyle2(this, R.id.widget_root)
                    val color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_fe927e)
                    fillCycleViews(4, color,this, true)
                }
            }
            WeatherWidget7::class.java.name -> {
                RemoteViews(BaseApplication.getContext().packageName, R.layout.widget_2part_4_style3).apply {
                    WidgetViewBinder.bindStyle3(this, R.id.widget_root)
                    HttpMain.get_hygieneNum(LocalDate().toString()).compose(RxScheduler.Obs_io_main()).subscribe(
                        Widget7Observer(this, appWidgetIds)
                    )
                    return
                }
            }
            else -> {
                null
            }
        }
        // The same RemoteViews instance goes to every id; a null from an unknown provider sends
        // nothing.
        for (appWidgetId in appWidgetIds) {
            remoteViews?.run {
                WidgetViewBinder.bindWidgetItem(appWidgetId, this)
            }
        }
    }

    /**
     * Writes the hygiene count into WeatherWidget4's views and sends them to every id in ids,
     * after the request succeeds.
     */
    class Widget4Observer(private val views: RemoteViews, private val ids: List<Int>) : DisposableObserver<HygieneNumBean>() {
        override fun onNext(bean: HygieneNumBean) {
            // A count of 0 means nothing recorded today: the chronometer is based at now and
            // stopped, so it reads zero, and the count shows +0.
            if (bean.data.num == 0) {
                views.setTextViewText(R.id.info, "今天还未记录卫生巾")
                views.setChronometer(R.id.time, SystemClock.elapsedRealtime(), "%s", false)
                views.setTextViewText(R.id.nums, "+0")
            } else {
                views.setTextViewText(R.id.info, "距上次更换卫生巾已")
                // Converts lasttime, which must be epoch milliseconds like currentTimeMillis, into
                // the elapsedRealtime timebase a chronometer needs. Example: lasttime 90 minutes
                // ago gives base = elapsedRealtime − 5,400,000, so the running chronometer shows
                // 1:30:00.
                val base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - bean.data.lasttime)
                views.setChronometer(R.id.time, base, "%s", true)
                views.setTextViewText(R.id.nums, "+${bean.data.num}")
            }
            // This is the only place these views are sent, so the widget changes only after a
            // successful response.
            ids?.forEach {
                WidgetViewBinder.bindWidgetItem(it, views)
            }
        }

        override fun onComplete() {
        }

        /**
         * Errors send no update, so a failed request leaves the widget without the new count.
         */
        override fun onError(e: Throwable) {

        }
    }

    /**
     * Same handling as Widget4Observer, applied to the views built for WeatherWidget7.
     */
    class Widget7Observer(private val views: RemoteViews, private val ids: List<Int>) : DisposableObserver<HygieneNumBean>() {
        override fun onNext(bean: HygieneNumBean) {
            if (bean.data.num == 0) {
                views.setTextViewText(R.id.info, "今天还未记录卫生巾")
                views.setChronometer(R.id.time, SystemClock.elapsedRealtime(), "%s", false)
                views.setTextViewText(R.id.nums, "+0")
            } else {
                views.setTextViewText(R.id.info, "距上次更换卫生巾已")
                val base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - bean.data.lasttime)
                views.setChronometer(R.id.time, base, "%s", true)
                views.setTextViewText(R.id.nums, "+${bean.data.num}")
            }
            ids?.forEach {
                WidgetViewBinder.bindWidgetItem(it, views)
            }
        }

        override fun onComplete() {
        }

        /**
         * As in Widget4Observer, a failed request sends nothing to the widget.
         */
        override fun onError(e: Throwable) {
        }
    }

}
