/*
 * Shows a month calendar that marks the days holding diary entries, with a paged list of the
 * selected day's entries below it. When the selected date leaves the page already fetched, the
 * month range is requested again. MonthDiaryObserver then marks the days, loads each entry's first
 * image into its calendar cell and calls refresh. refresh resets mNextPage and asks for the day.
 * DayDiaryObserver either shows that day's entries at once or, on a day with none, adds a header
 * and pages in a list through appendDatas. EventBus messages and the needUpdate flag trigger
 * reloads from onResume.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DeleteDiaryDialog
import app.dialog.YearMonthDialog
import app.painter.DiaryDay
import widget.RoundCornerTransform
import app.util.JsonUtils
import app.util.LogUtil
import app.util.NetworkUtils
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.DiaryCalendarBean
import com.ixronia.mm_dym.common.bean.DiaryCalendarDayBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.common.bean.LoginMsg
import com.ixronia.mm_dym.databinding.ActivityDiaryCalendar1Binding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DiaryCalendar1Activity : BaseBindingActivity<ActivityDiaryCalendar1Binding>(),
    View.OnClickListener {

    /**
     * Page index sent with each day request. refresh resets it to 0 and appendDatas raises it
     * after every response, so a value of 0 means the next response replaces the list.
     */
    var mNextPage = 0

    var mloadMoreModule: BaseLoadMoreModule? = null
    /**
     * Inflated once in initHeadView. It is added to the adapter only while the selected day has no
     * entries and is removed when it has some.
     */
    var headerView: View? = null
    /**
     * Time of the last scroll-driven label update, used to limit those updates to one per 100 ms.
     */
    var lastTime = 0L

    /**
     * Set by the EventBus handlers. While it is true, onResume reloads both the month marks and
     * the day list.
     */
    private var needUpdate = false

    private var nowMonth = ""
    /**
     * The selected day. DayDiaryObserver drops any response for a different date.
     */
    var nowDate = LocalDate()
    /**
     * Dates of the calendar page last fetched. It tells whether a newly selected date needs a new
     * month request.
     */
    private var currPagerDateList: List<LocalDate> = ArrayList()

    private val myDetailPainter by lazy {
        DiaryDay(context, baseBind.calendarView)
    }

    /**
     * Its hasDiary flag records whether the list holds the selected day's own entries (true) or
     * the header plus fallback list (false).
     */
    private val diaryAdapter by lazy {
        DiaryCalendarActivity.DiaryCalendarAdapter();
    }

    override fun getViewBinding(): ActivityDiaryCalendar1Binding {
        return ActivityDiaryCalendar1Binding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener {
            onBackPressed()
        }

        // Registered here and unregistered in onDestroy. updateDiary and updateUser receive their
        // messages on the main thread.
        EventBus.getDefault().register(this)
        initHeadView()

        baseBind.calendarView.setCalendarPainter(myDetailPainter)


        baseBind.recView.layoutManager = LinearLayoutManager(this@DiaryCalendar1Activity.context)
        baseBind.recView.adapter = diaryAdapter
        mloadMoreModule = diaryAdapter.loadMoreModule

        diaryAdapter.setOnItemClickListener { a, v, p ->
            NavigationHelper.openWriteDiary(context, diaryAdapter.getItem(p))
        }


        // After the dialog confirms, the entry is deleted on the server. Only a successful
        // response runs the callback that removes the row locally. Returning true consumes the
        // long click.
        diaryAdapter.setOnItemLongClickListener { a, v, p ->
            DeleteDiaryDialog {
                val bean = diaryAdapter.getItem(p) as DiaryListBean.DataBean
                delDiary(bean.id) {
                    diaryAdapter.removeAt(p)
                    // When the day's last entry is removed, its calendar mark is dropped and
                    // refresh reloads the day, which switches the list to the header view.
                    if (diaryAdapter.data.isEmpty()) {
                        myDetailPainter.removeDay(nowDate)
                        refresh()
                    } else {
                        // The count is rewritten only while it is shown, that is, while the list
                        // holds the day's own entries. For example, deleting one of 3 entries
                        // shows 2.
                        if (baseBind.diaryNum.getVisibility() == View.VISIBLE) {
                            baseBind.diaryNum.setText(
                                SpanTextBuilder.from("共有 ").append("${diaryAdapter.data.size}")
                                    .color(Color.parseColor("#FE5173")).append(" 篇日记").build()
                            )
                        }
                    }
                    //通知日历更新
                    EventBus.getDefault().post(DiaryMsg(3, nowDate, diaryAdapter.data.isEmpty()))
                }
            }.show2(supportFragmentManager)
            true
        }


        baseBind.add2.setOnClickListener(this)
        baseBind.title.setOnClickListener(this)
        baseBind.backNow.setOnClickListener(this)

        // A future date returns before nowDate changes, so the earlier selection stays in effect.
        baseBind.calendarView.setOnCalendarChangedListener { _, _, _, date, _ ->

            if (date.isAfter(LocalDate())) return@setOnCalendarChangedListener
            nowDate = date
            baseBind.title.text = date.toString("yyyy年MM月")
            baseBind.dayText.text = date.toString("MM月dd日")

            if (nowDate == LocalDate()) {
                baseBind.backNow.visibility = View.GONE
            } else {
                baseBind.backNow.visibility = View.VISIBLE
            }

            // A date outside the last fetched page, as after a month swipe, stores the new page's
            // dates and requests the month. MonthDiaryObserver then calls refresh. A date inside
            // the page only reloads the day list.
            if (!currPagerDateList.contains(date)) {
                currPagerDateList = baseBind.calendarView.currPagerDateList
                initMonthData()
            } else {
                refresh()
            }


        }

        // Load-more requests the page in mNextPage for the current nowDate.
        mloadMoreModule?.setOnLoadMoreListener {
            getDayDiary(nowDate)
        }


        baseBind.recView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //先每隔100毫秒在处理
                if (!diaryAdapter.hasDiary && System.currentTimeMillis() - lastTime >= 100) {
                    // Only in fallback mode (hasDiary false) does the label track the scroll.
                    // Position 0 is the header, so while it is first visible the date is shown,
                    // and otherwise the fixed label.
                    val fistPosition =
                        (baseBind.recView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (fistPosition == 0) {
                        baseBind.dayText.text = nowDate.toString("MM月dd日")
                    } else {
                        baseBind.dayText.text = "最近日记"
                    }
                    lastTime = System.currentTimeMillis()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs again when scrolling stops, without the throttle, so the final
                // position sets the label even if the last scroll event was skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !diaryAdapter.hasDiary) {
                    val fistPosition =
                        (baseBind.recView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (fistPosition == 0) {
                        baseBind.dayText.text = nowDate.toString("MM月dd日")
                    } else {
                        baseBind.dayText.text = "最近日记"
                    }
                }
            }
        })


        // Offline, the empty layout is shown and the add button hidden. doNet hides the layout
        // again and loads the month.
        if (!NetworkUtils.isConnected()) {
            baseBind.layEmpty.visibility = View.VISIBLE
            baseBind.add2.visibility = View.GONE
        }
    }

    override fun doNet() {
        baseBind.layEmpty.visibility = View.GONE
        initMonthData()
    }

    private fun initHeadView() {
        headerView = View.inflate(this@DiaryCalendar1Activity.context, R.layout.header_diary, null)
        // The editor receives nowDate as it is when the button is clicked, not when the header was
        // inflated.
        headerView?.findViewById<TextView>(R.id.add)?.setOnClickListener {
            NavigationHelper.openWriteDiary(
                context, null, nowDate
            )
        }
    }

    override fun onClick(v: View) {
        if (v == baseBind.add2) {
            NavigationHelper.openWriteDiary(
                context, null, nowDate
            )
        } else if (v == baseBind.title) {
            // The title is in "yyyy年MM月" form. Both replacements turn it into "yyyy/MM" for the
            // dialog.
            val formatDate =
                baseBind.title.text.toString().replace("年", "/")
            val dateSplite = formatDate.replace("月", "")
            // The chosen year and month are parsed to ints. The jump fires the calendar change
            // listener, which loads the new month.
            YearMonthDialog(dateSplite) { year: String, month: String ->
                baseBind.calendarView.jumpMonth(
                    year.toInt(),
                    month.toInt()
                )
            }.show2(supportFragmentManager)
        } else if (v == baseBind.backNow) {
            baseBind.calendarView.jumpDate(LocalDate().toString())
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads both the month marks and the day list when an EventBus message flagged a change
     * while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        if (needUpdate) {
            initMonthData()
            refresh()
        }
    }

    /**
     * Runs the callback only from toNext, so a failed delete leaves the list and the calendar
     * unchanged.
     */
    class DeleteDiaryObserver(val callback: () -> Unit, mContext: Context?) :
        BaseObserver<BaseBean>(mContext!!) {

        override fun toNext(bean: BaseBean) {
            callback()
        }
    }

    private fun delDiary(id: String, a: () -> Unit) {
        HttpMain.del_diarylog(id).compose(RxScheduler.Obs_io_main()).subscribe(
            DeleteDiaryObserver(
                a, context
            )
        )
    }

    class MonthDiaryObserver(
        private val activity: DiaryCalendar1Activity, mContext: Context?
    ) : BaseObserver<DiaryCalendarBean>(mContext!!) {
        override fun toNext(bean: DiaryCalendarBean) {
            // One item is built per returned entry, so every entry's day is marked even if it has
            // no image.
            val items = ArrayList<DiaryDay.DiaryDayItem>()
            for (item in bean.data) {
                // The entry's image list is parsed from JSON and only the first image is used.
                var imgs = JsonUtils.parseList(item.imglist, WriteDiaryActivity.HtmlImg::class.java)
                val diaryTime = item.dtime
                val diaryLocalDate = LocalDate(diaryTime)
                val diaryDayItem = DiaryDay.DiaryDayItem(diaryLocalDate, null)
                items.add(diaryDayItem)
                if (imgs == null || imgs.isEmpty()) continue
                val options = RequestOptions.bitmapTransform(
                    RoundCornerTransform(
                        activity.context, 8
                    )
                )
                ScreenUtils.dp2px(mContext, 34f)
                Glide.with(activity.context).asBitmap().load(
                    imgs[0].src.replaceFirst("file:///", "")
                ).apply(options).into(
                    CalendarImageTarget(
                        diaryDayItem, activity
                    )
                )
            }
            // The marks are set before any image arrives. Each CalendarImageTarget later fills its
            // own item in place and redraws the calendar.
            activity.myDetailPainter.setDiaryDays(items)
            activity.refresh()

        }

        /**
         * Only logs the error. The calendar marks and the list keep their previous content.
         */
        override fun onError(e1: Throwable) {
            LogUtil.log("测试", e1.message.toString())
        }


        class CalendarImageTarget(
            private val item: DiaryDay.DiaryDayItem, private val activity: DiaryCalendar1Activity
        ) : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                // The painter holds this same item object, so storing the bitmap and notifying the
                // calendar shows the image without setting the days again.
                item.setBitmap(resource)
                activity.baseBind.calendarView.notifyCalendar()
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }

        }
    }

    private fun initMonthData() {
        // Without page dates there is no range to request. Otherwise the range runs from the first
        // to the last date of the page, formatted yyyy-MM-dd, and the request is bound to the
        // activity's lifecycle.
        if (baseBind.calendarView.currPagerDateList == null || baseBind.calendarView.currPagerDateList?.isEmpty() == true) return
        val startTime = baseBind.calendarView.currPagerDateList.first().toString("yyyy-MM-dd")
        val endTime = baseBind.calendarView.currPagerDateList.last().toString("yyyy-MM-dd")
        val observable = HttpMain.get_monthDiarylist(startTime, endTime).compose(RxScheduler.Obs_io_main())
        observable.life(this).subscribe(
            MonthDiaryObserver(
                this, context
            )
        )
    }

    class DayDiaryObserver(
        val date: LocalDate,
        private val activity: DiaryCalendar1Activity,
        mContext: Context?

    ) : BaseObserver<DiaryCalendarDayBean>(mContext!!) {

        override fun toNext(bean: DiaryCalendarDayBean) {
            // Ignores a response that arrives after the user has already picked another day.
            if (date != activity.nowDate) return
            // A count of 0 means the day has no entries. The list then shows the header and
            // bean.data.list as a fallback list, paged through appendDatas.
            if (bean.data.count == 0) {
                activity.diaryAdapter.hasDiary = false
                activity.baseBind.add2.visibility = View.GONE
                activity.baseBind.diaryNum.visibility = View.GONE
                // The header is set up only on the first page, because later pages just append
                // rows.
                if (activity.mNextPage == 0) {
                    if (!activity.diaryAdapter.hasHeaderLayout()) {
                        if (activity.headerView != null) {
                            activity.diaryAdapter.addHeaderView(activity.headerView!!)
                        }
                    }
                    // The header's test view is shown only when the fallback list has items.
                    if (bean.data.list.isNullOrEmpty()) {
                        activity.headerView?.findViewById<TextView>(R.id.test)?.visibility =
                            View.GONE
                    } else {
                        activity.headerView?.findViewById<TextView>(R.id.test)?.visibility =
                            View.VISIBLE
                    }
                }

                activity.appendDatas(bean.data.list)
            } else {
                // The day has entries: the header is removed and the count is shown. The whole
                // list is set at once and load-more is ended, so this mode has no paging.
                activity.diaryAdapter.hasDiary = true
                if (activity.headerView != null) {
                    activity.diaryAdapter.removeHeaderView(activity.headerView!!)
                }
                activity.baseBind.add2.visibility = View.VISIBLE
                activity.baseBind.diaryNum.visibility = View.VISIBLE
                activity.baseBind.diaryNum.text = SpanTextBuilder.from("共有 ").append("${bean.data.count}")
                    .color(Color.parseColor("#FE5173")).append(" 篇日记").build()
                activity.diaryAdapter.setList(bean.data.list)
                activity.mloadMoreModule?.loadMoreEnd(false)
            }
        }


        override fun onError(e: Throwable) {
            super.onError(e)
            LogUtil.log("测试", e.message.toString())
            // In fallback mode an empty append ends loading, since a size of 0 is below 10. On the
            // first page it also clears the list.
            if (!activity.diaryAdapter.hasDiary) {
                activity.appendDatas(ArrayList())
            }
        }
    }

    private fun getDayDiary(date: LocalDate) {
        val observable = HttpMain.get_diaryByDate(date.toString(), mNextPage).compose(RxScheduler.Obs_io_main())
        observable.life(this).subscribe(
            DayDiaryObserver(
                date, this, context
            )
        )
    }

    /**
     * Page 0 replaces the list, and later pages append only when non-empty. A page of 10 items
     * calls loadMoreComplete and allows another page, while 4 items calls loadMoreEnd.
     */
    private fun appendDatas(datas: List<DiaryListBean.DataBean>?) {
        val DatasSize = datas?.size ?: 0
        if (mNextPage == 0) {
            diaryAdapter.data.clear()
            diaryAdapter.setList(datas)
        } else {
            if (DatasSize > 0) {
                diaryAdapter.addData(datas!!)
            }
        }

        mNextPage++
        mloadMoreModule?.isEnableLoadMore = true
        if (DatasSize < 10) {
            mloadMoreModule?.loadMoreEnd(false)
        } else {
            mloadMoreModule?.loadMoreComplete()
        }
    }

    internal fun refresh() {
        // Load-more stays disabled until appendDatas re-enables it, so no load-more request starts
        // while page 0 is being reloaded.
        mloadMoreModule?.isEnableLoadMore = false
        mNextPage = 0
        getDayDiary(nowDate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDiary(msg: DiaryMsg) {
        // Only code 0 is handled. For today, the calendar jumps to today and the month is reloaded
        // at once. Any other day waits for onResume.
        if (msg.code == 0) {
            if (msg.isNowDay) {
                baseBind.calendarView.jumpDate(
                    LocalDate().toString()
                )
                initMonthData()
            } else {
                needUpdate = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: LoginMsg) {
        // Marks the screen for a full reload on the next onResume.
        dismissProgress()
        needUpdate = true
    }
}
