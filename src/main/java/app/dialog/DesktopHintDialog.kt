/*
 * Decides whether a desktop hint dialog is due, and records the date whenever it is shown so the
 * next showing waits a week; commit opens ShortcutActivity.
 */
package app.dialog

import android.content.Intent
import android.view.View
import app.util.PrefsUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogDesktopHintBinding
import com.ixronia.mm_dym.ui.desktop.ShortcutActivity
import org.joda.time.Days
import org.joda.time.LocalDate

class DesktopHintDialog : BaseBindingDialogFragment<DialogDesktopHintBinding>() {


    companion object {

        /**
         * Returns true when no date is stored under DesktopHintTime; otherwise it returns true
         * only once at least seven whole days have passed since that date. A date stored six days
         * ago gives 6 and false, while seven days gives true.
         */
        fun shouldShow(): Boolean {
            val preText = PrefsUtils.getString("DesktopHintTime", "")
            val today = LocalDate()
            return if (preText!!.isEmpty()) {
                true
            } else {
                Days.daysBetween(LocalDate(preText), today).days >= 7
            }
        }

    }

    override fun initView2(view: View) {
        // Saving today's ISO date here is what restarts the seven-day wait in shouldShow.
        PrefsUtils.putString("DesktopHintTime", LocalDate().toString())
        binding.close.setOnClickListener(this::onCloseClick)
        binding.commit.setOnClickListener(this::onCommitClick)
    }

    override fun getDialogWidth(): Float {
        return 300F
    }


    override fun createBinding(): DialogDesktopHintBinding {
        return DialogDesktopHintBinding.inflate(layoutInflater)
    }


    private fun onCloseClick(view: View) {
        dismissDialog()

    }

    private fun onCommitClick(view: View) {
        dismissDialog()
        val intent = Intent(context, ShortcutActivity::class.java)
        startActivity(intent)
    }
}
