/*
 * Shows four grids of symptom options for one day and moves selections between them and stored day
 * records. The secondary constructor supplies the option lists, the day's timestamp and a flag
 * that hides three sections. initView builds one adapter per grid and then calls refreshAdapters,
 * which fills the grids and calls initSelection. initSelection reads the saved MenstruationDayBean
 * for the current user and timestamp and re-applies its choices. fillRecord goes the other way,
 * writing the current selections into a bean.
 */
package com.ixronia.mm_dym.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.FragmentSymptoms1Binding
import com.ixronia.mm_dym.ui.activity.SymptomsActivity
import com.ixronia.mm_dym.ui.activity.SymptomsActivity.SymptomsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import user.UserManager
import app.util.DateUtils

class SymptomsFragment1 : BaseBindingFragment<FragmentSymptoms1Binding> {
    /**
     * The order matters: index 0 is the multi-symptom grid, and indexes 1 to 3 give flow,
     * yuejingColor and menalgia in fillRecord and initSelection.
     */
    private val symptomAdapters: MutableList<SymptomsAdapter> = mutableListOf()

    private var symptomBeans: MutableList<SymptomsLocalBean> = mutableListOf()

    private var hasRecord = false

    /**
     * A value of 0 means there is no day to load, so initSelection returns at once.
     */
    private var timestamp = 0L

    constructor()

    constructor(hasRecord: Boolean, timestamp: Long, mResList: MutableList<SymptomsLocalBean>) : this() {
        this.hasRecord = hasRecord
        this.timestamp = timestamp
        symptomBeans = mResList
    }

    private fun onAdapterItemClick(
        adapter: SymptomsAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)

        // Sets a shared flag on SymptomsActivity so the activity can tell that a selection was
        // edited.
        SymptomsActivity.hasChange = true

        adapter.toggleSelection(position)
    }

    override fun initView(view: Bundle?) {
        binding.time.text = DateUtils.format(this@SymptomsFragment1.timestamp, "yyyy-MM-dd")

        binding.recView1.layoutManager = GridLayoutManager(context, 5)
        // The first grid gets constructor argument 2 and the other three get 1.
        binding.recView1.adapter = SymptomsAdapter(2)

        binding.recView2.layoutManager = GridLayoutManager(context, 5)
        binding.recView2.adapter = SymptomsAdapter(1)

        binding.recView3.layoutManager = GridLayoutManager(context, 5)
        binding.recView3.adapter = SymptomsAdapter(1)

        binding.recView4.layoutManager = GridLayoutManager(context, 5)
        binding.recView4.adapter = SymptomsAdapter(1)

        // Clearing first keeps exactly four entries if initView runs again, so the indexes 0 to 3
        // used elsewhere stay correct.
        symptomAdapters.clear()
        symptomAdapters.add(binding.recView1.adapter as SymptomsAdapter)
        symptomAdapters.add(binding.recView2.adapter as SymptomsAdapter)
        symptomAdapters.add(binding.recView3.adapter as SymptomsAdapter)
        symptomAdapters.add(binding.recView4.adapter as SymptomsAdapter)

        // Without a record, lin1 to lin3 are hidden and only the remaining section shows.
        if (!hasRecord) {
            binding.lin1.visibility = View.GONE
            binding.lin2.visibility = View.GONE
            binding.lin3.visibility = View.GONE
        }
        for (symptomsAdapter in symptomAdapters) {
            symptomsAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                onAdapterItemClick(symptomsAdapter, baseQuickAdapter, view, position)
            }
        }

        refreshAdapters()
    }

    fun refreshAdapters() {
        try {
            // This needs at least four beans in symptomBeans. With fewer, the index error is
            // caught below, so no list is filled and initSelection is never reached.
            symptomAdapters[0].setList(symptomBeans[0].detail)
            symptomAdapters[1].setList(symptomBeans[1].detail)
            symptomAdapters[2].setList(symptomBeans[2].detail)
            symptomAdapters[3].setList(symptomBeans[3].detail)

            initSelection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createBinding() = FragmentSymptoms1Binding.inflate(layoutInflater)

    /**
     * Toggles only when the position is not already selected, so a name that appears twice in the
     * stored text does not deselect it again.
     */
    private fun selectSymptom(position: Int) {
        if (position !in symptomAdapters[0].getSelectedPositions()) {
            symptomAdapters[0].toggleSelection(position)
        }
    }

    fun fillRecord(bean: MenstruationDayBean) {
        val symptom = StringBuilder()
        // Joins the selected names with commas, for example positions 0 and 3 give "A,D".
        for (index in symptomAdapters[0].getSelectedPositions()) {
            symptom.append(
                if (symptom.isNotEmpty()) {
                    "," + (symptomAdapters[0].data[index] as SymptomsLocalBean.DetailBean).name
                } else {
                    (symptomAdapters[0].data[index] as SymptomsLocalBean.DetailBean).name
                }
            )
        }
        // New names are added after any text the bean already holds rather than replacing it.
        if (!bean.symptom.isNullOrBlank()) {
            bean.symptom = "${bean.symptom},${symptom}"
        } else {
            bean.symptom = symptom.toString()
        }

        // The last selected position plus one is stored, and 0 means nothing is selected; position
        // 2 is saved as 3.
        bean.flow =
            if (symptomAdapters[1].getSelectedPositions().isEmpty()) 0 else symptomAdapters[1].getSelectedPositions().last() + 1

        bean.yuejingColor =
            if (symptomAdapters[2].getSelectedPositions().isEmpty()) 0 else symptomAdapters[2].getSelectedPositions().last() + 1

        bean.menalgia =
            if (symptomAdapters[3].getSelectedPositions().isEmpty()) 0 else symptomAdapters[3].getSelectedPositions().last() + 1
    }

    fun initSelection() {
        if (timestamp == 0L) {
            return
        }
        lifecycleScope.launch {
            // The database query runs on the IO dispatcher, and the selections are then applied
            // back in the lifecycle scope.
            val bean = withContext(Dispatchers.IO) {
                val userId = UserManager.getUser().id
                LitePal.where("userid = ? and ctime =?", userId, timestamp.toString())
                    .findFirst(MenstruationDayBean::class.java)
            }
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.symptom)) {
                    // The stored text is split on commas and blank pieces are skipped, so "A,,B"
                    // yields A and B.
                    for (symptom in bean.symptom!!.split(",")) {
                        if (symptom.isBlank()) {
                            continue
                        }
                        // These names select fixed positions in the first list; others are looked up by name
                        when (symptom) {
                            "腹痛明显",
                            "腹痛难忍" -> {
                                selectSymptom(0)
                            }
                            "腰部酸痛" -> {
                                selectSymptom(1)
                            }
                            else -> {
                                // Any other name is matched against the first grid's items, and
                                // the first match is selected. A name with no match is ignored.
                                for (index in 0 until symptomAdapters[0].data.size) {
                                    if (symptom == (symptomAdapters[0].data[index] as SymptomsLocalBean.DetailBean).name) {
                                        selectSymptom(index)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                // This reverses the +1 from fillRecord, so a stored 3 toggles position 2.
                if (bean.flow != 0) {
                    symptomAdapters[1].toggleSelection(bean.flow - 1)
                }
                if (bean.yuejingColor != 0) {
                    symptomAdapters[2].toggleSelection(bean.yuejingColor - 1)
                }
                if (bean.menalgia != 0) {
                    symptomAdapters[3].toggleSelection(bean.menalgia - 1)
                }
            }
            // The lists are redrawn only after every selection is applied.
            for (symptomsAdapter in symptomAdapters) {
                symptomsAdapter.notifyDataSetChanged()
            }
        }
    }
}
