/*
 * Displays bill history as two row types from the same bean: type 1 rows are month summaries and
 * type 2 rows are single transactions. BaseMultiItemQuickAdapter picks each row's layout from the
 * item's own type. setEditMode toggles a check indicator on summary rows and redraws every row.
 * Transaction icons come from matching the item's class id against
 * BookKeepActivity.getClassList().
 */
package com.ixronia.mm_dym.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import com.ixronia.mm_dym.R
import app.util.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity

class BillHisAdapter : BaseMultiItemQuickAdapter<UserHisBean.DataBean.DaysdataBean, BaseViewHolder>(null),
    LoadMoreModule {
    /**
     * When true, summary rows show iv_check; only setEditMode changes it.
     */
    private var showCheckbox = false // 控制多选框显示
    init {
        addItemType(1, R.layout.adapter_bill_his_one)
        addItemType(2, R.layout.adapter_bill_his_two)
    }
    override fun convert(holder: BaseViewHolder, item: UserHisBean.DataBean.DaysdataBean) {
        when (holder.itemViewType) {
            1 -> {
                // For summary rows ctime is a dash-separated year and month. Its second part is
                // parsed as a number, so "07" becomes "7月"; with no dash the month falls back to
                // "1".
                holder.setText(R.id.tv_year, item.ctime.split("-")[0])
                val list = item.ctime.split("-")
                holder.setText(
                    R.id.tv_month, (if (list.size > 1) list[1] else "1").toInt().toString() + "月"
                )
                holder.setText(R.id.in_money, "：" + item.in_money)
                holder.setText(R.id.out_money, "：" + item.pay_money)
                holder.setText(R.id.sup_money, item.sup_money)
                // In edit mode the check view's selected state mirrors item.isSelect. Outside edit
                // mode the check view is removed from the layout.
                if (showCheckbox) {
                    holder.setGone(R.id.iv_check, false)
                    holder.getView<TextView>(R.id.iv_check).isSelected = item.isSelect
                }else{
                    holder.setGone(R.id.iv_check, true)
                }
            }

            else -> {
                holder.setText(com.ixronia.mm_dym.R.id.time, item.month_day)
                // The time header is hidden when isShowtime is false, so only the rows that start
                // a day show it.
                if (!item.isShowtime) holder.setVisible(
                    com.ixronia.mm_dym.R.id.time,
                    false
                ) else holder.setVisible(com.ixronia.mm_dym.R.id.time, true)
                // Type "1" is drawn red with a "-" prefix; any other type is drawn green with "+".
                holder.setTextColor(
                    R.id.trade_num,
                    context.resources.getColor(if ("1" == item.type) R.color.red else R.color.green_win)
                )
                holder.setText(com.ixronia.mm_dym.R.id.title, item.f_name)
                // For transaction rows ctime is in seconds, so it is multiplied by 1000 to get
                // milliseconds for DateUtils.format.
                val s: String = DateUtils.format(item.ctime.toLong() * 1000, "HH:mm") + " · " + item.ac_name
                // A non-empty remark goes on its own line under the time and account name.
                holder.setText(com.ixronia.mm_dym.R.id.info, if (!TextUtils.isEmpty(item.remark)) s + "\n" + item.remark else s)
                holder.setText(R.id.trade_num, (if ("1" == item.type) '-' else '+').toString() + item.money)
                // The loop does not stop at the first match, so the last matching class wins. With
                // no match the miscellaneous icon is used.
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

    /**
     * 设置编辑模式
     */
    fun setEditMode(editMode: Boolean) {
        // notifyDataSetChanged rebinds every row, so all summary rows show or hide the check view
        // together.
        showCheckbox = editMode
        notifyDataSetChanged()
    }

}
