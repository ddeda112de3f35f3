/*
 * Shows a bookkeeping screen with the month's spending, income, day count and budget above a paged
 * history list. initView loads the category list from an asset into the shared companion list,
 * wires the list, swipe refresh and buttons, then calls refresh. refresh resets to page 0 and
 * calls updateuser, which requests HttpMain.init_days(month, mNextPage); HisObserver passes the
 * reply to updateInfo for the totals and to appendDatas for the rows. Paging works by raising
 * mNextPage before each load-more request and lowering it again on failure. The EventBus
 * registration made in initView is removed in onDestroy, and while registered, any
 * RecordResultBean.DataBean event reloads from page 0.
 */
package com.ixronia.mm_dym.ui.activity.bookkeep

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixronia.mm_dym.R
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import app.util.AssetUtils
import app.util.DateUtils
import app.util.JsonUtils
import app.util.ScreenUtils
import base.BaseBindingActivity
import com.ixronia.mm_dym.common.bean.book.ClassResBean
import com.ixronia.mm_dym.common.bean.book.RecordResultBean
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.databinding.ActivityBookKeepBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.book.BillCheckActivity
import com.ixronia.mm_dym.ui.activity.book.BillDetailActivity
import com.ixronia.mm_dym.ui.activity.book.BillIncomeActivity
import com.ixronia.mm_dym.ui.activity.book.BudgetActivity
import com.ixronia.mm_dym.ui.activity.book.ChartActivity
import com.ixronia.mm_dym.ui.activity.book.RecordActivity
import com.ixronia.mm_dym.ui.adapter.HomeHisAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

class BookKeepActivity : BaseBindingActivity<ActivityBookKeepBinding>(), View.OnClickListener {
    private lateinit var homeHisAdapter: HomeHisAdapter

    /**
     * Taken from the adapter in initView; it stays null until then, so the safe calls skip paging
     * before setup.
     */
    private var mloadMoreModule: BaseLoadMoreModule? = null
    /**
     * Zero-based page index sent to init_days; 0 also tells appendDatas to clear the list first.
     */
    private var mNextPage = 0
    /**
     * One-based month, since Calendar.MONTH counts from 0: January gives 0 + 1 = 1, shown as "1月".
     */
    var month = 0

    companion object {
        /**
         * Shared by every instance and replaced each time initView parses the asset; getClassList
         * hands it out read-only as a List.
         */
        private var mClassList: MutableList<ClassResBean> = ArrayList()
        fun getClassList(): List<ClassResBean> {
            return mClassList
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("",R.color.white,false,false)
        titleBar.visibility = View.GONE
        EventBus.getDefault().register(this)

        // The title bar is hidden, so this spacer view is sized to the status bar height to keep
        // the content below it.
        val layoutParams = baseBind.statusbar.layoutParams
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.statusbar.layoutParams = layoutParams
        baseBind.back.setOnClickListener { onBackPressed() }
        val json = AssetUtils.readAsset(context, "class_info.json", "utf-8")
        mClassList = JsonUtils.parseList(json, ClassResBean::class.java)
        baseBind.homeRec.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        homeHisAdapter = HomeHisAdapter()
        baseBind.homeRec.adapter = homeHisAdapter
        homeHisAdapter.setEmptyView(R.layout.empty_book)
        // Entries with beantype 1 are the cloned per-day entries added in appendDatas and do not
        // open; other rows are sent to BillDetailActivity as JSON under "bean" with request code
        // 1001.
        homeHisAdapter.setOnItemClickListener { adapter, view, position ->
                if (homeHisAdapter.data[position].beantype == 1) {
                    return@setOnItemClickListener
                }
                val intent = Intent(context, BillDetailActivity::class.java)
                intent.putExtra("bean", JsonUtils.getGson().toJson(homeHisAdapter.data[position]))
                startActivityForResult(intent, 1001)
            }
        mloadMoreModule = homeHisAdapter.loadMoreModule
        mloadMoreModule?.isEnableLoadMore = true
        // The page is raised before the request; HisObserver.onError lowers it again if the
        // request fails.
        mloadMoreModule?.setOnLoadMoreListener {
            mNextPage++
            updateuser()
        }

        baseBind.sweipview.setOnRefreshListener {
            baseBind.sweipview.isRefreshing = true
            refresh()
        }
        baseBind.homeBudget.setOnClickListener(this)
        baseBind.homeBudgetText.setOnClickListener(this)
        baseBind.homeMonth.setOnClickListener(this)
        baseBind.homeExpenditure.setOnClickListener(this)
        baseBind.homeChart.setOnClickListener(this)
        baseBind.homeIncome.setOnClickListener(this)
        baseBind.textExpenditure.setOnClickListener(this)
        baseBind.textIncome.setOnClickListener(this)
        baseBind.addBook.setOnClickListener(this)
        month = Calendar.getInstance()[Calendar.MONTH] + 1
        baseBind.homeMonth.text = "${month}月"
        refresh()
    }


    private fun refresh() {
        // Returns to the top before the list is replaced by page 0.
        if (homeHisAdapter.data.size != 0) baseBind.homeRec.scrollToPosition(0)
        mNextPage = 0
        // Load-more stays off while page 0 reloads, so a scroll cannot request a later page at the
        // same time; appendDatas turns it back on.
        mloadMoreModule?.isEnableLoadMore = false
        month = Calendar.getInstance()[Calendar.MONTH] + 1
        baseBind.homeMonth.text = "${month}月"
        updateuser()
    }


    /**
     * A non-numeric budget makes updatebudget throw, and HisObserver.toNext catches that as a
     * failure.
     */
    private fun updateInfo(bean: UserHisBean.DataBean) {
        baseBind.homeExpenditure.text = bean.pay_money
        baseBind.homeIncome.text = bean.income_money
        baseBind.dayNum.text = bean.daycount
        updatebudget(bean.budget)
    }

    private fun updateuser() {
        HttpMain.init_days(month, mNextPage).compose(RxScheduler.Obs_io_main())
            .subscribe(HisObserver(this, context))
    }

    /**
     * The clone in the grouping loop can throw; HisObserver.toNext catches it.
     */
    @Throws(CloneNotSupportedException::class)
    fun appendDatas(bean: UserHisBean) {
        if (baseBind.sweipview.isRefreshing) baseBind.sweipview.isRefreshing = false
        if (mNextPage == 0) homeHisAdapter.data.clear()
        // Even an empty page refreshes the adapter, so the cleared list and its empty view are
        // shown.
        if (bean.data.daysdata.size == 0) {
            homeHisAdapter.notifyDataSetChanged()
        }
        for (daysdataBean in bean.data.daysdata) {
            // A day header is added only when the day differs from the last added entry
            if (!(homeHisAdapter.data.size > 0 &&
                daysdataBean.getMonth_day() == (homeHisAdapter.data.last() as UserHisBean.DataBean.DaysdataBean).getMonth_day())
            ) {
                // The entry before a new day is marked final, and the new day is flagged as a new
                // year when its year differs from that entry's; both dates are seconds, hence the
                // factor of 1000.
                if (homeHisAdapter.data.size > 0) {
                    (homeHisAdapter.data.last() as UserHisBean.DataBean.DaysdataBean).setFinal(true)
                    val year1: String = DateUtils.format((homeHisAdapter.data.last() as UserHisBean.DataBean.DaysdataBean).getDate().toLong() * 1000, "yyyy年")
                    val year2 = DateUtils.format(daysdataBean.getDate().toLong() * 1000, "yyyy年")
                    if (year1 != year2) {
                        daysdataBean.setNewYear(true)
                    }
                }
                daysdataBean.setBeantype(1)
                // The clone takes beantype 1 and any new-year flag, and the original is set to 2
                // afterwards, so the order of these lines keeps the two entries' types apart.
                homeHisAdapter.addData(daysdataBean.clone() as UserHisBean.DataBean.DaysdataBean)
            }
            daysdataBean.beantype = 2
            homeHisAdapter.addData(daysdataBean)
            homeHisAdapter.notifyDataSetChanged()
        }
        mloadMoreModule?.isEnableLoadMore = true
        // A page of fewer than 10 entries counts as the last: 7 entries end paging, while 10 let
        // the next scroll request mNextPage + 1.
        if (bean.data.daysdata.size < 10) {
            mloadMoreModule?.loadMoreEnd()
        } else {
            mloadMoreModule?.loadMoreComplete()
        }
    }


    /**
     * Views are matched by identity; only BudgetActivity is started here directly for a result,
     * with code 1003.
     */
    override fun onClick(v: View?) {
        if (v === baseBind.addBook) {
            openActivity(RecordActivity::class.java)// 记账
        } else if (v === baseBind.homeBudget || v === baseBind.homeBudgetText) {
            startActivityForResult(Intent(context, BudgetActivity::class.java), 1003)// 预算
        } else if (v === baseBind.homeMonth || v === baseBind.homeExpenditure || v === baseBind.textExpenditure) {
            openActivity(BillCheckActivity::class.java, 1001)// 查看具体收支
        } else if (v === baseBind.homeIncome || v === baseBind.textIncome) {
            openActivity(BillIncomeActivity::class.java) // 总收入
        } else if (v === baseBind.homeChart) {
            openActivity(ChartActivity::class.java) // 图表
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A negative budget is shown as its absolute value in the theme colour with the overspent
     * label, so "-150.5" displays "150.5"; zero or more shows the remaining-budget label.
     */
    fun updatebudget(budget: String) {
        baseBind.homeBudget.text = budget
        if (budget.toFloat() < 0) {
            baseBind.homeBudget.setTextColor(context.resources.getColor(R.color.theme_color))
            baseBind.homeBudget.text = java.lang.Float.valueOf(Math.abs(budget.toFloat())).toString()
            baseBind.homeBudgetText.text = "预算超支"
        } else {
            baseBind.homeBudget.setTextColor(context.resources.getColor(R.color.balance))
            baseBind.homeBudgetText.text = "剩余预算"
        }
    }

    /**
     * The !! makes construction throw when context is null.
     */
    class HisObserver(private val activity: BookKeepActivity, context: Context?) : BaseObserver<UserHisBean>(context!!) {
        /**
         * Totals are set before rows are appended; an exception from either goes through onError,
         * which also rolls back the page number.
         */
        override fun toNext(bean: UserHisBean) {
            try {
                val dataBean: UserHisBean.DataBean = bean.data
                activity.updateInfo(dataBean)
                activity.appendDatas(bean)
            } catch (e: Exception) {
                onError(e)
                activity.mloadMoreModule?.loadMoreFail()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // The spinner is cleared on failure too, since appendDatas never runs, and a next page
            // is marked failed so it is asked for again.
            if (activity.baseBind.sweipview.isRefreshing) {
                activity.baseBind.sweipview.isRefreshing = false
            }
            if (activity.mNextPage > 0) activity.mNextPage--
            activity.mloadMoreModule?.loadMoreFail()
        }
    }

    override fun getViewBinding(): ActivityBookKeepBinding {
        return ActivityBookKeepBinding.inflate(layoutInflater)
    }

    /**
     * Called on the main thread for each posted RecordResultBean.DataBean; the event's content is
     * not read, and the screen reloads from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInfo(msg: RecordResultBean.DataBean) {
        refresh()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_book_keep

    }
}
