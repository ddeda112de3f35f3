/*
 * Shows a dialog with close and confirm buttons. The title, body text and confirm label come from
 * the constructor, and each one is applied only when it is non-empty, so otherwise the inflated
 * layout's text stays. Confirming sends an empty string to the optional callback and then
 * dismisses the dialog. Closing only dismisses it. One specific title also adds an icon and swaps
 * the two buttons' sides and backgrounds.
 */
package app.dialog

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogDelassetsBinding

class ConfirmDialog(
    private val title: String? = "",
    private val info: String? = "",
    private val commitText: String? = "",
    private var callback12: ResultCallback? = null
) : BaseBindingDialogFragment<DialogDelassetsBinding>() {

    override fun createBinding(): DialogDelassetsBinding {
        return DialogDelassetsBinding.inflate(layoutInflater)

    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener(::onCloseClick)
        binding.commit.setOnClickListener(::onCommitClick)
        if (!TextUtils.isEmpty(title)) {
            binding.title.setText(title)
            // The isEmpty check above already rules out null, so `!!` cannot throw here. Only a
            // title containing this exact phrase gets the icon and button rearrangement below; any
            // other title keeps the layout as inflated.
            if (title!!.contains("确定注销账户？")) {
                binding.title.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_normal_sendoff,
                    0,
                    0,
                    0
                )
                val paramsCommit =
                    binding.commit.getLayoutParams() as RelativeLayout.LayoutParams

                // Adding ALIGN_PARENT_LEFT and removing ALIGN_PARENT_RIGHT moves the confirm
                // button to the left edge. The close button gets ALIGN_PARENT_RIGHT below, so the
                // two buttons swap sides. Layout margins are in pixels, so 30 is 30 px.
                paramsCommit.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                paramsCommit.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                paramsCommit.leftMargin = 30
                binding.commit.setLayoutParams(paramsCommit)
                binding.commit.setBackgroundResource(R.drawable.shape_gradient_3079fa_15);

                val paramsClose =
                    binding.close.getLayoutParams() as RelativeLayout.LayoutParams

                paramsClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                paramsClose.rightMargin = 30
                binding.close.setLayoutParams(paramsClose)
                binding.close.setBackgroundResource(R.drawable.shape_e3e8f5_22);

            }
        }

        if (!TextUtils.isEmpty(info)) {
            binding.info.setText(info)
        }
        if (!TextUtils.isEmpty(commitText)) {
            binding.commit.setText(commitText)
        }
    }


    private fun onCloseClick(v: View) {
        dismissDialog()
    }

    private fun onCommitClick(v: View) {
        // The callback always receives an empty string, so it only signals that the user
        // confirmed. It runs before the dialog is dismissed.
        callback12?.onResult("")
        dismissDialog()
    }

}
