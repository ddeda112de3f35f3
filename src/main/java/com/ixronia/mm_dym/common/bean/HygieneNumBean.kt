/*
 * Every property has a default, so the bean and its nested Data can be built with no arguments.
 */
package com.ixronia.mm_dym.common.bean

data class HygieneNumBean(var code: Int = 0, var data: Data = Data(), var msg: String = "") {
    data class Data(var num: Int = 0, var lasttime: Long = 0L)
}
