package com.ixronia.mm_dym.common.base;

/**
 * A reply whose data is of any type T (the bookkeeping writes answer with BaseTBean<Object>).
 */
public class BaseTBean<T> extends BaseBean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
