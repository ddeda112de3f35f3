/*
 * A fragment that shows five grids of options for one day, lets the user add and delete custom
 * symptoms, restores the saved choices for that day and writes the current choices back into a
 * MenstruationDayBean. The constructor supplies the flags, date and built-in option groups, then
 * initView builds the adapters in a fixed order and wires their clicks. After that, setupAdapters
 * fills the lists and initSelection reads the saved day on the IO dispatcher and marks its items.
 * The adapter list is index-based throughout, and index 3 holds the custom symptoms.
 * fillSelections relies on initView having run first.
 */
package com.ixronia.mm_dym.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.AddSymbolDialog
import app.dialog.NormalHintDialog
import app.util.DateUtils
import app.util.LogUtil
import app.util.MultiClickListener
import app.util.ToastUtils2
import base.BaseBindingFragment
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.FragmentSymptoms2Binding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.SymptomsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal
import rx.RxLifeHelper
import user.UserManager

class SymptomsFragment2() : BaseBindingFragment<FragmentSymptoms2Binding>() {
    /**
     * Holds the adapters of recView1 to recView5 in that order; every other method reaches them by
     * fixed index, so this order must not change.
     */
    var adapters = ArrayList<SymptomsActivity.SymptomsAdapter>()
    /**
     * setupAdapters reads entries 4 to 7, so this list needs at least eight groups. With fewer,
     * the IndexOutOfBoundsException is caught in initView and shown as a data-error toast.
     */
    var localBeans: List<SymptomsLocalBean> = ArrayList()
    var editable: Boolean = false
    /**
     * Zero means no day was given: initSelection then skips the lookup. Otherwise it is matched as
     * a string against the saved ctime column.
     */
    var dateMillis: Long = 0L

    /**
     * Fields are assigned after the no-argument constructor runs, so the property defaults are
     * overwritten here.
     */
    constructor(
        editable: Boolean,
        dateMillis: Long,
        mResList: List<SymptomsLocalBean>
    ) : this() {
        this.editable = editable
        this.dateMillis = dateMillis
        this.localBeans = mResList
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.time.text = DateUtils.format(dateMillis, "yyyy-MM-dd")
        binding.recView1.layoutManager = GridLayoutManager(context, 5)
        binding.recView1.adapter = SymptomsActivity.SymptomsAdapter(1)

        binding.recView2.layoutManager = GridLayoutManager(context, 5)
        binding.recView2.adapter = SymptomsActivity.SymptomsAdapter(1)

        binding.recView3.layoutManager = GridLayoutManager(context, 5)
        binding.recView3.adapter = SymptomsActivity.SymptomsAdapter(2)

        binding.recView4.layoutManager = GridLayoutManager(context, 5)
        binding.recView4.adapter = SymptomsActivity.SymptomsAdapter(2)

        binding.recView5.layoutManager = GridLayoutManager(context, 5)
        binding.recView5.adapter = SymptomsActivity.SymptomsAdapter(2)
        // Clearing first keeps the five adapters at indices 0 to 4 if initView runs again for a
        // new view.
        adapters.clear()
        adapters.add(binding.recView1.adapter as SymptomsActivity.SymptomsAdapter)
        adapters.add(binding.recView2.adapter as SymptomsActivity.SymptomsAdapter)
        adapters.add(binding.recView3.adapter as SymptomsActivity.SymptomsAdapter)
        adapters.add(binding.recView4.adapter as SymptomsActivity.SymptomsAdapter)
        adapters.add(binding.recView5.adapter as SymptomsActivity.SymptomsAdapter)
        adapters.forEach {
            // Inside this listener, `it` is the adapter being iterated, not the click position.
            it.setOnItemClickListener { adapter, view, position ->
                val item = it.getItem(position)
                // A blank name marks the placeholder that setupAdapters puts at position 0 of the
                // custom list; tapping it opens the add dialog instead of selecting.
                if (item.name.isNullOrBlank()) {
                    AddSymbolDialog { name ->
                        val hasSymptomName = hasSymptomName(name!!)
                        if (hasSymptomName) {
                            ToastUtils2.show("不能添加重复名称！")
                        } else {
                            val symptomBean = SymptomBean()
                            symptomBean.userid = UserManager.getUser().id.toInt()
                            symptomBean.name = name
                            // With the "userid = ? and name = ?" condition, this user's row with the
                            // same name is updated instead of a second row being inserted.
                            symptomBean.saveOrUpdate(
                                "userid = ? and name = ?",
                                UserManager.getUser().id,
                                symptomBean.name
                            )
                            // Syncing is only done when the host is an AppCompatActivity;
                            // otherwise the row stays local only.
                            if (activity is AppCompatActivity){
                                NavigationHelper.syncSymptoms(
                                    activity as AppCompatActivity,
                                    mutableListOf(symptomBean)
                                )
                            }
                            val detail = SymptomsLocalBean.DetailBean()
                            detail.name = name
                            detail.iconName = "icon_symptoms_default"//使用默认图标
                            // The new entry always goes into the custom list (index 3), which
                            // makes it longer than the lone placeholder, so the edit button is
                            // shown.
                            adapters[3].addData(detail)
                            binding.edit.visibility = View.VISIBLE
                        }
                    }.show2(childFragmentManager)
                } else {
                    // The edit button turns select-all mode on for the custom list; while it is
                    // on, a tap asks to delete the item instead of toggling it.
                    if (it.isSelectAll()) {
                        NormalHintDialog(
                            "删除自定义症状",
                            "确定删除自定义症状【${item.name}】吗？"
                        ) {
                            // The local row is deleted before the item leaves the adapter and
                            // before the server request is sent.
                            LitePal.deleteAll(
                                SymptomBean::class.java,
                                "userid = ? and name=?",
                                UserManager.getUser().id,
                                item.name
                            )
                            it.removeAt(position)
                            // Selected positions after the removed one move down by one. For
                            // example, with [1, 3, 4] selected and position 3 deleted, the filter
                            // gives [1, 4] and the map gives [1, 3]. The adapter's own collection
                            // is rewritten in place.
                            val selected = it.getSelectedPositions()
                            val shifted = selected.filter { p -> p != position }
                                .map { p -> if (p > position) p - 1 else p }
                            selected.clear()
                            selected.addAll(shifted)
                            // A size of one or less means only the placeholder is left, so edit
                            // mode is reset and the button is hidden.
                            if (it.data.size <= 1) {
                                binding.edit.visibility = View.GONE
                                binding.edit.text = "编辑"
                                binding.edit.setTextColor(Color.parseColor("#666666"))
                                it.setSelectAll(false)
                            }
                            // The server delete is bound to this fragment's lifecycle, and its
                            // result is ignored.
                            RxLifeHelper.life(
                                HttpMain.del_symptombean(
                                    item.name
                                )
                                    .compose(RxScheduler.Obs_io_main()), this
                            )
                                .subscribe(object : BaseObserver<BaseBean>(context!!) {
                                    override fun toNext(t: BaseBean) {
                                    }

                                })
                        }.show2(childFragmentManager)
                    } else {
                        // Marks the activity-wide change flag before toggling the tapped item.
                        SymptomsActivity.hasChange = true
                        it.toggleSelection(position)
                    }
                }
            }


        }
        // Loads this user's custom symptoms. Any failure here or in setupAdapters shows a toast
        // and logs the message.
        try {
            //查询自定义症状
            val findAll =
                LitePal.where("userid = ?", UserManager.getUser().id).find(SymptomBean::class.java)
            setupAdapters(findAll)

        } catch (e: Exception) {
            ToastUtils2.show("数据出错！")
            LogUtil.log("测试", e.message)
        }
        // The mode is read from the button's own label, "编辑" (edit) versus "保存" (save), and only
        // the custom list at index 3 is switched.
        binding.edit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View) {
                if (binding.edit.text.toString() == "编辑") {
                    binding.edit.text = "保存"
                    binding.edit.setTextColor(Color.parseColor("#FE5173"))
                    adapters.getOrNull(3)?.setSelectAll(true)
                } else {
                    binding.edit.text = "编辑"
                    binding.edit.setTextColor(Color.parseColor("#666666"))
                    adapters.getOrNull(3)?.setSelectAll(false)
                }

            }

        })
    }

    /**
     * Built-in groups 4, 5, 6 and 7 go to adapters 0, 1, 2 and 4. Adapter 3 is built from the
     * placeholder plus the stored rows, so two stored rows give a list of three and a visible edit
     * button.
     */
    private fun setupAdapters(findAll: List<SymptomBean>) {
        adapters[0].setList(localBeans[4].detail)
        adapters[1].setList(localBeans[5].detail)
        adapters[2].setList(localBeans[6].detail)
        adapters[4].setList(localBeans[7].detail)
        val list = ArrayList<SymptomsLocalBean.DetailBean>()
        list.add(SymptomsLocalBean.DetailBean())//添加自定义
        findAll.forEach {
            val detail = SymptomsLocalBean.DetailBean()
            detail.name = it.name
            detail.iconName = "icon_symptoms_default"
            list += detail
        }
        adapters[3].setList(list)
        binding.edit.visibility =
            if (list.size.toInt() <= 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        //初始化选中状态(需要在子线程里面进行)
        initSelection()
    }

    /**
     * Converts the current selections into the bean's fields. Custom symptom names are
     * comma-joined, love stores an item id, mood stores a 1-based position, and habit and medicine
     * store comma-joined 1-based positions.
     */
    fun fillSelections(menstruationDayBean: MenstruationDayBean) {
        val stringBuilder = StringBuilder()
        adapters[3].getSelectedPositions().forEach {
            val name =
                (adapters[3].data[it] as SymptomsLocalBean.DetailBean).name
            stringBuilder.append(
                if (stringBuilder.length > 0) {
                    ",${name}"
                } else {
                    name
                }
            )
        }
        // Names are appended after any existing symptom text. For example, "a" with "x" and "y"
        // selected becomes "a,x,y".
        menstruationDayBean.symptom =
            if (menstruationDayBean.symptom.isNullOrBlank()) {
                stringBuilder.toString()
            } else {
                menstruationDayBean.symptom + "," + stringBuilder
            }
        // Stores the id of the first selected love item, or 0 when nothing is selected.
        menstruationDayBean.love =
            if (adapters[0].getSelectedPositions().isEmpty()) {
                0
            } else {
                (adapters[0].data[adapters[0].getSelectedPositions().first()]
                        as SymptomsLocalBean.DetailBean).id.toInt()
            }
        menstruationDayBean.mood =
            if (adapters[1].getSelectedPositions().isEmpty()) {
                0
            } else {
                // Stored as position plus one so that 0 can mean no mood; initSelection subtracts
                // one again.
                adapters[1].getSelectedPositions().first() + 1
            }
        val habit = StringBuilder()
        // Positions are stored 1-based. For example, selected positions [0, 2] become "1,3".
        adapters[2].getSelectedPositions().forEach {
            habit.append(
                if (habit.length > 0) {
                    ",${it + 1}"
                } else {
                    "${it + 1}"
                }
            )
        }
        menstruationDayBean.habit = habit.toString()
        val medicine = StringBuilder()
        adapters[4].getSelectedPositions().forEach {
            medicine.append(
                if (medicine.length > 0) {
                    ",${it + 1}"
                } else {
                    "${it + 1}"
                }
            )
        }
        menstruationDayBean.medicine = medicine.toString()

    }
    /**
     * Reverses fillSelections. It reads the saved day off the main thread and toggles the matching
     * items once back on the coroutine's main context.
     */
    private fun initSelection() {
        if (dateMillis == 0L) {
            return
        }
        lifecycleScope.launch {
            val findFirst = withContext(Dispatchers.IO) {
                LitePal.where("userid = ? and ctime =?", UserManager.getUser().id, dateMillis.toString())
                    .findFirst(MenstruationDayBean::class.java)
            }
            if (findFirst != null) {
                if (!TextUtils.isEmpty(findFirst.symptom)) {
                    val split = findFirst.symptom.split(",")
                    split.forEach {
                        if (!it.isBlank()) {
                            // Each saved name selects only the first custom item with that name;
                            // names with no match are skipped.
                            for (index in 0 until adapters[3].data.size) {
                                if (it == (adapters[3].data[index]
                                            as SymptomsLocalBean.DetailBean).name
                                ) {
                                    adapters[3].toggleSelection(index)
                                    break
                                }
                            }
                        }
                    }
                }
                // A love value of 1 selects position 1 directly. Any other value is looked up by
                // item id, so 0 finds nothing unless an item has id 0.
                if (findFirst.love != 1) {
                    for (index in 0 until adapters[0].data.size) {
                        if (findFirst.love == (adapters[0].data[index]
                                    as SymptomsLocalBean.DetailBean).id.toInt()
                        ) {
                            adapters[0].toggleSelection(index)
                            break
                        }
                    }
                } else {
                    adapters[0].toggleSelection(1)
                }
                //情绪id需要减1
                if (findFirst.mood != 0) {
                    adapters[1].toggleSelection(findFirst.mood - 1)
                }
                //添加生活习惯，需要根据id减1
                if (!TextUtils.isEmpty(findFirst.habit)) {
                    findFirst.habit.split(",").forEach {
                        if (!it.isBlank())
                            adapters[2].toggleSelection(it.toInt() - 1)
                    }
                }
                //添加药物，根据id减1
                if (!findFirst.medicine.isNullOrBlank())
                    findFirst.medicine.split(",")?.forEach {
                        if (!it.isBlank())
                            adapters[4].toggleSelection(it.toInt() - 1)
                    }
            }
            // Refreshes all five lists so the toggles show, including when no saved row was found.
            adapters.forEach { it.notifyDataSetChanged() }
        }


    }

    /**
     * Checks the names in every built-in group, then queries this user's custom rows on the
     * calling thread; either match counts as a duplicate.
     */
    private fun hasSymptomName(name: String): Boolean {
        var hasSymptomName = false
        localBeans.forEach { itemBean ->
            itemBean.detail.forEach {
                if (it.name == name) {
                    hasSymptomName = true
                }
            }
        }
        //查询自定义数据库里面的 症状名称
        val first = LitePal.where("userid = ? and name =?", UserManager.getUser().id, name)
            .findFirst(SymptomBean::class.java)
        return first != null || hasSymptomName
    }



    /**
     * Supplies the view binding that the base fragment inflates and exposes as binding.
     */
    override fun createBinding(): FragmentSymptoms2Binding = FragmentSymptoms2Binding.inflate(layoutInflater)
}
