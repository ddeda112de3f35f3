/*
 * Saves the user data from a response through UserManager, as after the birthday update, without
 * touching any views.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.net.BaseObserver
import user.UserManager

public class UsersInfoObserver(context: Context):BaseObserver<UsersinfoBean>(context) {
    override fun toNext(bean: UsersinfoBean) {
        UserManager.saveUser(bean.data)
    }
}
