/*
 * Shows a yes/no confirmation dialog and reports the choice to a ResultCallback as a string. The
 * two-argument constructor stores the message and the callback in fields. initView2 then copies
 * any non-empty text into the inflated binding and wires both buttons, and onStart resizes the
 * window once the dialog exists.
 */
package app.dialog

import android.text.TextUtils
import android.view.View
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.databinding.DialogCommitBinding

class CommitDialog() :
    BaseBindingDialogFragment<DialogCommitBinding>() {


    private var callback: ResultCallback? = null
    private var infoText: String? = null
    private var cancelText: String? = null
    private var extraInfoText: String? = null

    constructor(infoText: String?, callback: ResultCallback?) : this() {
        this.callback = callback
        this.infoText = infoText
    }

    /**
     * Null or empty texts leave the layout's own text in place. When both info texts are
     * non-empty, extraInfoText is applied last and wins.
     */
    override fun initView2(view: View) {
        if (!TextUtils.isEmpty(infoText)) {
            binding.info.text = infoText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            binding.cancel.text = cancelText
        }
        if (!TextUtils.isEmpty(extraInfoText)) {
            binding.info.text = extraInfoText
        }
        // Both buttons dismiss first and then report, "0" for cancel and "1" for commit; with no
        // callback the choice is dropped.
        binding.cancel.setOnClickListener {
            dismissDialog()
            callback?.onResult("0")
        }
        binding.commit.setOnClickListener {
            dismissDialog()
            callback?.onResult("1")
        }
    }

    override fun createBinding(): DialogCommitBinding {
        return DialogCommitBinding.inflate(layoutInflater)
    }


    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        // Width is fixed at 266 dp through ScreenUtils. y is minus half the screen height, e.g. a
        // 2000 px screen gives y = -1000.
        params.width = ScreenUtils.dp2px(context, 266f).toInt()
        params.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = params
    }
}
