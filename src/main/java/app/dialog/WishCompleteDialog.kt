/*
 * Wish-completion popup showing the water-drop amount. Commit returns amount through onConfirm and
 * then closes.
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWishCompleteBinding

class WishCompleteDialog(
    var amount:String = "",
    var onConfirm:((String)->Unit)? = null
) :
    BaseBindingDialogFragment<DialogWishCompleteBinding>(){

    /**
     * Width value handed to the base class for sizing this dialog.
     */
    override fun getDialogWidth(): Float {
        return 360f
    }

    fun onCloseClick(v:View){
        dismissDialog()
    }

    override fun initView2(view: View) {
        // Only this button reports the amount; onCloseClick alone closes without calling back.
        binding.commit.setOnClickListener {
            onConfirm?.invoke(amount)
            onCloseClick(it)
        }
        binding.num.text = "水滴${amount}g"
    }

    override fun createBinding(): DialogWishCompleteBinding {
        return DialogWishCompleteBinding.inflate(layoutInflater)
    }
}
