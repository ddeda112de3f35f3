/*
 * Holds one widget's display settings (id, type, name, background, custom and default images, text
 * color, size, alpha and extra info). It is stored through the LitePal base class and passed
 * between Android components as a Parcelable. Data goes into a parcel through writeToParcel and
 * comes back through CREATOR, which calls the Parcel constructor, or through readFromParcel on an
 * existing instance. Both readers take fields in the same order writeToParcel writes them, so all
 * three must change together.
 */
package com.ixronia.mm_dym.ui.desktop;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class AppWidgetBean extends LitePalSupport implements Parcelable {
    private int appWidgetId;//唯一id
    private int type;//类型
    private String name;//名称
    private String bkImg;//背景
    /**
     * Image paths start as empty strings, not null, so a bean built with the no-argument
     * constructor has non-null values here until a setter or a parcel read replaces them.
     */
    private String customImg="";//自定义图片
    private String defaultImg="";//默认图片
    private int bkIndex=-1;//背景index
    private String textColor;
    private String size;
    /**
     * Starts at 100f; setAlpha stores any float without a range check.
     */
    private float alpha = 100f;
    private String extraInfo = "";//额外信息

    public AppWidgetBean() {
    }

    /**
     * Overwrites every field of this existing instance, so values set earlier are lost; a parcel
     * written in any other order would put values into the wrong fields.
     */
    public void readFromParcel(Parcel parcel) {
        appWidgetId = parcel.readInt();
        type = parcel.readInt();
        name = parcel.readString();
        bkImg = parcel.readString();
        customImg = parcel.readString();
        defaultImg = parcel.readString();
        bkIndex = parcel.readInt();
        textColor = parcel.readString();
        size = parcel.readString();
        alpha = parcel.readFloat();
        extraInfo = parcel.readString();
    }

    /**
     * Write sequence is int, int, four strings, int, two strings, float, string; both readers
     * depend on exactly this sequence.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(this.appWidgetId);
        parcel.writeInt(this.type);
        parcel.writeString(this.name);
        parcel.writeString(this.bkImg);
        parcel.writeString(this.customImg);
        parcel.writeString(this.defaultImg);
        parcel.writeInt(this.bkIndex);
        parcel.writeString(this.textColor);
        parcel.writeString(this.size);
        parcel.writeFloat(this.alpha);
        parcel.writeString(this.extraInfo);
    }

    /**
     * Field initializers run first and are then replaced by the parcel values, so defaults such as
     * bkIndex -1 do not survive unparcelling.
     */
    public AppWidgetBean(Parcel parcel) {
        this.appWidgetId = parcel.readInt();
        this.type = parcel.readInt();
        this.name = parcel.readString();
        this.bkImg = parcel.readString();
        this.customImg = parcel.readString();
        this.defaultImg = parcel.readString();
        this.bkIndex = parcel.readInt();
        this.textColor = parcel.readString();
        this.size = parcel.readString();
        this.alpha = parcel.readFloat();
        this.extraInfo = parcel.readString();
    }


    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    public int describeContents()
    {
        return 0;
    }
    /**
     * Android finds this through the public static CREATOR field; newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<AppWidgetBean> CREATOR = new Creator<AppWidgetBean>() {
        public AppWidgetBean createFromParcel(Parcel parcel) {
            return new AppWidgetBean(parcel);
        }

        public AppWidgetBean[] newArray(int size) {
            return new AppWidgetBean[size];
        }
    };

    public float getAlpha() {
        return alpha;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public String getBkImg() {
        return bkImg;
    }

    public int getBkIndex() {
        return bkIndex;
    }

    public String getCustomImg() {
        return customImg;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getType() {
        return type;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setBkImg(String bkImg) {
        this.bkImg = bkImg;
    }

    public void setBkIndex(int bkIndex) {
        this.bkIndex = bkIndex;
    }

    public void setCustomImg(String customImg) {
        this.customImg = customImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setType(int type) {
        this.type = type;
    }
}
