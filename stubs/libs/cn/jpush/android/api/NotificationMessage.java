// Stand-in for JPush (cn.jpush.android.api): the notification passed to JPushMessageReceiver
// callbacks (no push arrives, so none is ever made).
package cn.jpush.android.api;

public class NotificationMessage {
}
