/*
 * Groups TimedTitle entries under a title and a summary.
 */
package app.widget

class ItemGroup {
    var title = ""
    var summary = ""
    val items = mutableListOf<TimedTitle>()
}
