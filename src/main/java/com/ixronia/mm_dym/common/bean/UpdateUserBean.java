/*
 * Wraps the single DataBean a profile update returns, so the caller can show the saved nickname
 * and avatar URL.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of a profile update: the saved name and avatar URL.
 */
public class UpdateUserBean extends BaseBean {

    /**
     * A single object, not a list, and null until set, so check it before reading nickname or
     * headimgurl.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickname;
        /**
         * Avatar URL as a String; nothing here checks that it is a valid URL.
         */
        private String headimgurl;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
