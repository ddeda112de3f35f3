package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import android.view.View
import com.ixronia.mm_dym.common.bean.CalendarBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.net.BaseObserver
import org.joda.time.LocalDate

class DiaryListObserver(
    private val fragment: HomeChildFragment1,
    private val dataBean: CalendarBean.DataBean,
    context: Context
) : BaseObserver<DiaryListBean>(context) {

    /**
     * Keeps the diary entry in the symptom list and the calendar mark in step with the response
     * for dataBean's day.
     */
    override fun toNext(bean: DiaryListBean)  {
        // On an empty response the diary entry and its mark are removed. Once nothing is left, the
        // empty state is shown.
        if (bean.data.isEmpty()) {
            var item: Homefragment.SymBean? = null
            for (symBean in fragment.getSymAdapterOf().data) {
                if (symBean.getIconName() == "icon_symptoms_riji") {
                    item = symBean
                    break
                }
            }
            if (item != null) {
                fragment.getSymAdapterOf().remove(item)
                fragment.getCalendarPainterOf().removeCheckedDate(dataBean.localDate)
            }
            if (fragment.getSymAdapterOf().data.isEmpty()) {
                fragment.getBinding().homeAdd1.visibility = View.VISIBLE
                fragment.getBinding().linEmpty.visibility = View.VISIBLE
                fragment.getBinding().linExtra.visibility = View.GONE
                fragment.getBinding().homeEdit.visibility = View.GONE
            }
            return
        }

        // The filled-state views are switched on only when the list was empty before the diary
        // entry goes in.
        if (fragment.getSymAdapterOf().data.isEmpty()) {
            fragment.getBinding().homeAdd1.visibility = View.GONE
            fragment.getBinding().linEmpty.visibility = View.GONE
            fragment.getBinding().linExtra.visibility = View.VISIBLE
            fragment.getBinding().homeEdit.visibility = View.VISIBLE
        }

        var diaryItem: Homefragment.SymBean? = null
        for (item in fragment.getSymAdapterOf().data) {
            if (item.getIconName() == "icon_symptoms_riji") {
                diaryItem = item
                break
            }
        }

        // The diary entry is inserted at the top once; an existing entry is reused.
        if (diaryItem == null) {
            fragment.getSymAdapterOf().addData(
                0,
                Homefragment.SymBean("日记", "icon_symptoms_riji", 7)
            )
        }

        fragment.setDiaryData(bean.data[0])
        // Only the first diary is used. Its ctime is in seconds, so 86400 becomes 86400000 ms.
        val time = fragment.getDiaryData()!!.ctime.toLong() * 1000
        val localDate = LocalDate(time)
        fragment.getCalendarPainterOf().addCheckedDate(localDate)
    }
}
