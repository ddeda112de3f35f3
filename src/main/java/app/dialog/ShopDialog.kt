/*
 * Shows a reward notice after an action, with a title chosen by type, a button to close it and one
 * that opens WishShopActivity. The dialog cannot be closed by touching outside or by back. When
 * UserManager.adSwitch is 1, initView2 disables the close button and loadAd re-enables it once the
 * native express ad callback runs. onDismiss reports to the caller and releases the ad.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import user.UserManager
import app.util.AdLoader
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import base.BaseBindingDialogFragment
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogGetWishCoinBinding
import com.ixronia.mm_dym.ui.activity.WishShopActivity

class ShopDialog() : BaseBindingDialogFragment<DialogGetWishCoinBinding>() {
    //2浇水，3添加日记，4记录流水，其他为许愿

    private var adView: TTNativeExpressAd? = null
    private var type: Int = 1
    private var num: String = "0"
    private var callback: ((String) -> Unit)? = null


    constructor(type: Int, num: String, callback: ((String) -> Unit)? = null) : this() {
        this.type = type
        this.num = num
        this.callback = callback
    }

    override fun initView2(view: View) {

        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes it, so only the two buttons close the dialog;
        // other keys pass through.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        binding.commit.setOnClickListener {
            dismissDialog()
        }
        binding.shop.setOnClickListener {
            dismissDialog()
            startActivity(Intent(context,WishShopActivity::class.java))
        }
        // Types 3 and 4 build a span in which a single space carries the drawable, followed by the
        // message. The drawable is bounded to its intrinsic size so that it is drawn at all.
        binding.titleText.text=when(type){
            2-> "今日浇水成功"
            3->{
               val drawable = resources.getDrawable(R.mipmap.dialog_yiwish_icon)
               drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                SpanTextBuilder.from(" ").setDrawable(drawable).append("添加日记成功").build()

            }
            4->{
                val drawable = resources.getDrawable(R.mipmap.icon_shuomingshu)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                SpanTextBuilder.from(" ").setDrawable(drawable).append(" 记录流水成功").build()
            }
            else->"许愿成功"
        }
        // Commit stays disabled until the ad has loaded
        if (UserManager.adSwitch == 1) {
            binding.commit.isEnabled=false
            loadAd()
        }
    }

    /**
     * Runs on every dismissal, from either button, and always passes an empty string; the ad held
     * in adView is destroyed here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke("")
        adView?.destroy()

    }
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ScreenUtils.dp2px(context, 266f).toInt()
        params.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = params
    }
    override fun createBinding(): DialogGetWishCoinBinding {
        return DialogGetWishCoinBinding.inflate(layoutInflater)
    }

    private fun loadAd() {
        val adLoader = AdLoader(requireActivity())
        // If the activity is finishing, the callback returns early and commit stays disabled. Only
        // TTNativeExpressAd results are kept, so only those are destroyed in onDismiss.
        adLoader.loadNativeExpress(binding.layAd, 264) { ad ->
            //判断activity环境
            if ((context as Activity).isFinishing) return@loadNativeExpress

            if (UserManager.adSwitch == 1) {
                binding.layAd.visibility = View.VISIBLE
            }
            if (ad is TTNativeExpressAd) {
                this.adView = ad
            }
            binding.commit.isEnabled=true
        }
    }

}
