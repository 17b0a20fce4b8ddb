// Stand-in for GravitySnapHelper (com.github.rubensousa.gravitysnaphelper, not served) under its shortened name
// e.l.a.a: a snap helper that, after a fling or scroll, lines the nearest row up with the list's start (or end, top,
// bottom) edge given by a Gravity constant; other gravities snap to the centre. a(recyclerView) = attach.
package e.l.a;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class a extends LinearSnapHelper {
    private final int gravity;
    private boolean rtl;

    /**
     * This stub accepts any gravity value without checking it: LEFT and RIGHT snap to a side, and
     * any other value snaps to the centre. The library's GravitySnapHelper throws an
     * IllegalArgumentException for any gravity other than its START, END, TOP, BOTTOM (and CENTER)
     * constants.
     */
    public a(int gravity) {
        this.gravity = gravity;
    }

    /** attachToRecyclerView. */
    public void a(RecyclerView recyclerView) {
        if (recyclerView != null) {
            rtl = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        attachToRecyclerView(recyclerView);
    }

    /** Whether rows line up with the start side (left, or top) of the list; null for the centre. */
    private Boolean alignToStart(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollHorizontally()) {
            if (gravity == Gravity.START) {
                return !rtl;
            }
            if (gravity == Gravity.END) {
                return rtl;
            }
            if (gravity == Gravity.LEFT) {
                return true;
            }
            if (gravity == Gravity.RIGHT) {
                return false;
            }
        } else if (layoutManager.canScrollVertically()) {
            if (gravity == Gravity.TOP) {
                return true;
            }
            if (gravity == Gravity.BOTTOM) {
                return false;
            }
        }
        return null;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Boolean toStart = alignToStart(layoutManager);
        if (toStart == null) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = helper(layoutManager);
        int distance = toStart
                ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        Boolean toStart = alignToStart(layoutManager);
        if (toStart == null || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = helper(layoutManager);
        int edge = toStart ? helper.getStartAfterPadding() : helper.getEndAfterPadding();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int position = toStart ? helper.getDecoratedStart(child) : helper.getDecoratedEnd(child);
            int distance = Math.abs(position - edge);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
