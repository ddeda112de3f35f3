/*
 * Draws calendar day cells from CalendarBean.DataBean items, one cell per day. Items with day
 * equal to 0 are blank filler cells. For real days, isaqn picks the text colour and background.
 * Separate flags show the start, end, plr, tip and love markers. The cell whose dayTime equals
 * midnight of today is labelled "今". The selected cell, found through selectedPosition, gets the
 * checked variant of its background.
 */
package com.ixronia.mm_dym.ui.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.DateUtils
import com.ixronia.mm_dym.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.CalendarBean
import java.util.Calendar

class CalendarSignRecyclerViewAdapter : BaseQuickAdapter<CalendarBean.DataBean, BaseViewHolder>(R.layout.item_home_calendar) {
    /**
     * A layout position; at -1 no cell matches, so every cell uses its unchecked background.
     */
    private var selectedPosition = -1
    private var pendingPosition = -1
    /**
     * Midnight of the current day, computed once in init when the adapter is built.
     */
    private var todayMillis = 0.toLong()
    init {
        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1; March is month index 2 and becomes "3". The
        // string uses ':' between the year, month and day before the time.
        todayMillis = DateUtils.parse(
            now[Calendar.YEAR].toString() + ":" + (now[Calendar.MONTH] + 1) + ":" + now[Calendar.DAY_OF_MONTH] + " 00:00:00"
        )
    }
    override fun convert(helper: BaseViewHolder, item: CalendarBean.DataBean) {
        val rl: RelativeLayout = helper.getView(R.id.rl)
        val tv: TextView = helper.getView(R.id.tv)

        // Only day == 0 is treated as a blank cell. A null day still counts as a real day and
        // shows "null" as text.
        if (item.day == null || item.day != 0) {
            helper.setGone(R.id.v_today, false)
            tv.text = if (item.dayTime == todayMillis) "今" else "${item.day}"

            // isaqn values: 0 is green text and 1 is a fixed ARGB colour, both on the sign
            // backgrounds. 2 is white text on the bless backgrounds and 3 is white text on the
            // lucky backgrounds. Any other value, including null, is grey on the sign backgrounds.
            when (item.isaqn) {
                0 -> {
                    tv.setTextColor(context.resources.getColor(R.color.green_win))
                    if (selectedPosition == helper.layoutPosition) {
                        rl.setBackgroundResource(R.drawable.bac_checksign)
                    }else{
                        rl.setBackgroundResource(R.drawable.bac_unchecksign)
                    }
                }

                1 -> {
                    tv.setTextColor(Color.parseColor("#FFFF8082"))
                    if (selectedPosition == helper.layoutPosition) {
                        rl.setBackgroundResource(R.drawable.bac_checksign)
                    }else{
                        rl.setBackgroundResource(R.drawable.bac_unchecksign)
                    }
                }

                2 -> {
                    tv.setTextColor(context.resources.getColor(com.ixronia.mm_dym.R.color.white))
                    if (selectedPosition == helper.layoutPosition) {
                        rl.setBackgroundResource(R.drawable.bac_checkbless)
                    }else{
                        rl.setBackgroundResource(R.drawable.bac_unbless)
                    }
                }

                3 -> {
                    tv.setTextColor(context.resources.getColor(com.ixronia.mm_dym.R.color.white))
                    if (selectedPosition == helper.layoutPosition) {
                        rl.setBackgroundResource(R.drawable.bac_checklucky)
                    } else {
                        rl.setBackgroundResource(R.drawable.bac_unlucky)
                    }
                }

                else -> {
                    tv.setTextColor(context.resources.getColor(R.color.grey))
                    if (selectedPosition == helper.layoutPosition) {
                        rl.setBackgroundResource(R.drawable.bac_checksign)
                    }else{
                        rl.setBackgroundResource(R.drawable.bac_unchecksign)
                    }
                }
            }
            // Each marker is shown only when its field equals the given value; null or any other
            // value hides it. status 1 shows the start marker and status 2 shows the end marker.
            if (item.status == null || item.status != 1) {
                helper.setGone(com.ixronia.mm_dym.R.id.start, true)
            }else{
                helper.setGone(com.ixronia.mm_dym.R.id.start, false)
            }
            if (item.status == null || item.status != 2) {
                helper.setGone(com.ixronia.mm_dym.R.id.end, true)
            }else{
                helper.setGone(com.ixronia.mm_dym.R.id.end, false)
            }
            // isplr, istip and islove follow the same rule: only a value of 1 shows their view.
            if (item.isplr == null || item.isplr != 1) {
                helper.setGone(R.id.bg_plr, true)
            }else{
                helper.setGone(R.id.bg_plr, false)
            }
            if (item.istip == null || item.istip != 1) {
                helper.setGone(R.id.p_jq, true)
            }else{
                helper.setGone(R.id.p_jq, false)
            }
            if (item.islove == null || item.islove != 1) {
                helper.setGone(R.id.p_bless, true)
            }else {
                helper.setGone(R.id.p_bless, false)
                // On the white-text cells (isaqn 2 or 3) the love marker uses a different drawable
                // from the other cells.
                helper.setImageResource(
                    R.id.p_bless,
                    if (item.isaqn == 2 || item.isaqn == 3) R.drawable.home_alovewave else R.drawable.p_bless
                )
            }
        }else{//空白天数
            // A blank cell clears every element, so a recycled view that last showed a real day
            // keeps none of its text or markers.
            tv.text = ""
            rl.setBackgroundResource(R.drawable.bac_unchecksign)
            helper.setGone(R.id.v_today, true)
            helper.setGone(com.ixronia.mm_dym.R.id.start, true)
            helper.setGone(com.ixronia.mm_dym.R.id.end, true)
            helper.setGone(R.id.bg_plr, true)
            helper.setGone(R.id.p_jq, true)
            helper.setGone(R.id.p_bless, true)
        }
    }


}
