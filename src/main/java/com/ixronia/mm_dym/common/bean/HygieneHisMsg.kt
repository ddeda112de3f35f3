package com.ixronia.mm_dym.common.bean

/**
 * Posted when the hygiene logs of a day changed, so the home page updates its count.
 */
class HygieneHisMsg
