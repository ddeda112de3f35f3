/*
 * Builds the popup the bookkeeping chart shows over a touched point. refreshContent turns the
 * entry's x into an index into listBean, picks the time label by timeType and the amount by type,
 * then lets MarkerView lay out the new text. getOffset places the popup centred above the point.
 * refreshContent reads type, timeType and listBean on every touch, so the chart owner must call
 * the setters before the next highlight whenever the tab, the period or the data changes.
 */
package widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.book.ChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 记账图表的提示框（ChartFragment）：点中的点上方显示它的时间和金额。x 是数据的序号：周视图显示
 * 该项的日期，月视图显示「N日」，年视图显示「N月」。type 1 为支出，0 为收入。
 */
public class MyMarkView extends MarkerView {
    private final TextView time;
    private final TextView num;
    private int type;
    private int timeType;
    private List<ChartBean.DataBean> listBean = new ArrayList<>();

    public MyMarkView(Context context, int timeType, int type) {
        super(context, R.layout.bill_mark);
        this.timeType = timeType;
        this.type = type;
        time = findViewById(R.id.time);
        num = findViewById(R.id.num);
    }

    /** 1 expenditure, 0 income (the chart's tab). */
    public void setSelType(int type) {
        this.type = type;
    }

    /** 1 week, 2 month, 3 year. */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /** The data the chart's entries were made from, in entry order. */
    public void setListBean(List<ChartBean.DataBean> listBean) {
        // A null list is replaced by an empty one, so the size checks in refreshContent never see
        // null.
        this.listBean = listBean == null ? new ArrayList<>() : listBean;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is the entry's position in listBean, so entry 0 is labelled as day or month 1; a
        // fractional x is truncated.
        int index = (int) e.getX();
        // A week view whose index falls outside the list drops to the last branch and shows 「N日」.
        if (timeType == 1 && index >= 0 && index < listBean.size()) {
            time.setText(listBean.get(index).getDate());
        } else if (timeType == 3) {
            time.setText((index + 1) + "月");
        } else {
            time.setText((index + 1) + "日");
        }
        // Outside the list, or with an empty list, the amount falls back to the entry's y value,
        // e.g. 12.5f prints as 12.5.
        String money = index >= 0 && index < listBean.size()
                ? listBean.get(index).getTotal_money() : String.valueOf(e.getY());
        num.setText((type == 1 ? "支出 " : "收入 ") + money);
        super.refreshContent(e, highlight);
    }

    /** Centred above the point, 6dp clear of it. */
    @Override
    public MPPointF getOffset() {
        float gap = 6 * getResources().getDisplayMetrics().density;
        // Shifting x by minus half the width centres the popup, and shifting y by minus the height
        // and the gap lifts its bottom clear of the point, e.g. a 12px gap at density 2.
        return new MPPointF(-getWidth() / 2f, -getHeight() - gap);
    }
}
