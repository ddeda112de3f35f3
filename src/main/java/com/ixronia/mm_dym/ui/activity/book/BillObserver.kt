/*
 * Takes one page of UserHisBean and writes the balance, income and expense totals into the
 * activity's bindings. It then turns the days into a flat list in which each new month_day starts
 * with a header copy (beantype 1) followed by the item itself (beantype 2). The finished list is
 * appended to the activity's list.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.net.BaseObserver

class BillObserver(private val activity: BillListActivity, context: Context?) :
    BaseObserver<UserHisBean>(context!!) {
    override fun toNext(bean: UserHisBean) {
        activity.baseBind.jieyu.text = bean.data.sup_total
        activity.baseBind.shouru.text = bean.data.in_total
        activity.baseBind.zhichu.text = bean.data.pay_total

        var list = ArrayList<UserHisBean.DataBean.DaysdataBean>()
        bean.data.daysdata.forEach {
            // A header is added only when month_day differs from both the last row already shown
            // and the last row of this batch. For example, if the shown list ends with "05-03" and
            // the batch holds "05-03" then "05-02", the result is item 05-03, header 05-02, item
            // 05-02.
            if (
                (activity.mDatasList.size <= 0 || !it.month_day.equals(activity.mDatasList.last().month_day)) &&
                (list.size <= 0 || !it.month_day.equals(list.last().month_day))
            ) {
                // The header is a separate clone, so its beantype can differ from the item's.
                var b = it.clone() as UserHisBean.DataBean.DaysdataBean
                b.beantype = 1
                list.add(b)
            }
            it.beantype = 2
            list.add(it)
        }
        activity.appendDatas(list)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // When a request fails, the pull-to-refresh spinner is stopped. mSwipeRefreshLayout must
        // be set by this point, or !! throws.
        if (activity.mSwipeRefreshLayout!!.isRefreshing) {
            activity.mSwipeRefreshLayout!!.isRefreshing = false
        }
    }


}
