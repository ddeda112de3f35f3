/*
 * Lets the user create or edit a recurring day event with a name, a repeat cycle, a time and a
 * reminder switch, then sends it to the server. When the intent carries a "bean" JSON extra, the
 * form is filled from it and saving edits that record. mCycleType follows the cycle chosen in the
 * picker. mOldType records the cycle the current time text was picked for, and on commit the time
 * is encoded by mOldType. Changing the cycle clears the time, so a new time has to be picked, and
 * that pick brings mOldType in line with the cycle. Both observers set result 1001 and finish the
 * activity.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import app.dialog.MonthDaySelectDialog
import app.dialog.WheelDatePickerDialog
import app.dialog.WheelSelectDialog
import widget.InputFilter2
import app.util.DateUtils
import app.util.JsonUtils
import app.util.ToastUtils2
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.MakedaysBean
import com.ixronia.mm_dym.databinding.ActivityAdddaysBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

class AddDaysActivity : BaseBindingActivity<ActivityAdddaysBinding>(), View.OnClickListener {

    /**
     * Also used as an index into mlist, so it must stay in 0..3.
     */
    private var mCycleType: Int = 0 //0不重复，1每周，2每月，3每年
    /**
     * Only the time pickers' callbacks and the edit pre-fill set this, so it always describes the
     * format of the text shown in edTime.
     */
    private var mOldType: Int = 0

    /**
     * The order matches the mCycleType codes, so indexOf on a picked label gives the code back.
     */
    private val mlist: Array<String> = arrayOf("不重复", "每周重复", "每月重复", "每年重复")

    private var dayBean: MakedaysBean.DataBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        var title = "添加事件"
        if (intent.hasExtra("bean")) {
            title = "编辑事件"
            // repeat, istip and retime arrive as strings and are parsed with toInt/toLong, so
            // non-numeric values throw here.
            dayBean = JsonUtils.getGson().fromJson(intent.getStringExtra("bean"), MakedaysBean.DataBean::class.java)
            mCycleType = dayBean!!.repeat.toInt()
            mOldType = dayBean!!.repeat.toInt()

            baseBind.edName.setText(dayBean?.content)
            baseBind.edCycle.setText(mlist[mCycleType])
            if (dayBean!!.istip.toInt() == 1) {
                baseBind.swith.isChecked = true
            }

            when (mOldType) {
                0 -> {
                    // For a one-off event, retime is in seconds and is multiplied by 1000 to get
                    // milliseconds for formatting.
                    baseBind.edTime.text = DateUtils.format(dayBean!!.retime.toLong() * 1000, "yyyy年MM月dd日")
                }
                1 -> {
                    // For a weekly event, the week field is appended as given, for example "每周周三".
                    baseBind.edTime.text = "每周" + dayBean?.week
                }
                2 -> {
                    // For a monthly event, retime holds the day number and is zero-padded to two
                    // digits, so "5" becomes "每月05日", which matches the labels offered by the
                    // monthly picker.
                    var day = dayBean!!.retime + "日"
                    if (dayBean!!.retime.toInt() < 10) {
                        day = "0" + day;
                    }
                    baseBind.edTime.text = "每月" + day
                }
                3 -> {
                    baseBind.edTime.text =
                        DateUtils.format(dayBean!!.retime.toLong() * 1000, "MM月dd日")
                }
            }
        }

        initTitleBar(title, R.color.white, true, true)

        // mInputFilter runs first and strips spaces before InputFilter2 applies its own filtering.
        baseBind.edName.filters = arrayOf(mInputFilter, InputFilter2())

        baseBind.relCycle.setOnClickListener(this);
        baseBind.relTime.setOnClickListener(this);
        baseBind.commit.setOnClickListener(this);

    }


    override fun onClick(view: View) {
        if (view == baseBind.relCycle) {
            var pickData = mlist.toList()
            var text=baseBind.edCycle.text.toString()
            WheelSelectDialog("选择重复时间", pickData, text){
                baseBind.edCycle.setText(it)
                // A different cycle makes the old time text meaningless, so it is cleared and
                // commit then asks for a new time.
                if (mCycleType!=mlist.indexOf(it))
                {
                    baseBind.edTime.text=""

                }

                mCycleType= mlist.indexOf(it)
            }.show2(supportFragmentManager)

        } else if (view == baseBind.relTime) {
            when (mCycleType) {
                0 -> {
                    var contentTime=baseBind.edTime.text.toString()
                    WheelDatePickerDialog(
                        "选择日期", contentTime ,2
                    ) {
                        mOldType = mCycleType
                        baseBind.edTime.setText("" + it)

                    }.show2(
                        supportFragmentManager
                    )
                }
                1 -> {

                    // The weekly picker has a fixed left column with "每周" and the weekday names on
                    // the right; the "每周" prefix is removed from the current text so the right
                    // column can preselect the day.
                    var week = mutableListOf<String>("每周")
                    var weekitem = mWeek.toMutableList()

                    var text = baseBind.edTime.text.toString()
                    var text1 = text.replace("每周", "")
                    MonthDaySelectDialog(null, text1, week, weekitem) { left, right ->
                        mOldType = mCycleType
                        baseBind.edTime.text = left + right
                    }.show2(
                        supportFragmentManager
                    )
                }
                2 -> {//天
                    var week = mutableListOf<String>()
                    // Builds the labels "01日" to "31日"; every month offers 31 days, whatever its
                    // real length.
                    for (i in 1..31) {
                        var p: String = ""
                        if (i < 10) {
                            p = "0$i"
                        } else {
                            p = i.toString()
                        }
                        week.add("" + p + "日")
                    }


                    var text = baseBind.edTime.text.toString()
                    var text1 = text.replace("每月", "")


                    var weekitem = mutableListOf<String>("每月")
                    MonthDaySelectDialog(null, text1, weekitem, week) { left, right ->
                        mOldType = mCycleType
                        baseBind.edTime.text = left + right
                    }.show2(
                        supportFragmentManager
                    )
                }
                3 -> {//月
                    var month = mutableListOf<String>()
                    for (i in 1..12) {
                        var p = ""
                        if (i < 10) {
                            p = "0$i"
                        } else {
                            p = i.toString()
                        }
                        month.add("" + p + "月")
                    }

                    var day = mutableListOf<String>()
                    for (i in 1..31) {
                        var p = ""
                        if (i < 10) {
                            p = "0$i"
                        } else {
                            p = i.toString()
                        }
                        day.add("" + p + "日")
                    }


                    var text = baseBind.edTime.text.toString()
                    // Splits text such as "03月15日" at the first "月" (index 2) into "03月" and "15日"
                    // to preselect both columns; an empty text gives two empty strings.
                    var index = text.indexOf("月")
                    var text1 = text.substring(0, index + 1)
                    var text2 = text.substring(index + 1, text.length)
                    MonthDaySelectDialog(text1, text2, month, day, true) { left, right ->
                        mOldType = mCycleType
                        baseBind.edTime.text = left + right
                    }.show2(
                        supportFragmentManager
                    )

                }
            }
        } else if (view == baseBind.commit) {
            if (TextUtils.isEmpty(baseBind.edName.text.toString())) {
                ToastUtils2.show("事件不能为空！")
                return;
            }

            if (TextUtils.isEmpty(baseBind.edTime.text.toString())) {
                ToastUtils2.show("请选择时间！")
                return;
            }

            var contentTime = "";
            // Encodes the time for the server by cycle: a one-off or yearly event sends the
            // displayed text as it is, a weekly event sends the weekday index, and a monthly event
            // sends the bare day number.
            when (mOldType) {
                0 -> {
                    contentTime = baseBind.edTime.text.toString()
                }
                1 -> {
                    var text1 = baseBind.edTime.text.toString().replace("每周", "")
                    // The index follows mWeek order with Sunday as 0, so "每周周三" becomes "周三" and
                    // then "3".
                    for (i in mWeek.indices) {
                        if (mWeek[i] == text1) {
                            contentTime = i.toString()
                        }
                    }
                }
                2 -> {
                    contentTime = baseBind.edTime.text.toString()
                    contentTime = contentTime.replace("每月", "")
                    // For example, "每月05日" becomes "05".
                    contentTime = contentTime.replace("日", "")
                }
                3 -> {
                    contentTime = baseBind.edTime.text.toString()
                }
            }


            showProgress("")
            // Editing sends the existing record's id, while creating leaves the id blank, and each
            // case uses its own observer.
            if (dayBean != null) {
                HttpMain.do_makedays(
                    baseBind.edName.text.toString(), mOldType,
                    contentTime, if (baseBind.swith.isChecked) 1 else 0, dayBean?.id
                )
                    .compose(RxScheduler.Obs_io_main())
                    .subscribe(EditDayObserver(this, context))
            } else {
                HttpMain.do_makedays(
                    baseBind.edName.text.toString(), mOldType,
                    contentTime, if (baseBind.swith.isChecked) 1 else 0, ""
                )
                    .compose(RxScheduler.Obs_io_main())
                    .subscribe(CreateDayObserver(this, context))

            }
        }

    }


    /**
     * The context must not be null; the constructor asserts it with !!. On success it shows the
     * server message and returns 1001 to the caller before closing.
     */
    class CreateDayObserver(private val activity: AddDaysActivity, context: Context?) :
        BaseObserver<BaseBean>(context!!) {
        override fun toNext(bean: BaseBean) {
            ToastUtils2.show(bean.msg)
            activity.setResult(1001)
            activity.finish()

        }
    }

    /**
     * Behaves the same as CreateDayObserver and also requires a non-null context.
     */
    class EditDayObserver(private val activity: AddDaysActivity, context: Context?) :
        BaseObserver<BaseBean>(context!!) {
        override fun toNext(bean: BaseBean) {
            ToastUtils2.show(bean.msg)
            activity.setResult(1001)
            activity.finish()
        }

    }


    /**
     * The index of each weekday is the code sent for weekly events, so this order must not change.
     */
    private val mWeek =
        arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    //限制不能输入空格
    var mInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        source.toString().replace(" ", "")
    }


    override fun getViewBinding(): ActivityAdddaysBinding {
        return ActivityAdddaysBinding.inflate(layoutInflater)
    }

    // 布局资源 id
    override fun getLayoutId(): Int {
        return 2131558429
    }

}
