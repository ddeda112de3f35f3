/*
 * Lets the user crop the image given by the "uri" extra to a clip box sized by the "width" and
 * "height" extras, defaulting to 200. initView reads the extras and waits until cropimage has been
 * laid out before decoding the image into it. Tapping the title bar's right text calls saveBitmap,
 * which takes the clipped region, scales it, saves it through CropUtil and returns the path as
 * "imgPath" with RESULT_OK, or shows a toast and stays open.
 */
package com.ixronia.mm_dym.ui.desktop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import app.util.CropUtil
import app.util.ScreenUtils
import app.util.ToastUtils2
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.ActivityCropBinding
import text.StringUtils

class CropActivity : BaseBindingActivity<ActivityCropBinding>() {
    var mWidth = 200 // 截图宽度
    var mHeight = 200 // 截图高度

    private fun saveBitmap() {
        val bitmap = baseBind.cropimage.clipRectImage
        val bitmapThumb =
            CropUtil.scaleBitmap(baseBind.cropimage.clipRectImage,  700, bitmap.width)
        bitmap.recycle()
        val imgPath = CropUtil.saveBitmap(context, bitmapThumb)
        // A null or blank path counts as failure, so no result is set.
        if (imgPath == null || StringUtils.isBlank(imgPath)) {
            ToastUtils2.show("裁剪图片失败")
        } else {
            val intent = Intent()
            // The caller reads the saved file's path from this extra in its activity result.
            intent.putExtra("imgPath", imgPath)
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }
    override fun initView(bundle: Bundle?) {
        initTitleBar("图片裁剪",R.color.white,true,false)
        titleBar.rightTextView.text = "确定"
        titleBar.rightTextView.setOnClickListener { saveBitmap() }
        mWidth = getIntent().getIntExtra("width", 200)
        mHeight = getIntent().getIntExtra("height", 200)
        val uri: Uri? = getIntent().getParcelableExtra<Uri?>("uri")
        getIntent().getStringExtra("size")
        // post runs after layout, so cropimage.height is measured; the decode is bounded by the
        // screen width and that height.
        baseBind.cropimage.post(Runnable {
            baseBind.cropimage.setClipSize(mWidth, mHeight)
            val bitmap: Bitmap? = CropUtil.decodeUri(
                context,
                uri,
                ScreenUtils.getScreenWidth(context),
                baseBind.cropimage.height
            )
            // If decoding returns null, the crop view is left without an image.
            if (bitmap != null) baseBind.cropimage.setBitmap(bitmap)
        })
    }

    override fun getLayoutId(): Int {
        return 2131558442
    }

    override fun getViewBinding(): ActivityCropBinding {
        return ActivityCropBinding.inflate(layoutInflater)
    }
}
