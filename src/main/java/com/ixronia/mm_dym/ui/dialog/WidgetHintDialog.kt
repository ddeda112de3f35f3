/*
 * Dialog showing a three-page swipeable hint with a dot indicator. Each page layout is inflated
 * once into the pager adapter's view list. A page-change listener moves the selected dot, showing
 * the hint text on the first two pages and the commit button on the last. Close and commit both
 * dismiss, and onStart fixes the window width at 280dp.
 */
package com.ixronia.mm_dym.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWidgetHintBinding
import com.ixronia.mm_dym.databinding.LayWidgetHint1Binding
import com.ixronia.mm_dym.databinding.LayWidgetHint2Binding
import com.ixronia.mm_dym.databinding.LayWidgetHint3Binding
import app.util.ScreenUtils

class WidgetHintDialog : BaseBindingDialogFragment<DialogWidgetHintBinding>() {
    private val viewAdapter by lazy { WidgetPagerAdapter() }

    override fun createBinding() = DialogWidgetHintBinding.inflate(layoutInflater)

    override fun initView2(view: View?) {
        binding.close.setOnClickListener { onCloseClicked(it) }
        binding.commit.setOnClickListener { onCommitClicked(it) }

        // onPageSelected is not called for the initial page, so the first dot is selected by hand.
        binding.dian1.isSelected = true

        binding.viewpage.adapter = viewAdapter
        viewAdapter.views.add(LayWidgetHint1Binding.inflate(layoutInflater).root)
        viewAdapter.views.add(LayWidgetHint2Binding.inflate(layoutInflater).root)
        viewAdapter.views.add(LayWidgetHint3Binding.inflate(layoutInflater).root)
        // The views are added after the adapter is attached, and ViewPager requires
        // notifyDataSetChanged whenever the item count changes.
        viewAdapter.notifyDataSetChanged()

        binding.viewpage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pp: Int, po: Float, ppx: Int) {}

            override fun onPageSelected(p: Int) {
                binding.dian1.isSelected = false
                binding.dian2.isSelected = false
                binding.dian3.isSelected = false

                when (p) {
                    0 -> {
                        binding.dian1.isSelected = true
                        binding.hint.visibility = View.VISIBLE
                        binding.commit.visibility = View.GONE
                    }
                    1 -> {
                        binding.dian2.isSelected = true
                        binding.hint.visibility = View.VISIBLE
                        binding.commit.visibility = View.GONE
                    }
                    2 -> {
                        binding.dian3.isSelected = true
                        binding.hint.visibility = View.GONE
                        binding.commit.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart after super.onStart, once the dialog window exists; only the width is
        // changed.
        dialog!!.window!!.attributes = dialog!!.window!!.attributes.apply {
            width = ScreenUtils.dp2px(context, 280f)
        }
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }

    private fun onCommitClicked(view: View) {
        dismissDialog()
    }

    class WidgetPagerAdapter : PagerAdapter() {
        val views = mutableListOf<View>()

        /**
         * instantiateItem returns the page view itself as the key, so an identity comparison
         * matches each key to its view.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            container.addView(view)
            return view
        }

        override fun getCount() = views.size

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Only detaches the view; it stays in views and is re-added if the page is
            // instantiated again.
            container.removeView(obj as View)
        }
    }
}
