/*
 * Holds a code with an optional message, which stays empty when only the code is given.
 */
package com.ixronia.mm_dym.common.bean

class WishMsg {
    var msg: String = ""
    var code: Int = 0

    constructor(code: Int, msg: String) {
        this.code = code
        this.msg = msg
    }

    constructor(code: Int) {
        this.code = code
    }
}
