/*
 * Wish popup with a name, content and info text, plus an optional confirm button. The secondary
 * constructor fills these fields, initView2 applies them and wires the buttons, and onStart sets
 * the width and lifts the window. Confirm dismisses, then invokes onConfirm with an empty string.
 * Close only dismisses.
 */
package app.dialog

import android.view.View
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWish2Binding

class WishDialog : BaseBindingDialogFragment<DialogWish2Binding> {

    constructor():super()

    /**
     * Any blank string leaves that view's layout default in place.
     */
    constructor(name:String,contentText:String,info:String,imageType:Int,onConfirm:((String)->Unit)?) :this(){
        this.onConfirm = onConfirm
        this.content = contentText
        this.name = name
        this.info = info
        this.imageType = imageType
    }

    var name:String = ""
    var content:String = ""
    var info:String = ""
    var onConfirm:((String)->Unit)? = null
    var imageType = 0

    fun onCloseClick(v:View){
        dismissDialog()
    }

    fun onCommitClick(v:View){
        dismissDialog()
        onConfirm?.invoke("")
    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener { onCloseClick(it) }
        // imageType 1 swaps the title image and hides commit, leaving close as the only way out,
        // so onConfirm is never reached. Any other value keeps the layout defaults.
        if (imageType == 1){
            binding.titleImg.setImageResource(2131231681)
            binding.commit.visibility = View.GONE
        }
        if (!name.isBlank()){
            binding.name.text = name
        }
        if (!content.isBlank()){
            binding.content.text = content
        }
        if (!info.isBlank()) {
            binding.info.text = info
        }
        binding.commit.setOnClickListener { onCommitClick(it) }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val windowParams = window.attributes
        // 266dp wide; y is minus half the screen height, so a 2000px screen gives -1000.
        windowParams.width = ScreenUtils.dp2px(context, 266f)
        windowParams.y = -ScreenUtils.getScreenHeight(context) / 2
        window.attributes = windowParams
    }

    override fun createBinding(): DialogWish2Binding {
        return DialogWish2Binding.inflate(layoutInflater)
    }
}
