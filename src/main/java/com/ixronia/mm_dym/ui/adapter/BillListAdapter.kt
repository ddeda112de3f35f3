/*
 * Lists bills grouped by day with the same two-type bean as BillHisAdapter. Type 1 rows are date
 * headers and type 2 rows are transactions. Transaction rows use the same sign, colour, remark and
 * icon rules as BillHisAdapter. Icons are resolved from BookKeepActivity.getClassList() by class
 * id.
 */
package com.ixronia.mm_dym.ui.adapter

import android.text.TextUtils
import app.util.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity
import com.ixronia.mm_dym.R

class BillListAdapter : BaseMultiItemQuickAdapter<UserHisBean.DataBean.DaysdataBean, BaseViewHolder>(null),
    LoadMoreModule {

    init {
        addItemType(1, R.layout.adapter_bill_list_one)
        addItemType(2, R.layout.adapter_bill_list_two)
    }
    override fun convert(holder: BaseViewHolder, item: UserHisBean.DataBean.DaysdataBean) {
        when (holder.itemViewType) {
            1 -> {
              // The divider above a date header is hidden only on the very first row of the list.
              if (holder.layoutPosition == 0){
                  holder.setGone(com.ixronia.mm_dym.R.id.line, true)
              }else{
                  holder.setGone(com.ixronia.mm_dym.R.id.line, false)
              }
               // ctime is in seconds and is scaled to milliseconds; only the date part is shown on
               // headers.
               holder.setText(R.id.tv_time, DateUtils.format(item.ctime.toLong() * 1000, "yyyy-MM-dd"))
            }

            else -> {
                // Type "1" is an outgoing amount, drawn red with "-"; anything else is green with
                // "+".
                holder.setTextColor(
                    R.id.trade_num,
                    context.resources.getColor(if ("1" == item.type) R.color.red else R.color.green_win)
                )
                holder.setText(com.ixronia.mm_dym.R.id.title, item.f_name)
                val s: String = DateUtils.format(item.ctime.toLong() * 1000, "HH:mm") + " · " + item.ac_name
                holder.setText(com.ixronia.mm_dym.R.id.info, if (!TextUtils.isEmpty(item.remark)) s + "\n" + item.remark else s)
                holder.setText(R.id.trade_num, (if ("1" == item.type) '-' else '+').toString() + item.money)
                // Matching class ids resolve a drawable by the class's name, and the last match
                // wins. When nothing matches, the miscellaneous icon is used.
                var isContain = false
                for (classResBean in BookKeepActivity.getClassList()) {
                    if (item.f_classid.equals(classResBean.id)) {
                        isContain = true
                        holder.setImageResource(R.id.icon, context.resources.getIdentifier(classResBean.name, "drawable", context.packageName))
                    }
                }
                if (!isContain) holder.setImageResource(R.id.icon, R.drawable.miscellaneous)
            }
        }
    }

}
