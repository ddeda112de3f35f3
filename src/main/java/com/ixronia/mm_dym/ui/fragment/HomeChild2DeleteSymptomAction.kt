/*
 * Removes one action-bar entry from a menstruation day record, then stores or deletes that record,
 * syncs it, and redraws the month view and the day tip. invoke first clears the day field picked
 * by item.type, then drops the item from the owner's symAdapter. If the adapter is now empty the
 * record is deleted and the empty-state views are shown; otherwise the record is saved and the
 * calendar markers are rebuilt from the entries that remain. Last, the home fragment's first child
 * refreshes its tip for the selected day.
 */
package com.ixronia.mm_dym.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.FragmentHomeChild2Binding
import app.util.AssetUtils
import app.util.JsonUtils

/**
 * 从操作栏删除症状时的处理逻辑。
 */
internal class HomeChild2DeleteSymptomAction(
    private val item: Homefragment.SymBean,
    private val day: MenstruationDayBean,
    private val owner: HomeChildFragment2
) : () -> Unit {

    /**
     * Type codes map to day fields: 0 is the symptom text, 1 to 5 are scalar fields reset to 0, 6
     * is habit ids, 7 is temperature or weight, and 8 is medicine ids.
     */
    override fun invoke() {
        when (item.type) {
            0 ->
                day.symptom = if (day.symptom.contains("," + item.name))
                    day.symptom.replace("," + item.name, "")
                else
                    day.symptom.replace(item.name, "")

            1 -> day.flow = 0
            2 -> day.yuejingColor = 0
            3 -> day.menalgia = 0
            4 -> day.love = 0
            5 -> day.mood = 0
            6 -> {
                // Habits are stored as ids, so the shown name is mapped back to an id through
                // entry 6 of the bundled symptoms asset. The id of every detail with a matching
                // name is filtered out of the comma list.
                val json = AssetUtils.readAsset(context(), "symptoms_info.json", "utf-8")
                val list = JsonUtils.parseList(json, SymptomsLocalBean::class.java)
                val details = list[6].detail
                val sym = item
                for (detail in details) {
                    if (detail.name.equals(sym.name)) {
                        day.habit = day.habit.split(",").filter { it != detail.id }.joinToString(",")
                    }
                }
            }

            7 -> {
                // Type 7 covers two measurements, and the icon name tells which one to clear.
                if (item.iconName == "icon_symptoms_tiwen") day.tiwen = ""
                if (item.iconName == "icon_symptoms_tizhong") day.tizhong = ""
            }

            8 -> {
                val json = AssetUtils.readAsset(context(), "symptoms_info.json", "utf-8")
                val list = JsonUtils.parseList(json, SymptomsLocalBean::class.java)
                // Same lookup as for type 6, but entry 7 of the asset is used for medicine ids.
                val details = list[7].detail
                val sym = item
                for (detail in details) {
                    if (detail.name.equals(sym.name)) {
                        day.medicine = day.medicine.split(",").filter { it != detail.id }.joinToString(",")
                    }
                }
            }
        }

        // The item is removed before the emptiness check, because that check decides between
        // deleting the day and saving it.
        symAdapter().remove(item)
        if (symAdapter().data.isEmpty()) {
            day.delete()
            val dels = mutableListOf(day)
            // The sync call gets 1 here and 0 in the update branch below.
            NavigationHelper.syncMenstruationDay(
                owner.activity as AppCompatActivity,
                dels,
                1
            )
            binding(owner).linExtra.visibility = View.GONE
            binding(owner).homeEdit.visibility = View.GONE
            binding(owner).linEmpty.visibility = View.VISIBLE
            binding(owner).homeAdd1.visibility = View.VISIBLE
            val selBean = binding(owner).circleMonth.selBean
            if (selBean != null) {
                // With no entries left, the selected calendar cell loses both markers, and
                // invalidate redraws the view.
                selBean.istip = 0
                selBean.islove = 0
                binding(owner).circleMonth.invalidate()
            }
        } else {
            // saveOrUpdate is keyed on userid and ctime, so an existing row for this user and day
            // is updated rather than duplicated.
            day.saveOrUpdate(
                "userid = ? and ctime =?",
                day.userid.toString(),
                day.ctime.toString()
            )
            val dels = mutableListOf(day)
            NavigationHelper.syncMenstruationDay(
                owner.activity as AppCompatActivity,
                dels,
                0
            )
            val selBean = binding(owner).circleMonth.selBean
            if (selBean != null) {
                selBean.istip = 0
                selBean.islove = 0
                // Markers are rebuilt from the remaining entries. Any non-type-4 entry sets istip,
                // and a type-4 entry sets islove unless its name equals the fixed literal. For
                // example, a flow entry plus a type-4 entry holding that literal gives istip 1 and
                // islove 0.
                for (sym in symAdapter().data) {
                    if (sym.type != 4) selBean.istip = 1
                    if (sym.type == 4) {
                        if (sym.name != "无性生活") selBean.islove = 1
                    }
                }
                binding(owner).circleMonth.invalidate()
            }
        }

        // This runs after both branches. The month number comes from the nowMonth label with its
        // month character stripped, so toInt expects only digits to remain.
        val selBean = binding(owner).circleMonth.selBean
        if (selBean != null) {
            val mf = homefragment()
            if (mf != null) {
                val child = mf.getChildFragment1()
                if (child != null) {
                    child.refreshDayTip(
                        selBean.dayTime.toLong(),
                        binding(owner).nowMonth.text.toString().replace(
                            "月", ""
                        ).toInt()
                    )
                }
            }
        }
    }

    /**
     * These helpers read the owner's state on each call, so the action sees its current adapter
     * and binding.
     */
    private fun context() = owner.context
    private fun symAdapter() = owner.symAdapter
    private fun binding(owner: HomeChildFragment2): FragmentHomeChild2Binding = owner.binding
    private fun homefragment(): Homefragment? = owner.mfragment
}
