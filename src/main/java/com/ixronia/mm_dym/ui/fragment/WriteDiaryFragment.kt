/*
 * Hosts a diary editor that either starts a new entry for a given day or shows an existing entry
 * read-only until resetToEdit enables editing. initView loads the arguments, the state asset, the
 * user's saved font settings and the entry's content, images and mood into the views and the
 * original* fields. Saving runs compressAndUpload, which compresses local images and uploads them
 * through uploadImages and UploadObserver. It then posts the diary map with HttpMain.do_diary_log
 * and finishes the activity. checkDirty and saveDiary both compare current values with the
 * originals plus the modified flag. Image removals also arrive through EventBus, so the fragment
 * registers in initView and unregisters in onDestroy.
 */
package com.ixronia.mm_dym.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.base.BaseApplication
import com.ixronia.mm_dym.common.bean.CommitDiaryBean
import com.ixronia.mm_dym.common.bean.DiaryListBean
import com.ixronia.mm_dym.common.bean.DiaryMsg
import com.ixronia.mm_dym.common.bean.DiaryStateBean
import com.ixronia.mm_dym.databinding.FragmentWriteDiaryBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.LookPhotoActivity
import com.ixronia.mm_dym.ui.activity.WriteDiaryActivity
import com.ixronia.mm_dym.ui.dialog.DiaryStateDialog
import app.dialog.HintDialog
import app.util.AssetUtils
import app.util.DateUtils
import app.util.FileUtils
import app.util.JsonUtils
import util.KeyboardWatcher
import app.util.LogUtil
import app.util.PermissionHelper
import app.util.ToastUtils2
import base.BaseActivity
import base.BaseBindingFragment
import user.UserManager
import java.io.File
import com.nanchen.compresshelper.CompressHelper
import com.rxjava.rxlife.life
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.Days
import org.joda.time.LocalDate
import org.jsoup.Jsoup

class WriteDiaryFragment : BaseBindingFragment<FragmentWriteDiaryBinding>(), View.OnClickListener{

    /**
     * Entry passed in under "bean". When it is non-null, an existing entry is shown: saveDiary
     * sends its id, and font changes set modified.
     */
    var diaryBean: DiaryListBean.DataBean? = null

    /**
     * Background index saved with the loaded entry. saveDiary and checkDirty count a difference
     * from bkAdapter.selectedPosition as a change.
     */
    var bgIndex = 2

    /**
     * Mood state as loaded, where 0 means none chosen. dayState is the live value that the state
     * picker changes.
     */
    var originalDayState: Int = 0
    var dayState = 0
    /**
     * Day shown for the entry. A new entry uses the localDate argument or today; an existing one
     * uses its ctime.
     */
    var date = LocalDate()

    /**
     * Editor text right after loading, used as the baseline for the text part of the dirty check.
     */
    var originalContent = ""
    /**
     * Sizes in seek bar order. Progress i picks fontSizes[i], and the editor uses that value minus
     * 4.
     */
    val fontSizes = listOf(
        "14",
        "16",
        "18",
        "22",
        "26"
    )
    val fontColors = listOf(
        "#333333",
        "#5D6683",
        "#FE5173",
        "#F19F1E",
        "#3A2929"
    )

    var diaryStates: MutableList<DiaryStateBean> = arrayListOf()

    /**
     * Image paths as loaded versus current, as local paths or http URLs. Their JSON forms are
     * compared, so a reorder also counts as a change.
     */
    private var originalImages = mutableListOf<String>()
    private var images = mutableListOf<String>()

    /**
     * Set only for an existing entry when the font size or color changes, because nothing else
     * compares those.
     */
    private var modified = false

    private var editable = true

    /**
     * True while the exit animation runs, so hideBottomPanel does not start it a second time.
     */
    private var bottomAnimating = false

    private val enterAnim by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.bottom_enter
        )
    }

    private val exitAnim by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.bottom_exit
        )
    }

    private val colorAdapter by lazy {
        WriteDiaryActivity.ColorAdapter()
    }

    private val bkAdapter by lazy {
        WriteDiaryActivity.BkAdapter()
    }

    private val imgAdapter by lazy {
        ImageAdapter()
    }

    // 使用系统 SAF 选图
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            // The picker is registered as a field because AndroidX requires registration before
            // the fragment is created. A cancelled pick gives a null uri and skips this block; an
            // unresolvable path shows a toast.
            val path = FileUtils.getFilePathFromUri(context, it)
            if (path != null && !path.isBlank()) {
                addImage(path)
            } else {
                ToastUtils2.show("获取图片失败！")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; it lets updateInfo receive image events from the
        // photo viewer.
        EventBus.getDefault().register(this)
        arguments?.apply {
            diaryBean = getSerializable("bean") as DiaryListBean.DataBean?
            // The day the host opened the page for (a new entry is dated that day).
            date = getSerializable("localDate") as LocalDate? ?: date
        }
        // "EEE" gives the locale's short weekday name. Both labels are set again if an existing
        // entry supplies its own date.
        binding.day.text = date.toString("MM-dd")
        binding.week.text = date.toString("EEE")

        // State definitions come from a bundled asset; refreshStateView matches their index
        // against dayState.
        diaryStates = JsonUtils.parseList(
            AssetUtils.readAsset(
                context,
                "diary_state_info.json",
                "utf-8"
            ), DiaryStateBean::class.java
        )
        binding.richEd.hint = "此刻，说你想说的话..."
        binding.layMain.setBackgroundResource(R.drawable.bk_diary_0)
        binding.recColor.layoutManager = GridLayoutManager(context, 5)
        binding.recColor.adapter = colorAdapter
        colorAdapter.setList(fontColors)

        binding.recBk.layoutManager = GridLayoutManager(context, 5)
        binding.recBk.adapter = bkAdapter
        // Picking a background only updates the selection and the layout. saveDiary sends this
        // position as bgsrc.
        bkAdapter.setOnItemClickListener { _, _, p ->
            bkAdapter.selectedPosition = p
            bkAdapter.notifyDataSetChanged()
            setBackgroundByIndex(p)
        }

        binding.recImg.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recImg.adapter = imgAdapter
        imgAdapter.addChildClickViewIds(R.id.img, R.id.delete)
        // Positions refer to the display list built by refreshImageList, which may end with a
        // blank add slot.
        imgAdapter.setOnItemChildClickListener { _, v, p ->
            hideBottomPanel()
            val path = imgAdapter.getItem(p)
            when (v.id) {
                R.id.img -> {

                    // Without read permission the user is asked first. Once it is granted, the
                    // adapter is redrawn and DiaryMsg(0) is posted, but the tapped action itself
                    // is not run.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // A blank item is the add slot. Any other item opens the viewer with the
                        // full images list and the editable flag.
                        if (path.isBlank()) {
                            // 添加图片（使用 SAF）
                            imagePicker.launch("image/*")
                        } else {
                            NavigationHelper.openLookPhoto(
                                context,
                                p,
                                images,
                                editable
                            )
                        }

                    } else {
                        HintDialog(
                            "提示",
                            "选择本地图片需要开启文件读取权限",
                            "开启"
                        ) {
                            checkPermission(
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                object : PermissionHelper.PermissionCallback {
                                    override fun onGranted() {
                                        imgAdapter.notifyDataSetChanged()
                                        EventBus.getDefault().post(DiaryMsg(0))
                                    }

                                    override fun onDenied(deniedPermissions: MutableList<String>?) {

                                    }

                                })
                        }.show2(childFragmentManager)
                    }
                }

                R.id.delete -> {
                    HintDialog("提示", "是否删除此图片") {
                        // remove drops only the first equal path, then the display list is
                        // rebuilt.
                        images.remove(path)
                        refreshImageList()

                    }.show2(childFragmentManager)
                }
            }
        }

        binding.btn1.setOnClickListener {
            binding.layText.visibility = View.VISIBLE
            binding.recBk.visibility = View.GONE
            switchTab(binding.btn1)
        }
        binding.btn2.setOnClickListener {
            binding.layText.visibility = View.GONE
            binding.recBk.visibility = View.VISIBLE
            switchTab(binding.btn2)
        }
        binding.layState.setOnClickListener(this)
        binding.addState.setOnClickListener(this)

        UserManager.getUser()?.apply {
            // The saved color is applied only when it is one of fontColors.
            if (this.fontcolor in fontColors) {
                colorAdapter.selectedColor = this.fontcolor
                binding.richEd.setTextColor(Color.parseColor(this.fontcolor))
            }

            // The saved size is applied only when it is in fontSizes. For "18" the seek bar moves
            // to 2 and the editor gets 14sp, since this setter uses sp.
            if (fontSizes.indexOf(this.fontsize) >= 0) {
                binding.sizeProgress.progress = fontSizes.indexOf(this.fontsize)
                binding.textSize.text = fontSizeLabel(this.fontsize)
                binding.richEd.textSize = this.fontsize.toFloat() - 4
            }


        }

        refreshImageList()

        // An existing entry opens read-only, with tabs, delete buttons and editing turned off. Its
        // own date and mood replace the defaults.
        diaryBean?.apply {
            editable = false
            binding.radioGroup.visibility = View.GONE
            imgAdapter.setShowDelete(editable)
            binding.richEd.isEnabled = false
            // ctime is treated as seconds and multiplied by 1000 for the millisecond constructor.
            date = LocalDate(ctime.toLong()*1000)
            binding.day.text = date.toString("MM-dd")
            binding.week.text = date.toString("EEE")
            originalDayState = daystatus.toInt()
            dayState = daystatus.toInt()

            refreshStateView()

            // bgIndex keeps any stored number, but only values up to 4 select and apply a
            // background.
            if (!bgsrc.isBlank()) {
                bgIndex = bgsrc.toInt()
                if (bgsrc.toInt() <= 4) {
                    bkAdapter.selectedPosition = bgsrc.toInt()
                    setBackgroundByIndex(bgsrc.toInt())
                }

            }
            var str = content ?: ""

            // These checks look for a literal backslash-n pair. If the text starts with one, every
            // pair is removed; if it still ends with one, those two characters are cut. For
            // backslash-n, abc, backslash-n, both pairs go, leaving abc.
            if (str.startsWith("\\n")) {
                str = str.replace("\\n", "")
            }
            if (str.endsWith("\\n")) {
                str = str.substring(0, str.length - 2)
            }

            // The content is HTML. img elements are dropped and only the plain text goes into the
            // editor, whose text becomes the baseline.
            val doc = Jsoup.parse(str)
            doc.select("img").remove()
            val text = doc.text()
            binding.richEd.setText(text)

            originalContent = binding.richEd.text.toString()

            val list = JsonUtils.parseList(imglist, WriteDiaryActivity.HtmlImg::class.java)

            list?.forEach {
                originalImages.add(it.src.replace("file:///", ""))
                images.add(it.src.replace("file:///", ""))
            }
            refreshImageList()
        }
        // For any day other than today, the hint turns grey and shows the day count.
        if (date != LocalDate()) {

            // Whole calendar days between the two dates. Three days back gives 3.
            val days = Days.daysBetween(date, LocalDate()).days
            binding.dayHintBk.setLayoutBackground(Color.parseColor("#CCCCCC"))
            binding.dayHint.text = "${days}天前"
        }
        // Any keyboard change clears the tab selection and closes the bottom panel.
        KeyboardWatcher.watch(requireActivity()) { _ ->
            binding.btn1.isSelected = false
            binding.btn2.isSelected = false
            binding.btn3.isSelected = false
            hideBottomPanel()
        }
        binding.sizeProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // i indexes fontSizes directly, so it must stay within 0 to 4.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.richEd.textSize = fontSizes[i].toFloat() - 4
                binding.textSize.text = fontSizeLabel(fontSizes[i])
                if (diaryBean != null) {
                    modified = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // The chosen color is stored on the adapter, and saveDiary sends it as fontcolor.
        colorAdapter.setOnItemClickListener { adapter, _, p ->
            colorAdapter.selectedColor = colorAdapter.getItem(p)
            binding.richEd.setTextColor(Color.parseColor(colorAdapter.getItem(p)))
            if (diaryBean != null) {
                modified = true
            }
        }
    }

    override fun createBinding() = FragmentWriteDiaryBinding.inflate(layoutInflater)

    /**
     * Maps each of the five sizes to its label. Any other string gets the same label as
     * fontSizes[2].
     */
    fun fontSizeLabel(size: String): CharSequence = when (size) {
        fontSizes[0] -> "特小"
        fontSizes[1] -> "小号"
        fontSizes[2] -> "默认"
        fontSizes[3] -> "大号"
        fontSizes[4] -> "特大"
        else -> "默认"
    }



    /**
     * With no images, the callback gets an empty list at once, so a diary without pictures still
     * saves. Otherwise local paths are compressed to at most 1500 by 1500 at quality 70, http URLs
     * pass through unchanged, order is kept, and the result goes to uploadImages.
     */
    private fun compressAndUpload(callback: (List<String>) -> Unit) {
        if (images.isEmpty()) {
            callback(emptyList())
            return
        }

        // The lambda reads the images field when it runs, not the value passed to just.
        val ob1 = Observable.just(images).map { _ ->
            val list: MutableList<String> = mutableListOf()
            images.forEach {
                if (!it.startsWith("http")) {
                    val file = CompressHelper.Builder(context)
                        .setMaxWidth(1500f)
                        .setMaxHeight(1500f)
                        .setQuality(70)
                        .build()
                        .compressToFile(File(it))
                    LogUtil.log("测试", file.path + " " + file.length())
                    list.add(file.path)
                } else {
                    list.add(it)
                }
            }
            list
        }.compose(RxScheduler.Obs_io_main())

        ob1.life(this@WriteDiaryFragment)
            .subscribe(object : DisposableObserver<List<String>>() {
                // After the single emission, the uploaded URLs are forwarded to the callback. On
                // error the progress dialog closes and the callback is never called.
                override fun onNext(t: List<String>) {
                    dispose()
                    LogUtil.log("测试", JsonUtils.returnJson(t))
                    uploadImages(t) {
                        callback(it)
                    }
                }

                override fun onError(e: Throwable) {
                    dispose()
                    LogUtil.logError(e.message)
                    ToastUtils2.show("上传图片失败")
                    (activity as BaseActivity?)?.dismissProgress()
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Starts three uploads of the same list, with indices 0, 1 and 2, and zips them. One combined
     * URL list arrives only after all three have emitted; an error from any of them goes to
     * UploadObserver.onError.
     */
    fun uploadImages(imgList: List<String>, callback: (List<String>) -> Unit) {
        val ob1 = HttpMain.upload(imgList, 0)
        val ob2 = HttpMain.upload(imgList, 1)
        val ob3 = HttpMain.upload(imgList, 2)

        val urlCollector = UrlCollector()
        val ob4 = Observable.zip(
            ob1, ob2, ob3, urlCollector
        ).compose(RxScheduler.Obs_io_main())

        ob4.life(this@WriteDiaryFragment).subscribe(
            UploadObserver(callback, this@WriteDiaryFragment)
        )
    }

    /**
     * With empty text, no images and no state, a new entry just finishes, but an existing one
     * shows a warning. An unchanged entry also just finishes.
     */
    fun saveDiary() {
        val text = binding.richEd.text.toString()

        if (text.isBlank() && images.isEmpty() && dayState == 0) {
            if (diaryBean == null) {
                activity?.finish()
            } else {
                ToastUtils2.show("保存内容不能为空")
            }

            return
        }

        // This condition is the exact negation of what checkDirty reports, so both agree on what
        // counts as changed.
        if (text == originalContent && bgIndex == bkAdapter.selectedPosition && dayState == originalDayState && JsonUtils.returnJson(
                originalImages
            ) == JsonUtils.returnJson(images) && !modified
        ) {
            activity?.finish()
            return
        }

        (activity as BaseActivity?)?.showProgress("")

        // Runs with the uploaded URL list. text was captured before the upload; every other value
        // is read from the views or fields at this point.
        compressAndUpload({
            try {
                val map = mutableMapOf<String, Any>()
                map["daystatus"] = dayState
                map["type"] = 0
                // A 45-character text gives its first 40 characters plus three dots. Text of 40 or
                // fewer characters is sent whole.
                map["title"] =
                    if (text.length > 40) text.substring(0, 40) + "..." else text
                map["content"] = text
                val list = mutableListOf<WriteDiaryActivity.HtmlImg>()
                it.forEach {
                    list.add(WriteDiaryActivity.HtmlImg(it))
                }
                val json = JsonUtils.returnJson(list)
                map["imglist"] = json
                map["bgsrc"] = bkAdapter.selectedPosition
                if (diaryBean != null) {
                    map["id"] = diaryBean!!.id
                }
                map["fontcolor"] = colorAdapter.selectedColor
                map["fontsize"] = fontSizes[binding.sizeProgress.progress]
                // The entry's date string followed by the current clock time, so a past day keeps
                // its date but gets today's time of day.
                map["ctime"] =
                    date.toString() + " " + DateUtils.format(System.currentTimeMillis(), "HH:mm:ss")

                val ob = HttpMain.do_diary_log(map).compose(RxScheduler.Obs_io_main())
                ob.life(this@WriteDiaryFragment)
                    .subscribe(object : BaseObserver<CommitDiaryBean>(context!!) {
                        override fun toNext(data: CommitDiaryBean) {
                            // On success the font color and size that were sent become the user's
                            // saved defaults, which initView applies in the next editor.
                            UserManager.getUser()?.apply {
                                fontcolor = map["fontcolor"].toString()
                                fontsize = map["fontsize"].toString()
                                UserManager.saveUser()
                            }
                            // isNowDay is true only for a new entry.
                            activity?.finish()
                            // finish only requests closing, so this event is still posted
                            // afterwards.
                            EventBus.getDefault().post(
                                DiaryMsg(
                                    code = 0,
                                    isNowDay = diaryBean == null
                                )
                            )

                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            (activity as BaseActivity?)?.dismissProgress()
                        }


                    })
            } catch (e: Exception) {
                (activity as BaseActivity?)?.dismissProgress()
                // Any exception while building or sending the request closes the progress dialog
                // and is only logged.
                LogUtil.log("测试", e.message)
            }


        })


    }

    /**
     * Indices below 7 use the drawable named by the background adapter's item. Higher indices
     * append the index to bk_diary_img, so 8 gives bk_diary_img8.
     */
    fun setBackgroundByIndex(index: Int) {
        val resId = if (index < 7) context?.resources?.getIdentifier(
            bkAdapter.getItem(index), "drawable", context.packageName
        ) else context?.resources?.getIdentifier(
            "bk_diary_img${index}", "drawable", context.packageName
        )

        resId?.let { binding.layMain.setBackgroundResource(it) }

    }

    /**
     * images itself is not filtered, only the display list. It keeps http URLs, and local paths
     * only if the file exists. When editable and under three items, a blank add slot is added: two
     * images give three items with the last blank, and three images give no slot.
     */
    fun refreshImageList() {

        val list = mutableListOf<String>()
        images.forEach {
            if (it.startsWith("http")) {
                list.add(it)
            } else {
                val f = File(it)
                if (f.exists()) {
                    list.add(it)
                }
            }
        }
        if (list.size < 3 && editable) {
            list.add("")
        }
        imgAdapter.setList(list)

    }

    fun addImage(path: String) {
        try {
            images.add(path)
            refreshImageList()
        } catch (e: Exception) {
            LogUtil.log("测试", e.message)
        }

    }

    /**
     * Calls the listener synchronously with whether anything differs from what was loaded. It uses
     * the same comparisons as saveDiary, plus modified.
     */
    fun checkDirty(listener: (Boolean) -> Unit) {
        val text = binding.richEd.text.toString()
        LogUtil.log(
            "测试",
            "${text != originalContent} ${bgIndex != bkAdapter.selectedPosition} ${dayState != originalDayState}"
        )
        listener(
            text != originalContent || bgIndex != bkAdapter.selectedPosition || dayState != originalDayState || JsonUtils.returnJson(
                originalImages
            ) != JsonUtils.returnJson(images) || modified
        )
    }

    /**
     * Hides the soft keyboard, marks only the given tab as selected and shows the panel.
     */
    fun switchTab(v: ImageView?) {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(
            binding.radioGroup.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        binding.btn1.isSelected = false
        binding.btn2.isSelected = false
        binding.btn3.isSelected = false
        v?.isSelected = true
        showBottomPanel()
    }

    // 显示底部面板
    fun showBottomPanel() {
        binding.layBottom.startAnimation(enterAnim)
        binding.layBottom.visibility = View.VISIBLE
    }

    // 隐藏底部面板
    fun hideBottomPanel() {
        // Ignored while already animating out or already hidden. The panel becomes GONE only when
        // the exit animation ends.
        if (bottomAnimating || binding.layBottom.visibility == View.GONE) return
        bottomAnimating = true
        binding.layBottom.startAnimation(exitAnim)
        exitAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                bottomAnimating = false
                binding.layBottom.visibility = View.GONE
                binding.btn1.isSelected = false
                binding.btn2.isSelected = false

            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
    }

    /**
     * Leaves read-only mode, and rebuilds the list so the blank add slot can appear.
     */
    fun resetToEdit() {
        editable = true
        binding.radioGroup.visibility = View.VISIBLE
        binding.richEd.isEnabled = true
        imgAdapter.setShowDelete(editable)
        refreshImageList()
    }

    /**
     * Returns false when it had to close a visible panel, and true when the panel was not visible.
     */
    fun hideBottomIfShown(): Boolean {
        if (binding.layBottom.visibility == View.VISIBLE) {
            hideBottomPanel()
            return false
        }
        return true
    }
    private fun showStatePicker() {
        // The dialog gets dayState - 1 and reports an index, which is stored plus 1 so that 0
        // stays free for no state. Picking index 2 sets dayState to 3.
        val fragment = DiaryStateDialog(dayState - 1) {
            dayState = it + 1
            refreshStateView()

        }
        fragment.showDialog(childFragmentManager)
    }

    fun refreshStateView() {
        // Looks for a state whose index equals dayState and shows its drawable, resolved by name,
        // and its name. With no match, as for 0, the add button is shown instead.
        val icon = diaryStates.find {
            it.index != null && it.index == dayState
        }
        if (icon != null) {
            binding.addState.isVisible = false
            binding.layShowState.isVisible = true

            val resId = context.resources.getIdentifier(
                icon.icon, "drawable", BaseApplication.getContext().packageName
            )

            binding.stateImg.setImageResource(resId)
            binding.stateName.text = icon.name
        } else {
            binding.addState.isVisible = true
            binding.layShowState.isVisible = false
        }

    }

    /**
     * Both the state row and the add button open the picker, but only while editable.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.layState, binding.addState -> {
                if (editable) {
                    hideBottomPanel()
                    showStatePicker()
                }

            }

        }
    }

    /**
     * Shows image paths or URLs. A blank string is the add slot: it gets a different icon at
     * position 0 and no delete button.
     */
    private class ImageAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_select) {

        private var showDelete = true

        override fun convert(holder: BaseViewHolder, item: String) {
            if (item.isBlank()) {
                holder.setImageResource(
                    R.id.img,
                    if (holder.layoutPosition == 0)
                        R.drawable.icon_addimg1 else R.drawable.icon_addimg2
                )
                holder.setVisible(R.id.delete, false)
            } else {
                Glide.with(context).load(item)
                    .into(holder.getView<ImageView>(R.id.img))
                holder.setVisible(R.id.delete, showDelete)
            }
        }

        /**
         * Only stores the flag. Rows pick it up when rebound, as after refreshImageList.
         */
        fun setShowDelete(showDelete: Boolean) {
            this.showDelete = showDelete
        }

    }

    fun isEditable() = editable

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles photo viewer events on the main thread. Type 0 removes that image, and other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInfo(imageEvent: LookPhotoActivity.ImageEvent) {
        when (imageEvent.getType()) {
            0 -> {
                images.remove(imageEvent.getImgUrl())
                refreshImageList()
            }
        }
    }

}
