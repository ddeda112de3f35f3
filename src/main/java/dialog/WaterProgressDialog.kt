package dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWaterProgressBinding

/**
 * 许愿树页面：浇水进度，已浇 nowNum g / 升到 nextLevel 级需要 maxNum g。The defaults make the
 * no-arg constructor used on recreation.
 */
class WaterProgressDialog(
    var nowNum: String = "",
    var maxNum: String = "",
    var nextLevel: String = ""
) : BaseBindingDialogFragment<DialogWaterProgressBinding>() {

    override fun createBinding(): DialogWaterProgressBinding {
        return DialogWaterProgressBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.num.text = "${nowNum}g/${maxNum}g"
        // The page sends numbers as text; anything else counts as 0.
        val now = nowNum.toIntOrNull() ?: 0
        val max = maxNum.toIntOrNull() ?: 0
        binding.progress.max = max
        binding.progress.progress = now
        binding.info.text = "再浇${(max - now).coerceAtLeast(0)}g水滴，许愿树可升到${nextLevel}级"
        binding.commit.setOnClickListener { dismissDialog() }
    }
}
