/*
 * Reloads RecordDayActivity's list after a sort request succeeds. The reply body is ignored, so
 * the new order comes entirely from the fresh get_makedays fetch.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.net.BaseObserver

/// <summary>
/// SortDaysObserver.kt
/// 功能：处理 do_sortdays（排序）响应（用户数据展示与交互，Observer（RxJava））
/// 技术：RxJava Observer
/// 说明：收到排序结果后调用 activity.refresh() 刷新列表以反映新顺序。
/// </summary>

class SortDaysObserver(private val activity: RecordDayActivity, context: Context?) :
    BaseObserver<BaseBean>(
        context!!
    ) {
    override fun toNext(bean: BaseBean) {
        activity.refresh()
    }
}
