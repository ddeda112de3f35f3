package dialog

import android.content.DialogInterface
import android.view.View
import base.BaseDialogFragment
import com.ixronia.mm_dym.R

/**
 * 密码设置成功的提示。However it is closed (tap, back, outside), onClose runs once it is gone;
 * SetEmailFragment closes its page there.
 */
class PasswordSuccessDialog(
    private val onClose: (() -> Unit)? = null
) : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_success
    }

    override fun initView(root: View) {
        root.setOnClickListener { dismissDialog() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }
}
