/*
 * Collects every emitted day into the shared list. On completion, it passes the list with its year
 * and month to circleMonth and runs onSelected. On error, it clears uptoDate instead.
 */
package com.ixronia.mm_dym.ui.fragment

import com.ixronia.mm_dym.common.bean.CalendarBean.DataBean

import io.reactivex.observers.DisposableObserver

import app.util.LogUtil

import java.util.Calendar

class MonthLoadSubscriber(
    private val list: MutableList<DataBean>,
    private val fragment: HomeChildFragment2,
    private val calendar: Calendar
) : DisposableObserver<DataBean>() {

    override fun onError(e: Throwable) {
        dispose()
        fragment.uptoDate = false
        LogUtil.log("测试错误", e.message)
    }

    override fun onComplete() {
        dispose()
        // Calendar.MONTH is zero-based, so March is read as 2 and passed on as 3.
        fragment.binding.circleMonth.setMonthData(calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1, list
        )

        // onSelected may be null, and then nothing is called.
        fragment.onSelected?.invoke()
    }

    override fun onNext(t: DataBean) {
        list.add(t)
    }
}
