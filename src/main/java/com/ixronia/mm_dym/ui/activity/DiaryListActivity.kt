/*
 * Shows a paged list of diary entries under a header with the total count, plus a switch for the
 * diary password lock and buttons to write an entry or open a calendar screen. initData asks the
 * server for page mNextPage, and appendDatas either replaces or appends the rows and then advances
 * the page. The adapter's load-more module calls initData again when the end of the list is
 * reached. Any DiaryMsg on the EventBus, including the one posted here after a delete, resets
 * mNextPage to 0 and reloads from the first page. A scroll listener compares the header's screen
 * offset with a measured threshold to switch the top bar between a transparent style and a tinted
 * style.
 */
package com.ixronia.mm_dym.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.bean.DiaryCalendarDayBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.databinding.ActivityDiaryListBinding
import com.ixronia.mm_dym.databinding.LayDiaryTopBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity

import base.BaseBindingActivity
import app.dialog.DeleteDiaryDialog
import app.dialog.HintDialog

import app.util.DateUtils
import app.util.JsonUtils
import app.util.LogUtil
import app.util.PrefsUtils
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import app.util.StatusBarUtils

import user.UserManager
import com.rxjava.rxlife.life
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate
import org.jsoup.Jsoup

import kotlin.math.abs

/**
 * Registers with EventBus in initView and unregisters in onDestroy, so result receives DiaryMsg
 * events only between those two calls.
 */
class DiaryListActivity : BaseBindingActivity<ActivityDiaryListBinding>(),
    View.OnClickListener {
    private val diaryAdapter: DiaryAdapter by lazy { DiaryAdapter() }
    /**
     * Page index sent to get_recentlydiary. Page 0 also refreshes the count and replaces every
     * row, and appendDatas increments it after each successful response.
     */
    var mNextPage = 0
    /**
     * Total taken from the page 0 response and shown by updateNum.
     */
    var diaryCount = 0
    /**
     * Taken from the adapter in initView, so it is null before then; that is why calls on it use
     * ?.
     */
    private var mloadMoreModule: BaseLoadMoreModule? = null

    /**
     * Inflated once and added as the adapter header. The scroll listener reads its position to
     * decide the top bar style.
     */
    private val headBind: LayDiaryTopBinding by lazy { LayDiaryTopBinding.inflate(layoutInflater) }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initTitleBar("", R.color.white, false, false)
        titleBar.visibility = View.GONE

        // Sizes the spacer view to the system status bar height, so the custom top bar sits below
        // the system bar.
        baseBind.statusbar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.back.setOnClickListener { onBackPressed() }

        mloadMoreModule = diaryAdapter.loadMoreModule
        // Shows a count of 0 until the first response arrives.
        updateNum()

        baseBind.recView.layoutManager = LinearLayoutManager(context)
        baseBind.recView.adapter = diaryAdapter
        diaryAdapter.addHeaderView(headBind.root)
        diaryAdapter.setOnItemClickListener { _, _, position ->
            NavigationHelper.openWriteDiary(
                context,
                diaryAdapter.getItem(position)
            )
        }
        // Only views registered here reach the child click listener below.
        diaryAdapter.addChildClickViewIds(R.id.icon_del)
        diaryAdapter.setOnItemChildClickListener { _, view, position ->
            val item = diaryAdapter.getItem(position)
            if (view.id == R.id.icon_del) {
                // The lambda runs on confirm. After the server accepts the delete, posting
                // DiaryMsg(0) triggers result, which reloads from page 0.
                val dialog = DeleteDiaryDialog {
                    delDiary(item.id) {
                        EventBus.getDefault().post(DiaryMsg(0))
                    }
                }
                dialog.show2(supportFragmentManager)
            }
        }

        // The isPressed check ignores changes made in code, such as updateKeyState setting
        // isChecked in onResume. Only a user tap opens the password page or the dialog.
        baseBind.swithLock.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            else {
                if (isChecked) {
                    NavigationHelper.openPasswordPage(context)
                } else {
                    // Turning the lock off needs confirmation. Confirming stores false and then
                    // re-syncs the switch. The callback set with setCallback also re-syncs it, so
                    // the switch always follows the stored state and is not left as the tap set
                    // it.
                    val dialog = HintDialog("确认关闭隐私密码锁？", "关闭后，您的日记将不再受密码\n保护，确定关闭吗？") {
                        PrefsUtils.put("ISOPEN_PASSWORD_DIARY", false)
                        updateKeyState()
                    }
                    dialog.setCallback {
                        updateKeyState()
                    }
                    dialog.show2(supportFragmentManager)
                }
            }
        }
        baseBind.write.setOnClickListener(this)
        baseBind.statistics.setOnClickListener(this)
        // Uses the mNextPage that appendDatas has already advanced, so this fetches the next page.
        mloadMoreModule?.setOnLoadMoreListener {
            initData()
        }
        // post runs after layout, so relTop and statusbar have measured heights; before layout
        // both would read 0.
        baseBind.title.post {
            val headHeight = ScreenUtils.dp2px(context, 243f)
            // Worked example: if 243dp is 729px, relTop is 150px and statusbar is 72px, the tinted
            // style starts once the header has moved more than 507px.
            val maxScrollHei = headHeight - baseBind.relTop.height - baseBind.statusbar.height
            // Switch the top bar style once the header has scrolled past this distance
            baseBind.recView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The header's top goes negative once it scrolls above the screen, so abs
                    // gives the distance either way.
                    val loc = IntArray(2)
                    headBind.root.getLocationOnScreen(loc)
                    val yLoc = loc[1]
                    val dis = abs(yLoc)
                    // At exactly 0 the current style is kept unchanged.
                    if (dis == 0)
                        return
                    changeToBlack(dis > maxScrollHei)
                }
            })
        }
        initData()
    }

    /**
     * Holds the current bar style, so changeToBlack only touches the views when the style actually
     * flips.
     */
    private var isBlack = false

    @SuppressLint("ResourceAsColor")
    private fun changeToBlack(black: Boolean) {
        if (isBlack == black)
            return
        isBlack = black
        if (black) {
            baseBind.relTop.setBackgroundColor(Color.parseColor("#DCEDFB"))
            baseBind.statusbar.setBackgroundColor(Color.parseColor("#DCEDFB"))
            baseBind.back.setImageResource(R.drawable.icon_baktop_bak)
            baseBind.statistics.setImageResource(R.drawable.icon_day_statistics)
            baseBind.title.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            StatusBarUtils.setLightStatusBar(this,true)
        } else {
            baseBind.relTop.setBackgroundColor(Color.TRANSPARENT)
            baseBind.statusbar.setBackgroundColor(Color.TRANSPARENT)
            baseBind.back.setImageResource(R.drawable.icon_baktop_white)
            baseBind.statistics.setImageResource(R.drawable.icon_day_white)
            baseBind.title.setTextColor(Color.WHITE)
            StatusBarUtils.setLightStatusBar(this,false)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateNum() {
        // Builds the header text from the count followed by a fixed suffix, with a color applied
        // between them. For example, a diaryCount of 12 shows 12 and then the suffix.
        val firstStr = ""
        val span = SpanTextBuilder.Builder(firstStr)
            .append(diaryCount.toString())
            .color(Color.parseColor("#FE5173"))
            .append(" 篇日记")
            .build()
        headBind.num.text = span
    }

    override fun onClick(v: View?) {
        if (v == baseBind.write) {
            // Opens the editor with no existing entry and today's date.
            NavigationHelper.openWriteDiary(context, null, LocalDate())
        } else if (v == baseBind.statistics) {
            openActivity(DiaryCalendar1Activity::class.java)
        }
    }

    /**
     * The switch is visible either way; only its checked state follows whether the diary lock is on.
     */
    fun updateKeyState() {
        // Reads the stored lock state on every call, so the switch matches whatever the password
        // page saved.
        if (!PasswordSetActivity.isDiaryPasswordOpen()) {
            baseBind.swithLock.isVisible = true
            baseBind.swithLock.isChecked = false
        } else {
            baseBind.swithLock.isVisible = true
            baseBind.swithLock.isChecked = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the switch after returning from the password page, where the user may have set
        // or cancelled a password.
        updateKeyState()
    }

    /**
     * Any DiaryMsg triggers a reload no matter what value it carries. It runs on the main thread
     * because the reload ends up changing the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun result(msg: DiaryMsg) {
        mNextPage = 0
        initData()
    }

    override fun getViewBinding(): ActivityDiaryListBinding {
        return ActivityDiaryListBinding.inflate(layoutInflater)
    }

    /**
     * callback runs only when toNext receives a response. On error it is not called, so no reload
     * happens. This request is not tied to the activity lifecycle with life, unlike initData.
     */
    private fun delDiary(id: String, callback: () -> Unit) {
        HttpMain.del_diarylog(id)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<BaseBean>(context!!) {
                override fun toNext(bean: BaseBean) {
                    callback.invoke()
                }
            })
    }

    private fun initData() {
        // life(this) ties the subscription to this activity's lifecycle.
        HttpMain.get_recentlydiary(mNextPage)
            .compose(RxScheduler.Obs_io_main())
            .life(this)
            .subscribe(object : BaseObserver<DiaryCalendarDayBean>(context!!) {
                override fun toNext(bean: DiaryCalendarDayBean) {
                    // Only the first page's response updates the total count.
                    if (mNextPage == 0) {
                        diaryCount = bean.data.count.toInt()
                        updateNum()
                    }
                    appendDatas(bean.data.list)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogUtil.log("测试", e.message.toString())
                }
            })
    }

    private fun appendDatas(orders: List<DiaryListBean.DataBean>) {
        val size = if (orders == null) 0 else orders.size
        if (mNextPage == 0) {
            // On page 0 the rows are cleared and replaced, which is how a delete or refresh
            // rebuilds the list.
            diaryAdapter.data.clear()
            diaryAdapter.setList(orders)
        } else {
            if (size > 0) {
                diaryAdapter.addData(orders)
            }
        }
        // The page advances even when the response is empty.
        mNextPage++
        if (size < 10) {
            mloadMoreModule?.loadMoreEnd()
        } else {
            mloadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * Every row shows the current user's avatar and nickname, whatever entry it is bound to.
     */
    class DiaryAdapter :
        BaseQuickAdapter<DiaryListBean.DataBean, BaseViewHolder>(R.layout.item_diary_watch),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DiaryListBean.DataBean) {
            try {
                Glide.with(context)
                    .load(UserManager.getUser().headimgurl)
                    .transform(CircleCrop())
                    .placeholder(R.drawable.default_app_icon)
                    .error(R.drawable.default_app_icon)
                    .into(holder.getView<ImageView>(R.id.icon))
                holder.setText(R.id.nickname, UserManager.getUser().nickname)
                // ctime is in seconds, so multiplying by 1000 gives milliseconds.
                val timeStamp = item.ctime.toLong() * 1000

                val endDate = LocalDate()
                val startDate = LocalDate(item.ctime.toLong() * 1000)
                // A time of exactly 00:00 shows the date only. Otherwise today becomes 今天 09:30,
                // yesterday becomes 昨天 21:00, and older dates show month and day with the time,
                // adding the year if it differs from the current year.
                val str =
                    if (DateUtils.format(timeStamp, "HH:mm") == "00:00") {
                        if (startDate.year != LocalDate().year)
                            startDate.toString("yyyy年MM月dd日")
                        else
                            startDate.toString("MM月dd日")
                    } else {
                        if (startDate == endDate) {
                            DateUtils.format(timeStamp, "今天 HH:mm")
                        } else if (startDate == endDate.minusDays(1)) {
                            DateUtils.format(timeStamp, "昨天 HH:mm")
                        } else {
                            if (startDate.year != LocalDate().year)
                                DateUtils.format(timeStamp, "yyyy年MM月dd日 HH:mm")
                            else
                                DateUtils.format(timeStamp, "MM月dd日 HH:mm")
                        }
                    }
                holder.setText(R.id.time, str)

                var body = if (item.content == null) "" else item.content
                // This removes the two-character sequence backslash-n, not real newline
                // characters.
                if (body.contains("\\n")) {
                    body = body.replace("\\n", "")
                }
                if (body.endsWith("\\n")) {
                    body = body.substring(0, body.length - 2)
                }

                // Parses the body as HTML and drops img elements, so text() gives only the visible
                // text. The content view is hidden when that text is blank.
                var text = Jsoup.parse(body)
                text.select("img").remove()
                val text1 = text.text()
                holder.setGone(R.id.content, text1.isBlank())
                holder.setText(
                    R.id.content,
                    text1
                )
                val layImg = holder.getView<LinearLayout>(R.id.lay_img)
                // Tags the container with the item, so the asynchronous callback can tell whether
                // this holder has since been bound to another entry.
                layImg.tag = item
                DiaryCalendarActivity.loadBitmaps(
                    context,
                    item.imglist
                ) {
                    // Skips stale results after recycling, so one entry's images never appear in
                    // another entry's row.
                    if (layImg.tag !== item) return@loadBitmaps
                    layImg.removeAllViews()
                    if (it != null && it.isNotEmpty()) {
                        layImg.isGone = false
                        val size = it.size
                        for (i in 0 until size) {
                            val view = inflateImageItem(it[i], i)
                            view.setOnClickListener { it ->
                                val jsonUtils = JsonUtils.parseList(
                                    item.imglist,
                                    WriteDiaryActivity.HtmlImg::class.java
                                )
                                var listPaths = ArrayList<String>()
                                jsonUtils.forEach {
                                    listPaths.add(it.src.replace("file:///", ""))
                                }

                                NavigationHelper.openLookPhoto(
                                    context,
                                    i,
                                    listPaths
                                )
                            }
                            layImg.addView(view)
                        }
                    } else {
                        layImg.isGone = true
                    }
                }
            } catch (e: Exception) {
                // If binding fails, the row may stay partly bound and the exception is only
                // printed.
                e.printStackTrace()
            }
        }

        // Partial updates with payloads are ignored
        override fun convert(holder: BaseViewHolder, item: DiaryListBean.DataBean, payloads: List<Any>) {
        }

        /**
         * Inflates one thumbnail view and tags its image with its index in the bitmap list.
         */
        private fun inflateImageItem(it: Bitmap, i: Int): View {
            val view = View.inflate(context, R.layout.item_img, null)
            val image = view.findViewById<ImageView>(R.id.img)!!

            image.setImageBitmap(it)
            image.tag = i
            return view
        }

    }
}
