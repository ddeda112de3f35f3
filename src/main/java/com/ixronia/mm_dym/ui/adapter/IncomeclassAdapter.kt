/*
 * Binds one row per category in a statistics breakdown, showing its name, amount, percentage text
 * and a progress bar filled to that percentage. Bar drawables cycle through a fixed set by row
 * position, and the icon is found by matching f_classid in BookKeepActivity.getClassList(),
 * falling back to a default image.
 */
package com.ixronia.mm_dym.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.ixronia.mm_dym.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.book.StatisticsBean
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity

class IncomeclassAdapter :
    BaseQuickAdapter<StatisticsBean.DataBean.DetailBean, BaseViewHolder>(2131558660) {

    /**
     * Six bar drawables reused in turn, so neighbouring rows get different looks.
     */
    val progressDrawableIds = arrayOf(
        2131232098,
        2131232099,
        2131232100,
        2131232101,
        2131232102,
        2131232103
    )

    override fun convert(holder: BaseViewHolder, item: StatisticsBean.DataBean.DetailBean) {
        val mSeekBar: ProgressBar = holder.getView(R.id.seekBar)
        // The drawable is set for every bind so a reused holder takes the style of its new
        // position.
        mSeekBar.progressDrawable = getProgressDrawable(holder.layoutPosition)
        mSeekBar.progress = 0

        holder.setText(R.id.tv_per, "${item.percentage}%")
        holder.setText(R.id.title, item.f_name)
        holder.setText(R.id.tv_money, item.money)
        mSeekBar.progress = 30
        // The final progress value is the item's percentage.
        mSeekBar.progress = item.percentage

        // Set when a class id matches, so the default icon is used only when none does.
        var isContainer: Boolean = false
        BookKeepActivity.getClassList().forEach {
            if (item.f_classid.equals(it.id)) {
                isContainer = true
                holder.setImageResource(
                    R.id.img,
                    context.resources.getIdentifier(it.name, "drawable", context.packageName)
                )
            }
        }

        if (!isContainer) {
            holder.setImageResource(R.id.img, 2131231250)
        }

    }

    /**
     * Wraps position into the array with a modulo; for example, position 7 gives 7 % 6 = 1, the
     * second drawable.
     */
    fun getProgressDrawable(position: Int): Drawable {
        return context.resources.getDrawable(
            progressDrawableIds[position % progressDrawableIds.size]
        )
    }

}
