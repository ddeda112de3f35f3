/*
 * Shows a swipeable gallery of image paths, passed as a JSON list in the intent, starting at a
 * given page, with a "page/total" counter in the title bar. In edit mode, a delete button asks for
 * confirmation. It then drops the current image from both the list and PhotoAdapter and posts an
 * ImageEvent of type 0 with that path on the default EventBus. The screen closes once no images
 * remain. PhotoAdapter loads each path into a zoomable PhotoView through Glide and reports any
 * tap, on or off the photo, to a callback that closes the screen.
 */
package com.ixronia.mm_dym.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.HintDialog
import app.util.JsonUtils
import base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.ActivityLookPhotoBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus

class LookPhotoActivity : BaseBindingActivity<ActivityLookPhotoBinding>() {

    /**
     * Zero-based page to open first; the title adds one, so index 2 of 5 images shows "3/5".
     */
    private var index = 0
    private var isEdit = false
    private val photoAdapter by lazy { PhotoAdapter() }
    var imgList = mutableListOf<String>()


    override fun initView(savedInstanceState: Bundle?) {
        index = intent.getIntExtra("index", 0)
        imgList = JsonUtils.parseList(intent.getStringExtra("imgList"), String::class.java)
        isEdit = intent.getBooleanExtra("isEdit", false)

        initTitleBar("${index + 1}/${imgList.size}")
        if (isEdit) {
            titleBar.rightImage.setImageResource(R.drawable.ic_delete)
            titleBar.rightImage.setOnClickListener {
                HintDialog(
                    "提示",
                    "是否删除此图片"
                ) {
                    // The image to delete is the one on the page currently shown; removal by value
                    // takes the first equal path.
                    val s = imgList[baseBind.viewPager.currentItem]
                    imgList.remove(s)
                    // Recomputed with the new size, so deleting on page 2 of 4 shows "2/3".
                    titleBar.centerTextView.text = "${baseBind.viewPager.currentItem + 1}/${imgList.size}"

                    photoAdapter.remove(s)
                    EventBus.getDefault().post(ImageEvent(0, s))
                    // Closing when the last image is removed keeps the pager from staying open
                    // with no pages.
                    if (photoAdapter.data.isEmpty()) {
                        finish()
                    }
                }.show2(supportFragmentManager)
            }
        }

        baseBind.viewPager.adapter = photoAdapter
        // Keeps the counter in step with swipes, since the title was set only once above.
        baseBind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                titleBar.centerTextView.text = "${position + 1}/${imgList.size}"
            }
        })

        photoAdapter.setList(imgList)
        // The list must be set first or there is no page to jump to; false skips the scroll
        // animation.
        baseBind.viewPager.setCurrentItem(index, false)

        photoAdapter.setTapCallback {
            finish()
        }
    }

    override fun getViewBinding(): ActivityLookPhotoBinding = ActivityLookPhotoBinding.inflate(layoutInflater)


    class PhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo) {

        private var tapCallback: (() -> Unit)? = null

        // ViewPager2 reuses holders, so this PhotoView may still have a load running for another
        // path; clearing the previous target, kept as a tag under the view's own id, stops an
        // older, slower load from replacing the new image.
        override fun convert(holder: BaseViewHolder, item: String) {
            val photoView = holder.getView<PhotoView>(R.id.viewImg)
            photoView.setOnPhotoTapListener(::photoTapped)
            photoView.setOnOutsidePhotoTapListener(::outsidePhotoTapped)

            val previous = photoView.getTag(R.id.viewImg) as? PhotoDrawableTarget
            if (previous != null) {
                Glide.with(context).clear(previous)
            }
            val target = Glide.with(context).load(item)
                .downsample(DownsampleStrategy.FIT_CENTER)
                .into(PhotoDrawableTarget(photoView))
            // Stored so the next bind of this view can cancel this load.
            photoView.setTag(R.id.viewImg, target)
        }

        /**
         * Shows the loaded drawable in the given photo view.
         */
        class PhotoDrawableTarget(private val view: PhotoView) : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                view.setImageDrawable(resource)
            }

            /**
             * Putting the placeholder (possibly null) back stops the view from keeping a drawable
             * Glide has released.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        }

        // Taps on the image itself; the coordinates are ignored and the callback runs on every
        // tap.
        private fun photoTapped(view: ImageView, x: Float, y: Float) {
            tapCallback?.invoke()
        }

        private fun outsidePhotoTapped(view: ImageView) {
            tapCallback?.invoke()
        }

        // Only one callback is held; each call replaces the previous one.
        fun setTapCallback(callback: () -> Unit) {
            tapCallback = callback
        }
    }

    /**
     * Posted after a deletion, carrying the type and the removed image path.
     */
    class ImageEvent(
        private val type: Int,
        private val imgUrl: String,
    ) {
        fun getType(): Int {
            return type
        }

        fun getImgUrl(): String {
            return imgUrl
        }
    }
}
