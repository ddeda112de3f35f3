/*
 * Shows a full-width, bottom-anchored picker with year, month, day, hour and minute wheels and
 * returns the chosen moment as a "yyyy-MM-dd HH:mm" string through callback7. The string lists
 * double as lookup tables: each wheel reports a position, and onCommitClick maps it back through
 * the same list, so a list and its wheel must hold the same items in the same order.
 * populateWheels fills the lists and sets the start positions from initialTime or the current
 * clock. Changes on the year or month wheel rebuild the day list.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.util.DateUtils
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogSelviewTimeBinding
import java.util.Calendar

class DateTimePickerDialog(

) : BaseBindingDialogFragment<DialogSelviewTimeBinding>() {

    override fun createBinding(): DialogSelviewTimeBinding {
        return DialogSelviewTimeBinding.inflate(layoutInflater)
    }
    override fun initView2(view: View) {
        dialog!!.window!!.setWindowAnimations(R.style.toast_anim)
        binding.commit.setOnClickListener {
            onCommitClick(this, it)
        }
        populateWheels()
    }
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 全屏宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM // 底部对齐
        window.attributes = lp
    }


    /**
     * A year's position is the year minus 1970, e.g. 2024 is position 54; every positioning step
     * relies on the list starting at 1970.
     */
    val years = ArrayList<String>()
    val months = ArrayList<String>()
    val days = ArrayList<String>()
    val hours = ArrayList<String>()
    val minutes = ArrayList<String>()

    // 填充滚轮
    private fun populateWheels() {
        val calendar = Calendar.getInstance()
        // 填充年数据
        for (i in 1970..2100) {
            this.years.add("$i")
        }

        // 填充月数据
        for (i in 1..12) {
            months.add(if (i < 10) "0$i" else "$i")
        }

        // 填充日数据
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..maxDays) {
            days.add(if (i < 10) "0$i" else "$i")
        }

        // 填充小时数据
        for (i in 0..23) {
            hours.add(if (i < 10) "0$i" else "$i")
        }

        // 填充分钟数据
        for (i in 0..59) {
            minutes.add(if (i < 10) "0$i" else "$i")
        }

        // 设置滚轮数据
        binding.wheel1.setItems(years)
        binding.wheel2.setItems(months)
        binding.wheel3.setItems(days)
        binding.wheel4.setItems(hours)
        binding.wheel5.setItems(minutes)

        // 按初始时间或当前时间设置默认选择位置
        if (initialTime == null) {
            binding.wheel1.setInitPosition(calendar.get(Calendar.YEAR) - 1970)
            // Calendar.MONTH is zero-based, which matches the list, where position 0 holds "01".
            binding.wheel2.setInitPosition(calendar.get(Calendar.MONTH))
            // The day list starts at "01", hence the minus one.
            binding.wheel3.setInitPosition(calendar.get(Calendar.DATE) - 1)
            binding.wheel4.setInitPosition(calendar.get(Calendar.HOUR_OF_DAY))
            binding.wheel5.setInitPosition(calendar.get(Calendar.MINUTE))
        } else {
            // 解析传入的时间字符串
            val dateStr = initialTime.toString()

            // 解析时间并设置
            val mTimeStamp = DateUtils.parse(dateStr, "yyyy-MM-dd HH:mm")
            calendar.timeInMillis = mTimeStamp.toLong()

            // Size the day list by the initial time's month rather than the current month.
            days.clear()
            for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                days.add(if (i < 10) "0$i" else "$i")
            }
            binding.wheel3.setItems(days)

            binding.wheel1.setInitPosition(calendar.get(Calendar.YEAR) - 1970)
            binding.wheel2.setInitPosition(calendar.get(Calendar.MONTH))
            binding.wheel3.setInitPosition(calendar.get(Calendar.DATE) - 1)
            binding.wheel4.setInitPosition(calendar.get(Calendar.HOUR_OF_DAY))
            binding.wheel5.setInitPosition(calendar.get(Calendar.MINUTE))
        }

        // 设置监听器处理年份、月份变化导致的日期更新
        binding.wheel1.setListener {
            updateDays()
        }
        binding.wheel2.setListener {
            updateDays()
        }
    }

    // 动态更新日数据
    private fun updateDays() {
        days.clear()
        // Wheel positions are zero-based, so adding one gives the calendar month.
        val month = binding.wheel2.selectedItem + 1

        val maxDay = when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // A year divisible by 4 gives February 29 days, e.g. 2024 gives 29 and 2023 gives 28.
            2 -> if (years[binding.wheel1.selectedItem].toInt() % 4 == 0) 29 else 28
            else -> 0
        }

        for (i in 1..maxDay) {
            days.add(if (i < 10) "0$i" else "$i")
        }

        binding.wheel3.setItems(days)
    }
    var initialTime: Any? = null
    var callback7: ResultCallback? = null

    /**
     * These are assigned after this() returns, so they replace the null initializers of the
     * primary constructor and are set before populateWheels reads initialTime.
     */
    constructor(initialTime: Any?, click: ResultCallback) : this() {
        this.callback7 = click
        this.initialTime = initialTime
        themeResId = R.style.Dialog_Animation
    }

    private fun onCommitClick(dialog: DateTimePickerDialog, view: View) {

        val year = dialog.years.get(dialog.binding.wheel1.getSelectedItem())
        val month = months.get(dialog.binding.wheel2.getSelectedItem())
        val day = days.get(dialog.binding.wheel3.getSelectedItem())
        val hour = dialog.hours.get(dialog.binding.wheel4.getSelectedItem())
        val minute = dialog.minutes.get(dialog.binding.wheel5.getSelectedItem())
        // E.g. positions 54, 2, 4, 9 and 7 give "2024-03-05 09:07".
        val dateTime = "$year-$month-$day $hour:$minute"

        // The result is delivered before the dialog is dismissed.
        dialog.callback7?.onResult(dateTime)
        dialog.dismissDialog()
    }
}
