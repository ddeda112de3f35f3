/*
 * Hosts three fragment pages in a ViewPager with the title bar hidden, using its own back button,
 * a button that opens PeriodRecordActivity and a radio group of three buttons. The radio group and
 * the pager keep each other in step: checking a button scrolls to its page, and selecting a page
 * checks its button. The intent extra "type" picks the starting page by checking a button once the
 * adapter is set.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.ActivityBiaoBinding
import com.ixronia.mm_dym.ui.fragment.Biao1Fragment
import com.ixronia.mm_dym.ui.fragment.Biao2Fragment
import com.ixronia.mm_dym.ui.fragment.Biaofragment
import app.util.ScreenUtils
import app.adapter.ViewPagerAdapter

class BiaoActivity : BaseBindingActivity<ActivityBiaoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_biao
    }

    private fun initPage() {
        val pagerAdapter = ViewPagerAdapter(supportFragmentManager).apply {
            getFragments().add(Biaofragment())
            getFragments().add(Biao1Fragment())
            getFragments().add(Biao2Fragment())
        }
        baseBind.viewPager.adapter = pagerAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE

        // Sizes the statusbar view to the device's status bar height.
        baseBind.statusbar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.back.setOnClickListener { onBackPressed() }
        baseBind.record.setOnClickListener { openActivity(PeriodRecordActivity::class.java) }
        // Button ids map to pages 0, 1 and 2; any other id is ignored.
        baseBind.group.setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.btn1 -> baseBind.viewPager.setCurrentItem(0, true)
                R.id.btn2 -> baseBind.viewPager.setCurrentItem(1, true)
                R.id.btn3 -> baseBind.viewPager.setCurrentItem(2, true)
            }
        }
        baseBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swiping to page 1 checks btn2, whose listener calls setCurrentItem(1) on the page
            // already shown, so the two listeners do not keep calling each other.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> baseBind.btn1.isChecked = true
                    1 -> baseBind.btn2.isChecked = true
                    2 -> baseBind.btn3.isChecked = true
                }
            }

        })
        // The adapter must be set before the starting button is checked below, so that
        // setCurrentItem has pages to move to.
        initPage()

        // "type" defaults to 1 and counts from 1, so 2 checks btn2 and shows page 1; any value
        // outside 1 to 3 falls back to the first page.
        val type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> baseBind.btn1.isChecked = true
            2 -> baseBind.btn2.isChecked = true
            3 -> baseBind.btn3.isChecked = true
            else -> baseBind.btn1.isChecked = true
        }
    }

    override fun getViewBinding(): ActivityBiaoBinding {
        return ActivityBiaoBinding.inflate(layoutInflater)
    }
}
