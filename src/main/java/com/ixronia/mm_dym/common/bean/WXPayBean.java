package com.ixronia.mm_dym.common.bean;

import com.google.gson.annotations.SerializedName;
import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of the WeChat pay order calls (wxpayapp, treeWxpay): the order the app hands to WeChat as a PayReq,
 * and its id, which query_order asks about once WeChat comes back.
 */
public class WXPayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;
        private int orderid;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public int getOrderid() {
            return orderid;
        }
    }
}
