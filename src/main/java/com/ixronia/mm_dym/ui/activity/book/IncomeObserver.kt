/*
 * Takes one page of StatisDetailBean and adds a header copy (beantype 1) before the first item
 * (beantype 2) of each new month_day, then appends the rows to the activity's list.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import com.ixronia.mm_dym.common.bean.book.StatisDetailBean
import com.ixronia.mm_dym.net.BaseObserver

class IncomeObserver(private val activity: IncomeListActivity, context: Context?) :
    BaseObserver<StatisDetailBean>(context!!) {
    override fun toNext(bean: StatisDetailBean) {
        //包含header的list
        var list = ArrayList<StatisDetailBean.DataBean>()
        bean.data.iterator().forEach {
            // A header is skipped when month_day matches the last row already shown or the last
            // row of this batch. As a result, a day split across two pages gets only one header.
            if (
                (activity.mDatasList.size <= 0 || !it.month_day.equals(activity.mDatasList.last().month_day))
                && (list.size <= 0 || !it.month_day.equals(list.last().month_day))
            ) {
                var b = it.clone() as StatisDetailBean.DataBean
                b.beantype = 1
                list.add(b)
            }
            it.beantype = 2
            list.add(it)
        }
        activity.appendDatas(list)
    }


}
