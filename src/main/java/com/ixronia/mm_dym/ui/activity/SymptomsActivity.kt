/*
 * Shows a pager of symptom pages for one day, passed in by the intent as a millisecond timestamp,
 * and saves what those pages hold as one MenstruationDayBean when the title bar's right text is
 * tapped. The radio group and the ViewPager track each other: checking a button moves the pager,
 * and selecting a page checks the matching button. The intent's "type" picks the first page. The
 * diary page is added only when the day is today. Saving fills the bean from each page in turn,
 * stores it for this user and day, syncs it and sets result 1002. The shared hasChange flag
 * decides whether back asks for confirmation. The nested adapter tracks picked list positions in
 * single- or multi-select mode.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import app.diary.year.SymptomsDayFragment
import app.dialog.NormalHintDialog
import app.util.AssetUtils
import app.util.JsonUtils
import app.util.NetworkUtils
import app.util.ScreenUtils
import app.util.ToastUtils2
import base.BaseBindingActivity
import user.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.MenstruationDayBean
import com.ixronia.mm_dym.common.bean.SymptomsLocalBean
import com.ixronia.mm_dym.databinding.ActivitySymptomsBinding
import com.ixronia.mm_dym.ui.fragment.SymptomsFragment1
import com.ixronia.mm_dym.ui.fragment.SymptomsFragment2
import com.ixronia.mm_dym.ui.fragment.WriteDiaryFragment
import org.joda.time.LocalDate
import app.adapter.ViewPagerAdapter

/*
 * 状态页面
 * */
class SymptomsActivity : BaseBindingActivity<ActivitySymptomsBinding>() {

    companion object {
        /**
         * Lives on the class, not on an instance, so every instance shares it; onBackPressed reads
         * it and onDestroy clears it.
         */
        var hasChange = false
    }

    private var isJingqi: Boolean = false

    /**
     * Epoch milliseconds of the day being recorded; 0 means the intent supplied no day, and
     * toCommit then does nothing.
     */
    private var dayTime: Long = 0L

    private var symptomsFragment1: SymptomsFragment1? = null

    private var symptomsFragment2: SymptomsFragment2? = null

    private var symptomsFragment3: SymptomsDayFragment? = null

    private var writeDiaryFragment: WriteDiaryFragment? = null

    /**
     * The same list object is handed to the first two pages, so they share one parsed copy.
     */
    var mResList: MutableList<SymptomsLocalBean> = ArrayList()

    override fun getViewBinding(): ActivitySymptomsBinding {
        return ActivitySymptomsBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_symptoms
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("记录状态", com.ixronia.mm_dym.R.color.white, true, false)

        isJingqi = intent.getBooleanExtra("isJingqi", false)

        dayTime = intent.getLongExtra("dayTime", 0L)

        val location = intent.getIntExtra("type", 0)

        mResList = JsonUtils.parseList(
            AssetUtils.readAsset(
                context, "symptoms_info.json", "utf-8"
            ), SymptomsLocalBean::class.java
        )

        titleBar.rightTextView.text = "保存"
        titleBar.rightTextView.setTextColor(resources.getColor(com.ixronia.mm_dym.R.color.white))
        titleBar.rightTextView.textSize = 13f
        titleBar.rightTextView.setBackgroundResource(R.drawable.bg_13px_fb82ad)
        titleBar.rightTextView.setPadding(0, 0, 0, 0)
        titleBar.rightTextView.layoutParams.height = ScreenUtils.dp2px(context, 24f)
        titleBar.rightTextView.layoutParams.width = ScreenUtils.dp2px(context, 50f)
        // The cast needs the right text view to sit in a RelativeLayout; any other parent type
        // throws ClassCastException here.
        val lp = titleBar.rightTextView.layoutParams as RelativeLayout.LayoutParams
        lp.marginEnd = ScreenUtils.dp2px(context, 12f)

        val supportFragmentManager = supportFragmentManager
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        symptomsFragment1 = SymptomsFragment1(isJingqi, dayTime, mResList)
        symptomsFragment2 = SymptomsFragment2(isJingqi, dayTime, mResList)
        symptomsFragment3 = SymptomsDayFragment(dayTime)
        // Joda compares calendar dates in the default time zone, so any time of day today matches;
        // for example, 08:00 this morning equals LocalDate().
        if (LocalDate(dayTime) == LocalDate()) {
            writeDiaryFragment = WriteDiaryFragment()
            val bundle = Bundle()
            bundle.putSerializable("localDate",LocalDate(dayTime))
            writeDiaryFragment?.arguments = bundle
            viewPagerAdapter.setFragments(
                mutableListOf(
                    symptomsFragment1!!, symptomsFragment2!!, symptomsFragment3!!, writeDiaryFragment!!
                )
            )
        } else {
            viewPagerAdapter.setFragments(
                mutableListOf(
                    symptomsFragment1!!, symptomsFragment2!!, symptomsFragment3!!
                )
            )
            // Only three pages exist on this path, so the fourth tab is hidden to match.
            baseBind.rbtn4.visibility = View.GONE
        }


        // A limit of 4 covers every page, so no page is torn down when the user switches tabs, and
        // each keeps its entries until save.
        baseBind.viewPager.offscreenPageLimit = 4
        baseBind.viewPager.adapter = viewPagerAdapter

        // Button-to-index mapping; it must stay the inverse of onPageSelected below. The two
        // listeners do not loop, because RadioGroup ignores a check of the button already checked.
        baseBind.group.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbtn1 -> baseBind.viewPager.currentItem = 0
                R.id.rbtn2 -> baseBind.viewPager.currentItem = 1
                R.id.rbtn3 -> baseBind.viewPager.currentItem = 2
                R.id.rbtn4 -> baseBind.viewPager.currentItem = 3

            }
        }

        baseBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> baseBind.group.check(R.id.rbtn1)
                    1 -> baseBind.group.check(R.id.rbtn2)
                    2 -> baseBind.group.check(R.id.rbtn3)
                    3 -> baseBind.group.check(R.id.rbtn4)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })

        // Posting defers the first selection until the pager is laid out. A type of 3 on a day
        // other than today checks the hidden fourth button, and ViewPager clamps index 3 to its
        // last page. Any type outside 0–3 leaves page 0 showing.
        baseBind.viewPager.post {
            when (location) {
                0 -> {
                    baseBind.group.check(R.id.rbtn1)
                }

                1 -> {
                    baseBind.group.check(R.id.rbtn2)
                }

                2 -> {
                    baseBind.group.check(R.id.rbtn3)
                }


                3 -> {
                    baseBind.group.check(R.id.rbtn4)
                }
            }
        }
    }

    override fun onRightTextClickListener(v: View?) {
        toCommit()
    }

    /**
     * Order matters: the network is checked before anything is stored, each page writes into the
     * same bean in page order, the bean is stored and then synced, and the result is set before
     * the screen closes.
     */
    private fun toCommit() {
        try {
            if (dayTime == 0L) {
                return
            }
            if (!NetworkUtils.isConnected()) {
                ToastUtils2.show("网络连接失败")
                return
            }
            showProgress("")
            val startBean = MenstruationDayBean()
            // Setting userid and ctime first also sets the keys that the save below matches on.
            startBean.userid = UserManager.getUser().id.toInt()
            startBean.ctime = dayTime
            if (null != symptomsFragment1) {
                symptomsFragment1!!.fillRecord(startBean)
            }
            if (null != symptomsFragment2) {
                symptomsFragment2!!.fillSelections(startBean)
            }
            if (null != symptomsFragment3) {
                symptomsFragment3!!.saveValues(startBean)
            }


            // Updates the row whose userid and ctime match this bean, or inserts one if none
            // exists, so saving the same day twice does not add a second row.
            startBean.saveOrUpdate(
                "userid = ? and ctime =?",
                startBean.userid.toString(),
                startBean.ctime.toString()
            )

            NavigationHelper.syncMenstruationDay(
                this@SymptomsActivity, mutableListOf(startBean), 0
            )
            val intent = Intent()
            intent.putExtra("isSave", true)
            // Result code 1002 with isSave=true tells the caller that data was stored.
            setResult(1002, intent)
            // On this path the method returns without calling finish, so whether the screen closes
            // depends on saveDiary.
            if (writeDiaryFragment!=null){
                writeDiaryFragment!!.saveDiary()
                return
            }
            finish()


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        if (hasChange) {
            NormalHintDialog("确定退出？", "当前状态未保存，确定放弃编辑吗?") {
                super.onBackPressed()
            }.show2(supportFragmentManager)
        } else {
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared flag so the next instance starts with nothing unsaved.
        hasChange = false
    }

    /**
     * Binds symptom items. Mode 1 allows one selection; any other mode allows many. An item with a
     * blank name is drawn as the "add custom symptom" entry.
     */
    class SymptomsAdapter(var mode: Int) :
        BaseQuickAdapter<SymptomsLocalBean.DetailBean, BaseViewHolder>(
            R.layout.item_symptom
        ) {
        private var selectAll = false

        // 添加一个集合来存储选中项的位置
        private val selectedPositions = mutableSetOf<Int>()

        override fun convert(holder: BaseViewHolder, item: SymptomsLocalBean.DetailBean) {


            if (item.name.isNullOrBlank()) {
                holder.setText(R.id.tv_name, "自定义症状")
                holder.setImageResource(R.id.iv_icon, R.drawable.ic_add_symptoms_round)
                holder.setVisible(R.id.iv_select, false)
            } else {
                holder.setText(R.id.tv_name, item.name)
                // getIdentifier looks up the drawable by the item's iconName at run time and
                // returns 0 when no drawable has that name.
                holder.setImageResource(
                    R.id.iv_icon,
                    context.resources.getIdentifier(item.iconName, "drawable", context.packageName)
                )
                holder.setImageResource(
                    R.id.iv_select,
                    if (selectAll) R.drawable.ic_symptoms_selected_sub else R.drawable.ic_symptoms_selected_add
                )
                // When select-all is on and the first item is the custom entry, every named row
                // shows its selector. data[0] exists here because an item is being bound.
                if (selectAll && data[0].name.isNullOrBlank()) {
                    holder.setVisible(R.id.iv_select, selectAll)
                    return
                }

                holder.setVisible(
                    R.id.iv_select,
                    selectedPositions.contains(holder.layoutPosition)
                )
            }

        }


        /**
         * The library calls this partial bind for notifyItemChanged with a payload; it refreshes
         * only the selector, not the text or icon.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: SymptomsLocalBean.DetailBean,
            payloads: List<Any>
        ) {
            if (selectAll && data[0].name.isNullOrBlank()) {
                holder.setVisible(R.id.iv_select, selectAll)
                return
            }
            holder.setVisible(
                R.id.iv_select,
                selectedPositions.contains(holder.layoutPosition)
            )
        }

        /**
         * Selections are stored as list positions, not items, so they do not follow items if the
         * data is reordered. Mode 1 example: with {2} picked, tapping 5 gives {5} and a full
         * refresh hides the old mark, while tapping 2 again gives {} and refreshes row 2 only.
         * Other modes: with {1,3} picked, tapping 3 gives {1}.
         */
        fun toggleSelection(position: Int) {

            when (mode) {
                1 -> {
                    if (selectedPositions.contains(position)) {
                        selectedPositions.clear()
                        notifyItemChanged(position, "0")
                    } else {
                        selectedPositions.clear()
                        selectedPositions.add(position)
                        notifyDataSetChanged()
                    }
                }

                else -> {
                    if (selectedPositions.contains(position)) {
                        selectedPositions.remove(position)
                    } else {
                        selectedPositions.add(position)
                    }
                    notifyItemChanged(position, "0")
                }
            }

        }

        fun setSelectAll(selectAll: Boolean) {
            this.selectAll = selectAll
            // A full refresh is needed because select-all changes the selector icon on every row.
            notifyDataSetChanged()
        }

        fun getSelectedPositions(): MutableSet<Int> {
            // Returns the live set, not a copy, so changes made by a caller alter the adapter's
            // state.
            return selectedPositions
        }

        fun isSelectAll(): Boolean {
            return selectAll
        }
    }
}
