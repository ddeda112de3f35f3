/*
 * Shows today's hygiene change count on the home fragment when the server reports at least one. A
 * count of zero or less leaves the add button and label as they were.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import android.view.View
import com.ixronia.mm_dym.common.bean.HygieneNumBean
import com.ixronia.mm_dym.net.BaseObserver

class HygieneNumObserver(
    private val fragment: HomeChildFragment1,
    context: Context
) : BaseObserver<HygieneNumBean>(context) {

    override fun toNext(bean: HygieneNumBean)  {
        if (bean.data.num > 0) {
            fragment.binding.addHygiene.visibility = View.GONE
            fragment.binding.hygieneNum.visibility = View.VISIBLE
            fragment.binding.hygieneNum.text = "今日更换${bean.data.num}次"
        }
    }
}
