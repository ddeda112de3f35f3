package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.databinding.LayEmptyHisBinding
import widget.ItemSpacingDecoration

/**
 * Base of the paged list screens: the binding's RecyclerView shows the adapter from initAdapter,
 * pulling its SwipeRefreshLayout reloads from page 0, and an adapter with LoadMoreModule asks for
 * the next page at the end of the list. Subclasses request a page in getListDatas and hand the
 * rows to appendDatas. The first page is requested at the end of initView.
 */
abstract class EmptyViewHelper<T, VB : ViewBinding> : BaseBindingActivity<VB>() {

    /** Every row loaded since the last refresh, in order. */
    var mDatasList: MutableList<T> = ArrayList()
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    var mRecyclerView: RecyclerView? = null
    var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    /** The page the next getListDatas call asks for. */
    var mNextPage = 0

    abstract fun getListDatas(page: Int)

    abstract fun initAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /** Spacing between the rows; null adds none. */
    open fun addItemDecoration(): ItemSpacingDecoration? = ItemSpacingDecoration(this)

    override fun initView(savedInstanceState: Bundle?) {
        mSwipeRefreshLayout = findView(baseBind.root, SwipeRefreshLayout::class.java)
        mRecyclerView = findView(baseBind.root, RecyclerView::class.java)
        val adapter = initAdapter()
        mAdapter = adapter
        mRecyclerView?.let {
            if (it.layoutManager == null) it.layoutManager = LinearLayoutManager(this)
            addItemDecoration()?.let { decoration -> it.addItemDecoration(decoration) }
            it.adapter = adapter
        }
        mSwipeRefreshLayout?.setOnRefreshListener { refresh() }
        if (adapter is LoadMoreModule) {
            adapter.loadMoreModule.setOnLoadMoreListener { getListDatas(mNextPage) }
        }
        refresh()
    }

    /** Reloads the list from page 0; the rows shown stay until the new first page arrives. */
    fun refresh() {
        mNextPage = 0
        mDatasList.clear()
        getListDatas(mNextPage)
    }

    /**
     * Shows a loaded page: page 0 replaces the rows, later pages are added. A page of fewer than
     * PAGE_SIZE rows is the last one.
     */
    open fun appendDatas(datas: List<T>) {
        mSwipeRefreshLayout?.isRefreshing = false
        val adapter = mAdapter ?: return
        if (mNextPage == 0) adapter.setList(datas) else adapter.addData(datas)
        mDatasList.addAll(datas)
        if (adapter is LoadMoreModule) {
            if (datas.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
        mNextPage++
    }

    private fun <V : View> findView(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findView(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }

    companion object {
        const val PAGE_SIZE = 10

        /** The empty view of a list: an icon above a line of text. */
        @JvmStatic
        fun create(context: Context, @DrawableRes icon: Int, text: String): View {
            val binding = LayEmptyHisBinding.inflate(LayoutInflater.from(context))
            binding.emptyImg.setImageResource(icon)
            binding.emptyText.text = text
            return binding.root
        }
    }
}
