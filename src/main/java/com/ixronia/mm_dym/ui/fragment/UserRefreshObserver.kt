/*
 * Stores the refreshed user profile without touching any screen, unlike the observer that also
 * refreshes the home fragment.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.net.BaseObserver
import app.util.PrefsUtils
import user.UserManager

internal class UserRefreshObserver(context: Context) : BaseObserver<UsersinfoBean>(
    context
) {

    override fun toNext(bean: UsersinfoBean) {
        UserManager.saveUser(bean.data)
    }
}
