/*
 * Collects up to 200 characters of feedback, strips spaces while the user types, shows a live
 * character count and submits the trimmed text through HttpMain.do_opinion. The submit click shows
 * a progress indicator, and FeedbackSubmitObserver hides it on both success and error. On success
 * it also shows a toast and closes the screen. On error the screen stays open with the text kept,
 * so the user can try again.
 */
package com.ixronia.mm_dym.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import widget.InputFilter2
import app.util.MultiClickListener
import app.util.ToastUtils2
import base.BaseBindingActivity
import com.ixronia.mm_dym.R
import com.ixronia.mm_dym.common.base.BaseBean
import com.ixronia.mm_dym.databinding.ActivityZhuxiaoBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

class FeedbackActivity : BaseBindingActivity<ActivityZhuxiaoBinding>() {

    /**
     * Returns every inserted chunk with its spaces removed, so typing or pasting "a b c" stores
     * "abc". Other whitespace, such as tabs or line breaks, passes through unchanged.
     */
    var mInputFilter = InputFilter { source: CharSequence, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
        source.toString().replace(" ", "")
    }

    inner class FeedbackSubmitObserver(context: Context?) : BaseObserver<BaseBean>(context!!) {
        override fun toNext(bean: BaseBean) {
            dismissProgress()
            ToastUtils2.show("反馈成功！")
            finish()
        }

        /**
         * super.onError runs the base error handling first. Dismissing here as well stops the
         * indicator from staying up after a failed request.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            dismissProgress()

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("意见反馈", R.color.white, true, true)

        // Filters run in array order, so the 200-character cap is applied before spaces are
        // stripped. A paste that hits the cap can therefore end up shorter than 200 once its
        // spaces are removed.
        baseBind.edMark.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(200),
            mInputFilter,
            InputFilter2()
        )
        baseBind.edMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Counts the whole current text after filtering, so 37 characters shows "37/200".
            override fun afterTextChanged(s: Editable?) {
                val nums: String = s.toString().length.toString() + "/200"
                baseBind.num.text = nums
            }
        })

        baseBind.commit.setOnClickListener(object : MultiClickListener() {
            override fun onMultiClick(v: View?) {
                showProgress("")
                // trim() drops leading and trailing line breaks or other whitespace that the space
                // filter lets through.
                HttpMain.do_opinion(
                    baseBind.edMark.text.toString().trim()
                )
                    .compose(RxScheduler.Obs_io_main())
                    .subscribe(FeedbackSubmitObserver(context))
            }
        })
    }

    override fun getViewBinding(): ActivityZhuxiaoBinding =
        ActivityZhuxiaoBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_zhuxiao
}
