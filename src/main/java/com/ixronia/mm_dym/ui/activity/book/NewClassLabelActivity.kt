/*
 * Lets the user browse, add and delete category labels for two kinds of records, chosen by a
 * two-tab indicator at the top. Selecting a tab sets incometype (1 for the first title, 0 for the
 * second), and initdata reloads the grid from HttpMain.classify with that value. Items in the
 * five-column grid can be dragged onto the adelclass area to ask for deletion, which a confirm
 * dialog completes. The add button opens an input dialog whose result is appended to the grid. The
 * tab clicks and the initial load both depend on classEditAdapter, which initView creates before
 * the first initdata call.
 */
package com.ixronia.mm_dym.ui.activity.book

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import base.BaseBindingActivity
import base.ResultCallback
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.AddClassBean
import com.ixronia.mm_dym.common.bean.book.ClassBean
import com.ixronia.mm_dym.common.bean.book.RecordResultBean
import com.ixronia.mm_dym.databinding.ActivityNewclasslabelBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.adapter.ClassEditAdapter
import app.dialog.BudgetInputDialog
import app.dialog.DeleteClassDialog
import drag.ItemDragCallback
import org.greenrobot.eventbus.EventBus
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.util.ScreenUtils
import app.util.ToastUtils2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class NewClassLabelActivity : BaseBindingActivity<ActivityNewclasslabelBinding>() {
    /**
     * Tab titles. Their order fixes the mapping to incometype in the click listener: index 0 means
     * 1 and index 1 means 0.
     */
    var mTitleDataList: ArrayList<String> = arrayListOf(
        "支出", "收入"
    )

    /**
     * Type sent to the server when loading categories, and also used to pick the add dialog's
     * mode. It is 1 for the first tab (the default) and 0 for the second.
     */
    var incometype: Int = 1

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object :
            CommonNavigatorAdapter() {
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator =
                    LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.textanimation))
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 14dp rather than at
                // the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ScreenUtils.dp2px(context, 14f).toFloat()
                indicator.roundRadius = ScreenUtils.dp2px(context, 1.5f).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                val titleView =
                    ColorTransitionPagerTitleView(context)
                titleView.textSize = 15f
                titleView.normalColor = Color.parseColor("#CCD0DE")
                titleView.selectedColor =
                    resources.getColor(R.color.textanimation)
                titleView.text = mTitleDataList[index]
                titleView.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(view: View) {
                        // The tab is found by comparing its text with the title list, so the
                        // titles must stay distinct. The indicator is moved by hand because no
                        // ViewPager drives it, and then the list reloads for the new type.
                        if(titleView.text==mTitleDataList.get(0)){
                            baseBind.magicIndicator.onPageSelected(0)
                            baseBind.magicIndicator.onPageScrolled(0, 0.0f, 0)
                            incometype=1
                            initdata()
                        }else  if(titleView.text==mTitleDataList.get(1)){
                            baseBind.magicIndicator.onPageSelected(1)
                            baseBind.magicIndicator.onPageScrolled(1, 0.0f, 0)
                            incometype=0
                            initdata()

                        }
                    }

                })
                return titleView
            }

            override fun getCount(): Int {
                return mTitleDataList.size
            }
        }

        baseBind.magicIndicator.navigator = commonNavigator
        val titleContainer = (commonNavigator as CommonNavigator).titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set is transparent, so only its 10dp intrinsic width
        // matters and it acts as a gap between the titles.
        titleContainer.dividerDrawable =
            object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return ScreenUtils.dp2px(context, 10f)
                }
            }

    }
    fun initdata(){
        // The response is appended with addData, so clearing first keeps the previous tab's items
        // from staying in the grid while the request runs.
        classEditAdapter.data.clear()
        classEditAdapter.notifyDataSetChanged()
        // Runs the request on the IO scheduler and delivers it to the main thread, where
        // BaseObserver hands a successful response to toNext.
        HttpMain.classify(incometype)
            .compose(RxScheduler.Obs_io_main<ClassBean>())
            .subscribe(object : BaseObserver<ClassBean>(context) {
                override fun toNext(bean: ClassBean) {
                    var datalist = bean.data
                    classEditAdapter.addData(datalist)
                }
            })
    }
    lateinit var classEditAdapter: ClassEditAdapter
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("")
        titleBar.visibility = View.GONE
        //适配沉浸式状态栏高度
        var layoutParams = baseBind.statusbar.layoutParams
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        baseBind.statusbar.layoutParams = layoutParams

        baseBind.back.setOnClickListener {
            onBackPressed()
        }
        initIndicator()

        baseBind.recView.layoutManager = GridLayoutManager(this@NewClassLabelActivity, 5)
        classEditAdapter = ClassEditAdapter()
        baseBind.recView.adapter = classEditAdapter
        // The callback receives the delete area view. It reports hovering, visibility and
        // drop-to-delete requests through the listener set below.
        val cb = ItemDragCallback(baseBind.adelclass)
        val helper = ItemTouchHelper(cb)
        helper.attachToRecyclerView(baseBind.recView)

        cb.setListener(object : ItemDragCallback.Listener {
            override fun onItemDeleteRequested(position: Int, view: View) {
                // Items whose userid is "0" are treated as system categories and are never offered
                // for deletion.
                if(classEditAdapter.data.get(position).userid=="0"){
                    ToastUtils2.show("系统分类不能删除！")
                    return
                }else{
                    var name=classEditAdapter.data.get(position).name
                    var disid=classEditAdapter.data.get(position).id

                    // The grid changes only after the dialog's callback fires. An empty
                    // RecordResultBean.DataBean is then posted on the EventBus so that other
                    // subscribers can refresh.
                    DeleteClassDialog(name, disid, ResultCallback {
                        classEditAdapter.notifyItemRemoved(position)
                        classEditAdapter.data.removeAt(position)
                        EventBus.getDefault().post(RecordResultBean.DataBean())

                    }).show2(supportFragmentManager)


                }
            }

            // The delete area turns a stronger red while a dragged item is over it.
            override fun onHoverChanged(hover: Boolean) {
                if (hover) {
                    baseBind.adelclass.setBackgroundColor(Color.parseColor("#FFFB5046"))
                } else {
                    baseBind.adelclass.setBackgroundColor(Color.parseColor("#F8766E"))
                }
            }

            override fun onVisibilityChanged(visible: Boolean) {
                if (visible) {
                    baseBind.adelclass.visibility = View.VISIBLE
                } else {
                    baseBind.adelclass.visibility = View.GONE
                }
            }
        })

        baseBind.addclass.setOnClickListener {
            // The dialog mode is 2 for incometype 1 and 5 otherwise. The new item is built locally
            // from the response and appended instead of reloading the list, and result code 1004
            // is returned to the calling screen.
            BudgetInputDialog(if(incometype==1) 2 else 5, "新建分类标签", "确定", object : ResultCallback {
                override fun onResult(o: Any?) {
                    val bean = o as AddClassBean
                    val aa = ClassBean.DataBean()
                    aa.id = bean.data.id
                    aa.name = bean.data.name
                    aa.userid = bean.data.userid
                    classEditAdapter.addData(aa)
                    setResult(1004)

                }

            }).show2(supportFragmentManager)
        }

        // Any "type" extra, whatever its value, opens the screen on the second tab. incometype is
        // set before the first initdata call so the initial load already uses it.
        if (intent.hasExtra("type")) {
            baseBind.magicIndicator.onPageSelected(1)
            baseBind.magicIndicator.onPageScrolled(1, 0.0f, 0)
            incometype = 0
        }
        initdata()
    }

    override fun getViewBinding(): ActivityNewclasslabelBinding {
        return ActivityNewclasslabelBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_newclasslabel
    }
}
