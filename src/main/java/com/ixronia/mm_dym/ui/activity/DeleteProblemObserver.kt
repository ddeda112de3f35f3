/*
 * Handles a successful delete response for one problem. It shows the server message and removes
 * the row at the captured position from the list. It then sets result code 1003 on the activity
 * and hides the title bar's right button once no rows remain.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.net.BaseObserver
import app.util.ToastUtils2

class DeleteProblemObserver(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: MyProblemActivity,
    private val recordDayAdapter: MyProblemActivity.ProblemAdapter, context: Context
) : BaseObserver<BaseBean>(context) {

    override fun toNext(bean: BaseBean) {
        ToastUtils2.show(bean.msg)
        adapter.data.removeAt(position)
        adapter.notifyItemRemoved(position)
        activity.setResult(1003)
        // In MyProblemActivity, adapter and recordDayAdapter are the same instance, so this
        // emptiness check sees the list after the removal above.
        if (recordDayAdapter.data.isEmpty()) activity.problemTitleBar.rightTextView.visibility = View.INVISIBLE
    }


}
