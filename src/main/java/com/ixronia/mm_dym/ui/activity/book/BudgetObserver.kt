/*
 * Fills BudgetActivity from one BudgetBean: the progress bar, the remaining percentage, and the
 * surplus, budget and spent amounts. It then turns bean.data into chart entries, installs month
 * labels on the x axis and asks the activity to draw the line chart.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.BudgetBean
import com.ixronia.mm_dym.net.BaseObserver
import app.util.SpanTextBuilder

class BudgetObserver(private val activity: BudgetActivity, context: Context?) :
    BaseObserver<BudgetBean>(context!!) {

    override fun toNext(bean: BudgetBean) {
        //进度条值
        activity.baseBind.reportProbar.progress = bean.percentage.toFloat()

        //剩余百分比
        activity.baseBind.reportNum.text =
            SpanTextBuilder.from("剩余\n")
                .append(bean.percentage.toString() + "%")
                .color(activity.resources.getColor(R.color.colorText))
                .size(18)
                .build()
        activity.baseBind.surplus.text = bean.surplus.toString() + ""
        // showBudgetDialog later parses this text as a number to choose its title.
        activity.baseBind.buget.text = "" + bean.money.toString()
        activity.baseBind.out.text = bean.pay_money.toString() + ""

        val values = ArrayList<Entry>()
        val datasetLabel = ArrayList<String>()
        // Each entry's x is its list index. Index 0 is labelled 1月 and index 11 is labelled 12月,
        // and any entry past index 11 gets an empty label.
        for (i in bean.data.indices) {
            values.add(
                Entry(
                    i.toFloat(),
                    bean.data[i].money.toFloat()
                )
            )
        }
        for (i in 1..12) {
            datasetLabel.add("$i" + "月")
        }


        // The formatter is set before drawlinechat, so the first draw already uses these labels.
        activity.baseBind.lineChart.xAxis.valueFormatter = MonthLabelFormatter(datasetLabel)


        //绘制折线图
        activity.drawlinechat(values, datasetLabel)

    }
}
