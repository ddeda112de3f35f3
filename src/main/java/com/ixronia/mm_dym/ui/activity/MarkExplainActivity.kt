/*
 * Shows an explainer screen with a banner of seven drawables and a rectangle indicator. One of
 * three layouts is chosen by the stored "JINQI_MODE" preference. Tapping a banner page opens
 * ExplainBannerActivity with a "type" extra matching that page's position in imgList. The last
 * page opens BaikeActivity instead. ImageBannerAdapter binds each drawable id into a full-size
 * item view.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.PrefsUtils
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.ActivityMarkBinding
import com.ixronia.mm_dym.databinding.ItemExplainBannerBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

class MarkExplainActivity : BaseBindingActivity<ActivityMarkBinding>() {

    /**
     * Order matters: the banner listener finds a page's type by comparing its drawable with
     * imgList entries by position, so reordering changes what each page opens.
     */
    val imgList = listOf(
        R.drawable.explain_1,
        R.drawable.explain_2,
        R.drawable.explain_3,
        R.drawable.explain_4,
        R.drawable.explain_5,
        R.drawable.explain_6,
        R.drawable.explain_7,
    )

    private val bannerAdapter by lazy { ImageBannerAdapter(imgList) }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("经期科普")

        // Clicks on the banner view itself open ExplainBannerActivity through openActivity, with
        // no extras passed here; clicks on pages go through the listener below.
        baseBind.banner.setOnClickListener { openActivity(ExplainBannerActivity::class.java) }
        // Defaults to 1 when unset; any value other than 2 or 3 leaves the layouts as inflated,
        // while 2 and 3 swap lay1 for lay2 or lay3.
        when (PrefsUtils.getInt("JINQI_MODE", 1)) {
            2 -> {
                baseBind.lay1.visibility = View.GONE
                baseBind.lay2.visibility = View.VISIBLE
            }

            3 -> {
                baseBind.lay1.visibility = View.GONE
                baseBind.lay3.visibility = View.VISIBLE
            }
        }


        baseBind.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(context))
        // Maps the tapped drawable to a type: entries 1 to 5 give types 1 to 5, while entry 0 or
        // null data give 0. For example, imgList[3] sends type 3.
        bannerAdapter.setOnBannerListener { data, position ->
            val intent = Intent(context, ExplainBannerActivity::class.java)
            if (data != null && data == imgList[1]) {
                intent.putExtra("type", 1)
            } else if(data != null && data == imgList[2]) {
                intent.putExtra("type", 2)
            } else if(data != null && data == imgList[3]) {
                intent.putExtra("type", 3)
            } else if(data != null && data == imgList[4]) {
                intent.putExtra("type", 4)
            } else if(data != null && data == imgList[5]) {
                intent.putExtra("type", 5)
            } else if(data != null && data == imgList[6]) {
                // The return skips startActivity, so ExplainBannerActivity is not opened for this
                // page.
                openActivity(BaikeActivity::class.java)
                return@setOnBannerListener
            } else {
                intent.putExtra("type", 0)
            }
            startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMarkBinding = ActivityMarkBinding.inflate(layoutInflater)

    class ImageBannerAdapter(mDatas: List<Int>) : BannerAdapter<Int, ImageBannerAdapter.ImageViewHolder>(mDatas) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder? {
            val binding: ItemExplainBannerBinding = ItemExplainBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The banner's ViewPager2 needs pages that fill it, so the root is forced to
            // MATCH_PARENT in both directions.
            binding.root.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return ImageViewHolder(binding.root)
        }

        override fun onBindView(holder: ImageViewHolder, data: Int, position: Int, size: Int) {
            // If the item layout has no viewImg, imageView is null and nothing is shown.
            holder.imageView?.setImageResource(data)
        }

        class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val rootView: View
            val imageView: ImageView?

            init {
                this.rootView = view
                // Looked up once per holder, so binding does not search the view tree each time.
                this.imageView = view.findViewById(R.id.viewImg)
            }
        }
    }
}
