/*
 * Lists the wish shop products from get_shoppingConfig as DataBean items, each a plain holder with
 * getters and setters.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * Products of the wish shop (get_shoppingConfig).
 */
public class WishShopConfigBean extends BaseBean {

    /**
     * Null until set, so handle null as well as an empty list before showing products.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * coin is the price in wish coins; status 1 means already exchanged.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String imgpath;
        /**
         * The price is a String, so parse it before comparing it with a coin balance, because
         * string order puts "100" before "20".
         */
        private String coin;
        private String altdesc;
        /**
         * An int, unlike the other fields, so a value that was never set reads as 0, which is not
         * the exchanged value 1.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgpath() {
            return imgpath;
        }

        public String getCoin() {
            return coin;
        }

        public String getAltdesc() {
            return altdesc;
        }

        public int getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setAltdesc(String altdesc) {
            this.altdesc = altdesc;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
