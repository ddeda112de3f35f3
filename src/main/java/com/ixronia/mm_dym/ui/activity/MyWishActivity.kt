/*
 * Shows the user's wish signs as a horizontal strip of thumbnails above a banner that details the
 * selected sign. initData requests the signs, and WishListObserver pads the list, selects the
 * first real entry and calls updateBanner. Tapping a thumbnail with a name moves the highlight and
 * rewrites the banner; padded placeholders have a null name and ignore taps. The share and more
 * buttons act on nowData, the entry the banner last showed.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.MyWishSignBean
import com.ixronia.mm_dym.databinding.ActivityMyWishBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import rx.RxLifeHelper
import app.util.MultiClickListener
import app.wish.WishDetailDialog
import app.wish.WishShareDialog

class MyWishActivity : BaseBindingActivity<ActivityMyWishBinding>() {
    /**
     * Set by every updateBanner call, including for placeholders; share and more do nothing while
     * it is null.
     */
    private var nowData: MyWishSignBean.DataBean? = null
    internal val wishTypeAdapter by lazy { WishTypeAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("我的许愿签")
        baseBind.recView2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        baseBind.recView2.adapter = wishTypeAdapter
        wishTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val data = wishTypeAdapter.getItem(position)
            // Placeholder slots have no name, so tapping them changes neither the selection nor
            // the banner.
            if (data.name == null) return@setOnItemClickListener
            wishTypeAdapter.setSelectedPosition(position)
            updateBanner(data)
        }
        initData()
        baseBind.share.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                nowData?.let {
                    // A sign_idx above 3 closes the screen instead of sharing; updateBanner gives
                    // the button a different label for those values. For example, 2 opens
                    // WishShareDialog and 4 leaves.
                    if (it.sign_idx.toInt() > 3) onBackPressed()
                    else WishShareDialog(
                        it.type.toInt(),
                        it.sign_idx.toInt(),
                        it.df_content,
                        it.content,
                        it.ctime
                    )
                        .showDialog(supportFragmentManager)
                }
            }
        })
        baseBind.more.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                nowData?.let {
                    WishDetailDialog(
                        it.type.toInt(),
                        it.sign_idx.toInt(),
                        it.df_content,
                        it.content,
                        it.ctime
                    )
                        .show2(supportFragmentManager)
                }
            }
        })
    }

    private fun initData() {
        // The request is passed through RxLifeHelper.life with this activity before
        // WishListObserver subscribes.
        RxLifeHelper.life(HttpMain.get_usersign().compose(RxScheduler.Obs_io_main()), this)
            .subscribe(WishListObserver(this, context))
    }

    /**
     * Records data as nowData first, so the buttons follow whatever was shown last. A null name
     * hides the content layout and returns early. Otherwise sign_idx 1 to 5 picks one of five
     * backgrounds, and any other value keeps the current background.
     */
    internal fun updateBanner(data: MyWishSignBean.DataBean) {
        nowData=data
        if (data.name == null) {
            baseBind.layContent.visibility = View.INVISIBLE
            return
        } else baseBind.layContent.visibility = View.VISIBLE
        if (data.sign_idx.toInt() <= 3) baseBind.share.text = "分享给好友"
        else baseBind.share.text = "去除霉运，再抽一张"
        when (data.sign_idx.toInt()) {
            1 -> baseBind.layMain.setBackgroundResource(R.drawable.img_wish_sign_bg1)
            2 -> baseBind.layMain.setBackgroundResource(R.drawable.img_wish_sign_bg2)
            3 -> baseBind.layMain.setBackgroundResource(R.drawable.img_wish_sign_bg3)
            4 -> baseBind.layMain.setBackgroundResource(R.drawable.img_wish_sign_bg4)
            5 -> baseBind.layMain.setBackgroundResource(R.drawable.img_wish_sign_bg5)
        }
        // Drawable names are built from type, for example type 2 gives img_wish_sign_title2 and
        // img_wish_sign_type2. getIdentifier returns 0 when no such drawable exists.
        val resId1 = context.resources
            .getIdentifier("img_wish_sign_title" + data.type, "drawable", context.packageName)
        val resId2 = context.resources
            .getIdentifier("img_wish_sign_type" + data.type, "drawable", context.packageName)
        baseBind.img1.setImageResource(resId1)
        baseBind.img2.setImageResource(resId2)
        baseBind.infoTv.text = data.df_content
        baseBind.timeTv.text = data.ctime
    }

    /**
     * Thumbnail strip adapter. selectedPosition of -1 means no thumbnail is highlighted.
     */
    class WishTypeAdapter() :
        BaseQuickAdapter<MyWishSignBean.DataBean, BaseViewHolder>(R.layout.item_my_wish_type) {
        private var selectedPosition = -1

        override fun convert(holder: BaseViewHolder, item: MyWishSignBean.DataBean) {
            val img = holder.getView<ImageView>(R.id.img)
            // Placeholders show the fixed img_wish_last image at full opacity. Real signs load
            // img_url with Glide and are dimmed to 0.5 unless they sit at the selected position.
            if (item.name == null) {
                img.setImageResource(R.drawable.img_wish_last)
                img.alpha = 1.0f
            } else {
                Glide.with(context).load(item.img_url).into(img)
                img.alpha = if (selectedPosition == holder.layoutPosition) 1.0f else 0.5f
            }

        }

        /**
         * A full rebind is needed so the previously selected row drops back to 0.5 alpha as the
         * new one rises to 1.0.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

    }

    override fun getViewBinding(): ActivityMyWishBinding {
        return ActivityMyWishBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wish
    }
}
