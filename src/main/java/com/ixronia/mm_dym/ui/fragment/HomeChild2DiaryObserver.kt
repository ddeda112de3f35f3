/*
 * Applies a diary-list response to HomeChildFragment2. An empty list removes the diary entry from
 * symAdapter and switches to the empty views once nothing is left. A non-empty list shows the
 * content views, makes sure the diary entry sits at index 0, keeps the first diary and marks its
 * date on circleMonth.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import android.view.View

import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.net.BaseObserver

import org.joda.time.LocalDate

class HomeChild2DiaryObserver(
    private val fragment: HomeChildFragment2,
    context: Context
) : BaseObserver<DiaryListBean>(context) {

    override fun toNext(bean: DiaryListBean) {
        if (bean.data.isEmpty()) {
            // Every adapter item is cast to SymBean; any other type throws.
            fragment.symAdapter
                .data.find { (it as Homefragment.SymBean).iconName == "icon_symptoms_riji" }
                ?.let {
                    fragment.symAdapter.remove(it)
                }

            if (fragment.symAdapter.data.isEmpty()) {
                fragment.binding.homeAdd1.visibility = View.VISIBLE
                fragment.binding.linEmpty.visibility = View.VISIBLE
                fragment.binding.linExtra.visibility = View.GONE
                fragment.binding.homeEdit.visibility = View.GONE
            }
            return
        } else {
            // The views switch only when the adapter was empty before the diary entry is added.
            if (fragment.symAdapter.data.isEmpty()) {
                fragment.binding.homeAdd1.visibility = View.GONE
                fragment.binding.linEmpty.visibility = View.GONE
                fragment.binding.linExtra.visibility = View.VISIBLE
                fragment.binding.homeEdit.visibility = View.VISIBLE
            }
            // The lookup prevents a second diary entry when responses repeat.
            if (fragment.symAdapter.data.find { (it as Homefragment.SymBean).iconName == "icon_symptoms_riji" } == null) {
                fragment.symAdapter
                    .addData(0, Homefragment.SymBean("日记", "icon_symptoms_riji", 7))
            }
        }

        fragment.dymDiaryListBean = bean.data[0]
        val localDate =
            LocalDate(fragment.dymDiaryListBean!!.ctime.toLong() * 1000)
        fragment.binding.circleMonth.addDiaryDate(localDate)
    }

}
