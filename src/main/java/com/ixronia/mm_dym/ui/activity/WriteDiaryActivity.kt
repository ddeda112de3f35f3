/*
 * Hosts the diary editing screen, which is delegated to a WriteDiaryFragment. It reads an optional
 * diary bean and date from the intent and passes them as fragment arguments. It then adds the
 * fragment, or reuses the one restored after recreation. The title-bar button and back presses are
 * routed to that fragment. The button label starts as 保存, or 编辑 when an existing bean is passed.
 * Two nested adapters supply background thumbnails and colour swatches, each with a selection
 * marker.
 */
package com.ixronia.mm_dym.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.databinding.ActivityWriteDiaryBinding
import com.ixronia.mm_dym.ui.fragment.WriteDiaryFragment
import app.dialog.CommitDialog
import org.joda.time.LocalDate
import app.util.MultiClickListener
import app.util.ScreenUtils

class WriteDiaryActivity : BaseBindingActivity<ActivityWriteDiaryBinding>() {

    /**
     * Defaults to today; replaced only when the intent carries a "localDate" extra.
     */
    private var localDate: LocalDate = LocalDate()
    /**
     * Stays null for a new diary; when set it is forwarded to the fragment and changes the button
     * label to 编辑.
     */
    private var diaryBean: DiaryListBean.DataBean? = null

    /**
     * Held so the title button and back handling can reach the fragment; assigned in initView from
     * the fragment manager or newly created.
     */
    private var writeDiaryFragment: WriteDiaryFragment? = null
    override fun getViewBinding(): ActivityWriteDiaryBinding {
        return ActivityWriteDiaryBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        initTitleBar("写日记", R.color.white, true, true)
        titleBar.rightTextView.text = "保存"
        titleBar.rightTextView.setTextColor(resources.getColor(R.color.white))
        titleBar.rightTextView.textSize = 13f
        titleBar.rightTextView.setBackgroundResource(R.drawable.rect_pink_50)
        titleBar.rightTextView.setPadding(0, 0, 0, 0)
        titleBar.rightTextView.layoutParams.height = ScreenUtils.dp2px(context, 24f)
        titleBar.rightTextView.layoutParams.width = ScreenUtils.dp2px(context, 50f)
        // If the fragment reports it is editable, a click saves. Otherwise the label goes back to
        // 保存 and the fragment returns to edit mode. Saving does not change the label here.
        titleBar.rightTextView.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (writeDiaryFragment != null) {
                    if (writeDiaryFragment?.isEditable() == true) {
                        writeDiaryFragment?.saveDiary()
                    } else {
                        titleBar.rightTextView.text = "保存"
                        writeDiaryFragment?.resetToEdit()
                    }
                }
            }

        })


        // The nullable cast lets a missing extra yield null instead of throwing.
        diaryBean = intent.getSerializableExtra("bean") as DiaryListBean.DataBean?

        if (intent.hasExtra("localDate"))
            // The non-null cast is safe only because of the hasExtra check above.
            localDate = intent.getSerializableExtra("localDate") as LocalDate

        // After recreation the fragment manager has already restored the fragment in this
        // container, so it is looked up first to avoid adding a second copy.
        writeDiaryFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view_tag) as? WriteDiaryFragment
        val restored = writeDiaryFragment != null
        if (!restored) writeDiaryFragment = WriteDiaryFragment()
        // The arguments are built even when the fragment was restored, so the 编辑 label is still
        // applied; a restored fragment already carries its own arguments and does not get these.
        val args = Bundle()
        args.putSerializable("localDate", localDate)
        if (diaryBean != null) {
            args.putSerializable("bean", diaryBean)
            titleBar.rightTextView.text = "编辑"
        }
        if (!restored) writeDiaryFragment?.arguments = args

        if (!restored) supportFragmentManager.beginTransaction().add(
            R.id.fragment_container_view_tag, writeDiaryFragment!!
        ).commit()


    }

    override fun onBackPressed() {

        if (writeDiaryFragment != null) {
            // Back is only handled further when the fragment allows it
            if (writeDiaryFragment!!.hideBottomIfShown()) {
                // checkDirty reports through the callback; true means there are unsaved changes
                // and a save prompt is shown, while false falls through to the default back
                // behaviour.
                writeDiaryFragment?.checkDirty {
                    if (it) {
                        // A result of "1" saves and leaves the screen open; any other result
                        // finishes without saving.
                        CommitDialog("是否保存当前内容？") { o ->
                            if (o.toString() == "1")
                                writeDiaryFragment?.saveDiary()
                            else
                                finish()

                        }.show2(supportFragmentManager)
                    } else
                        super.onBackPressed()
                }
            }
        } else {
            // Without a fragment there is nothing to check, so the default behaviour applies.
            super.onBackPressed()
        }
    }

    /**
     * Provides five items, bk_diary_thumb0 to bk_diary_thumb4, with position 2 selected at start.
     */
    class BkAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bk) {
        var selectedPosition: Int = 0


        init {

            for (i in 0..4)
                addData("bk_diary_thumb$i")

            selectedPosition = 2

        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val iv_thumb = holder.getView<ImageView>(R.id.iv_thumb)
            // Position 0 always shows ic_color instead of its own thumbnail; other positions look
            // up a drawable whose name is the item string.
            if (holder.layoutPosition != 0) {
                val id = context?.resources?.getIdentifier(
                    item, "drawable", context.packageName
                )
                id?.let {
                    iv_thumb.setImageResource(it)
                }
            } else {
                iv_thumb.setImageResource(R.drawable.ic_color)

            }

            // Changing selectedPosition does not refresh the rows by itself, unlike
            // ColorAdapter.selectedColor, so callers must notify the adapter.
            holder.getView<View>(R.id.view_selected).isSelected = holder.layoutPosition == selectedPosition
        }
    }

    data class HtmlImg(val src: String)

    class ColorAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_diary_color) {
        var selectedColor: String = "#333333"
            set(value) {
                // Every row is rebound so that only the matching swatch shows the check.
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: String) {
            // Each item must be a string that Color.parseColor accepts, such as "#333333";
            // otherwise the parse throws.
            holder.setBackgroundColor(R.id.view_color, Color.parseColor(item))
            // An exact string match: "#333333" does not match "#FF333333".
            holder.setVisible(R.id.iv_selected, selectedColor == item)
        }
    }

    companion object

}
