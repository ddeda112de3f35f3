package com.ixronia.mm_dym.common.base;

/**
 * The reply envelope every API call shares: code 200 means success, msg is the server's text.
 * Subclasses add their own data. The two-argument constructor is also used for menu items, with a
 * drawable id in code and the label in msg.
 */
public class BaseBean {

    private int code;
    private String msg;

    public BaseBean() {
    }

    public BaseBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
