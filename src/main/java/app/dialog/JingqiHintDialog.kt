/*
 * A bottom dialog shows a hint built around a given date, and its companion decides when that hint
 * is due. getHintText returns the current record's end date when that date falls tomorrow, and an
 * empty string otherwise. It also returns empty for the rest of any day on which setupView has
 * already stored today's date.
 */
package app.dialog

import android.graphics.Color
import android.view.View
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.databinding.DialogJingqiHint2Binding
import user.UserManager
import org.joda.time.Days
import org.joda.time.LocalDate
import org.litepal.LitePal

 class JingqiHintDialog() :BaseBindBottomDialogFragment<DialogJingqiHint2Binding>(){

     var onConfirm: (()->Unit)? = null

     var date = ""
     constructor(date: String,onConfirm: (() -> Unit)?):this(){
         this.date = date
         this.onConfirm = onConfirm
     }

    override fun createBinding(): DialogJingqiHint2Binding {
        return DialogJingqiHint2Binding.inflate(layoutInflater)
    }

    override fun setupView(view: View) {

        PrefsUtils.putString("JingqiHintDialog2",LocalDate().toString())
        binding.close.setOnClickListener(this::onCloseClick)
        binding.commit2.setOnClickListener(this::onCommit2Click)

        // The date is drawn in colour #FE5173 between the two fixed phrases.
        binding.info.text = SpanTextBuilder
            .from("预测本次经期于")
            .append(date)
            .color(Color.parseColor("#FE5173"))
            .append("结束，及时记录哦~")
            .build()

        binding.commit1.setOnClickListener(this::onConfirmClick)
    }

    private fun onCloseClick(view: View){
        dismiss()
    }
    private fun onCommit2Click(view: View) {
       dismiss()
    }

    /**
     * Only commit1 runs onConfirm, after dismissing; close and commit2 just dismiss.
     */
    private fun onConfirmClick(view: View) {
       dismiss()
        onConfirm?.invoke()
    }


     companion object{

         fun getHintText(): String {
             val today = LocalDate()


             //判断下今天dialog是否已经弹窗过
             if (PrefsUtils.getString("JingqiHintDialog2","") == today.toString()){
                 return ""
             }

             // time is midnight at the start of today in milliseconds. The query below matches the
             // current user's records whose begin is at or before that time and whose end is after
             // it. Ordering by begin descending makes findFirst return the latest of these.
             val time = today.toDate().time

             //从数据库中查询当前时间是否在经期范围内,如果在,并且距离结束还有一天,弹窗询问用户
             val findFirst = LitePal.where(
                 "userid = ? and begin <=? and end >?",
                 UserManager.getUser().id, time.toString(),time.toString()
             ).order("begin desc" ).findFirst(MenstruationBean::class.java)

             if (findFirst != null){
                 val days = Days.daysBetween(today, LocalDate(findFirst.end)).days
                 // Example: an end date falling tomorrow gives days = 1 and a month-day string; an
                 // end two or more days away returns empty.
                 if (days == 1){
                     return LocalDate(findFirst.end).toString("MM月dd日")
                 }
             }

             return ""
         }
     }

 }
