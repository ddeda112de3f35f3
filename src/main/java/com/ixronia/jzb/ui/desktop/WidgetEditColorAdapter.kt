/*
 * Shows a fixed palette of hex color strings as color cards and marks the card at
 * selectedPosition. The list is filled once in init, and every entry must be a string that
 * Color.parseColor accepts, or binding throws.
 */
package com.ixronia.jzb.ui.desktop

import android.graphics.Color
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R

class WidgetEditColorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.widget_item_color_picker) {

    init {
        addData(mutableListOf("#FFFFFF", "#333333", "#FE5173", "#FFFF00", "#008B8B", "#7FFFD4", "#0000FF",
                "#8A2BE2", "#A52A2A", "#7FFF00", "#800000", "#FF7F50", "#6495ED", "#DC143C", "#00FFFF",
                "#B8860B", "#A9A9A9", "#006400", "#FFDAB9", "#8B008B", "#FF00FF", "#483D8B", "#2F4F4F", "#D2B48C"))
    }

    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setVisible(R.id.v_color_selected, holder.layoutPosition == selectedPosition)
        // Only the exact string #FFFFFF shows v_out; a lowercase spelling would not.
        holder.setVisible(R.id.v_out, item.equals("#FFFFFF"))
        (holder.getView<CardView>(R.id.color)).setCardBackgroundColor(Color.parseColor(item))
    }

}
