/*
 * Turns each diary entry's ctime into a LocalDate and replaces the diary dates shown on
 * circleMonth with them.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context

import com.ixronia.mm_dym.common.bean.DiaryMonthBean
import com.ixronia.mm_dym.net.BaseObserver

import app.util.LogUtil

import org.joda.time.LocalDate

class MonthDiaryObserver(
    private val fragment: HomeChildFragment2,
    context: Context
) : BaseObserver<DiaryMonthBean>(context) {
    override fun toNext(bean: DiaryMonthBean) {
        val localDates = mutableListOf<LocalDate>()
        bean.data.forEach {
            localDates.add(LocalDate(it.ctime))
        }

        fragment.binding.circleMonth.setDiaryDates(localDates)
    }

    /**
     * BaseObserver's onError is not called; the message is only logged.
     */
    override fun onError(e: Throwable) {
        LogUtil.log("测试", e.message.toString())
    }
}
