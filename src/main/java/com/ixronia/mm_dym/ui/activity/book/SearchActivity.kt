/*
 * Searches tally records: the text in the search field drives paged requests to
 * HttpMain.search_tally, and SearchObserver turns each response into a list that mixes date header
 * items with record items before handing it to appendDatas. getListDatas gets a page number, and
 * an empty query skips the request. Only the first page fills the count and total labels. Tapping
 * a record opens BillDetailActivity with request code 1001, and a 1001 result reloads the search
 * and passes 1001 back to this screen's caller.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.common.bean.book.UserHisBean.DataBean.DaysdataBean
import com.ixronia.mm_dym.databinding.ActivitySearchListBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.adapter.BillListAdapter
import base.EmptyViewHelper
import app.util.JsonUtils
import app.util.ScreenUtils
import widget.ItemSpacingDecoration

/**
 * 说明：搜索
 */
class SearchActivity : EmptyViewHelper<DaysdataBean, ActivitySearchListBinding>() {

    // Strips all spaces from typed input
    var mInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        source.toString().replace(" ", "")
    }

    override fun getListDatas(page: Int) {
        // An empty query sends no request; it stops any refresh spinner and appends an empty list,
        // so the summary layout is hidden.
        if (TextUtils.isEmpty(baseBind.edSearch.text.toString())) {
            if (mSwipeRefreshLayout!!.isRefreshing()) {
                mSwipeRefreshLayout!!.setRefreshing(false)
            }
            appendDatas(java.util.ArrayList())
            return
        }

        // The observer keeps the page number so that only page 0 rewrites the summary labels.
        HttpMain.search_tally(baseBind.edSearch.text.toString(), page).compose(RxScheduler.Obs_io_main())
            .subscribe(SearchObserver(page, this, context))
    }

    override fun initAdapter(): BaseQuickAdapter<DaysdataBean, BaseViewHolder> {
        val adapter = BillListAdapter()
        adapter.setEmptyView(EmptyViewHelper.create(this, R.mipmap.nodata, "试着搜搜餐饮、生活、交通吧~"))
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@SearchActivity, BillDetailActivity::class.java)
            // The clicked item is sent as JSON under "bean"; onActivityResult checks the same 1001
            // code.
            intent.putExtra("bean", JsonUtils.getGson().toJson(adapter.data.get(position)))
            startActivityForResult(intent, 1001)
        }
        return adapter;
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        // The title bar is hidden and the statusbar view is sized to the system status bar height;
        // the !! throws if statusbar has no layout params.
        titleBar.visibility = View.GONE

        val paramss: ViewGroup.LayoutParams? = baseBind.statusbar?.getLayoutParams()
        paramss!!.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.statusbar?.setLayoutParams(paramss)

        super.initView(savedInstanceState)

        baseBind.cancel.setOnClickListener {
            onBackPressed()
        }

        // The filter strips spaces as they are typed, so "a b" is stored as "ab".
        baseBind.edSearch.setFilters(arrayOf(mInputFilter))

        baseBind.edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the search action refreshes and hides the keyboard, but returning true
                // consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                    val iBinder = baseBind.cancel.windowToken
                    val inputManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(
                        iBinder,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
                return true
            }
        })
    }

    /**
     * Returns no spacing decoration for the list.
     */
    override fun addItemDecoration(): ItemSpacingDecoration? {
        return null
    }

    override fun getViewBinding(): ActivitySearchListBinding = ActivitySearchListBinding.inflate(layoutInflater)

    override fun appendDatas(datas: List<DaysdataBean>) {
        super.appendDatas(datas)
        // lay2 is shown only while the accumulated list holds at least one item after this append.
        if (mDatasList.size > 0) {
            baseBind.lay2.visibility = View.VISIBLE
        } else {
            baseBind.lay2.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail screen sends 1001 back; this screen forwards 1001 to its own caller and
        // reloads the results.
        if (requestCode == 1001 && resultCode == 1001) {
            setResult(1001)
            refresh()
        }
    }

    /**
     * Handles one page of results and needs a non-null context, since the !! throws otherwise.
     */
    internal class SearchObserver(
        private val page: Int,
        private val activity: SearchActivity,
        context: Context?
    ) : BaseObserver<UserHisBean>(context!!) {
        override fun toNext(bean: UserHisBean) {
            if (page == 0) {
                activity.baseBind.count.setText("搜索到" + bean.data.count + "条记录")
                activity.baseBind.all.setText("总计：" + bean.data.sup_money)
            }

            // Insert a date header item whenever the date changes
            val daysdataBeans = ArrayList<DaysdataBean>()
            for (t in bean.data.daysdata) {
                // A header is added only when the date differs from both the last item already
                // shown and the last item built in this batch. For example, if the list ends with
                // date A and the response holds A, A, B, the result is A(2), A(2), B(1 header
                // clone), B(2).
                if ((activity.mDatasList.size <= 0 || t.date != activity.mDatasList.last().date) &&
                    (daysdataBeans.size <= 0 || t.date != daysdataBeans.last().date)
                ) {
                    val item = (t.clone()) as DaysdataBean
                    item.beantype = 1
                    daysdataBeans.add(item)
                }
                t.beantype = 2
                daysdataBeans.add(t)
            }

            activity.appendDatas(daysdataBeans)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // After a failed request, the spinner is stopped so the refresh gesture can be used
            // again.
            if (activity.mSwipeRefreshLayout!!.isRefreshing()) {
                activity.mSwipeRefreshLayout!!.setRefreshing(false)
            }
        }
    }
}
