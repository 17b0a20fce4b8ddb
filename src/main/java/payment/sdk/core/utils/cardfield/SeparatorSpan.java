package payment.sdk.core.utils.cardfield;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// Draws its character followed by a gap, so a card number reads in groups.
public class SeparatorSpan extends ReplacementSpan {

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float width = paint.measureText(text, start, end) + paint.measureText(" ");
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return (int) Math.ceil(width);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }
}
