/*
 * Shows one shop product and lets the user confirm an exchange, disabling confirmation when the
 * user's usecoin balance is below the price.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.bumptech.glide.Glide
import com.ixronia.mm_dym.common.bean.WishShopConfigBean
import com.ixronia.mm_dym.databinding.DialogProductBinding
import user.UserManager

class ProductDialog(): BaseBindingDialogFragment<DialogProductBinding>(){

    var onConfirm: ((String?)->Unit)? = null

    var product: WishShopConfigBean.DataBean? = null


    constructor(
        bean: WishShopConfigBean.DataBean,
        onConfirm: ((String?) -> Unit)?
    ) : this() {
        this.product = bean
        this.onConfirm = onConfirm
    }

    override fun createBinding(): DialogProductBinding {
       return DialogProductBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener(this::onCloseClick)


        // Without a product nothing is filled in, and the commit button stays enabled.
        product?.run {
            Glide.with(this@ProductDialog)
                .load(imgpath)
                .into(binding.img)

            binding.titleText.text = title
            binding.infoText.text = altdesc
            binding.price.text = coin

            //判断用户心愿币是否充足
            if (coin.toInt() > UserManager.getUser().usecoin){
                // Reached when the coin price, parsed as an Int, exceeds usecoin. For example, a
                // price of 120 against 100 usecoin disables commit and dims its layout to 30%,
                // while equal amounts stay enabled.
                binding.text1.text="心愿币不足，无法进行兑换！"
                binding.text2.text="可通过完成浇水、许愿、私密日记等任务获得心愿币奖励"
                binding.commit.isEnabled = false
                binding.layCommit.alpha = 0.3f
            }
        }



        binding.commit.setOnClickListener(this::onCommitClick)
    }


    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    /**
     * The callback gets an empty string, not the product, so the caller must already know which
     * product it offered.
     */
    private fun onCommitClick(view: View) {
        dismissDialog()
        onConfirm?.invoke("")
    }


}
