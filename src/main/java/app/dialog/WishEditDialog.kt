/*
 * Collects a wish name and description, checks them, and passes both to onSubmit together with the
 * type and mode given at construction. The no-argument constructor leaves type empty and mode at
 * 0.
 */
package app.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.Window
import app.util.ScreenUtils
import app.util.ToastUtils2
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWishEditBinding
import widget.InputFilter2

class WishEditDialog(): BaseBindingDialogFragment<DialogWishEditBinding>(){

    var mode = 0

    var type = ""

    var onSubmit :((String,String,String,Int)->Unit)? = null

    constructor(type:String,mode: Int,onSubmit :((String,String,String,Int)->Unit)?): this(){
        this.onSubmit = onSubmit
        this.type = type
        this.mode = mode
    }

    /**
     * The window is 266 dp wide, and its y offset is minus half the screen height.
     */
    override fun onStart() {
        super.onStart()

        val window: Window = dialog!!.window!!
        val attributes = window.attributes
        attributes.width = ScreenUtils.dp2px(context, 266F);
        attributes.y = -ScreenUtils.getScreenHeight(context) /2
        window.attributes = attributes
    }


    override fun createBinding(): DialogWishEditBinding {
       return DialogWishEditBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.close.setOnClickListener(this::onCloseClick)

        // Name is capped at 10 characters and description at 50, and each is also run through
        // InputFilter2.
        binding.name.filters = arrayOf(InputFilter.LengthFilter(10),InputFilter2())
        binding.wishInfo.filters = arrayOf(InputFilter.LengthFilter(50),InputFilter2())
        binding.wishInfo.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter follows the description after each edit, so 12 characters shows 12/50;
            // it is not set before the first edit.
            override fun afterTextChanged(s: Editable?) {
                val toString = s.toString()
                binding.num.text = "${toString.length}/50"
            }

        })


        binding.commit.setOnClickListener(this::onCommitClick)
    }


    private fun onCloseClick(view: View){
        dismissDialog()
    }

    private fun onCommitClick(view: View){
        val name = binding.name.text.toString()
        val info = binding.wishInfo.text.toString()
        // The text is not trimmed, so whitespace counts toward the 10-character minimum, though
        // all-whitespace input is rejected as blank. Accepted descriptions therefore run from 10
        // to 50 characters.
        if (name.isBlank() || info.isBlank()){
            ToastUtils2.show("内容不能为空！")
            return
        }

        if (info.length < 10){
            ToastUtils2.show("愿望写少啦，不少于10个字")
            return
        }
        dismissDialog()
        onSubmit?.invoke(name,info,type,mode)

    }


}
