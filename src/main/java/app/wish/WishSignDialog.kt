/*
 * Shows the result of one draw. signLevel 1 to 5 selects the card background and the title, and
 * signType selects the title and type images by drawable name. Levels 4 and 5 also hide the bottom
 * section and relabel the commit button as a redraw. Commit dismisses the dialog and then runs
 * onCommit, while close only dismisses it.
 */
package app.wish

import android.view.View
import android.view.ViewGroup
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogWishSignBinding

class WishSignDialog(
    var signType: Int = 1,
    var signLevel: Int = 1,
    var info: String = "",
    var onCommit: (() -> Unit)? = null
) : BaseBindingDialogFragment<DialogWishSignBinding>() {


    /**
     * Runs in onStart, when the dialog window exists; the !! assertions throw if there is no
     * dialog or window.
     */
    override fun onStart() {
        super.onStart()

        val window = dialog!!.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // shift the dialog up by half the screen height
        params.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = params
    }

    override fun createBinding(): DialogWishSignBinding =
        DialogWishSignBinding.inflate(layoutInflater)

    override fun initView2(view: View?) {
        // Tapping outside the dialog does not close it, so it ends through the close or commit
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)
        binding.close.setOnClickListener { dismissDialog() }
        binding.commit.setOnClickListener {
            dismissDialog()
            onCommit?.invoke()
        }


        // Levels outside 1 to 5 keep the layout's default background, title and button text.
        when (signLevel) {
            1 -> {
                binding.layMain.setBackgroundResource(R.drawable.bg_wish_sign_level1)
                binding.title.text = "恭喜！抽中一张上上签！"
            }

            2 -> {
                binding.layMain.setBackgroundResource(R.drawable.bg_wish_sign_level2)
                binding.title.text = "恭喜！抽中一张上签！"
            }

            3 -> {
                binding.layMain.setBackgroundResource(R.drawable.bg_wish_sign_level3)
                binding.title.text = "恭喜！抽中一张中签！"
            }

            4 -> {
                binding.layMain.setBackgroundResource(R.drawable.bg_wish_sign_level4)
                binding.title.text = "很遗憾！抽中一张下签！"
                binding.layBottom.visibility = View.GONE
                binding.commit.setText("去除霉运，再抽一张")
            }

            5 -> {
                binding.layMain.setBackgroundResource(R.drawable.bg_wish_sign_level5)
                binding.title.text = "很遗憾！抽中一张下下签！"
                binding.layBottom.visibility = View.GONE
                binding.commit.setText("去除霉运，再抽一张")
            }
        }


        // Uses the same name-based lookup as the share card, for example signType 3 resolves
        // img_wish_sign_title3 and img_wish_sign_type3.
        val id1 = context.resources.getIdentifier(
            "img_wish_sign_title$signType",
            "drawable",
            context.packageName
        );
        val id2 = context.resources.getIdentifier(
            "img_wish_sign_type$signType",
            "drawable",
            context.packageName
        );
        binding.img1.setImageResource(id1);
        binding.img2.setImageResource(id2);

        binding.infoTv.text = info

    }


}
