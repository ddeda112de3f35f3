/*
 * Generic two-button prompt with title, info text and an optional commit label. Cancel dismisses
 * and also finishes the host activity. Commit dismisses and then runs onCommit, if one was given.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogHintBinding

class TipDialog : BaseBindingDialogFragment<DialogHintBinding>{

    constructor():super()

    constructor(title: String,info:String,commitText:String,onCommit:(()->Unit)?):this(){
        this.title = title
        this.info = info
        this.commitText = commitText
        this.onCommit = onCommit
    }

    var title = ""
    var info = ""
    var commitText = ""
    var onCommit:(()->Unit)? = null

    /**
     * Leaves the whole screen, not just the dialog.
     */
    fun onCancelClick(v:View){
        dismissDialog()
        activity?.finish()
    }

    fun onCommitClick(v:View){
        dismissDialog()
        if (onCommit!=null){
            onCommit!!.invoke()
        }
    }

    override fun initView2(view: View) {
        binding.titleV.text = title
        binding.infoV.text = info
        // A blank label keeps the layout's default button text.
        if (!commitText.isBlank()){
            binding.commit.text = commitText
        }
        binding.cancel.setOnClickListener { onCancelClick(it) }
        binding.commit.setOnClickListener { onCommitClick(it) }
    }

    override fun createBinding(): DialogHintBinding {
        return DialogHintBinding.inflate(layoutInflater)
    }
}
