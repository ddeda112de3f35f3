package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of the Alipay order calls (alipay_app, treeAlipay); payments are not made here.
 */
public class AlipayBean extends BaseBean {
}
