/*
 * Holds a code with an optional message, and unset fields stay at code 0 and an empty message.
 */
package com.ixronia.mm_dym.common.bean

class CoinMsg {
    var msg: String = ""
    var code: Int = 0

    constructor() {}

    constructor(code: Int, msg: String) {
        this.code = code
        this.msg = msg
    }

    constructor(code: Int) {
        this.code = code
    }
}
