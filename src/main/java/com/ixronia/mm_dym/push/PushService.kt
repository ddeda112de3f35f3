/*
 * Empty subclass of the push SDK's common service that adds no behavior.
 */
package com.ixronia.mm_dym.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
