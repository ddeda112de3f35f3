/*
 * Groups items by date: the holder keeps a code, a message and a list of DataBean, and each
 * DataBean has a date string and a list of ProductBean. ProductBean implements MultiItemEntity
 * from BaseRecyclerViewAdapterHelper, so that library's multi-type adapter can ask each product
 * for its item type and pick a layout from it. Everything else is plain storage with no checks,
 * and reference fields are null until set.
 */
package com.ixronia.mm_dym.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExchangeHisBean {

    private Integer code;
    private String msg;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String date;
        private List<ProductBean> product;

        public String getDate() {
            return date;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        /**
         * getItemType and getViewType both return the same viewType field, so changing it through
         * setViewType changes the layout type the adapter sees for that product.
         */
        public static class ProductBean implements MultiItemEntity {

            private String coin;
            private String desc;
            private String imgpath;
            private String title;
            /**
             * Defaults to 1, so a product whose type is never set reports item type 1. A row that
             * needs another layout must get setViewType called before the adapter reads its type.
             */
            private int viewType = 1;

            public String getCoin() {
                return coin;
            }

            public String getDesc() {
                return desc;
            }

            public String getImgpath() {
                return imgpath;
            }

            @Override
            public int getItemType() {
                return viewType;
            }

            public String getTitle() {
                return title;
            }

            public int getViewType() {
                return viewType;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }
        }
    }
}
