/*
 * A confirmation dialog in which close just dismisses, and commit reports to the optional
 * ResultCallback before dismissing.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.databinding.DialogZhuxiaoBinding

class ZhuxiaoDialog(var listener: ResultCallback? = null) : BaseBindingDialogFragment<DialogZhuxiaoBinding>(){




    override fun initView2(view: View) {
        binding.close.setOnClickListener(this::onCloseClick)
        binding.commit.setOnClickListener(this::onCommitClick)
    }

    override fun createBinding(): DialogZhuxiaoBinding {
        return DialogZhuxiaoBinding.inflate(layoutInflater)
    }



    private fun onCloseClick(view: View) {
        dismissDialog()

    }

    private fun onCommitClick(view: View) {
        // The callback gets an empty string and runs before dismissDialog, so it fires while the
        // dialog is still showing.
        listener?.onResult("")
        dismissDialog()

    }


}
