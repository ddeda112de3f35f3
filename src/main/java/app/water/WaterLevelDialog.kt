/*
 * A dialog that shows a level as a coloured "Lv." text and offers two buttons. Both buttons
 * dismiss the dialog, and commit then opens the wish-tree screen through NavigationHelper.
 */
package app.water

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.databinding.DialogDayWaterBinding
import base.BaseBindingDialogFragment
import app.util.SpanTextBuilder

class WaterLevelDialog : BaseBindingDialogFragment<DialogDayWaterBinding> {
    /**
     * Used when created through the no-argument constructor. The level given is also kept in the
     * arguments, which Android hands back when it recreates the fragment.
     */
    private var level = "1"

    constructor() : super()

    constructor(level: String) : this() {
        this.level = level
        arguments = Bundle().apply { putString("level", level) }
    }

    override fun createBinding() = DialogDayWaterBinding.inflate(layoutInflater)

    override fun initView2(view: View) {
        // The argument overrides the field. With no arguments, as after the no-argument
        // constructor, the text reads Lv.1.
        arguments?.getString("level")?.let { level = it }
        binding.info.text = SpanTextBuilder.from("前往许愿树页面浇水即可升级许愿树, 浇水越多许愿树升级更快，当前等级：")
            .append("Lv.${level}")
            .color(Color.parseColor("#FE5173"))
            .build()

        binding.close.setOnClickListener {
            onCloseClicked(it)
        }
        binding.commit.setOnClickListener {
            onCommitClicked(it)
        }
    }

    private fun onCommitClicked(view: View) {
        // Dismissal comes first, and navigation then uses the fragment's current context.
        dismissDialog()
        NavigationHelper.openWishTree(context)
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

}
