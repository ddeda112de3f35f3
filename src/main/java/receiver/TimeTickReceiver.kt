package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.CycleWidgetHelper
import com.ixronia.mm_dym.common.bean.MainMsg
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate

/**
 * 每分钟一次的时间广播（MainActivity 运行时注册 ACTION_TIME_TICK）。
 * When a tick falls on a new day, the screens reload for the new "today" (MainMsg) and the
 * home-screen widgets are refreshed.
 */
class TimeTickReceiver : BroadcastReceiver() {

    /**
     * The day of the last tick, starting with the day the receiver was made.
     */
    private var today = LocalDate()

    override fun onReceive(context: Context, intent: Intent) {
        val now = LocalDate()
        if (now != today) {
            today = now
            EventBus.getDefault().post(MainMsg())
            CycleWidgetHelper.updateAllWidgets()
        }
    }
}
