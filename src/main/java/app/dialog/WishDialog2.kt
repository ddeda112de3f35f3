/*
 * Shows an image loaded from a URL, plus an optional name line and info line. variant 1 swaps in a
 * different title image. On start the window is set to 266dp wide and raised by half the status
 * bar height.
 */
package app.dialog

import android.annotation.SuppressLint
import android.view.View
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.bumptech.glide.Glide
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogWishBinding

class WishDialog2() : BaseBindingDialogFragment<DialogWishBinding>() {
    var personName: String = ""
    var imageUrl: String = ""
    var info: String = ""
    var variant: Int = 0
    var callback: ((message: String) -> Unit)? = null

    constructor(
        name: String,
        imgUrl: String,
        info: String,
        variant: Int,
        callback: ((message: String) -> Unit)? = null
    ) : this() {
        this.callback = callback
        this.imageUrl = imgUrl
        this.personName = name
        this.info = info
        this.variant = variant
    }

    @SuppressLint("SetTextI18n")
    override fun initView2(view: View) {
        binding.close.setOnClickListener { onCloseClick(this@WishDialog2, it) }

        if (variant == 1) {
            binding.titleImg.setImageResource(R.drawable.img_preview_titlegame)
        }
        Glide.with(context).load(imageUrl).into(binding.img)

        // A blank name or info keeps whatever text the layout already holds.
        if (!personName.isBlank()) {
            binding.name.text = "" + personName
        }

        if (!info.isBlank()) {
            binding.info.text = "" + info
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = ScreenUtils.dp2px(context, 266f)
        // Negative y moves the window up by half the status bar height, using integer division.
        // For example, a 25px bar gives -12.
        layoutParams.y = -ScreenUtils.getStatusBarHeight(context) / 2
        window.attributes = layoutParams
    }

    companion object {
        fun onCloseClick(self: WishDialog2, view: View?) {
            self.dismissDialog()
        }
    }

    override fun createBinding(): DialogWishBinding {
        return DialogWishBinding.inflate(layoutInflater)
    }
}
