/*
 * Maintains AppWidgetBean rows for this widget provider's instances and refreshes those instances.
 * Updates upsert one row per id with type 15 before handing the id list and this provider's
 * ComponentName to CycleWidgetHelper.updateWidget, while deletions drop the rows by id. The
 * WIDGET_HAS flag is raised on enable and on each update, and lowered on disable only when the
 * table holds no rows.
 */
package com.ixronia.mm_dym.ui.desktop

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.util.LogUtil
import app.util.PrefsUtils
import app.widget.CycleWidgetHelper
import com.ixronia.mm_dym.common.base.BaseApplication
import kotlinx.coroutines.runBlocking
import org.litepal.LitePal

class WeatherWidget6 : AppWidgetProvider() {
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                LitePal.deleteAll(AppWidgetBean::class.java, "appWidgetId = ?", appWidgetId.toString())
            }
            LogUtil.log("测试", "移除组件" + appWidgetIds.contentToString())
        }
    }

    /**
     * 删除所有组件时调用onDisabled()，在删除最后一个组件时调用
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Rows written by the other providers count too, so only an empty table clears the flag.
        if (LitePal.count(AppWidgetBean::class.java) == 0) {
            PrefsUtils.putBoolean("WIDGET_HAS", false)
        }
    }

    /**
     * 第一次添加时调用onEnabled，以后添加时不会调用
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        PrefsUtils.putBoolean("WIDGET_HAS", true)
    }

    /**
     * appWidgetIds：当前应用程序小控件id
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Setting the flag on every update, not only in onEnabled, keeps it true whenever any
        // instance of this provider is refreshed.
        PrefsUtils.putBoolean("WIDGET_HAS", true)
        // The calling thread waits here until every row is saved and the refresh has run.
        runBlocking {
            appWidgetIds?.let { ids ->
                ids.forEach {
                    //创建类
                    val widget = AppWidgetBean()
                    widget.appWidgetId = it
                    widget.type = 15
                    // Updates rows matching this appWidgetId or inserts a new one; e.g. id 12
                    // already stored is rewritten to type 15.
                    widget.saveOrUpdate("appWidgetId = ?", widget.appWidgetId.toString())
                }
                //更新组件
                CycleWidgetHelper.updateWidget(ids.toList(), ComponentName(BaseApplication.getContext(), WeatherWidget6::class.java))
            }
        }
    }

    /**
     * 定义广播
     * 控件的交互事件
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }
}
