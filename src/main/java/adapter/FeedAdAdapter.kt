package adapter

import android.view.View

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 信息流列表：数据行之外可插入一条信息流广告（AdLoader.loadFeed 渲染成功后调用 addAdView）。
 * 广告 SDK 在本项目中从不出广告，所以实际只显示数据行。
 */
abstract class FeedAdAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    private var adView: View? = null

    /** Shows view above the rows, in place of any earlier ad. */
    fun addAdView(view: View) {
        removeAdView()
        adView = view
        addHeaderView(view)
    }

    /** Drops the ad (the user closed it); does nothing without one. */
    fun removeAdView() {
        adView?.let { removeHeaderView(it) }
        adView = null
    }
}
