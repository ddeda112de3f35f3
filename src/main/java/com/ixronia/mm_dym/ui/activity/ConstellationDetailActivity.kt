/*
 * Shows one constellation's horoscope as four swipeable pages (today, week, month, year) under a
 * tab indicator. initView reads the title, date and image from the launching Intent and stores the
 * title in classname. It then builds the tab navigator and fills ViewPagerAdapter with one
 * prebuilt page per tab. Each page builder inflates its layout, attaches a list adapter, starts an
 * HttpMain.juhe request keyed by classname and a period word, and adds blank placeholder rows.
 * onNext clears the list before adding the parsed values, and classname must be set before any
 * page is built.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixronia.mm_dym.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.common.bean.ConstellationBean
import com.ixronia.mm_dym.common.bean.TextBean
import com.ixronia.mm_dym.databinding.ActivityConstellationDetailBinding
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import base.BaseBindingActivity
import app.util.ScreenUtils
import app.util.StatusBarUtils
import app.util.JsonUtils
import app.util.LogUtil
import app.util.ToastUtils2
import io.reactivex.disposables.Disposable
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import okhttp3.ResponseBody
import rx.ResultObserver
import widget.ItemSpacingDecoration

class ConstellationDetailActivity : BaseBindingActivity<ActivityConstellationDetailBinding>() {

    /**
     * Tab titles. Their count of four drives the navigator and must match the four pages built in
     * initView's loop, where indexes 1 to 3 are the type values getOrtherView handles.
     */
    private val mTitleDataList = arrayOf("今日运势", "本周运势", "本月运势", "今年运势")

    /**
     * Constellation name from the Intent's "title" extra. It is the first argument of every
     * HttpMain.juhe request, so it is assigned before any page is created.
     */
    private var classname = "";

    override fun initView(bundle: Bundle?) {
        StatusBarUtils.setTransparent(this)
        titleBar.visibility = View.GONE
        // The status bar is made transparent and the title bar is hidden, so the statusbar spacer
        // view is resized to the real status bar height to keep the content from sitting under it.
        val params = baseBind.statusbar.layoutParams
        params.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.statusbar.layoutParams = params

        baseBind.back.setOnClickListener { onBackPressed() }

        try {
            // The string template turns a missing extra into the text "null" instead of a null
            // value, so classname is never null.
            classname = "${intent.getStringExtra("title")}";
            baseBind.constellation.text = classname
            baseBind.time.text = intent.getStringExtra("date")
            // Falls back to resource id 0 when no "img" extra was passed.
            baseBind.img.setImageResource(intent.getIntExtra("img", 0))

            val mMagicCommonNavigator = CommonNavigator(context)
            mMagicCommonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return mTitleDataList.size
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                    val patternPagertitleview = ColorTransitionPagerTitleView(context)
                    patternPagertitleview.textSize = 14f
                    patternPagertitleview.normalColor =
                        resources.getColor(R.color.text_use_color2)
                    patternPagertitleview.selectedColor =
                        resources.getColor(R.color.color_theme)
                    patternPagertitleview.text = mTitleDataList[position]
                    // Tapping a tab moves the pager to that page. The other direction, where a
                    // swipe moves the indicator, comes from ViewPagerHelper.bind below.
                    patternPagertitleview.setOnClickListener {
                        baseBind.pager.currentItem =
                            position
                    }
                    return patternPagertitleview
                }

                override fun getIndicator(context: Context): IPagerIndicator {

                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(resources.getColor(R.color.color_theme))
                    // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp set below instead
                    // of matching the title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = (ScreenUtils.dp2px(context, 20f)).toFloat()
                    indicator.roundRadius = ScreenUtils.dp2px(context, 1.5f).toFloat()
                    return indicator
                }
            }
            baseBind.magicIndicator.navigator = mMagicCommonNavigator
            ViewPagerHelper.bind(baseBind.magicIndicator!!, baseBind.pager)

            val pagerAdapter = ViewPagerAdapter()
            baseBind.pager.adapter = pagerAdapter
            // Builds pages in tab order. Index 0 is the today page, and 1, 2 and 3 become week,
            // month and year through getOrtherView. Both adapters are notified after each add so
            // the navigator and the pager report the same count as views.size.
            for (i in 0..3) {
                if (i == 0) {
                    pagerAdapter.views.add(getTodayView())
                } else {
                    pagerAdapter.views.add(getOrtherView(i))
                }
                mMagicCommonNavigator.notifyDataSetChanged()
                pagerAdapter.notifyDataSetChanged()
            }

        } catch (e: Exception) {
            // Any exception while reading extras or building pages ends up here: a toast is shown,
            // the message is logged, and the pages already added remain.
            ToastUtils2.show("数据出错！")
                LogUtil.log("测试", e.message)
        }
    }

    /**
     * Builds the week (1), month (2) or year (3) page as a vertical list of fortune rows. The
     * request is started first, and the four blank rows added at the end give the list its
     * starting content. When a response arrives, onNext clears the list before adding the parsed
     * rows. Any other type value yields a page that holds only the blank rows.
     */
    private fun getOrtherView(type: Int): View {

        val ortherView: View? =
            LayoutInflater.from(this).inflate(R.layout.view_constellation, null)
        //运势
        val fortuneList = ortherView?.findViewById<RecyclerView>(R.id.rlv)
        fortuneList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val fortuneAdapter = FortuneAdapter()
        fortuneList?.adapter = fortuneAdapter
        fortuneList?.addItemDecoration(ItemSpacingDecoration(context))

        when (type) {
            1 -> {
                HttpMain.juhe(classname, "week").compose(RxScheduler.Obs_io_main())
                    .subscribe(object : ResultObserver<ResponseBody>() {
                        override fun onNext(body: ResponseBody) {
                            // Placeholders are removed before parsing, so if love is null the
                            // early return below leaves the list empty instead of showing blank
                            // rows.
                            fortuneAdapter.data.clear()
                            fortuneAdapter.notifyDataSetChanged()
                            val data = JsonUtils.fromJson(
                                body.string(),
                                ConstellationBean.WeekBean::class.java
                            )
                            if (data.love == null) return
                            // Row order matters. FortuneAdapter picks each row's icon by position
                            // from a four-entry array, so exactly four rows fit, in the order
                            // love, study, work, wealth.
                            fortuneAdapter.addData(
                                TextBean(
                                    "恋爱运势",
                                    data.love
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "学业运势",
                                    data.job
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "工作运势",
                                    data.work
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "财富运势",
                                    data.money
                                )
                            )

                        }

                        override fun onComplete() {}

                        // Errors are only logged. The list keeps the rows it already holds, which
                        // are the blank placeholders if onNext never ran.
                        override fun onError(e: Throwable) {
                            LogUtil.log("错误", e.message)
                        }

                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }
                    })
            }
            2 -> {
                HttpMain.juhe(classname, "month").compose(RxScheduler.Obs_io_main())
                    .subscribe(object : ResultObserver<ResponseBody>() {
                        override fun onNext(body: ResponseBody) {
                            fortuneAdapter.data.clear()
                            fortuneAdapter.notifyDataSetChanged()
                            val data = JsonUtils.fromJson(
                                body.string(),
                                ConstellationBean.MonthBean::class.java
                            )
                            // The month response is read for health instead of the week's job
                            // field, so the second row here is labelled as health.
                            if (data.love == null) return

                            fortuneAdapter.addData(
                                TextBean(
                                    "恋爱运势",
                                    data.love
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "健康运势",
                                    data.health
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "工作运势",
                                    data.work
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "财富运势",
                                    data.money
                                )
                            )

                        }

                        override fun onComplete() {}

                        override fun onError(e: Throwable) {
                            LogUtil.log("错误", e.message)
                        }

                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }
                    })
            }
            3 -> {
                HttpMain.juhe(classname, "year").compose(RxScheduler.Obs_io_main())
                    .subscribe(object : ResultObserver<ResponseBody>() {
                        override fun onNext(body: ResponseBody) {
                            fortuneAdapter.data.clear()
                            fortuneAdapter.notifyDataSetChanged()
                            // Year fields are lists, and only the first entry of each of love,
                            // health, career and finance is shown. An empty list would throw at
                            // index 0.
                            val data = JsonUtils.getGson().fromJson(
                                body.string(),
                                ConstellationBean.YearBean::class.java
                            )
                            if (data.love == null) return
                            fortuneAdapter.addData(
                                TextBean(
                                    "恋爱运势",
                                    data.love[0]
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "健康运势",
                                    data.health[0]
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "工作运势",
                                    data.career[0]
                                )
                            )
                            fortuneAdapter.addData(
                                TextBean(
                                    "财富运势",
                                    data.finance[0]
                                )
                            )

                        }

                        override fun onComplete() {}

                        override fun onError(e: Throwable) {
                            LogUtil.log("错误", e.message)
                        }

                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }
                    })
            }
        }
        // Blank rows with empty info, so the list shows its four titles and icons until a response
        // replaces them.
        fortuneAdapter.addData(TextBean("恋爱运势", ""))
        fortuneAdapter.addData(TextBean("健康运势", ""))
        fortuneAdapter.addData(TextBean("工作运势", ""))
        fortuneAdapter.addData(TextBean("财富运势", ""))
        return ortherView!!
    }


    /**
     * Builds the today page: a summary text plus a two-column grid of seven index values. It
     * follows the same pattern as getOrtherView with the period "today": the request is started,
     * seven empty strings are added as placeholders, and onNext clears them and adds the parsed
     * values.
     */
    private fun getTodayView(): View {

        val todayView: View? =
            LayoutInflater.from(this).inflate(R.layout.view_constellation2, null)

        //运势
        val rlv = todayView?.findViewById<RecyclerView>(R.id.today_rlv)
        val info = todayView?.findViewById<TextView>(R.id.info)
        rlv?.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        val todayAdapter = TodayAdapter()
        rlv?.adapter = todayAdapter
        HttpMain.juhe(classname, "today").compose(RxScheduler.Obs_io_main())
            .subscribe(object : ResultObserver<ResponseBody>() {
                override fun onNext(body: ResponseBody) {
                    todayAdapter.data.clear()
                    todayAdapter.notifyDataSetChanged()
                    val data = JsonUtils.fromJson(
                        body.string(),
                        ConstellationBean.TodayBean::class.java
                    )
                    // A null overall value is treated as no data. The grid was already cleared, so
                    // it stays empty, and the summary text keeps its current content.
                    if (data.all == null) return

                    info?.text = data.summary
                    // Seven values, in the order of TodayAdapter's titles: overall, health, love,
                    // money, lucky colour, work and helpful constellation. The adapter labels each
                    // cell by position, so this order must not change.
                    todayAdapter.addData(data.all)
                    todayAdapter.addData(data.health)
                    todayAdapter.addData(data.love)
                    todayAdapter.addData(data.money)
                    todayAdapter.addData(data.color)
                    todayAdapter.addData(data.work)
                    todayAdapter.addData(data.qFriend)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    LogUtil.log("错误", e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
        todayAdapter.addData("")
        todayAdapter.addData("")
        todayAdapter.addData("")
        todayAdapter.addData("")
        todayAdapter.addData("")
        todayAdapter.addData("")
        todayAdapter.addData("")

        return todayView!!
    }

    override fun getViewBinding(): ActivityConstellationDetailBinding {
        return ActivityConstellationDetailBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_constellation_detail
    }

    /**
     * Grid adapter for the today page. Each cell's icon and label are looked up by layoutPosition
     * in iconIds and titles, which both hold seven entries. The list must therefore hold at most
     * seven items, in the fixed order getTodayView adds them.
     */
    class TodayAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_todaytext) {
        val iconIds = arrayOf(
            R.drawable.constellation_today1,
            R.drawable.constellation_today2,
            R.drawable.constellation_today3,
            R.drawable.constellation_today5,
            R.drawable.constellation_today6,
            R.drawable.constellation_today7,
            R.drawable.constellation_today8
        )
        val titles =
            arrayOf<String?>("综合指数：", "健康指数：", "爱情指数：", "财运指数：", "幸运颜色：", "工作指数：", "贵人星座：")

        public override fun convert(holder: BaseViewHolder, item: String) {
            holder.setImageResource(R.id.img, iconIds[holder.layoutPosition])
            holder.setText(com.ixronia.mm_dym.R.id.text, titles[holder.layoutPosition])
            holder.setText(R.id.num, item)
        }
    }

    /**
     * List adapter for the week, month and year pages. The icon comes from iconIds by position,
     * which has four entries and so allows at most four rows, while the title and text come from
     * the TextBean itself.
     */
    class FortuneAdapter :
        BaseQuickAdapter<TextBean, BaseViewHolder>(R.layout.item_continfo) {
        val iconIds = arrayOf(
            R.drawable.constellation_info1,
            R.drawable.constellation_info2,
            R.drawable.constellation_info3,
            R.drawable.constellation_info4
        )

        val titles = arrayOf("爱情运势", "学业运势", "工作运势", "财运运势")

        public override fun convert(holder: BaseViewHolder, item: TextBean) {
            holder.setImageResource(R.id.img, iconIds[holder.layoutPosition])
            holder.setText(com.ixronia.mm_dym.R.id.text, item.title)
            holder.setText(R.id.info, item.info)
        }
    }

    /**
     * viewpager适配器
     */
    class ViewPagerAdapter : PagerAdapter() {

        /**
         * Pages are created up front and kept here. instantiateItem reuses them, so each page view
         * is built only once.
         */
        val views = mutableListOf<View>()

        override fun getCount(): Int {
            return views.size
        }

        /**
         * instantiateItem returns the page view itself as the key object, so comparing the two for
         * equality is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Only detaches the view from the container. It stays in views, so it can be attached
            // again when the page comes back.
            container.removeView(obj as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Keeps PagerAdapter's default, which reports POSITION_UNCHANGED, so
            // notifyDataSetChanged does not rebuild pages that already exist.
            return super.getItemPosition(`object`)
        }
    }

}
