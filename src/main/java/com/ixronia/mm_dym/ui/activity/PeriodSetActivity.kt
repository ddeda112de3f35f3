/*
 * Collects a user's period length, cycle length, most recent period start date and birthday
 * through wheel-picker dialogs, in one of two modes chosen by whether the launching Intent carries
 * a "type" extra. In setup mode each pick is cached in preferences under sel1 to sel4 and opens
 * the next empty picker (day, cycle, date, birthday), and the commit button sends all four values
 * through HttpMain.init_user. PeriodCommitObserver then saves the returned user, stores the first
 * period locally with LitePal and opens MainActivity. In edit mode the fields are filled from
 * UserManager, the commit button and agreement text are hidden, and every pick calls updatePeriod
 * at once. Its PeriodUpdateObserver saves the user, may refit the latest stored period to the new
 * length, posts MainMsg and sets result 1001.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.UsersinfoBean
import com.ixronia.mm_dym.databinding.ActivityPeriodsetBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.MainActivity
import com.umeng.analytics.MobclickAgent

import base.BaseBindingActivity

import app.util.DateUtils
import app.util.PrefsUtils
import app.util.SpanTextBuilder
import app.util.ToastUtils2

import app.dialog.WheelDatePickerDialog
import app.dialog.WheelSelectDialog

import user.UserManager

import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate
import org.litepal.LitePal

import java.util.ArrayList
import java.util.Calendar

class PeriodSetActivity : BaseBindingActivity<ActivityPeriodsetBinding>(), View.OnClickListener {
    /**
     * Set to true in initView whenever the "type" extra is present; PeriodUpdateObserver reads it
     * to choose how to adjust the stored period.
     */
    var isEdit = false
    /**
     * When the birthday field is blank, the picker starts at today's month and day in the year
     * 2000; otherwise it starts at the date already shown.
     */
    private fun selBirthday() {
        val time = if (baseBind.selBirthday.text.toString().isBlank()) LocalDate().withYear(
            2000
        ).toString("yyyy年MM月dd日") else baseBind.selBirthday.text.toString()
        val selBirthdayDialog = WheelDatePickerDialog("选择出生日期", time, 1) { t ->
            baseBind.selBirthday.text = t
            if (intent.hasExtra("type")) {
                updatePeriod()
            } else {
                PrefsUtils.put("sel4", t)
            }
        }
        // Limits the wheel to birth years from 100 years before the current year.
        selBirthdayDialog.setStartYear(LocalDate().year - 100)
        selBirthdayDialog.show2(supportFragmentManager)
    }

    /**
     * Offers 44 entries, "17天" to "60天", and preselects "28天" when the field is still blank.
     */
    private fun selCycle() {
        val strings: MutableList<String> =
            ArrayList()
        for (i in 17..60) {
            strings.add("" + i + "天")
        }
        val cycle =
            if (baseBind.selCycle.text.toString() != null && !baseBind.selCycle.text.toString().isBlank())
                (baseBind.selCycle.text.toString())
            else "28天"
        val selDayDialog = WheelSelectDialog("选择周期天数", strings, cycle) { t ->
            baseBind.selCycle.text = t
            if (intent.hasExtra("type")) {
                updatePeriod()
            } else {
                PrefsUtils.put("sel2", t)
                val time = baseBind.selTime.text.toString()
                // In setup mode this opens the date picker only while no date is chosen, so
                // first-time setup steps through each empty field once.
                if (time == null || time.isBlank()) {
                    setTime()
                }
            }
        }
        selDayDialog.show2(supportFragmentManager)
    }

    /**
     * The picker's initial value is the current field text, which can be empty during first setup.
     */
    private fun setTime() {
        val selTimeDialog = WheelDatePickerDialog(
            "选择最近月经日期",
            baseBind.selTime.text.toString(),
            1
        ) { t ->
            baseBind.selTime.text = t
            if (intent.hasExtra("type")) {
                updatePeriod()
            } else {
                PrefsUtils.put("sel3", t)
                val bir = baseBind.selBirthday.text.toString()
                // Continues the setup chain to the birthday picker only when no birthday has been
                // entered yet.
                if (bir == null || bir.isBlank()) {
                    selBirthday()
                }
            }
        }
        selTimeDialog.show2(supportFragmentManager)
    }

    /**
     * Parses the chosen date at midnight and compares it with now. Today's date gives 00:00 today,
     * which is not after now, so it is accepted; tomorrow's date is rejected with a toast and
     * nothing is sent.
     */
    private fun updatePeriod() {
        if (DateUtils.parse(
                baseBind.selTime.text.toString() + " 00:00:00",
                "yyyy年MM月dd日 HH:mm:ss"
            ) > System.currentTimeMillis()
        ) {
            ToastUtils2.show("不能选择未来时间！")
            return
        }
        var time: String
        // When the placeholder text is shown, the date falls back to the user's stored last_time,
        // which is in seconds and is multiplied by 1000 for milliseconds. If no last_time is
        // stored, "0" is sent.
        if (baseBind.selTime.text.toString() == "未选择") {
            if (UserManager.getUser().last_time != 0L) {
                time = DateUtils.format(UserManager.getUser().last_time * 1000, "yyy年MM月dd日")
            } else {
                time = "0"
            }
        } else {
            time = baseBind.selTime.text.toString()
        }
        // Strips the "天" suffix so the server receives bare numbers, for example "28天" becomes
        // "28". The birthday goes as displayed.
        HttpMain.do_user(
            baseBind.selDay.text.toString().replace("天", ""),
            baseBind.selCycle.text.toString().replace("天", ""),
            time,
            baseBind.selBirthday.text.toString()
        ).compose(RxScheduler.Obs_io_main())
            .subscribe(PeriodUpdateObserver(this, context))
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.hasExtra("type")) {
            isEdit = true
            baseBind.commit.visibility = View.GONE
            baseBind.xieyi.visibility = View.GONE
            // Appends "天" so the edit-mode text has the same form as the wheel entries and the
            // suffix stripping in updatePeriod.
            baseBind.selDay.text = UserManager.getUser().period_num + "天"
            baseBind.selDay.setTextColor(resources.getColor(R.color.text_4))
            baseBind.selCycle.text = UserManager.getUser().period_week + "天"
            baseBind.selCycle.setTextColor(resources.getColor(R.color.text_4))
            if (UserManager.getUser().last_time != 0L) {
                // Once a last period date is known, its row is hidden, but selTime is still filled
                // so that updatePeriod can parse it.
                baseBind.layTime.visibility = View.GONE
                baseBind.selTime.text =
                    LocalDate(UserManager.getUser().last_time * 1000).toString("yyyy年MM月dd日")
            }
            // The stored birthday is a string holding seconds; zero means none, and the field is
            // then left as laid out.
            if (UserManager.getUser().birthday.toLong() != 0L) {
                baseBind.selBirthday.text =
                    LocalDate(UserManager.getUser().birthday.toLong() * 1000).toString("yyyy年MM月dd日")
            }
        } else {
            // Restores picks cached by earlier runs of setup, so reopening the screen keeps the
            // answers already given.
            val sel1 = PrefsUtils.get("sel1", "")
            if (!TextUtils.isEmpty(sel1)) {
                baseBind.selDay.text = sel1
            }
            val sel2 = PrefsUtils.get("sel2", "")
            if (!TextUtils.isEmpty(sel2)) {
                baseBind.selCycle.text = sel2
            }
            val sel3 = PrefsUtils.get("sel3", "")
            if (!TextUtils.isEmpty(sel3)) {
                baseBind.selTime.text = sel3
            }
            val sel4 = PrefsUtils.get("sel4", "")
            if (!TextUtils.isEmpty(sel4)) {
                baseBind.selBirthday.text = sel4
            }
        }
        initTitleBar("")
        // Builds the consent sentence with two clickable spans. Each span opens WebViewActivity
        // with a title and a page under UserManager.BASE_URL, and draws in a fixed colour with no
        // underline and a transparent background.
        val builder = SpanTextBuilder.from("您填写的生理信息将用于经期记录、分析及\n预测，点击开始使用即同意").append(
            "《用户协议》"
        ).setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", UserManager.BASE_URL + "Index/index/agreement")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFFE5173") //设置链接的文本颜色
                ds.isUnderlineText = false //设置链接文本的下划线
                ds.bgColor = context.resources.getColor(R.color.transparent)
            }
        }).append("和").append("《隐私政策》").setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", UserManager.BASE_URL + "Index/index/privacy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFFE5173") //设置链接的文本颜色
                ds.isUnderlineText = false //设置链接文本的下划线
                ds.bgColor = context.resources.getColor(R.color.transparent)
            }
        }).build()
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpans.
        baseBind.xieyi.movementMethod = LinkMovementMethod.getInstance()
        baseBind.xieyi.text = builder
        baseBind.linDay.setOnClickListener(this)
        baseBind.linCycle.setOnClickListener(this)
        baseBind.linTime.setOnClickListener(this)
        baseBind.linBirthday.setOnClickListener(this)
        baseBind.commit.setOnClickListener(this)
    }

    override fun getViewBinding(): ActivityPeriodsetBinding {
        return ActivityPeriodsetBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int = R.layout.activity_periodset

    /**
     * Dispatches taps on the four picker rows and the commit button. The period-length picker is
     * built inline here, while the others go through their helper methods.
     */
    override fun onClick(v: View) {
        if (v == baseBind.linDay) {
            val strings: MutableList<String> =
                ArrayList()
            // Thirteen entries, "3天" to "15天", with "5天" preselected when the field is blank.
            for (i in 3..15) {
                strings.add(("" + i) + "天")
            }
            val day =
                if (baseBind.selDay.text.toString() != null && !baseBind.selDay.text.toString().isBlank())
                    (baseBind.selDay.text.toString())
                else "5天"
            val selDayDialog = WheelSelectDialog("选择经期天数", strings, day) { t ->
                baseBind.selDay.text = t
                if (intent.hasExtra("type")) {
                    updatePeriod()
                } else {
                    // Caches the pick and, during setup, opens the cycle picker next if the cycle
                    // is still empty.
                    PrefsUtils.put("sel1", t)
                    val cycle = baseBind.selCycle.text.toString()
                    if (cycle == null || cycle.isBlank()) {
                        selCycle()
                    }
                }
            }
            selDayDialog.show2(supportFragmentManager)
        } else if (v == baseBind.linCycle) {
            selCycle()
        } else if (v == baseBind.linTime) {
            setTime()
        } else if (v == baseBind.linBirthday) {
            selBirthday()
        } else if (v == baseBind.commit) {
            // Day, cycle and start date are required; the birthday may still be blank and is sent
            // as is.
            if (!baseBind.selDay.text.toString().isBlank() && !baseBind.selCycle.text.toString().isBlank()
                && !baseBind.selTime.text.toString().isBlank()
            ) {
                if (DateUtils.parse(
                        baseBind.selTime.text.toString() + " 00:00:00",
                        "yyyy年MM月dd日 HH:mm:ss"
                    ) > System.currentTimeMillis()
                ) {
                    ToastUtils2.show("不能选择未来时间！")
                    return
                }
                // The progress indicator is dismissed in PeriodCommitObserver.toNext.
                showProgress("")
                HttpMain.init_user(
                    baseBind.selDay.text.toString().replace("天", ""),
                    baseBind.selCycle.text.toString().replace("天", ""),
                    baseBind.selTime.text.toString(),
                    baseBind.selBirthday.text.toString()
                ).compose(RxScheduler.Obs_io_main())
                    .subscribe(PeriodCommitObserver(this, context))
            } else {
                ToastUtils2.show("请先选择经期信息！")
            }
        }
    }

    /**
     * Turns a successful init_user response into a logged-in session plus the first local period
     * record, then leaves for the main screen.
     */
    private class PeriodCommitObserver(private val activity: PeriodSetActivity, context: Context) :
        BaseObserver<UsersinfoBean>(context) {

        override fun toNext(data: UsersinfoBean) {
            activity.dismissProgress()
            UserManager.saveUser(data.data)
            PrefsUtils.putBoolean("USER_IS_LOGIN", true)
            // Signs the analytics profile in with the new user's id.
            MobclickAgent.onProfileSignIn(UserManager.getUser().id)
            val bean = MenstruationBean()
            bean.userid = UserManager.getUser().id.toInt()

            // A period runs from 00:00:00 on its start day to 23:59:59 on day period_num. For
            // example, with period_num 5 and a start on the 1st, end is the 5th at 23:59:59. The
            // month key is the start's "yyyy-MM".
            bean.begin =
                DateUtils.parse(activity.baseBind.selTime.text.toString() + " 00:00:00", "yyyy年MM月dd日 HH:mm:ss")
            val instance = Calendar.getInstance()
            instance.timeInMillis = bean.begin
            bean.month = DateUtils.format(instance.timeInMillis, "yyyy-MM")
            // Uses period_num from the user just saved from the response, not the text of the day
            // field.
            instance.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt() - 1)
            bean.end = DateUtils.parse(
                DateUtils.format(instance.timeInMillis, "yyyy年MM月dd日") + " 23:59:59",
                "yyyy年MM月dd日 HH:mm:ss"
            )
            // If saveThrows throws, the exception leaves toNext before MainActivity is opened.
            bean.saveThrows()

            activity.apply {
                openActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Handles each successful do_user call from edit mode. The activity stays open, so several
     * edits can follow one another.
     */
    private class PeriodUpdateObserver(private val activity: PeriodSetActivity, context: Context) :
        BaseObserver<UsersinfoBean>(context) {
        override fun toNext(data: UsersinfoBean) {
            UserManager.saveUser(data.data)
            if (!activity.isEdit) {
                val latestMen: MutableList<MenstruationBean> =
                    LitePal.where("userid = ?", UserManager.getUser().id)
                        .order("begin desc").limit(1).find(MenstruationBean::class.java)
                if (latestMen.isEmpty()) {
                    val bean = MenstruationBean()
                    bean.userid = UserManager.getUser().id.toInt()

                    bean.begin = DateUtils.parse(
                        activity.baseBind.selTime.text.toString() + " 00:00:00",
                        "yyyy年MM月dd日 HH:mm:ss"
                    )
                    val instance = Calendar.getInstance()
                    instance.timeInMillis = bean.begin
                    bean.month = DateUtils.format(instance.timeInMillis, "yyyy-MM")
                    instance.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt() - 1)
                    bean.end = DateUtils.parse(
                        DateUtils.format(instance.timeInMillis, "yyyy年MM月dd日") + " 23:59:59",
                        "yyyy年MM月dd日 HH:mm:ss"
                    )
                    bean.saveThrows()
                }
            } else {
                // Loads only the newest period for this user, ordered by begin descending.
                val latestMen: MutableList<MenstruationBean> =
                    LitePal.where("userid = ?", UserManager.getUser().id)
                        .order("begin desc").limit(1).find(MenstruationBean::class.java)
                if (latestMen.isNotEmpty()) {
                    // A period still running tomorrow is stretched to the new period length
                    val instance = Calendar.getInstance()
                    // Builds midnight of tomorrow from its year, month and day. Calendar.MONTH is
                    // zero-based, which is why 1 is added.
                    instance.add(Calendar.DAY_OF_MONTH, 1)
                    val date: Long = DateUtils.parse(
                        "${instance.get(Calendar.YEAR)}:${instance.get(
                            Calendar.MONTH
                        ) + 1}:${instance.get(
                            Calendar.DAY_OF_MONTH
                        )} 00:00:00"
                    )
                    // Recomputes end from the stored begin with the new period_num, so the period
                    // can grow or shrink. For example, a begin on the 1st with period_num 7 gives
                    // an end on the 7th at 23:59:59. Periods already over by tomorrow are left
                    // unchanged.
                    if (latestMen[0].end >= date) {
                        instance.timeInMillis = latestMen[0].begin
                        instance.add(Calendar.DAY_OF_MONTH, UserManager.getUser().period_num.toInt() - 1)
                        latestMen[0].end = DateUtils.parse(
                            DateUtils.format(instance.timeInMillis, "yyyy年MM月dd日") + " 23:59:59",
                            "yyyy年MM月dd日 HH:mm:ss"
                        )
                        latestMen[0].saveThrows()
                    }
                }
            }
            // MainMsg goes to the default EventBus and result code 1001 is set after every
            // successful update, whether or not a period record changed.
            EventBus.getDefault().post(MainMsg())
            activity.setResult(1001)
        }
    }
}
