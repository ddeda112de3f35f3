/*
 * Asks the user to confirm deleting a named category. On confirm, it sends the category id and the
 * checkbox state (1 when checked, 0 when not) through HttpMain.del_classify, scheduled from IO to
 * the main thread. The observer then closes the dialog, shows the message from the response and
 * notifies the callback with an empty string.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.util.ToastUtils2
import base.BaseBindingDialogFragment
import base.ResultCallback
import com.ixronia.mm_dym.common.base.BaseTBean
import com.ixronia.mm_dym.databinding.DialogDelclassBinding
import com.ixronia.mm_dym.net.BaseObserver
import com.ixronia.mm_dym.net.HttpMain
import com.ixronia.mm_dym.net.RxScheduler

class DeleteClassDialog(
    val titletext: String,
    val classid: String,
    private var callback: ResultCallback?
) : BaseBindingDialogFragment<DialogDelclassBinding>() {

    override fun initView2(view: View) {
        binding.close.setOnClickListener { onCancelClick(this@DeleteClassDialog, it) }
        binding.commit.setOnClickListener { onDeleteConfirm(this@DeleteClassDialog, it) }

        binding.title.text = "是否要删除“$titletext”分类？"
    }

    companion object {
        fun onCancelClick(self: DeleteClassDialog, view: View) {
            self.dismissDialog()
        }

        fun onDeleteConfirm(self: DeleteClassDialog, view: View) {
            HttpMain.del_classify(self.classid, if (self.binding.cbox.isChecked)
                1 else 0)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(DeleteClassObserver(self, self.context))
        }
    }

    class DeleteClassObserver: BaseObserver<BaseTBean<Any>> {
        private val dialog: DeleteClassDialog

        /**
         * context!! throws when the dialog has no context at the moment confirm is pressed.
         */
        constructor(dialog: DeleteClassDialog, context: Context?) : super(context!!) {
            this.dialog = dialog
        }

        /**
         * The order is dismiss first, then toast, then callback. A null callback leaves only the
         * dismiss and the toast.
         */
        override fun toNext(bean: BaseTBean<Any>) {
            dialog.dismissDialog()
            ToastUtils2.show(bean.getMsg())
            val cb = dialog.callback
            cb?.onResult("")
        }
    }

    override fun createBinding(): DialogDelclassBinding {
        return DialogDelclassBinding.inflate(layoutInflater)
    }
}
