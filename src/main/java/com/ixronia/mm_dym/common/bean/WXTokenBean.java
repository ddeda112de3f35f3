package com.ixronia.mm_dym.common.bean;

/**
 * WeChat OAuth reply of sns/oauth2/access_token (WeChat's own format, not a BaseBean).
 */
public class WXTokenBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
