/*
 * Shows a received blessing: the count as +N, the sender's avatar (with a placeholder) and name,
 * and the wish text. When UserManager.adSwitch is 1, it loads a native express ad into
 * layAdvertising and makes the close button visible only when the ad callback fires. Otherwise it
 * shows close at once. An ad kept from the callback is destroyed when the dialog is dismissed.
 */
package app.wish

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import user.UserManager
import app.util.AdLoader
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogWishGetBlessingBinding

class BlessingDialog() : BaseBindingDialogFragment<DialogWishGetBlessingBinding>() {
    /**
     * The default of 6 applies only when the no-argument constructor is used and the count is
     * never set.
     */
    var blessingCount: Int = 6
    var headImageUrl: String = ""
    var senderName: String = ""
    var wishText: String = ""
    var ad: TTNativeExpressAd? = null

    constructor(blessingCount: Int, headimgurl: String, name: String, wishText: String) : this() {
        this.blessingCount = blessingCount
        this.headImageUrl = headimgurl
        this.senderName = name
        this.wishText = wishText
    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener { onCloseClick(this@BlessingDialog, it) }

        binding.num.setText("+" + blessingCount)
        Glide.with(this).load(headImageUrl).placeholder(R.drawable.head_icon).into(binding.icon)
        binding.info.setText(senderName + "送您祝福")
        binding.info1.setText(wishText)

        if (UserManager.adSwitch == 1) {
            loadAd()
        } else {
            binding.close.visibility = View.VISIBLE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // ad stays null unless the callback delivered a TTNativeExpressAd, in which case nothing
        // is released.
        ad?.destroy()
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = ScreenUtils.dp2px(context, 286f)
        layoutParams.y = -ScreenUtils.getStatusBarHeight(context) / 2
        window.attributes = layoutParams
    }

    fun loadAd() {
        val activity = requireActivity()
        val rootView = binding.layAdvertising
        AdLoader(activity).loadNativeExpress(rootView, 280) { ad ->
            onAdLoaded(this@BlessingDialog, ad)
        }
    }

    companion object {
        fun onCloseClick(self: BlessingDialog, view: View?) {
            self.dismissDialog()
        }

        fun onAdLoaded(self: BlessingDialog, ad: Any?) {
            // Close is shown before the finishing check, so the user can leave even when the ad
            // result is dropped.
            self.binding.close.visibility = View.VISIBLE

            // This cast throws if the context is null or is not an Activity.
            val activity = self.context as Activity
            if (activity.isFinishing) {
                return
            }
            // A result of any other type, including null, is not stored, but the ad area still
            // gets the white rounded background.
            if (ad is TTNativeExpressAd) {
                self.ad = ad
            }

            self.binding.layAdvertising.setBackgroundResource(R.drawable.shape_solid_white_radius5_8dp)
        }
    }

    override fun createBinding(): DialogWishGetBlessingBinding {
        return DialogWishGetBlessingBinding.inflate(layoutInflater)
    }
}
