/*
 * Stores fresh user info, can turn ads off, signs the user id into Umeng analytics and then
 * redraws the fragment's current month.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context

import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.ui.activity.SplashActivity
import com.umeng.analytics.MobclickAgent

import user.UserManager
import app.util.PrefsUtils

class HomeChild2UserInfoObserver(
    private val fragment:  HomeChildFragment2,
    context: Context
) : BaseObserver<UsersinfoBean>(context) {

    override fun toNext(usersinfoBean: UsersinfoBean) {
        UserManager.saveUser(usersinfoBean.data)
        // adSwitch is forced to 0 only once isPastDays(1) holds and the user's isad is 1.
        if (SplashActivity.isPastDays(1) && usersinfoBean.data.isad == 1) {
            UserManager.adSwitch = 0
        }
        //友盟统计用户id统计
        MobclickAgent.onProfileSignIn(UserManager.getUser().id)
        fragment.refreshCurrentMonth()

    }

}
