package com.ixronia.mm_dym.common.bean

/**
 * Posted when the user's profile changed, so the Mine tab shows the new name and avatar.
 */
class UserinfoMsg(var code: Int)
