package dialog

import android.view.View
import app.util.ToastUtils2
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.common.bean.PayMsg
import com.ixronia.mm_dym.databinding.DialogLotteryBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 支付心愿（微信/支付宝）。The order for wish [id] is asked from the server (treeWxpay /
 * treeAlipay); a finished WeChat payment comes back as PayMsg from WXPayEntryActivity, and only a
 * PayMsg with code 0 calls onPaid. The defaults make the no-arg constructor used on recreation.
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

    private fun toPay() {
        if (binding.payWx.isChecked) {
            HttpMain.treeWxpay(id).compose(RxScheduler.Obs_io_main()).subscribe(OrderObserver())
        } else {
            HttpMain.treeAlipay(id).compose(RxScheduler.Obs_io_main()).subscribe(OrderObserver())
        }
    }

    /**
     * The order reply carries nothing to hand to a payment app, so nothing is paid: its message is
     * shown and the dialog stays open.
     */
    inner class OrderObserver<T : BaseBean> : BaseObserver<T>(requireActivity()) {
        override fun toNext(bean: T) {
            ToastUtils2.show(bean.msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(msg: PayMsg) {
        if (msg.code == 0) {
            dismiss()
            onPaid?.invoke()
        } else if (msg.msg.isNotEmpty()) {
            ToastUtils2.show(msg.msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
