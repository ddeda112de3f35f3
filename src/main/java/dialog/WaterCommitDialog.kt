/*
 * Shows a watering-success notice whose text lives wholly in the layout. It takes no arguments,
 * and its one button only closes it.
 */
package dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWaterCommitBinding

/**
 * 许愿树页面：浇水成功的提示（文字在布局里）。
 */
class WaterCommitDialog : BaseBindingDialogFragment<DialogWaterCommitBinding>() {

    override fun createBinding(): DialogWaterCommitBinding {
        return DialogWaterCommitBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.commit.setOnClickListener { dismissDialog() }
    }
}
