/*
 * Bottom dialog that shows a shareable wish card and sends a snapshot of it to WeChat. setupView
 * chooses the card background from style and the title and type images from signType. It then
 * fills the text fields and wires two buttons to shareToWeixin, one for the chat scene and one for
 * the timeline scene. shareToWeixin checks that WeChat is installed and renders layMain to a
 * bitmap. It attaches that bitmap with a downscaled thumbnail, sends the request and closes the
 * dialog.
 */
package app.wish

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import app.util.CropUtil
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.databinding.DialogWishShare1Binding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WishShareDialog(
    var signType: Int = 1,
    var style: Int = 1,
    var infoText: String = "",
    var wishText: String = "",
    var timeText: String = "",
    var onResult: ((String) -> Unit)? = null
) : BaseBindBottomDialogFragment<DialogWishShare1Binding>() {


    override fun setupView(view: View) {
        // Style values outside 1..5 leave the layout's own background in place.
        when (style) {
            1 -> binding.layMain.setBackgroundResource(R.drawable.bg_wish_share1)
            2 -> binding.layMain.setBackgroundResource(R.drawable.bg_wish_share2)
            3 -> binding.layMain.setBackgroundResource(R.drawable.bg_wish_share3)
            4 -> binding.layMain.setBackgroundResource(R.drawable.bg_wish_share4)
            5 -> binding.layMain.setBackgroundResource(R.drawable.bg_wish_share5)
        }

        // Drawables are found by name, for example signType 2 gives img_wish_sign_title2 and
        // img_wish_sign_type2; getIdentifier returns 0 when no drawable has that name.
        val id1 = hostActivity.resources.getIdentifier(
            "img_wish_sign_title$signType",
            "drawable",
            hostActivity.packageName
        );
        val id2 = hostActivity.resources.getIdentifier(
            "img_wish_sign_type$signType",
            "drawable",
            hostActivity.packageName
        );
        binding.img1.setImageResource(id1);
        binding.img2.setImageResource(id2);

        binding.infoTv.text = infoText
        binding.timeTv.text = timeText
        // A blank or whitespace-only wish hides the whole wish section rather than showing it
        // empty.
        if (wishText.isBlank()) {
            binding.layWish.visibility = View.GONE
        } else {
            binding.wishTv.text = wishText
        }

        binding.weixin.setOnClickListener {
            shareToWeixin(SendMessageToWX.Req.WXSceneSession)
        }

        binding.wxquan.setOnClickListener {
            shareToWeixin(SendMessageToWX.Req.WXSceneTimeline)
        }


    }

    override fun createBinding(): DialogWishShare1Binding =
        DialogWishShare1Binding.inflate(layoutInflater)


    /**
     * Builds a transaction tag that changes every millisecond: "img" becomes "img" followed by the
     * current epoch millis, and null yields the millis alone.
     */
    fun appendTimestamp(baseText: String?): String {
        return (baseText?.plus(System.currentTimeMillis())
            ?: System.currentTimeMillis().toString())
    }


    /**
     * part is the SendMessageToWX.Req scene constant, passed straight into the request.
     */
    fun shareToWeixin(part: Int) {
        // 微信简单配置
        val WX_APPID = "YOUR_WECHAT_APP_ID"
        val wxApi = WXAPIFactory.createWXAPI(
            hostActivity,
            WX_APPID
        )
        // Without WeChat the dialog closes and a toast tells the user the client is missing.
        if (!wxApi.isWXAppInstalled) {
            dismiss()
            Toast.makeText(hostActivity, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }


        // The card is captured as it is currently laid out; if no bitmap comes back, the dialog
        // closes without sharing.
        val bitmap: Bitmap? = CropUtil.viewToBitmap(binding.layMain)
        if (bitmap == null) {
            dismiss()
            return
        }

        // 构建消息对象
        val wximg = WXImageObject(bitmap) // 图片类型
        val wxmdg = WXMediaMessage().apply {
            mediaObject = wximg
        }

        // The thumbnail comes from the encoded full image: the bytes are decoded again at reduced
        // size with the 150 and 200 arguments, then encoded once more as thumbData.
        val rBytes = CropUtil.bitmapToBytes(bitmap)

        val scaledBitmap = CropUtil.decodeScaled(rBytes, 150, 200)

        wxmdg.thumbData = CropUtil.bitmapToBytes(scaledBitmap)
        // 发送请求
        val req = SendMessageToWX.Req().apply {
            transaction = appendTimestamp("img")
            message = wxmdg
            scene = part
        }

        // A second API instance is created to send the request; the ?. skips sendReq if creation
        // returns null.
        WXAPIFactory.createWXAPI(hostActivity, WX_APPID)?.sendReq(req)

        // The dialog closes right after sending, without waiting for any WeChat response.
        dismiss()


    }


}
