package com.ixronia.mm_dym.common.bean

/**
 * Posted when the period display mode changed.
 */
class JinqiModeMsg
