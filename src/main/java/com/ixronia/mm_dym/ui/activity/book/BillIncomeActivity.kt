/*
 * Shows one month's income bills as a paged list, with month arrows, pull-to-refresh, load-more
 * and search. Every request goes through initData, which asks get_tally for page mNextPage of the
 * month held in calendar. The answer goes to ListObserver, which passes it to appendDatas on
 * success. On failure, onError undoes the page step. refresh resets the page to 0, so the next
 * response replaces the list rather than extending it. The month arrows switch themselves off
 * until a response or error switches them back on. A 1001 result from a child screen triggers a
 * refresh and is passed on to this screen's own caller.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.JsonUtils
import app.util.ScreenUtils
import widget.ItemSpacingDecoration
import base.BaseBindingActivity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.databinding.ActivityBillIncomeBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.adapter.BillHisAdapter
import java.util.Calendar

class BillIncomeActivity : BaseBindingActivity<ActivityBillIncomeBinding>(),
    View.OnClickListener {

    /**
     * Zero-based page index. Page 0 means the response replaces the list; higher pages append to
     * it.
     */
    private var mNextPage = 0//记录下一页页码
    private var mloadMoreModule: BaseLoadMoreModule? = null//加载更多的实例对像
    private var nowYear = 0

    /**
     * 添加数据到view
     */
    internal fun appendDatas(bean: UserHisBean) {
        if (baseBind.sweipview.isRefreshing) baseBind.sweipview.isRefreshing = false
        //完成刷新
        if (mNextPage == 0) {//为刷新进来的
            // The clear is not announced on its own. addData, or the notifyDataSetChanged below
            // when the page is empty, makes the view catch up.
            billHisAdapter.data.clear()//清空列表
        }
        if (bean.data.daysdata.size == 0) {
            billHisAdapter.notifyDataSetChanged()
        }
        for (item in bean.data.daysdata){
            // An item gets a date header when the list is empty or its month_day differs from the
            // last item already added, and this check also runs across page boundaries. Days A, A,
            // B give headers on the first A and on B only.
            if(billHisAdapter.data.size <=0 || !item.month_day.equals(billHisAdapter.data.last().month_day)){
                item.isShowtime = true
            }
            item.beantype = 2
            billHisAdapter.addData(item)
        }

        mloadMoreModule?.isEnableLoadMore = true
        // A page is assumed to hold 10 items, so a shorter page ends loading. With 23 records the
        // pages hold 10, 10 and 3, and the third one ends it. When the total is an exact multiple
        // of 10, one more request returns empty and then ends.
        if (bean.data.daysdata.size < 10) {//没有数据了
            mloadMoreModule?.loadMoreEnd()
        } else
            mloadMoreModule?.loadMoreComplete()
        baseBind.monthLeft.isClickable = true
        baseBind.monthRight.isClickable = true
    }

    private fun initData() {
        // Calendar months start at 0, hence the +1. The month is sent unpadded, so March goes as
        // "3".
        HttpMain.get_tally(calendar.get(Calendar.YEAR),"${calendar.get(Calendar.MONTH) + 1}", mNextPage,1).compose(RxScheduler.Obs_io_main()).subscribe(ListObserver(this, context))
    }

    private fun refresh() {
        mNextPage = 0
        // Load-more is switched off while the page is reset, so a scroll cannot ask for another
        // page mid-refresh. appendDatas switches it back on.
        mloadMoreModule?.isEnableLoadMore = false
        initData()
    }

    class ListObserver(private val activity: BillIncomeActivity, context: Context) : BaseObserver<UserHisBean>(context) {
        //网络请求的观察者
        override fun toNext(bean: UserHisBean) {
            //成功调用的接口
                activity.baseBind.homeExpenditure.text = bean.data.in_total
                activity.appendDatas(bean)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // Resets the refresh spinner and arrows so a failed request does not leave the month
            // arrows locked, and marks a next page failed so it is asked for again.
            if(activity.baseBind.sweipview.isRefreshing) activity.baseBind.sweipview.isRefreshing = false
            activity.baseBind.monthLeft.isClickable = true
            activity.baseBind.monthRight.isClickable = true
            if (activity.mNextPage > 0) activity.mNextPage--
            activity.mloadMoreModule?.loadMoreFail()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE//隐藏title

        val layoutParams = baseBind.statusbar.layoutParams //取状态栏占位控件当前的布局参数
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)// 控件的高设成状态栏高度
        baseBind.statusbar.layoutParams = layoutParams // 使设置好的布局参数应用到控件中

        setMonth()

        nowYear = calendar.get(Calendar.YEAR)

        baseBind.homeRec.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        baseBind.homeRec.adapter = billHisAdapter

        billHisAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@BillIncomeActivity, BillDetailActivity::class.java)
            // position indexes the adapter's own data, so the clicked bill is the one serialized
            // for BillDetailActivity.
            intent.putExtra("bean", JsonUtils.getGson().toJson(billHisAdapter.data[position]))
            startActivityForResult(intent,1001)
        }

        // Removes side insets and adds 80dp below the last row only, so the final bill is not left
        // flush against the bottom edge.
        baseBind.homeRec.addItemDecoration(object : ItemSpacingDecoration(this@BillIncomeActivity) {
            override fun adjustLinearOffsets(
                position: Int,
                outRect: Rect?,
                parent: RecyclerView
            ) {
                outRect?.left = 0
                outRect?.right = 0
            }

            override fun adjustOffsets(position: Int, itemCount: Int, outRect: Rect?, parent: RecyclerView) {
                if (position == itemCount - 1)
                    outRect?.bottom = ScreenUtils.dp2px(this@BillIncomeActivity.context, 80f)
            }
        })

        /**
         * 上拉加载更多
         */
        mloadMoreModule = billHisAdapter.loadMoreModule
        mloadMoreModule?.isEnableLoadMore = true
        mloadMoreModule?.setOnLoadMoreListener {
            // The page is advanced before the request. ListObserver.onError steps it back if the
            // request fails.
            mNextPage++
            initData()
        }

        baseBind.sweipview.setOnRefreshListener {
            baseBind.sweipview.isRefreshing = true
            refresh()
        }
        baseBind.monthLeft.setOnClickListener(this)
        baseBind.monthRight.setOnClickListener(this)
        baseBind.back.setOnClickListener(this)
        baseBind.search.setOnClickListener(this)
        // Initial load of page 0 for the current month.
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 serves as both the request code and the "data changed" result. The result is passed
        // upward so the screen that opened this one reloads too.
        if (requestCode == 1001 && resultCode == 1001){
            setResult(1001)
            refresh()}
    }

    override fun onClick(v: View?) {
        if (v == baseBind.back) onBackPressed()
        else if (v == baseBind.search)
        openActivity(SearchActivity::class.java, 1001)
        else if (v == baseBind.monthLeft) {
            baseBind.monthLeft.isClickable = false
            baseBind.monthRight.isClickable = false
            // Calendar.add rolls the year over, so stepping back from January lands on December of
            // the previous year. The arrows stay off until the response re-enables them, which
            // stops overlapping requests for different months.
            calendar.add(Calendar.MONTH, -1)
            setMonth()
            refresh()
        } else if (v == baseBind.monthRight) {
            baseBind.monthLeft.isClickable = false
            baseBind.monthRight.isClickable = false
            calendar.add(Calendar.MONTH, 1)
            setMonth()
            refresh()
        }
    }

    private val billHisAdapter by lazy { BillHisAdapter() }

    //当前日期
    private val calendar = Calendar.getInstance()
    /**
     * Pads single digits only: 3 becomes "03", and 12 stays "12".
     */
    private fun addZero(int: Int): String {
        if (int < 10) {
            return "0$int"
        }
        return "$int"
    }

    /**
     * For a calendar in March this shows the year followed by 年03月.
     */
    private fun setMonth() {
        baseBind.month.text =
            calendar.get(Calendar.YEAR).toString() + "" + "年" + addZero(calendar.get(Calendar.MONTH) + 1) + "月"
    }

    override fun getViewBinding(): ActivityBillIncomeBinding {
        return ActivityBillIncomeBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bill_income
    }

}
