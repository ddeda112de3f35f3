package model;

/**
 * EventBus 消息：桌面小组件添加完成（ShortcutActivity.addWidgetResult 接收）。
 */
public class TypeHolder {
}
