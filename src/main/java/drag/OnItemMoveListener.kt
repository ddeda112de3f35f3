package drag

/**
 * Implemented by an adapter whose items can be dragged; told each step of a drag.
 */
interface OnItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
