/*
 * Shows a paged list of ledger rows for one month or one year, and lets the user select year rows
 * and export them to a spreadsheet. The radio group and the arrow buttons change isMonth, calendar
 * or nowYear and then call refresh. refresh resets the page and calls initData, whose response
 * reaches appendDatas through TallyObserver; load-more requests the next page the same way.
 * Exporting takes two taps on exportText: the first enters selection mode, and the second sends
 * the selected months to export_tally. ExportObserver hands the rows to exprot, which writes the
 * .xls file and opens ExportDialog. The nested observers read and write the activity's private
 * fields directly.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingActivity
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.databinding.ActivityBillcheckBinding
import com.ixronia.mm_dym.databinding.DialogExportBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.adapter.BillHisAdapter
import app.util.DateUtils
import app.util.ExcelExporter
import app.util.JsonUtils
import app.util.LogUtil
import app.util.ScreenUtils
import app.util.ToastUtils2
import widget.ItemSpacingDecoration
import java.io.File
import java.util.ArrayList
import java.util.Calendar

class BillCheckActivity : BaseBindingActivity<ActivityBillcheckBinding>(), View.OnClickListener {

    /**
     * Zero-based page index. When it is 0, the next response replaces the list instead of being
     * appended to it.
     */
    private  var mNextPage = 0
    private var mloadMoreModule: BaseLoadMoreModule? = null

    /**
     * Chooses the date source for a request: calendar's year and month when true, or nowYear with
     * an empty month when false.
     */
    private var isMonth = true
    /**
     * Holds the month shown in month mode. The arrows shift it one month at a time, so the year
     * rolls over with it.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Year mode keeps its own year here, separate from calendar, so switching back to month mode
     * shows calendar's month unchanged. It starts at calendar's year.
     */
    private var nowYear = 0

    private lateinit var billHisAdapter: BillHisAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_billcheck
    }

    override fun getViewBinding(): ActivityBillcheckBinding {
        return ActivityBillcheckBinding.inflate(layoutInflater)
    }

    override fun initView(bundle: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE

        val layoutParams: ViewGroup.LayoutParams = baseBind.statusbar.layoutParams
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.statusbar.layoutParams = layoutParams

        // Calendar.MONTH is zero-based, so index 2 becomes 3, and addZero turns that into "03".
        baseBind.month.text = calendar[Calendar.YEAR].toString() + "-" + addZero(calendar[Calendar.MONTH] + 1)
        nowYear = calendar[Calendar.YEAR]

        // Each tab sets its column labels, shows the export bar and disables swipe-to-refresh only
        // in year mode, and reloads from page 0.
        baseBind.radGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnYue -> {
                    isMonth = true
                    baseBind.month.text = calendar[Calendar.YEAR].toString() + "-" + addZero(
                        calendar[Calendar.MONTH] + 1
                    )
                    baseBind.text1.text = "类别"
                    baseBind.text2.text = "开支"
                    baseBind.layExport.visibility = View.GONE
                    baseBind.sweipview.isEnabled = true

                    refresh()
                }
                R.id.btnNian -> {
                    isMonth = false
                    baseBind.month.text = nowYear.toString()
                    baseBind.text1.text = "流水"
                    baseBind.text2.text = "结余"
                    baseBind.layExport.visibility = View.VISIBLE
                    baseBind.sweipview.isEnabled = false
                    // Unchecking fires exportBox's listener, which clears isSelect on every row.
                    baseBind.exportBox.isChecked = false

                    refresh()
                }
            }
        }

        // Select-all sets or clears isSelect on every DaysdataBean in the adapter, then redraws
        // the whole list.
        baseBind.exportBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                for (bean in billHisAdapter.data) {
                    if (bean is UserHisBean.DataBean.DaysdataBean) {
                        bean.isSelect = true
                    }
                }
            } else {
                for (bean in billHisAdapter.data) {
                    if (bean is UserHisBean.DataBean.DaysdataBean) {
                        bean.isSelect = false
                    }
                }
            }
            billHisAdapter.notifyDataSetChanged()
        }

        baseBind.homeRec.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        billHisAdapter = BillHisAdapter()
        baseBind.homeRec.adapter = billHisAdapter
        // Type-1 rows open BillListActivity with nowYear and the month taken from the second
        // dash-separated field of ctime; for example "x-07" gives 7. Other rows pass the whole
        // bean as JSON to BillDetailActivity. Both use request code 1001, which onActivityResult
        // handles.
        billHisAdapter.setOnItemClickListener { adapter, view, position ->
            if (billHisAdapter.getItemViewType(position) == 1) {
                var bean22 = Intent(this, BillListActivity::class.java)
                bean22.putExtra("year", nowYear)
                bean22.putExtra(
                    "month",
                    (billHisAdapter.data[position] as UserHisBean.DataBean.DaysdataBean).ctime.split("-")[1].toInt()
                )
                startActivityForResult(bean22, 1001)
            } else {
                var bean22 = Intent(this, BillDetailActivity::class.java)
                val gson = JsonUtils.getGson()
                bean22.putExtra("bean", gson.toJson(billHisAdapter.data[position]))
                startActivityForResult(bean22, 1001)
            }
        }

        // A checkbox tap flips only that row's flag and redraws that one position. The cast
        // assumes the row is a DaysdataBean.
        billHisAdapter.addChildClickViewIds(R.id.box)
        billHisAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.box) {
                (billHisAdapter.data[position] as UserHisBean.DataBean.DaysdataBean).isSelect =
                    !(billHisAdapter.data[position] as UserHisBean.DataBean.DaysdataBean).isSelect
                billHisAdapter.notifyItemChanged(position);
            }
        }

        // Removes side insets and adds 80dp of space below the last item only.
        baseBind.homeRec.addItemDecoration(object : ItemSpacingDecoration(this) {
            override fun adjustLinearOffsets(
                position: Int,
                outRect: Rect?,
                parent: RecyclerView
            ) {
                outRect?.left = 0
                outRect?.right = 0
            }

            override fun adjustOffsets(
                position: Int,
                itemCount: Int,
                outRect: Rect?,
                parent: RecyclerView
            ) {
                if (position == itemCount - 1) {
                    outRect?.bottom = ScreenUtils.dp2px(this@BillCheckActivity, 80f)
                }
            }
        })

        mloadMoreModule = billHisAdapter.loadMoreModule
        mloadMoreModule?.isEnableLoadMore = true

        // The page number is raised before the request, so the response is appended. TallyObserver
        // lowers it again if the request fails.
        mloadMoreModule?.setOnLoadMoreListener {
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
        baseBind.exportText.setOnClickListener(this)

        // Checking btnNian fires the radGroup listener above, which switches to year mode and
        // calls refresh. Because of that, only the normal launch needs the explicit refresh in the
        // else branch.
        if (intent.hasExtra("export")) {
            baseBind.search.visibility = View.GONE
            baseBind.radGroup.visibility = View.INVISIBLE
            baseBind.btnNian.isChecked = true
            baseBind.layExport.visibility = View.VISIBLE
            baseBind.titleSpinner.text = "导出账单"
        } else {
            refresh()
        }
    }

    /**
     * 数据加载
     */
    private fun initData() {
        // The month is sent unpadded, for example "3", and as an empty string in year mode.
        var month = "";
        if (isMonth)
            month = (calendar[Calendar.MONTH] + 1).toString()

        // The year comes from calendar in month mode and from nowYear in year mode, matching the
        // month sent.
        HttpMain.get_tally(if (isMonth) calendar[Calendar.YEAR] else nowYear, month, mNextPage).compose(RxScheduler.Obs_io_main())
            .subscribe(TallyObserver(this, context))
    }


    /**
     * Fills the three totals, then hands the rows to appendDatas. On error it stops the spinner,
     * re-enables the month arrows that onClick disabled, and marks a next page failed so it is
     * asked for again.
     */
    class TallyObserver(
        private val activity: BillCheckActivity,
        context: Context?
    ) : BaseObserver<UserHisBean>(context!!) {

        override fun toNext(bean: UserHisBean) {
            activity.baseBind.apply {
                homeExpenditure.text = bean.data.sup_total
                homeIncome.text = bean.data.in_total
                homeBudget.text = bean.data.pay_total
            }
            activity.appendDatas(bean)
        }

        override fun onError(e: Throwable) {
            super.onError(e);
            if (activity.baseBind.sweipview.isRefreshing)
                activity.baseBind.sweipview.isRefreshing = false
            activity.baseBind.monthLeft.isClickable = true
            activity.baseBind.monthRight.isClickable = true
            // This guard keeps the counter at 0 when the first page fails.
            if (activity.mNextPage > 0) activity.mNextPage--
            activity.mloadMoreModule?.loadMoreFail()
        }
    }


    /**
     * Passes the returned rows to exprot, which writes the file and closes the progress dialog. On
     * error it only closes the progress dialog that onClick opened.
     */
    class ExportObserver(
        private val activity: BillCheckActivity,
        context: Context?
    ) : BaseObserver<UserHisBean>(context!!) {

        override fun toNext(bean: UserHisBean) {
            activity.exprot(bean.data.daysdata)
        }

        override fun onError(e: Throwable) {
            super.onError(e);
            activity.dismissProgress();
        }
    }

    /**
     * Stops the refresh spinner. On page 0 it clears the list, so a refresh replaces the rows
     * rather than adding to them.
     */
    private fun appendDatas(bean: UserHisBean) {
        if (baseBind.sweipview.isRefreshing)
            baseBind.sweipview.isRefreshing = false

        if (mNextPage == 0) {
            billHisAdapter.data.clear()
        }

        // An empty response adds nothing, so this redraw is what shows the cleared list.
        if (bean.data.daysdata.size == 0) {
            billHisAdapter.notifyDataSetChanged()
        }

        // In month mode a row shows a date header when it is the first row, or when its month_day
        // differs from the last row already in the adapter, including the last row of an earlier
        // page. For example, days A, A, B give headers on the first and third rows.
        if (isMonth) {
            for (bean1 in bean.data!!.daysdata!!) {
                if (billHisAdapter.data.size > 0) {
                    // This cast assumes every row already in the adapter is a DaysdataBean.
                    var preBean = (billHisAdapter.data.last()) as UserHisBean.DataBean.DaysdataBean
                    if (bean1.month_day != preBean.month_day) {
                        bean1.isShowtime = true
                    }
                } else {
                    bean1.isShowtime = true
                }
                bean1.beantype = 2
                billHisAdapter.addData(bean1)
            }
            mloadMoreModule?.isEnableLoadMore = true
            // A page with fewer than 10 rows is treated as the last page, which ends load-more; a
            // full page allows another request.
            if (bean.data!!.daysdata.size < 10)
                mloadMoreModule?.loadMoreEnd(false)
            else
                mloadMoreModule?.loadMoreComplete()
        } else {
            // Year rows get beantype 1. Load-more stays disabled, as refresh left it.
            for (bean1 in bean.data!!.daysdata!!) {
                bean1.beantype = 1
                billHisAdapter.addData(bean1)
            }
        }

        // Re-enables the arrows that onClick disabled, so only one period change runs per request.
        baseBind.monthLeft.isClickable = true
        baseBind.monthRight.isClickable = true
    }


    /**
     * Creates the excel folder under the public Downloads directory if it is missing. It writes
     * the header row and then the records to a file named with the current time, closes the
     * progress dialog and opens ExportDialog.
     */
    fun exprot(list: List<UserHisBean.DataBean.DaysdataBean>) {
        val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/excel"
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }

        // The name starts with "/" because filePath has no trailing separator.
        val name = "/超级记账本账单" + DateUtils.format(System.currentTimeMillis(), "MM月dd日-HH时mm分") + ".xls"
        val file2 = filePath + name

        ExcelExporter.writeExcel(
            file2, arrayOf(
                "分类",
                "金额", "类型", "账户", "时间", "备注"
            )
        )
        ExcelExporter.exportRecords(list, file2, context)

        dismissProgress()
        // When the dialog closes, the callback clears all selections, hides the select-all box,
        // restores the label that onClick compares against and leaves edit mode.
        ExportDialog(file2, object : ResultCallback {
            override fun onResult(callback: Any?) {
                baseBind.exportBox.isChecked = false
                for (bean in billHisAdapter.data) {
                    if (bean is UserHisBean.DataBean.DaysdataBean) {
                        bean.isSelect = false
                    }
                }
                baseBind.exportBox.visibility = View.GONE
                baseBind.exportText.text = "导出数据"
                billHisAdapter.setEditMode(false)
            }
        }).show2(supportFragmentManager)
    }

    /**
     * Pads single digits to two characters: 3 becomes "03", and 12 stays "12".
     */
    private fun addZero(time: Int): String {
        return if (time < 10) {
            "0$time"
        } else time.toString()
    }

    /**
     * Load-more stays off until appendDatas re-enables it in month mode, so scrolling can't
     * request page 1 while page 0 is still loading.
     */
    private fun refresh() {
        mNextPage = 0
        mloadMoreModule?.isEnableLoadMore = false
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a child started with 1001 that also returns 1001 passes that result on to this
        // activity's caller and reloads the list.
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            refresh()
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            baseBind.back -> {
                onBackPressed()
            }

            baseBind.search -> {
                openActivity(SearchActivity::class.java, 1001)
            }

            baseBind.monthLeft -> {
                // Both arrows stay disabled until appendDatas or TallyObserver.onError enables
                // them again.
                baseBind.monthLeft.isClickable = false
                baseBind.monthRight.isClickable = false
                if (isMonth) {
                    // calendar.add rolls the year over, so going back from January gives December
                    // of the previous year.
                    calendar.add(Calendar.MONTH, -1)
                    baseBind.month.text = calendar[Calendar.YEAR].toString() + "-" + addZero(
                        calendar[Calendar.MONTH] + 1
                    )

                    refresh()
                } else {
                    // Year mode moves only nowYear; calendar is left unchanged.
                    nowYear--
                    baseBind.month.text = nowYear.toString()
                    refresh()
                    // Clears select-all and the flags of the rows still shown until the new year's
                    // data replaces them.
                    baseBind.exportBox.isChecked = false
                }
            }

            baseBind.monthRight -> {
                baseBind.monthLeft.isClickable = false
                baseBind.monthRight.isClickable = false
                if (isMonth) {
                    calendar.add(Calendar.MONTH, 1)
                    baseBind.month.text = calendar[Calendar.YEAR].toString() + "-" + addZero(
                        calendar[Calendar.MONTH] + 1
                    )

                    refresh()
                } else {
                    nowYear++
                    baseBind.month.text = nowYear.toString()
                    refresh()
                    baseBind.exportBox.isChecked = false
                }
            }

            // The button's label holds the state. The first tap enters selection mode; the second
            // collects the selected rows.
            baseBind.exportText -> {
                if (baseBind.exportText.text.toString().equals("导出数据")) {
                    baseBind.exportBox.visibility = View.VISIBLE
                    baseBind.exportText.text = "确定导出"
                    billHisAdapter.setEditMode(true)
                } else {
                    var list = ArrayList<UserHisBean.DataBean.DaysdataBean>()
                    for (bean in billHisAdapter.data) {
                        if (bean is UserHisBean.DataBean.DaysdataBean) {
                            if (bean.isSelect) {
                                list.add(bean)
                            }
                        }
                    }

                    if (list.isEmpty()) {
                        ToastUtils2.show("请先选择导出数据！")
                    } else {
                        showProgress("正在导出");

                        val year = if (isMonth) calendar[Calendar.YEAR] else nowYear
                        var month = ""
                        // Joins the second ctime field of each selected row with commas; for
                        // example, rows "x-03" and "x-05" give "03,05".
                        for (i in 0 until list.size) {
                            val monthDay = list[i].ctime.split("-")[1]
                            month += if (i == 0) {
                                monthDay
                            } else {
                                ",$monthDay"
                            }
                        }

                        // The response goes to ExportObserver, which calls exprot with the
                        // returned rows.
                        HttpMain.export_tally(year, month).compose(RxScheduler.Obs_io_main()).subscribe(ExportObserver(this, context))
                    }
                }
            }
        }
    }

    /**
     * The no-argument primary constructor serves fragment creation; the secondary one stores the
     * file path and the close callback.
     */
    class ExportDialog() : BaseBindingDialogFragment<DialogExportBinding>() {

        var filePath: String? = null
        var callback2: ResultCallback? = null

        constructor(filePath: String, callback2: ResultCallback?) : this() {
            this.filePath = filePath
            this.callback2 = callback2
        }

        override fun initView2(view: View) {
            // Outside touches are ignored, and the key listener consumes the back key by returning
            // true. Only cha closes the dialog, and it then runs the callback.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }

            binding.cha.setOnClickListener {
                dismissDialog()
                callback2?.onResult("");
            }

            // Opens the file through a FileProvider content URI whose authority comes from
            // R.string.file_provider, grants read and write access, and marks it as an Excel file.
            // The dialog stays open afterwards.
            binding.commit.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                val pathUri = FileProvider.getUriForFile(
                    context,
                    context.resources.getString(R.string.file_provider),
                    File(filePath)
                )

                LogUtil.log("测试", pathUri.path + " " + pathUri.authority)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.setDataAndType(pathUri, "application/vnd.ms-excel")
                activity?.startActivity(intent)
            }

            binding.info.text = "导出数据成功，数据文件已保存至${filePath}文件夹，可前往查看"
        }

        override fun createBinding(): DialogExportBinding {
            return DialogExportBinding.inflate(layoutInflater)
        }

    }

}
