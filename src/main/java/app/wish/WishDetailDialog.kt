/*
 * Shows a saved wish. level 1 to 5 picks the background, signIndex picks the sign title and type
 * images by drawable name, and the info, time and wish text fill their fields. On start the window
 * is set to 262dp wide and raised by half the status bar height.
 */
package app.wish

import android.view.View
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogWishDetailBinding

class WishDetailDialog() : BaseBindingDialogFragment<DialogWishDetailBinding>() {
    var signIndex: Int = 1
    var level: Int = 1
    var infoText: String = ""
    var wishText: String = ""
    var timeText: String = ""
    var callback: ((message: String) -> Unit)? = null

    constructor(
        signIndex: Int,
        level: Int,
        info: String,
        wish: String,
        time: String,
        callback: ((message: String) -> Unit)? = null
    ) : this() {
        this.signIndex = signIndex
        this.level = level
        this.infoText = info
        this.wishText = wish
        this.timeText = time
        this.callback = callback
    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener { onCloseClick(this@WishDetailDialog, it) }

        // Levels outside 1..5 keep the layout's own background.
        when (level) {
            1 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_detailbg1)
            }
            2 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_detailbg2)
            }
            3 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_detailbg3)
            }
            4 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_detailbg4)
            }
            5 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_detailbg5)
            }
        }

        // Builds names such as img_wish_sign_title3 for signIndex 3. getIdentifier returns 0 when
        // no drawable has that name.
        val index1 = context.getResources().getIdentifier("img_wish_sign_title" + signIndex, "drawable", context.getPackageName())
        val index2 = context.getResources().getIdentifier("img_wish_sign_type" + signIndex, "drawable", context.getPackageName())
        binding.img1.setImageResource(index1)
        binding.img2.setImageResource(index2)

        binding.infoTv.setText(infoText)
        binding.timeTv.setText(timeText)
        // A blank wish hides the whole wish section rather than showing empty text.
        if (!wishText.isBlank()) {
            binding.wishTv.setText(wishText)
        } else {
            binding.layWish.visibility = View.GONE
        }
    }

    companion object {
        fun onCloseClick(self: WishDetailDialog, view: View?) {
            self.dismissDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = ScreenUtils.dp2px(context, 262f)
        layoutParams.y = -ScreenUtils.getStatusBarHeight(context) / 2
        window.attributes = layoutParams
    }

    override fun createBinding(): DialogWishDetailBinding {
        return DialogWishDetailBinding.inflate(layoutInflater)
    }
}
