/*
 * Gathers calendar day beans from an Rx stream into a shared list. Once the stream completes, it
 * hands the list to the fragment's calendar painter, reselects the day checked on the current
 * pager, refreshes the state text and fires the fragment's onDone callback. An error instead only
 * disposes, clears isPaused and logs.
 */
package com.ixronia.mm_dym.ui.fragment

import com.ixronia.mm_dym.common.bean.CalendarBean
import io.reactivex.observers.DisposableObserver
import app.util.LogUtil

internal class CalendarDataSubscriber(
    private val list: MutableList<CalendarBean.DataBean>,
    private val fragment: HomeChildFragment1
) : DisposableObserver<CalendarBean.DataBean>() {

    override fun onComplete() {
        dispose()
        try {
            // Any exception from here on is printed and swallowed, so onDone is skipped when an
            // earlier step throws.
            fragment.calendarPainter.setData(list)
            val currPagerCheckDateList =
                fragment.binding.calendarView.currPagerCheckDateList
            if (currPagerCheckDateList != null && !currPagerCheckDateList.isEmpty()) {
                for (i in list) {
                    if (fragment.binding.calendarView.currPagerCheckDateList[0]
                            .equals(i.localDate)
                    ) {
                        fragment.showDay(i, fragment.symptomItemsOf(i))
                        break
                    }
                }
            }

            fragment.updateStateText()

            fragment.onDone?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onError(e: Throwable) {
        dispose()
        fragment.isPaused = false
        LogUtil.log("测试错误", e.message)
    }

    override fun onNext(dataBean: CalendarBean.DataBean) {
        list.add(dataBean)
    }
}
