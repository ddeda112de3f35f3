/*
 * Extends BaseBean and carries one UserHisBean.DataBean.DaysdataBean as its data, reusing that
 * nested type instead of declaring its own.
 */
package com.ixronia.mm_dym.common.bean.book;

import com.ixronia.mm_dym.common.base.BaseBean;

public class BillDetailBean extends BaseBean {

    private UserHisBean.DataBean.DaysdataBean data;

    public UserHisBean.DataBean.DaysdataBean getData() {
        return data;
    }

    public void setData(UserHisBean.DataBean.DaysdataBean data) {
        this.data = data;
    }
}
