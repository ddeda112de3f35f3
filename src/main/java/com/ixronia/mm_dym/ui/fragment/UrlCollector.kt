/*
 * Merges three upload results into one list that zip can emit. Each url that is neither null nor
 * blank is kept in argument order, so the list holds zero to three entries.
 */
package com.ixronia.mm_dym.ui.fragment

import com.ixronia.mm_dym.common.bean.UploadImgBean
import io.reactivex.functions.Function3

class UrlCollector : Function3<UploadImgBean, UploadImgBean, UploadImgBean, List<String>> {
    override fun apply(a0: UploadImgBean, a1: UploadImgBean, a2: UploadImgBean): List<String> {
        // If only the second result has a usable url, the list holds just that url.
        val list = mutableListOf<String>()
        // 依次聚合三个上传结果中非空的 URL
        val u0 = a0.url
        if (u0 != null && !u0.isBlank()) {
            list.add(u0)
        }
        val u1 = a1.url
        if (u1 != null && !u1.isBlank()) {
            list.add(u1)
        }
        val u2 = a2.url
        if (u2 != null && !u2.isBlank()) {
            list.add(u2)
        }
        return list
    }
}
