/*
 * Carries the outcome of one image upload: code, msg, the returned url and an int index.
 */
package com.ixronia.mm_dym.common.bean;

public class UploadImgBean {

    private String msg;
    private Integer code;
    private String url;
    private int index;

    /**
     * The only constructor, so every instance is built with all four values; its argument order is
     * code, msg, url, index, which differs from the order the fields are declared in.
     */
    public UploadImgBean(Integer code, String msg, String url, int index) {
        this.code = code;
        this.msg = msg;
        this.url = url;
        this.index = index;
    }

    public Integer getCode() {
        return code;
    }

    public int getIndex() {
        return index;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
