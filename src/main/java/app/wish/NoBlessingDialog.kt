/*
 * Shows a no-blessing notice whose commit button closes the dialog and then runs the optional
 * commitAction. The action must be set, through the constructor or the property, before the button
 * is pressed.
 */
package app.wish

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWishNoblessingBinding

class NoBlessingDialog() : BaseBindingDialogFragment<DialogWishNoblessingBinding>() {
    var commitAction: (() -> Unit)? = null

    constructor(commitAction: (() -> Unit)?) : this() {
        this.commitAction = commitAction
    }

    override fun initView2(view: View) {
        binding.commit.setOnClickListener { onCommitClick(this@NoBlessingDialog, it) }
    }

    companion object {
        fun onCommitClick(self: NoBlessingDialog, view: View?) {
            self.dismissDialog()
            self.commitAction?.invoke()
        }
    }

    override fun createBinding(): DialogWishNoblessingBinding {
        return DialogWishNoblessingBinding.inflate(layoutInflater)
    }
}
