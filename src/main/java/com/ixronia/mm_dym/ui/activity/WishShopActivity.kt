/*
 * Shows a two-column grid of products that the user can buy with coins, and buys them through the
 * server. initData shows the cached coin balance and reloads the product list; it runs at the end
 * of initView and again on every onResume. exchange sends a product id. On success it unlocks the
 * matching feature flag on the cached user, stores the new balance, saves the user, sets result
 * 1001, reloads the list and posts a CoinMsg. Menu buttons jump to related screens, and the
 * bookkeeping entry is gated on its unlock flag.
 */
package com.ixronia.mm_dym.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.NavigationHelper
import com.ixronia.mm_dym.common.bean.CoinMsg
import com.ixronia.mm_dym.common.bean.ExchangeProductBean
import com.ixronia.mm_dym.common.bean.WishShopConfigBean
import com.ixronia.mm_dym.databinding.ActivityWishShopBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity
import app.dialog.CountdownDialog
import app.dialog.ProductDialog
import app.dialog.WishLockDialog
import org.greenrobot.eventbus.EventBus
import user.UserManager
import app.util.PrefsUtils

class WishShopActivity:BaseBindingActivity<ActivityWishShopBinding>() {

    private val productAdapter by lazy {  ProductAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("",R.color.white,false,false)
        // The title bar is hidden, so the layout's own back and history views handle navigation.
        titleBar.visibility=View.GONE
        baseBind.back.setOnClickListener {
            onBackPressed()
        }
        baseBind.his.setOnClickListener {
            openActivity(ShopHistoryActivity::class.java)
        }
        baseBind.recView.layoutManager=GridLayoutManager(this,2)
        baseBind.recView.adapter=productAdapter
        productAdapter.addChildClickViewIds(R.id.convert)
        // Only taps on the convert view reach this listener, and the confirmation dialog's
        // callback exchanges the product at the tapped position.
        productAdapter.setOnItemChildClickListener { adapter, view, position ->
            ProductDialog(productAdapter.getItem(position)){
                val id= productAdapter.getItem(position).id
                exchange(id)

            }.show2(supportFragmentManager)
        }
        baseBind.shopMenu1.setOnClickListener {
            NavigationHelper.openWishTree(this)
        }
        baseBind.shopMenu2.setOnClickListener {

            NavigationHelper.openWishTree(this)
        }
        baseBind.shopMenu3.setOnClickListener {

            openActivity(WriteDiaryActivity::class.java)


        }
        //记账本
        baseBind.shopMenu4.setOnClickListener {

            // Unlocked users go straight to bookkeeping. Everyone else gets a lock dialog whose
            // confirm buys product "5"; on success that sets isaccount to 1, so the next tap opens
            // the screen.
            if(UserManager.getUser().isaccount==1){
                openActivity(BookKeepActivity::class.java)
            }else{
                WishLockDialog(300){
                    exchange("5")
                }.show2(supportFragmentManager)
            }

        }
        initData()

    }
    /**
     * Takes the product id as a string. Ids "1" to "5" map to individual feature flags below, and
     * every other id falls to the else branch.
     */
    fun exchange(t:String){
        showProgress("")
        HttpMain.exchange_product(t).compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<ExchangeProductBean>(this) {
                override fun toNext(bean: ExchangeProductBean) {
                    CountdownDialog().show(supportFragmentManager)
                    // For example, t="3" sets isstickers, while t="6" takes the else branch: it
                    // sets isad, turns adSwitch off and stores true under ISOPEN_RECORD.
                    when(t){
                        "1" -> UserManager.getUser().isemoji=1
                        "2" -> UserManager.getUser().isletter=1
                        "3" ->UserManager.getUser().isstickers=1
                        "4" ->UserManager.getUser().ispassword=1
                        "5" ->UserManager.getUser().isaccount=1
                        else -> {
                            UserManager.getUser().isad=1
                            UserManager.adSwitch=0
                            PrefsUtils.putBoolean("ISOPEN_RECORD", true)
                        }
                    }
                    // The balance returned by the server replaces the cached one instead of being
                    // subtracted locally, and saveUser then persists the flags and balance
                    // together.
                    UserManager.getUser().usecoin=bean.data.usecoin
                    UserManager.saveUser()
                    // Result code 1001 is recorded after each successful exchange, and the caller
                    // receives it when this screen finishes.
                    setResult(1001)
                    initData()
                    EventBus.getDefault().post(CoinMsg())
                }
            })
    }
    private fun initData(){
        // The cached balance is shown at once, before the product request returns.
        baseBind.coinNum.text=UserManager.getUser().usecoin.toString()
        HttpMain.get_shoppingConfig().compose(RxScheduler.Obs_io_main())
            .subscribe(object : BaseObserver<WishShopConfigBean>(this) {
                override fun toNext(bean: WishShopConfigBean) {
                    productAdapter.setList(bean.data)
                }
            })
    }
    override fun onResume() {
        super.onResume()
        // Guards initData, which reads the cached user's coin balance.
        if(UserManager.getUser()!=null){
            initData()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_wish_shop
    }

    override fun getViewBinding(): ActivityWishShopBinding {
        return  ActivityWishShopBinding.inflate(layoutInflater)
    }
    class ProductAdapter : BaseQuickAdapter<WishShopConfigBean.DataBean, BaseViewHolder>(R.layout.product_layout,null) {
        override fun convert(holder: BaseViewHolder, item: WishShopConfigBean.DataBean) {
            val productImg = holder.getView<ImageView>(R.id.product_img)
            Glide.with(productImg).load(item.imgpath).into(productImg)
            holder.setText(R.id.title,item.title)
            holder.setText(R.id.coin_num,item.coin)
            val convert = holder.getView<TextView>(R.id.convert)
            val coin = item.coin
            // The button dims to 0.3 when the product costs more than the balance, for example
            // coin "500" against usecoin 300. item.coin is a numeric string, shown as text and
            // parsed here.
            convert.alpha=if(coin.toInt()<=UserManager.getUser().usecoin) 1f else .3f
            // Status 1 means already exchanged: the label changes, the button is disabled and the
            // surrounding layout is dimmed. Otherwise the affordability alpha set above stays, and
            // the button remains clickable.
            if(item.status==1){
                holder.setText(R.id.convert,"已兑换")
                holder.getView<TextView>(R.id.convert).alpha=1f
                holder.getView<RelativeLayout>(R.id.convert_top).alpha=.3f
                holder.setEnabled(R.id.convert,false)
            }else{
                holder.setText(R.id.convert,"兑换")
                holder.getView<RelativeLayout>(R.id.convert_top).alpha=1f
                holder.setEnabled(R.id.convert,true)
            }
        }
    }

}
