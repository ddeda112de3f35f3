/*
 * Reward popup showing how many grams of water drops were gained. Commit passes the same amount
 * string back through onConfirm, for example "10" shows 水滴10g and returns "10".
 */
package app.dialog

import android.view.View
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogWishWater1Binding

class WaterWishDialog(
    var amount:String = "",
    var onConfirm:((String)->Unit)? = null
) :BaseBindingDialogFragment<DialogWishWater1Binding>(){

    /**
     * The callback runs before dismissal, unlike most dialogs here.
     */
    fun onCommitClick(v:View){
        onConfirm?.invoke(amount)
        dismissDialog()
    }

    override fun initView2(view: View) {
        binding.commit.setOnClickListener { onCommitClick(it) }
        binding.num.text = "恭喜获得水滴${amount}g"
    }

    override fun createBinding(): DialogWishWater1Binding {
        return DialogWishWater1Binding.inflate(layoutInflater)
    }
}
