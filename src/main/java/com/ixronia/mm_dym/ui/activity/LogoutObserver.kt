package com.ixronia.mm_dym.ui.activity

import android.content.Context
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import com.umeng.analytics.MobclickAgent
import app.util.PrefsUtils
import base.BaseActivity
import user.UserManager
import org.litepal.LitePal

class LogoutObserver(private val activity: BaseActivity, context: Context?) :
    BaseObserver<UsersinfoBean>(context!!) {
    /**
     * Records are deleted while UserManager still holds the old user, so the id in the filter is
     * the old user's. This must run before saveUser replaces that user.
     */
    override fun toNext(result: UsersinfoBean) {
        LitePal.deleteAll(
            MenstruationBean::class.java,
            *arrayOf<String?>("userid = ?", UserManager.getUser().getId())
        )

        PasswordSetActivity.clearPasswordSettings()

        activity.dismissProgress()

        PrefsUtils.putBoolean("USER_IS_LOGIN", true)

        // The user from the response is saved first, so the analytics sign-in on the next line
        // uses the new id.
        UserManager.saveUser(result.getData())

        MobclickAgent.onProfileSignIn(UserManager.getUser().getId())

        // This flag makes SettingActivity finish in onResume.
        MainActivity.isWXlogin = true

        activity.finish()
    }

    /**
     * On failure the flag goes back to true, so the previous login stays in effect.
     */
    override fun onError(e: Throwable) {
        super.onError(e)

        PrefsUtils.putBoolean("USER_IS_LOGIN", true)
    }
}
