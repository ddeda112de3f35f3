/*
 * Saves the user data from a user-info response through UserManager, with no further UI or
 * analytics step.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context

import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.net.BaseObserver

import user.UserManager
import app.util.PrefsUtils

class UserInfoInitObserver(context: Context) :
    BaseObserver<UsersinfoBean>(context) {

    override fun toNext(t: UsersinfoBean) {
        UserManager.saveUser(t.data)
    }

}
