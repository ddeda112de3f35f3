/*
 * Binds calendar day cells that show the day number, or "今" on today, with a background and text
 * color chosen by isaqn and marker views for isplr and the start and end status. todayMillis is
 * computed once when the adapter is built, so every cell is compared with that same midnight
 * value.
 */
package com.ixronia.mm_dym.ui.desktop

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixronia.mm_dym.R
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.CalendarBean
import java.util.Calendar

class JinqiCalendarAdapter :
    BaseQuickAdapter<CalendarBean.DataBean, BaseViewHolder>(2131558629) {
    /**
     * Today's midnight in milliseconds; cells match today only when their dayTime is exactly equal
     * to it.
     */
    var todayMillis: Long

    init {
        val time = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so 1 is added to get the calendar month in the
        // "year:month:day 00:00:00" string.
        todayMillis =
            DateUtils.parse("${time.get(Calendar.YEAR)}:${time.get(Calendar.MONTH) + 1}:${time.get(Calendar.DATE)} 00:00:00")
    }

    override fun convert(holder: BaseViewHolder, item: CalendarBean.DataBean) {
        val tvDate: TextView = holder.getView(R.id.day)
        tvDate.text = if (item.dayTime == todayMillis) "今" else "${item.day}"
        // A day of 0 hides the number and leaves the cell blank, as used for padding cells.
        holder.setVisible(R.id.day, item.day != 0)

        holder.setVisible(R.id.plr_img, item.isplr == 1)
        // Hidden on every bind and shown only for isaqn 2 on today, so a reused cell never keeps
        // it.
        holder.setVisible(R.id.tv_todayejx, false)
        // isaqn values 1, 2 and 3 each set their own background and text color; any other value
        // uses the plain style, with today highlighted.
        when (item.isaqn) {
            1 -> {
                tvDate.setTextColor(Color.parseColor("#A82FCA"))
                // In state 1, today gets a different background from other days.
                if (item.dayTime != todayMillis) {
                    tvDate.setBackgroundResource(2131230989)
                } else {
                    tvDate.setBackgroundResource(2131230990)
                }
            }

            2 -> {
                tvDate.setBackgroundResource(2131230992)
                tvDate.setTextColor(Color.WHITE)
                if (item.dayTime == todayMillis) {
                    holder.setVisible(R.id.tv_todayejx, true)
                }
            }

            3 -> {
                tvDate.setBackgroundResource(2131230987)
                tvDate.setTextColor(Color.parseColor("#FE5173"))
            }

            else -> {
                if (item.dayTime == todayMillis) {
                    tvDate.setBackgroundResource(2131230991)
                    tvDate.setTextColor(ContextCompat.getColor(context, 2131100140))
                } else {
                    // A transparent background clears any drawable left on a reused cell.
                    tvDate.setBackgroundColor(Color.TRANSPARENT)
                    tvDate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            2131100334
                        )
                    )
                }
            }
        }
        // status 1 shows the start marker, 2 shows the end marker, and any other value shows
        // neither.
        holder.setVisible(R.id.start, item.status == 1)
        holder.setVisible(R.id.end, item.status == 2)
    }
}
