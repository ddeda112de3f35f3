/*
 * Shows a diary calendar: the calendar page marks each day that has a diary, and picking a day
 * lists that day's diaries. When the chosen day has none, a header with a write button appears
 * instead, followed by a paged list from the same request. Data flows from initMonthData, which
 * loads the visible page's days and first-image thumbnails into the DiaryDay painter, then into
 * refresh, which resets paging and calls getDayDiary for nowDate. The adapter's hasDiary flag
 * switches between the two list modes, and appendDatas, the scroll listeners and the date
 * formatting all read it. EventBus messages set needUpdate, and onResume acts on it; the
 * companion's loadBitmaps decodes a diary's images for each row.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseApplication
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.DiaryCalendarBean
import com.ixronia.mm_dym.common.bean.DiaryCalendarDayBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.common.bean.DiaryStateBean
import com.ixronia.mm_dym.common.bean.LoginMsg
import com.ixronia.mm_dym.databinding.ActivityDiaryCalendarBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.rxjava.rxlife.life
import base.BaseBindingActivity
import app.dialog.DeleteDiaryDialog
import app.util.AssetUtils
import app.util.DateUtils
import app.util.JsonUtils
import app.util.LogUtil
import app.util.NetworkUtils
import app.util.PrefsUtils
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.jsoup.Jsoup
import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupConfig
import razerdp.basepopup.QuickPopupBuilder
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import widget.RoundCornerTransform
import user.UserManager
import app.painter.DiaryDay

/**
 * Registers with EventBus in initView and unregisters in onDestroy, so the two subscriber methods
 * only receive messages while it is alive.
 */
class DiaryCalendarActivity : BaseBindingActivity<ActivityDiaryCalendarBinding>(), View.OnClickListener {

    /**
     * Inflated once in initHeadView and added or removed by getDayDiary depending on whether the
     * chosen day has diaries.
     */
    private var headerView: View? = null
    /**
     * Time of the last label update in onScrolled, used to skip updates that come within 100 ms of
     * each other.
     */
    var lastTime: Long = 0
    /**
     * Zero-based page sent to get_diaryByDate; refresh resets it to 0 and appendDatas increments
     * it after every page, including empty ones.
     */
    private var mNextPage = 0
    private var mloadMoreModule: BaseLoadMoreModule? = null
    /**
     * Set by EventBus messages so the month data is reloaded on the next onResume rather than
     * while the screen is hidden.
     */
    private var needUpdate = false
    /**
     * Lazy because it needs the bound calendarView, which exists only after the binding is
     * created.
     */
    private val myDetailPainter by lazy { DiaryDay(context, baseBind.calendarView) }
    private var nowMonth = ""
    /**
     * The selected day; getDayDiary drops requests and responses for any other day, so changing it
     * cancels stale results.
     */
    private var nowDate: LocalDate = LocalDate()
    private val diaryAdapter by lazy { DiaryCalendarAdapter() }
    /**
     * Dates of the page whose month data was last loaded. It starts empty, so the first calendar
     * change always triggers initMonthData.
     */
    private var currPagerDateList: MutableList<LocalDate> = ArrayList()

    /**
     * Only used in the no-diary mode; it returns at once when hasDiary is true. Page 0 replaces
     * the list and later pages append. A page with fewer than 10 items ends load-more: 7 items
     * gives loadMoreEnd, while 10 gives loadMoreComplete so another page can be asked for.
     */
    private fun appendDatas(datas: List<DiaryListBean.DataBean>?) {
        if (diaryAdapter.hasDiary) return
        val num = datas?.size ?: 0
        if (mNextPage == 0) {
            diaryAdapter.data.clear()
            diaryAdapter.setList(datas)
        } else if (num > 0) {
            diaryAdapter.addData(datas!!)
        }
        mNextPage++
        if (num < 10) {
            mloadMoreModule?.loadMoreEnd()
        } else {
            mloadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * The callback runs only from toNext, so a failed delete leaves the list and calendar
     * untouched.
     */
    private fun delDiary(id: String, callback: () -> Unit) {
        HttpMain.del_diarylog(id)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(context) {
                override fun toNext(bean: BaseBean) {
                    callback()
                }
            })
    }

    /**
     * Guards both before the request and in toNext against nowDate having changed, because every
     * response is applied to the single shared adapter.
     */
    private fun getDayDiary(date: LocalDate) {
        if (date != nowDate) return
        HttpMain.get_diaryByDate(date.toString(), mNextPage)
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<DiaryCalendarDayBean>(context) {
                override fun toNext(bean: DiaryCalendarDayBean) {
                    // The selected day may have changed while the request was running
                    if (date != nowDate) return
                    // A count of zero means the day has no diary. The list that comes back is then
                    // shown under the header as a pageable list, and text1 on the header is shown
                    // only when that list is not empty.
                    if (bean.data.count == 0) {
                        diaryAdapter.hasDiary = false
                        baseBind.add2.visibility = View.GONE
                        baseBind.diaryNum.visibility = View.GONE
                        // The header is set up only on the first page; later pages just append.
                        if (mNextPage == 0) {
                            if (!diaryAdapter.hasHeaderLayout() && headerView != null) {
                                diaryAdapter.addHeaderView(headerView!!)
                            }
                            if (bean.data.list.isNullOrEmpty()) {
                                headerView?.findViewById<TextView>(R.id.text1)?.visibility = View.GONE
                            } else {
                                headerView?.findViewById<TextView>(R.id.text1)?.visibility = View.VISIBLE
                            }
                        }
                        appendDatas(bean.data.list)
                    } else {
                        // Day mode: the header goes away and the full list is set in one go with
                        // load-more ended, so no further pages are fetched for this day.
                        diaryAdapter.hasDiary = true
                        if (null != headerView) {
                            diaryAdapter.removeHeaderView(headerView!!)
                        }
                        baseBind.add2.visibility = View.VISIBLE
                        baseBind.diaryNum.visibility = View.VISIBLE
                        baseBind.diaryNum.text = SpanTextBuilder.from("共有 ")
                            .append(bean.data.count.toString())
                            .color(Color.parseColor("#FE5173"))
                            .append(" 篇日记")
                            .build()
                        diaryAdapter.setList(bean.data.list)
                        mloadMoreModule?.loadMoreEnd()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogUtil.log("测试", e.message.toString())
                    // On failure in no-diary mode, an empty page is appended so load-more ends (0
                    // < 10) instead of staying in its loading state.
                    if (!diaryAdapter.hasDiary) appendDatas(ArrayList())
                }
            })
    }

    /**
     * Must run before the first getDayDiary response, since that response adds this view as the
     * adapter header. The write button opens the editor for the selected day.
     */
    private fun initHeadView() {
        headerView = View.inflate(context, R.layout.header_diary, null)
        headerView?.findViewById<TextView>(R.id.write)?.setOnClickListener {
            NavigationHelper.openWriteDiary(context, null, nowDate)
        }
    }

    /**
     * Asks for diaries from the first to the last date of the visible calendar page. It does
     * nothing if the calendar has not yet produced its page dates, which is why initView calls it
     * from calendarView.post.
     */
    private fun initMonthData() {
        if (baseBind.calendarView.currPagerDateList.isNullOrEmpty()) return
        HttpMain.get_monthDiarylist(
            baseBind.calendarView.currPagerDateList.first().toString("yyyy-MM-dd"),
            baseBind.calendarView.currPagerDateList.last().toString("yyyy-MM-dd")
        ).compose(RxScheduler.Obs_io_main()).life(this)
            .subscribe(object : BaseObserver<DiaryCalendarBean>(context) {
                override fun toNext(bean: DiaryCalendarBean) {
                    // Every returned day is added to the list with a null bitmap before images are
                    // checked, so days without pictures are still marked.
                    val list: ArrayList<DiaryDay.DiaryDayItem> = ArrayList()
                    bean.data.forEach {
                        val htmlImgList = JsonUtils.parseList(it.imglist, WriteDiaryActivity.HtmlImg::class.java)
                        val item = DiaryDay.DiaryDayItem(LocalDate(it.dtime), null)
                        list.add(item)
                        if (htmlImgList.isNullOrEmpty()) return@forEach
                        val options = RequestOptions.bitmapTransform(RoundCornerTransform(context, 8))
                        ScreenUtils.dp2px(mContext, 34f)
                        // The thumbnail arrives after setDiaryDays has already run, so the item is
                        // changed in place and the calendar is redrawn through notifyCalendar.
                        Glide.with(context).asBitmap()
                            .load(htmlImgList[0].src.replace("file:///", ""))
                            .apply(options)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(bitmap: Bitmap, anim: Transition<in Bitmap>?) {
                                    item.bitmap = bitmap
                                    baseBind.calendarView.notifyCalendar()
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                    // The painter gets the new days before refresh reloads the list for the
                    // selected day.
                    myDetailPainter.setDiaryDays(list)
                    refresh()
                }

                override fun onError(e: Throwable) {
                    LogUtil.log("测试", e.message.toString())
                }
            })
    }

    /**
     * Load-more is switched off and paging reset before loading page 0, so a pending load-more
     * cannot append to the list being replaced.
     */
    private fun refresh() {
        mloadMoreModule?.isEnableLoadMore = false
        mNextPage = 0
        getDayDiary(nowDate)
    }

    /**
     * Popup anchored to the more button, aligned to its end and bottom edges and shifted up by 10
     * dp.
     */
    private fun showMenu() {
        val quickPopup = QuickPopupBuilder.with(this)
            .width(ScreenUtils.dp2px(context, 134f))
            .contentView(R.layout.pop_diary_setting)
            .config(
                QuickPopupConfig()
                    .backgroundColor(Color.TRANSPARENT)
                    .alignBackground(true)
                    .withShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_RIGHT).toShow())
                    .withDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_RIGHT).toShow())
                    .offsetY(ScreenUtils.dp2px(context, -10f))
            ).show(baseBind.more)
        quickPopup.setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        quickPopup.setPopupGravity(Gravity.END or Gravity.BOTTOM)

        val swithLock = quickPopup.findViewById<Switch>(R.id.swithLock)
        swithLock.isChecked = PrefsUtils.getBoolean("ISOPEN_PASSWORD_DIARY", false)
        // Turning the diary lock on also sets the shared ISOPEN_PASSWORD flag; turning it off
        // clears that flag only when the app lock is off. ISOPEN_PASSWORD_DIARY always follows the
        // switch.
        swithLock.setOnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            if (b) {
                PrefsUtils.putBoolean("ISOPEN_PASSWORD", b)
            } else {
                // Keep the global lock while the app lock is still enabled
                if (!PrefsUtils.getBoolean("ISOPEN_PASSWORD_APP", false))
                    PrefsUtils.putBoolean("ISOPEN_PASSWORD", false)
            }
            PrefsUtils.putBoolean("ISOPEN_PASSWORD_DIARY", b)
        }
        quickPopup.findViewById<TextView>(R.id.text1).setOnClickListener {
            quickPopup.dismiss()
            // The two entries open the password screen with different mode arguments and dismiss
            // the popup first.
            NavigationHelper.openPassWord(context, 2, 0)
        }
        quickPopup.findViewById<TextView>(R.id.text2).setOnClickListener {
            quickPopup.dismiss()
            NavigationHelper.openPassWord(context, 3, 0)
        }
    }

    /**
     * With no saved password, the inline switch is shown unchecked so the user can set one up.
     * Otherwise the switch is hidden and the more menu is shown. Running it from onResume resets
     * the switch after returning from the password screen.
     */
    private fun updateKeyState() {
        val key = UserManager.getUser().password
        if (key.isNullOrEmpty()) {
            baseBind.swithLock.visibility = View.VISIBLE
            baseBind.swithLock.isChecked = false
            baseBind.swithText1.visibility = View.VISIBLE
            baseBind.swithText2.visibility = View.GONE
        } else {
            baseBind.swithLock.visibility = View.GONE
            baseBind.more.visibility = View.VISIBLE
            baseBind.swithText1.visibility = View.GONE
            baseBind.swithText2.visibility = View.GONE
        }
    }

    /**
     * Hides the empty-state layout before reloading, since initView shows it when the device is
     * offline.
     */
    override fun doNet() {
        baseBind.layEmpty.visibility = View.GONE
        initMonthData()
    }

    /**
     * Order matters here: the header exists before any response can add it, the painter is set
     * before month data arrives, and loadMoreModule is read after the adapter is attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        baseBind.back.setOnClickListener { onBackPressed() }
        EventBus.getDefault().register(this)

        initHeadView()
        baseBind.calendarView.setCalendarPainter(myDetailPainter)
        updateKeyState()
        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = diaryAdapter
        mloadMoreModule = diaryAdapter.loadMoreModule
        diaryAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationHelper.openWriteDiary(context, diaryAdapter.getItem(position))
        }
        // Long press opens a delete confirmation and returns true so the press is consumed.
        diaryAdapter.setOnItemLongClickListener { _, view, position ->
            DeleteDiaryDialog {
                // The diary is captured when the delete is confirmed and looked up again after the
                // delete request returns.
                val diary = diaryAdapter.getItem(position)
                delDiary(diary.id) {
                    // The row may have moved or gone while the request ran, so it is found again
                    // by identity and removed only if still present.
                    val index = diaryAdapter.data.indexOf(diary)
                    if (index >= 0) diaryAdapter.removeAt(index)
                    // An emptied day is unmarked on the calendar and the list reloaded, which
                    // switches to the no-diary view. Otherwise the visible count text is rebuilt
                    // from the remaining rows.
                    if (diaryAdapter.data.isEmpty()) {
                        myDetailPainter.removeDay(nowDate)
                        refresh()
                    } else if (baseBind.diaryNum.visibility == View.VISIBLE) {
                        baseBind.diaryNum.text = SpanTextBuilder.from("共有 ")
                            .append((diaryAdapter.data.size).toString())
                            .color(Color.parseColor("#FE5173"))
                            .append(" 篇日记")
                            .build()
                    }
                    // Posted with code 3; updateDiary here reacts only to code 0, so this message
                    // does not reload this screen.
                    EventBus.getDefault().post(DiaryMsg(3, nowDate, diaryAdapter.data.isEmpty()))
                }
            }.show2(supportFragmentManager)
            return@setOnItemLongClickListener true
        }

        // Only the checked state opens the password setup (mode 1); unchecking has no effect here.
        baseBind.swithLock.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                baseBind.swithText1.visibility = View.GONE
                baseBind.swithText2.visibility = View.VISIBLE
                NavigationHelper.openPassWord(context, 1, 0)
            }
        }
        baseBind.more.setOnClickListener(this)
        baseBind.add2.setOnClickListener(this)
        baseBind.statistics.setOnClickListener(this)
        baseBind.backNow.setOnClickListener(this)
        if (intent.hasExtra("localDate")) {
            // A missing or null extra falls back to today; the calendar is then started at that
            // date.
            nowDate = intent.getSerializableExtra("localDate") as LocalDate? ?: LocalDate()
            baseBind.calendarView.setInitializeDate(nowDate.toString())
        }
        baseBind.title.text = nowDate.toString("yyyy年MM月")
        baseBind.dayText.text = nowDate.toString("MM月dd日")
        // The listener and the first month load wait until the calendar has laid out, so
        // currPagerDateList is filled in.
        baseBind.calendarView.post {
            baseBind.calendarView.setOnCalendarChangedListener { baseCalendar, year, month, localDate, by ->
                // Future days cannot be selected
                if (localDate.isAfter(LocalDate())) return@setOnCalendarChangedListener
                nowDate = localDate
                baseBind.title.text = nowDate.toString("yyyy年MM月")
                baseBind.dayText.text = nowDate.toString("MM月dd日")
                // The back-to-today button is shown only when another day is selected.
                if (nowDate == LocalDate()) {
                    baseBind.backNow.visibility = View.GONE
                } else {
                    baseBind.backNow.visibility = View.VISIBLE
                }
                // Reload the month data only when the visible page changed
                if (!currPagerDateList.contains(localDate)) {
                    currPagerDateList = baseBind.calendarView.currPagerDateList
                    initMonthData()
                } else refresh()
            }
            initMonthData()
        }
        // Load-more pages always follow nowDate, using mNextPage from the last appended page.
        mloadMoreModule?.setOnLoadMoreListener { getDayDiary(nowDate) }
        baseBind.recView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // In no-diary mode, row 0 is the header, so the label shows the selected date
                // while the header is at the top and the alternate label once it has scrolled
                // away.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !diaryAdapter.hasDiary) {
                    val layoutManager = baseBind.recView.layoutManager as LinearLayoutManager
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        baseBind.dayText.text = nowDate.toString("MM月dd日")
                    } else {
                        baseBind.dayText.text = "最近日记"
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (diaryAdapter.hasDiary) return
                // Throttles updates to one per 100 ms during a scroll; the idle-state handler
                // above applies the final state.
                if (System.currentTimeMillis() - lastTime < 100) return
                val layoutManager = baseBind.recView.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    baseBind.dayText.text = nowDate.toString("MM月dd日")
                } else {
                    baseBind.dayText.text = "最近日记"
                }
                lastTime = System.currentTimeMillis()
            }
        })
        // Offline at start: the empty layout is shown and the add button hidden until doNet runs.
        if (!NetworkUtils.isConnected()) {
            baseBind.layEmpty.visibility = View.VISIBLE
            baseBind.add2.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            baseBind.more -> {
                showMenu()
            }
            baseBind.add2 -> {
                NavigationHelper.openWriteDiary(context, null, nowDate)
            }
            baseBind.statistics -> {
                openActivity(DiaryCalendar1Activity::class.java)
            }
            baseBind.backNow -> {
                // Jumping to today fires the calendar change listener, which selects the day and
                // reloads.
                baseBind.calendarView.jumpDate(LocalDate().toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Deferred reloads from EventBus run here once the screen is visible again; the key state is
     * re-read in any case.
     */
    override fun onResume() {
        super.onResume()
        if (needUpdate) {
            needUpdate = false
            initMonthData()
        }
        updateKeyState()
    }

    /**
     * Only code 0 is handled. When isNowDay is set, the calendar jumps to today and month data is
     * reloaded at once; otherwise the reload waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateDiary(msg: DiaryMsg) {
        if (msg.code == 0) {
            if (msg.isNowDay) {
                baseBind.calendarView.jumpDate(LocalDate().toString())
                initMonthData()
            } else {
                needUpdate = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(msg: LoginMsg) {
        dismissProgress()
        needUpdate = true
    }

    override fun getViewBinding(): ActivityDiaryCalendarBinding {
        return ActivityDiaryCalendarBinding.inflate(layoutInflater)
    }

    /**
     * Single adapter for both modes. hasDiary starts true, so appendDatas ignores paged data until
     * a response with count 0 sets it false.
     */
    class DiaryCalendarAdapter :
        BaseQuickAdapter<DiaryListBean.DataBean, BaseViewHolder>(R.layout.layout_diary_item), LoadMoreModule {

        var hasDiary = true
        var diaryStates: List<DiaryStateBean> = ArrayList()
        override fun convert(holder: BaseViewHolder, item: DiaryListBean.DataBean) {
            val simpleDateFormat = "HH:mm"
            // The mood table is read from assets on first bind and kept; it is read again only
            // while the parsed list is empty.
            if (diaryStates.isEmpty()) {
                val states = AssetUtils.readAsset(context, "diary_state_info.json", "utf-8")
                diaryStates = JsonUtils.parseList(states, DiaryStateBean::class.java)
            }
            // Any exception aborts the rest of this row's binding and is only printed.
            try {
                Glide.with(context)
                    .load(UserManager.getUser().headimgurl)
                    .transform(CircleCrop())
                    .placeholder(R.mipmap.ic_default)
                    .error(R.mipmap.ic_default)
                    .into(holder.getView<ImageView>(R.id.icon))
                holder.setText(R.id.userName, UserManager.getUser().nickname)

                // ctime is in seconds and multiplied by 1000 for milliseconds. A time of exactly
                // 00:00 shows the date only. Another year adds the year. Within this year, a 09:30
                // entry shows just 09:30 in day mode and month, day and 09:30 in the no-diary
                // list, where rows come from several days.
                val time = item.ctime.toLong() * 1000
                val date = LocalDate(item.ctime.toLong() * 1000)
                holder.setText(
                    R.id.time, if (DateUtils.format(time, simpleDateFormat) == "00:00") {
                        if (date.year != LocalDate().year)
                            date.toString("yyyy年MM月dd日")
                        else date.toString("MM月dd日")
                    } else {
                        if (date.year != LocalDate().year)
                            DateUtils.format(time, "yyyy年MM月dd日 HH:mm")
                        else DateUtils.format(time, if (hasDiary) simpleDateFormat else "MM月dd日 HH:mm")
                    }
                )
                var text = item.content ?: ""
                // Removes the two-character backslash-n sequences, not real line breaks.
                if (text.contains("\\n")) {
                    text = text.replace("\\n", "")
                }
                if (text.endsWith("\\n")) {
                    text = text.substring(0, text.length - 2)
                }
                // Show the diary content as plain text without images
                val doc = Jsoup.parse(text)
                doc.select("img").remove()
                text = doc.text()
                holder.setGone(R.id.content, text.isBlank())
                holder.setText(R.id.content, text)

                // A day status of "0" means no mood was chosen
                holder.setGone(R.id.state, item.daystatus == "0")
                if (item.daystatus != "0") {
                    // daystatus is parsed as an int and matched against the table index. The icon
                    // is looked up by drawable name in the app package, and a status with no match
                    // leaves these views as they were.
                    diaryStates.firstOrNull { it.index == item.daystatus.toInt() }?.let { state ->
                        holder.setImageResource(
                            R.id.icon_state,
                            context.resources.getIdentifier(
                                state.icon,
                                "drawable",
                                BaseApplication.getContext().packageName
                            )
                        )
                        holder.setText(R.id.text_state, state.name)
                    }
                }
                val content = holder.getView<LinearLayout>(R.id.content_lay)
                // The tag marks which item this recycled layout belongs to. The asynchronous
                // callback checks it by identity and drops bitmaps meant for an item the row no
                // longer shows.
                content.tag = item
                DiaryCalendarActivity.loadBitmaps(context, item.imglist) {
                    if (content.tag !== item) return@loadBitmaps
                    content.removeAllViews()
                    if (it.isNullOrEmpty()) {
                        content.visibility = View.GONE
                    } else {
                        content.visibility = View.VISIBLE
                        for ((index, bitmap) in it.withIndex()) {
                            val bitmapView = createImageView(bitmap, index)
                            bitmapView.setOnClickListener {
                                val lookPhoto =
                                    JsonUtils.parseList(item.imglist, WriteDiaryActivity.HtmlImg::class.java)
                                NavigationHelper.openLookPhoto(
                                    context,
                                    index,
                                    lookPhoto.map { img -> img.src.replace("file:///", "") })
                            }
                            content.addView(bitmapView)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Payload updates are ignored
        override fun convert(holder: BaseViewHolder, item: DiaryListBean.DataBean, payloads: List<Any>) {
        }

        /**
         * The tag holds the image's position in the diary's image list.
         */
        private fun createImageView(bitmap: Bitmap, p: Int): View {
            val view = View.inflate(context, R.layout.item_img_view, null)
            val imageView = view.findViewById<ImageView>(R.id.image)!!
            imageView.setImageBitmap(bitmap)
            imageView.tag = p
            return view
        }
    }

    companion object {

        /**
         * Decodes every image in the JSON list to bitmaps and hands them to the listener, or null
         * on failure. A null JSON string throws at the non-null assertion before subscribing; the
         * outer catch handles it and reports null.
         */
        fun loadBitmaps(context: Context, imgListJson: String?, listener: (bitmaps: List<Bitmap>?) -> Unit) {
            try {
                Observable
                    .just(imgListJson!!)
                    .map {
                        val images: MutableList<Bitmap> = ArrayList()
                        val htmlimgList = JsonUtils.parseList(imgListJson, WriteDiaryActivity.HtmlImg::class.java)
                        if (!htmlimgList.isNullOrEmpty()) {
                            try {
                                for (htmlImg in htmlimgList) {
                                    // get() blocks until the image is decoded at up to 300 by 300,
                                    // so this map step must not run on the main thread. A failure
                                    // stops the loop but keeps the bitmaps decoded before it.
                                    val bitmap = Glide.with(context).asBitmap()
                                        .load(htmlImg.src.replace("file:///", ""))
                                        .submit(300, 300)
                                        .get()
                                    if (bitmap != null) {
                                        images.add(bitmap)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        return@map images
                    }
                    .compose(RxScheduler.Obs_io_main())
                    .subscribe(object : DisposableObserver<List<Bitmap>>() {
                        override fun onNext(t: List<Bitmap>) {
                            // The observer disposes itself before calling the listener, on success
                            // and on error alike, so each call delivers at most one result.
                            dispose()
                            listener(t)
                        }

                        override fun onError(e: Throwable) {
                            dispose()
                            LogUtil.log("测试", e.message)
                            // A null result makes the adapter hide the image row.
                            listener(null)
                        }

                        override fun onComplete() {}

                    })
            } catch (e: Exception) {
                e.printStackTrace()
                listener(null)
            }
        }
    }
}
