/*
 * Keeps the diary entry of one calendar day in step with the fragment's symptom list and calendar
 * marks. An empty result removes the diary item and the day's mark, and shows the empty views if
 * nothing is left. A non-empty result switches to the list views, inserts the diary item first if
 * it is absent, stores the first entry as diaryData and marks its date.
 */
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

    override fun toNext(bean: DiaryListBean)  {
        if (bean.data.isEmpty()) {
            var item: Homefragment.SymBean? = null
            for (symBean in fragment.symAdapter.data) {
                if (symBean.iconName == "icon_symptoms_riji") {
                    item = symBean
                    break
                }
            }
            if (item != null) {
                fragment.symAdapter.remove(item)
                fragment.calendarPainter.removeCheckedDate(dataBean.localDate)
            }
            if (fragment.symAdapter.data.isEmpty()) {
                fragment.binding.homeAdd1.visibility = View.VISIBLE
                fragment.binding.linEmpty.visibility = View.VISIBLE
                fragment.binding.linExtra.visibility = View.GONE
                fragment.binding.homeEdit.visibility = View.GONE
            }
            return
        }

        // Emptiness is checked before the diary item is added, so the views switch only when the
        // list had been empty.
        if (fragment.symAdapter.data.isEmpty()) {
            fragment.binding.homeAdd1.visibility = View.GONE
            fragment.binding.linEmpty.visibility = View.GONE
            fragment.binding.linExtra.visibility = View.VISIBLE
            fragment.binding.homeEdit.visibility = View.VISIBLE
        }

        var diaryItem: Homefragment.SymBean? = null
        for (item in fragment.symAdapter.data) {
            if (item.iconName == "icon_symptoms_riji") {
                diaryItem = item
                break
            }
        }

        if (diaryItem == null) {
            fragment.symAdapter.addData(
                0,
                Homefragment.SymBean("日记", "icon_symptoms_riji", 7)
            )
        }

        fragment.diaryData = bean.data[0]
        // ctime is in seconds and becomes milliseconds: 86400 gives 86400000. The marked date
        // comes from the entry, not from dataBean.localDate.
        val time = fragment.diaryData!!.ctime.toLong() * 1000
        val localDate = LocalDate(time)
        fragment.calendarPainter.addCheckedDate(localDate)
    }
}
