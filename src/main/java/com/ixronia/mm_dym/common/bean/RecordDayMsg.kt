package com.ixronia.mm_dym.common.bean

/**
 * Posted when a remembered day was added, edited or deleted.
 */
class RecordDayMsg
