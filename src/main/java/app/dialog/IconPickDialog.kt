/*
 * Bottom sheet offering three icon choices, which reports the picked one to a listener as 1, 2 or
 * 3.
 */
package app.dialog

import android.view.View
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.databinding.DialogMineIconBinding

class IconPickDialog() : BaseBindBottomDialogFragment<DialogMineIconBinding>() {

    private var listener: ((Int) -> Unit)? = null

    constructor(listener: ((Int) -> Unit)?) : this() {
        this.listener = listener
    }

    override fun setupView(view: View) {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Each choice calls the listener before dismissing, so with a null listener a tap only
        // closes the sheet. Cancel closes it without calling the listener.
        binding.text1.setOnClickListener {
            listener?.invoke(1)
            dismiss()
        }
        binding.text2.setOnClickListener {
            listener?.invoke(2)
            dismiss()
        }
        binding.text3.setOnClickListener {
            listener?.invoke(3)
            dismiss()
        }

    }

    override fun createBinding(): DialogMineIconBinding {
        return DialogMineIconBinding.inflate(layoutInflater)
    }
}
