/*
 * Shows yearly diary statistics on two ViewPager pages that stay in step with a two-button radio
 * group. initView creates both DiaryYearFragment pages, wires the page/button sync both ways, and
 * then starts one request through getData. DiaryYearObserver hands the response's data to both
 * pages, so they share a single result rather than each fetching its own.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.adapter.ViewPagerAdapter
import app.diary.year.DiaryYearFragment
import rx.RxLifeHelper
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.DiaryYearBean
import com.ixronia.mm_dym.databinding.ActivityDiaryStaBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.joda.time.LocalDate

class DiaryStaActivity : BaseBindingActivity<ActivityDiaryStaBinding>() {

    /**
     * These are fields so that DiaryYearObserver, which is created later, can push the response
     * into both pages. They stay null until initView assigns them.
     */
    private var diaryYearFragment1: DiaryYearFragment? = null
    private var diaryYearFragment2: DiaryYearFragment? = null

    private fun getData() {
        RxLifeHelper.life(
            HttpMain.get_yearDiarylist().compose(RxScheduler.Obs_io_main()),
            this
        )
            .subscribe(DiaryYearObserver(context))
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("日记统计")

        // The header shows the current year from the device's local date as four digits followed
        // by 年.
        baseBind.year.text = LocalDate().toString("yyyy年")

        diaryYearFragment1 = DiaryYearFragment(1)
        diaryYearFragment2 = DiaryYearFragment(2)

        // The listeners below treat index 0 as diaryYearFragment1 and index 1 as
        // diaryYearFragment2, which is the order the fragments are added here.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.fragments.add(diaryYearFragment1!!)
        adapter.fragments.add(diaryYearFragment2!!)

        baseBind.viewPager.adapter = adapter

        // The radio group and the pager drive each other: a checked id picks the page, and a
        // selected page re-checks its matching button. Any other id or page index is ignored.
        baseBind.rgoup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.tv1 -> baseBind.viewPager.setCurrentItem(0)
                R.id.tv2 -> baseBind.viewPager.setCurrentItem(1)
            }
        }

        baseBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            override fun onPageSelected(i: Int) {
                when (i) {
                    0 -> baseBind.rgoup.check(R.id.tv1)
                    1 -> baseBind.rgoup.check(R.id.tv2)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })
        // This runs last, after both fragments exist, so the null-safe calls in toNext do not
        // silently skip either page.
        getData()
    }

    /**
     * context!! throws if the context passed in is null. Being an inner class gives toNext access
     * to the activity's fragment fields.
     */
    inner class DiaryYearObserver(context: Context?) : BaseObserver<DiaryYearBean>(context!!) {
        override fun toNext(bean: DiaryYearBean) {
            diaryYearFragment1?.updateData(bean.data)
            diaryYearFragment2?.updateData(bean.data)
        }
    }

    override fun getViewBinding(): ActivityDiaryStaBinding =
        ActivityDiaryStaBinding.inflate(layoutInflater)
}
