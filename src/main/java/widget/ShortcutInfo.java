/*
 * Holds one widget style entry, which Gson fills by field name from the assets JSON. There are no
 * setters, so the field names have to match the JSON keys.
 */
package widget;

/**
 * 桌面小组件样式，来自 assets/shortcut_info.json 的一项（Gson 解析）。
 */
public class ShortcutInfo {
    private int index;
    private String name;
    /** Background drawable name, e.g. appwidget_bk1. */
    private String image;
    private String size;
    private String textColor;

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSize() {
        return size;
    }

    public String getTextColor() {
        return textColor;
    }
}
