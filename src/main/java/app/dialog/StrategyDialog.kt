/*
 * Bottom sheet showing strategy content, with a single close button that only dismisses.
 */
package app.dialog

import android.view.View
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.databinding.DialogStrategyBinding

class StrategyDialog : BaseBindBottomDialogFragment<DialogStrategyBinding>(){

    fun onCloseClick(v:View){
        dismiss()
    }

    override fun setupView(view: View) {
        binding.close.setOnClickListener { onCloseClick(it) }
    }

    override fun createBinding(): DialogStrategyBinding {
        return DialogStrategyBinding.inflate(layoutInflater)
    }
}
