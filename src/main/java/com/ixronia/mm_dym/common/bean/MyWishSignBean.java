/*
 * Carries the wish signs returned by get_usersign as a list of DataBean slots, each a plain holder
 * with getters and setters.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * The user's drawn wish signs (get_usersign).
 */
public class MyWishSignBean extends BaseBean {

    /**
     * Null until assigned; the list can include empty slots, so its size is not the number of
     * drawn signs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A slot without a sign has a null name.
     */
    public static class DataBean {

        /**
         * This marks an empty slot, so test name for null before treating the slot as a drawn
         * sign.
         */
        private String name;
        private String img_url;
        private String type;
        /**
         * An index kept as a String like every field here, so any numeric use needs parsing first.
         */
        private String sign_idx;
        private String df_content;
        private String content;
        /**
         * Time as a String; this class enforces no format on it.
         */
        private String ctime;

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getType() {
            return type;
        }

        public String getSign_idx() {
            return sign_idx;
        }

        public String getDf_content() {
            return df_content;
        }

        public String getContent() {
            return content;
        }

        public String getCtime() {
            return ctime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSign_idx(String sign_idx) {
            this.sign_idx = sign_idx;
        }

        public void setDf_content(String df_content) {
            this.df_content = df_content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
    }
}
