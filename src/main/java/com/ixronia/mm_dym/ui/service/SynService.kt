package com.ixronia.mm_dym.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.net.BaseObserver2
import app.util.LogUtil
import app.util.PrefsUtils
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomBean
import com.ixronia.mm_dym.common.bean.SyncBean
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import user.UserManager

/**
 * 首次同步：账号用户在本机还没同步过（IS_SYNC_DATA 为 false，HomeChildFragment1.startSync）时，
 * 取回服务器上的经期、经期日记录和自定义症状（get_menstruation），写进本地数据库。
 */
class SynService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        HttpMain.get_menstruation()
            .compose(RxScheduler.Obs_io_main())
            .subscribe(SaveObserver(this, startId))
        return START_NOT_STICKY
    }

    /**
     * Writes the reply of a sync (saveSyncData) and stops the service's start. On an error
     * IS_SYNC_DATA stays false, so the next start tries again.
     */
    class SaveObserver(private val service: Service, private val startId: Int) : BaseObserver2<SyncBean>() {
        override fun onNext(bean: SyncBean) {
            dispose()
            bean.data?.let { saveSyncData(it) }
            service.stopSelf(startId)
        }

        override fun onError(e: Throwable) {
            dispose()
            LogUtil.log("同步", e.message)
            service.stopSelf(startId)
        }

        override fun onComplete() {
            dispose()
        }
    }

    companion object {

        /**
         * Writes the server's data into the local tables of the current user. The server wins: a
         * local period overlapping a server period, the record of the same day and the custom
         * symptom of the same name are replaced; local rows the server lacks stay. Then the sync
         * is marked done and the screens reload (MainMsg).
         * Rows are copied into new models so no row id coming with the JSON is reused.
         */
        fun saveSyncData(data: SyncBean.DataBean) {
            val userid = UserManager.getUser().id
            data.menstruation?.forEach {
                LitePal.deleteAll(
                    MenstruationBean::class.java,
                    "userid = ? and begin <= ? and end >= ?", userid, it.end.toString(), it.begin.toString()
                )
                val bean = MenstruationBean()
                bean.begin = it.begin
                bean.end = it.end
                bean.month = it.month
                bean.userid = userid.toInt()
                bean.save()
            }
            data.menstruationday?.forEach {
                val bean = MenstruationDayBean()
                bean.userid = userid.toInt()
                bean.cdate = it.cdate
                bean.ctime = it.ctime
                bean.flow = it.flow
                bean.love = it.love
                bean.mood = it.mood
                bean.menalgia = it.menalgia
                bean.yuejingColor = it.yuejingColor
                bean.tizhong = it.tizhong
                bean.tiwen = it.tiwen
                bean.habit = it.habit
                bean.symptom = it.symptom
                bean.medicine = it.medicine
                bean.saveOrUpdate("userid = ? and ctime = ?", userid, it.ctime.toString())
            }
            data.symptom?.forEach {
                val bean = SymptomBean()
                bean.ctime = it.ctime
                bean.name = it.name
                bean.symptom_id = it.symptom_id
                bean.userid = userid.toInt()
                bean.saveOrUpdate("userid = ? and name = ?", userid, it.name)
            }
            PrefsUtils.putBoolean("IS_SYNC_DATA", true)
            EventBus.getDefault().post(MainMsg())
        }
    }
}
