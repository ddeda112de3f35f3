/*
 * A dialog that lets the user pick a time of day on an hour wheel and a minute wheel, and reports
 * the choice as an "HH:mm" string. The caller passes a starting time and a callback through the
 * second constructor. initView2 fills both wheels with zero-padded labels and preselects the given
 * time, or the current time when none is given. Commit closes the dialog and then hands the
 * formatted selection to the callback.
 */
package com.ixronia.mm_dym.ui.dialog

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.ixronia.mm_dym.R
import app.util.MultiClickListener
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogHygieneTimeBinding
import com.ixronia.mm_dym.widget.MyWheelView
import com.wx.wheelview.widget.WheelView
import java.util.ArrayList
import java.util.Calendar

class HygieneTimeDialog : BaseBindingDialogFragment<DialogHygieneTimeBinding> {
    /**
     * Starting time in "H:mm" form; a non-blank value must contain a colon with integers on both
     * sides, or the split and toInt calls in initView2 throw.
     */
    private var time: String = ""
    private var timeCallback: ((String) -> Unit)? = null

    private val hours = ArrayList<String>()
    private val minutes = ArrayList<String>()
    private lateinit var wheel1: MyWheelView<String>
    private lateinit var wheel2: MyWheelView<String>

    constructor() {}
    /**
     * The only way to set the starting time and callback; the empty constructor leaves the time
     * blank and the callback null.
     */
    constructor(time: String = "", callback: ((String) -> Unit)?) : this() {
        this.time = time
        this.timeCallback = callback
    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener(this::onCloseClick)

        wheel1 = view.findViewById<MyWheelView<String>>(R.id.wheel_hour)!!
        wheel1.setWheelAdapter(AddHygieneDialog.WheelTextAdapter(context))
        wheel1.setSkin(WheelView.Skin.None)
        wheel1.setStyle(createWheelStyle())
        wheel1.setWheelSize(5)

        wheel2 = view.findViewById<MyWheelView<String>>(R.id.wheel_minute)!!
        wheel2.setWheelAdapter(AddHygieneDialog.WheelTextAdapter(context))
        wheel2.setSkin(WheelView.Skin.None)
        wheel2.setStyle(createWheelStyle())
        wheel2.setWheelSize(5)

        // init time data
        for (i in 0..23) {
            // Each label sits at the index equal to its value, so list position 7 shows "07".
            hours.add(if (i < 10) "0$i" else i.toString())
        }
        for (i in 0..59) {
            minutes.add(if (i < 10) "0$i" else i.toString())
        }

        wheel1.setWheelData(hours)
        wheel2.setWheelData(minutes)

        // 获取当前时间
        val calendar = Calendar.getInstance()
        // A blank time keeps the calendar at "now"; otherwise only the hour and minute are
        // overwritten, e.g. "8:05" becomes hour 8, minute 5.
        if (!time.isBlank()) {
            val timeArr = time.split(":")
            calendar[Calendar.HOUR_OF_DAY] = timeArr[0].toInt()
            calendar[Calendar.MINUTE] = timeArr[1].toInt()
        }
        // Selecting by position works because position equals the hour or minute value.
        wheel1.setSelection(calendar[Calendar.HOUR_OF_DAY])
        wheel2.setSelection(calendar[Calendar.MINUTE])

        binding.commit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View) {
                // The dialog is dismissed before the callback runs, and the wheel positions are
                // read after dismiss.
                dismiss()
                timeCallback?.let {
                    // Positions are formatted directly as numbers, e.g. positions 9 and 3 give
                    // "09:03".
                    val curTime = String.format("%02d:%02d", wheel1.currentPosition, wheel2.currentPosition)
                    it.invoke(curTime)
                }
            }
        })
    }

    /**
     * Each wheel gets its own style object.
     */
    private fun createWheelStyle(): WheelView.WheelViewStyle {
        val style = WheelView.WheelViewStyle()
        style.textColor = Color.parseColor("#CCD0DE")
        style.selectedTextColor = ContextCompat.getColor(context, R.color.colorYellow)
        style.textSize = 12
        style.selectedTextSize = 16
        style.textAlpha = 1f
        style.backgroundColor = 0
        return style
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    // 手动创建Binding
    override fun createBinding(): DialogHygieneTimeBinding {
        return DialogHygieneTimeBinding.inflate(layoutInflater)
    }


}
