package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.databinding.DialogLoadingBinding

/**
 * 加载中提示：转圈和一行文字（BaseActivity.showProgress / dismissProgress）。Outside taps do not
 * close it; back does.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.Dialog_fullscreen) {

    private val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    /**
     * An empty or null text hides the text line. Showing again while shown only updates the text.
     */
    fun showLoading(text: String?) {
        binding.loadingText.text = text
        binding.loadingText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!isShowing) {
            show()
        }
    }

    fun isLoadingShown(): Boolean {
        return isShowing
    }

    fun hideLoading() {
        dismiss()
    }
}
