/*
 * Shows a list of articles fetched from the network, each row with a cover, a title and a read
 * count, and opens the tapped article's url in WebViewActivity. initData requests the articles,
 * replaces the adapter's list with the result and then passes the same adapter, as a
 * HeaderViewCallback, to AdLoader.loadFeed. The adapter keeps at most one view received through
 * setHeaderView and places it in the second row's container. doNet reruns the same request, and
 * tapping a row also raises that row's read count by one half a second later.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingActivity
import callback.HeaderViewCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.ArticleBean
import com.ixronia.mm_dym.databinding.ActivityBaikeBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import app.util.AdLoader

class BaikeActivity : BaseBindingActivity<ActivityBaikeBinding>() {
    private val baikeAdapter: BaikeAdapter by lazy { BaikeAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("知识百科", com.ixronia.mm_dym.R.color.white, true, true)
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = baikeAdapter
        baikeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = baikeAdapter.data[position]
            startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", "知识百科")
                putExtra("url", bean.url)
            })
            // Bump the shown read count once the article has been opened
            baseBind.recView.postDelayed({
                // readnum is held as a string, so it is parsed, incremented and written back, for
                // example "12" becomes "13", and only that row is rebound.
                bean.readnum = (bean.readnum.toInt() + 1).toString()
                baikeAdapter.notifyItemChanged(position)
            }, 500)
        }
        initData()
    }

    /**
     * Binds each article to item_baike and holds the single external view that convert puts into
     * row 1; the header field is the only state shared between convert and the two callback
     * methods.
     */
    class BaikeAdapter : BaseQuickAdapter<ArticleBean.DataBean, BaseViewHolder>(R.layout.item_baike), HeaderViewCallback {
        private var header: View? = null
        override fun convert(holder: BaseViewHolder, item: ArticleBean.DataBean) {
            Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.image))
            holder.setText(com.ixronia.mm_dym.R.id.info, item.title)
            holder.setText(R.id.read, item.readnum + "阅读")
            val container = holder.getView<LinearLayout>(R.id.ad_container)
            // Only the item at position 1 shows the view handed over through setHeaderView
            if (holder.layoutPosition == 1) {
                container.visibility = View.VISIBLE
                header?.let {
                    // A view can have only one parent, so the header is first detached from any
                    // other container. If it is already in this container, it is left as it is.
                    if (it.parent != container) {
                        (it.parent as? ViewGroup)?.removeView(it)
                        container.apply {
                            removeAllViews()
                            addView(it)
                            visibility = View.VISIBLE
                        }
                    }
                }
                // With no header set, row 1's container is emptied and hidden, so a recycled
                // holder carries no leftover view.
                if (header == null) {
                    container.apply {
                        removeAllViews()
                        visibility = View.GONE
                    }
                }
            } else {
                // Every other row hides its container, so a holder that once showed the header at
                // position 1 keeps nothing visible after being reused elsewhere.
                container.visibility = View.GONE
            }
        }

        override fun setHeaderView(view: View) {
            header = view
            // The view is only stored here; rebinding every row lets convert place it at position
            // 1, and a header set before any rows exist waits in the field until the list is
            // filled.
            notifyDataSetChanged()
        }

        override fun clearHeaderView() {
            // Rebinding runs the header == null branch above, which empties and hides row 1's
            // container.
            header = null
            notifyDataSetChanged()
        }
    }

    fun initData() {
        // setList replaces the whole list, so calling doNet again swaps in fresh data instead of
        // appending, and the feed request is made after each load.
        HttpMain.get_article().compose(RxScheduler.Obs_io_main()).subscribe(object : BaseObserver<ArticleBean>(context!!) {
            override fun toNext(bean: ArticleBean) {
                baikeAdapter.setList(bean.data)
                AdLoader(this@BaikeActivity).loadFeed(baikeAdapter)
            }
        })
    }

    override fun getViewBinding(): ActivityBaikeBinding {
        return ActivityBaikeBinding.inflate(layoutInflater)
    }

    override fun doNet() {
        initData()
    }
}
