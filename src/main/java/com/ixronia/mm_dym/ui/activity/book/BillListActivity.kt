/*
 * Shows a paged list of bill entries for the year and month passed in the intent. Each page
 * request goes through HttpMain.get_tally, and BillObserver handles the reply by filling the
 * totals and adding rows with day headers. Tapping a row opens BillDetailActivity. A result code
 * of 1001 from that screen reloads this list and passes 1001 back to whoever opened this activity.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Intent
import android.os.Bundle
import base.EmptyViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.databinding.ActivityBillListBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.adapter.BillListAdapter
import app.util.JsonUtils
import widget.ItemSpacingDecoration

class BillListActivity : EmptyViewHelper<UserHisBean.DataBean.DaysdataBean, ActivityBillListBinding>() {

    /**
     * The page number comes from EmptyViewHelper. If the extras are missing, the year falls back
     * to 2020 and the month to 1, and the month is sent as a string.
     */
    override fun getListDatas(page: Int) {
        HttpMain.get_tally(
            intent.getIntExtra("year", 2020),
            intent.getIntExtra("month", 1).toString(),
            page
        )
            .compose(RxScheduler.Obs_io_main())
            .subscribe(BillObserver(this, this.context))
    }

    override fun initAdapter(): BaseQuickAdapter<UserHisBean.DataBean.DaysdataBean, BaseViewHolder> {
        var cashAdapter = BillListAdapter()
        cashAdapter.setOnItemClickListener { _, _, position ->
            var intent = Intent(this, BillDetailActivity::class.java)
            // position indexes the adapter data, which includes the header copies that
            // BillObserver inserts. The chosen row is sent as Gson JSON in the "bean" extra.
            intent.putExtra("bean", JsonUtils.getGson().toJson(cashAdapter.data[position]))
            startActivityForResult(intent, 1001)
        }
        return cashAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("明细", R.color.colorPrimary, true, false)
        super.initView(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 1001. setResult passes the change up
        // to the caller before the list reloads.
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            refresh()
        }
    }

    override fun getViewBinding(): ActivityBillListBinding {
        return ActivityBillListBinding.inflate(layoutInflater)
    }

    override fun addItemDecoration(): ItemSpacingDecoration? {
        return null
    }
}
