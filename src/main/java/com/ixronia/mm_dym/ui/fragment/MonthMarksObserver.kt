/*
 * Replaces the calendar's checked dates with the dates of a month's diary entries, turning each
 * ctime into a LocalDate. Errors are only logged, so the previous marks stay in place.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import com.ixronia.mm_dym.common.bean.DiaryMonthBean
import com.ixronia.mm_dym.net.BaseObserver
import app.util.LogUtil
import org.joda.time.LocalDate

class MonthMarksObserver(
    private val fragment: HomeChildFragment1,
    context: Context
) : BaseObserver<DiaryMonthBean>(context) {

    override fun toNext(bean: DiaryMonthBean) {
        val list = mutableListOf<LocalDate>()
        for (bean in bean.data) {
            val date = LocalDate(bean.ctime)
            list.add(date)
        }
        fragment.calendarPainter.setCheckedDates(list)
    }

    override fun onError(e: Throwable) {
        LogUtil.log("测试", e.message.toString())
    }
}
