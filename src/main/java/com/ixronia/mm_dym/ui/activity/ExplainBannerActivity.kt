/*
 * Shows a swipeable series of explanatory pages on one menstrual-health topic, picked by the
 * integer intent extra "type", with a horizontal row of dots that marks the current page. initView
 * sets up the screen chrome, attaches both adapters and the page-change listener, and only then
 * calls initData, which inflates every page up front as a ready-made View. The same list of Views
 * then feeds both adapters: ImageAdapter places each View inside a pager frame, while IndexAdapter
 * only uses the list's size and positions to draw one dot per page. The pager's selection callback
 * is the only thing that moves the highlighted dot.
 */
package com.ixronia.mm_dym.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.util.ScreenUtils
import app.util.SpanTextBuilder
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.ActivityExplainBannerBinding
import com.ixronia.mm_dym.databinding.LayExplain1Binding
import com.ixronia.mm_dym.databinding.LayExplain21Binding
import com.ixronia.mm_dym.databinding.LayExplain22Binding
import com.ixronia.mm_dym.databinding.LayExplain23Binding
import com.ixronia.mm_dym.databinding.LayExplain24Binding
import com.ixronia.mm_dym.databinding.LayExplain25Binding
import com.ixronia.mm_dym.databinding.LayExplain2Binding
import com.ixronia.mm_dym.databinding.LayExplain31Binding
import com.ixronia.mm_dym.databinding.LayExplain32Binding
import com.ixronia.mm_dym.databinding.LayExplain33Binding
import com.ixronia.mm_dym.databinding.LayExplain34Binding
import com.ixronia.mm_dym.databinding.LayExplain35Binding
import com.ixronia.mm_dym.databinding.LayExplain3Binding
import com.ixronia.mm_dym.databinding.LayExplain41Binding
import com.ixronia.mm_dym.databinding.LayExplain42Binding
import com.ixronia.mm_dym.databinding.LayExplain43Binding
import com.ixronia.mm_dym.databinding.LayExplain44Binding
import com.ixronia.mm_dym.databinding.LayExplain45Binding
import com.ixronia.mm_dym.databinding.LayExplain4Binding
import com.ixronia.mm_dym.databinding.LayExplain51Binding
import com.ixronia.mm_dym.databinding.LayExplain52Binding
import com.ixronia.mm_dym.databinding.LayExplain53Binding
import com.ixronia.mm_dym.databinding.LayExplain54Binding
import com.ixronia.mm_dym.databinding.LayExplain5Binding
import com.ixronia.mm_dym.databinding.LayExplain61Binding
import com.ixronia.mm_dym.databinding.LayExplain62Binding
import com.ixronia.mm_dym.databinding.LayExplain63Binding
import com.ixronia.mm_dym.databinding.LayExplain64Binding
import com.ixronia.mm_dym.databinding.LayExplain65Binding
import com.ixronia.mm_dym.databinding.LayExplain6Binding

/**
 * The screen's whole state is the two adapters and the page Views built once in initData. No page
 * data is kept apart from those Views, so the inflated layouts themselves are the adapter items.
 */
class ExplainBannerActivity :
    BaseBindingActivity<ActivityExplainBannerBinding>() {
    /**
     * Created lazily on first access, which is the assignment to the pager in initView. The same
     * instance then lives for the whole activity.
     */
    private val imgAdapter by lazy { ImageAdapter() }
    /**
     * Its item list is the same list of page Views as the pager's, so the number of dots always
     * equals the number of pages.
     */
    private val indexAdapter by lazy { IndexAdapter() }
    /**
     * Order matters here: the listener is registered and both adapters are attached before
     * initData fills them. When setList later adds the pages, the pager's first selection is
     * reported to the dot row through the callback.
     */
    override fun initView(bundle: Bundle?) {
        initTitleBar("")
        // The title bar from the base class is set up with an empty title and then hidden. The
        // layout's own back button and status-bar spacer take its place.
        titleBar.visibility = View.GONE
        // The custom back button calls onBackPressed, so it behaves the same as the system back
        // action.
        baseBind.back.setOnClickListener { onBackPressed() }
        // The spacer view is sized to the device's status-bar height, so content below it is not
        // drawn under the system status bar.
        baseBind.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        // Orientation 0 is LinearLayoutManager's horizontal value and reverseLayout is false, so
        // the dots run left to right in page order.
        baseBind.recIndex.layoutManager = LinearLayoutManager(context, 0, false)
        baseBind.recIndex.adapter = indexAdapter

        // The pager pages come straight from the View list. No data is bound in a separate step.
        baseBind.banner.adapter = imgAdapter
        // Each swipe reports the new page position. The dot row copies it and then redraws every
        // dot, because both the old and the new dot need to change.
        baseBind.banner.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                indexAdapter.setCurrentIndex(position)
                // A full refresh is simple here, since the row holds only four to six dots.
                // Calling notifyItemChanged on just the old and new positions would also work, but
                // it would need the previous index to be tracked.
                indexAdapter.notifyDataSetChanged()
            }
        })
        // This call must come after the adapters are attached, or the pages would fill adapters
        // that no view is showing yet.
        initData()
    }

    /**
     * The root binding is inflated without a parent. Its views, such as back, statusBar, recIndex
     * and banner, are the ones initView configures.
     */
    override fun getViewBinding(): ActivityExplainBannerBinding {
        return ActivityExplainBannerBinding.inflate(layoutInflater)
    }

    /**
     * Builds the pages for the chosen topic in display order and hands the same list to both
     * adapters. Each branch inflates a fixed set of layouts and fills their text views with styled
     * text. Topics 0 to 5 give 6, 5, 5, 5, 4 and 5 pages. Any other value matches no branch, so
     * both lists are empty, leaving no pages and no dots.
     */
    private fun initData() {
        // parseColor reads a six-digit hex string as a fully opaque color. The result is reused
        // for every highlighted run of text on every page.
        val highlightColor = Color.parseColor("#FF1543")
        // Insertion order here is the page order. The local names view1, view5 and so on do not
        // affect the order; only the sequence of list.add calls does.
        val list = mutableListOf<View>()
        // A missing extra defaults to 0, so a launch without "type" shows the menstrual-cycle
        // pages.
        when(intent.getIntExtra("type",0)){
            // Topic 0 covers the menstrual cycle and its phases, in six pages.
            0-> {
                // Each page is inflated with no parent, so it can later be attached to whichever
                // pager frame shows it. Its info text is built from plain segments, with
                // color(highlightColor) placed between them.
                val view1 = LayExplain1Binding.inflate(layoutInflater).apply {
                    info.text=SpanTextBuilder
                        .from("以月经的周期性变化为特征，出血的第1日为月经周期的开始，两次月经第1日的间隔时间称一个月经周期，一般为")
                        .append("21～35")
                        .color(highlightColor)
                        .append("日，但因人而异，也有")
                        .append("23～45")
                        .color(highlightColor)
                        .append("天，甚至")
                        .append("3个月")
                        .color(highlightColor)
                        .append("或")
                        .append("半年")
                        .color(highlightColor)
                        .append("为1个周期。")
                        .build()
                }
                // Only the root View is kept. The binding object itself is dropped once its text
                // views have been filled.
                list.add(view1.root)
                val view2 = LayExplain2Binding.inflate(layoutInflater).apply {
                    info.text=SpanTextBuilder
                        .from("月经周期通常分为四个阶段：")
                        .append("月经期、卵泡期排卵期和黄体期")
                        .color(highlightColor)
                        .append("。")
                        .build()

                }
                list.add(view2.root)
                val view3 = LayExplain3Binding.inflate(layoutInflater).apply {
                    info.text=SpanTextBuilder
                        .from("是周期开始的标志，持续约")
                        .append("3-7")
                        .color(highlightColor)
                        .append("天。")
                        .build()
                }
                list.add(view3.root)
                val view4 = LayExplain4Binding.inflate(layoutInflater).apply {
                    info.text=SpanTextBuilder
                        .from("月经结束后进入卵泡期，卵巢内多个原始卵泡被激活，通常")
                        .append("仅1个优势卵泡")
                        .color(highlightColor)
                        .append("发育成熟。")
                        .build()
                }
                list.add(view4.root)
                val view5 = LayExplain5Binding.inflate(layoutInflater).apply {
                    info.text=SpanTextBuilder
                        .from("通常发生在")
                        .append("下次月经前14天左右")
                        .color(highlightColor)
                        .append("，但因个体差异可能提前或推迟，排卵")
                        .append("前后3天均为易孕期")
                        .color(highlightColor)
                        .append("，部分女性出现轻微腹痛、基础体温短暂下降、宫颈黏液呈蛋清状拉丝。")
                        .build()
                }
                list.add(view5.root)
                val view6 = LayExplain6Binding.inflate(layoutInflater).apply {
                    info.text=SpanTextBuilder
                        .from("孕激素分泌增加，子宫内膜血管增生、质地松软，")
                        .append("基础体温升高0.3-0.5℃")
                        .color(highlightColor)
                        .append("，部分女性出现乳房胀痛、情绪敏感或水肿，若无受精卵着床，黄体萎缩激素下降，子宫内膜再次脱落，进入下个周期。")
                        .build()
                }
                list.add(view6.root)
            }
            // Topic 1 covers hormones, in five pages.
            1-> {
                // Although this variable is named view5, it is added first, so the LayExplain21
                // layout is page 0 of this topic.
                val view5 = LayExplain21Binding.inflate(layoutInflater).apply {
                    info.text=SpanTextBuilder
                        .from("女性激素主要包括由卵巢、下丘脑、垂体等器官分泌的化学物质，主要分为")
                        .append("雌激素、孕激素雄激素")
                        .color(highlightColor)
                        .append("三类，以及调节生殖功能的促性腺激素（FSH、LH）等。这些激素共同调控女性生理周期、生育能力及整体健康。")
                        .build()
                }
                list.add(view5.root)
                // Some layouts have two text views, info1 and info2. Both must be filled here,
                // because nothing rebinds the text later.
                val view1 = LayExplain22Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("雌激素")
                        .color(highlightColor)
                        .append("有促进和维持女性生殖器官和第二性征的生理作用。")
                        .build()
                    info2.text=SpanTextBuilder
                        .from("雌激素在月经周期的前半段促进")
                        .append("子宫内膜生长")
                        .color(highlightColor)
                        .append("为受精卵的到来做好准备，女性的身材曲线、乳房发育和子宫的成熟发育均受影响，")
                        .append("过低")
                        .color(highlightColor)
                        .append("可能导致骨质疏松、潮热；")
                        .append("过高")
                        .color(highlightColor)
                        .append("可能增加乳腺癌或子宫内膜癌风险。")
                        .build()
                }
                list.add(view1.root)
                val view2 = LayExplain23Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("孕激素")
                        .color(highlightColor)
                        .append("是女性体内一种至关重要的激素，主要由卵巢黄体分泌。")
                        .build()
                    info2.text=SpanTextBuilder
                        .from("孕激素为受精卵着床准备子宫内膜，维持妊娠抑制子宫收缩，与雌激素协同")
                        .append("调节月经周期")
                        .color(highlightColor)
                        .append("，")
                        .append("不足可能引发月经不规律或流产风险")
                        .color(highlightColor)
                        .append("；过高可能与多囊卵巢综合征相关。")
                        .build()
                }
                list.add(view2.root)
                val view3 = LayExplain24Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("雄激素")
                        .color(highlightColor)
                        .append("是一类类固醇激素，主要由")
                        .append("睾丸分泌")
                        .color(highlightColor)
                        .append("，由卵巢卵泡膜细胞和肾上腺皮质")
                        .append("少量合成")
                        .color(highlightColor)
                        .append("。")
                        .build()
                }
                list.add(view3.root)
                val view4 = LayExplain25Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("女性的生命旅程中，激素无时无刻不在微妙地影响着我们，激素的波动不仅影响女性的生理健康，还关联着情绪和心理状态，")
                        .append("卵泡期和排卵期")
                        .color(highlightColor)
                        .append("的女生，会因为雌激素和睾酮达到峰值，产生想谈恋爱的念头~")
                        .build()
                }
                list.add(view4.root)
            }
            // Topic 2 covers menstrual flow volume, in five pages. The last page fills both info1
            // and info2.
            2->{
                val view6 = LayExplain31Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("正常月经量通常为每次")
                        .append("20-80毫升")
                        .color(highlightColor)
                        .append("，低于5毫升为过少，超过80毫升为过多，大部分女性单周期使用10-15片卫生巾（日用型），且经血颜色暗红、无大血块，均属于正常范围。")
                        .append("具体判断需结合个人体质、周期规律性等综合评估")
                        .color(highlightColor)
                        .append("。")
                        .build()
                }
                list.add(view6.root)
                val view1 = LayExplain32Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("普通日用卫生巾完全浸湿约")
                        .append("容纳5-10毫升液体")
                        .color(highlightColor)
                        .append("5毫升相当于一汤匙液体，80毫升约为小半杯水，夜用卫生巾或超长卫生巾吸收量更大。")
                        .build()

                }
                list.add(view1.root)
                val view2 = LayExplain33Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("月经量过少的常见原因包括")
                        .append("激素失衡、子宫器质性病变、医源性因素、生活方式影响")
                        .color(highlightColor)
                        .append("等")
                        .build()

                }
                list.add(view2.root)
                val view3 = LayExplain34Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("正常情况下，每次月经量约为")
                        .append("20~60mL")
                        .color(highlightColor)
                        .append("，")
                        .append("超过80mL或持续超过7天")
                        .color(highlightColor)
                        .append("需警惕。")
                        .build()
                }
                list.add(view3.root)
                val view4 = LayExplain35Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("观察经期出血量变化，核心是记录并对比“自己平时的正常范围”，而非套用绝对数值；突然、持续的改变")
                        .append("（如连续3个月以上）")
                        .color(highlightColor)
                        .append("才需关注。")
                        .build()
                    info2.text=SpanTextBuilder
                        .from("个体差异大，“你的正常”最重要——若经量")
                        .append("稳定、无不适")
                        .color(highlightColor)
                        .append("，即使偏多或偏少（如25ml或55ml），通常无需担忧。")
                        .build()
                }
                list.add(view4.root)
            }
            // Topic 3 covers period products, in five pages, each with a single info1 text.
            3->{
                val view1 = LayExplain41Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("绝大部分女生对于经期用品第一印象就是")
                        .append("卫生巾")
                        .color(highlightColor)
                        .append("，其实女生经期必备用品还有")
                        .append("卫生棉条、月经杯、安睡裤")
                        .color(highlightColor)
                        .append("等基础护理产品，了解这些产品之间的不同与优缺点。")
                        .build()
                }
                list.add(view1.root)
                val view2 = LayExplain42Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("比较常用熟知的经期卫生用品，通常分为")
                        .append("日用夜用、护垫、迷你").color(highlightColor)
                        .append("等尺寸。")
                        .build()
                }
                list.add(view2.root)
                val view3 = LayExplain43Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("是一种柔软的，由乳胶、硅胶或者热塑性塑料制成的，用于收集月经的器具，需要")
                        .append("插入阴道使用使用，可重复使用")
                        .color(highlightColor)
                        .append("，也存在一次性的。")
                        .build()
                }
                list.add(view3.root)
                val view4 = LayExplain44Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("由人造纤维或天然纤维制成紧凑的")
                        .append("管状形状")
                        .color(highlightColor)
                        .append("，可轻松插入阴道，")
                        .append("尾端附有棉线")
                        .color(highlightColor)
                        .append("（拉绳），不同的卫生棉条有不同的吸收水平。")
                        .build()
                }
                list.add(view4.root)
                val view5 = LayExplain45Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("一次性裤型卫生巾，通过防渗漏结构与腰臀贴合设计减少卫生巾移位及侧漏问题，兼具透气性与舒适性，")
                        .append("适用于日常、旅行及睡眠场景")
                        .color(highlightColor)
                        .append("。")
                        .build()
                }
                list.add(view5.root)

            }
            // Topic 4 covers period pain, in four pages. This is the only topic with fewer than
            // five pages, so it also has only four dots.
            4->{
                val view1 = LayExplain51Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("痛经")
                        .append("（原发性痛经）")
                        .color(highlightColor)
                        .append("主要与月经期")
                        .append("子宫内膜分泌的前列腺素过量")
                        .color(highlightColor)
                        .append("有关，这类物质会引发子宫痉挛性收缩，导致下腹疼痛；")
                        .append("继发性痛经")
                        .color(highlightColor)
                        .append("则与")
                        .append("盆腔疾病相关")
                        .color(highlightColor)
                        .append("，如子宫内膜异位症、子宫腺肌症等。此外，")
                        .append("激素水平变化、心理压力、生活习惯")
                        .color(highlightColor)
                        .append("等也可能加剧症状。")
                        .build()
                }
                list.add(view1.root)
                val view2 = LayExplain52Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("原发性痛经即")
                        .append("功能性痛经")
                        .color(highlightColor)
                        .append("，是指月经期疼痛，子宫肌有较为频繁和强烈的收缩，常呈痉挛性集中在")
                        .append("下腹部")
                        .color(highlightColor)
                        .append("。")
                        .build()
                }
                list.add(view2.root)
                val view3 = LayExplain53Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("由")
                        .append("盆腔器质性病变引起的痛经")
                        .color(highlightColor)
                        .append("，属于月经来潮后逐渐出现的继发性症状，常见病因包括子宫内膜异位症、子宫腺肌症等妇科疾病。")
                        .build()
                }
                list.add(view3.root)
                val view4 = LayExplain54Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("可以通过")
                        .append("生活方式调整、物理热敷、温和运动")
                        .color(highlightColor)
                        .append("及必要时服用止痛药来有效缓解，如果是继发于某些妇科疾病的痛经，则需先治疗原发病。")
                        .build()
                }
                list.add(view4.root)
            }
            // Topic 5 covers exercise across the cycle, in five pages.
            5-> {
                val view1 = LayExplain61Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("生理周期包括卵泡期、排卵期、黄体期和月经期四个阶段，在此期间可以尝试")
                        .append("不同的运动方式").color(highlightColor)
                        .append("，解锁适合自己身心的运动节奏~")
                        .build()
                }
                list.add(view1.root)
                val view2 = LayExplain62Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("适合一些")
                        .append("低强度")
                        .color(highlightColor)
                        .append("的有氧运动，如")
                        .append("散步、瑜伽游泳、慢跑")
                        .color(highlightColor)
                        .append("等，运动时需要注意保暖避免着凉，根据自己的身体状况进行适当的调整。")
                        .build()
                }
                list.add(view2.root)
                val view3 = LayExplain63Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("卵泡期（月经周期第1-14天）此时雌激素水平逐渐升高，身体能量和耐力较好，可优先选择")
                        .append("有氧运动、低强度力量训练、瑜伽或普拉提")
                        .color(highlightColor)
                        .append("等既能提升代谢又不至于过度疲劳。")
                        .build()
                }
                list.add(view3.root)
                val view4 = LayExplain64Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("此时身体受激素变化影响，可能更易疲劳，需避免剧烈运动和高强度训练，适合")
                        .append("低至中等强度").color(highlightColor)
                        .append("的运动，例如")
                        .append("瑜伽、快走、游泳、普拉提")
                        .color(highlightColor)
                        .append("等，既能维持身体活力，又避免过度消耗体能。")
                        .build()
                }
                list.add(view4.root)
                val view5 = LayExplain65Binding.inflate(layoutInflater).apply {
                    info1.text=SpanTextBuilder
                        .from("此阶段体内孕酮水平升高，基础体温上升，可能出现体力下降、情绪波动或轻微水肿，合理运动有助于缓解不适，以")
                        .append("低强度、舒缓类").color(highlightColor)
                        .append("为主避免过度疲劳或剧烈运动。")
                        .build()
                }
                list.add(view5.root)
            }
        }
        // The pager receives the finished View list as its items. Each View is attached to a frame
        // only when its page is bound.
        imgAdapter.setList(list)
        // The dot row receives the same list only for its size. Its convert method never reads the
        // item itself.
        indexAdapter.setList(list)
    }
    /**
     * A pager adapter whose items are whole Views, not data records. Binding a page means moving
     * that View into the holder's frame, which is why convert must handle a View that is still
     * attached to another holder.
     */
    class ImageAdapter: BaseQuickAdapter<View, BaseViewHolder>(R.layout.item_vp2_explain) {
        /**
         * A page View can be bound again after its holder is recycled or reused. The detach step
         * below makes binding the same View twice work, because it is moved rather than
         * duplicated.
         */
        override fun convert(holder: BaseViewHolder, item: View) {
            val layout = holder.getView<FrameLayout>(R.id.lay)
            // A View can have only one parent, and addView throws IllegalStateException if the
            // item is still attached elsewhere. The frame is therefore emptied and the page is
            // detached from any previous holder first. The page was
            // inflated with no parent, so FrameLayout gives it default MATCH_PARENT params and it
            // fills the frame.
            layout.removeAllViews()
            (item.parent as? ViewGroup)?.removeView(item)
            layout.addView(item)
        }

    }
    /**
     * Draws one indicator dot per page and marks the page at currentIndex. It holds no per-item
     * state besides that single index.
     */
    class IndexAdapter: BaseQuickAdapter<View, BaseViewHolder>(R.layout.item_rec_explain_index) {
        @JvmField
        var currentIndex: Int = 0
        /**
         * The dot's state depends only on its position in the row, never on the page View passed
         * in as item.
         */
        override fun convert(holder: BaseViewHolder, item: View) {
            // layoutPosition is the holder's position as of the last layout. After the full
            // refresh in onPageSelected it matches the page index. For example, with six pages and
            // page 2 selected, the dot at position 2 is the only match.
            val position = holder.layoutPosition
            // The selected dot gets shape_ellipse1 and every other dot gets shape_ellipse2. Both
            // branches set a drawable, so a recycled holder never keeps the previous selection's
            // look.
            holder.setImageResource(R.id.index, if(currentIndex == position) R.drawable.shape_ellipse1 else R.drawable.shape_ellipse2)
        }

        /**
         * This only stores the index. The caller must then refresh the adapter, as onPageSelected
         * does, before the dots show the change.
         */
        fun setCurrentIndex(index: Int) {
            currentIndex = index
        }
    }
}
