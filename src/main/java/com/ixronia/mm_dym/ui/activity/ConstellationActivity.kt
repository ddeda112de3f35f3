/*
 * Shows the twelve zodiac signs in a three-column grid, each cell with a name, a date range and an
 * image taken by index from three parallel arrays. The adapter holds twelve empty BaseBean items
 * only to set the item count, and convert reads the arrays by the holder's position. Tapping a
 * cell opens ConstellationDetailActivity with that index's name, date range and image resource,
 * animating the cell's image as a shared element named "star".
 */
package com.ixronia.mm_dym.ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.databinding.ActivityConstellationBinding

class ConstellationActivity : BaseBindingActivity<ActivityConstellationBinding>() {
    /**
     * stars, starimgs and dates are parallel, so index i in each describes the same sign, for
     * example index 9 is "摩羯座" with "12.22-1.19" and star10.
     */
    val stars = arrayOf("白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座")
    private val starimgs = arrayOf(R.drawable.star1, R.drawable.star2, R.drawable.star3,
        R.drawable.star4, R.drawable.star5, R.drawable.star6, R.drawable.star7, R.drawable.star8,
        R.drawable.star9, R.drawable.star10, R.drawable.star11, R.drawable.star12)
    val dates = arrayOf("3.21-4.19", "4.20-5.20", "5.21-6.21", "6.22-7.22", "7.23-8.22", "8.23-9.22", "9.23-10.23", "10.24-11.22", "11.23-12.21", "12.22-1.19", "1.20-2.18", "2.19-3.20")
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("星座运势")
        baseBind.constellationRec.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        val adapter = ConstellationAdapter()
        baseBind.constellationRec.adapter = adapter
        // Adds one placeholder per array entry; the count has to stay at the arrays' length of 12,
        // because convert and the click handler index the arrays by position.
        for (i in 0..11) {
            adapter.addData(BaseBean())
        }
        adapter.setOnItemClickListener { _, view, position ->
            val bean = adapter.data[position]
            val intent = Intent(this, ConstellationDetailActivity::class.java).apply {
                putExtra("title", stars[position])
                putExtra("date", dates[position])
                putExtra("img", starimgs[position])
            }
            // The tapped cell's image view is paired with the transition name "star" for the scene
            // transition into the detail screen.
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    this@ConstellationActivity, view.findViewById(R.id.image), "star"
                ).toBundle()
            )
        }
    }

    inner class ConstellationAdapter : BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_constellation) {
        override fun convert(holder: BaseViewHolder, item: BaseBean) {
            // layoutPosition serves as the array index, which holds because the list has no header
            // and its twelve items are never reordered or removed.
            holder.setText(com.ixronia.mm_dym.R.id.time, dates[holder.layoutPosition])
            holder.setText(R.id.name, stars[holder.layoutPosition])
            holder.setImageResource(R.id.image, starimgs[holder.layoutPosition])
        }
    }

    override fun getViewBinding(): ActivityConstellationBinding {
        return ActivityConstellationBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_constellation
    }
}
