package com.ixronia.mm_dym.common.bean

/**
 * One line of the horoscope list: a title and its text.
 */
class TextBean(var title: String, var info: String?)
