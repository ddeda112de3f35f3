/*
 * Supplies the wheel view with one TextView per string in the inherited dataList. It reuses a
 * recycled TextView when the wheel passes one back and builds a new one otherwise. Each bind sets
 * only the text, so gravity, single-line mode and the row height are fixed once, when the view is
 * created.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * 滚轮文字适配器: one centred line of text per item, 40dp high. The wheel colours and sizes
 * the text through its style.
 */
public class TextWheelAdapter extends BaseWheelAdapter<String> {

    protected Context mContext;

    public TextWheelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // The height is 40dp converted to pixels by the screen density: at density 3.0 the row
            // is 120px high.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (40 * mContext.getResources().getDisplayMetrics().density)));
        }
        textView.setText(dataList.get(position));
        return textView;
    }
}
