/*
 * Shows the user's recorded days in a list, and lets each row be opened, edited, sorted or
 * deleted. The list comes from get_makedays: getListDatas sends the request and LoadDaysObserver
 * appends the rows, then shows or hides the header and the title-bar add button depending on
 * whether any rows exist. Row actions call the server and pass the reply to SortDaysObserver or
 * DeleteDayObserver. Sorting reloads the whole list through refresh, while deletion removes the
 * row locally. Adding and editing both go to AddDaysActivity with request code 1001. A matching
 * result reloads the list and posts a RecordDayMsg on EventBus.
 */
package com.ixronia.mm_dym.ui.activity

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.EmptyViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.MakedaysBean
import com.ixronia.mm_dym.common.bean.MakedaysBean.DataBean
import com.ixronia.mm_dym.common.bean.RecordDayMsg
import com.ixronia.mm_dym.databinding.ActivityRecordDay1Binding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import rx.RxLifeHelper
import app.dialog.NormalHintDialog
import app.util.JsonUtils
import app.util.ToastUtils2
import widget.ItemSpacingDecoration
import java.util.Calendar

/// <summary>
/// RecordDayActivity.kt
/// 功能：读取 get_makedays 并展示在 RecyclerView 中（用户数据展示与交互，Observer（RxJava））
/// 技术：RecyclerView、BaseQuickAdapter、RxJava Observer
/// 说明：
/// - getListDatas() 请求 get_makedays 并通过 LoadDaysObserver 追加到列表。
/// - delete 操作使用 DeleteDayObserver，sort 操作使用 SortDaysObserver（RxJava）。
/// - adapter 中支持编辑/删除/排序子项交互。
/// </summary>
class RecordDayActivity : EmptyViewHelper<DataBean, ActivityRecordDay1Binding>() {

    /**
     * Returns the common_empty_view layout as this screen's layout id for the EmptyViewHelper
     * base.
     */
    override fun getLayoutId(): Int {
        return R.layout.common_empty_view
    }

    /**
     * Returning null leaves the list without an ItemSpacingDecoration.
     */
    override fun addItemDecoration(): ItemSpacingDecoration? {
        return null
    }

    // RecyclerView.Adapter 的子类，用于加载数据列表，可添加【加载更多】模块
    class RecordDayAdapter : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_day_layout),
        LoadMoreModule {
        public override fun convert(helper: BaseViewHolder, bean: DataBean) {
            // The jilu_line divider shows only on the row at layout position 0, and only when that
            // row's sort is not the string "0". A first row with sort "2" shows it, a first row
            // with sort "0" hides it, and every later row hides it.
            helper.setVisible(
                R.id.jilu_line,
                helper.getLayoutPosition() == 0 && !bean.getSort().equals("0")
            )
            // The day value is converted with toString before it is set, since setText here is
            // given a string.
            helper.setText(R.id.day_text, bean.getDay().toString())
            helper.setText(R.id.time, bean.getDate() + " " + bean.getWeek())
            helper.setText(R.id.info, bean.getContentstr())
        }
    }

    // 以上是Adapter Listview

    override fun getViewBinding(): ActivityRecordDay1Binding =
        ActivityRecordDay1Binding.inflate(
            getLayoutInflater()
        )

    /**
     * Builds the adapter with its empty view and click handling. Every row action reads its row
     * from the adapter data at the position passed to the listener.
     */
    override fun initAdapter(): BaseQuickAdapter<DataBean, BaseViewHolder> {
        // 创建适配器并通过 setEmptyView() 设置空视图
        val adapter = RecordDayAdapter()
        // recordEmptyView is a getter, so reading it here inflates a fresh empty view for this
        // adapter.
        adapter.setEmptyView(recordEmptyView)

        // Tapping a row opens AddDaysActivity with that row serialized to JSON by Gson under
        // "bean". Request code 1001 is the value onActivityResult checks before reloading.
        adapter.setOnItemClickListener(
            com.chad.library.adapter.base.listener.OnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val intent = Intent(this@RecordDayActivity, AddDaysActivity::class.java)
                intent.putExtra(
                    "bean",
                    JsonUtils.getGson().toJson(quickAdapter.data.get(position))
                )
                startActivityForResult(intent, 1001)
            })

        // Only these three child ids reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.day_sort, R.id.day_del, R.id.day_edit)
        adapter.setOnItemChildClickListener(
            com.chad.library.adapter.base.listener.OnItemChildClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (view.getId()) {
                    R.id.day_sort -> {
                        // The sort request sends only the row id. SortDaysObserver then reloads
                        // the whole list rather than reordering the rows locally.
                        val observable = HttpMain.do_sortdays(adapter.data.get(position).getId())
                            .compose(RxScheduler.Obs_io_main())
                        RxLifeHelper.life(observable, this@RecordDayActivity)
                            .subscribe(
                                SortDaysObserver(
                                    this@RecordDayActivity,
                                    context
                                )
                            )
                    }

                    R.id.day_del -> {
                        // The delete request runs only from the confirmation dialog's callback.
                        // The position is captured when the delete icon is tapped, and
                        // DeleteDayObserver later removes that same index.
                        NormalHintDialog("确定删除？", "删除后无法找回该事件记录") {
                            val deleteDaysOb = HttpMain.del_makedays(
                                adapter.data.get(position).getId()
                            ).compose(RxScheduler.Obs_io_main())
                            RxLifeHelper.life(deleteDaysOb, this@RecordDayActivity).subscribe(
                                DeleteDayObserver(
                                    quickAdapter,
                                    position,
                                    this@RecordDayActivity,
                                    context
                                )
                            )
                        }
                            .show2(getSupportFragmentManager())
                    }

                    // Edit behaves exactly like a row tap, sending the same JSON bean under the
                    // same request code.
                    R.id.day_edit -> {
                        val intent = Intent(this@RecordDayActivity, AddDaysActivity::class.java)
                        intent.putExtra(
                            "bean",
                            JsonUtils.getGson().toJson(quickAdapter.data.get(position))
                        )
                        startActivityForResult(intent, 1001)
                    }
                }
            })
        return adapter
    }

    /**
     * A new view is built on every read. It inflates the empty layout without a parent, fills in
     * the current year and the days elapsed, and wires its own add button.
     */
    private val recordEmptyView: View
        get() {
            val v = LayoutInflater.from(context).inflate(R.layout.record_day_empty_view, null)
            val c = Calendar.getInstance()

            val yearText = v.findViewById<TextView>(R.id.year)!!
            val add = v.findViewById<TextView>(R.id.add)!!
            yearText.setText(c.get(Calendar.YEAR).toString() + "年")
            // Elapsed days are DAY_OF_YEAR minus 1, so January 1 shows 0天 and February 1 shows
            // 31天.
            v.findViewById<TextView>(R.id.day)!!
                .setText((c.get(Calendar.DAY_OF_YEAR) - 1).toString() + "天")

            // Opens AddDaysActivity with request code 1001, so a saved entry triggers the same
            // reload as the title-bar button.
            add.setOnClickListener(View.OnClickListener {
                openActivity(
                    AddDaysActivity::class.java,
                    1001
                )
            })

            return v!!
        }

    /**
     * Sets up the title bar before calling super.initView, then turns off pull-to-refresh. After
     * that, reloads come from refresh calls made by this class and its observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("记个日子")
        // The title bar's right text view shows the day_add icon on its left side and acts as the
        // add button, handled by onRightTextClickListener.
        titleBar.getRightTextView()
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.day_add, 0, 0, 0)

        super.initView(savedInstanceState)

        // mSwipeRefreshLayout may be null, so disabling it is guarded by a null check.
        val swipeRefreshLayout: SwipeRefreshLayout? = mSwipeRefreshLayout
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false)
        }

        val c = Calendar.getInstance()
        baseBind.year.setText(c.get(Calendar.YEAR).toString() + "年")
        // Uses the same year and elapsed-day calculation as the empty view, here for the header
        // shown when rows exist.
        baseBind.day.setText((c.get(Calendar.DAY_OF_YEAR) - 1).toString() + "天")
    }

    /**
     * Network loading starts by delegating to refresh.
     */
    override fun doNet() {
        refresh()
    }

    /// <summary>
    /// 请求记录列表
    /// </summary>
    override fun getListDatas(page: Int) {
        // The request takes no page value: get_makedays fetches the list in one call, and
        // LoadDaysObserver appends the rows it returns.
        val observable = HttpMain.get_makedays()
            .compose(RxScheduler.Obs_io_main())
        RxLifeHelper.life(observable, this)
            .subscribe(LoadDaysObserver(this, context))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The list reloads only when both the request code and the result code are 1001. Any other
        // result, such as returning from AddDaysActivity without that result code, changes nothing
        // here.
        if (requestCode == 1001 && resultCode == 1001) {
            refresh()

            // 通过 EventBus 发送 RecordDayMsg
            EventBus.getDefault().post(RecordDayMsg())
        }
    }

    /**
     * The title-bar add button opens AddDaysActivity for a new entry with request code 1001.
     */
    override fun onRightTextClickListener(view: View?) {
        openActivity(AddDaysActivity::class.java, 1001)
    }

    /// <summary>
    /// LoadDaysObserver
    /// 功能：处理 get_makedays 列表返回后的 UI 更新逻辑（用户数据展示与交互，Observer（RxJava））
    /// 技术：RxJava Observer、RecyclerView.Adapter
    /// 说明：toNext 接收 MakedaysBean，调用 activity.appendDatas() 追加到 adapter，并根据是否为空配置 UI。
    /// </summary>
    class LoadDaysObserver(
        private val activity: RecordDayActivity,
        context: Context?
    ) : BaseObserver<MakedaysBean>(context!!) {
        /**
         * Appends the returned rows through appendDatas, then checks the adapter's full data. If
         * it is empty, the title-bar add button becomes INVISIBLE (keeping its space) and layTop
         * becomes GONE, leaving the empty view's own add button. Otherwise both are shown.
         */
        override fun toNext(jsonObject: MakedaysBean) {
            val datas: MutableList<DataBean> = jsonObject.data

            activity.appendDatas(datas)

            if (activity.mAdapter?.data!!.isEmpty()) {
                activity.titleBar.getRightTextView().visibility = View.INVISIBLE
                activity.baseBind.layTop.visibility = View.GONE
            } else {
                activity.titleBar.getRightTextView().visibility = View.VISIBLE
                activity.baseBind.layTop.visibility = View.VISIBLE
            }
        }
    }

    /// <summary>
    /// DeleteDayObserver
    /// 功能：处理 del_makedays（删除事件）响应（用户数据展示与交互，Observer（RxJava））
    /// 技术：RxJava Observer、RecyclerView.Adapter
    /// 说明：收到删除响应后移除 adapter 中对应项并更新 UI，使用 ToastUtils2 显示 msg，使用 EventBus 发送 RecordDayMsg。
    /// </summary>
    class DeleteDayObserver(
        private val adapter: BaseQuickAdapter<*, *>,
        private val position: Int,
        private val activity: RecordDayActivity,
        context: Context?
    ) : BaseObserver<BaseBean>(context!!) {
        /**
         * Shows the server message, removes the captured position from the adapter data and
         * notifies only that removal. It then applies the same empty/non-empty visibility rule as
         * LoadDaysObserver and posts RecordDayMsg for other subscribers.
         */
        override fun toNext(bean: BaseBean) {
            ToastUtils2.show(bean.getMsg())
            adapter.data.removeAt(position)
            adapter.notifyItemRemoved(position)
            val mAdapter = activity.mAdapter
            val datas: MutableList<DataBean>? = mAdapter?.data
            if (datas!!.isEmpty()) {
                activity.titleBar.getRightTextView().visibility = View.INVISIBLE
                activity.baseBind.layTop.visibility = View.GONE
            } else {
                activity.titleBar.getRightTextView().visibility = View.VISIBLE
                activity.baseBind.layTop.visibility = View.VISIBLE
            }
            EventBus.getDefault().post(RecordDayMsg())
        }
    }
}
