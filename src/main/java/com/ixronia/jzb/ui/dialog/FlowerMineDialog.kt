/*
 * Shows a fixed-width dialog listing flower records fetched from HttpMain, with the user's flower
 * count above the list. When the view is set up it requests the list, and the observer fills the
 * count text, the commit button, the info text and the adapter. Close only dismisses the dialog,
 * while commit dismisses it and then runs the callback given at construction.
 */
package com.ixronia.jzb.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import app.util.ScreenUtils

import base.BaseBindingDialogFragment

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.SendFlowerBean
import com.ixronia.mm_dym.databinding.DialogFlowerMineBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

import image.AvatarTransformation

class FlowerMineDialog() : BaseBindingDialogFragment<DialogFlowerMineBinding>(){

    /**
     * Runs after the dialog is dismissed by the commit button; when null, commit only closes the
     * dialog, and the no-argument constructor leaves it null.
     */
    var commitCallback:(()->Unit)? = null

    constructor(commit:(()->Unit)?) : this(){
        this.commitCallback = commit
    }

    /**
     * Lazy, so the RecyclerView set up in initView2 and the observer's setList both use this
     * single instance.
     */
    private val flowerMineAdapter: FlowerMineAdapter by lazy {
        FlowerMineAdapter()
    }

    override fun initView2(view: View?) {
        binding.close.setOnClickListener { dismissDialog() }
        binding.commit.setOnClickListener {
            dismissDialog()
            commitCallback?.invoke()
        }
        binding.recView.layoutManager = LinearLayoutManager(context)
        binding.recView.adapter = flowerMineAdapter
        // The request is sent every time the view is initialised, so reopening the dialog fetches
        // fresh data.
        loadWaterList()
    }

    override fun createBinding(): DialogFlowerMineBinding = DialogFlowerMineBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // fixed width, moved up by half the screen height
        dialog!!.window!!.let { window->
            val layoutParams = window.attributes
            layoutParams.width = ScreenUtils.dp2px(context, 266f)
            // For example, on a 1920 px tall screen y becomes -960.
            layoutParams.y = -ScreenUtils.getScreenHeight(context) / 2
            window.attributes = layoutParams
        }
    }

    fun loadWaterList(){
        HttpMain.get_waterlist()
                .compose(RxScheduler.Obs_io_main())
                .subscribe(FlowerMineObserver(this, context))
    }

    /**
     * The `context!!` throws if the dialog is no longer attached when loadWaterList runs.
     */
    class FlowerMineObserver internal constructor(private val dialog: FlowerMineDialog, context: Context?):
            BaseObserver<SendFlowerBean>(context!!){
        override fun toNext(bean: SendFlowerBean) {
            dialog.binding.numV.text = "我的花束 x"+bean.data.flowernum
            // The commit button is only ever made visible here; with zero flowers it keeps its
            // layout visibility and the info text says today's flowers are used up.
            if (bean.data.flowernum > 0){
                dialog.binding.commit.visibility = View.VISIBLE
            } else{
                dialog.binding.info.text = "今日花束已送完，可明日继续领取"
            }
            // setList replaces any rows from an earlier load.
            dialog.flowerMineAdapter.setList(bean.data.list)
        }
    }

    /**
     * For example, an item with water 5 is shown as "+5g" beside its description and round avatar.
     */
    class FlowerMineAdapter: BaseQuickAdapter<SendFlowerBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_flower_mine){
        override fun convert(holder: BaseViewHolder, item: SendFlowerBean.DataBean.ListBean) {
            Glide.with(context).load(item.headimgurl)
                    .transform(AvatarTransformation())
                    .into(holder.getView<ImageView>(R.id.icon))
            holder.setText(R.id.info,item.desc)
            holder.setText(R.id.tv,"+${item.water}g")
        }
    }
}
