/*
 * Shows a given title and message with cancel and confirm buttons. Both buttons dismiss the
 * dialog, and confirm then invokes the optional callback, which takes no arguments.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogNormalHintBinding

/**
 * 普通提示弹窗
 */
class NormalHintDialog() : BaseBindingDialogFragment<DialogNormalHintBinding>() {

    /**
     * These empty defaults remain when only the no-argument constructor runs, so the views then
     * show empty text.
     */
    private var title: String = ""
    private var info: String = ""
    private var onConfirm: (() -> Unit)? = null


    constructor(titleText: String, infoText: String, onConfirm: (() -> Unit)?) : this() {
        this.title = titleText
        this.info = infoText
        this.onConfirm = onConfirm
    }

    override fun createBinding(): DialogNormalHintBinding {
        return DialogNormalHintBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.cancel.setOnClickListener(::onCancelClick)
        binding.commit.setOnClickListener(::onCommitClick)
        binding.title.setText(title)
        binding.info.setText(info)
    }


    private fun onCancelClick(v: View) {
        dismissDialog()
    }

    private fun onCommitClick(v: View) {
        dismissDialog()
        // The callback runs after dismissal. When it is null, confirm just closes the dialog.
        onConfirm?.invoke()
    }

}
