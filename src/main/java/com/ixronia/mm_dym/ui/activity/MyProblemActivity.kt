/*
 * Lists the user's problems from the server, with swipe actions to delete or edit each one.
 * Tapping an item's stv view returns that item's draw URL to the caller. getListDatas sends the
 * request, and ProblemListObserver stores add_url, sets whether the title bar's right button
 * shows, and appends the rows. DeleteProblemObserver removes a row after a confirmed delete.
 * Adding and editing open DecisionActivity with request code 1003, and when it returns 1003 the
 * list is refreshed and this screen sets result 1003 for its own caller.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import base.EmptyViewHelper
import base.ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.ProblemBean
import com.ixronia.mm_dym.databinding.ActivityRecordDayBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.widget.TitleBar
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import widget.ItemSpacingDecoration
import app.dialog.DeleteDialog
import app.util.ScreenUtils

class MyProblemActivity : EmptyViewHelper<ProblemBean.DataBean, ActivityRecordDayBinding>() {
    /**
     * Stays empty until the first list response sets it; the title bar's add button ignores clicks
     * while it is empty.
     */
    var add_url: String = ""

    // Lets the observers of this screen reach the protected title bar
    internal val problemTitleBar: TitleBar
        get() = titleBar

    /**
     * Inflates view_empty without a parent and wires only its tv_add view, which calls the
     * callback with an empty string.
     */
    private fun getEmptyView1(context: Context, icon: Int, text: String, callback: ResultCallback? = null): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
        view.findViewById<TextView>(R.id.tv_add)!!.setOnClickListener { callback?.onResult("") }
        return view
    }

    /**
     * The empty view and the title bar's right button both open DecisionActivity with add_url
     * under request code 1003, so both paths refresh the list in the same way in onActivityResult.
     */
    override fun initAdapter(): BaseQuickAdapter<ProblemBean.DataBean, BaseViewHolder> {
        val recordDayAdapter = ProblemAdapter()
        recordDayAdapter.setEmptyView(
            getEmptyView1(
                this,
                R.drawable.ic_empty_data,
                "还未添加问题~",
                ResultCallback {
                    val intent = Intent(context, DecisionActivity::class.java)
                    intent.putExtra("title", "添加问题")
                    intent.putExtra("url", add_url)
                    startActivityForResult(intent, 1003)
                })
        )
        // Child clicks reach the listener below only for the view ids registered here.
        recordDayAdapter.addChildClickViewIds(R.id.tv_delete, R.id.stv, R.id.tv_edit)
        recordDayAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    DeleteDialog("确定删除该问题？", ResultCallback {
                        // The id is read from the row at the clicked position when the dialog is
                        // confirmed. The same position is handed to the observer, which removes
                        // that row once the server replies.
                        HttpMain.del_decision(recordDayAdapter.data[position].id).compose(RxScheduler.Obs_io_main()).subscribe(
                            DeleteProblemObserver(adapter,position,this,recordDayAdapter, context))
                    }).show2(supportFragmentManager)
                }
                R.id.tv_edit -> {
                    val intent = Intent(context, DecisionActivity::class.java)
                    intent.putExtra("title", "编辑问题")
                    intent.putExtra("url", recordDayAdapter.data[position].edit_url)
                    startActivityForResult(intent, 1003)
                }
                // Returns the item's draw_url to whoever opened this screen, as result 1003 with
                // the URL in the intent, and then closes the screen.
                R.id.stv -> {
                    val intent = Intent()
                    intent.putExtra("url", recordDayAdapter.data[position].draw_url)
                    setResult(1003, intent)
                    onBackPressed()
                }
            }
        }
        return recordDayAdapter
    }

    /**
     * Fetches the whole list in one request, and ProblemListObserver handles the response.
     */
    override fun getListDatas(p: Int) {
        HttpMain.user_decision()
            .compose(RxScheduler.Obs_io_main()).subscribe(ProblemListObserver(this, context))
    }

    override fun onRightTextClickListener(view: View?) {
        // Guards against opening the add page before the first response has supplied add_url.
        if (TextUtils.isEmpty(add_url)) return
        val intent = Intent(context, DecisionActivity::class.java)
        intent.putExtra("title", "添加问题")
        intent.putExtra("url", add_url)
        startActivityForResult(intent, 1003)

    }

    /**
     * Sets the title and gives the right text view the add icon as its left drawable before the
     * base setup runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("我纠结的问题")
        titleBar.rightTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.right_add_record,0,0,0)
        super.initView(savedInstanceState)
    }


    /**
     * No decoration is added here; the gaps between rows come from the margins set in
     * ProblemAdapter.convert.
     */
    override fun addItemDecoration(): ItemSpacingDecoration? {
        return null
    }

    override fun getViewBinding(): ActivityRecordDayBinding {
        return ActivityRecordDayBinding.inflate(layoutInflater)
    }

    /**
     * Only the matching pair 1003/1003 counts, so other request codes and a cancelled
     * DecisionActivity leave the list alone. Setting 1003 passes the change on to this screen's
     * own caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003 && resultCode == 1003) {
            refresh()
            setResult(1003)
        }

    }

    /**
     * Binds each problem's subject into item_problem and adjusts the margins of the swipe layout
     * by row position.
     */
    class ProblemAdapter : BaseQuickAdapter<ProblemBean.DataBean, BaseViewHolder>(R.layout.item_problem),LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ProblemBean.DataBean) {
            val swipe_layout = holder.getView<SwipeMenuLayout>(R.id.swipe_layout)
            val params = swipe_layout.layoutParams as RecyclerView.LayoutParams

            // Only the first row gets a top margin. For example, row 0 gets 15/15/15/10 dp
            // (left/top/right/bottom) and row 1 gets 15/0/15/10, so rows are spaced by the 10 dp
            // bottom margin alone.
            if (holder.layoutPosition == 0) {
                params.setMargins(
                    ScreenUtils.dp2px(context, 15F),
                    ScreenUtils.dp2px(context, 15F),
                    ScreenUtils.dp2px(context, 15F),
                    ScreenUtils.dp2px(context, 10F)
                )
            } else {
                params.setMargins(
                    ScreenUtils.dp2px(context, 15F),
                    0,
                    ScreenUtils.dp2px(context, 15F),
                    ScreenUtils.dp2px(context, 10F)
                )
            }
            // Assigning the params back applies the changed margins to the recycled view.
            swipe_layout.layoutParams = params
            holder.setText(R.id.text, item.subject)
        }

    }
}
