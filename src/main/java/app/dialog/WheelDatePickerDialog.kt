/*
 * Shows a dialog with year, month and day wheels whose items are text labels ending in 年, 月 and 日,
 * and passes the joined labels of the selected items to a callback when the user confirms.
 * initView2 fills the lists according to mode and picks starting positions, either from today or
 * from a default date parsed with the same label pattern. After that, the year and month wheel
 * listeners rebuild the month and day lists for whatever is selected. The three lists are fields
 * shared by every method and handed straight to setWheelData, so a rebuild empties and refills the
 * same list objects.
 */
package app.dialog

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.TextWheelAdapter
import app.util.DateUtils
import app.util.LogUtil
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogTimeJinqiBinding
import com.wx.wheelview.widget.WheelView
import java.util.Calendar

/**
 * Title, default date, mode and callback are plain fields set by the secondary constructor; the
 * empty primary constructor leaves them null and mode at 0.
 */
class WheelDatePickerDialog() : BaseBindingDialogFragment<DialogTimeJinqiBinding>() {
    private lateinit var wheelYear: WheelView<String>
    private lateinit var wheelMonth: WheelView<String>
    private lateinit var wheelDay: WheelView<String>
    /**
     * First year on the wheel in modes 0 and 1, and the base for year indexes there: a default
     * year of startYear plus 3 selects index 3.
     */
    private var startYear = 2022
    /**
     * Overwritten before it is used, with the current year plus 10 in buildYearList (mode 0) or
     * plus 5 in mode 2.
     */
    private var endYear = 2100

    /*数据*/
    private val yearList = mutableListOf<String>()
    /**
     * These list objects are passed to the wheels, so clearing one changes the data a wheel holds
     * until setWheelData is called again.
     */
    private val monthList = mutableListOf<String>()
    private val dayList = arrayListOf<String>()
    private var title: String? = null
    /**
     * Expected in the "yyyy年MM月dd日" form, which is also what onCommitClick produces, so a previous
     * result can be passed back as the default.
     */
    private var defaultDate: String? = null
    /**
     * Receives the year, month and day labels joined with no separator.
     */
    private var onConfirm: ((String) -> Unit)? = null
    /**
     * A value other than 0, 1 or 2 matches no branch in initView2, so the wheels get no data.
     */
    private var mode = 0 //默认完整日历，1.小于今天，2.大于今天

    constructor(title: String?, defaultDate: String?, mode: Int, onClick: (String) -> Unit) : this() {
        this.title = title
        this.defaultDate = defaultDate
        this.onConfirm = onClick
        this.mode = mode
    }


    override fun createBinding() = DialogTimeJinqiBinding.inflate(layoutInflater)

    /**
     * Index i - 1 holds month i, so the 0-based Calendar.MONTH value can be used directly as the
     * month index in mode 0.
     */
    fun buildMonthList(): List<String> {
        monthList.clear()
        for (i in 1..12) {
            monthList.add(if (i < 10) "0${i}月" else "${i}月")
        }
        return monthList
    }

    /**
     * Each wheel gets its own style instance; a background of 0 is a fully transparent ARGB
     * colour, and reading context requires the fragment to be attached.
     */
    fun createWheelStyle(): WheelView.WheelViewStyle {
        return WheelView.WheelViewStyle().apply {
            textColor = Color.parseColor("#CCD0DE")
            selectedTextColor = ContextCompat.getColor(context, R.color.colorPrimary)
            textSize = 12
            selectedTextSize = 16
            textAlpha = 1f
            backgroundColor = 0
        }
    }

    /**
     * Year labels run from startYear to ten years past the current year, so a year's index is year
     * minus startYear; if startYear is later than that end, the list is empty.
     */
    fun buildYearList(): List<String> {
        yearList.clear()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        endYear = currentYear + 10
        for (i in startYear..endYear) {
            yearList.add("${i}年")
        }
        return yearList
    }

    /**
     * Appends labels from 01日 up to the actual length of the calendar's month, so a 30-day month
     * yields 01日 to 30日.
     */
    fun buildDayList(calendar: Calendar): List<String> {
        // 获取当前月的实际天数
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..maxDay) {
            dayList.add(if (i < 10) "0${i}日" else "${i}日")
        }
        return dayList
    }

    /**
     * Today's fields are read before the calendar may be moved to defaultDate. After that,
     * currentYear, currentMonth and currentDay always mean today, while calendar means the default
     * date, or today when there is none.
     */
    override fun initView2(view: View) {
        if (title != null) binding.title.text = title
        binding.close.setOnClickListener(::onCloseClick)
        binding.commit.setOnClickListener(::onCommitClick)
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-based labels; comparisons
        // against calendar later subtract it again.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        if (!defaultDate.isNullOrBlank()) {
            calendar.timeInMillis = DateUtils.parse(defaultDate.toString(), "yyyy年MM月dd日")
        }

        wheelYear = view.findViewById<WheelView<String>>(R.id.wheel1)!!
        wheelYear.setWheelAdapter(TextWheelAdapter(context))
        wheelYear.setSkin(WheelView.Skin.None)
        wheelYear.setStyle(createWheelStyle())
        wheelYear.setWheelSize(5)

        wheelMonth = view.findViewById<WheelView<String>>(R.id.wheel2)!!
        wheelMonth.setWheelAdapter(TextWheelAdapter(context))
        wheelMonth.setSkin(WheelView.Skin.None)
        wheelMonth.setStyle(createWheelStyle())
        wheelMonth.setWheelSize(5)

        wheelDay = view.findViewById<WheelView<String>>(R.id.wheel3)!!
        wheelDay.setWheelAdapter(TextWheelAdapter(context))
        wheelDay.setSkin(WheelView.Skin.None)
        wheelDay.setStyle(createWheelStyle())
        wheelDay.setWheelSize(5)

        when (mode) {
            0 -> {
                wheelYear.setWheelData(buildYearList())
                wheelMonth.setWheelData(buildMonthList())
                wheelDay.setWheelData(buildDayList(calendar))

                if (!defaultDate.isNullOrBlank()) {
                    // Month index is Calendar.MONTH because the list starts at 01月, and day index
                    // is the day minus 1 because the list starts at 01日.
                    wheelYear.setSelection(calendar.get(Calendar.YEAR) - startYear)
                    wheelMonth.setSelection(calendar.get(Calendar.MONTH))
                    wheelDay.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1)
                } else {
                    // Without a default the first year, startYear, is chosen, while month and day
                    // come from today because the calendar was not moved.
                    wheelYear.setSelection(0)
                    wheelMonth.setSelection(calendar.get(Calendar.MONTH))
                    wheelDay.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1)
                }
            }
            1 -> {
                // Mode 1 years end at the current year; nothing is added when startYear is later.
                if (startYear <= currentYear) {
                    for (i in startYear..currentYear) {
                        yearList.add("${i}年")
                    }
                }
                // 默认日期在今年时，月份只到当前月
                if (currentYear == calendar.get(Calendar.YEAR)) {
                    // When the shown year is this year, months stop at today's month: with
                    // currentMonth 5 the list is 01月 to 05月.
                    for (i in 1..currentMonth) {
                        monthList.add(if (i < 10) "0${i}月" else "${i}月")
                    }
                    if (currentMonth - 1 == calendar.get(Calendar.MONTH)) {
                        dayList.clear()
                        for (i in 1..currentDay) {
                            dayList.add(if (i < 10) "0${i}日" else "${i}日")
                        }
                    } else {
                        // Any earlier month of this year gets its full length from the calendar.
                        for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                            dayList.add(if (i < 10) "0${i}日" else "${i}日")
                        }
                    }
                } else {
                    for (i in 1..12) {
                        monthList.add(if (i < 10) "0${i}月" else "${i}月")
                    }
                    for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        dayList.add(if (i < 10) "0${i}日" else "${i}日")
                    }
                }
                wheelYear.setWheelData(yearList)
                wheelMonth.setWheelData(monthList)
                wheelDay.setWheelData(dayList)
                if (!defaultDate.isNullOrBlank()) {
                    wheelYear.setSelection(calendar.get(Calendar.YEAR) - startYear)
                    wheelMonth.setSelection(calendar.get(Calendar.MONTH))
                    wheelDay.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1)
                } else {
                    // The last year is the current year. Today's month and day indexes
                    // (currentMonth - 1 and currentDay - 1) are then the last entries of the
                    // capped lists.
                    wheelYear.setSelection(yearList.size - 1)
                    wheelMonth.setSelection(calendar.get(Calendar.MONTH))
                    wheelDay.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1)
                }
            }
            2 -> {
                // Mode 2 lists the current year and the five years after it, so year indexes count
                // from the current year.
                endYear = currentYear + 5
                for (i in currentYear..endYear) {
                    yearList.add("${i}年")
                }
                for (i in 1..12) {
                    monthList.add(if (i < 10) "0${i}月" else "${i}月")
                }
                // Full months and days are filled first, then replaced below when the default date
                // falls in the current year or month.
                for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    dayList.add(if (i < 10) "0${i}日" else "${i}日")
                }
                // 如果是当前年，月份从当前月开始
                if (currentYear == calendar.get(Calendar.YEAR)) {
                    monthList.clear()
                    for (i in currentMonth..12) {
                        monthList.add(if (i < 10) "0${i}月" else "${i}月")
                    }
                    // 如果是当前月，日期从今天开始
                    if (currentMonth - 1 == calendar.get(Calendar.MONTH)) {
                        dayList.clear()
                        for (i in currentDay..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                            dayList.add(if (i < 10) "0${i}日" else "${i}日")
                        }
                    }
                }
                wheelYear.setWheelData(yearList)
                wheelMonth.setWheelData(monthList)
                wheelDay.setWheelData(dayList)
                if (defaultDate != null) {
                    wheelYear.setSelection(calendar.get(Calendar.YEAR) - currentYear)
                    if (currentYear == calendar.get(Calendar.YEAR)) {
                        // Months start at currentMonth here, so the index is the month minus
                        // currentMonth: with currentMonth 5 and a default in month 7 (MONTH 6), 6
                        // + 1 - 5 = 2, which selects 07月.
                        wheelMonth.setSelection(calendar.get(Calendar.MONTH) + 1 - currentMonth)
                        if (currentMonth - 1 == calendar.get(Calendar.MONTH)) {
                            // Days start at today here: with currentDay 10 and a default on the
                            // 12th, the index is 2, which selects 12日.
                            wheelDay.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - currentDay)
                        } else {
                            wheelDay.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1)
                        }
                    } else {
                        wheelMonth.setSelection(calendar.get(Calendar.MONTH))
                        wheelDay.setSelection(calendar.get(Calendar.DAY_OF_MONTH) - 1)
                    }
                } else {
                    // Index 0 of each list is the current year, its first allowed month and its
                    // first allowed day.
                    wheelYear.setSelection(0)
                    wheelMonth.setSelection(0)
                    wheelDay.setSelection(0)
                }
            }
        }
        // The year wheel's listener rebuilds months and days; the month wheel's listener rebuilds
        // only days.
        wheelYear.setOnWheelItemSelectedListener { position: Int, item: String? ->
            updateDaysForSelectedMonth(position, item)
        }
        wheelMonth.setOnWheelItemSelectedListener { position: Int, s: String? ->
            onMonthSelected(position, s)
        }
    }

    /** 月份改变时更新日期 */
    private fun onMonthSelected(position: Int, s: String?) {
        // Mode 0 recomputes days from the wheel positions. Other modes pass today's year and
        // 1-based month so refreshDays can tell when the selection is the current month.
        if (mode == 0) {
            updateDayList()
        } else {
            val startCalendar = Calendar.getInstance()
            val year = startCalendar.get(Calendar.YEAR)
            val month = startCalendar.get(Calendar.MONTH) + 1
            refreshDays(year, month, startCalendar)
        }
    }

    /**
     * The dialog is dismissed before the callback runs; the result is the three selection labels
     * joined together, for example a year label followed by 03月07日.
     */
    private fun onCommitClick(view: View) {
        dismiss()
        val selectedDate = "${wheelYear.selectionItem}${wheelMonth.selectionItem}${wheelDay.selectionItem}"
        onConfirm?.invoke(selectedDate)
    }

    /**
     * Runs when the year changes. Modes 1 and 2 rebuild the month list for the selected year
     * first, because its length depends on whether that year is the current one.
     */
    private fun updateDaysForSelectedMonth(position: Int, item: String?) {
        if (mode == 0) {
            updateDayList()
        } else if (mode == 1) {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            monthList.clear()
            // 如果是当前年，月份只到当前月
            if (wheelYear.selectionItem == "${currentYear}年") {
                val currentMonth = calendar.get(Calendar.MONTH) + 1
                for (i in 1..currentMonth) {
                    monthList.add(if (i < 10) "0${i}月" else "${i}月")
                }
            } else {
                for (i in 1..12) {
                    monthList.add(if (i < 10) "0${i}月" else "${i}月")
                }
            }
            wheelMonth.setWheelData(monthList)
            // 更新日期列表（确保在月份更新后）
            wheelMonth.post { refreshDaysForYearPost(calendar) } // 使用post确保在月份更新后执行
        } else if (mode == 2) {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            monthList.clear()
            // 如果是当前年，月份从当前月开始
            if (wheelYear.selectionItem == "${currentYear}年") {
                val currentMonth = calendar.get(Calendar.MONTH) + 1
                for (i in currentMonth..12) {
                    monthList.add(if (i < 10) "0${i}月" else "${i}月")
                }
            } else {
                for (i in 1..12) {
                    monthList.add(if (i < 10) "0${i}月" else "${i}月")
                }
            }
            wheelMonth.setWheelData(monthList)
            // 更新日期列表（确保在月份更新后）
            wheelMonth.post { refreshDaysForMonthPost(calendar) } // 使用post确保在月份更新后执行
        }
    }

    private fun refreshDays(year: Int, month: Int, calendar: Calendar) {
        // After a year change shortens the month list, the old position can point past its end;
        // the method then logs and leaves the days unchanged.
        if (wheelMonth.currentPosition >= monthList.size) {
            LogUtil.log("测试2", wheelMonth.selectionItem.toString())
            return
        }
        dayList.clear()
        val selectedMonthText = monthList[wheelMonth.currentPosition]
        // Dropping 月 leaves a zero-padded number that toInt reads normally: "03月" becomes 3.
        val selectedMonth = selectedMonthText.replace("月", "").toInt()
        if (mode == 1) {
            if (wheelYear.selectionItem == "${year}年" && selectedMonth == month) {
                // 当前年当前月，日期只到今天
                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                for (i in 1..currentDay) {
                    dayList.add(if (i < 10) "0${i}日" else "${i}日")
                }
            } else {
                // Mode 1 month lists always begin at 01月, so position + 1 is the selected month.
                // February gets 29 days when the year label is divisible by 4, otherwise 28.
                val dayCount = when (wheelMonth.currentPosition + 1) {
                    1, 3, 5, 7, 8, 10, 12 -> 31
                    4, 6, 9, 11 -> 30
                    2 -> {
                        val selectedYearText = yearList[wheelYear.currentPosition]
                        val selectedYear = selectedYearText.replace("年", "").toInt()
                        if (selectedYear % 4 == 0) 29 else 28
                    }
                    else -> 0
                }
                for (i in 1..dayCount) {
                    dayList.add(if (i < 10) "0${i}日" else "${i}日")
                }
            }
        } else {
            // The parsed month is used here because mode 2 lists can start later than 01月, where
            // the position would not equal the month.
            val dayCount = when (selectedMonth) {
                1, 3, 5, 7, 8, 10, 12 -> 31
                4, 6, 9, 11 -> 30
                2 -> {
                    when(mode){
                        4->29
                        else->{
                            val selectedYearText = yearList[wheelYear.currentPosition]
                            val selectedYear = selectedYearText.replace("年", "").toInt()
                            if (selectedYear % 4 == 0) 29 else 28
                        }
                    }
                }
                else -> 0
            }
            for (i in 1..dayCount) {
                dayList.add(if (i < 10) "0${i}日" else "${i}日")
            }
            // For the current year and month, the full list is replaced by today through the end
            // of today's month: with today the 28th of a 30-day month, that is 28日 to 30日.
            if (wheelYear.selectionItem == "${year}年" && selectedMonth == month) {
                dayList.clear()
                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                for (i in currentDay..maxDay) {
                    dayList.add(if (i < 10) "0${i}日" else "${i}日")
                }
            }
        }
        wheelDay.setWheelData(dayList)
    }

    private fun updateDayList() {
        dayList.clear()
        // Valid in mode 0 because its month list always holds all twelve months in order.
        val month = wheelMonth.currentPosition + 1
        val dayCount = when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> {
                val year = yearList[wheelYear.currentPosition].replace("年", "").toInt()
                if (year % 4 == 0) 29 else 28
            }
            else -> 0
        }
        for (i in 1..dayCount) {
            dayList.add(if (i < 10) "0${i}日" else "${i}日")
        }
        wheelDay.setWheelData(dayList)
    }

    /**
     * Passes the year and 1-based month of the calendar captured when the year changed, which is
     * today's, to refreshDays.
     */
    private fun refreshDaysForYearPost(calendar: Calendar) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        refreshDays(year, month, calendar)
    }

    /** 更新日期 */
    private fun refreshDaysForMonthPost(calendar: Calendar) {
        // Identical to refreshDaysForYearPost; the calendar passed in holds today's date.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        refreshDays(year, month, calendar)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Returns the dialog for chaining; the new value affects lists only when initView2 builds
     * them.
     */
    fun setStartYear(year: Int): WheelDatePickerDialog {
        this.startYear = year
        return this
    }
}
