/*
 * Fades and shrinks pager pages according to their offset from the centred page.
 */
package advertisement;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class DepthPageTransformer implements ViewPager.PageTransformer {
    public static final DepthPageTransformer INSTANCE = new DepthPageTransformer();

    @Override
    public final void transformPage(View view, float f) {
        int defaultIndex = AdDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(view, "page");
        // Example: f = 0 gives alpha 1 and scale 1; f = ±0.5 gives alpha 0.5 and scale 0.75; f =
        // ±1 gives alpha 0 and scale 0.5.
        float abs = Math.abs(Math.abs(f) - 1);
        view.setAlpha(abs);
        float f2 = (abs / 2) + 0.5f;
        view.setScaleX(f2);
        view.setScaleY(f2);
    }
}
