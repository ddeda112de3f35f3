/*
 * Holds a code with an optional message, while activityName is set by no constructor and stays
 * empty until assigned.
 */
package com.ixronia.mm_dym.common.bean

class PayMsg {
    var msg: String = ""
    var code: Int = 0
    var activityName: String = ""

    constructor(code: Int, msg: String) {
        this.code = code
        this.msg = msg
    }

    constructor(code: Int) {
        this.code = code
    }
}
