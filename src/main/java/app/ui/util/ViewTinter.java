/*
 * Recolours a TextView's compound drawables in place, filling each one that is present with the
 * given colour while SRC_IN keeps its shape.
 */
package app.ui.util;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class ViewTinter
{
    public static void tintCompoundDrawables(TextView view, Integer color) 
    {
        for (Drawable compoundDrawable : view.getCompoundDrawables())
        {
            if (compoundDrawable != null)
            {
                // A null colour throws here as soon as any drawable is present.
                compoundDrawable.setColorFilter(new PorterDuffColorFilter(color.intValue(), PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
