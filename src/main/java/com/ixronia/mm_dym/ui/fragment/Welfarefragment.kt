package com.ixronia.mm_dym.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.LogUtil
import app.util.ScreenUtils
import base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.DiaryCalendarDayBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.databinding.LayoutWelfarefragmentBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.ConstellationActivity
import com.ixronia.mm_dym.ui.activity.DecisionActivity
import com.ixronia.mm_dym.ui.activity.DiaryStaActivity
import com.ixronia.mm_dym.ui.activity.FeedbackActivity
import com.ixronia.mm_dym.ui.activity.JokesActivity
import com.ixronia.mm_dym.ui.activity.MyProblemActivity
import com.ixronia.mm_dym.ui.activity.NoticeHygieneActivity
import com.ixronia.mm_dym.ui.activity.RecordDayActivity
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import rx.RxLifeHelper

/**
 * @Description: 福利页（第二个tab）：日记本入口（受日记锁保护）、许愿树入口和小工具
 */
class Welfarefragment : BaseBindingFragment<LayoutWelfarefragmentBinding>(), View.OnClickListener {

    private val menuAdapter: MenuAdapter by lazy { MenuAdapter() }

    companion object {
        /**
         * 日记锁。启动时 UserInfoObserver 在设了密码且开着日记锁时锁上；用密码或指纹解开后，
         * 本次运行内不再询问。
         */
        private var locked = false

        /**
         * Locked only while a password type is set and the diary lock is on, so turning the
         * lock off in the settings opens the diary at once.
         */
        fun isLocked(): Boolean {
            return locked && PasswordSetActivity.getPasswordType() != 0 && PasswordSetActivity.isDiaryPasswordOpen()
        }

        fun setLocked(locked: Boolean) {
            this.locked = locked
        }
    }

    class MenuAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_mine_menu) {
        override fun convert(holder: BaseViewHolder, item: BaseBean) {
            // code holds the icon's drawable id, msg the label that clicks are dispatched on.
            holder.setImageResource(R.id.img, item.code)
            holder.setText(R.id.name, item.msg)
        }
    }

    override fun createBinding(): LayoutWelfarefragmentBinding {
        return LayoutWelfarefragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.statusbar.layoutParams = binding.statusbar.layoutParams.also {
            it.height = ScreenUtils.getStatusBarHeight(activity)
        }
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.layDiary.setOnClickListener(this)
        binding.tree.setOnClickListener(this)
        binding.recView.layoutManager = GridLayoutManager(context, 4)
        binding.recView.adapter = menuAdapter
        initMenu()
    }

    /**
     * Runs after initView, and again from MainActivity after a WeChat login changed the user.
     */
    override fun onPostInit() {
        updateLock()
        loadDiaryCount()
    }

    override fun onClick(v: View) {
        if (v == binding.layDiary) {
            NavigationHelper.toDiaryCalendar(requireActivity(), LocalDate())
        } else if (v == binding.tree) {
            NavigationHelper.openWishTree(requireContext())
        }
    }

    private fun initMenu() {
        val menus: MutableList<BaseBean> = ArrayList()
        menus.add(BaseBean(R.drawable.img_wel_menu1, "记个日子"))
        menus.add(BaseBean(R.drawable.img_wel_menu2, "每日一笑"))
        menus.add(BaseBean(R.drawable.img_wel_menu3, "星座运势"))
        menus.add(BaseBean(R.drawable.img_wel_menu4, "做个决定"))
        menus.add(BaseBean(R.drawable.img_wel_menu5, "日记统计"))
        menus.add(BaseBean(R.drawable.img_wel_menu6, "更换卫生巾"))
        menus.add(BaseBean(R.drawable.img_wel_menu7, "意见反馈"))
        menuAdapter.setList(menus)
        menuAdapter.setOnItemClickListener { _, _, position ->
            onMenuItemClick(position)
        }
    }

    private fun onMenuItemClick(position: Int) {
        // Dispatch uses the label text, which must match initMenu.
        when (menuAdapter.getItem(position).msg) {
            "记个日子" -> openActivity(RecordDayActivity::class.java)
            "每日一笑" -> openActivity(JokesActivity::class.java)
            "星座运势" -> openActivity(ConstellationActivity::class.java)
            "做个决定" -> startActivityForResult(Intent(context, MyProblemActivity::class.java), 1003)
            "日记统计" -> {
                // The statistics show diary pictures, so a locked diary is unlocked first (which
                // then opens the diary list).
                if (isLocked()) {
                    NavigationHelper.toDiaryCalendar(requireActivity(), LocalDate())
                } else {
                    openActivity(DiaryStaActivity::class.java)
                }
            }
            "更换卫生巾" -> openActivity(NoticeHygieneActivity::class.java)
            "意见反馈" -> openActivity(FeedbackActivity::class.java)
        }
    }

    /**
     * 日记本上的锁图标：锁着时显示
     */
    private fun updateLock() {
        binding.lock.visibility = if (isLocked()) View.VISIBLE else View.GONE
    }

    private fun loadDiaryCount() {
        val observable = HttpMain.get_recentlydiary(0)
            .compose(RxScheduler.Obs_io_main())
        RxLifeHelper.life(observable, this)
            .subscribe(DiaryCountObserver(requireContext()))
    }

    override fun onResume() {
        super.onResume()
        // Back from the password page the diary may be unlocked now.
        updateLock()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateLock()
        }
    }

    /**
     * A diary was written or deleted, or the user changed: the count is read again (code 2, a day's
     * record synced, leaves it as it is).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDiary(msg: DiaryMsg) {
        if (msg.code != 2) loadDiaryCount()
    }

    /** 做个决定: the problem picked in the list (its draw_url, result 1003) opens on the draw page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val url = data?.getStringExtra("url")
        if (requestCode == 1003 && resultCode == 1003 && url != null) {
            val intent = Intent(context, DecisionActivity::class.java)
            intent.putExtra("title", "帮我决定")
            intent.putExtra("url", url)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    inner class DiaryCountObserver(
        context: Context
    ) : BaseObserver<DiaryCalendarDayBean>(context) {

        /**
         * The count is only extra information: on failure it keeps its old text.
         */
        override fun onError(e: Throwable) {
            dispose()
            LogUtil.log("测试", e.message)
        }

        override fun toNext(bean: DiaryCalendarDayBean) {
            binding.num.text = "${bean.data.count} 篇日记"
        }
    }
}
