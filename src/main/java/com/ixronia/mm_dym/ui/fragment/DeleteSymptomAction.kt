/*
 * Removes one symptom entry from a day record when invoked as a no-argument function. It clears
 * the matching field of the MenstruationDayBean according to the entry's type, then removes the
 * entry from the owner's adapter. If the adapter is then empty, the record is deleted and the
 * empty-state views are shown. Otherwise the record is saved, and the checked calendar day's istip
 * and islove flags are recomputed from the remaining entries. Either case is synced with code 1 or
 * 0, and the second child fragment finally re-marks the chosen date.
 */
package com.ixronia.mm_dym.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.AssetUtils
import app.util.JsonUtils
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean

internal class DeleteSymptomAction(
    private val item: Homefragment.SymBean,
    private val dayBean: MenstruationDayBean,
    val owner: HomeChildFragment1
) : () -> Unit {

    override fun invoke() {
        var chooseDate: Long = 0L
        when (item.type) {
            0 -> {
                // Symptom names are stored comma-joined, so removing ",name" first avoids leaving
                // a separator behind; for example "a,b" minus "b" gives "a". A name with no
                // preceding comma, such as the first entry, is replaced bare.
                if (dayBean.symptom.contains("," + item.name)) {
                    dayBean.symptom = dayBean.symptom.replace("," + item.name, "")
                } else {
                    dayBean.symptom = dayBean.symptom.replace(item.name, "")
                }
            }
            1 -> {
                dayBean.flow = 0
            }
            2 -> {
                dayBean.yuejingColor = 0
            }
            3 -> {
                dayBean.menalgia = 0
            }
            4 -> {
                dayBean.love = 0
            }
            5 -> {
                dayBean.mood = 0
            }
            6 -> {
                // The habit id is found by matching the item's name inside category index 6 of
                // symptoms_info.json. That id is then filtered out of the comma list, so "1,3,5"
                // without "3" becomes "1,5".
                for (detail in JsonUtils.parseList(
                    AssetUtils.readAsset(owner.context, "symptoms_info.json", "utf-8"),
                    SymptomsLocalBean::class.java
                )[6].detail) {
                    if (detail.name.equals(item.name)) {
                        dayBean.habit = dayBean.habit.split(",").filter { it != detail.id }.joinToString(",")
                    }
                }
            }
            7 -> {
                //体温、体重
                if (item.iconName == "icon_symptoms_tiwen") {
                    dayBean.tiwen = ""
                }
                if (item.iconName == "icon_symptoms_tizhong") {
                    dayBean.tizhong = ""
                }
            }
            8 -> {
                // Type 8 reads category index 7, not 8, to find the medicine id to remove.
                for (detail in JsonUtils.parseList(
                    AssetUtils.readAsset(owner.context, "symptoms_info.json", "utf-8"),
                    SymptomsLocalBean::class.java
                )[7].detail) {
                    if (detail.name.equals(item.name)) {
                        dayBean.medicine = dayBean.medicine.split(",").filter { it != detail.id }.joinToString(",")
                    }
                }
            }
        }
        // The removal must happen before the emptiness check below, which decides between deleting
        // and saving the record.
        owner.symAdapter.remove(item)
        //判断症状为0就全删
        if (owner.symAdapter.data.isEmpty()) {
            dayBean.delete()
            // 1: the day record was deleted
            NavigationHelper.syncMenstruationDay(owner.activity as AppCompatActivity, mutableListOf(dayBean), 1)
            owner.binding.linExtra.visibility = View.GONE
            owner.binding.homeEdit.visibility = View.GONE
            owner.binding.linEmpty.visibility = View.VISIBLE
            owner.binding.homeAdd1.visibility = View.VISIBLE
            // chooseDate is only set when a day is checked; otherwise it stays 0 for markDayTip.
            owner.getCheckedData()?.let {
                chooseDate = it.dayTime.toLong()
                it.istip = 0
                it.islove = 0
                owner.binding.calendarView.refresh()
            }
        } else {
            dayBean.saveOrUpdate("userid = ? and ctime =?", dayBean.userid.toString(), dayBean.ctime.toString())
            // 0: the day record was updated
            NavigationHelper.syncMenstruationDay(owner.activity as AppCompatActivity, mutableListOf(dayBean), 0)
            owner.getCheckedData()?.let {
                chooseDate = it.dayTime.toLong()
                val data = owner.symAdapter.data
                it.istip = 0
                it.islove = 0
                // istip becomes 1 if any remaining entry is not type 4. islove becomes 1 only for
                // a type-4 entry whose name is not "无性生活".
                for (bean2 in data) {
                    if (bean2.type != 4) {
                        it.istip = 1
                    }
                    if (bean2.type == 4) {
                        if (bean2.name != "无性生活") {
                            it.islove = 1
                        }
                    }
                }
                owner.binding.calendarView.refresh()
            }
        }
        owner.homeFragment?.getChildFragment2()?.markDayTip(chooseDate, owner.binding.calendarView.currPagerCheckDateList.first().monthOfYear)
    }
}
