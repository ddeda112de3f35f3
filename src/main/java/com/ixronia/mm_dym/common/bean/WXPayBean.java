package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of the WeChat pay order calls (wxpayapp, treeWxpay); payments are not made here.
 */
public class WXPayBean extends BaseBean {
}
