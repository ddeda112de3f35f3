/*
 * Asks before deleting a diary entry. The optional onDelete lambda runs only from the delete
 * button, after the dialog is dismissed, and cancel just dismisses.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogDelDiaryBinding

class DeleteDiaryDialog : BaseBindingDialogFragment<DialogDelDiaryBinding>{

    constructor():super()

    constructor(onClick:(()->Unit)):this(){
        onDelete = onClick
    }

    var onDelete:(()->Unit)? = null

    fun onCancelClick(v:View){
        dismissDialog()
    }

    /**
     * Dismisses before invoking, so the callback runs even if it opens other UI; a null onDelete
     * makes this a plain dismiss.
     */
    fun onDeleteClick(v:View){
        dismissDialog()
        onDelete?.invoke()
    }

    override fun initView2(view: View) {
        binding.cancel.setOnClickListener { onCancelClick(it) }
        binding.del.setOnClickListener { onDeleteClick(it) }
    }

    override fun createBinding(): DialogDelDiaryBinding {
        return DialogDelDiaryBinding.inflate(layoutInflater)
    }
}
