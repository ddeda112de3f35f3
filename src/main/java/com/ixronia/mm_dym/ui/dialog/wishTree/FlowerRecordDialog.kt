/*
 * Shows a dialog listing flower-giving records fetched from the server. When the view is set up,
 * it wires the close and commit buttons, attaches a lazily created adapter to a vertical list, and
 * then requests the records. The observer passes the response's data to that adapter, replacing
 * whatever it held. In onStart the window is set to 270dp wide and moved up by half the screen
 * height, and commit dismisses the dialog before opening the user's wish tree.
 */
package com.ixronia.mm_dym.ui.dialog.wishTree

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.ixronia.mm_dym.R
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R as AppR
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.FlowerRecordBean
import com.ixronia.mm_dym.databinding.DialogFlowerRecordBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

import base.BaseBindingDialogFragment

import app.util.ScreenUtils

import image.AvatarTransformation

/**
送花记录
 */
class FlowerRecordDialog : BaseBindingDialogFragment<DialogFlowerRecordBinding>() {

    /**
     * Created on first access and shared by initView2 and the observer, so both see the same list.
     */
    private val flowerAdapter by lazy{
        FlowerAdapter()
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    private fun onCommitClick(view: View) {
        dismissDialog()
        NavigationHelper.openMyWishTree(context)
    }

    override fun createBinding(): DialogFlowerRecordBinding =
        DialogFlowerRecordBinding.inflate(layoutInflater)

    override fun initView2(view: View) {
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.commit.setOnClickListener { onCommitClick(it) }

        binding.recView.layoutManager = LinearLayoutManager(context)
        binding.recView.adapter= flowerAdapter

        loadFlowerList()
    }

    override fun onStart() {
        super.onStart()
        // Both !! assertions throw if the dialog or its window is null.
        val window = dialog!!.window!!
        val params = window.attributes
        params.width = ScreenUtils.dp2px(context, 270f)
        // For example, a 2000 px screen height gives y = -1000.
        params.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = params
    }

    private fun loadFlowerList() {
        // The observer keeps a reference to this dialog so the response can reach its adapter.
        HttpMain.get_flowerlist().compose(RxScheduler.Obs_io_main()).subscribe(FlowerListObserver(this, context))
    }

    private class FlowerListObserver(private val dialog: FlowerRecordDialog, context: Context?):
        BaseObserver<FlowerRecordBean>(context!!) {

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun toNext(bean: FlowerRecordBean) {
            // setList replaces the adapter's items with the response data.
            dialog.flowerAdapter.setList(bean.data)
        }
    }

    private class FlowerAdapter :
        BaseQuickAdapter<FlowerRecordBean.DataBean, BaseViewHolder>(AppR.layout.holder_goto_address_item) {
        override fun convert(holder: BaseViewHolder, item: FlowerRecordBean.DataBean) {
            // Each row loads the avatar URL with AvatarTransformation into the row's image view.
            Glide.with(context).load(item.headimgurl)
                .transform(AvatarTransformation()).into(holder.getView<ImageView>(AppR.id.image))
            holder.setText(R.id.info, item.desc)
        }
    }
}
