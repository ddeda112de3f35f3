/*
 * A bottom-sheet dialog that lists the entries of a WishMsgBean in a vertical timeline. setupView
 * walks the bean's data in order and flags the first entry of each run that shares a timestr. Each
 * entry is then appended to a BaseQuickAdapter, and an empty-layout view shows when there are
 * none. The adapter draws the timeline connectors and dot for each row, along with the water and
 * flower amounts.
 */
package com.ixronia.mm_dym.ui.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.common.bean.WishMsgBean
import com.ixronia.mm_dym.databinding.DialogWishMsgBinding

class WishMsgDialog() : BaseBindBottomDialogFragment<DialogWishMsgBinding>() {

    /**
     * With no bean set, the list stays empty and shows the empty layout.
     */
    var wishMsg: WishMsgBean? = null
    private val msgAdapter by lazy { WishMsgAdapter() }

    constructor(bean: WishMsgBean) : this() {
        this.wishMsg = bean
    }

    override fun setupView(view: View) {
        binding.close.setOnClickListener(this::onCloseClick)

        binding.recView.layoutManager = LinearLayoutManager(context)
        msgAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
        binding.recView.adapter = msgAdapter

        wishMsg?.run {
            var important = ""
            // Marks the first row of each run of equal timestr values, e.g. A, A, B gives isFirst
            // true, false, true. isFirst is only ever set to true here, never cleared.
            for (bean in data) {
                if (bean.timestr != important) {
                    important = bean.timestr
                    bean.isFirst = true
                }
                msgAdapter.addData(bean)
            }
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    // 手动创建Binding
    override fun createBinding(): DialogWishMsgBinding {
        return DialogWishMsgBinding.inflate(layoutInflater)
    }

    class WishMsgAdapter
        : BaseQuickAdapter<WishMsgBean.DataBean, BaseViewHolder>(R.layout.item_msg3) {
        override fun convert(helper: BaseViewHolder, item: WishMsgBean.DataBean) {

            // The connector above is hidden on the first row and the one below on the last row, so
            // the timeline has open ends.
            helper.setVisible(R.id.line1, helper.layoutPosition != 0)
            helper.setVisible(R.id.line2, helper.layoutPosition != data.size - 1)
            // Only the top row gets the yellow dot.
            helper.setBackgroundResource(R.id.middle, if (helper.layoutPosition == 0) R.drawable.shape_circle_yellow else R.drawable.shape_circle_gray_border)

            helper.setText(R.id.time, item.ctime)
            helper.setText(R.id.info, item.desc)
            // A change of 1 means a deduction, e.g. water 5 shows "-5g"; any other value shows
            // "+5g".
            helper.setText(R.id.num, (if (item.change == 1) "-" else "+") + item.water + "g")
            helper.setText(R.id.count, "+" + item.flower)
            helper.setGone(R.id.num, item.water == 0)
            helper.setGone(R.id.count, item.flower == 0)
            // The weather view shows only when both water and flower are non-zero.
            helper.setGone(
                R.id.weather,
                (item.water == 0 || item.flower == 0)
            )

        }
    }

}
