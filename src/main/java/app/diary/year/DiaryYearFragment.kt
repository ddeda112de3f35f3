/*
 * Shows one year of diary entries in one of two modes picked by type: value 2 gives a three-column
 * grid of month views, and any other value in initView gives a vertical list of month rows, each
 * with its own calendar. initView fills the chosen adapter with twelve placeholder months, so the
 * year is drawn before any data arrives. updateData then applies the year's data: in list mode it
 * replaces the rows and loads one thumbnail per diary day, and in grid mode it fills each month's
 * marked dates and the header counts. Each nested adapter has a payload overload that only redraws
 * the diary marks. Type has to be set before initView runs, because the adapter choice depends on
 * it.
 */
package app.diary.year

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.DiaryYearBean
import com.ixronia.mm_dym.databinding.FragmentDiaryYearBinding
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.WriteDiaryActivity
import com.ixronia.mm_dym.widget.DiaryMonthView
import app.painter.DiaryDay
import com.ixronia.mm_dym.widget.calendar.DiaryListPainter
import com.ixronia.mm_dym.widget.calendar.DiaryMonthListCalendar
import widget.RoundCornerTransform
import rx.RxLifeHelper
import app.util.JsonUtils
import app.util.LogUtil
import app.util.SpanTextBuilder
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.joda.time.LocalDate

class DiaryYearFragment() : BaseBindingFragment<FragmentDiaryYearBinding>() {

    /**
     * Only this constructor sets the mode; the no-argument constructor keeps the default list mode
     * 1.
     */
    constructor(type: Int) : this() {
        this.type = type
    }

    var type = 1 // 1列表模式 2日历模式

    override fun initView(savedInstanceState: Bundle?) {
        if (type == 2) {
            binding.layNum.visibility = View.VISIBLE
            // The header shows 0 until updateData sets it from bean.count.
            binding.num2.text = SpanTextBuilder.from("共有日记 ")
                .append("0").color(resources.getColor(R.color.app_2955FF)).append(" 篇").build()
            binding.recView.layoutManager = GridLayoutManager(context, 3)
            binding.recView.adapter = MonthDateAdapter()
        } else {
            binding.recView.layoutManager = LinearLayoutManager(context)
            binding.recView.adapter = MonthListAdapter()
            val llm = binding.recView.layoutManager as LinearLayoutManager
            // monthOfYear is 1-based and positions are 0-based, so in March (3) the list scrolls
            // to position 2 with that row at the top.
            val old = LocalDate().monthOfYear
            llm.scrollToPositionWithOffset(old - 1, 0)
        }
    }

    override fun createBinding(): FragmentDiaryYearBinding {
        return FragmentDiaryYearBinding.inflate(layoutInflater)
    }

    class MonthDateAdapter : BaseQuickAdapter<MonthDate, BaseViewHolder>(R.layout.item_year_calendar) {
        init {
            val now = LocalDate()
            for (i in 1..12) {
                // Joda clamps the day of month to the target month, so on January 31 the February
                // entry becomes the last day of February.
                val mTime = now.withMonthOfYear(i)
                addData(MonthDate(mTime, null))
            }
        }

        override fun convert(holder: BaseViewHolder, item: MonthDate) {
            // The label comes from the position, not from nowDate, so the entries must stay in
            // January-to-December order.
            holder.setText(R.id.tv_date, "${holder.layoutPosition + 1}月")
            val month = holder.getView<DiaryMonthView>(R.id.month_view)
            month.setDate(item.nowDate)
            if (item.selList != null) {
                month.setDiaryDates(item.selList!!)
            }
        }

        /**
         * A payload bind leaves the label and month date alone and only reapplies the diary dates.
         */
        override fun convert(holder: BaseViewHolder, item: MonthDate, payloads: List<Any>) {
            val month = holder.getView<DiaryMonthView>(R.id.month_view)
            if (item.selList != null) {
                month.setDiaryDates(item.selList!!)
            }
        }
    }

    /**
     * selList stays null until updateData fills it, and convert then skips marking dates.
     */
    data class MonthDate(
        val nowDate: LocalDate,
        var selList: MutableList<LocalDate>?
    )

    class MonthListAdapter : BaseQuickAdapter<DiaryYearBean.DataBean.ChildDataBean, BaseViewHolder>(R.layout.item_year_list) {
        init {
            // Twelve empty rows let the list draw every month early; setList in updateData
            // replaces them.
            for (i in 0..11) {
                addData(DiaryYearBean.DataBean.ChildDataBean())
            }
        }

        override fun convert(holder: BaseViewHolder, item: DiaryYearBean.DataBean.ChildDataBean) {
            val now = LocalDate()
            // A 0-based position is below the 1-based current month for every month up to now, so
            // in May positions 0 to 4 (January to May) are enabled.
            if (holder.layoutPosition < now.monthOfYear) {
                holder.setTextColor(R.id.tv_date, ContextCompat.getColor(context, R.color.app_month_enabled))
                holder.setVisible(R.id.total, true)
                // The day count is the number of entries in item.list; the diary total comes
                // separately from mcount.
                holder.setText(R.id.tv_date, "${holder.layoutPosition + 1}月 · 累计记录${if (item.list.isNullOrEmpty()) 0 else item.list.size}天")
                holder.setText(R.id.total, SpanTextBuilder.from("(共有日记 ")
                    .append(item.mcount.toString())
                    .color(ContextCompat.getColor(context, R.color.app_2955FF))
                    .append(" 篇)").build()
                )
            } else {
                holder.setTextColor(R.id.tv_date, ContextCompat.getColor(context, R.color.app_929CAF))
                holder.setVisible(R.id.total, false)
                holder.setText(R.id.tv_date, "${holder.layoutPosition + 1}月 · 暂时无法记录")
            }
            //日历
            val month = holder.getView<DiaryMonthListCalendar>(R.id.calendar)
            val monthText = now.toString("yyyyy")
            // Each row's calendar starts on the first day of that row's month.
            month.setInitializeDate("$monthText-${holder.layoutPosition + 1}-01")
            // The painter is created once per view and reused when the view is rebound.
            if (month.calendarPainter !is DiaryListPainter) {
                month.calendarPainter = DiaryListPainter(context, month)
            }
            // dayList is filled later by updateData, so the first bind of a row usually has no
            // marks yet.
            if (!item.dayList.isNullOrEmpty()) {
                (month.calendarPainter as DiaryListPainter).setDiaryDays(item.dayList)
            }
        }

        override fun convert(holder: BaseViewHolder, item: DiaryYearBean.DataBean.ChildDataBean, payloads: List<Any>) {
            //日历
            val month = holder.getView<DiaryMonthListCalendar>(R.id.calendar)
            // Marks are only pushed once a full bind has installed the DiaryListPainter.
            if (month.calendarPainter is DiaryListPainter) {
                if (!item.dayList.isNullOrEmpty()) {
                    (month.calendarPainter as DiaryListPainter).setDiaryDays(item.dayList)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateData(bean: DiaryYearBean.DataBean) {
        try {
            val adapter = binding.recView.adapter
            var index = 0
            // index follows the position in bean.data, which matches the adapter position after
            // setList.
            if (type == 1) {
                if (adapter is MonthListAdapter) {
                    // After setList the adapter holds the same item objects that the observers
                    // below change.
                    adapter.setList(bean.data)
                }
                val cornerTransform = RoundCornerTransform(context, 8)
                val options = RequestOptions.bitmapTransform(cornerTransform)
                for (item1 in bean.data) {
                    val list = item1.list
                    if (!list.isNullOrEmpty()) {
                        // Copying index into a val means each observer refreshes its own month
                        // rather than the value index reaches later.
                        val position = index
                        val observable = Observable.just(item1)
                            .map {
                                // One DiaryDayItem is built per entry, and the Glide loads run one
                                // after another inside this map.
                                val dayItems = arrayListOf<DiaryDay.DiaryDayItem>()
                                it.list.forEach {
                                    val dayItem = DiaryDay.DiaryDayItem(LocalDate(it.dtime), null)
                                    val imgHtml = JsonUtils.parseList(it.imglist, WriteDiaryActivity.HtmlImg::class.java)
                                    var bitmap : Bitmap? = null
                                    if (imgHtml.isNullOrEmpty().not()) {
                                        try {
                                            val path = imgHtml[0].src.replace("file:///", "")
                                            val ss = Glide.with(context).asBitmap()
                                                .load(path)
                                                .apply(options)
                                                .submit().get()
                                            bitmap = ss
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    dayItem.bitmap = bitmap
                                    dayItems.add(dayItem)
                                }
                                dayItems
                            }
                            .compose(RxScheduler.Obs_io_main())
                        RxLifeHelper.life(observable, this).subscribe(object : Observer<List<DiaryDay.DiaryDayItem>> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(result: List<DiaryDay.DiaryDayItem>) {
                                // Setting dayList on the shared item lets the next convert for
                                // this position find the thumbnails.
                                item1.dayList = result
                                // An empty result leaves the row as it is.
                                if (result.isNotEmpty()) {
                                    adapter?.notifyItemChanged(position)
                                }
                            }

                            override fun onComplete() {

                            }

                            override fun onError(msg: Throwable) {
                                // Errors are only logged, so that month keeps no dayList.
                                LogUtil.log("测试", msg.message)
                            }
                        })
                    }
                    // index grows for every month, including months with no entries, so positions
                    // stay aligned with the adapter.
                    index++
                }
            } else {
                // In grid mode the header takes its counts from bean.count and bean.days.
                binding.num2.text = SpanTextBuilder.from("共有日记 ")
                    .append(bean.count.toString()).color(resources.getColor(R.color.app_2955FF)).append(" 篇").build()
                binding.num1.text = "累计记录${bean.days}天"
                for (item in bean.data) {
                    val list = arrayListOf<LocalDate>()
                    item.list.forEach {
                        list.add(LocalDate(it.dtime))
                    }
                    if (adapter is MonthDateAdapter) {
                        // This relies on bean.data following the adapter's month order, one item
                        // per month.
                        adapter.data[index].selList = list
                    }
                    adapter?.notifyDataSetChanged()
                    index++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
