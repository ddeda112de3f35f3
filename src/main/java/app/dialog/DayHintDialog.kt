/*
 * Shows a single-message notice whose only control dismisses it. The optional hint text and
 * callback come in through the secondary constructor, whose defaults also allow a call with no
 * arguments. initView2 fills the text, and onStart sizes and offsets the window.
 */
package app.dialog

import android.text.TextUtils
import android.view.View
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.databinding.DialogDayHintBinding

class DayHintDialog() : BaseBindingDialogFragment<DialogDayHintBinding>() {


    private var callback: ResultCallback? = null
    private var hintText: String? = null

    constructor( hintText: String? = null,callback: ResultCallback? = null) : this() {
        this.callback = callback
        this.hintText = hintText
    }

    override fun initView2(view: View) {
        // A null or empty hint keeps the text already in the layout.
        if (!TextUtils.isEmpty(hintText)) {
            binding.info.text = hintText
        }


        binding.cancel.setOnClickListener {
          dismissDialog()
        }

    }

    override fun createBinding(): DialogDayHintBinding {
        return DialogDayHintBinding.inflate(layoutInflater)
    }


    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        // Sized like CommitDialog: 266 dp wide and moved up by half the screen height.
        params.width = ScreenUtils.dp2px(context, 266f).toInt()
        params.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = params
    }
}
