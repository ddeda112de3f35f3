/*
 * Shows an amount in grams and a native express ad, keeping the user in the dialog until the ad
 * request answers. Back presses and outside touches are blocked, and close stays disabled until
 * onAdLoaded runs. The loaded ad is kept so that onDismiss can destroy it.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import app.util.AdLoader
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.mm_dym.databinding.DialogWishWater2Binding
import user.UserManager

class WishWaterDialog() : BaseBindingDialogFragment<DialogWishWater2Binding>(){

    var onConfirm: ((String?)->Unit)? = null

    var num = ""

    constructor(num: String, onConfirm: ((String?) -> Unit)? = null) : this() {
        this.onConfirm = onConfirm
        this.num = num
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ad?.destroy()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.width = ScreenUtils.dp2px(context, 266F)
        attributes.y = -ScreenUtils.getScreenHeight(context) /2
        window.attributes = attributes
    }

    override fun createBinding(): DialogWishWater2Binding {
       return DialogWishWater2Binding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener(this::isBackKey)


        // Close starts disabled here; onAdLoaded is the only place that enables it.
        binding.close.isEnabled = false
        binding.close.setOnClickListener(this::onCloseClick)

        binding.num.text = "${num}g"

        loadAd()
    }


    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK; consuming it keeps Back from closing the dialog.
     */
    private fun isBackKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        return if (i == 4) true else false
    }


    private fun onCloseClick(view: View) {
        dismissDialog()
    }


    fun loadAd() {
        AdLoader(requireActivity()).loadNativeExpress(binding.layAd, 264) { ad ->
            onAdLoaded(ad)
        }
    }

    var ad: TTNativeExpressAd? = null
    private fun onAdLoaded(ad: Any?) {
        // context must be an Activity. Nothing is updated if the host is already finishing.
        if ((context as Activity).isFinishing) {
            return
        }
        // The ad container is revealed only when adSwitch is 1, but close is enabled either way. A
        // TTNativeExpressAd result is kept for onDismiss, while a null or other result is simply
        // not stored.
        if (UserManager.adSwitch == 1) {
            binding.layAd.visibility = View.VISIBLE
        }
        if (ad is TTNativeExpressAd) {
            this.ad = ad
        }
        binding.close.isEnabled =true
    }
}
