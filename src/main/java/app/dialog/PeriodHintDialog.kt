/*
 * Bottom sheet announcing a predicted period start date, plus a companion that decides whether
 * such a hint is due. setupView records today's date in prefs, and getHintText returns an empty
 * string for the rest of that day. The date in the message is highlighted in pink. Only the
 * commit1 button runs onConfirm, while close and commit2 just dismiss.
 */
package app.dialog

import android.graphics.Color
import android.view.View
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.databinding.DialogJingqiHint1Binding
import java.util.Calendar
import user.UserManager
import org.joda.time.Days
import org.joda.time.LocalDate
import org.litepal.LitePal

class PeriodHintDialog : BaseBindBottomDialogFragment<DialogJingqiHint1Binding>{

    constructor():super()

    constructor(date:String,onConfirm:(()->Unit)?):this(){
        this.date = date
        this.onConfirm = onConfirm
    }

    /**
     * Shown as given inside the highlighted span; empty when the fragment was built with the
     * no-arg constructor.
     */
    var date:String = ""
    var onConfirm:(()->Unit)? = null

    fun onCloseClick(v:View){
        dismiss()
    }

    fun onSecondCloseClick(v:View){
        dismiss()
    }

    fun onCommitClick(v:View){
        dismiss()
        onConfirm?.invoke()
    }

    override fun setupView(view: View) {
        // Written as soon as the view is set up, so the hint counts as shown today even if no
        // button is pressed.
        PrefsUtils.put("JingqiHintDialog1",LocalDate().toString())
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.commit2.setOnClickListener { onSecondCloseClick(it) }
        binding.info.text = SpanTextBuilder.from("预测经期于"
        ).append(date).color(Color.parseColor("#FE5173")).append("开始，及时记录哦~").build()
        binding.commit1.setOnClickListener { onCommitClick(it) }
    }

    override fun createBinding(): DialogJingqiHint1Binding {
        return DialogJingqiHint1Binding.inflate(layoutInflater)
    }

    companion object PeriodHintHelper{
        /**
         * Returns a "MM月dd日" date when no recorded period covers today and the predicted start is
         * within three days; otherwise returns "".
         */
        fun getHintText():String{
            val now = LocalDate()
            val jingqiHintDialog1 = PrefsUtils.get("JingqiHintDialog1", "")
            if (jingqiHintDialog1 == now.toString()){
                return ""
            }
            val today = now.toDate().time
            // today is the start of the current day in millis; this finds the current user's
            // record with begin <= today < end, newest first.
            val findTodayPeriod = LitePal.where(
                "userid = ? and begin <=? and end >?",
                UserManager.getUser().id, today.toString(), today.toString()
            ).order("begin desc").findFirst(MenstruationBean::class.java)
            if (findTodayPeriod == null) {
                //今天没有例假
                //查找今天之前的最新的一次例假
                val findFirst =
                    LitePal.where("userid = ? and begin <? ", UserManager.getUser().id, today.toString())
                        .order("begin desc").findFirst(MenstruationBean::class.java)
                if (findFirst != null) {
                    val ca = Calendar.getInstance()
                    val bean = MenstruationBean()
                    ca.setTimeInMillis(findFirst.begin)
                    ca.add(Calendar.DATE, UserManager.getUser().period_week.toInt())//下次例假的开始时间
                    // For example, if the last period began on day 0 and period_week is 28, the
                    // prediction is day 28. Once today reaches or passes that day, the period is
                    // assumed to start today.
                    if (ca.getTimeInMillis() <= today) {//下次例假开始时间<=今天：说明这个月例假是今天
                        bean.begin = today
                        // An end value of one millisecond before period_num whole days later;
                        // period_num 5 gives today + 432000000 - 1.
                        bean.end =
                            today + UserManager.getUser().period_num.toInt() * 86400000 - 1L//例假结束时间
                    } else {
                        bean.begin = ca.getTimeInMillis()
                        ca.add(Calendar.DATE, UserManager.getUser().period_num.toInt())
                        bean.end = ca.getTimeInMillis() - 1L //上面基础上过 几天 为例假的结束时间
                    }
                    // A period starting today gives 0, so it returns the date. A start four days
                    // away gives 4, so it returns "".
                    val day = Days.daysBetween(now, LocalDate(bean.begin)).days
                    if (day <= 3) {
                        return LocalDate(bean.begin).toString("MM月dd日")
                    }
                }
            }
            return ""
        }
    }
}
