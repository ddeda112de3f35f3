/*
 * Shows a bottom wheel picker of strings that cannot be closed by touching outside or by the back
 * key. It preselects the entry equal to selectedValue. On commit it closes and passes the wheel's
 * current item, as a string, to the callback. title, items, selectedValue and callback must be set
 * before initView2 runs, either through the secondary constructor or the properties, and wheel1
 * exists only after initView2.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.TextWheelAdapter
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogSelviewBinding
import com.wx.wheelview.widget.WheelView

class WheelSelectDialog() : BaseBindingDialogFragment<DialogSelviewBinding>() {
    lateinit var wheel1: WheelView<String>
    var title: String = ""
    var items: List<String> = mutableListOf()
    var selectedValue: String? = null
    var callback: ((selectedValue: String) -> Unit)? = null

    constructor(name: String, mList1: List<String>, selectedValue: String?, callback: ((selectedValue: String) -> Unit)?) : this() {
        this.title = name
        this.items = mList1
        this.selectedValue = selectedValue
        this.callback = callback
    }

    @SuppressLint("SetTextI18n")
    override fun initView2(view: View) {
        val window = dialog!!.window
        window!!.setWindowAnimations(R.style.dialogStyleBottom)
        dialog!!.setCanceledOnTouchOutside(false)
        // isBackKey returns true for every KEYCODE_BACK event, so back is consumed and never
        // closes the dialog.
        dialog!!.setOnKeyListener { d, keyCode, event -> isBackKey(d, keyCode, event) }

        binding.close.setOnClickListener { onCloseClick(this@WheelSelectDialog, it) }
        binding.commit.setOnClickListener { onCommitClick(this@WheelSelectDialog, it) }
        binding.title.text = title

        //初始化滚轮
        wheel1 = view.findViewById<WheelView<String>>(R.id.wheel_view)!!
        val adapter = TextWheelAdapter(context)
        wheel1.setWheelAdapter(adapter)
        wheel1.setSkin(WheelView.Skin.None)
        val wheelStyle = buildWheelStyle()
        wheel1.setStyle(wheelStyle)
        wheel1.setWheelSize(5)
        // Stays at the first row when selectedValue is null or absent. For example, items [a, b,
        // a] with selectedValue a select index 2.
        var selectIndex = 0
        if (selectedValue != null) {
            // the last matching entry wins
            for (i in items.indices) {
                if (items[i] == selectedValue.toString() + "") {
                    selectIndex = i
                }
            }
        }
        // The data is loaded before setSelection, so the index points into the rows just set.
        wheel1.setWheelData(items)
        wheel1.setSelection(selectIndex)
    }

    fun buildWheelStyle(): WheelView.WheelViewStyle {
        val style = WheelView.WheelViewStyle()
        style.textColor = Color.parseColor("#CCD0DE")
        style.selectedTextColor = ContextCompat.getColor(context, R.color.base_text_color)
        style.textSize = 12
        style.selectedTextSize = 16
        style.textAlpha = 1.0f
        // Color int 0 is fully transparent, so the layout behind the wheel shows through.
        style.backgroundColor = 0
        return style
    }

    companion object {
        fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }

        fun onCloseClick(self: WheelSelectDialog, view: View?) {
            self.dismissDialog()
        }

        fun onCommitClick(self: WheelSelectDialog, view: View?) {
            self.dismissDialog()
            // The dialog is dismissed before the callback runs. The callback receives the wheel's
            // current item converted with toString.
            self.callback?.invoke(self.wheel1.selectionItem.toString() + "")
        }
    }

    override fun createBinding(): DialogSelviewBinding {
        return DialogSelviewBinding.inflate(layoutInflater)
    }
}
