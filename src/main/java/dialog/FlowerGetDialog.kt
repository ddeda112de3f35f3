package dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogFlowerGetBinding

/**
 * 许愿树页面：收到鲜花的提示。The default makes the no-arg constructor used on recreation; num
 * is then empty.
 */
class FlowerGetDialog(
    var num: String = ""
) : BaseBindingDialogFragment<DialogFlowerGetBinding>() {

    override fun createBinding(): DialogFlowerGetBinding {
        return DialogFlowerGetBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        // num is inserted as given, so "3" shows 恭喜获得3朵鲜花.
        binding.num.text = "恭喜获得${num}朵鲜花"
        binding.commit.setOnClickListener { dismissDialog() }
    }
}
