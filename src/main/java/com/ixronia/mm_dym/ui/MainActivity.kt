/*
 * Hosts the main screen, where a bottom radio group switches among three tab fragments that share
 * one container. It also routes launch intents to detail screens and shows period and desktop hint
 * dialogs. initView sends the user to SplashActivity and stops while the USER_IS_FIRST_LOGIN
 * preference is true. Otherwise it restores or creates the tabs, tidies the stored widget rows,
 * styles the tab bar, registers a time-tick receiver and sets UserManager.adSwitch.
 * mFragmentTag_index holds the shown tab: the radio listener writes it, selectFragment reads it
 * and onSaveInstanceState stores it, while EventBus messages and onActivityResult refresh the mine
 * tab.
 */
package com.ixronia.mm_dym.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction

import base.BaseBindingActivity

import app.dialog.DesktopHintDialog
import app.dialog.JingqiHintDialog
import app.dialog.PeriodHintDialog
import app.dialog.PraiseDialog
import app.util.LogUtil
import app.util.PermissionUtil
import app.util.PrefsUtils
import app.util.ScreenUtils
import app.util.ToastUtils2
import app.util.UpdateChecker
import app.util.VersionUtil
import app.widget.CycleWidgetHelper

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.LoginMsg
import com.ixronia.mm_dym.common.bean.MainMsg
import com.ixronia.mm_dym.common.bean.MenstruationBean
import com.ixronia.mm_dym.common.bean.UserinfoMsg
import com.ixronia.mm_dym.databinding.ActivityMainBinding
import com.ixronia.mm_dym.ui.activity.JinqiDayActivity
import com.ixronia.mm_dym.ui.activity.RecordDayActivity
import com.ixronia.mm_dym.ui.activity.SplashActivity
import com.ixronia.mm_dym.ui.desktop.AppWidgetBean
import com.ixronia.mm_dym.ui.fragment.Homefragment
import com.ixronia.mm_dym.ui.fragment.Minefragment
import com.ixronia.mm_dym.ui.fragment.Welfarefragment
import com.ixronia.mm_dym.ui.service.PushLocalDataService

import manager.PeriodManager
import app.util.ApkInstaller
import user.UserManager

import receiver.TimeTickReceiver

import permission.PermissionManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.litepal.LitePal

class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    /**
     * Each tab field stays null until selectFragment first adds that fragment or initView finds it
     * by tag after recreation; hideFragment and the refresh calls skip null ones.
     */
    var homefragment: Homefragment? = null
    var welfarefragment: Welfarefragment? = null
    var minefragment: Minefragment? = null
    var updateUtil: UpdateChecker? = null
    /**
     * Index of the shown tab: 0 home, 1 welfare, 2 mine, matching the first three FRAGMENT_TAG
     * entries and the buttons rbtn1 to rbtn3.
     */
    var mFragmentTag_index = 0
    /**
     * Stays null when initView returns early for a first-run user, so the safe call in onDestroy
     * skips unregistering.
     */
    private var timeReceiver: TimeTickReceiver? = null

    /**
     * Fragments are added under these tags and found again by them after recreation, so renaming
     * one breaks the restore path.
     */
    private val FRAGMENT_TAG = arrayOf("Homefragment", "Welfarefragment", "Minefragment", "Biaofragment")
    var CODE_FRAGMENT_KEY = "fragment_tag"
    /**
     * Time of the last back press that showed the exit toast; a press within TIME_EXIT (2000 ms)
     * of it leaves the screen.
     */
    private var mBackPressed: Long = 0
    private val TIME_EXIT = 2000
    companion object{
        var isWXlogin = false//为 true 时在 onResume 中刷新各页面

    }
    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before the first-run check, so onDestroy, which still runs after finish(),
        // has a registration to remove.
        EventBus.getDefault().register(this)

        // Missing preference counts as true, so the splash screen opens and this activity finishes
        // before any view or fragment is set up.
        val isfirst = PrefsUtils.get(this, "USER_IS_FIRST_LOGIN", true) as Boolean
        if (isfirst) {
            openActivity(SplashActivity::class.java)
            finish()
            return
        }
        initTitleBar("")
        titleBar.visibility = View.GONE


        // After recreation the FragmentManager has already restored the tabs, so the fields are
        // refilled by tag; with null fields selectFragment would add a second copy over each
        // restored one.
        if (savedInstanceState != null) {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[0]) != null) {
                homefragment =
                    supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[0]) as Homefragment
            }
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[1]) != null) {

                welfarefragment =
                    supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[1]) as Welfarefragment
            }
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[2]) != null) {

                minefragment =
                    supportFragmentManager.findFragmentByTag(FRAGMENT_TAG[2]) as Minefragment
            }

            hideFragment(fragmentTransaction)
            // getInt returns 0 (home) when the key is absent.
            mFragmentTag_index = savedInstanceState.getInt(CODE_FRAGMENT_KEY)
            initFragment()
        } else {
            initFragment()
        }

        //加载桌面组件
        val widgetHas = PrefsUtils.getBoolean("WIDGET_HAS", false)
        if (widgetHas && LitePal.count(AppWidgetBean::class.java) > 0) {

            val count = LitePal.where("type<?", "10").count(AppWidgetBean::class.java)
            if (count > 0) {
                LogUtil.log("测试", "删除旧数据")
                LitePal.deleteAll(AppWidgetBean::class.java, "type<?", "10")
            }
            CycleWidgetHelper.updateAllWidgets()
        }

        //tab组件背景设定
        val radius=ScreenUtils.dp2px(context,20f).toFloat()
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(Color.WHITE)
        shapeDrawable.paintStyle=Paint.Style.FILL
        shapeDrawable.shadowRadius=ScreenUtils.dp2px(context,10f)
        shapeDrawable.setShadowColor(Color.parseColor("#c9dffd"))
        // The drawable paints its own shadow on every API level instead of relying on elevation;
        // the parent then stops clipping so the part outside the bar stays visible.
        shapeDrawable.shadowCompatibilityMode=MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS

        (baseBind.group.parent as? ViewGroup)?.clipChildren =false
        baseBind.group.background = shapeDrawable

        initTimeReceiver()
        initTTad()
        jumpTo(intent)

        // Second argument is 1 when notifications are enabled for the app and 0 otherwise.
        PeriodManager.checkPeriodDialog(
            this,
            if (PermissionManager.getInstance().isNotificationEnabled(context)) 1 else 0,
        )
        showHintDate(intent)

        if(DesktopHintDialog.shouldShow()){
            // Posted on the tab bar with a 500 ms delay, so it runs after initView has returned.
            baseBind.group.postDelayed({
                DesktopHintDialog().show2(supportFragmentManager)
            },500)
        }
    }


    private fun initFragment() {
        // Maps the checked button to an index; an unknown id leaves the index as it was and
        // reselects the current tab.
        baseBind.group.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbtn1 -> {
                    mFragmentTag_index = 0
                }
                R.id.rbtn2 -> {
                    mFragmentTag_index = 1
                }
                R.id.rbtn3 -> {
                    mFragmentTag_index = 2
                }

            }
            selectFragment(mFragmentTag_index)
        }
        // Shows the current tab once: the restored index after recreation, otherwise 0.
        selectFragment(mFragmentTag_index)
    }

    /**
     * One transaction hides every created tab, then shows or first adds the chosen one. Example:
     * index 1 with welfarefragment null adds a new Welfarefragment tagged Welfarefragment, and the
     * next choice of 1 only shows it. An index outside 0..2 commits with every tab hidden.
     */
    private fun selectFragment(index: Int) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        hideFragment(fragmentTransaction)
        when (index) {
            0 -> {

                if (homefragment == null) {
                    homefragment = Homefragment()
                    fragmentTransaction.add(
                        R.id.fragment_content, homefragment!!,
                        FRAGMENT_TAG[0]
                    )
                } else {
                    fragmentTransaction.show(homefragment!!)
                }
            }
            1 -> {
                if (welfarefragment == null) {
                    welfarefragment = Welfarefragment()
                    fragmentTransaction.add(
                        R.id.fragment_content, welfarefragment!!,
                        FRAGMENT_TAG[1]
                    )
                } else {
                    fragmentTransaction.show(welfarefragment!!)
                }
            }

            2 -> {
                if (minefragment == null) {
                    minefragment = Minefragment()
                    fragmentTransaction.add(
                        R.id.fragment_content, minefragment!!,
                        FRAGMENT_TAG[2]
                    )
                } else {
                    fragmentTransaction.show(minefragment!!)
                }
            }
        }
        // commit() only schedules the transaction; the change is applied later on the main thread.
        fragmentTransaction.commit()

    }

    /**
     * Only adds hide operations to the caller's transaction and commits nothing.
     */
    private fun hideFragment(fragmentTransaction: FragmentTransaction) {
        if (homefragment != null) {
            fragmentTransaction.hide(homefragment!!)
        }

        if (welfarefragment != null) {
            fragmentTransaction.hide(welfarefragment!!)
        }
        if (minefragment != null) {
            fragmentTransaction.hide(minefragment!!)
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // jumpTo runs only when a JumpTo extra is present, but the hint check runs for every
        // non-null intent.
        if (intent != null) {

            if(intent.hasExtra("JumpTo")){
                jumpTo(intent)
            }
            showHintDate(intent)
        }
    }

    private fun jumpTo(intent: Intent) {
        // Repeats the first-run check because onNewIntent reaches this method without going
        // through initView.
        val isfirst = PrefsUtils.get(this, "USER_IS_FIRST_LOGIN", true) as Boolean

        if (isfirst) {
            openActivity(SplashActivity::class.java)
            finish()
            return
        }

        // A missing or unmatched JumpTo value does nothing.
        when (intent.getStringExtra("JumpTo")) {
            "PeriodDetail",//进入经期数据日期页面
            "isactive" -> {

               // Opens JinqiDayActivity only when PeriodManager reports a stored period record.
               if (PeriodManager.hasPeriodRecord()) {
                    openActivity(JinqiDayActivity::class.java)
                }
            }
            "RecordDay"->{
                openActivity(RecordDayActivity::class.java)
            }
            "Hygiene" -> {
                val current = System.currentTimeMillis().toString()
                // Finds the user's latest record with begin at or before now and end after now,
                // comparing against the current millis passed as a string; history for today opens
                // only when one exists.
                val data = LitePal.where("userid = ? and begin <=? and end >?", UserManager.getUser().id,current,current).order("begin desc").findFirst(MenstruationBean::class.java)
                if(data!=null){
                    NavigationHelper.openHygieneHistory(context,LocalDate())
                }
            }
            "home" ->{
               // Checking the button fires the group listener, which sets index 0 and shows the
               // home tab.
               baseBind.rbtn1.isChecked=true
            }
        }
    }

    /**
     * Ads are on only when more than one day has passed and the phone or storage permission is
     * granted. A logged-in user with isad == 1 then turns them off.
     */
    private fun initTTad() {
        val isPastDays = SplashActivity.isPastDays(1)
        if (isPastDays && (PermissionUtil.hasPhonePermission(this) || PermissionUtil.hasStoragePermission(this))) {
            UserManager.adSwitch = 1
        } else {
            UserManager.adSwitch = 0
        }

        // Example: with more than a day passed and storage permission, the switch is 1; a
        // logged-in user with isad 1 sets it to 0, any other isad keeps 1, and with no user it
        // stays 1.
        if (UserManager.adSwitch == 1) {
            val dataBean = UserManager.getUser()
            if (dataBean != null) {
                UserManager.adSwitch = if (dataBean.isad == 1) 0 else 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dismissProgress()
        // The flag is cleared before the refresh, so each time it is set the created tabs refresh
        // once; tabs not yet created are skipped.
        if (isWXlogin) {
            isWXlogin = false
            homefragment?.refreshChildren()
            minefragment?.updateUserInfo()
            welfarefragment?.onPostInit()
        }
    }

    private fun initTimeReceiver() {
        timeReceiver = TimeTickReceiver()
        // ACTION_TIME_TICK reaches only receivers registered in code, once a minute, so it is
        // registered here and not in the manifest.
        val timeFilter = IntentFilter(Intent.ACTION_TIME_TICK)
        registerReceiver(timeReceiver!!, timeFilter)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        timeReceiver?.let { unregisterReceiver(it) }

    }

    override fun onBackPressed() {

        // The first press (mBackPressed 0) fails this test and goes to showGoodDialog. If the
        // praise dialog shows, the press ends without recording a time; otherwise the toast shows
        // and the time is saved, and a second press within 2000 ms calls super.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed()
            return
        } else if (showGoodDialog()) {
            return
        }
        val toast = Toast.makeText(this, "再点击一次返回退出程序", Toast.LENGTH_SHORT)
        toast.setText("再点击一次返回退出程序")
        toast.show()
        mBackPressed = System.currentTimeMillis()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The mine tab refreshes only when both request and result code are 1001.
        if (requestCode == 1001 && resultCode == 1001) {
            minefragment?.updateUserInfo()
        }
    }

    /**
     * Counts every call in the good_opinion preferences, even when nothing shows. The praise
     * dialog appears when the new count leaves remainder 2 when divided by 5 (calls 2, 7, 12...),
     * good is still false and a day has passed. Returns whether the dialog was shown.
     */
    fun showGoodDialog(): Boolean {
        val sharedPreferences = getSharedPreferences("good_opinion", MODE_PRIVATE)
        var times = sharedPreferences.getInt("times", 0)
        // commit() writes synchronously, so the count survives even if the app exits right after
        // this press.
        sharedPreferences.edit().putInt("times", ++times).commit()
        val good = sharedPreferences.getBoolean("good", false)
        if (times % 5 == 2 && !good && SplashActivity.isPastDays(1)) {
            PraiseDialog {
                ToastUtils2.show("感谢支持，我们将继续努力")
                ApkInstaller.openStore(this, packageName)
                // Once good is stored as true, this method never shows the dialog again.
                sharedPreferences.edit().putBoolean("good", true).commit()
            }
                .show2(supportFragmentManager)
            return true
        }
        return false
    }
    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the index is in the bundle that initView's restore path reads.
        outState.putInt(CODE_FRAGMENT_KEY, mFragmentTag_index)
        super.onSaveInstanceState(outState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("RestrictedApi")
    fun pushData(msg: LoginMsg) {
        val intent = Intent(context, PushLocalDataService::class.java)
        intent.putExtra("oldId", msg.oldId)
        startService(intent)
    }

    private fun updateApk(isManual: Boolean) {

        updateUtil = UpdateChecker(this@MainActivity, Handler { msg ->
            when (msg.what) {
                55 -> updateUtil?.showUpdateDialog()
                else -> {
                    if (isManual) {
                        val builder = AlertDialog.Builder(this@MainActivity, 5)
                        builder.setTitle("版本 " + VersionUtil.getVersionName(context))
                            .setMessage("当前为最新版本!")
                            .setPositiveButton("确定", null)
                        val dialog = builder.create()
                        dialog.show()
                        UpdateChecker.sizeDialog(dialog, this@MainActivity)
                    }
                }
            }
            false
        })
        Thread(updateUtil).start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMain(msg: MainMsg) {
        minefragment?.updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(msg: UserinfoMsg) {
        minefragment?.updateUserInfo()
    }

    private fun showHintDate(intent: Intent){
       // After 450 ms, shows at most one dialog: the period-start hint when PeriodHintDialog has
       // text, otherwise the end hint when JingqiHintDialog has text. Confirming calls the home
       // tab's first child fragment and does nothing if either is null.
       baseBind.rbtn1.postDelayed({

                    val showData = PeriodHintDialog.getHintText()
                    if(showData.isNotEmpty()){
                        PeriodHintDialog(showData){
                            homefragment?.getChildFragment1()?.startPeriodToday()
                        }.showDialog(supportFragmentManager)
                    }else {
                        val endData = JingqiHintDialog.getHintText()
                        if(endData.isNotEmpty()){
                            JingqiHintDialog(endData){
                                homefragment?.getChildFragment1()?.endPeriodToday()
                            }.showDialog(supportFragmentManager)
                        }
                    }
       },450)

    }
}
