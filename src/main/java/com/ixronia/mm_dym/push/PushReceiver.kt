/*
 * When a notification is opened, only the base receiver's handling runs, and no app-specific
 * action is added.
 */
package com.ixronia.mm_dym.push

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

class PushReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
    }
}
