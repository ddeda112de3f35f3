// Stand-in for WheelView (com.wx.wheelview): the base of a wheel's adapter. It holds the wheel's
// items in dataList (set by WheelView.setWheelData) and makes each row through bindView.
package com.wx.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> dataList = new ArrayList<>();

    /** Called by WheelView.setWheelData. */
    public void setData(List<T> list) {
        dataList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** The row view for the item at position; convertView is a recycled row or null. */
    public abstract View bindView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }
}
