package drag

/**
 * Implemented by a view holder that can be dragged; only such holders are draggable.
 */
interface ItemTouchViewHolder {
    /** The holder was picked up (long press). */
    fun onItemSelected()

    /** The holder was let go. */
    fun onItemUnselected()
}
