/*
 * Mutable pair of a title string and a Long time value.
 */
package app.widget

class TimedTitle(var title: String, var time: Long)
