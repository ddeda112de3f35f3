package com.ixronia.mm_dym.ui.activity

import android.content.Context
import app.util.PrefsUtils
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.ui.MainActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import com.umeng.analytics.MobclickAgent
import user.UserManager
import org.litepal.LitePal

class ZhuxiaoLogoutObserver(private val activity: ZhuxiaoActivity, context: Context?) :
    BaseObserver<UsersinfoBean>(context!!) {


    override fun toNext(bean: UsersinfoBean) {

        // Uses the old user's id, so it must run before saveUser replaces the stored user.
        LitePal.deleteAll(MenstruationBean::class.java, *arrayOf("userid = ?", UserManager.getUser().id))

        PasswordSetActivity.clearPasswordSettings()

        activity.dismissProgress()
        PrefsUtils.put("USER_IS_LOGIN", true)
        UserManager.saveUser(bean.data)

        MobclickAgent.onProfileSignIn(UserManager.getUser().id)
        MainActivity.isWXlogin = true

        activity.finish()


    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // Restores the login flag that exit cleared, even though no new user was saved.
        PrefsUtils.put("USER_IS_LOGIN", true)
    }
}
