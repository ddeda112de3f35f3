/*
 * Shows the exchange history as one list grouped by date. When the view is set up, it fetches the
 * logs through HttpMain on an io thread and gets the result on the main thread. It then flattens
 * each date group into a header row followed by that date's products. It hands the flat list to a
 * multi-item adapter, which picks a row layout from each item's viewType, and an empty view shows
 * when no rows are set.
 */
package com.ixronia.mm_dym.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.ExchangeHisBean
import com.ixronia.mm_dym.databinding.ActivityShopHistoryBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import widget.ListDividerDecoration

/**
 * 兑换记录
 */

class ShopHistoryActivity : BaseBindingActivity<ActivityShopHistoryBinding>() {

    private val hisAdapter by lazy { ExchangeHistoryAdapter() }

    /**
     * Every row, header or product, is a ProductBean; the adapter starts with no data (null) until
     * setList is called.
     */
    class ExchangeHistoryAdapter :
        BaseMultiItemQuickAdapter<ExchangeHisBean.DataBean.ProductBean, BaseViewHolder>(null) {

        init {
            // The type ids must match the viewType values on the beans; toNext gives header beans
            // 2.
            addItemType(1, R.layout.adapter_exchange_history)
            addItemType(2, R.layout.adapter_exchange_his_title)
        }

        override fun convert(holder: BaseViewHolder, item: ExchangeHisBean.DataBean.ProductBean) {
            when (holder.itemViewType) {
                1 -> {
                    Glide.with(context).load(item.imgpath).into(holder.getView<ImageView>(R.id.imageView))
                    holder.setText(R.id.title, item.title)
                    holder.setText(R.id.info, item.desc)
                    holder.setText(R.id.point, item.coin)
                }

                2 -> {
                    // Header rows carry the date in the title field, so only that field is bound
                    // here.
                    holder.setText(R.id.time, item.title)
                }
            }
        }

    }

    override fun getViewBinding(): ActivityShopHistoryBinding {
        return ActivityShopHistoryBinding.inflate(layoutInflater)
    }

    @SuppressLint("InflateParams")
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("兑换记录")
        baseBind.recView.layoutManager = LinearLayoutManager(this)
        baseBind.recView.addItemDecoration(ListDividerDecoration(this).setSpacingDp(8f))
        baseBind.recView.adapter = hisAdapter

        // The empty view is inflated with a null parent because it has no container yet, which is
        // why InflateParams is suppressed.
        val p = LayoutInflater.from(context).inflate(R.layout.empty_view_ds, null)
        hisAdapter.setEmptyView(p)

        HttpMain.get_exchange_logs()
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<ExchangeHisBean>(this) {
                override fun toNext(t: ExchangeHisBean) {
                    // Example: two dates with two products each become six rows: header, product,
                    // product, header, product, product.
                    val tempList = ArrayList<ExchangeHisBean.DataBean.ProductBean>()
                    t.data.forEach {

                        val titleBean = ExchangeHisBean.DataBean.ProductBean().apply {
                            title = it.date
                            viewType = 2
                        }
                        tempList.add(titleBean)

                        tempList.addAll(it.product)
                    }
                    // setList replaces the adapter's whole data set, so a repeated fetch does not
                    // append duplicates.
                    hisAdapter.setList(tempList)
                }
            })
    }

}
