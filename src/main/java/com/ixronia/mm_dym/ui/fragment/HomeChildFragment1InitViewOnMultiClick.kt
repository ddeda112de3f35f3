/*
 * Zero-argument callback that removes a menstruation period and then reloads. invoke2 first clears
 * flow, menalgia and colour on the day records of the period that begins on the selected day. It
 * then deletes matching period rows locally and remotely, reloads the fragment's menstruations,
 * updates the user period and refreshes the widgets.
 */
package com.ixronia.mm_dym.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import user.UserManager
import kotlin.jvm.internal.Ref
import org.litepal.LitePal
import app.widget.CycleWidgetHelper
import java.util.Calendar

class HomeChildFragment1InitViewOnMultiClick(
    private val fragment: HomeChildFragment1,
    private val calendar: Ref.ObjectRef<Calendar>
) : () -> Unit {

    fun invoke2() {
        val mcBeans: List<MenstruationBean> = LitePal
            .where("userid = ? and begin =?",
                UserManager.getUser().id,
                fragment.selectedDay!!.ctime.toString())
            .find(MenstruationBean::class.java)
        if (!mcBeans.isEmpty()) {
            // The range is end-exclusive, so a day record at exactly end keeps its values.
            val days: List<MenstruationDayBean> = LitePal
                .where("userid = ? and ctime >=? and ctime<?",
                    UserManager.getUser().id,
                    mcBeans.get(0).getBegin().toString().toString(),
                    mcBeans.get(0).getEnd().toString().toString())
                .find(MenstruationDayBean::class.java)

            for (ll in days) {
                ll.setFlow(Integer.valueOf(0))
                ll.setMenalgia(Integer.valueOf(0))
                ll.setYuejingColor(Integer.valueOf(0))
                fragment.saveDayRecord(ll)
            }
        }

        // The delete and the remote call key on the shared calendar reference, while the lookup
        // above keys on selectedDay. Both must point at the same day for the cleared records to
        // match the deleted period.
        LitePal.deleteAll(MenstruationBean::class.java,
            "userid = ? and begin =? ",
            UserManager.getUser().id,
            calendar.element.timeInMillis.toString().toString())

        NavigationHelper.deleteMenstruation(fragment.getActivity() as AppCompatActivity,
            calendar.element.timeInMillis.toString().toString())
        fragment.loadMenstruationsFor(fragment.selCalendar, true)
        fragment.updateUserPeriod()
        CycleWidgetHelper.updateAllWidgets(1)
    }

    override fun invoke() {
        invoke2()
    }

}
