/*
 * Hosts ChartFragment in R.id.flcontent and hides the title bar.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.ixronia.mm_dym.R
import app.diary.year.ChartFragment

class ChartActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing "chart" fragment, so a second copy is not stacked on top.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.flcontent, ChartFragment(), "chart")
        .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chart
    }
}
