/*
 * Lets the user enter or edit one income or expense record: an amount typed on an in-page
 * calculator keypad, a category picked from paged grids, an account, a time and a remark, which
 * are sent through HttpMain.do_tallylog. Categories and accounts load asynchronously, and inner
 * observer classes write the results back into the activity's fields and rebuild the views. The
 * keypad state is held in oldValue (left operand), newValue (right operand), function (the pending
 * "+" or "-") and formulatext (the shown expression). pressNumberButton, delnum, caculate and
 * getResult each read and rewrite these fields together with the recordNum text. When the intent
 * carries a "bean" JSON extra, the page runs in edit mode: updateBean must run before
 * initIndicator so the title list is already cut to one entry, and the save adds the record id to
 * the request. After a successful save, a new record clears the form for the next entry, while an
 * edited record closes the page.
 */
package com.ixronia.mm_dym.ui.activity.book

import org.greenrobot.eventbus.EventBus
import adapter.RecordGridAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.bean.book.AccountBean
import com.ixronia.mm_dym.common.bean.book.ClassBean
import com.ixronia.mm_dym.common.bean.book.RecordResultBean
import com.ixronia.mm_dym.common.bean.book.UserHisBean
import com.ixronia.mm_dym.databinding.ActivityRecordBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import app.dialog.AssetSelectDialog
import app.dialog.BillSuccessDialog
import app.dialog.DateTimePickerDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import app.util.AdLoader
import app.util.DateUtils
import app.util.JsonUtils
import app.util.LogUtil
import app.util.ScreenUtils
import app.util.ToastUtils2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import kotlin.math.abs
import kotlin.math.ceil

/**
 * All keypad keys and form controls are handled by this activity itself through its onClick.
 */
class RecordActivity : BaseBindingActivity<ActivityRecordBinding>(),
    View.OnClickListener {

    //头部支出收入类型（0:收入 1:支出）
    private var incometype = 1

    //从上个页面传过来的数据
    var billBean :UserHisBean.DataBean.DaysdataBean? = null

    //选择的账户号
    var accountSel = 0

    //账户列表数据
    var accountBean :AccountBean? = null

    /**
     * Set when a new category was created (result 1004), so the next updateClass jumps to the last
     * grid page; it is cleared there.
     */
    private var isAddClass = false

    /**
     * True right after a result is computed or an edited amount is loaded. The next digit or
     * decimal point then starts a new value instead of appending, and the nine-character and
     * two-decimal limits in pressNumberButton are skipped while it holds.
     */
    private var isClickDone = false

    /**
     * Tab titles for the indicator; TitleClickListener compares a tapped title to entries 0 and 1,
     * and updateBean shrinks the list to one entry in edit mode.
     */
    var mTitleDataList = arrayListOf("支出","收入")

    /**
     * 分类相关的数据
     */


    private var totalPage = 0   //总的页数
    /**
     * Categories per grid page; with the five columns set in updateClass this gives two rows.
     */
    private val mPageSize =10    //每页显示的最大数量
    /**
     * Holds the categories of the current type plus a trailing add entry with id "0". All grid
     * adapters share this list, and the isSelect flags on its items are the only record of which
     * category is chosen.
     */
    private val listDatas: MutableList<ClassBean.DataBean> = ArrayList()    //总的数据源
    private val viewPagerList: MutableList<View> = ArrayList()  //GridView作为一个View对象添加到ViewPager集合中
    private val gridAdapterList: MutableList<RecordGridAdapter> = ArrayList()//每个GirdView对应一个Adapter
    /**
     * One dot per page, in the same order as the pages; setImageBackground highlights the dot at
     * the current page index.
     */
    private var ivPoints: MutableList<ImageView> = ArrayList()  //小圆点图片集合

    private var currentPage = 0

    /**
     * Left operand, and the value shown when no operator is pending; it starts as "0" so the first
     * digit replaces it.
     */
    private  var oldValue= "0"
    /**
     * Right operand, typed after + or -; empty means no digit has been typed since the operator.
     */
    private  var newValue= ""
    /**
     * caculate keeps at most one operator here, because it removes the old one before adding
     * another.
     */
    private val function: HashSet<String> = hashSetOf()
    /**
     * Its last character being + or - is how caculate, delnum and the save button tell that an
     * operator was just pressed and no right operand has been typed yet.
     */
    private var formulatext = "" //计算公式
    /**
     * Sent as ctime in this same pattern; clearData resets it to the current time.
     */
    private var selTime = DateUtils.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm")  //选定的时间

    override fun initView(savedInstanceState: Bundle?) {

        // The layout's own header is used, so the base title bar is hidden.
        initTitleBar("", R.color.white, false, false)
        titleBar.visibility = View.GONE

        // Sizes the placeholder view to the status bar height so the header sits below the status
        // bar.
        val ll =baseBind.statusbar.layoutParams
        ll.height=ScreenUtils.getStatusBarHeight(this)
        baseBind.statusbar.setLayoutParams(ll)

        baseBind.back.setOnClickListener {
            finish()
        }

        //从详情过来的界面
        if (intent.hasExtra("bean")){
            // The extra is a JSON string parsed into billBean; its presence is what switches the
            // page into edit mode.
            val bean = intent.getStringExtra("bean")
            val list = UserHisBean.DataBean.DaysdataBean::class.java
            billBean = JsonUtils.fromJson(bean ,list)
        }
        // Runs before initIndicator so the navigator is built from the shortened title list.
        if (billBean != null){
            updateBean()
        }

        // In edit mode, selTime was already replaced with the bill's own time by updateBean.
        baseBind.recordTime.text = selTime
        initIndicator()
        initClick()
        // Loads categories for the current incometype; the response rebuilds the grid pages
        // through updateClass.
        initClass()
        initAccount()
        // When the remark field gains focus, an open calculator is hidden, so the remark and the
        // keypad are not open at the same time.
        baseBind.recordRemark.setOnFocusChangeListener { view, b ->
            if (b && baseBind.calculator.visibility == View.VISIBLE){
                showOrHindeAnimation()
            }
        }

        // The ids map inversely: r_shouru calls updateType(1), which sets incometype to 0.
        baseBind.rgoupBill.setOnCheckedChangeListener { _, id ->
            when(id){
                R.id.r_shouru -> updateType(1)
                R.id.r_zhichu -> updateType(0)
            }
        }
        //ad
        AdLoader(this).loadBanner(baseBind.lay1,340,null)
    }

    private fun initAccount() {
        // AccountObserver stores the response and picks which account is shown.
        HttpMain.get_account()
            .compose(RxScheduler.Obs_io_main())
            .subscribe(AccountObserver(this, context))
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        // Builds one title per mTitleDataList entry; tapping a title checks the matching radio
        // button instead of moving a pager.
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.setTextSize(15f)
                titleView.normalColor = Color.parseColor("#FFBBC9")
                titleView.selectedColor = resources.getColor(R.color.white)
                titleView.text = mTitleDataList[index]
                titleView.setOnClickListener(TitleClickListener(this@RecordActivity,titleView))
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.white))
                // MODE_EXACTLY makes the underline use the fixed lineWidth of 14 dp rather than
                // the width of the title text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ScreenUtils.dp2px(context,14f).toFloat()
                indicator.roundRadius = ScreenUtils.dp2px(context,1.5f).toFloat()
                return indicator
            }
        })
        baseBind.magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Places a 10 dp gap between titles through the intrinsic width of a colorless divider
        // drawable.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return ScreenUtils.dp2px(context,10f)
            }
        }
    }

    /**
     * Checking a radio button fires rgoupBill's listener, which calls updateType. In edit mode
     * taps are ignored, so the type stays fixed.
     */
    class TitleClickListener(private val activity:RecordActivity, private val titleView: ColorTransitionPagerTitleView):
        View.OnClickListener{
        override fun onClick(view: View?) {
            if (activity.billBean != null){
                return
            }
            val text = titleView.text
            // The first title checks rZhichu, which leads to updateType(0) and incometype 1.
            if (text == activity.mTitleDataList[0]){
                activity.baseBind.rZhichu.isChecked = true
            }
            else if (text == activity.mTitleDataList[1]){
                activity.baseBind.rShouru.isChecked = true
            }
        }
    }


    //初始化点击输入
    private fun initClick() {
        // Every key and control below is routed to onClick, which tells them apart by comparing
        // view identity.
        baseBind.recordTime.setOnClickListener(this)
        baseBind.recordAccount.setOnClickListener(this)
        baseBind.recordNum.setOnClickListener(this)
        baseBind.num0.setOnClickListener(this)
        baseBind.num1.setOnClickListener(this)
        baseBind.num2.setOnClickListener(this)
        baseBind.num3.setOnClickListener(this)
        baseBind.num4.setOnClickListener(this)
        baseBind.num5.setOnClickListener(this)
        baseBind.num6.setOnClickListener(this)
        baseBind.num7.setOnClickListener(this)
        baseBind.num8.setOnClickListener(this)
        baseBind.num9.setOnClickListener(this)
        baseBind.numDian.setOnClickListener(this)
        baseBind.numAdd.setOnClickListener(this)
        baseBind.numLess.setOnClickListener(this)
        baseBind.numDel.setOnClickListener(this)
        baseBind.numCommit.setOnClickListener(this)
        baseBind.numC.setOnClickListener(this)
        baseBind.saveBtn.setOnClickListener(this)
        baseBind.close.setOnClickListener(this)
    }


    //清除数据
    @SuppressLint("SetTextI18n")
    fun clearData() {
        // Resets the form after a new record is saved: the keypad state, the time (to now) and the
        // remark. incometype is kept, categories reload from a fresh response, and the first
        // account is shown again once accounts reload.
        oldValue = "0"
        newValue = ""
        formulatext = ""
        baseBind.formula.text = formulatext
        baseBind.formula.visibility = View.GONE
        baseBind.recordNum.text = oldValue
        selTime = DateUtils.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm")
        baseBind.recordTime.text = selTime
        baseBind.recordRemark.setText("")
        initClass()
        accountSel = 0
        initAccount()
        // Re-enables the button that was disabled while the save request ran.
        baseBind.saveBtn.isEnabled = true
    }


    //键盘数据点击
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        if (view == baseBind.recordTime){
            // The picker returns the new time as text; it becomes selTime and therefore the saved
            // ctime.
            DateTimePickerDialog(selTime){ //打开时间选择
                selTime = it.toString()
                baseBind.recordTime.text = selTime
            }.show(supportFragmentManager)
        }else if(view == baseBind.recordAccount){
            // Tapping the account row before accounts have arrived only retries the load.
            if (accountBean == null){
                initAccount()
                return
            }
            //选择资金账户
            AssetSelectDialog(billBean!=null,incometype,accountBean){
                if (it.toString()=="ture"){
                    updateType(0)
                }else if (it.toString()=="false"){
                    updateType(1)
                }else{
                    accountSel = Integer.parseInt(it.toString())
                    updateAccount()
                }
            }.show(supportFragmentManager)
        }else if(view == baseBind.recordNum){
            showOrHindeAnimation()
        }else if(view == baseBind.close){
            showOrHindeAnimation()
        }
        else if(view == baseBind.num0 || view == baseBind.num1 || view == baseBind.num2
            || view == baseBind.num3 || view == baseBind.num4 || view == baseBind.num5
            || view == baseBind.num6 || view == baseBind.num7 || view == baseBind.num8
            || view == baseBind.num9){
            // Each key's own label is its digit, so this one branch serves all ten keys.
            val number = Integer.parseInt((view as TextView).text.toString())
            pressNumberButton(number)
        }
        else if(view == baseBind.numDian){
            val newStr = baseBind.recordNum.text.toString()
            // A decimal point is refused once the shown text reaches 8 characters, or when it
            // already contains a point.
            if (newStr.length == 8){
                return
            }
            //加号减号函数不存在
            if (function.isEmpty()){
                //如果newValue不存在oldValue可能会有一个小数点 如果点击输入的之前就是一个点那么就不再使用
                if (newStr.contains(".")){
                    return
                }else{
                    //用户之前操作的是数字存在oldValue
                    if (newStr.startsWith("0")){
                        // A shown "0" becomes "0.", and the formula restarts from this value.
                        oldValue = "0."
                        baseBind.recordNum.text = oldValue
                        //显示算式
                        formulatext = oldValue
                        baseBind.formula.text = formulatext
                    }else if(newValue.isEmpty() && isClickDone){
                        //加号减号没有按
                        oldValue = "0."
                        baseBind.recordNum.text = oldValue
                        isClickDone = false
                        //显示算式
                        formulatext = oldValue
                        baseBind.formula.text = formulatext
                    }else{

                        // Otherwise the point is appended to the left operand; for example, "12"
                        // becomes "12.".
                        oldValue += "."
                        baseBind.recordNum.text = oldValue
                        //显示算式
                        formulatext += "."
                        baseBind.formula.text = formulatext
                    }
                }
            }else{
                //加号减号函数存在
                if (newStr.contains(".")){
                    return
                }
                // A right operand of "5" becomes "5."; an empty or "0" right operand becomes "0.".
                if (newValue.isNotEmpty() && newValue != "0"){
                    newValue += "."
                    baseBind.recordNum.text = newValue
                    //显示算式
                    formulatext += "."
                    baseBind.formula.text = formulatext
                }else{
                    newValue = "0."
                    baseBind.recordNum.text = newValue
                    //显示算式
                    formulatext += "0."
                    baseBind.formula.text = formulatext
                }
            }
            LogUtil.log("测试", "$oldValue:$newValue")
        }
        else if(view == baseBind.numAdd || view == baseBind.numLess){
            // The key's label itself, "+" or "-", is passed on as the operator.
            val s = (view as TextView).text.toString()
            caculate(s)
        }
        else if(view == baseBind.numDel){
            delnum()
        }
        else if(view == baseBind.numCommit){
            // The = key computes the pending operation, then the keypad slides away.
            getResult()
            showOrHindeAnimation()
        }
        else if(view == baseBind.numC){
            // C clears the amount and any pending operator but keeps the category, account, time
            // and remark.
            oldValue = "0"
            newValue = ""
            formulatext = ""
            baseBind.formula.text = formulatext
            baseBind.formula.visibility = View.GONE
            baseBind.recordNum.text = oldValue
            function.clear()
        }
        else if (view == baseBind.saveBtn){
            // The account list is needed because the request reads the id and name at accountSel.
            if (accountBean == null || accountBean!!.data.isEmpty()) {
                ToastUtils2.show("数据错误！")
                return
            }
            // Save first finishes a half-typed expression: a trailing operator is dropped, or a
            // pending operation is evaluated. Either way it returns here, so a second tap is
            // needed to submit.
            if(formulatext.isNotEmpty()){
                if (formulatext.last().toString() == "+" || formulatext.last().toString() == "-"){
                    function.clear()
                    formulatext = formulatext.substring(0, formulatext.length - 1)
                    baseBind.formula.text = formulatext
                    baseBind.formula.visibility = View.GONE
                    hideAnimation()
                    return
                }
                else{
                    if (function.size != 0 && newValue.isNotEmpty()){
                        getResult()
                        hideAnimation()
                        return
                    }
                }
            }
            //判断金额是否为0
            val result = baseBind.recordNum.text.toString().toDouble()
            if(result == 0.0){
                ToastUtils2.show("金额不能为0")
                return
            }
            var b = false
            var datas :ClassBean.DataBean? = null
            // Scans for the flagged category; the grid click handler keeps at most one flag set.
            for (data in listDatas){
                if(data.isSelect){
                    b = true
                    datas = data
                }
            }
            if (!b){
                ToastUtils2.show("请选择分类")
                return
            }

            // Save stays disabled until RecordObserver re-enables it on error, or clearData does
            // after a successful new save.
            showProgress("")
            baseBind.saveBtn.isEnabled = false
            val map = mutableMapOf<String,Any>()
            map["f_classid"] = datas!!.id
            map["f_name"] = datas.name
            // abs makes the sent money non-negative; for example, "-7" from 5 - 12 is sent as 7.0,
            // and the direction comes only from type.
            map["money"] = abs(baseBind.recordNum.text.toString().toDouble())
            map["account"] = accountBean!!.data[accountSel].id
            map["ac_name"] = accountBean!!.data[accountSel].name
            map["type"] = incometype
            map["remark"] = baseBind.recordRemark.text.toString().trim()
            map["ctime"] = selTime
            // Only edit mode adds the record's id to the request.
            if (billBean!= null){
                billBean?.let {
                    map["id"]=it.id
                }
            }

            HttpMain.do_tallylog(map)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(RecordObserver(this, context))
        }
    }
    private fun updateBean(){
        baseBind.saveBtn.text="更新"
        // ctime is read as seconds and multiplied by 1000 for the millisecond formatter; for
        // example, 60 becomes 60000.
        selTime = DateUtils.format(billBean!!.ctime.toLong()*1000,"yyyy-MM-dd HH:mm")
        baseBind.recordTime.text = selTime
        // The bill's money text is shown as it is; isClickDone below makes the next digit replace
        // it rather than append to it.
        baseBind.recordNum.text = billBean?.money
        baseBind.recordRemark.setText(billBean?.remark)
        isClickDone = true
        // Only rZhichu remains, disabled and relabelled with the bill's type, so the type cannot
        // be switched.
        baseBind.rShouru.visibility = View.GONE
        baseBind.rZhichu.isEnabled =false
        // A type of "0" gives incometype 0 and any other number gives 1; non-numeric type text
        // makes parseInt throw.
        if (Integer.parseInt(billBean!!.type)==0){
            incometype =0
            mTitleDataList = arrayListOf("收入")
            baseBind.rZhichu.text = "收入"
        }else{
            incometype = 1
            mTitleDataList = arrayListOf("支出")
            baseBind.rZhichu.text = "支出"
        }
    }
    fun updateAccount(){
        // Shows the name at accountSel and picks the left icon by account id, 1 through 5 each
        // with its own icon and a shared fallback for other ids. The right icon is the same in
        // every case, and a non-numeric id makes parseInt throw.
        baseBind.recordAccount.text = accountBean!!.data[accountSel].name
        val id = accountBean!!.data[accountSel].id
        when(Integer.parseInt(id)){
            1->{
                baseBind.recordAccount.setCompoundDrawablesWithIntrinsicBounds(2131231148,0,2131231153,0)
            }
            2->{
                baseBind.recordAccount.setCompoundDrawablesWithIntrinsicBounds(2131231625,0,2131231153,0)
            }
            3->{
                baseBind.recordAccount.setCompoundDrawablesWithIntrinsicBounds(2131231184,0,2131231153,0)
            }
            4->{
                baseBind.recordAccount.setCompoundDrawablesWithIntrinsicBounds(2131231228,0,2131231153,0)
            }
            5->{
                baseBind.recordAccount.setCompoundDrawablesWithIntrinsicBounds(2131231168,0,2131231153,0)
            }
            else->{
                baseBind.recordAccount.setCompoundDrawablesWithIntrinsicBounds(2131231165,0,2131231153,0)
            }
        }

        // Leaves only the shown account flagged, so the flags in accountBean, which is handed to
        // AssetSelectDialog, match the row.
        accountBean!!.data[accountSel].isSelect = true
        for (j in 0 until accountBean!!.data.size){
            if (accountBean!!.data[j].isSelect && j != accountSel){
                accountBean!!.data[j].isSelect = false
            }
        }
    }

    //更新分类
    fun updateClass(bean: ClassBean){
        // Each response rebuilds everything, so the old pages, dots and adapters are dropped
        // before new ones are made.
        viewPagerList.clear()
        listDatas.clear()
        ivPoints.clear()
        gridAdapterList.clear()
        baseBind.points.removeAllViews()

        listDatas.addAll(bean.data)
        // A synthetic entry with id "0" is always last; tapping it opens NewClassLabelActivity
        // instead of selecting a category.
        val datas =ClassBean.DataBean()
        datas.name = "添加"
        datas.id = "0"
        listDatas.add(datas)

        // Worked example: 23 categories plus the add entry is 24, and 24 / 10 = 2.4 rounds up to 3
        // pages.
        totalPage = ceil(listDatas.size * 1.0 / mPageSize).toInt()
        for (i in 0 until totalPage) {
            // The inflated root is used directly as this page's GridView.
            val view = layoutInflater.inflate(2131558617, baseBind.viewPager, false)
            val gridView = view as GridView
            gridView.numColumns = 5
            // Every adapter gets the whole list together with its page index, so a flag change on
            // any page shows after notifyDataSetChanged.
            val adapter = RecordGridAdapter(context, listDatas, i, mPageSize)
            gridView.adapter = adapter
            gridView.setOnItemClickListener { _, _, position, _ ->
                val pos: Int = position + i * mPageSize
                if (listDatas[pos].id == "0") {
                    val intent = Intent(context, NewClassLabelActivity::class.java)
                    // The type extra is added only for incometype 0; otherwise
                    // NewClassLabelActivity gets no type.
                    if (incometype == 0) {
                        intent.putExtra("type", "$incometype")
                    }
                    startActivityForResult(intent, 1001)
                } else {
                    // Every flag is cleared first. Tapping the already selected category leaves it
                    // cleared and hides the calculator; tapping another selects it and opens the
                    // calculator if it is closed.
                    var oldSelect = -1
                    for (j in listDatas.indices) {
                        if (listDatas[j].isSelect) {
                            listDatas[j].isSelect = false
                            oldSelect = j                      //找到之前的选择项
                        }
                    }
                    if (oldSelect != -1) {
                        if (oldSelect == pos) {
                            hideAnimation()
                        } else {
                            listDatas[pos].isSelect = true
                            if(baseBind.calculator.visibility == View.GONE){
                                showOrHindeAnimation()
                            }
                        }
                    } else {
                        listDatas[pos].isSelect = true
                        if(baseBind.calculator.visibility == View.GONE ){
                            showOrHindeAnimation()
                        }
                    }
                    // All pages are refreshed because the old and the new selection may be on
                    // different pages.
                    for (adapter in gridAdapterList) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            viewPagerList.add(gridView)
            gridAdapterList.add(adapter)
        }

        baseBind.viewPager.adapter = ViewPagerAdapter(viewPagerList)
        for (i in 0 until totalPage) {
            val imageView = ImageView(context)
            // Dots are 10 by 10 pixels with 20 px side margins, and the first one starts
            // highlighted to match page 0.
            imageView.layoutParams= ViewGroup.LayoutParams(10,10)
            if (i == 0) {
                imageView.setBackgroundResource(2131232089)
            } else {
                imageView.setBackgroundResource(2131232088)
            }
            ivPoints.add(imageView)
            val layoutParams=LinearLayout.LayoutParams(ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            layoutParams.leftMargin=20
            layoutParams.rightMargin=20
            //将圆点imageView添加到重叠的容器中
            baseBind.points.addView(imageView,layoutParams)
        }
        // Edit mode preselects the bill's category and turns to the page that holds it.
        if (billBean!= null){
            for (j in 0 until listDatas.size){
                if (listDatas[j].id == billBean?.f_classid){
                    listDatas[j].isSelect = true
                    // Worked example: with 10 per page, j = 15 gives 15 / 10 + 1 = 2, so page
                    // index 1, and j = 10 gives 2, also page index 1. For j = 0, i is 1 and lands
                    // on page 0.
                    var i = j / mPageSize + 1
                    if (j == 0){
                        i=1
                    }
                    baseBind.viewPager.currentItem = i-1
                    setImageBackground(i-1)
                }
            }
        }
        // After a new category is added, the last page is shown.
        if (isAddClass){
            isAddClass = false
            baseBind.viewPager.currentItem = totalPage-1
            setImageBackground(totalPage-1)
        }
        // Clearing first keeps listeners from piling up, since this method runs on every category
        // reload.
        baseBind.viewPager.clearOnPageChangeListeners()
        baseBind.viewPager.addOnPageChangeListener(object :  ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                setImageBackground(position)
                currentPage=position
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 设置滑动时圆点图片背景的切换
     *
     * @param position 当前页的下标
     */
    private fun setImageBackground(position: Int) {
        for (i in ivPoints.indices) {
            if (i == position) {
                ivPoints[i].setBackgroundResource(2131232089)
            } else {
                ivPoints[i].setBackgroundResource(2131232088)
            }
        }
    }

    inner class AccountObserver(private val activity: RecordActivity, context: Context) : BaseObserver<AccountBean>(context){
        override fun toNext(response: AccountBean) {
            // An empty list returns before updateAccount, leaving the account row unchanged, and
            // the save button then refuses with a toast.
            accountBean = response
            if(accountBean!!.data.isEmpty()){
                return
            }
            // Edit mode picks the index whose id equals the bill's account; if none matches,
            // accountSel keeps its value.
            if (billBean!= null){
                for (i in 0 until accountBean!!.data.size){
                    if (accountBean!!.data[i].id == billBean?.account){
                        accountSel = i
                    }
                }
            }
            updateAccount()
        }
    }

    inner class ClassObserver(private val activity: RecordActivity, context: Context) : BaseObserver<ClassBean>(context){
        override fun toNext(response: ClassBean) {
            try {
                // Errors while rebuilding the grids are logged and not rethrown, and the grid can
                // be left partly rebuilt, since updateClass clears first.
                updateClass(response)
            }catch (e :Exception){LogUtil.log("测试", e.message) }
        }
    }

    inner class RecordObserver(private val activity: RecordActivity, context: Context) : BaseObserver<RecordResultBean>(context) {
        override fun toNext(response: RecordResultBean) {
            dismissProgress()
            // Result code 1001 tells the opener that a record changed; the response data is also
            // posted on EventBus for its subscribers.
            setResult(1001)
            EventBus.getDefault().post(response.data)
            //弹出成功用于
            if (billBean!= null){
                finish()
            }else{
                BillSuccessDialog().show(supportFragmentManager)
                clearData()
            }
        }
        override fun onError(e: Throwable) {
            // Re-enables save so the user can retry after a failed request.
            super.onError(e)
            baseBind.saveBtn.isEnabled = true
        }
    }

    /**
     * Serves prebuilt page views by position; a null list gives zero pages.
     */
    class ViewPagerAdapter : PagerAdapter {
        val views: List<View>?

        constructor(views: List<View>?) {
            this.views = views
        }

        override fun getCount(): Int {
            return if (views != null) {
                views.size
            } else 0

        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page view is returned as its own key, so an identity comparison is enough.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views!![position])
            return views[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    override fun getViewBinding(): ActivityRecordBinding {
        return ActivityRecordBinding.inflate(layoutInflater)
    }


    /**
     * Appends a digit to whichever operand is being typed: oldValue when no operator is pending,
     * newValue otherwise. The digit is mirrored into recordNum and formulatext.
     */
    private fun pressNumberButton(number: Int) {
        //原来的数据
        val oldStr = baseBind.recordNum.text.toString()

        //本身已经达到9位且未计算过，就不允许再输入了
        if (oldStr.length >= 9 && !isClickDone && formulatext.last().toString()!="+" && formulatext.last().toString()!="-"){
            return
        }
        //判断是否有小数点，小数最多两位
        if(oldStr.contains(".") && !isClickDone){
            // For example, "3.14" refuses another digit; isClickDone lifts this limit so a digit
            // after a computed or loaded amount is not blocked.
            if ((oldStr.split("."))[1].length>=2) return
        }

        //显示计算式（当前为0时再输入0不追加）
        if (oldStr != "0" || number != 0) {
            formulatext += number
            baseBind.formula.text = formulatext
        }

        if (function.isEmpty()){
            // A lone "0" is replaced; for example, "0" followed by 5 shows "5", while "0.5" falls
            // through and is appended.
            if(oldStr.startsWith("0")){
                if (!(baseBind.recordNum.text.toString()).contains(".")){
                    oldValue = "$number"
                    baseBind.recordNum.text = oldValue
                    isClickDone = false
                    return
                }
            }
            //加号减号没有按 并且之前有了计算 oldValue应该重置
            if (newValue.isEmpty() && isClickDone){
                oldValue = "$number"
                baseBind.recordNum.text = oldValue
                isClickDone = false
            }else{
                oldValue += number
                baseBind.recordNum.text = oldValue
            }
        }else{
            if (oldValue == oldStr){
                oldValue = oldStr
            }
            // The first digit after an operator starts newValue, and a single "0" is replaced by
            // the next digit ("0" then 7 gives "7"); any other digit is appended.
            if (newValue.isEmpty()){
                newValue =number.toString()
                baseBind.recordNum.text = newValue
            }else if (newValue.length == 1 && newValue.contains("0") && number==1){
                newValue = number.toString()
                baseBind.recordNum.text = "1"
            }else if (newValue.length == 1 && newValue.contains("0") && number!=1){
                newValue = number.toString()
                baseBind.recordNum.text = newValue
            }else{
                newValue += number
                baseBind.recordNum.text = newValue
            }
        }
    }



    /**
     * Backspace for the keypad: removes the last character of the shown operand and of
     * formulatext, keeping oldValue or newValue in step with the display.
     */
    private fun delnum() {
        val oldStr = baseBind.recordNum.text.toString()
        //原始值为0的时候，只去掉末尾的运算符
        if (oldStr == "0") {
            // With "0" shown and an operator at the end of the formula, backspace removes that
            // operator and shows the left operand again.
            if (function.isEmpty()) {
                return
            }
            if (formulatext.isNotEmpty() && (formulatext.last().toString() == "+" || formulatext.last().toString() == "-")){
                function.clear()
                formulatext = formulatext.substring(0, formulatext.length - 1)
                baseBind.formula.text = formulatext
                newValue = ""
                baseBind.recordNum.text = oldValue
                return
            }
        }

        //加号减号函数存在
        if (function.isNotEmpty()) {
            // Backspace right after an operator, with no right operand typed yet, cancels the
            // operator, and the formula loses its last character below.
            if (newValue.isEmpty()) {
                function.clear()
            } else {
                newValue = baseBind.recordNum.text.toString()
                // Deleting the only digit of the right operand shows "0".
                if (oldStr.length == 1) {
                    baseBind.recordNum.text = "0"
                    newValue = ""
                } else {
                    baseBind.recordNum.text = oldStr.substring(0, oldStr.length - 1)
                }
            }
            // The formula drops its last character and newValue is reread from the display, so an
            // operand deleted down to nothing becomes "0".
            if (formulatext.isNotEmpty()){
                formulatext = formulatext.substring(0, formulatext.length - 1)
                baseBind.formula.text = formulatext
                newValue = baseBind.recordNum.text.toString()
            }

        } else {
            //oldValue赋值
            oldValue = baseBind.recordNum.text.toString()
            if (oldStr.length == 1) {
                baseBind.recordNum.text = "0"
                oldValue = "0"
                newValue = ""
            } else {
                baseBind.recordNum.text = oldStr.substring(0, oldStr.length - 1)
                //oldvalue赋值
                oldValue = baseBind.recordNum.text.toString()
            }
            if (formulatext.isNotEmpty()){
                formulatext = formulatext.substring(0, formulatext.length - 1)
                baseBind.formula.text = formulatext
            }else{
                // If no formula was shown, it is rebuilt from the shortened value.
                formulatext = oldValue
                baseBind.formula.text = formulatext
            }
        }
        // Any edit means the display no longer holds a fresh result.
        isClickDone = false
    }

    //运算
    private fun caculate(fun_String: String) {
        //如果值还是为0也不予操作
        if (oldValue == "0" && formulatext.isEmpty()){
            // Ignored while nothing has been entered, or when the formula already ends with an
            // operator, so operators never stack.
            return
        }
        if (formulatext.isNotEmpty() && (formulatext.last().toString() == "+" || formulatext.last().toString() == "-")){
            return
        }
        isClickDone = false
        //加号减号函数存在
        if (function.isNotEmpty()) {
            //加号减号只有一个且只有一个
            if (function.size == 1) {
                // Whole-number operands use Int arithmetic, so 12 + 5 shows "17". If either
                // operand has a point, Double is used, so "12." + "5" shows "17.0".
                if (!oldValue.contains(".") && oldValue.isNotEmpty() && !newValue.contains(".")){
                    val num1 = oldValue.toInt()
                    val num2 = if(newValue.isEmpty()) 0 else  newValue.toInt()
                    //已经存在+号，输入“-”运算
                    if (function.contains("+")){
                        function.remove("+")
                        function.add(fun_String)
                        if (newValue.isEmpty()) return
                        baseBind.recordNum.text = (num1 + num2).toString()
                        oldValue = baseBind.recordNum.text.toString()
                        newValue = ""
                        //显示算式
                        formulatext = oldValue + fun_String
                        baseBind.formula.text = formulatext
                        baseBind.formula.visibility = View.VISIBLE
                        return
                    }
                    //已经存在-号，输入“+”
                    if (function.contains("-")){
                        function.remove("-")
                        function.add(fun_String)
                        if (newValue.isEmpty()) return
                        baseBind.recordNum.text = (num1 - num2).toString()
                        oldValue = baseBind.recordNum.text.toString()
                        newValue = ""
                        //显示算式
                        formulatext = oldValue + fun_String
                        baseBind.formula.text = formulatext
                        baseBind.formula.visibility = View.VISIBLE
                        return
                    }
                }else{
                    val num1 = oldValue.toDouble()
                    val num2 = if(newValue.isNotEmpty())newValue.toDouble() else 0.0
                    //已经存在+号，输入“-”运算
                    if (function.contains("+")){
                        function.remove("+")
                        function.add(fun_String)
                        if (newValue.isEmpty()) return
                        baseBind.recordNum.text = (num2 + num1).toString()
                        oldValue = baseBind.recordNum.text.toString()
                        newValue = ""
                    }
                    //已经存在-号，输入“+”
                    else if (function.contains("-")){
                        function.remove("-")
                        function.add(fun_String)
                        if (newValue.isEmpty()) return
                        baseBind.recordNum.text = (num1 - num2).toString()
                        oldValue = baseBind.recordNum.text.toString()
                        newValue = ""
                    }
                    //显示算式
                    formulatext = oldValue + fun_String
                    baseBind.formula.text = formulatext
                    baseBind.formula.visibility = View.VISIBLE
                }

            }
        } else {
            function.add(fun_String)
            // After a result has cleared the formula, it restarts from oldValue; for example, "7"
            // then + gives "7+".
            if (formulatext.isEmpty()) formulatext = oldValue
            formulatext += fun_String
            baseBind.formula.text = formulatext
            baseBind.formula.visibility = View.VISIBLE
        }
    }

    //获取运算结果

    private fun getResult() {
        // Evaluates the pending operation only when both operands exist. Subtraction is oldValue
        // minus newValue, so old "12" and new "5" with - shows "7". The result becomes oldValue,
        // newValue is emptied, the operator removed and the formula hidden.
        if (oldValue.isEmpty()){
            return
        }
        if (newValue.isEmpty()){
            return
        }
        baseBind.formula.visibility = View.GONE
        formulatext = ""
        baseBind.formula.text = formulatext

        //算式符号只存在一个且只有一个
        if (function.size == 1) {
            // Set so the next digit or point starts a new value instead of extending the result.
            isClickDone = true
            //有+号
            //先判断newValue和oldValue是不是浮点数
            if(!newValue.contains(".") && !oldValue.contains(".")){
                val num1 = newValue.toInt()
                val num2 = oldValue.toInt()
                if (function.contains("+")){
                    baseBind.recordNum.text = (num1 + num2).toString()
                    function.remove("+")
                    oldValue = baseBind.recordNum.text.toString()
                    newValue = ""
                    return
                }
                //有-号
                if (function.contains("-")){
                    baseBind.recordNum.text = (num2 - num1).toString()
                    function.remove("-")
                    oldValue = baseBind.recordNum.text.toString()
                    newValue = ""
                    return
                }
            }else{
                val num1 = (newValue).toDouble()
                val num2 = (oldValue).toDouble()

                if (function.contains("+")){
                    baseBind.recordNum.text = (num1 + num2).toString()
                    function.remove("+")
                    oldValue = baseBind.recordNum.text.toString()
                    newValue = ""
                    return
                }
                //有-号
                if (function.contains("-")){
                    baseBind.recordNum.text = (num2 - num1).toString()
                    function.remove("-")
                    oldValue = baseBind.recordNum.text.toString()
                    newValue = ""
                    return
                }
            }
        }
    }

    fun showOrHindeAnimation(){
        // Hiding slides the keypad down by its own height over 300 ms; showing slides it up from
        // that offset and takes focus away from the remark field.
        if (baseBind.calculator.visibility == View.VISIBLE){
            //隐藏
            val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 1f)
            animation.duration = 300
            baseBind.calculator.startAnimation(animation)
            baseBind.calculator.visibility = View.GONE
        }else{
            val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 1f,Animation.RELATIVE_TO_SELF, 0.0f)
            animation.repeatMode = Animation.REVERSE
            animation.duration = 300
            baseBind.calculator.startAnimation(animation)
            baseBind.calculator.visibility = View.VISIBLE
            baseBind.recordRemark.clearFocus()
        }
    }

    /**
     * Hide-only variant, used where the keypad must close; it does nothing when the keypad is
     * already hidden.
     */
    private fun hideAnimation(){
        if (baseBind.calculator.visibility == View.VISIBLE){
            //隐藏
            val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 1f)
            animation.duration = 300
            baseBind.calculator.startAnimation(animation)
            baseBind.calculator.visibility = View.GONE
        }
    }

    private fun updateType(type: Int) {
        // The indicator is driven by hand through onPageSelected and onPageScrolled, because no
        // ViewPager is bound to it here; updateType(1) from the income radio selects the second
        // tab and sets incometype 0.
        baseBind.magicIndicator.onPageSelected(type)
        baseBind.magicIndicator.onPageScrolled(type,0f,0)
        incometype = if (type==0) 1 else 0
        initClass()
    }

    private fun initClass(){
        // Fetches categories for the current incometype; ClassObserver passes the response to
        // updateClass.
        HttpMain.user_classify(incometype)
            .compose(RxScheduler.Obs_io_main())
            .subscribe(ClassObserver(this, context))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1001 is the category-creation screen. Both result codes reload categories, 1004
        // also makes the reload jump to the last page, and setResult(1001) passes the change on to
        // this page's caller.
        if (requestCode == 1001) {
            when (resultCode) {
                1001->{
                    initClass()
                    setResult(1001)
                }
                1004 -> {
                    isAddClass = true
                    initClass()
                    setResult(1001)
                }
            }
        }
    }

}
