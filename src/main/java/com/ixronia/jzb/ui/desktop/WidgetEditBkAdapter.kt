/*
 * Binds widget background choices to image cells. Position 0 loads its url through Glide, or shows
 * a placeholder if the url is blank. Every other position treats its url as a drawable resource
 * name. Selection is marked two separate ways, by matching selectedUrl and by matching
 * selectedPosition, so a caller must set both fields and refresh the list itself.
 */
package com.ixronia.jzb.ui.desktop

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseApplication

class WidgetEditBkAdapter : BaseQuickAdapter<WidgetEditBkAdapter.WidgetBkBean, BaseViewHolder>(R.layout.widget_item_edit_bk) {

    var selectedUrl = ""
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: WidgetBkBean) {
        when (holder.layoutPosition) {
            0 -> {
                if (!item.url.isBlank()) {
                    Glide.with(context).load(item.url)
                            .into(holder.getView(R.id.iv) as ImageView)
                } else {
                    holder.setImageResource(R.id.iv, R.drawable.check_none)
                }
            }
            else -> {
                // The name is looked up in the app's package; getIdentifier returns 0 when no
                // drawable has that name.
                holder.setImageResource(R.id.iv,
                        context.resources.getIdentifier(item.url, "drawable", BaseApplication.getContext().packageName))
            }
        }
        holder.setVisible(R.id.selected, item.url == selectedUrl)
        // Only the item whose url is exactly that resource name shows the recommend badge.
        holder.setVisible(R.id.widget_bk_recommend, item.url.equals("appwidget_bk3"))
        holder.setVisible(R.id.v_selected, selectedPosition == holder.layoutPosition)
    }

    data class WidgetBkBean(var url: String = "", var isResources: Boolean = true)
}
