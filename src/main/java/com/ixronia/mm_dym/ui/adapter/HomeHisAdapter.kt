/*
 * Binds a day-grouped history list with two row kinds chosen by each item's itemType: type 1 rows
 * show a day with its income and spending totals, plus a year label when isNewYear is set, and
 * type 2 rows show one entry's category icon, time, account, remark and signed amount. Icons come
 * from matching f_classid against BookKeepActivity.getClassList(), so that list must be filled
 * before rows bind. LoadMoreModule lets further pages be appended to the same data list.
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

class HomeHisAdapter :
    BaseMultiItemQuickAdapter<UserHisBean.DataBean.DaysdataBean, BaseViewHolder>(), LoadMoreModule {

    /**
     * Registers which layout each view type inflates: 1 for day header rows and 2 for entry rows.
     */
    init {
        addItemType(1, 2131558656)
        addItemType(2, 2131558654)
    }

    override fun convert(holder: BaseViewHolder, item: UserHisBean.DataBean.DaysdataBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.item_tv_day, item.month_day)
                holder.setText(R.id.item_tv_allin, item.in_money)
                holder.setText(R.id.item_tv_allout, item.pay_money)

                // date is in seconds, so it is multiplied by 1000 to get milliseconds before only
                // the year is formatted.
                if (item.isNewYear) {
                    holder.setText(
                        R.id.tv_new_year,
                        DateUtils.format(item.date.toLong() * 1000, "yyyy年")
                    )
                    // Both branches set the label's visibility because view holders are reused,
                    // and a recycled header could otherwise keep a stale year.
                    holder.setGone(R.id.tv_new_year, false)
                } else {
                    holder.setGone(R.id.tv_new_year, true)
                }
            }

            else -> {
                // The divider is hidden on an entry flagged final and on the last row of data; for
                // example, with 5 items the row at layoutPosition 4 has no line.
                if (item.isFinal || data.size - 1 == holder.layoutPosition) {
                    holder.setVisible(R.id.line, false)
                } else {
                    holder.setVisible(R.id.line, true)
                }
                // type "1" selects one color here and a '-' prefix below; any other type gets the
                // other color and '+'.
                val textColor = if (item.type == "1") 2131100337 else 2131100336
                holder.setTextColor(R.id.tv_money, context.resources.getColor(textColor))
                holder.setText(com.ixronia.mm_dym.R.id.title, item.f_name)

                // ctime is in seconds; the result reads "HH:mm · account", and the remark goes on
                // a second line only when it is non-empty.
                var info =
                    DateUtils.format(item.ctime.toLong() * 1000, "HH:mm") + " · " + item.ac_name
                if (!TextUtils.isEmpty(item.remark)) {
                    info = info + "\n" + item.remark
                }
                holder.setText(
                    com.ixronia.mm_dym.R.id.info,
                    info
                )

                holder.setText(
                    R.id.tv_money,
                    (if (item.type == "1") '-' else '+').toString() + item.money
                )

                // Every class is checked, and a match sets the icon by drawable name through
                // getIdentifier, which returns 0 when no drawable has that name.
                var isContainer: Boolean = false
                BookKeepActivity.getClassList().forEach {
                    if (item.f_classid.equals(it.id)) {
                        holder.setImageResource(
                            R.id.img,
                            context.resources.getIdentifier(
                                it.name,
                                "drawable",
                                context.packageName
                            )
                        )
                        isContainer = true
                    }
                }
                // When no class id matches, a default image is shown so a reused row never keeps
                // another entry's icon.
                if (!isContainer) {
                    holder.setImageResource(R.id.img, 2131231250)
                }

            }
        }
    }
}
