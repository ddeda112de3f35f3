/*
 * Bottom-sheet dialog that lets the user pick one diary state from a four-column grid loaded from
 * a bundled JSON asset. The index passed in is shown as the initial highlight. Tapping an item
 * moves the highlight through the adapter's selectedPosition. Commit dismisses and reports that
 * position to the listener, while cancel only dismisses.
 */
package com.ixronia.mm_dym.ui.dialog

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseApplication
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.common.bean.DiaryStateBean
import com.ixronia.mm_dym.databinding.DialogDiaryStateBinding
import app.util.AssetUtils
import app.util.JsonUtils

class DiaryStateDialog() : BaseBindBottomDialogFragment<DialogDiaryStateBinding>() {
    private var states = mutableListOf<DiaryStateBean>()
    private val stateAdapter by lazy { DiaryStateAdapter() }
    /**
     * -1 means nothing is selected; commit reports -1 if no item was preselected and the user
     * never taps one.
     */
    private var selectedIndex = -1
    private var onSelected: ((selectedIndex: Int) -> Unit)? = null

    constructor(selectedIndex: Int, listener: (selectedIndex: Int) -> Unit) : this() {
        this.selectedIndex = selectedIndex
        onSelected = listener
    }

    override fun createBinding() = DialogDiaryStateBinding.inflate(layoutInflater)

    override fun setupView(view: View) {
        // The asset is read and parsed on every setupView, and its list order defines the indexes
        // passed in and reported back.
        states = JsonUtils.parseList(
            AssetUtils.readAsset(hostActivity, "diary_state_info.json", "utf-8"),
            DiaryStateBean::class.java
        )

        binding.cancel.setOnClickListener { onCancelClicked(it) }
        binding.commit.setOnClickListener { onCommitClicked(it) }

        binding.recView.layoutManager = GridLayoutManager(hostActivity, 4)
        binding.recView.adapter = stateAdapter
        stateAdapter.setList(states)
        stateAdapter.selectedPosition = selectedIndex
        stateAdapter.setOnItemClickListener { a, v, p -> onItemClicked(a, v, p) }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onCommitClicked(view: View) {
        dismiss()
        onSelected?.invoke(stateAdapter.selectedPosition)
    }

    private fun onItemClicked(a: BaseQuickAdapter<*, *>, v: View, p: Int) {
        stateAdapter.selectedPosition = p
    }

    internal class DiaryStateAdapter : BaseQuickAdapter<DiaryStateBean, BaseViewHolder>(R.layout.item_diary_state) {
        /**
         * Each assignment rebinds every item, so the old highlight clears and the new one appears.
         */
        var selectedPosition = -1
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: DiaryStateBean) {
            holder.setText(R.id.state_name, item.name)
            // The icon field is a drawable resource name resolved at runtime; getIdentifier
            // returns 0 when no drawable has that name.
            holder.setImageResource(R.id.state_icon, context.resources.getIdentifier(item.icon, "drawable",
                BaseApplication.getContext().packageName))

            holder.setBackgroundResource(
                R.id.bg_layer, if (selectedPosition == holder.layoutPosition)
                    R.drawable.bg_line_divider_fffefd_ffeede_c3 else R.drawable.bg_line_divider_fafaf9_c3
            )
        }
    }
}
