/*
 * Each constructor sets code plus one group of fields, and the rest keep their defaults: empty
 * diaryId and msg, both flags false, and the current date.
 */
package com.ixronia.mm_dym.common.bean

import org.joda.time.LocalDate

class DiaryMsg {
    var msg: String = ""
    var code: Int = 0
    var diaryId: String = ""
    var isEmpty: Boolean = false
    /**
     * LocalDate() is taken when the object is built, so constructors that take no date keep the
     * creation day in the default time zone.
     */
    var localDate = LocalDate()
    var isNowDay: Boolean = false

    constructor(code: Int, diaryId: String) {
        this.code = code
        this.diaryId = diaryId

    }


    constructor(code: Int, localDate: LocalDate) {
        this.code = code
        this.localDate = localDate
    }

    constructor(code: Int, localDate: LocalDate, isEmt: Boolean) {
        this.code = code
        this.localDate = localDate
        this.isEmpty = isEmt
    }

    constructor(code: Int, isNowDay: Boolean) {
        this.code = code
        this.isNowDay = isNowDay
    }

    constructor(code: Int) {
        this.code = code
    }
}
