/*
 * A dialog that collects one name from the edName field and hands it to onConfirm; cancel only
 * closes it.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialohAddSymBinding

class AddSymbolDialog(): BaseBindingDialogFragment<DialohAddSymBinding>(){

    var onConfirm: ((String?) -> Unit)? = null

    constructor(onConfirm: ((String?) -> Unit)?) : this() {
        this.onConfirm = onConfirm
    }

    override fun createBinding(): DialohAddSymBinding {
        return DialohAddSymBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.cancel.setOnClickListener(this::onCloseClick)

        binding.commit.setOnClickListener(this::onCommitClick)
    }




    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    /**
     * The dialog closes first either way; the text is trimmed, and blank input such as "   "
     * closes without calling onConfirm.
     */
    private fun onCommitClick(view: View) {
        dismissDialog()
        val text = binding.edName.text.toString().trim()
        if (!text.isBlank()) {
            onConfirm?.invoke(text)
        }
    }


}
