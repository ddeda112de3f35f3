/*
 * Handles the fetched user profile. It stores the profile, may turn off ads, signs the user in to
 * analytics, refreshes the home calendar, starts a data sync when needed and locks the diary tab
 * when a password is set.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.ui.activity.SplashActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import com.umeng.analytics.MobclickAgent
import app.util.PrefsUtils
import user.UserManager

class UserInfoObserver(
    private val fragment: HomeChildFragment1,
    context: Context
) : BaseObserver<UsersinfoBean>(context) {

    override fun toNext(bean: UsersinfoBean) {
        UserManager.saveUser(bean.data)
        // Ad status changes to 0 only once isPastDays(1) holds and isad is 1; otherwise it keeps its
        // value.
        if (SplashActivity.isPastDays(1) && bean.data.isad == 1) {
            UserManager.adSwitch = 0
        }

        MobclickAgent.onProfileSignIn(UserManager.getUser().id)
        fragment.refreshCalendar()

        // 检查是否需要同步
        if (!PrefsUtils.getBoolean("IS_SYNC_DATA", false) && UserManager.getUser() != null) {
            val istourist = UserManager.getUser().istourist
            // Sync starts only if it has not been flagged as done and the user is not a tourist; a
            // null istourist counts as not a tourist.
            if (istourist == null || istourist != 1) {
                fragment.startSync()
            }
        }

        if (PasswordSetActivity.getPasswordType() != 0 && PrefsUtils.getBoolean("ISOPEN_PASSWORD_DIARY", false)) {
            Welfarefragment.setLocked(true)
        }
    }
}
