/*
 * Picks a year and a month from two wheels. Years run from two before the current year up to the
 * current year, and months run from 01 to 12. An optional "yyyy/MM" date preselects both wheels;
 * otherwise the previous year and the current month are selected. Confirm dismisses the dialog and
 * passes the year and month strings with their 年 and 月 suffixes removed.
 */
package app.dialog

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.util.DateUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogHomeMonthBinding
import com.wx.wheelview.widget.WheelView
import app.adapter.TextWheelAdapter
import java.util.Calendar

class YearMonthDialog() : BaseBindingDialogFragment<DialogHomeMonthBinding>() {
    lateinit var wheel1: WheelView<String>
    lateinit var wheel2: WheelView<String>

    private var yearItems: MutableList<String> = mutableListOf()
    private var monthItems: MutableList<String> = mutableListOf()
    /**
     * buildYears overwrites this with the current year minus two. initView2 subtracts it from a
     * year to get that year's wheel index.
     */
    private var baseYear: Int = 2022
    private var initialDate: String? = null
    private var onConfirm: ((String, String) -> Unit)? = null

    constructor(date: String?, onClick: ((String, String) -> Unit)) : this() {
        initialDate = date
        this.onConfirm = onClick
    }

    override fun createBinding(): DialogHomeMonthBinding {
        return DialogHomeMonthBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {


        binding.close.setOnClickListener(::onCloseClick)
        binding.commit.setOnClickListener(::onCommitClick)

        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based (0 is January), which matches the month's position in the
        // list built by buildMonths.
        val currentMonth = calendar[Calendar.MONTH]
        if (!initialDate.isNullOrBlank()) {
            // Only the calendar moves to the parsed date. currentYear and currentMonth above were
            // read before this and keep today's values.
            calendar.timeInMillis = DateUtils.parse(initialDate.toString(), "yyyy/MM")
        }

        wheel1 = view.findViewById<WheelView<String>>(R.id.wheel1)!!
        wheel1.setWheelAdapter(TextWheelAdapter(context))
        wheel1.setSkin(WheelView.Skin.None)
        wheel1.setStyle(createStyle())
        wheel1.setWheelSize(5)
        wheel2 = view.findViewById<WheelView<String>>(R.id.wheel2)!!
        wheel2.setWheelAdapter(TextWheelAdapter(context))
        wheel2.setSkin(WheelView.Skin.None)
        wheel2.setStyle(createStyle())
        wheel2.setWheelSize(5)



        // buildYears must run before the selections below, because it sets baseYear, which the
        // year index depends on.
        wheel1.setWheelData(buildYears())
        wheel2.setWheelData(buildMonths())
        if (initialDate.isNullOrBlank()) {
            // The list holds three years, Y-2, Y-1 and Y for current year Y, so index 1 selects
            // Y-1.
            wheel1.setSelection(1)
            wheel2.setSelection(currentMonth)
        } else {
            // The year index is the parsed year minus baseYear: a date in the current year gives
            // index 2, and one from two years back gives index 0.
            wheel1.setSelection(calendar[Calendar.YEAR] - baseYear)
            wheel2.setSelection(calendar[Calendar.MONTH])
        }


    }

    fun buildYears(): List<String> {
        yearItems.clear()
        val calendar = Calendar.getInstance()
        baseYear = calendar[Calendar.YEAR] - 2
        val currentYear = calendar[Calendar.YEAR]

        baseYear?.let {
            // The range is inclusive at both ends, so it always adds three entries.
            for (i in it..currentYear) {
                yearItems.add(i.toString() + "年")
            }
        }


        return yearItems
    }


    fun buildMonths(): List<String> {
        monthItems.clear()
        for (i in 1..12) {
            // Pads single-digit months so labels have two digits: 5 becomes "05月".
            monthItems.add((if (i < 10) "0" else "") + "${i}月")
        }
        return monthItems
    }


    fun createStyle(): WheelView.WheelViewStyle {
        val style = WheelView.WheelViewStyle()
        style.textColor = Color.parseColor("#CCD0DE")
        style.selectedTextColor = ContextCompat.getColor(context, R.color.theme_color)
        style.textSize = 12
        style.selectedTextSize = 16
        style.textAlpha = 1.0f
        style.backgroundColor = Color.TRANSPARENT
        return style
    }


    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onCommitClick(v: View) {
        dismiss()
        if (onConfirm != null) {
            // Stripping the suffixes turns "05月" into "05", so the month keeps its leading zero
            // and the year becomes plain digits.
            val year = (wheel1.selectionItem).toString().replace("年", "")
            val month = (wheel2.selectionItem).toString().replace("月", "")
            onConfirm?.invoke(year, month)
        }

    }

}
