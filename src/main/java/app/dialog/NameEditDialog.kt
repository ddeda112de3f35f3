/*
 * Edits a name in a dialog 300 dp wide, with the field prefilled with the current name. Input
 * passes through an eight-character cap and two project filters. Confirm rejects blank text with a
 * toast; otherwise it dismisses and passes the typed text to the callback.
 */
package app.dialog

import android.text.InputFilter
import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogNameBinding
import app.util.MultiClickListener
import app.util.ScreenUtils
import app.util.ToastUtils2
import widget.CharRemovingFilter
import widget.InputFilter2

/**
 * 修改姓名
 */
class NameEditDialog() : BaseBindingDialogFragment<DialogNameBinding>() {

    private var name: String = ""
    private var onConfirm: ((String) -> Unit)? = null

    constructor(
        nowName: String,
        onConfirm: ((String) -> Unit)?
    ) : this() {
        this.name = nowName
        this.onConfirm = onConfirm
    }

    override fun createBinding(): DialogNameBinding {
        return DialogNameBinding.inflate(layoutInflater)
    }

    override fun initView2(view: View) {
        binding.cancel.setOnClickListener(::onCancelClick)

        // Filters are applied in array order on each edit. LengthFilter(8) stops the text from
        // growing past eight characters.
        binding.edName.filters = arrayOf(
            InputFilter.LengthFilter(8),
            CharRemovingFilter.createDefault(),
            InputFilter2()
        )
        binding.edName.setText(name)

        binding.commit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                // This local shadows the field, so the stored initial name is never updated. Only
                // the callback receives the new value.
                val name = binding.edName.getText().toString()
                // isBlank also rejects whitespace-only input. The dialog then stays open so the
                // user can correct the name.
                if (name.isBlank()) {
                    ToastUtils2.show("姓名不能为空")
                    return
                }
                dismissDialog()
                onConfirm?.invoke(name)
            }
        })


    }

    /**
     * The width is set in onStart, when the dialog window exists. It is converted from dp to
     * pixels because window attributes use pixels.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.width = ScreenUtils.dp2px(context, 300f)
        window?.setAttributes(attributes)
    }


    private fun onCancelClick(v: View) {
        dismissDialog()
    }

}
