package com.ixronia.mm_dym.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.util.JsonUtils
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomBean
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.litepal.LitePal
import user.UserManager

/**
 * 登录后上传本地数据（MainActivity 收到 LoginMsg 时启动，extra "oldId" 为登录前的游客 id）。
 * The tourist's local periods, day records and custom symptoms move to the logged-in user, all of
 * the user's local data goes to the server in one sync_allmenstruation call, and the merged set
 * the server returns is written back (SynService.saveSyncData).
 */
class PushLocalDataService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val oldId = intent?.getStringExtra("oldId")
        val userid = UserManager.getUser().id
        // 游客记下的数据归到登录后的账号
        if (!oldId.isNullOrEmpty() && oldId != userid) {
            LitePal.where("userid = ?", oldId).find(MenstruationBean::class.java).forEach {
                it.userid = userid.toInt()
                it.save()
            }
            LitePal.where("userid = ?", oldId).find(MenstruationDayBean::class.java).forEach {
                it.userid = userid.toInt()
                it.save()
            }
            LitePal.where("userid = ?", oldId).find(SymptomBean::class.java).forEach {
                it.userid = userid.toInt()
                it.save()
            }
        }

        val gson = JsonUtils.getGson()
        HttpMain.sync_allmenstruation(
            gson.toJson(LitePal.where("userid = ?", userid).find(MenstruationBean::class.java)),
            gson.toJson(LitePal.where("userid = ?", userid).find(MenstruationDayBean::class.java)),
            gson.toJson(LitePal.where("userid = ?", userid).find(SymptomBean::class.java))
        )
            .compose(RxScheduler.Obs_io_main())
            // On an error the data stays local under the new user and the next start fetches the server's data.
            .subscribe(SynService.SaveObserver(this, startId))
        return START_NOT_STICKY
    }
}
