/*
 * Shows one joke at a time from a category chosen in a tab strip. initClass fetches the category
 * list with classify type 4, appends it to mTitleDataList, then builds the tabs and loads a joke
 * for the selected index. A tab click goes through selBtn, which resets jokeId and reloads. The
 * commit button calls initData again, sending the id of the joke last shown. selType indexes both
 * the category list and the header image. The commit button is hidden while offline or after a
 * failed load, and a successful load shows it again.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.util.NetworkUtils
import app.util.ScreenUtils
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.ClassifyBean
import com.ixronia.mm_dym.common.bean.JokeBean
import com.ixronia.mm_dym.databinding.ActivityJokesBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import io.reactivex.disposables.Disposable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Describe :每日一笑
 */
class JokesActivity : BaseBindingActivity<ActivityJokesBinding>(), View.OnClickListener {

    /**
     * Filled by initClass and read by the tab adapter and, through selType, by initData.
     */
    val mTitleDataList: MutableList<ClassifyBean.DataBean> = ArrayList() //分类列表
    /**
     * Position in mTitleDataList of the selected tab; 0 is the first category.
     */
    private var selType = 0
    private var istask = 1
    /**
     * Id of the joke last shown, sent with the next request; it is set back to "0" whenever the
     * category changes.
     */
    private var jokeId: String = "0"
    private var disposable:Disposable? = null
    private var progressNum = 0
    private var jokeBean:JokeBean.DataBean? = null
    override fun getViewBinding(): ActivityJokesBinding {
        return ActivityJokesBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("每日一笑",R.color.white,true,true)
        baseBind.commit.setOnClickListener(this)
        // Hides the refresh button at the start when there is no connection; the next successful
        // joke load makes it visible again.
        if(!NetworkUtils.isConnected()){baseBind.commit.visibility = View.INVISIBLE}
        initClass()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jokes
    }

    override fun doNet() {
        initClass()
    }
    private fun initClass() {

        // Each success appends to mTitleDataList, then rebuilds the indicator and requests a joke,
        // so the tabs exist before the first joke arrives.
        HttpMain.get_classify(4).compose(
            RxScheduler.Obs_io_main()
        ).subscribe(object : BaseObserver<ClassifyBean>(context!!) {
            override fun toNext(bean: ClassifyBean) {
                mTitleDataList.addAll(bean.data)
                initIndicator()
                initData()
            }
        })
    }

    fun initData() {
        // Nothing is requested until the category list holds an entry at selType, for example
        // while it is still empty.
        if (mTitleDataList.size <= selType)return
        HttpMain.get_joke( mTitleDataList[selType].id ,jokeId).compose(
            RxScheduler.Obs_io_main()
        ).subscribe(object : BaseObserver<JokeBean>(context!!) {
            override fun toNext(bean: JokeBean) {
                // Only the first entry of the response data is displayed.
                val jokeBean = bean.data[0]
                updateinfo(jokeBean)
                baseBind.commit.visibility = View.VISIBLE
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                // After a failed request the button stays hidden; picking a tab runs initData
                // again and can bring it back.
                baseBind.commit.visibility = View.INVISIBLE
            }
        })
    }

    fun initIndicator() {

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ColorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.textSize = 13.5f

                simplePagerTitleView.normalColor = resources.getColor(R.color.color_978F8F)
                simplePagerTitleView.text = mTitleDataList[index].name
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.color_FFFA5F5F))
                // The tab is looked up by its displayed name, not by index. If two categories
                // share a name, selBtn runs once for each match, and the last match sets selType.
                simplePagerTitleView.setOnClickListener {
                        for (i in 0 until mTitleDataList.size) {
                            if (mTitleDataList[i].name
                                    .equals(simplePagerTitleView.text)
                            ) {
                                selBtn(i)
                            }
                        }
                    }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.goldenrod))
                indicator.yOffset = ScreenUtils.dp2px(context, 2f).toFloat()
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 20 dp, whatever the
                // width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ScreenUtils.dp2px(context, 20f).toFloat()
                indicator.roundRadius = ScreenUtils.dp2px(context, 1.5f).toFloat()
                return indicator
            }

        }
        baseBind.magicIndicator.setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Puts a 10 dp gap between titles. The ColorDrawable has no color set, so it only supplies
        // the width through getIntrinsicWidth.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return ScreenUtils.dp2px(context, 10f)
            }
        }

    }

    fun selBtn(index:Int){
        // The indicator is moved directly to the tab with a scroll offset of 0, because no pager
        // drives it here.
        baseBind.magicIndicator.onPageSelected(index)
        baseBind.magicIndicator.onPageScrolled(index,0f,0)
        selType = index
        // Reset so the first request in the new category does not send the id of a joke from the
        // previous category.
        jokeId = "0"
        initData()
    }

    fun updateinfo(json: JokeBean.DataBean) {
        this.jokeBean = json
        // Kept so the next press of commit sends this joke's id with its request.
        jokeId = json.id
        // The image follows the tab position, not the category id. Positions 0 to 5 each set an
        // icon; at any later position the previous image stays.
        when (selType) {
            0 -> baseBind.img.setImageResource(R.mipmap.icon_typea)
            1 -> baseBind.img.setImageResource(R.mipmap.icon_typeb)
            2 -> baseBind.img.setImageResource(R.mipmap.icon_typec)
            3 -> baseBind.img.setImageResource(R.mipmap.icon_typed)
            4 -> baseBind.img.setImageResource(R.mipmap.icon_typee)
            5 -> baseBind.img.setImageResource(R.mipmap.icon_typef)
        }
        baseBind.info.text = json.content
    }

    override fun onClick(v: View?) {
        if (v === baseBind.commit) {
            initData()
        }
    }

}
