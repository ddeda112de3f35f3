/*
 * Modal praise prompt that the user can only leave through its two buttons. Back key presses are
 * swallowed and outside touches are ignored. Close finishes the host activity, while next
 * dismisses and passes an empty string to the listener.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.databinding.DialogPraiseBinding

class PraiseDialog(val listener:ResultCallback? = null) :BaseBindingDialogFragment<DialogPraiseBinding>(){

    /**
     * Finishes the whole activity, not just the dialog.
     */
    fun onCloseClick(view: View){
        dismissDialog()
        activity?.finish()
    }

    fun onNextClick(view:View){
        dismissDialog()
        if (null!=listener){
            listener.onResult("")
        }
    }

    override fun initView2(view: View) {
        // dialog is non-null here only when initView2 runs after the fragment's dialog is created;
        // otherwise these calls throw.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            isBackKey(dialog,keyCode,event)
        }
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.next.setOnClickListener { onNextClick(it) }
    }

    /**
     * Returns true for KEYCODE_BACK on both down and up events, which consumes back so it never
     * cancels the dialog.
     */
    private fun isBackKey(dialog: DialogInterface,keyCode:Int,event: KeyEvent):Boolean{
        if (keyCode==KeyEvent.KEYCODE_BACK){
            return true
        }
        return false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun createBinding(): DialogPraiseBinding {
        return DialogPraiseBinding.inflate(layoutInflater)
    }
}
