package com.ixronia.mm_dym.common.bean

/**
 * Posted when the period data or settings changed, so the screens that show them reload.
 */
class MainMsg
