/*
 * Binds a statistics detail list of day header rows (type 1) and entry rows (type 2) held in one
 * flat data list. Headers show the day, year_month and week; entries show the category icon, time,
 * account, optional remark and an amount signed by type. Icons depend on
 * BookKeepActivity.getClassList() already holding the category list, and LoadMoreModule supports
 * paging more rows in.
 */
package com.ixronia.mm_dym.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import app.util.DateUtils
import app.util.SpanTextBuilder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.book.StatisDetailBean
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity
import com.ixronia.mm_dym.R

class IncomeItemAdapter :
    BaseMultiItemQuickAdapter<StatisDetailBean.DataBean, BaseViewHolder>(null), LoadMoreModule {
    /**
     * Registers the layout for each view type: 1 for day headers and 2 for entry rows.
     */
    init {
        addItemType(1, 2131558659)
        addItemType(2, 2131558654)
    }

    override fun convert(holder: BaseViewHolder, item: StatisDetailBean.DataBean) {
        when (holder.itemViewType) {
            1 -> {
                // Only the header at layoutPosition 0 hides its separator; every later header
                // shows one to split it from the previous day.
                if (holder.layoutPosition == 0) {
                    holder.setGone(R.id.line, true)
                } else {
                    holder.setGone(R.id.line, false)
                }
                // The label starts with the day and "日 ", then year_month and week, styled through
                // SpanTextBuilder with size 11 and a grey color.
                holder.setText(
                    R.id.item_tv_day,
                    SpanTextBuilder.from("${item.day}日 ").append("${item.year_month} ${item.week}")
                        .size(11).color(Color.parseColor("#999999")).build()
                )
            }

            else -> {
                // type "1" gives one color and a '-' prefix; anything else gives the other color
                // and '+'.
                val textColor = if (item.type == "1") 2131100337 else 2131100336
                holder.setTextColor(R.id.tv_money, context.resources.getColor(textColor))
                holder.setText(com.ixronia.mm_dym.R.id.title, item.f_name)

                // ctime is in seconds and is multiplied by 1000; the remark is added on a new line
                // only when present.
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

                // Scans all classes for the entry's f_classid and loads the matching drawable by
                // name; without a match a default image is used.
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
                if (!isContainer) {
                    holder.setImageResource(R.id.img, 2131231250)
                }

            }
        }
    }


}
