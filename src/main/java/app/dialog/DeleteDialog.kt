/*
 * Shows a delete confirmation with an optional custom message. The secondary constructor stores
 * the message and callback, initView2 shows the message and wires both buttons, and onStart sizes
 * and lifts the window. Either button dismisses the dialog, and only delete notifies the listener.
 */
package app.dialog

import android.text.TextUtils
import android.view.View
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.databinding.DialogDelBinding

class DeleteDialog :BaseBindingDialogFragment<DialogDelBinding>{
    constructor():super()
    /**
     * Android recreates fragments through the no-arg constructor, so after recreation message and
     * listener are null and delete only dismisses.
     */
    constructor(message:String?,listener:ResultCallback?):this(){
        this.listener = listener
        this.message = message
    }

    var listener:ResultCallback? = null
    var message:String? = null

    fun onDeleteClick(view:View){
        dismissDialog()
        listener?.onResult("")
    }
    fun onCancelClick(view: View){
        dismissDialog()
    }
    override fun initView2(view: View) {
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message)){
            binding.info.text = message
        }
        binding.del.setOnClickListener { onDeleteClick(it) }
        binding.cancel.setOnClickListener { onCancelClick(it) }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val windowParams = window.attributes
        windowParams.width = ScreenUtils.dp2px(context, 233f)
        // Negative half the screen height; for example, a 2000px screen gives y = -1000.
        windowParams.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = windowParams
    }

    override fun createBinding(): DialogDelBinding {
        return DialogDelBinding.inflate(layoutInflater)
    }
}
