/*
 * Dialog fragment with close and commit buttons. Close only dismisses; commit dismisses and then
 * calls callback3 with an empty string. onStart sets a fixed width and shifts the window
 * vertically.
 */
package app.widget

import android.view.View
import android.view.ViewGroup
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogShoutcutPermissionBinding
import app.util.ScreenUtils

class ShortcutPermissionDialog() : BaseBindingDialogFragment<DialogShoutcutPermissionBinding>() {
    var callback3: ((String) -> Unit)? = null

    /**
     * The framework recreates fragments through the no-argument constructor, in which case
     * callback3 is null until set again.
     */
    constructor(callback: (String) -> Unit) : this() {
        this.callback3 = callback
    }

    override fun createBinding(): DialogShoutcutPermissionBinding {
        return DialogShoutcutPermissionBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener(this::onCloseClicked)
        binding.commit.setOnClickListener(this::onCommitClicked)
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    private fun onCommitClicked(view: View) {
        dismissDialog()
        callback3?.invoke("")
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, when the dialog window exists. It sets a width of 280 dp, content
        // height, and a y offset of minus half the screen height.
        val window = dialog!!.window!!
        val layoutParams = window.attributes
        layoutParams.width = ScreenUtils.dp2px(context, 280f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.y = (-1 * ScreenUtils.getScreenHeight(context)) / 2
        window.attributes = layoutParams
    }
}
