package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

/**
 * Reply of get_payconfig.
 */
public class PayconfigBean extends BaseBean {
}
