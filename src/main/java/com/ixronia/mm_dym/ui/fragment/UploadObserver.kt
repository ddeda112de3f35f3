/*
 * Receives the one URL list that the zipped image uploads emit, disposes itself, then hands the
 * list to the callback. On failure it logs the error, shows an upload-failed toast and dismisses
 * the host activity's progress dialog.
 */
package com.ixronia.mm_dym.ui.fragment

import app.util.LogUtil
import app.util.ToastUtils2
import base.BaseActivity

class UploadObserver(private val callback: (List<String>) -> Unit, private val fragment: WriteDiaryFragment) : io.reactivex.observers.DisposableObserver<List<String>>() {
    override fun onNext(t: List<String>) {
        dispose()
        callback(t)
    }

    override fun onError(e: Throwable) {
        dispose()
        LogUtil.logError(e.message)
        ToastUtils2.show("上传图片失败")
        (fragment.activity as BaseActivity?)?.dismissProgress()
    }

    override fun onComplete() {
    }
}
