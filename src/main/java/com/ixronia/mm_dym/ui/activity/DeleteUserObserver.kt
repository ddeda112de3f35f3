/*
 * Handles the result of the account-deletion request. On success it passes the current user's
 * period_num, period_week (both must be non-null) and last_time to ZhuxiaoActivity.exit. On error
 * it dismisses the progress that the activity showed before the request.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.net.BaseObserver
import user.UserManager

class DeleteUserObserver(private val activity: ZhuxiaoActivity, context: Context?) :
    BaseObserver<BaseBean>(context!!) {


    override fun toNext(bean: BaseBean) {
        activity.exit(
            "", UserManager.getUser().period_num!!, UserManager.getUser().period_week!!, UserManager.getUser().last_time
        )


    }

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.dismissProgress()
    }
}
