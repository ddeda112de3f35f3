/*
 * Shows a small modal that cannot be closed by touching outside it or by pressing back, and that
 * dismisses itself two seconds after each resume. onResume owns the CountDownTimer, and onDismiss
 * cancels it and drops the reference so a finished or pending countdown never fires against a
 * closed dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import app.util.ScreenUtils
import base.BaseDialogFragment
import com.ixronia.mm_dym.R

class CountdownDialog : BaseDialogFragment() {

    override fun getLayoutId(): Int =
        R.layout.dialog_countdown

    private var timer: CountDownTimer? = null

    override fun initView(mainView: View) {
        dialog!!.apply {
            setCanceledOnTouchOutside(false)
            // Returning true for KEYCODE_BACK consumes the key, so only the timer can close the
            // dialog.
            setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times, so the old timer is cancelled first; each resume restarts
        // the full 2000 ms wait, and the 1000 ms ticks do nothing.
        timer?.cancel()
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The finish callback skips dismissal once the fragment's dialog is gone.
                if (dialog != null) onTimerFinished()
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        // The window is 266 dp wide and offset by minus half the screen height; for example, a
        // 1920 px tall screen gives y = -960.
        layoutParams.width = ScreenUtils.dp2px(requireContext(), 266f)
        layoutParams.y = -ScreenUtils.getScreenHeight(requireContext()) / 2
        window.attributes = layoutParams
    }

    private fun onTimerFinished() {
        dismissDialog()
    }
}
