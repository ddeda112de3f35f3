/*
 * Collects one line of text and submits it to the server call picked by type, then closes and
 * hands the outcome to callback5. initView2 wires the close and commit buttons, sets the title and
 * button label, and installs input filters. The commit handler checks the text and subscribes to
 * the chosen request on the io-to-main scheduler, and only the success handler dismisses the
 * dialog and fires the callback. onStart then sizes and positions the window.
 */
package app.dialog

import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import app.util.ScreenUtils
import app.util.ToastUtils2
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.common.base.BaseTBean
import com.ixronia.mm_dym.common.bean.book.AddClassBean
import com.ixronia.mm_dym.databinding.DialogBudgetnumBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

/**
 * type picks the request: 1 calls set_budget, 4 calls do_account, 2 and 3 call do_classify with
 * flag 1, and 5 calls it with flag 0; any other value makes commit do nothing after the empty
 * check. callback5 gets a String for 1 and 4 and an AddClassBean for 2, 3 and 5.
 */
class BudgetInputDialog(
    val type: Int,
    private val title: String,
    private val commitText: String,
    var callback5: ResultCallback? = null,
    private val extraData: String? = null
) : BaseBindingDialogFragment<DialogBudgetnumBinding>(){
    override fun createBinding(): DialogBudgetnumBinding {
        return DialogBudgetnumBinding.inflate(layoutInflater)
    }



    override fun initView2(view: View) {
        binding.close.setOnClickListener { dismissDialog() }
        binding.commit.setOnClickListener {
            val str = binding.edNum.text.toString().trim()
            // The text was trimmed, so blank or whitespace-only input is rejected here and no
            // request is sent.
            if (TextUtils.isEmpty(str)){
                ToastUtils2.show("输入框不能为空")
                return@setOnClickListener
            }
            val context = context

            if (type == 1){
                val observable = HttpMain.set_budget(str).compose(RxScheduler.Obs_io_main())
                // context!! requires the fragment to be attached when commit is tapped; only
                // toNext dismisses, so the dialog stays open until a response arrives.
                observable.subscribe(object : BaseObserver<BaseTBean<Any>>(context!!) {
                    override fun toNext(bean: BaseTBean<Any>) {
                        // The field is read again when the response arrives instead of reusing
                        // str, so the callback gets whatever the field holds at that moment,
                        // trimmed.
                        val str1 = binding.edNum.text.toString().trim()

                        dismissDialog()
                        callback5?.onResult(str1)
                    }
                })
            }else if (type == 2){
                val observable = HttpMain.do_classify(str,1).compose(RxScheduler.Obs_io_main())
                observable.subscribe(object : BaseObserver<AddClassBean>(context!!) {
                    override fun toNext(bean: AddClassBean) {
                        dismissDialog()
                        callback5?.onResult(bean)
                    }
                })
            }else if (type == 3) {
                val observable = HttpMain.do_classify(str,1).compose(RxScheduler.Obs_io_main())
                observable.subscribe(object : BaseObserver<AddClassBean>(context!!) {
                    override fun toNext(bean: AddClassBean) {
                        dismissDialog()
                        callback5?.onResult(bean)
                    }
                })
            }else if (type == 4) {
                val observable = HttpMain.do_account(str).compose(RxScheduler.Obs_io_main())
                observable.subscribe(object : BaseObserver<BaseTBean<Any>>(context!!) {
                    override fun toNext(bean: BaseTBean<Any>){
                        dismissDialog()
                        callback5?.onResult(bean.data.toString())
                    }
                })
            }else if (type == 5) {
                val observable = HttpMain.do_classify(str,0).compose(RxScheduler.Obs_io_main())
                observable.subscribe(object : BaseObserver<AddClassBean>(context!!) {
                    override fun toNext(bean: AddClassBean) {
                        dismissDialog()
                        callback5?.onResult(bean)
                    }
                })
            }
        }
        binding.title.text = title
        binding.commit.text = commitText

        // Non-budget types get plain text and a 15-character cap. LengthFilter runs before the
        // space filter, so it counts spaces that are then stripped: with 11 characters present,
        // typing "ab cd" keeps "ab c" and inserts "abc".
        if (type != 1) {
            // 字数限制 15字
            binding.edNum.inputType = InputType.TYPE_CLASS_TEXT
            binding.edNum.filters= arrayOf(InputFilter.LengthFilter(15),inputFilter)
        } else {
            // Budget input keeps the layout's own input type and has no length cap, only space
            // removal.
            binding.edNum.filters = arrayOf(inputFilter)
        }
    }

    override fun onStart() {
        super.onStart()

        val mWindow = dialog!!.window
        val lp = mWindow!!.attributes
        // 266 dp wide, and y is minus half the screen height, e.g. -1000 px on a 2000 px screen,
        // moving the window up from where its gravity places it.
        lp.width = ScreenUtils.dp2px(context,266f)
        lp.y = -ScreenUtils.getScreenHeight(context) / 2
        mWindow.attributes = lp
    }
    private val inputFilter = InputFilter { sequence, start, end, spanned, dstart, dend ->
        filterSpaces(sequence, start, end, spanned, dstart, dend)
    }

    companion object {


            // 过滤输入中的空格
            private fun filterSpaces(
                sequence: CharSequence,
                start: Int,
                end: Int,
                spanned: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // A non-null return replaces the inserted text, so "12 34" typed or pasted arrives
                // as "1234"; only the ASCII space is removed, and the range and destination
                // arguments are not consulted.
                return sequence.toString().replace(" ", "")
            }
    }

}
