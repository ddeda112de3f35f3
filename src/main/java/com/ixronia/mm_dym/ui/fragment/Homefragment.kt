/*
 * Hosts the home screen: two child fragments share one container and are switched by a radio
 * group, header clicks open the period screens, and a label states where today falls in the cycle.
 * initView wires the listeners, recovers existing children by tag after recreation, and then shows
 * the selected tab through selectTab. selectTab hides both children and adds or shows the chosen
 * one in one transaction. The tab index is saved under stateKey so it survives recreation.
 * updatePeriodLabel reads the user's stored MenstruationBean rows, and it is also handed to each
 * child as a callback.
 */
package com.ixronia.mm_dym.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentTransaction
import base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.MarkBean
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.databinding.LayoutHomefragmentBinding
import com.ixronia.mm_dym.ui.activity.JinqiDayActivity
import com.ixronia.mm_dym.ui.activity.PeriodAnalysisActivity
import manager.PeriodManager
import user.UserManager
import org.litepal.LitePal
import app.util.DateUtils
import app.util.LogUtil
import app.util.ScreenUtils
import app.util.ToastUtils2
import java.util.Calendar

/**
 * @Description: 首页
 */
class Homefragment : BaseBindingFragment<LayoutHomefragmentBinding>(), View.OnClickListener {

    /**
     * Only 0, the first child, and 1, the second child, are handled by selectTab.
     */
    private var selectedTab = 0 // 记录当前选中的tab

    /**
     * Children are created lazily by selectTab and stay null until their tab is first shown, so
     * refreshChildren and the getters can see null.
     */
    private var childFragment1: HomeChildFragment1? = null
    private var childFragment2: HomeChildFragment2? = null

    /**
     * Each tag's index matches its tab index, and the tags let the fragment manager find the
     * children again after recreation.
     */
    private val fragmentTags = arrayOf(
        "homeChildFragment1",
        "homeChildFragment2"
    )

    private var stateKey = "home_fragment_tag"

    override fun createBinding(): LayoutHomefragmentBinding {
        return LayoutHomefragmentBinding.inflate(layoutInflater)
    }


    override fun initView(bundle: Bundle?) {
        // Sizes the spacer view to the system status bar height.
        val layoutParams = binding.statusbar.getLayoutParams()
        layoutParams.height = ScreenUtils.getStatusBarHeight(activity)
        binding.statusbar.setLayoutParams(layoutParams)

        binding.layDay.setOnClickListener(this)
        binding.homeWish.setOnClickListener(this)
        binding.analysis.setOnClickListener(this)
        binding.group.setOnCheckedChangeListener { _, id ->
            selectedTab = if (id == R.id.home_btn2) 1 else 0
            selectTab(selectedTab)
        }


        if (bundle != null) {
            // 状态恢复时取回已存在的子Fragment
            val ft = childFragmentManager.beginTransaction()
            // After recreation the manager already holds the children. Reassigning them to the
            // fields makes selectTab show them instead of adding new ones.
            if (childFragmentManager.findFragmentByTag(fragmentTags[0]) != null) {
                childFragment1 =
                    childFragmentManager.findFragmentByTag(fragmentTags[0]) as HomeChildFragment1
            }
            if (childFragmentManager.findFragmentByTag(fragmentTags[1]) != null) {
                childFragment2 =
                    childFragmentManager.findFragmentByTag(fragmentTags[1]) as HomeChildFragment2
            }
            hideFragments(ft)
            // getInt returns 0 when the key is absent, so a missing saved value falls back to the
            // first tab.
            selectedTab = bundle.getInt(stateKey)
            restoreSelectedTab()
        } else {
            restoreSelectedTab()
        }

    }

    /**
     * 隐藏所有Fragment
     * @param ft FragmentTransaction实例
     */
    private fun hideFragments(ft: FragmentTransaction) {
        // Null children are skipped, so before either child exists this adds nothing to the
        // transaction.
        childFragment1?.let { ft.hide(it) }
        childFragment2?.let { ft.hide(it) }

    }

    override fun onClick(v: View?) {
        if (v == binding.layDay) {
            // The day screen opens only when a period record exists. Otherwise the click does
            // nothing, while the analysis button shows a toast instead.
            if(PeriodManager.hasPeriodRecord()) {
                openActivity(
                    JinqiDayActivity::class.java
                )
            }
        } else if (v == binding.homeWish) {
            NavigationHelper.openLuckyWish(context)
        }else if(v== binding.analysis){
            if(PeriodManager.hasPeriodRecord()) {
                openActivity(PeriodAnalysisActivity::class.java)
            }else{
                ToastUtils2.show("当前没有经期记录！")
            }
        }
    }


    /**
     * 保存当前选中的tab
     * @param outState Bundle对象，用于保存状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(stateKey, selectedTab)
        super.onSaveInstanceState(outState)
    }

    /**
     * 选择并显示指定的Fragment
     * @param n 要显示的Fragment索引
     */
    fun selectTab(n: Int) {
        // Each switch uses one transaction: both children are hidden, then the target is either
        // added with its tag on first use or shown, and then the transaction is committed.
        val ft = childFragmentManager.beginTransaction()
        hideFragments(ft)
        when (n) {
            0 -> {
                if (childFragment1 == null) {
                    // The child gets this host and a callback, so it can ask for the period label
                    // to be recomputed.
                    childFragment1 = HomeChildFragment1(
                        this@Homefragment
                    ) {
                        updatePeriodLabel()
                    }
                    childFragment1?.let { ft.add(R.id.frameLayout, it, fragmentTags[0]) }
                } else {
                    ft.show(childFragment1!!)
                }
            }

            1 -> {
                if (childFragment2 == null) {
                    childFragment2 = HomeChildFragment2(
                        this@Homefragment
                    ) {
                        updatePeriodLabel()
                    }
                    childFragment2?.let { ft.add(R.id.frameLayout, it, fragmentTags[1]) }
                } else {
                    ft.show(childFragment2!!)
                }
            }
        }
        ft.commit()
    }

    /**
     * 恢复当前选中的tab
     */
    private fun restoreSelectedTab() {
        selectTab(selectedTab)
    }


    /**
     * 更新经期标签
     */
    @SuppressLint("SetTextI18n")
    fun updatePeriodLabel() {
        try {
            val calendar = Calendar.getInstance()
            // now is today's midnight in millis. Calendar fields 1, 2 and 5 are YEAR, the
            // zero-based MONTH (hence the +1) and DAY_OF_MONTH, joined into the string passed to
            // DateUtils.parse.
            val now = DateUtils.parse(calendar[1].toString() + ":" + (calendar[2] + 1) + ":" + calendar[5] + " 00:00:00")

            // 当前所处的经期记录：begin <= now 且 end > now
            var menstruation = LitePal
                .where("userid = ? and begin <=? and end >?", UserManager.getUser().id, now.toString(), now.toString())
                .order("begin desc")
                .findFirst(MenstruationBean::class.java)

            if (menstruation != null) {
                // 显示月经期第几天
                val diffDays = (now - menstruation.begin) / (24 * 60 * 60 * 1000) + 1
                binding.days.visibility = View.VISIBLE
                binding.days.text = "月经期第 $diffDays 天"
                return
            }

            // 不在经期内，使用最近一次 begin 早于今天的记录作为参考
            menstruation = LitePal
                .where("userid = ? and begin<?", UserManager.getUser().id, now.toString())
                .order("begin desc")
                .findFirst(MenstruationBean::class.java)

            if (menstruation == null) {
                // With no past record, the label shows the user's period_week value as is.
                binding.days.text = "距离经期仅 ${UserManager.getUser().period_week} 天"
                return
            }

            // 已有历史经期：用周期长度计算预测月经来临日与排卵窗口
            val predictedBegin = Calendar.getInstance().apply { timeInMillis = menstruation.begin }
            // Whole days since the last begin, truncated by integer division.
            val diffSinceLast = (now - menstruation.begin) / (24 * 60 * 60 * 1000)
            val periodCycleDays = UserManager.getUser().period_week.toInt()
            predictedBegin.add(Calendar.DATE, periodCycleDays)

            // 还未到预测的下次月经来临日：按排卵期窗口显示
            if (diffSinceLast < periodCycleDays) {
                // 排卵期窗口 = 预测下次月经日前14天 - 5天 ~ +4天
                val ovulationWindowStart = Calendar.getInstance().apply { timeInMillis = predictedBegin.timeInMillis }
                // The window runs from predicted begin minus 19 days to predicted begin minus 10
                // days. For example, with a 28-day cycle and a last begin 10 days ago, the window
                // covers begin+9 to begin+18, so today is ovulation day 2.
                ovulationWindowStart.add(Calendar.DATE, -14)
                ovulationWindowStart.add(Calendar.DATE, -5)
                val windowStartMs = ovulationWindowStart.timeInMillis
                val ovulationWindowEnd = Calendar.getInstance().apply { timeInMillis = predictedBegin.timeInMillis }
                ovulationWindowEnd.add(Calendar.DATE, -14)
                ovulationWindowEnd.add(Calendar.DATE, 4)
                val windowEndMs = ovulationWindowEnd.timeInMillis

                // The three branches cover every value of now, because the window start is always
                // before its end.
                when {
                    now < windowStartMs -> {
                        val daysToOvulation = (windowStartMs - now) / (24 * 60 * 60 * 1000)
                        binding.days.text = "距排卵期仅 $daysToOvulation 天"
                    }
                    now in windowStartMs..windowEndMs -> {
                        val ovulationDay = (now - windowStartMs) / (24 * 60 * 60 * 1000) + 1
                        binding.days.text = "排卵期第 $ovulationDay 天"
                    }
                    now > windowEndMs -> {
                        // 距预测月经来临日的天数
                        val remainingDays = (predictedBegin.timeInMillis - now) / (24 * 60 * 60 * 1000)
                        binding.days.text = "距离经期仅 $remainingDays 天"
                    }
                }
            } else {
                // 预测的经期应该已经来了但未填，累计推迟天数
                val daysLate = (now - predictedBegin.timeInMillis) / (24 * 60 * 60 * 1000)
                binding.days.text = if (daysLate == 0L) {
                    "预测经期第 ${daysLate + 1} 天"
                } else {
                    "已推迟 $daysLate 天"
                }
            }
        } catch (e: Exception) {
            // A failure in parsing, in the queries or in converting period_week is only logged,
            // and the label keeps its previous text.
            e.printStackTrace()
            LogUtil.log("测试", e.message)
        }
    }


    /**
     * 刷新所有Fragment的视图
     */
    fun refreshChildren() {
        // Children not yet created are skipped, and the label is always recomputed.
        childFragment1?.refreshCalendar()
        childFragment2?.refreshCurrentMonth()
        updatePeriodLabel()
    }

    fun getChildFragment1(): HomeChildFragment1? {
        return childFragment1
    }

    fun getChildFragment2(): HomeChildFragment2? {
        return childFragment2
    }


    /**
     * @Description:  操作栏展示的数据
     */
    class SymAdapter(
    ) : BaseQuickAdapter<SymBean, BaseViewHolder>(R.layout.item_acbar) {

        /**
         * Controls whether each row's askXie badge is shown.
         */
        private var isSelect: Boolean = false


        /**
         * 设置操作栏是否可滑动删除
         * @param isSelect 是否可滑动
         */
        fun setSelectable(isSelect: Boolean) {
            this.isSelect = isSelect
        }

        override fun convert(holder: BaseViewHolder, item: SymBean) {
            holder.setText(R.id.symName, item.name)
            // The drawable is resolved by name at bind time, so iconName has to match a drawable
            // resource.
            val icon: Int = context.resources.getIdentifier(item.iconName, "drawable", context.packageName)
            holder.setImageResource(R.id.symIcon, icon)
            // The badge appears only in selectable mode, and never for the diary icon.
            holder.setVisible(R.id.askXie, isSelect && item.iconName != "icon_symptoms_riji")
        }
    }


    /**
     * @Description:  标记tag展示的名字、图标和类型
     */
    data class SymBean(val name: String, val iconName: String, val type: Int)


    /**
     * 日记tag适配器
     */
    class MarkAdapter : BaseQuickAdapter<MarkBean, BaseViewHolder>(R.layout.item_listmark) {

        override fun convert(holder: BaseViewHolder, item: MarkBean) {
            // The icon is found from item.name, while the text shown is item.mark.
            val icon: Int = context.resources.getIdentifier(item.name, "drawable", context.packageName)
            val iconImg = holder.getView<ImageView>(R.id.symIcon)
            val layoutParams = iconImg.layoutParams as LinearLayout.LayoutParams
            layoutParams.width =
                if (holder.layoutPosition == (data.size - 1)) LinearLayout.LayoutParams.WRAP_CONTENT else ScreenUtils.dp2px(context, 7f)
            iconImg.layoutParams = layoutParams
            holder.setImageResource(R.id.symIcon, icon)
            holder.setText(R.id.symName, item.mark)
        }
    }

}
