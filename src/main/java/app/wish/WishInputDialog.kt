/*
 * Lets the user write a wish after drawing a sign. level 1 to 5 picks the background and the
 * result title. signIndex picks the sign images by drawable name, and the input gets a character
 * filter and the given hint. Submit validates the text and, when it passes, closes the dialog and
 * hands the text to onSubmit. Close only dismisses, and touching outside does not cancel.
 */
package app.wish

import android.view.View
import widget.CharRemovingFilter
import app.util.ScreenUtils
import app.util.ToastUtils2
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogToWishBinding

class WishInputDialog() : BaseBindingDialogFragment<DialogToWishBinding>() {
    var signIndex: Int = 1
    var level: Int = 1
    var hint: String = ""
    var onSubmit: ((message: String) -> Unit)? = null

    constructor(signIndex: Int, level: Int, hint: String, onSubmit: ((message: String) -> Unit)?) : this() {
        this.signIndex = signIndex
        this.level = level
        this.hint = hint
        this.onSubmit = onSubmit
    }

    override fun initView2(view: View) {
        dialog?.setCanceledOnTouchOutside(false)

        binding.close.setOnClickListener { onCloseClick(this@WishInputDialog, it) }
        binding.commit.setOnClickListener { onSubmitClick(this@WishInputDialog, it) }

        // Levels outside 1..5 keep the layout's own background and title.
        when (level) {
            1 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_bg1)
                binding.titleTv.setText("恭喜！抽中一张上上签！")
            }
            2 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_bg2)
                binding.titleTv.setText("恭喜！抽中一张上签！")
            }
            3 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_bg3)
                binding.titleTv.setText("恭喜！抽中一张中签！")
            }
            4 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_bg4)
                binding.titleTv.setText("很遗憾！抽中一张下签！")
            }
            5 -> {
                binding.layMain.setBackgroundResource(R.drawable.img_wish_dialog_bg5)
                binding.titleTv.setText("很遗憾！抽中一张下下签！")
            }
        }

        // signIndex 2 looks up img_wish_sign_title2 and img_wish_sign_type2, and a missing name
        // resolves to 0.
        val index1 = context.getResources().getIdentifier("img_wish_sign_title" + signIndex, "drawable", context.getPackageName())
        val index2 = context.getResources().getIdentifier("img_wish_sign_type" + signIndex, "drawable", context.getPackageName())
        binding.img1.setImageResource(index1)
        binding.img2.setImageResource(index2)
        // setFilters replaces any filters declared in the layout with this single filter.
        binding.edWish.setFilters(arrayOf(CharRemovingFilter.createDefault()))
        binding.edWish.setHint(hint)
    }

    companion object {
        fun onSubmitClick(self: WishInputDialog, view: View?) {
            val content = self.binding.edWish.text.toString()
            // Length counts the untrimmed text. A 9-character wish fails, while "abc" followed by
            // 7 spaces (length 10, not blank) passes.
            if (content.trim().isBlank() || content.length < 10) {
                ToastUtils2.show("许愿内容字符不能小于10个！")
                return
            }

            self.dismissDialog()
            // The field is read again after dismissing, and the untrimmed text is what onSubmit
            // receives.
            self.onSubmit?.invoke(self.binding.edWish.text.toString())
        }

        fun onCloseClick(self: WishInputDialog, view: View?) {
            self.dismissDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        // 260dp wide, raised by half the status bar height using integer division, as in the other
        // wish dialogs.
        layoutParams.width = ScreenUtils.dp2px(context, 260f)
        layoutParams.y = -ScreenUtils.getStatusBarHeight(context) / 2
        window.attributes = layoutParams
    }

    override fun createBinding(): DialogToWishBinding {
        return DialogToWishBinding.inflate(layoutInflater)
    }
}
