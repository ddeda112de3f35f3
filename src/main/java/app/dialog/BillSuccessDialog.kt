/*
 * Shows a brief dialog that closes itself. Once the image view has been laid out, a 1.5 s
 * CountDownTimer starts, and its onFinish dismisses the dialog. Back presses and outside touches
 * are blocked meanwhile, and dismissing by any path cancels and drops the timer.
 */
package app.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogBillsuccessBinding

class BillSuccessDialog: BaseBindingDialogFragment<DialogBillsuccessBinding>() {


    private var timer: CountDownTimer? = null
    /**
     * Width is fixed at 250 dp, height wraps the content, and the y offset is set to minus half
     * the screen height.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.width = ScreenUtils.dp2px(context,250F)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.y = -ScreenUtils.getScreenHeight(context) /2

        window.attributes = attributes
    }

    override fun initView2(view: View) {
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener(this::isBackKey)
        binding.img.post {
            startTimer()
        }
    }


    /**
     * Cancelling here stops a pending onFinish from firing after the dialog is already gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun createBinding(): DialogBillsuccessBinding {
        return DialogBillsuccessBinding.inflate(layoutInflater)
    }

    private fun startTimer(){
        timer = BillSuccessTimer(this).start()
    }


    private fun dismissSelf(){
        dismissDialog()
    }


    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK; returning true consumes it, so Back cannot close the
     * dialog.
     */
    private fun isBackKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        return if (i == 4) true else false
    }

    private class BillSuccessTimer(val dialog :BillSuccessDialog) :
        CountDownTimer(1500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            dialog.dismissSelf()
        }

    }


}
