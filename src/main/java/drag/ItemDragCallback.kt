/*
 * Turns long-press drags in a RecyclerView into moves and delete requests. onSelectedChanged
 * starts a drag and shows the delete area. onChildDraw checks each frame whether the item overlaps
 * deleteView and keeps the answer in hover. clearView ends the drag, hides the area, and asks for
 * deletion if hover was set at release.
 */
package drag

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 拖拽删除：长按拖起条目时显示删除区 deleteView，条目拖到删除区上方时松手即请求删除。
 * Only holders that implement ItemTouchViewHolder can be dragged; moves are passed to an adapter
 * that implements OnItemMoveListener.
 */
class ItemDragCallback(private val deleteView: View) : ItemTouchHelper.Callback() {

    interface Listener {
        /** The item at position was dropped on the delete area. */
        fun onItemDeleteRequested(position: Int, view: View)

        /** The dragged item entered (true) or left (false) the delete area. */
        fun onHoverChanged(hover: Boolean)

        /** A drag started (true) or ended (false): show or hide the delete area. */
        fun onVisibilityChanged(visible: Boolean)
    }

    private var listener: Listener? = null
    private var hover = false
    private val itemRect = Rect()
    private val deleteRect = Rect()

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 gives no movement flags, so ItemTouchHelper never lifts holders of other
        // types.
        if (viewHolder !is ItemTouchViewHolder) return 0
        // Dragging is allowed in all four directions and swiping in none, matching
        // isItemViewSwipeEnabled.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        (recyclerView.adapter as? OnItemMoveListener)?.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // True reports the move as done, even when the adapter is not an OnItemMoveListener.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the start of a drag is handled here; release arrives as an idle state with a null
        // holder and is handled in clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            (viewHolder as? ItemTouchViewHolder)?.onItemSelected()
            listener?.onVisibilityChanged(true)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // After release the settle animation still calls this with isCurrentlyActive false, so
        // hover keeps the value it had when the finger lifted.
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || !isCurrentlyActive) return
        // Compared on screen, since the delete area lies outside the list.
        val itemLocation = IntArray(2)
        viewHolder.itemView.getLocationOnScreen(itemLocation)
        itemRect.set(
            itemLocation[0], itemLocation[1],
            itemLocation[0] + viewHolder.itemView.width, itemLocation[1] + viewHolder.itemView.height
        )
        val deleteLocation = IntArray(2)
        deleteView.getLocationOnScreen(deleteLocation)
        deleteRect.set(
            deleteLocation[0], deleteLocation[1],
            deleteLocation[0] + deleteView.width, deleteLocation[1] + deleteView.height
        )
        // Any overlap counts: a 100x50 item at (0, 0) already overlaps a delete area starting at
        // (90, 40). A hidden delete area never counts.
        val over = deleteView.visibility == View.VISIBLE && Rect.intersects(itemRect, deleteRect)
        if (over != hover) {
            hover = over
            listener?.onHoverChanged(over)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchViewHolder)?.onItemUnselected()
        // Read before the reset: the flag is cleared for the next drag, but the decision uses its
        // value at release.
        val dropped = hover
        hover = false
        listener?.onHoverChanged(false)
        listener?.onVisibilityChanged(false)
        val position = viewHolder.adapterPosition
        // NO_POSITION means the holder is no longer bound to an adapter item, so no deletion is
        // asked for.
        if (dropped && position != RecyclerView.NO_POSITION) {
            listener?.onItemDeleteRequested(position, viewHolder.itemView)
        }
    }
}
