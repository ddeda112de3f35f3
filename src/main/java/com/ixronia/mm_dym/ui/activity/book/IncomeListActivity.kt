/*
 * Shows a paged list of statistic detail items for one category, filtered either by month or by a
 * slot value from the intent. Each page is requested through HttpMain.statis_detail.
 * IncomeObserver adds day headers and appends the rows to the list.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.os.Bundle
import base.EmptyViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.StatisDetailBean
import com.ixronia.mm_dym.databinding.ActivityListBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.adapter.IncomeItemAdapter
import widget.ItemSpacingDecoration

class IncomeListActivity : EmptyViewHelper<StatisDetailBean.DataBean, ActivityListBinding>() {

    //类别
    private var classid: Int = 0

    //月份
    private var nowmonth = 1

    /**
     * Stays empty unless the "slot" extra is given.
     */
    private var slot = ""


    override fun getListDatas(page: Int) {
        // All four values are sent on every page, even when one filter has been left at its
        // default.
        HttpMain.statis_detail(
            classid,
            nowmonth,
            page,
           slot
        ).compose(RxScheduler.Obs_io_main())
            .subscribe(IncomeObserver(this, this.context))
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar(intent.getStringExtra("title"))
        // The "id" extra is required and must be an integer string, or !! or toInt throws.
        classid = intent.getStringExtra("id")!!.toInt()
        // Only one filter is read from the intent. With a slot, nowmonth stays at 1, and without
        // one the "month" extra must be present.
        if (intent.hasExtra("slot")) {
            slot = intent.getStringExtra("slot")!!
        } else {
            nowmonth = intent.getStringExtra("month")!!.toInt()
        }
        super.initView(savedInstanceState)
    }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }



    override fun addItemDecoration(): ItemSpacingDecoration? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list

    }


    override fun initAdapter(): BaseQuickAdapter<StatisDetailBean.DataBean, BaseViewHolder> {
        return IncomeItemAdapter()
    }
}
