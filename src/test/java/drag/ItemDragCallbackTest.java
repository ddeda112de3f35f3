/*
 * Runs ItemDragCallback against a real RecyclerView inside a Robolectric activity, with no
 * ItemTouchHelper attached. The list has three rows: rows 0 and 1 are DragHolders that log their
 * selection callbacks, and row 2 is a plain Holder. A delete-area view is laid out below the list.
 * The drag helper replays the calls ItemTouchHelper makes over one drag. An inline listener logs
 * visibility, hover and delete events into one list, so the test can assert their exact order for
 * a drop over the area and for one short of it.
 */
package drag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemDragCallbackTest {

    /** Rows 0 and 1 are user categories (draggable), row 2 a system one. */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    static class DragHolder extends Holder implements ItemTouchViewHolder {
        /**
         * Filled by onItemSelected and onItemUnselected in call order, so a test can check that
         * the dragged row was selected and then unselected exactly once each.
         */
        final List<String> calls = new ArrayList<>();

        DragHolder(View view) {
            super(view);
        }

        @Override
        public void onItemSelected() {
            calls.add("selected");
        }

        @Override
        public void onItemUnselected() {
            calls.add("unselected");
        }
    }

    static class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemViewType(int position) {
            // Position 2 gets view type 1, which onCreateViewHolder turns into a plain Holder;
            // every other position gets type 2 and a DragHolder, so only rows 0 and 1 implement
            // ItemTouchViewHolder.
            return position == 2 ? 1 : 2;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // Each row is 100 px tall, so in the 300 px list row 0 spans 0..100, row 1 spans
            // 100..200 and row 2 spans 200..300, and all three are laid out and can be found by
            // position.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return viewType == 1 ? new Holder(view) : new DragHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    @Test
    public void aCategoryDroppedOnTheDeleteAreaIsRequestedForDeletion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Adapter());
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        View deleteArea = new View(activity);
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        // The area spans 500..600 px, below the list's 300 px, so a row reaches it only when
        // dragged well past the end of the list.
        deleteParams.topMargin = 500;
        root.addView(deleteArea, deleteParams);
        activity.setContentView(root);
        // Runs pending main-looper work so the content view gets laid out and
        // findViewHolderForAdapterPosition can return the bound holders.
        shadowOf(Looper.getMainLooper()).idle();

        ItemDragCallback callback = new ItemDragCallback(deleteArea);
        List<String> events = new ArrayList<>();
        // Each callback appends a tagged string to one shared list, so the assertions check the
        // order across all three kinds of event.
        callback.setListener(new ItemDragCallback.Listener() {
            @Override
            public void onItemDeleteRequested(int position, @NonNull View view) {
                events.add("delete " + position);
            }

            @Override
            public void onHoverChanged(boolean hover) {
                events.add("hover " + hover);
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                events.add("visible " + visible);
            }
        });

        // System categories cannot be picked up at all.
        assertEquals(0, callback.getMovementFlags(list, list.findViewHolderForAdapterPosition(2)));
        DragHolder second = (DragHolder) list.findViewHolderForAdapterPosition(1);
        assertTrue(callback.getMovementFlags(list, second) != 0);

        // Row 1 (100..200) dragged 380 px down lies over the delete area (500..600).
        drag(callback, list, second, 380);
        assertEquals(List.of("visible true", "hover true", "hover false", "visible false", "delete 1"), events);
        // Only DragHolder rows receive selection callbacks; here onSelectedChanged and clearView
        // produced exactly one of each.
        assertEquals(List.of("selected", "unselected"), second.calls);

        // Dropped short of it: no deletion.
        events.clear();
        // Dragged 150 px, row 1 covers 250..350, still short of 500, so hover never turns on; a
        // hover false is still reported together with hiding the area.
        drag(callback, list, second, 150);
        assertEquals(List.of("visible true", "hover false", "visible false"), events);
    }

    private static void drag(ItemDragCallback callback, RecyclerView list, RecyclerView.ViewHolder holder, float dy) {
        // Same order ItemTouchHelper uses over one drag: select with the drag state, draw at the
        // current offset, then clearView on the drop.
        callback.onSelectedChanged(holder, ItemTouchHelper.ACTION_STATE_DRAG);
        // dx stays 0 and isCurrentlyActive stays true in both drags, so the two cases differ only
        // in dy.
        callback.onChildDraw(new Canvas(), list, holder, 0, dy, ItemTouchHelper.ACTION_STATE_DRAG, true);
        callback.clearView(list, holder);
    }
}
