/*
 * Listener contract for RecyclerView item gestures: a swipe, a move from one position to another,
 * and a selection, each reported with its view holders.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface  DragCallback {
    void onItemSwiped(RecyclerView.ViewHolder holder, int position);
    void onItemMoved(RecyclerView.ViewHolder holder1, int oldPosition, RecyclerView.ViewHolder holder2, int newPosition);
    void onItemSelected(RecyclerView.ViewHolder holder, int position);
}
