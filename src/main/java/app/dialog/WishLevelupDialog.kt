/*
 * Shows a level-up notice for the wish tree with the amount, the new level's image and a native
 * express ad. Until the ad loader's callback runs, the dialog cannot be closed at all: outside
 * touches and back are blocked and the close button is disabled. That callback reveals the ad
 * container when UserManager.adSwitch is 1, keeps the TTNativeExpressAd for destruction in
 * onDismiss, and enables the close button.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import user.UserManager
import app.util.AdLoader
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogWishLevelupBinding

class WishLevelupDialog(
    private var level: Int = 2,
    private var num: String = "",
    private var numCoin: String = "",
    private var callback4: ((String?) -> Unit)? = null,
) : BaseBindingDialogFragment<DialogWishLevelupBinding>() {

    private var ad: TTNativeExpressAd? = null
    override fun initView2(mainView: View) {
        dialog!!.apply {
            setCanceledOnTouchOutside(false)
            setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        binding.close.apply {
            // The close button stays disabled until the ad callback enables it, so the dialog
            // cannot be closed before the ad loader reports back.
            isEnabled = false
            setOnClickListener { onCloseClick(it) }
        }
        // The amount is shown with a "g" suffix; for example, num "50" displays as "50g".
        binding.num1.text = "${num}g"
        binding.name.text = "许愿树升级至Lv.${level}"
        // Only levels 3 to 6 replace the image; the default level 2, or any other value, keeps the
        // layout's image.
        when (level) {
            3 -> binding.img.setImageResource(R.mipmap.lv_3)
            4 -> binding.img.setImageResource(R.mipmap.lv_4)
            5 -> binding.img.setImageResource(R.mipmap.lv_5)
            6 -> binding.img.setImageResource(R.mipmap.lv_6)
        }
        loadAd() // 加载原生广告

    }

    override fun createBinding(): DialogWishLevelupBinding {
        return DialogWishLevelupBinding.inflate(layoutInflater)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The ad kept from the load callback is destroyed when the dialog closes; it is null if no
        // express ad arrived.
        ad?.destroy()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = ScreenUtils.dp2px(requireContext(), 266f)
        layoutParams.y = -ScreenUtils.getScreenHeight(requireContext()) / 2
        window.attributes = layoutParams
    }


    /** 加载原生广告 */
    private fun loadAd() {
        // The ad is rendered into layAd with a width of 264, and the lambda runs when the loader
        // reports a result.
        AdLoader(requireActivity()).loadNativeExpress(
            binding.layAd, 264
        ) {
            // 防止广告加载完成时界面已被销毁
            if ((context as Activity?)!!.isFinishing) return@loadNativeExpress
            // The ad container becomes visible only when adSwitch is 1, but the close button is
            // enabled below regardless.
            if (UserManager.adSwitch == 1) {
                binding.layAd.visibility = View.VISIBLE
            }
            if (it is TTNativeExpressAd) {
                ad = it
            }

            binding.close.isEnabled = true
        }
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }
}
