package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.IdRes
import app.util.ContextHolder

/**
 * Binds what the cycle and hygiene widgets share besides their texts (CycleWidgetHelper writes
 * those): a tap on the widget opens the app, and each filled RemoteViews is pushed to its widget.
 */
object WidgetViewBinder {

    /** Cycle widgets of style 1 (widget_2part_2_style1, widget_2part_4_style1). */
    fun bindStyle1(views: RemoteViews, @IdRes rootId: Int) {
        bindOpenApp(views, rootId)
    }

    /** Cycle widgets of style 2 (widget_2part_2_style2, widget_2part_4_style2). */
    fun bindStyle2(views: RemoteViews, @IdRes rootId: Int) {
        bindOpenApp(views, rootId)
    }

    /** Hygiene widgets (widget_2part_2_style3, widget_2part_4_style3). */
    fun bindStyle3(views: RemoteViews, @IdRes rootId: Int) {
        bindOpenApp(views, rootId)
    }

    /** Shows views on the home-screen widget appWidgetId. */
    fun bindWidgetItem(appWidgetId: Int, views: RemoteViews) {
        AppWidgetManager.getInstance(ContextHolder.getContext()).updateAppWidget(appWidgetId, views)
    }

    /**
     * The app's launcher entry, as tapping its icon would start it. Nothing is bound when the
     * package has no launcher activity.
     */
    private fun bindOpenApp(views: RemoteViews, @IdRes rootId: Int) {
        val context: Context = ContextHolder.getContext()
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(rootId, pendingIntent)
    }
}
