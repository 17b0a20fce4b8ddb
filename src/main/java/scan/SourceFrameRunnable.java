package scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Posted to the source frame once it is laid out: loads the picked image into sourceBitmap, shows
 * it scaled to fit the frame, and lays the polygon over it with a corner on each corner of the
 * shown image.
 */
public class SourceFrameRunnable implements Runnable {
    public final ScanFragment fragment;

    public SourceFrameRunnable(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (activity == null || fragment.selectedImageUri == null) {
            return;
        }
        Bitmap original = null;
        try (InputStream in = activity.getContentResolver().openInputStream(fragment.selectedImageUri)) {
            original = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (original == null) {
            return;
        }
        fragment.sourceBitmap = original;

        FrameLayout frame = fragment.sourceFrame;
        int frameWidth = frame.getWidth() - frame.getPaddingLeft() - frame.getPaddingRight();
        int frameHeight = frame.getHeight() - frame.getPaddingTop() - frame.getPaddingBottom();
        // The image keeps its shape: it is scaled so that it fills the frame on one side.
        float scale = frameWidth > 0 && frameHeight > 0
                ? Math.min((float) frameWidth / original.getWidth(), (float) frameHeight / original.getHeight())
                : 1f;
        int width = Math.max(1, Math.round(original.getWidth() * scale));
        int height = Math.max(1, Math.round(original.getHeight() * scale));
        Bitmap shown = Bitmap.createScaledBitmap(original, width, height, true);
        fragment.sourceImageView.setImageBitmap(shown);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(width, height);
        imageParams.gravity = Gravity.CENTER;
        fragment.sourceImageView.setLayoutParams(imageParams);

        Map<Integer, PointF> points = new HashMap<>();
        points.put(0, new PointF(0, 0));
        points.put(1, new PointF(width, 0));
        points.put(2, new PointF(0, height));
        points.put(3, new PointF(width, height));
        fragment.polygonView.setPoints(points);
        fragment.polygonView.setVisibility(View.VISIBLE);
        // The image view and the polygon both take exactly the shown image's size, so the points
        // are in the image view's coordinates, which the crop scales to the source bitmap.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        fragment.polygonView.setLayoutParams(layoutParams);
    }
}
