/*
 * App widget provider that records each placed instance in LitePal as an AppWidgetBean of type 11
 * and keeps the WIDGET_HAS preference in step with whether widgets exist. The system calls
 * onEnabled for the first instance, onUpdate for new or refreshed ids, onDeleted as instances are
 * removed and onDisabled after the last one goes. onUpdate upserts one row per id and then hands
 * all ids to CycleWidgetHelper, while onDeleted removes rows by id.
 */
package com.ixronia.mm_dym.ui.desktop

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ixronia.mm_dym.common.base.BaseApplication
import kotlinx.coroutines.runBlocking
import org.litepal.LitePal
import app.util.LogUtil
import app.util.PrefsUtils
import app.widget.CycleWidgetHelper

class WeatherWidget2 : AppWidgetProvider() {

    companion object WidgetCompanion


    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        if (appWidgetIds != null) {
            appWidgetIds.forEach {
                // Rows are matched only on appWidgetId, so the row is removed whatever type it was
                // saved with.
                LitePal.deleteAll(AppWidgetBean::class.java, "appWidgetId = ?", it.toString())
            }
            LogUtil.log("测试", "移除组件${appWidgetIds.contentToString()}")
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // The count covers every AppWidgetBean row, including rows written by other providers that
        // share the table, so the flag stays true while any widget of any kind is recorded.
        if (LitePal.count(AppWidgetBean::class.java) == 0) {
           PrefsUtils.put("WIDGET_HAS", false)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        PrefsUtils.put("WIDGET_HAS", true)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        PrefsUtils.put("WIDGET_HAS", true)
        // runBlocking keeps the broadcast thread busy until the rows are saved and the update call
        // returns.
        runBlocking {
            appWidgetIds?.let { ids ->
                ids.forEach {
                    AppWidgetBean().apply {
                        appWidgetId = it
                        type = 11
                        // Keyed on appWidgetId, so a repeated update for the same id changes the
                        // existing row instead of adding a duplicate.
                        saveOrUpdate("appWidgetId = ?", appWidgetId.toString())
                    }
                }
                CycleWidgetHelper.updateWidget(
                    appWidgetIds = ids.toList(),
                    componentName = ComponentName(
                        BaseApplication.getContext(),
                        WeatherWidget2::class.java
                    )
                )
            }
        }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }


}
