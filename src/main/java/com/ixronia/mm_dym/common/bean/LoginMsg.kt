/*
 * Carries the oldId given at construction, and msg starts empty until it is assigned.
 */
package com.ixronia.mm_dym.common.bean

class LoginMsg(var oldId: String) {
    var msg: String = ""
}
