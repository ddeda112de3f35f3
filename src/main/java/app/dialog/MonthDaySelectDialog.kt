/*
 * Lets the user pick a month and a day from two five-row wheels filled with caller-supplied lists.
 * The entries equal to the given initial strings are preselected. On confirm, the dialog dismisses
 * and passes the selected month and day strings to the callback as they appear on the wheels. When
 * linking is on, each month selection rebuilds the day wheel through updateDays. That method
 * writes into the same list object the caller passed in.
 */
package app.dialog

import app.adapter.TextWheelAdapter
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogSelDaysBinding
import com.wx.wheelview.widget.WheelView

class MonthDaySelectDialog() : BaseBindingDialogFragment<DialogSelDaysBinding>() {


    private var initialMonth: String? = null
    private var initialDay: String? = null
    private var monthItems = mutableListOf<String>()
    private var dayItems = mutableListOf<String>()
    private var onConfirm: ((String, String) -> Unit)? = null
    /**
     * When true, initView2 registers a month listener so the day wheel follows the chosen month.
     * The default false leaves both lists as given.
     */
    private var linkMonthDay: Boolean = false

    lateinit var wheel1: WheelView<String>
    lateinit var wheel2: WheelView<String>

    /**
     * The constructors store references to the given lists, so updateDays' clear and add calls
     * also change the caller's mList2.
     */
    constructor(
        month: String?,
        day: String?,
        mList1: MutableList<String>,
        mList2: MutableList<String>,
        onClick: ((String, String) -> Unit)
    ) : this() {
        initialMonth = month
        initialDay = day
        this.monthItems = mList1
        this.dayItems = mList2
        this.onConfirm = onClick
    }

    constructor(
        month: String?,
        day: String?,
        mList1: MutableList<String>,
        mList2: MutableList<String>,
        linkMonthDay: Boolean,
        onClick: ((String, String) -> Unit)
    ) : this() {
        initialMonth = month
        initialDay = day
        this.monthItems = mList1
        this.dayItems = mList2
        this.onConfirm = onClick
        this.linkMonthDay = linkMonthDay
    }

    override fun createBinding(): DialogSelDaysBinding {


        return DialogSelDaysBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        dialog!!.window!!.setWindowAnimations(R.style.public_dialog_animstyle)
        binding.close.setOnClickListener(::onCloseClick)
        binding.commit.setOnClickListener(::onCommitClick)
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

        // Linear scan that keeps the last index whose text equals the initial value. No match, or
        // a null initial value, leaves index 0, the first item. For example, items "01月","02月"
        // with month "02月" give index 1.
        var initialMonthIndex = 0
        if (initialMonth != null) {
            monthItems.forEachIndexed { index, s ->
                if (s == initialMonth.toString()) {
                    initialMonthIndex = index
                }
            }
        }
        wheel1.setWheelData(monthItems)
        wheel1.setSelection(initialMonthIndex)


        var initialDayIndex = 0
        if (initialDay != null) {
            dayItems.forEachIndexed { index, s ->
                if (s == initialDay.toString()) {
                    initialDayIndex = index
                }
            }
        }
        wheel2.setWheelData(dayItems)
        wheel2.setSelection(initialDayIndex)
        if (linkMonthDay) {
            // This listener is registered only when linking is on. Its position and text arguments
            // are ignored, because updateDays reads the wheel's selection itself.
            wheel1.setOnWheelItemSelectedListener { position, s ->
                onMonthSelected(position, s)
            }
        }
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

    /**
     * Rebuilds the day list from the selected month text with its 月 suffix removed, so month items
     * must parse as integers once that suffix is gone. Example: "04月" becomes 4, giving 30 days,
     * "01日" to "30日". February always yields 29. Any number outside 1 to 12 gives 0 days and an
     * empty day wheel.
     */
    fun updateDays() {
        dayItems.clear()

        val days = when (wheel1.selectionItem.replace("月", "").toInt()) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> 29
            else -> 0
        }
        if (1 <= days) {
            for (i in 1..days) {
                // Pads single digits with a zero so labels have two digits: 5 becomes "05日", 12
                // becomes "12日".
                dayItems.add((if (i < 10) "0" else "") + "${i}日")
            }
        }

        wheel2.setWheelData(dayItems)
    }

    private fun onMonthSelected(position: Int, s: String) {
        updateDays()

    }

    private fun onCloseClick(v: View) {
        dismissDialog()
    }

    private fun onCommitClick(v: View) {
        // The dialog is dismissed first, then the selections are read. The strings passed on keep
        // any suffixes they carry on the wheels.
        dismissDialog()
        if (onConfirm != null) {
            val month = wheel1.selectionItem
            val day = wheel2.selectionItem
            onConfirm?.invoke(month, day)
        }

    }

}
