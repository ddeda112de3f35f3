/*
 * Base observer for network calls: every callback first disposes itself, and results and errors
 * also hide the host activity's progress indicator. Successful values go to toNext. ApiException
 * errors are stored in exception, logged and toasted, other non-HTTP, non-I/O errors are toasted
 * and logged as a warning, and HTTP and I/O errors are only logged.
 */
package com.ixronia.mm_dym.net

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.net.BaseObserver2
import app.util.LogUtil
import app.util.NetworkUtils
import app.util.ToastUtils2
import base.BaseActivity
import retrofit2.HttpException
import java.io.IOException

abstract class BaseObserver<T> : BaseObserver2<T> {
    /**
     * Holds the constructor's host; it is only checked for being a BaseActivity so its progress
     * indicator can be dismissed.
     */
    private lateinit var obj: Any
    var exception: ApiException? = null
    internal lateinit var mContext: Context

    constructor(context: Context) : super() {
        mContext = context
        obj = context
    }

    constructor(activity: Activity) : super() {
        mContext = activity
        obj = activity
    }

    constructor(fragment: Fragment) : super() {
        // requireActivity throws when the fragment is not attached, so this constructor must run
        // while it is.
        mContext = fragment.requireActivity()
        obj = fragment.requireActivity()
    }


    override fun onError(e: Throwable) {
        dispose()
        if (obj is BaseActivity) {
            (obj as BaseActivity).dismissProgress()
        }
        // The offline toast is shown in addition to the type-specific handling below.
        if (!NetworkUtils.isConnected()) {
            ToastUtils2.show("网络连接失败")
        }
        if (e is HttpException) {
            LogUtil.logError("网络错误", e.message)
        } else if (e is IOException) {
            LogUtil.logError("网络连接错误", e.message)
        } else if (e is ApiException) {
            exception = e
            LogUtil.logError("网络错误", e.message)
            Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show()
            e.getmErrorCode()
        } else {
            Toast.makeText(mContext, e.message, Toast.LENGTH_SHORT).show()
            LogUtil.logWarn("其他错误", e.message)
        }
    }

    abstract fun toNext(bean: T)

    override fun onComplete() {
      dispose()
    }

    override fun onNext(bean: T & Any) {
        dispose()
        if (obj is BaseActivity) {
            (obj as BaseActivity).dismissProgress()
        }
        toNext(bean)
    }

}
