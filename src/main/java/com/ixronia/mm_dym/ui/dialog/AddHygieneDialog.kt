/*
 * Bottom-sheet dialog for adding or editing a hygiene-product record. A five-column grid picks the
 * product type, and two wheels pick the hour and minute on a day fixed at construction. setupView
 * fills the grid and wheels, and when an existing record is passed it preselects that record's
 * type and time; otherwise the wheels start at the current time. On commit, the chosen day, hour
 * and minute become epoch milliseconds. The record goes to the callback: either a new bean or the
 * passed one updated in place.
 */
package com.ixronia.mm_dym.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.common.bean.HygieneBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.DialogAddHygieneBinding
import com.ixronia.mm_dym.ui.activity.SymptomsActivity
import com.ixronia.mm_dym.widget.MyWheelItem
import com.ixronia.mm_dym.widget.MyWheelView
import com.wx.wheelview.widget.WheelView
import org.joda.time.LocalDate
import app.util.MultiClickListener
import app.util.ToastUtils2
import app.adapter.TextWheelAdapter
import java.util.Calendar

class AddHygieneDialog() : BaseBindBottomDialogFragment<DialogAddHygieneBinding>() {
    private lateinit var hourWheel: MyWheelView<String>
    private lateinit var minuteWheel: MyWheelView<String>
    private var hygieneList: List<SymptomsLocalBean.DetailBean> = mutableListOf()
    private val symAdapter by lazy { SymptomsActivity.SymptomsAdapter(1) }
    private var hours = mutableListOf<String>()
    private var minutes = mutableListOf<String>()
    /**
     * Only the calendar day is used; the commit handler takes its start-of-day millis and then
     * overwrites the hour and minute.
     */
    private var date: LocalDate = LocalDate()
    /**
     * Non-null means edit mode: it retitles the dialog and seeds the selection and wheels. On
     * commit it is mutated and returned instead of a new bean being created.
     */
    private var hygieneData: HygieneBean.DataBean? = null
    private var callback: ((HygieneBean.DataBean) -> Unit)? = null

    /**
     * The no-argument primary constructor lets the framework instantiate the fragment; this one
     * supplies the day, the type options, an optional existing record and the result callback.
     */
    constructor(
        nowDate: LocalDate,
        hygieneList: List<SymptomsLocalBean.DetailBean>,
        hygieneData: HygieneBean.DataBean? = null,
        callback: ((HygieneBean.DataBean) -> Unit)?,
    ) : this() {
        date = nowDate
        this.hygieneList = hygieneList
        this.hygieneData = hygieneData
        this.callback = callback
    }

    override fun createBinding() = DialogAddHygieneBinding.inflate(layoutInflater)

    override fun setupView(view: View) {
        binding.close.setOnClickListener { onCloseClicked(it) }

        binding.recView.layoutManager = GridLayoutManager(hostActivity, 5)
        binding.recView.adapter = symAdapter
        symAdapter.setList(hygieneList)

        //小时的滚轮
        hourWheel = view.findViewById<MyWheelView<String>>(R.id.wheel_1)!!
        hourWheel.setWheelAdapter(WheelTextAdapter(hostActivity))
        hourWheel.setSkin(WheelView.Skin.None)
        hourWheel.setStyle(createWheelStyle())
        hourWheel.setWheelSize(5)
        //分钟的滚轮
        minuteWheel = view.findViewById<MyWheelView<String>>(R.id.wheel_2)!!
        minuteWheel.setWheelAdapter(WheelTextAdapter(hostActivity))
        minuteWheel.setSkin(WheelView.Skin.None)
        minuteWheel.setStyle(createWheelStyle())
        minuteWheel.setWheelSize(5)

        // Each wheel position equals its numeric value, so index 9 holds "09". That lets a
        // Calendar field go straight into setSelection and be read back from currentPosition.
        repeat(24) { i ->
            hours.add(if (i < 10) "0$i" else i.toString())
        }
        repeat(60) { i ->
            minutes.add(if (i < 10) "0$i" else i.toString())
        }
        hourWheel.setWheelData(hours)
        minuteWheel.setWheelData(minutes)

        val cad = Calendar.getInstance()
        hygieneData?.apply {
            binding.title.text = "修改卫生用品记录"
            // change_time holds epoch milliseconds as a string and type holds the grid position,
            // matching how the commit handler writes them.
            cad.timeInMillis = change_time.toLong()
            symAdapter.toggleSelection(type.toInt())
        }
        hourWheel.setSelection(cad.get(Calendar.HOUR_OF_DAY))
        minuteWheel.setSelection(cad.get(Calendar.MINUTE))

        // Deferred with post so the peek height is updated on a later main-thread pass, after the
        // grid has received its items.
        binding.recView.post { runAfterLayout() }

        binding.now.setOnClickListener { setWheelsToNow(it) }
        symAdapter.setOnItemClickListener { a, v, p -> onSymptomClicked(a, v, p) }
        binding.commit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(view: View?) {
                // With no type selected, the toast is shown and the dialog stays open.
                if (symAdapter.getSelectedPositions().isEmpty()) {
                    ToastUtils2.show("请先选择用品类型！")
                    return
                }
                dismiss()

                // 记录时间 = 所选日期 + 滚轮上的时、分
                val cad = Calendar.getInstance()
                cad.timeInMillis = date.toDate().time
                cad.set(Calendar.HOUR_OF_DAY, hourWheel.currentPosition)
                cad.set(Calendar.MINUTE, minuteWheel.currentPosition)
                // Only the first selected position is stored as the type. For example, grid
                // position 2 with the wheels at 08 and 30 gives type "2" and the chosen day's
                // 08:30 in millis.
                val bean = hygieneData ?: HygieneBean.DataBean(
                    symAdapter.getSelectedPositions().first().toString(),
                    cad.timeInMillis.toString()
                )
                // In edit mode the existing bean is updated in place, so bean and hygieneData are
                // the same object handed to the callback.
                hygieneData?.apply {
                    type = symAdapter.getSelectedPositions().first().toString()
                    change_time = cad.timeInMillis.toString()
                }

                callback?.invoke(bean)
            }
        })
    }

    private fun createWheelStyle(): WheelView.WheelViewStyle {
        val style = WheelView.WheelViewStyle()
        style.textColor = Color.parseColor("#CCD0DE")
        style.selectedTextColor = ContextCompat.getColor(hostActivity, R.color.text666)
        style.textSize = 12
        style.selectedTextSize = 16
        style.textAlpha = 1.0f
        // Zero is a transparent colour int, so the wheel shows the sheet behind it.
        style.backgroundColor = 0
        return style
    }

    private fun runAfterLayout() {
        updatePeekHeight()
    }

    private fun setWheelsToNow(view: View) {
        val now = Calendar.getInstance()
        hourWheel.setSelection(now.get(Calendar.HOUR_OF_DAY))
        minuteWheel.setSelection(now.get(Calendar.MINUTE))
    }

    private fun onSymptomClicked(a: BaseQuickAdapter<*, *>, v: View, p: Int) {
        symAdapter.toggleSelection(p)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    class WheelTextAdapter(val context: Context) : TextWheelAdapter(context) {
        override fun bindView(position: Int, view: View?, group: ViewGroup?): View {
            var view: View? = view
            // Reuses the recycled row when one is given; since it is cast to MyWheelItem, every
            // view this wheel recycles must be one.
            if (view == null) {
                view = MyWheelItem(context)
            }

            val wv = view as MyWheelItem
            wv.setText(dataList[position])
            return view
        }
    }
}
