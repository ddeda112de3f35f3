package com.ixronia.mm_dym.common.bean

/**
 * Posted when the hygiene reminder was saved; status is 1 when the reminder is on.
 */
class HygieneMsg(var status: Int)
