/*
 * Touch listener that the swipe callback installs on its RecyclerView to route touches while a row
 * is swiped open. It finds the row at the callback's active position. For down, up and move events
 * it feeds the gesture detector only when the touch's screen y lies inside that row's visible
 * bounds; otherwise it resets the active position to -1. It always returns false, so the
 * RecyclerView still handles every touch itself.
 */
package app.swipe;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener implements View.OnTouchListener {
    /**
     * Passes touches that fall inside the swiped row to the gesture detector;
     * touches outside that row clear the active position.
     */
    public RecyclerTouchListener(final SwipeCallback swipeCallback) {
        this.swipeCallback = swipeCallback;
    }


    public final SwipeCallback swipeCallback;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SwipeCallback recycler = this.swipeCallback;
        if (recycler.activePosition >= 0) {
            // Raw coordinates are screen-relative, matching getGlobalVisibleRect, so the y test
            // compares values in the same space.
            Point point = new Point((int)event.getRawX(), (int)event.getRawY());
            View itemView;
            RecyclerView.ViewHolder viewHolder = recycler.recyclerView.findViewHolderForAdapterPosition(recycler.activePosition);
            if (viewHolder == null) {
               itemView = null;
            } else {
               itemView = viewHolder.itemView;
            }
            Rect rect = new Rect();
            // If the row has no view holder, for example because it is scrolled off, the rect
            // stays all zero and no y can fall inside it, so the active position is reset.
            if (itemView != null) {
                itemView.getGlobalVisibleRect(rect);
            }
            // Actions 0, 1 and 2 are MotionEvent down, up and move; other actions, such as cancel,
            // are ignored.
            if ((event.getAction() == 0 || event.getAction() == 1) || event.getAction() == 2 ) {
                if (rect.top < point.y && rect.bottom > point.y) {
                    GestureDetector gestureDetector = recycler.gestureDetector;
                    gestureDetector.onTouchEvent(event);
                } else {
                    recycler.activePosition = -1;
                    synchronized(recycler) {

                    }
                }
            }
        }

        return false;
    }
}
