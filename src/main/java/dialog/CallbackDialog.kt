package dialog

import android.content.DialogInterface
import android.view.View
import com.ixronia.mm_dym.common.base.BaseBindBottomDialogFragment
import com.ixronia.mm_dym.databinding.DialogSuccessBinding

/**
 * 设置成功的提示（底部弹出）。However it is closed (tap, back, outside), onClose runs once it is
 * gone; PassWordFragment closes its page there.
 */
class CallbackDialog(
    private val onClose: (() -> Unit)? = null
) : BaseBindBottomDialogFragment<DialogSuccessBinding>() {

    override fun createBinding(): DialogSuccessBinding {
        return DialogSuccessBinding.inflate(layoutInflater)
    }

    override fun setupView(rootView: View) {
        rootView.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }
}
