package com.scanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Four draggable corners over the picked image and the outline between them. Points are in this
 * view's coordinates, which match the image view it is laid over. getPoints() names each corner by
 * its place: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
 */
public class PolygonView extends FrameLayout {
    /** The four corners, in the order they were set; a drag moves one of them. */
    public final List<PointF> corners = new ArrayList<>();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float cornerRadius;
    /** Index in corners of the corner being dragged, or -1. */
    public int dragged = -1;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 12 * density;
        linePaint.setColor(Color.BLUE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.BLUE);
        cornerPaint.setAlpha(160);
        cornerPaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
    }

    /**
     * The corners keyed by place around their centre. Two corners on the same side of the centre
     * in both directions share a key, so the map then holds fewer than four points and the shape
     * cannot be cropped.
     */
    public Map<Integer, PointF> getPoints() {
        return orderedPoints(corners);
    }

    /**
     * Takes four points (keyed 0 to 3 in the same order as getPoints); any other count is ignored.
     */
    public void setPoints(Map<Integer, PointF> points) {
        if (points == null || points.size() != 4) {
            return;
        }
        corners.clear();
        for (int i = 0; i < 4; i++) {
            PointF point = points.get(i);
            if (point == null) {
                corners.clear();
                return;
            }
            corners.add(new PointF(point.x, point.y));
        }
        invalidate();
    }

    public static Map<Integer, PointF> orderedPoints(List<PointF> points) {
        Map<Integer, PointF> ordered = new HashMap<>();
        if (points.isEmpty()) {
            return ordered;
        }
        float centreX = 0;
        float centreY = 0;
        for (PointF point : points) {
            centreX += point.x;
            centreY += point.y;
        }
        centreX /= points.size();
        centreY /= points.size();
        for (PointF point : points) {
            boolean left = point.x < centreX;
            boolean top = point.y < centreY;
            int key = top ? (left ? 0 : 1) : (left ? 2 : 3);
            ordered.put(key, new PointF(point.x, point.y));
        }
        return ordered;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (corners.size() != 4) {
            return;
        }
        Map<Integer, PointF> ordered = getPoints();
        if (ordered.size() == 4) {
            // Outline top-left, top-right, bottom-right, bottom-left.
            int[] order = {0, 1, 3, 2};
            for (int i = 0; i < 4; i++) {
                PointF from = ordered.get(order[i]);
                PointF to = ordered.get(order[(i + 1) % 4]);
                canvas.drawLine(from.x, from.y, to.x, to.y, linePaint);
            }
        }
        for (PointF corner : corners) {
            canvas.drawCircle(corner.x, corner.y, cornerRadius, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                dragged = -1;
                float best = 2 * cornerRadius;
                for (int i = 0; i < corners.size(); i++) {
                    PointF corner = corners.get(i);
                    float distance = (float) Math.hypot(corner.x - event.getX(), corner.y - event.getY());
                    if (distance <= best) {
                        best = distance;
                        dragged = i;
                    }
                }
                return dragged >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragged < 0) {
                    return false;
                }
                // A corner stays inside the view, that is on the image.
                float x = Math.max(0, Math.min(getWidth(), event.getX()));
                float y = Math.max(0, Math.min(getHeight(), event.getY()));
                corners.get(dragged).set(x, y);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean handled = dragged >= 0;
                dragged = -1;
                return handled;
            }
        }
        return super.onTouchEvent(event);
    }
}
