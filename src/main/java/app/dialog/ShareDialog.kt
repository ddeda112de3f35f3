/*
 * Share sheet that turns its layInfo view into an image and sends it to a WeChat chat or the
 * timeline, or saves it to the gallery. initView2 draws a QR code and wires the three buttons, and
 * onStart pins the window full-width to the bottom. Each share path renders the view at click
 * time, so it captures what is on screen then.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.util.CropUtil
import app.util.QrCodeUtils
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWishShareBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareDialog :BaseBindingDialogFragment<DialogWishShareBinding>(){
    /**
     * Nothing is saved when the view cannot be rendered; the file name is the current time in
     * millis.
     */
    fun saveImage(v:View){
        val bitmap = CropUtil.viewToBitmap(binding.layInfo)
        if (bitmap!=null){
            val bytes = CropUtil.bitmapToBytes(bitmap)
            CropUtil.saveBytesToGallery(context,bytes,System.currentTimeMillis().toString())
        }
    }

    override fun initView2(view: View) {
        // Size is 45dp converted to pixels for this device.
        val qrCodeBitmap = QrCodeUtils.createQrCode(
            "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app",
            ScreenUtils.dp2px(context, 45f))
        binding.qrcode.setImageBitmap(qrCodeBitmap)

        binding.weixin.setOnClickListener { shareToSession(it) }
        binding.wxquan.setOnClickListener { shareToTimeline(it) }
        binding.iconDownload.setOnClickListener { saveImage(it) }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val windowParams = window.attributes
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM
        window.attributes = windowParams
    }

    /**
     * Prefixes the current millis with type, so "img" gives "img" followed by the millis, and null
     * gives only the millis.
     */
    fun buildTransactionId(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * sceneType picks the destination: WXSceneSession for a chat, WXSceneTimeline for the
     * timeline.
     */
    fun shareToWeChat(sceneType: Int) {
        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val isWxInstalled = wxApi.isWXAppInstalled

        // Without the WeChat app there is nowhere to send, so it closes and tells the user.
        if (!isWxInstalled) {
            dismiss()
            Toast.makeText(context, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }

        // A failed render closes silently, with no message.
        val bitmap = CropUtil.viewToBitmap(binding.layInfo)
        if (bitmap==null){
            dismiss()
            return
        }
        val imgObj = WXImageObject(bitmap)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // The full image goes in imgObj, and a copy decoded with limits 150 and 200 becomes the
        // thumbnail bytes.
        val thumbBmp = CropUtil.decodeScaled(CropUtil.bitmapToBytes(bitmap),150,200)
        msg.thumbData = CropUtil.bitmapToBytes(thumbBmp)


        val req = SendMessageToWX.Req()
        req.transaction = buildTransactionId("img")
        req.message = msg
        req.scene = sceneType

        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        api?.sendReq(req)
        dismiss()
    }

    fun shareToSession(v: View) {
        shareToWeChat(SendMessageToWX.Req.WXSceneSession)
    }

    fun shareToTimeline(v: View) {
        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline)
    }

    override fun createBinding(): DialogWishShareBinding {
        return DialogWishShareBinding.inflate(layoutInflater)
    }
}
