/*
 * Deletes the period that starts on the selected day and refreshes everything that shows it. It
 * finds the period whose begin equals menstruationDayBean's ctime, clears flow, pain and colour on
 * that period's day records and passes each to saveOrDeleteDay. It then deletes the period rows
 * whose begin equals calendar.element and reports that begin through NavigationHelper. Last come
 * the month reload, the user-info sync and the widget update, so all of them run after the
 * deletion.
 */
package com.ixronia.mm_dym.ui.fragment

import androidx.appcompat.app.AppCompatActivity

import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean

import java.util.Calendar

import kotlin.jvm.internal.Ref

import app.widget.CycleWidgetHelper

import org.litepal.LitePal

import user.UserManager

class OnMultiClickAction(private val fragment: HomeChildFragment2, private val calendar: Ref.ObjectRef<Calendar>) : () -> Unit {
    override fun invoke() {
        // menstruationDayBean must not be null here.
        val result = LitePal.where("userid = ? and begin =?", UserManager.getUser().id,fragment.menstruationDayBean!!.ctime.toString())
            .find(MenstruationBean::class.java)
        if (result.isNotEmpty()) {
            // ctime < end leaves out any record whose ctime equals end.
            val dayResult = LitePal.where(
                "userid = ? and ctime >=? and ctime<?",
                UserManager.getUser().id,
                result[0].begin.toString(),
                result[0].end.toString()
            ).find(MenstruationDayBean::class.java)
            dayResult.forEach {
                it.flow = 0
                it.menalgia = 0
                it.yuejingColor = 0
                fragment.saveOrDeleteDay(it)
            }
        }

        // This delete keys on calendar.element, while the lookup above keys on
        // menstruationDayBean.ctime.
        LitePal.deleteAll(
            MenstruationBean::class.java, "userid = ? and begin =? ",
            UserManager.getUser().id,
            calendar.element.timeInMillis.toString()
        )
        // fragment.activity must be an AppCompatActivity, or the cast throws.
        NavigationHelper.deleteMenstruation(fragment.activity as AppCompatActivity, calendar.element.timeInMillis.toString())

        fragment.reloadMonth(fragment.selCalendar, true)
        fragment.syncUserInfo()
        CycleWidgetHelper.updateAllWidgets()
    }
}
