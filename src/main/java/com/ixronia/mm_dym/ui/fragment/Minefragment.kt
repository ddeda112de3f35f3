/*
 * Builds the user's profile tab: a header with avatar, name and a period-status label, a
 * four-column grid of menu shortcuts, and a banner filled from a flower-list request. initView
 * sizes the header, registers with EventBus, wires the click listeners and then fills the user
 * info and the menu. onResume hides the ad block for users with isad == 1 and reloads the flower
 * list each time the page comes back. Most taps start activities; the tree action calls the
 * watering endpoint and shows a dialog with the returned level. flowerId is shared state: the
 * flower observer sets it, and the banner's close button saves it to prefs.
 */
package com.ixronia.mm_dym.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.ConfirmDialog
import app.dialog.LoginDialog
import app.util.DateUtils
import app.util.LogUtil
import app.util.MultiClickListener
import app.util.PrefsUtils
import app.util.ScreenUtils
import app.util.ToastUtils2
import app.water.WaterLevelDialog
import base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.CoinMsg
import com.ixronia.mm_dym.common.bean.DayWaterBean
import com.ixronia.mm_dym.common.bean.FlowerRecordBean
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.databinding.LayoutMinefragmentBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.BiaoActivity
import com.ixronia.mm_dym.ui.activity.EditJinqiActivity
import com.ixronia.mm_dym.ui.activity.MineInfoActivity
import com.ixronia.mm_dym.ui.activity.NoticeActivity
import com.ixronia.mm_dym.ui.activity.PeriodRecordActivity
import com.ixronia.mm_dym.ui.activity.PeriodSetActivity
import com.ixronia.mm_dym.ui.activity.SettingActivity
import com.ixronia.mm_dym.ui.activity.SplashActivity
import com.ixronia.mm_dym.ui.desktop.ShortcutActivity
import com.ixronia.mm_dym.ui.dialog.wishTree.FlowerRecordDialog
import user.UserManager
import rx.RxLifeHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import java.util.Calendar

class Minefragment :
    BaseBindingFragment<LayoutMinefragmentBinding>(),
    View.OnClickListener {

    /**
     * Lazy, so it is created on first use in initView; each item is a BaseBean whose code is a
     * drawable id and whose msg is the label.
     */
    private val menuAdapter: MenuAdapter by lazy { MenuAdapter() }
    /**
     * Id of the flower entry the banner currently shows; it stays empty until the list loads, and
     * it is saved as "flower_his_id" when the banner is closed.
     */
    private var flowerId:String = ""

    /**
     * Takes the activity as a parameter, so callers need no fragment instance.
     */
    companion object FeedbackHelper {
        fun showFeedbackDialog(activity: FragmentActivity) {
            val feedbackEmail = "feedback@mail.example"
            // The callback runs only from the dialog's button, and the message also shows the
            // address, so it can still be read if no mail app opens.
            ConfirmDialog("发送邮件",
                "邮件地址：${feedbackEmail}",
                "打开邮箱") {
                sendFeedbackEmail(activity,feedbackEmail)
            }.show2(activity.supportFragmentManager)
        }
        private fun sendFeedbackEmail(activity: FragmentActivity,email:String) {
            try{
                // ACTION_SENDTO with a bare mailto: URI limits matching apps to mail clients; the
                // recipient and subject travel as extras, and the subject is built from the app
                // name.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)+"反馈：")

                }
                // startActivity throws ActivityNotFoundException when no app handles the intent,
                // which sends control to the catch below.
                activity.startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
                // Fallback: the address is copied to the clipboard as plain text so the user can
                // paste it into any mail client.
                val clipboard= activity.getSystemService(FragmentActivity.CLIPBOARD_SERVICE) as ClipboardManager
                val clip= ClipData.newPlainText(null,email)
                clipboard.setPrimaryClip(clip)
                ToastUtils2.show("复制邮件地址成功")
            }
        }
    }

    class MenuAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_rec_menu) {
        override fun convert(holder: BaseViewHolder, item: BaseBean) {
            // code is passed as a drawable resource id, so every BaseBean given to this adapter
            // must carry a valid drawable.
            holder.setImageResource(R.id.icon, item.code)
            holder.setText(R.id.name, item.msg)
        }
    }


    private fun onMenuItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Dispatch goes by label text, not by position, so each label here must match one in
        // initMenu exactly, and a label with no branch does nothing. Positions shift when the tree
        // entry is missing, but the labels do not.
        val baseBean = menuAdapter.getItem(position)
        when (baseBean.msg) {
            "桌面组件" -> openActivity(ShortcutActivity::class.java)
            "经期记录" -> openActivity(PeriodRecordActivity::class.java)
            "经期提醒" -> openActivity(NoticeActivity::class.java)
            "周期设置" -> {
                val intent = Intent(context, PeriodSetActivity::class.java)
                // type is a String extra here, as in the layPeriod click, so PeriodSetActivity has
                // to read it as a String.
                intent.putExtra("type", "1")
                startActivity(intent)
            }
            "隐私锁" -> NavigationHelper.openPasswordPage(context)
            "许愿树" -> doTreeWater()
            "更多" -> openActivity(SettingActivity::class.java)
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
        // Reassigning layoutParams makes the view request a new layout with the changed height.
        binding.statusbar.layoutParams = binding.statusbar.layoutParams.also {
            it.height = ScreenUtils.getStatusBarHeight(activity)
        }
        // The header spans the status bar plus 213dp; for example, with a 24dp status bar it is
        // 237dp tall, converted to pixels.
        binding.topBk.layoutParams.height = ScreenUtils.getStatusBarHeight(activity)+ ScreenUtils.dp2px(context,213f)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Four columns: seven entries fill two rows of 4 and 3, and six entries, without the tree,
        // fill two rows of 4 and 2.
        binding.recMenu.layoutManager = GridLayoutManager(context, 4)
        binding.recMenu.adapter = menuAdapter
        binding.jinqiEdit.setOnClickListener(this)
        binding.login.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View) {
                // The tap opens LoginDialog unless istourist is exactly 0; when it is 0 the tap
                // does nothing.
                if (UserManager.getUser().istourist == null || UserManager.getUser().istourist != 0) {
                    LoginDialog().show2(childFragmentManager)
                    return
                }
            }
        })
        binding.icon.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View) {
                // Same rule as the status label above: the avatar opens login unless istourist is
                // 0.
                if (UserManager.getUser().istourist == null || UserManager.getUser().istourist != 0) {
                    LoginDialog().show2(childFragmentManager)
                    return
                }
            }
        })
        binding.huaCha.setOnClickListener(this)
        binding.layHua.setOnClickListener(this)
        binding.toTree.setOnClickListener(this)
        binding.biao1.setOnClickListener(this)
        binding.biao2.setOnClickListener(this)
        binding.toMine.setOnClickListener(this)
        binding.layWish.setOnClickListener (this)
        binding.layPeriod.setOnClickListener(this)
        // Fills the header and the period status from the stored user before the menu list is
        // built.
        updateUserInfo()
        initMenu()
    }


    /**
     * Views are compared by reference against the binding fields, so each listener registered in
     * initView needs a matching branch here.
     */
    override fun onClick(v: View) {
        if (v == binding.toTree) {
            doTreeWater()
        } else if (v == binding.huaCha) {
            // Saving the id makes FlowerListObserver skip this entry on later loads, until the
            // list's first entry has a different id.
            PrefsUtils.putString("flower_his_id", flowerId)
            binding.layHua.visibility= View.GONE
        } else if (v == binding.layHua) {
            FlowerRecordDialog().show2(childFragmentManager)
        } else if (v == binding.biao1) {
            val intent = Intent(context, BiaoActivity::class.java)
            // Here type is an Int extra, 1 or 2, unlike the String type sent to PeriodSetActivity.
            intent.putExtra("type", 1)
            startActivity(intent)
        } else if (v == binding.biao2) {
            val intent = Intent(context, BiaoActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        } else if (v == binding.toMine) {
            openActivity(MineInfoActivity::class.java)
        }else if (v == binding.layWish) {
            NavigationHelper.openLuckyWish(context)
        }else if (v == binding.jinqiEdit) {
            openActivity(EditJinqiActivity::class.java)
        }else if (v == binding.layPeriod) {
            val intent = Intent(context, PeriodSetActivity::class.java)
            intent.putExtra("type", "1")
            startActivity(intent)
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus from delivering to this fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }


    override fun onResume() {
        super.onResume()
        // This block can only hide the ad layout; when isad isn't 1 or there is no user, layAd
        // keeps whatever visibility it already has.
        UserManager.getUser()?.let {
            if (it.isad == 1) {
                //屏蔽广告
                binding.layAd.visibility = View.GONE
            }
        }
        // Runs on every resume, so the wish count and banner follow the latest server list.
        loadFlowerList()
    }



    private fun loadFlowerList() {
        val observable = HttpMain.get_flowerlist()
            .compose(RxScheduler.Obs_io_main())
        // The request is wrapped with RxLifeHelper.life and this fragment before subscribing, and
        // results go to FlowerListObserver.
        RxLifeHelper.life(observable, this)
            .subscribe(FlowerListObserver(context))
    }

    private fun initMenu() {
        val menus: MutableList<BaseBean> = ArrayList()
        menus.add(BaseBean(R.drawable.ic_menu_record, "经期记录"))
        menus.add(BaseBean(R.drawable.ic_menu_set, "周期设置"))
        menus.add(BaseBean(R.drawable.ic_menu_notice, "经期提醒"))

        menus.add(BaseBean(R.drawable.ic_menu_chuangjian, "桌面组件"))
        menus.add(BaseBean(R.drawable.ic_menu_suo, "隐私锁"))
        // The tree entry is added only once isPastDays(1) holds.
        if (SplashActivity.isPastDays(1)) {
            menus.add(BaseBean(R.drawable.ic_menu_tree, "许愿树"))
        }
        menus.add(BaseBean(R.drawable.ic_menu_more, "更多"))
        // setList replaces any earlier entries; the click listener then routes taps through
        // onMenuItemClick.
        menuAdapter.setList(menus)
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position)
        }

    }

    private fun doTreeWater() {
        // Triggered by the toTree click and by the tree menu entry; DayWaterObserver handles
        // success and failure.
        val observable = HttpMain.do_TreeWater()
            .compose(RxScheduler.Obs_io_main())
        RxLifeHelper.life(observable, this)
            .subscribe(DayWaterObserver(context))
    }


    /**
     * 获取当前经期状态
     */
    fun updatePeriodStatus() {
        try {
            // JINQI_MODE defaults to 1; only the value 3 changes the outcome below, by enabling
            // the 黄体期 label.
            val jinqi_mode: Int =
                PrefsUtils.getInt("JINQI_MODE", 1)
            val ca = Calendar.getInstance()
            // Calendar months are zero-based, hence the +1. The string must match the pattern
            // DateUtils.parse reads.
            val _time = ca[Calendar.YEAR].toString() + ":" + (ca[Calendar.MONTH] + 1).toString() + ":" + ca[Calendar.DATE].toString() + " 00:00:00"
            // curTime is today's midnight and is used for the second query and every window
            // comparison, while the first query uses the current instant.
            val curTime: Long = DateUtils.parse(_time)
            // Finds periods covering the current instant (begin <= now < end), newest first; the
            // millisecond bounds are passed to the query as strings.
            val cateShuliang: MutableList<MenstruationBean> = LitePal
                .where(
                    "userid = ? and begin <=? and end >?",
                    UserManager.getUser().id,
                    ca.timeInMillis.toString(), ca.timeInMillis.toString()
                )
                .order("begin desc").find(MenstruationBean::class.java)
            // Any covering record means the user is in a period, so the label shows 月经期.
            if (cateShuliang.isNotEmpty()) {
                val day: Int =
                    ((ca.timeInMillis - cateShuliang[0].begin) / (24 * 60 * 60 * 1000)).toInt()
                binding.login.setText("月经期")
                binding.login.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_user_yuejing,
                    0, 0, 0
                )
            } else {
                // No period covers now, so the most recent one that began before today's midnight
                // is used; with no such record the label falls back to 安全期.
                val yuejing: MenstruationBean? = LitePal
                    .where("userid = ? and begin<?", UserManager.getUser().id, curTime.toString()).order("begin desc")
                    .findFirst(MenstruationBean::class.java)
                if (yuejing == null) {
                    binding.login.setText("安全期")
                    binding.login.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_user_anquan,
                        0, 0, 0
                    )
                } else {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = yuejing.begin
                    // dieNum counts whole days since that begin; for example, a begin 30 days
                    // before today's midnight gives 30.
                    val curTiTime = curTime - yuejing.begin
                    val dieNum: Int =
                        (curTiTime / (24 * 60 * 60 * 1000)).toInt()
                    // getPeriod_week is parsed to Int, and a non-numeric value throws into the
                    // catch with the label unchanged. cal then moves to the predicted next start,
                    // begin + max_week days.
                    val max_week = UserManager.getUser().getPeriod_week().toInt()
                    cal.add(Calendar.DATE, max_week)
                    if (dieNum < max_week) {
                        // The windows are counted back from the predicted start. With max_week 28,
                        // huanTime is day 14, huangStart is day 9 and huangEnd is day 18 after
                        // begin.
                        val first = Calendar.getInstance()
                        first.timeInMillis = cal.timeInMillis
                        first.add(Calendar.DATE, -14)
                        val huanTime = first.timeInMillis
                        first.add(Calendar.DATE, -5)
                        val huangStart = first.timeInMillis
                        first.add(Calendar.DATE, 9)
                        val huangEnd = first.timeInMillis

                        // With max_week 28, days 0 to 8 show 安全期 and days 9 to 18, inclusive, show
                        // 易孕期.
                        if (curTime < huangStart) {
                            binding.login.setText("安全期")
                            binding.login.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_user_anquan,
                                0, 0, 0
                            )
                        } else if (curTime >= huangStart && curTime <= huangEnd) {
                            binding.login.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_user_yijing,
                                0, 0, 0
                            )
                            binding.login.setText("易孕期")
                        } else if (jinqi_mode == 3) {
                            // Control reaches here only after huangEnd, so with max_week 28 days
                            // 19 to 27 lie between huanTime and the predicted start and show 黄体期;
                            // the other branches show 安全期.
                            if (curTime > huanTime && curTime < cal.timeInMillis) {
                                binding.login.setText("黄体期")
                                binding.login.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_user_anquan,
                                    0, 0, 0
                                )
                            } else if (curTime > huangEnd) {
                                binding.login.setText("安全期")
                                binding.login.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_user_anquan,
                                    0, 0, 0
                                )
                            } else {
                                binding.login.setText("安全期")
                                binding.login.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_user_anquan,
                                    0, 0, 0
                                )
                            }
                        } else {
                            // Outside mode 3, every day past huangEnd and before the predicted
                            // start shows 安全期.
                            if (curTime > huangEnd) {
                                binding.login.setText("安全期")
                                binding.login.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_user_anquan,
                                    0, 0, 0
                                )
                            } else {
                                binding.login.setText("安全期")
                                binding.login.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_user_anquan,
                                    0, 0, 0
                                )
                            }
                        }
                    } else {
                        // xiNum counts days past the predicted start. With max_week 28, dieNum 28
                        // gives 0 and shows 预测经期, while dieNum 31 gives 3 and shows 月经期推迟.
                        val xiNum: Long = ((curTime - cal.timeInMillis) / (24 * 60 * 60 * 1000))
                        binding.login.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_user_yuejing,
                            0, 0, 0
                        )
                        if (xiNum == 0L) {
                            binding.login.setText("预测经期")
                        } else {
                            binding.login.setText("月经期推迟")
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Any failure, including a parse error or a missing user, is logged, and the label
            // keeps its previous text.
            LogUtil.log("测试", e.message)
        }
    }

    fun updateUserInfo() {
        try {
            // Returns early when no user is stored; each later getUser call reads the user again.
            UserManager.getUser() ?: return
            binding.treeLevel.text = "等级" + UserManager.getUser().treelevel + "/6"
            Glide.with(this).load(UserManager.getUser().headimgurl).transform(CircleCrop())
                .thumbnail(loadCircleIcon(context, R.drawable.ic_default_header))
                .into(binding.icon)
            binding.name.text = UserManager.getUser().nickname
            // The period status is computed whenever istourist isn't 1; the tap handlers in
            // initView test istourist against 0 instead.
            if (UserManager.getUser().istourist == null || UserManager.getUser().istourist != 1) {
                updatePeriodStatus()
                binding.toMine.visibility=View.VISIBLE
            } else {
                binding.toMine.visibility=View.GONE
                binding.login.text="立即登录>"
                binding.login.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // last_time is in seconds and is multiplied by 1000 for milliseconds; 0 is shown as
            // dashes.
            if (UserManager.getUser().last_time==0L){
                binding.num1.text="————"
            }else{
                binding.num1.text = DateUtils.format(UserManager.getUser().last_time*1000L, "MM月dd日")
            }

            // period_week is appended as it is, and period_num goes through toString; both get the
            // 天 suffix.
            binding.num2.text = UserManager.getUser().period_week + "天"
            binding.num3.text = UserManager.getUser().period_num.toString() + "天"

        } catch (e: java.lang.Exception) {
            LogUtil.log("测试", e.message)
        }
    }

    // 创建Drawable加载器
    private fun loadCircleIcon(context: Context, @DrawableRes resId: Int) =
        Glide.with(context)
            .load(resId)
            .apply(RequestOptions().centerCrop().transform(CircleCrop()))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCoin(msg: CoinMsg) {

    }

    override fun createBinding(): LayoutMinefragmentBinding {
        // The binding is inflated from the fragment's layoutInflater without a parent, and the
        // base class takes it from there.
        return LayoutMinefragmentBinding.inflate(layoutInflater)
    }

    inner class FlowerListObserver(
        context: Context
    ) : BaseObserver<FlowerRecordBean>(context) {

        /**
         * Errors are ignored, so the banner and count keep their current state.
         */
        override fun onError(e: Throwable) {}

        override fun toNext(bean: FlowerRecordBean) {
            // When makenum is null, the previous count text stays.
            if (bean.makenum!=null) {
                binding.treeNum.text = "已有${bean.makenum}人许愿"
            }
            // Only the first entry of the list is ever shown; an empty list hides the banner.
            if (bean.data.isEmpty()) {
                binding.layHua.visibility=View.GONE
            } else {
                val data = bean.data[0]
                if (PrefsUtils.getString(
                        "flower_his_id",
                        ""
                    ).equals(data.id)
                ) {
                    // The dismissed entry returns without touching visibility or flowerId, so the
                    // banner keeps its current state.
                    return
                }
                // Stored so the close button can save exactly this id.
                flowerId= data.id
                binding.layHua.visibility=View.VISIBLE
                Glide.with(context).load(data.headimgurl).transform(CircleCrop())
                    .into(binding.huaIcon)
                binding.huaInfo.text = data.desc
            }
        }

    }

    inner class DayWaterObserver(
        context: Context
    ) : BaseObserver<DayWaterBean>(context) {

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // On failure it opens the wish tree page through the outer fragment's context, instead
            // of showing a dialog.
            NavigationHelper.openWishTree(this@Minefragment.context)
        }

        override fun toNext(bean: DayWaterBean) {
            val level = bean.data.level
            // The level from the response is handed straight to WaterLevelDialog, shown on the
            // child fragment manager.
            WaterLevelDialog(level).show2(childFragmentManager)
        }
    }

}
