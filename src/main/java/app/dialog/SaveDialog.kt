/*
 * Shows a 266 dp wide dialog that dismisses itself and finishes the host activity three seconds
 * after its views are set up.
 */
package app.dialog

import android.view.View
import app.util.ScreenUtils
import base.BaseBindingDialogFragment
import com.ixronia.mm_dym.databinding.DialogSaveBinding

class SaveDialog : BaseBindingDialogFragment<DialogSaveBinding>(){
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val attributes = window.attributes
        attributes.width = ScreenUtils.dp2px(context,266F)
        window.attributes = attributes
    }

    override fun initView2(view: View) {
        binding.img.postDelayed({
            finishActivity()
        },3000)
    }

    override fun createBinding(): DialogSaveBinding {
      return DialogSaveBinding.inflate(layoutInflater)
    }

    /**
     * activity is null-checked, so finishing is skipped if the fragment is already detached.
     */
    private fun finishActivity(){
        dismissDialog()
        activity?.finish()
    }


}
