/*
 * Shows a titled message with cancel and confirm buttons and runs a caller-supplied action only on
 * confirm. Either constructor stores the title, message and action; the four-argument one also
 * sets the confirm label. initView2 applies these to the binding.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogHintBinding

class HintDialog() :
    BaseBindingDialogFragment<DialogHintBinding>() {

    private var title: String = ""//标题
    private var info: String = ""//描述
    private var commitText: String = ""//确认文案
    private var onCommit: (() -> Unit?)? = null
    constructor(title: String, info: String, onCommit: (() -> Unit?)?) : this() {
        this.title = title
        this.info = info
        this.onCommit = onCommit
    }
    constructor(title: String, info: String,commitText:String, onCommit: (() -> Unit?)?) : this() {
        this.title = title
        this.info = info
        this.commitText = commitText
        this.onCommit = onCommit
    }
    override fun initView2(view: View) {
        binding.titleV.text = title
        binding.infoV.text = info
        // The three-argument constructor leaves commitText empty, so the confirm button keeps its
        // layout label; a blank string behaves the same way.
        if (!commitText.isBlank()){
            binding.commit.text =  commitText
        }
        binding.cancel.setOnClickListener {
            dismissDialog()
        }
        // The dialog is dismissed before onCommit runs, while cancel dismisses without calling
        // anything.
        binding.commit.setOnClickListener {
            dismissDialog()
            onCommit?.invoke()
        }
    }


    override fun createBinding(): DialogHintBinding {
        return DialogHintBinding.inflate(layoutInflater)
    }

}
