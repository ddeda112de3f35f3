/*
 * Applies the problem list response to MyProblemActivity: it stores the add URL, shows the title
 * bar's right button only when rows exist, and appends the rows to the list.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.view.View
import com.ixronia.mm_dym.common.bean.ProblemBean
import com.ixronia.mm_dym.net.BaseObserver

class ProblemListObserver(private val activity: MyProblemActivity, context: Context) :
    BaseObserver<ProblemBean>(context) {
    override fun toNext(bean: ProblemBean) {
        activity.add_url = bean.add_url
        activity.problemTitleBar.rightTextView.visibility = if (bean.data.isEmpty()) View.INVISIBLE else View.VISIBLE
        activity.appendDatas(bean.data)
    }
}
