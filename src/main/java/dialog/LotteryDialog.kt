package dialog

import android.view.View
import app.util.ToastUtils2
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.common.bean.PayMsg
import com.ixronia.mm_dym.common.bean.QueryOrderBean
import com.ixronia.mm_dym.common.bean.WXPayBean
import com.ixronia.mm_dym.databinding.DialogLotteryBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 支付心愿（微信/支付宝）。The order for wish [id] is asked from the server (treeWxpay /
 * treeAlipay); a finished WeChat payment comes back as PayMsg from WXPayEntryActivity, and only an
 * order that query_order then finds paid calls onPaid. The defaults make the no-arg constructor used on recreation.
 */
class LotteryDialog(
    var money: String = "",
    var id: String = "",
    var onPaid: (() -> Unit)? = null
) : BaseBindBottomDialogFragment<DialogLotteryBinding>() {

    override fun createBinding(): DialogLotteryBinding {
        return DialogLotteryBinding.inflate(layoutInflater)
    }

    override fun setupView(rootView: View) {
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
        binding.money.text = "¥$money"
        binding.close.setOnClickListener { dismiss() }
        binding.commit.setOnClickListener { toPay() }
    }

    /** The WeChat order last asked for; query_order tells whether it was paid. */
    private var orderid = 0

    private fun toPay() {
        if (binding.payWx.isChecked) {
            HttpMain.treeWxpay(id).compose(RxScheduler.Obs_io_main())
                .subscribe(object : BaseObserver<WXPayBean>(requireActivity()) {
                    override fun toNext(bean: WXPayBean) {
                        wxPay(bean.data)
                    }
                })
        } else {
            HttpMain.treeAlipay(id).compose(RxScheduler.Obs_io_main()).subscribe(OrderObserver())
        }
    }

    /** Hands the order to WeChat, which comes back through WXPayEntryActivity as a PayMsg. */
    private fun wxPay(order: WXPayBean.DataBean) {
        orderid = order.orderid
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            ToastUtils2.show("您的设备未安装微信客户端")
            return
        }
        val req = PayReq()
        req.appId = order.appid
        req.partnerId = order.partnerid
        req.prepayId = order.prepayid
        req.packageValue = order.packageValue
        req.nonceStr = order.noncestr
        req.timeStamp = order.timestamp
        req.sign = order.sign
        api.sendReq(req)
    }

    /** Alipay has no SDK here: the order reply's message is shown and the dialog stays open. */
    inner class OrderObserver<T : BaseBean> : BaseObserver<T>(requireActivity()) {
        override fun toNext(bean: T) {
            ToastUtils2.show(bean.msg)
        }
    }

    /** WeChat's answer: on code 0 the order is asked about, and only a paid one ("SUCCESS") counts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(msg: PayMsg) {
        if (msg.code == 0) {
            HttpMain.query_order(orderid).compose(RxScheduler.Obs_io_main())
                .subscribe(object : BaseObserver<QueryOrderBean>(requireActivity()) {
                    override fun toNext(bean: QueryOrderBean) {
                        if (bean.data?.trade_state == "SUCCESS") {
                            dismiss()
                            onPaid?.invoke()
                        } else {
                            ToastUtils2.show("订单未支付")
                        }
                    }
                })
        } else if (msg.msg.isNotEmpty()) {
            ToastUtils2.show(msg.msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
