/*
 * Shows a bottom sheet that shares one fixed image to a WeChat chat or to Moments. initView2
 * registers the WeChat API and then loads the image with a blocking Glide call inside an Rx chain.
 * ShareBitmapObserver stores the result in shareBitmap and previews it. shareToWeixin reads that
 * same field, so a tap before the load finishes only closes the dialog.
 */
package app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.util.CropUtil
import base.BaseBindingDialogFragment
import com.bumptech.glide.Glide
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogShareBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.RxScheduler
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable

class ShareDialog2() : BaseBindingDialogFragment<DialogShareBinding>() {
    private var wxApi: IWXAPI? = null
    private var shareBitmap: Bitmap? = null

    override fun initView2(view: View) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        binding.weixin.setOnClickListener {
            shareToWeixin(SendMessageToWX.Req.WXSceneSession)
        }
        binding.wxquan.setOnClickListener {
            shareToWeixin(SendMessageToWX.Req.WXSceneTimeline)
        }
        // The single emitted value 1 reaches loadBitmap as type, and the loaded bitmap is
        // delivered to ShareBitmapObserver.
        Observable.just(1).map {
            loadBitmap(it)
        }.compose(RxScheduler.Obs_io_main()).subscribe(ShareBitmapObserver(context))
    }

    /**
     * It is an inner class so it can write shareBitmap and reach the dialog's binding. The
     * constructor's !! throws when the dialog has no context.
     */
    inner class ShareBitmapObserver(context: Context?) :
        BaseObserver<Bitmap>(context!!) {
        override fun toNext(bitmap: Bitmap) {
            shareBitmap = bitmap
            if (shareBitmap != null) {
                if (binding.img != null) {
                    binding.img.setImageBitmap(shareBitmap)
                }


            }
        }
    }

    // Loads the share image synchronously
    fun loadBitmap(type: Int): Bitmap {
        // type is ignored and the same mipmap is always loaded. Glide's get() blocks until
        // decoding ends and Glide rejects it on the main thread, so it is only called from the Rx
        // chain.
        return Glide.with(context).asBitmap().load(R.mipmap.share_bg1).submit().get()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun createBinding(): DialogShareBinding {
        return DialogShareBinding.inflate(layoutInflater)
    }


    private fun buildTransactionId(type: String?): String {
        // For "img" at time 1700000000000 this gives "img1700000000000"; a null type yields only
        // the millisecond count.
        return if (type == null) System.currentTimeMillis().toString() + "" else type + System.currentTimeMillis()
    }

    private fun shareToWeixin(to: Int) {
        if (shareBitmap == null){
            dismissDialog()
            return
        }
        val imgObj = WXImageObject(shareBitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is made by encoding the bitmap to bytes, decoding it scaled with 150 and
        // 200, and encoding it again.
        msg.thumbData = CropUtil.bitmapToBytes(CropUtil.decodeScaled(CropUtil.bitmapToBytes(shareBitmap), 150, 200))
        val req = SendMessageToWX.Req()
        req.transaction = buildTransactionId("img")
        req.message = msg
        req.scene = to
        wxApi?.sendReq(req)
        dismissDialog()
    }
}
