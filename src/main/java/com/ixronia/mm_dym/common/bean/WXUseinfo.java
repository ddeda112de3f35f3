/*
 * Plain holder of the WeChat profile reply: each field is a String with a getter and a setter, and
 * nothing is validated.
 */
package com.ixronia.mm_dym.common.bean;

/**
 * WeChat reply of sns/userinfo: the profile the app logs in with.
 */
public class WXUseinfo {

    /**
     * Both openid and unionid are kept; this class does not decide which one a caller uses as the
     * key.
     */
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
