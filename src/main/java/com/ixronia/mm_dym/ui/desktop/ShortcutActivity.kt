/*
 * Screen that lets the user pick one of six desktop widgets and asks the launcher to pin it. Each
 * add button passes a type number to addAppWidget, which checks the brand string and the state
 * from WidgetSupport and then starts the pin request, opens a help page, shows a permission dialog
 * or shows a hint dialog. autoCreateView maps the type to a provider class and calls
 * requestPinAppWidget. The isAdd flag it sets beforehand is read by the EventBus subscriber
 * addWidgetResult, which clears the flag and cancels the pending toast. The companion holds a
 * shared bean and builds default countdown JSON for a bean.
 */
package com.ixronia.mm_dym.ui.desktop

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseApplication
import com.ixronia.mm_dym.databinding.ActtivityShortcutBinding
import com.ixronia.mm_dym.ui.dialog.WidgetHintDialog
import com.ixronia.mm_dym.ui.dialog.WidgetHintDialog1
import model.TypeHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AssetUtils
import app.util.ContextHolder
import app.util.JsonUtils
import app.util.StatusBarUtils
import app.util.ToastUtils2
import app.widget.ItemGroup
import widget.ShortcutInfo
import app.widget.ShortcutPermissionDialog
import app.widget.TimedTitle
import widget.WidgetPinHelper
import widget.WidgetSupport

class ShortcutActivity : BaseBindingActivity<ActtivityShortcutBinding>() {

    companion object {
        /**
         * Shared through the companion; reading it before any assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var nowAppWidgetBean: AppWidgetBean

        // 初始化 extraInfo
        @JvmStatic
        fun initializationExtra(bean: AppWidgetBean) {
            // Fills bean.extraInfo with a JSON-serialized ItemGroup of default countdown titles
            // chosen by bean.type: type 4 gets three entries, types 5, 6 and 8 get one each, and
            // any other type gets a single entry with an empty title.
            val itemGroup = ItemGroup()
            when (bean.type) {
                4 -> {
                    // Each start time is the current time truncated to whole seconds, e.g.
                    // 1700000000123 ms becomes 1700000000000.
                    itemGroup.items.add(TimedTitle("距离除夕还有", System.currentTimeMillis() / 1000 * 1000))
                    itemGroup.items.add(TimedTitle("距离生日还有", System.currentTimeMillis() / 1000 * 1000))
                    itemGroup.items.add(TimedTitle("距离纪念日还有", System.currentTimeMillis() / 1000 * 1000))
                }
                5 -> {
                    itemGroup.items.add(TimedTitle("英语四级考试", System.currentTimeMillis() / 1000 * 1000))
                }
                6 -> {
                    itemGroup.items.add(TimedTitle("纪念猫咪到来", System.currentTimeMillis() / 1000 * 1000))
                }
                8 -> {
                    itemGroup.items.add(TimedTitle("我们在一起", System.currentTimeMillis() / 1000 * 1000))
                }
                else -> {
                    itemGroup.items.add(TimedTitle("", System.currentTimeMillis() / 1000 * 1000))
                }
            }
            // Replaces whatever extraInfo the bean held before.
            bean.extraInfo = JsonUtils.returnJson(itemGroup)
        }
    }

    /**
     * Set only when a pin request starts, so addWidgetResult reacts to a TypeHolder event only
     * after this screen asked for a widget.
     */
    private var isAdd: Boolean = false

    /**
     * Read from the asset and parsed when the activity object is constructed, before initView
     * runs; toEdit searches it by index.
     */
    private val shortcutInfoList = JsonUtils.parseList(
        AssetUtils.readAsset(
            ContextHolder.getContext(), "shortcut_info.json", "utf-8"
        ), ShortcutInfo::class.java
    )

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("桌面组件", R.color.white, true, true)
        // The base title bar is hidden, and the layout's own title area gets the status-bar
        // padding instead.
        titleBar.visibility = View.GONE
        StatusBarUtils.setStatusBarPadding(this, baseBind.layTitle)
        // Paired with unregister in onDestroy; without this registration addWidgetResult never
        // receives events.
        EventBus.getDefault().register(this)

        baseBind.back.setOnClickListener { onBackPressed() }

        baseBind.hint.setOnClickListener {
            val dialog = WidgetHintDialog1()
            dialog.showDialog(supportFragmentManager)
        }
        // Buttons add1 to add6 pass types 1 to 6, which autoCreateView maps to provider classes.
        baseBind.add1.setOnClickListener {
            addAppWidget(1)
        }
        baseBind.add2.setOnClickListener {
            addAppWidget(2)
        }
        baseBind.add3.setOnClickListener {
            addAppWidget(3)
        }
        baseBind.add4.setOnClickListener {
            addAppWidget(4)
        }
        baseBind.add5.setOnClickListener {
            addAppWidget(5)
        }
        baseBind.add6.setOnClickListener {
            addAppWidget(6)
        }

    }

    /**
     * 添加桌面小组件
     * @param type Int
     */
    private fun addAppWidget(type: Int) {
        // Only the three listed brand strings reach the pin flow; every other brand gets the hint
        // dialog.
        when (Build.BRAND) {
            "Xiaomi", "HUAWEI", "HONOR" -> {
                // State 0 starts the pin request, state 3 opens the help page, and any other state
                // shows the permission dialog, whose callback calls WidgetPinHelper.requestPin.
                when (val state = WidgetSupport.getSupportState(this)) {
                    0, 3 -> {
                        if (state == 0) {
                            isAdd = true
                            autoCreateView(type)
                        } else {
                            NavigationHelper.openAddComponentHelp(this.context)
                        }
                    }
                    else -> {
                        ShortcutPermissionDialog(
                            callback = {
                                WidgetPinHelper.requestPin(this)
                            }
                        ).show(supportFragmentManager)
                    }

                }

            }
            else -> {
                WidgetHintDialog().show(supportFragmentManager)
            }
        }
    }


    /**
     * 手机自定义添加小组件
     * @param type Int
     */
    private fun autoCreateView(type: Int) {
        val version = Build.VERSION.SDK_INT
        val appWidgetManager = context.getSystemService(
            AppWidgetManager::class.java
        )
        // Unknown types fall back to the same provider as type 1; e.g. type 4 maps to
        // WeatherWidget2 and type 1 to WeatherWidget3.
        val componentProviderName = when (type) {
            1 -> ComponentName(this, WeatherWidget3::class.java)
            2 -> ComponentName(this, WeatherWidget4::class.java)
            3 -> ComponentName(this, WeatherWidget5::class.java)
            4 -> ComponentName(this, WeatherWidget2::class.java)
            5 -> ComponentName(this, WeatherWidget6::class.java)
            6 -> ComponentName(this, WeatherWidget7::class.java)
            else -> ComponentName(this, WeatherWidget3::class.java)
        }
        // Pinning needs API 26, so below that level the method returns without doing anything.
        if (version >= Build.VERSION_CODES.O) {
            if (appWidgetManager!!.isRequestPinAppWidgetSupported) {
                val intent = Intent("SHORT_INSTALL_ACTION")
                // The launcher sends this immutable broadcast, with action SHORT_INSTALL_ACTION
                // and request code 0, once the widget has been pinned.
                val mPendingIntent = PendingIntent.getBroadcast(
                    BaseApplication.getContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE,
                )
                // This call only shows the system confirmation; the widget is placed after the
                // user accepts it.
                appWidgetManager!!.requestPinAppWidget(
                    componentProviderName, null, mPendingIntent
                )
            } else {
                dismissProgress()
                ToastUtils2.show("抱歉哈,系统不支持")
            }
        }

    }

    /**
     * 编辑小组件
     * @param type Int
     */
    private fun toEdit(type: Int) {
        // Linear search over shortcutInfoList; the labeled return stops at the first entry whose
        // index equals type, so later duplicates are ignored.
        var shortcutInfo: ShortcutInfo? = null
        run obit@{
            shortcutInfoList.forEach {
                if (it.index == type) {
                    shortcutInfo = it
                    return@obit
                }
            }
        }

        // Copies the matched entry into a bean and uses its image for both background and default
        // image; nothing happens when no entry matched.
        shortcutInfo?.let {
            AppWidgetBean().apply {
                name = it.name
                this.type = it.index
                bkImg = it.image
                defaultImg = it.image
                size = it.size
                textColor = it.textColor
            }
        }

    }

    /**
     * Runs on the main thread. The flag is cleared first, so repeated events after one pin request
     * are ignored. The toast is cancelled 200 ms later in lifecycleScope, and that delayed step is
     * dropped if the activity is destroyed first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addWidgetResult(msg: TypeHolder) {
        if (isAdd) {
            isAdd = false
            lifecycleScope.launch {
                delay(200)
                ToastUtils2.cancel()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops EventBus from delivering events to, or holding on to, the destroyed activity.
        EventBus.getDefault().unregister(this)
    }


    override fun getViewBinding(): ActtivityShortcutBinding {
        return ActtivityShortcutBinding.inflate(layoutInflater)
    }

}
