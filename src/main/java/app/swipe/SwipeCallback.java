/*
 * Drives a left-swipe delete action on RecyclerView rows through ItemTouchHelper. While a row is
 * swiped, onChildDraw paints a red area and a fading delete icon at the row's right edge, and
 * records that area on SwipeItem objects kept per adapter position. onSwiped makes the swiped
 * row's list the active tap targets. A gesture detector, fed by RecyclerTouchListener, hit-tests
 * single taps against those regions and reports the row position to the SwipeListener.
 */
package app.swipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.collections.CollectionsKt;

/**
 * Swipe callback that draws a delete area behind a row swiped to the left
 * and reports taps on that area to the listener.
 */

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback implements SwipeItem.ClickListener {

    @Override
    public void onItemClick(int position) {
        Log.d("cc", " item clicked ");
        SwipeListener swipeListener = this.listener;
        swipeListener.onItemSelected(position);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    public SwipeCallback(Context context, RecyclerView recyclerView, final SwipeListener listener) {
        // No drag directions are allowed; 4 is ItemTouchHelper.LEFT, the only swipe direction.
        super(0, 4);
        this.context = context;
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.items = new ArrayList<>();
        itemsByPosition = new HashMap<>();
        // The value -1 means no row is open, which makes RecyclerTouchListener skip every touch.
        this.activePosition = -1;
        this.gestureListener = (GestureDetector.SimpleOnGestureListener)(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps are tested only against the active row's items chosen in onSwiped, in
                // RecyclerView coordinates, the same space the drawn regions use; returning true
                // consumes the confirmed tap.
                List<SwipeItem> items = SwipeCallback.this.items ;
                if (items != null) {
                    Iterator<SwipeItem> iterator = items.iterator();

                    while(iterator.hasNext()) {
                        SwipeItem item = (SwipeItem)iterator.next();
                        float x = e.getX();
                        float y = e.getY();
                        Log.d("cc", "x:  " + x + ", y: " + y + " , clickRegion: " + item.clickRegion);

                        if (item.clickRegion != null) {
                            RectF clickRegion = item.clickRegion;

                            // only the first region hit handles the tap
                            if (clickRegion.contains(x,y)) {
                                item.clickListener.onItemClick(item.position);
                                break;
                            }

                        }
                    }
                }

                return true;
            }
        });

        this.touchListener = new RecyclerTouchListener(this);
        GestureDetector detector = new GestureDetector(context, (GestureDetector.OnGestureListener)this.gestureListener);
        this.gestureDetector = detector;

        // This replaces any touch listener that was previously set on the RecyclerView.
        this.recyclerView.setOnTouchListener(this.touchListener);
        backgroundPaint = new Paint();
        iconPaint = new Paint();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE; other states only get the default translation
        // below.
        if(actionState == 1) {
            View itemView = viewHolder.itemView;
            int itemHeight =  itemView.getBottom() - itemView.getTop();
            int adapterPosition = viewHolder.getAdapterPosition();
            if (dX < 0.0F) {
                List<SwipeItem> actions = new ArrayList<>();
                if (itemsByPosition.containsKey(adapterPosition)) {

                    List<SwipeItem> storedActions = itemsByPosition.get(adapterPosition);
                    if (storedActions ==null) {
                        actions = null;
                    } else {
                        // The copy holds the same SwipeItem objects, so setting their regions
                        // below also updates the stored ones.
                        actions = CollectionsKt.toMutableList(storedActions);
                    }
                    Objects.requireNonNull(actions);
                } else {
                    // On the first draw for a position, one SwipeItem is created that reports taps
                    // back to this callback's onItemClick.
                    actions.add(new SwipeItem(this));
                    itemsByPosition.put(adapterPosition, actions);
                }
                backgroundPaint.setColor(Color.parseColor("#D32F2F"));
                RectF rect = new RectF(
                        itemView.getRight() + dX / 5, itemView.getTop(),
                        itemView.getRight(), itemView.getBottom()
                        );

                c.drawRect(rect, backgroundPaint);

                Bitmap deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.delete_icon);
                // The icon fades in with swipe distance: a dX of -540 on a row whose right edge is
                // at 1080 gives an alpha of 127.
                int imgAlpha = (int) (255 * (Math.abs(dX) / itemView.getRight()));
                iconPaint.setColorFilter(new PorterDuffColorFilter(Color.argb(imgAlpha, 255, 255, 255), PorterDuff.Mode.SRC_IN));
                // icon size scaled by screen density, then halved
                int deleteIconWidth = (int) (deleteIcon.getWidth() * context.getResources().getDisplayMetrics().density + 0.5F);
                // Integer halving: a 24 px bitmap at density 3 becomes 72, then 36.
                float deleteIconWidthChange = deleteIconWidth/ 2 ;
                int deleteIconHeight = (int) (deleteIcon.getHeight() * context.getResources().getDisplayMetrics().density + 0.5F);
                float deleteIconHeightChange = deleteIconHeight / 2 ;
                // iconPadding
                float iconPadding = (Math.abs(dX/5) - deleteIconWidthChange)/2;
                // This centres the icon vertically using the halved height.
                float iconVerticalMargin = (itemHeight - deleteIconHeightChange) / 2;
                c.drawBitmap(deleteIcon,
                        null,
                        new RectF(
                                itemView.getRight() - iconPadding - deleteIconWidthChange,
                                itemView.getTop() + iconVerticalMargin,
                                itemView.getRight() - iconPadding ,
                                itemView.getBottom() - iconVerticalMargin
                        ),
                        iconPaint);

                for (SwipeItem item : actions) {
                    // Every action for the row takes the red rect as its tap area.
                    item.clickRegion = rect;
                    item.position = adapterPosition;
                }

            }

        }
        // The row moves only a fifth of the finger distance, so it stays flush with the red area
        // drawn above; a dX of -500 shifts it by 100 px.
        super.onChildDraw(c, recyclerView, viewHolder, dX/5, dY, actionState, isCurrentlyActive);
    }

    /**
     * Holds the actions for each adapter position; onChildDraw fills it and onSwiped empties it.
     */
    public final Map<Integer, List<SwipeItem>> itemsByPosition;


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int actionState) {
        int pos = viewHolder.getAdapterPosition();
        if (this.activePosition > -1 && this.activePosition != pos) {
            synchronized (this) { }
        }

        this.activePosition = pos;

        // This adopts the actions recorded while this row was drawn as the tap targets. A row
        // never drawn with a left swipe instead leaves the current list emptied, so no tap can
        // match.
        if (itemsByPosition.containsKey(pos)) {
            items = itemsByPosition.get(activePosition);
        } else {
            List<SwipeItem> currentItems = items;
            if (currentItems != null) {
                currentItems.clear();
            }

        }

        // Emptying the map after each swipe makes the next swipe rebuild its SwipeItems from
        // scratch.
        itemsByPosition.clear();
    }

    /**
     * Adapter position of the swiped-open row, or -1; RecyclerTouchListener reads it and resets
     * it.
     */
    public int activePosition;
    public List<SwipeItem> items;
    public final Paint backgroundPaint;
    public final Paint iconPaint;
    public Context context;
    public RecyclerView recyclerView;
    public SwipeCallback.SwipeListener listener;

    public GestureDetector gestureDetector;
    public final View.OnTouchListener touchListener;
    public final GestureDetector.SimpleOnGestureListener gestureListener;

    public interface SwipeListener {
        void onItemSelected(int position);
    }
}
