/*
 * Shows the coin cost of a locked feature and the user's current usecoin balance, starting in a
 * locked state whose button only dismisses. When the balance is strictly above coinThreshold, the
 * image, title and button switch to the exchange state, and the button then dismisses and invokes
 * onResult with an empty string. All setup sits in one try block, so an exception silently stops
 * the remaining steps.
 */
package app.dialog

import android.view.View
import user.UserManager
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogWishLockBinding

class WishLockDialog(
    var coinThreshold: Int = 0,
    var onResult: ((String) -> Unit)? = null
) : BaseBindingDialogFragment<DialogWishLockBinding>() {

    override fun createBinding(): DialogWishLockBinding {
        return DialogWishLockBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        try {
            val textBuilder = SpanTextBuilder.from("达到" + coinThreshold + "心愿币即可兑换使用该功能\n（当前心愿币为：")
                .append(UserManager.getUser().usecoin.toString())
                .color(resources.getColor(R.color.color_E41944))
                .append("）")
                .build()
            binding.info.text = textBuilder
            binding.commit.setOnClickListener { onCancelClick(this, it) }

            // The comparison is strict: with a threshold of 100, a balance of 100 stays locked and
            // 101 unlocks. The listener set here replaces the one above.
            if (UserManager.getUser().usecoin > coinThreshold) {
                binding.img.setBackgroundResource(R.mipmap.mm_lock01)
                binding.titleText.text = "兑换心愿币可使用"
                binding.commit.text = "立即兑换"
                binding.commit.setOnClickListener { onExchangeClick(this, it) }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onStart() {
        super.onStart()

        val mWindow = dialog!!.window
        val lp = mWindow!!.attributes

        lp.width = ScreenUtils.dp2px(context,266f)
        lp.y = -ScreenUtils.getScreenHeight(context) / 2

        mWindow.attributes = lp
    }

    private fun onCancelClick(dialog: WishLockDialog, view: View) {
        dialog.dismissDialog()
    }
    private fun onExchangeClick(dialog: WishLockDialog, view: View) {
        dialog.dismissDialog()
        onResult?.invoke("")
    }
}
