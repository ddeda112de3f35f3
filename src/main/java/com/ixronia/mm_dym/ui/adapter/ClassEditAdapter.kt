/*
 * Shows the categories for editing, each with an icon and a name. Rows whose userid is "0" get
 * view type 1: a plain holder whose long press shows a toast saying system categories cannot be
 * deleted. Every other row gets a DragViewHolder that implements ItemTouchViewHolder and logs when
 * it is selected or released. Icons are resolved from BookKeepActivity.getClassList() by matching
 * category ids.
 */
package com.ixronia.mm_dym.ui.adapter

import drag.ItemTouchViewHolder
import drag.OnItemMoveListener
import android.view.View
import android.view.ViewGroup
import app.util.LogUtil
import app.util.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.ClassBean
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity

class ClassEditAdapter() :
    BaseQuickAdapter<ClassBean.DataBean,BaseViewHolder>(R.layout.adapter_class_edit)
    , OnItemMoveListener {

    /**
     * When several classes match the id, the last match sets the icon; with none, the
     * miscellaneous icon is used.
     */
    override fun convert(helper: BaseViewHolder, item: ClassBean.DataBean) {
        var isContain = false
        for (classResBean in BookKeepActivity.getClassList()) {
            if (item.id.equals(classResBean.id)) {
                isContain = true
                helper.setImageResource(
                    R.id.icon,
                    context.resources.getIdentifier(classResBean.name, "drawable", context.packageName)
                )
            }
        }
        if (!isContain) helper.setImageResource(R.id.icon, R.drawable.miscellaneous)
        helper.setText(R.id.text, item.name)
    }
    /**
     * Both view types inflate the same layout and differ only in the holder class and in the
     * long-click listener.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = parent.getItemView(R.layout.adapter_class_edit)
        if (viewType == 1) {
            view.setOnLongClickListener { v: View? -> onSystemCategoryLongClick(v) }
            return BaseViewHolder(view)
        }else{
            return DragViewHolder(view)
        }
    }
    /**
     * Returning true consumes the long press, so nothing else on that row reacts to it.
     */
    private fun onSystemCategoryLongClick(v: View?): Boolean {
        ToastUtils2.show("系统分类不能删除！")
        return true
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

    }


    /**
     * The holder type for user rows. Its select and unselect callbacks only write log lines.
     */
    inner class DragViewHolder(val view: View) : BaseViewHolder(view), ItemTouchViewHolder {
        override fun onItemSelected() {
            LogUtil.log("测试", "选中")
        }
        override fun onItemUnselected() {
            LogUtil.log("测试", "取消选中")
        }
    }
    /**
     * The type comes from each item's userid: "0" gives 1 (system) and anything else gives 2
     * (user).
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (data[position].userid.equals("0")){
            1
        }else{
            2
        }
    }




}
