package app.swipe;

import android.graphics.RectF;

public final class SwipeItem {
    // Adapter position of the row the delete area belongs to
    public int position;
    // Tap area of the delete area, set while the row is drawn
    public RectF clickRegion;
    public ClickListener clickListener;

    public SwipeItem(SwipeItem.ClickListener clickListener) {
        // Stays -1 until the row is first drawn swiped left.
        this.position = -1;
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position);
    }
}
