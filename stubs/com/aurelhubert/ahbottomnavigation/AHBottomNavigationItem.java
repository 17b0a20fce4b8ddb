// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem (AHBottomNavigation, not served): one tab
// of the bottom bar, from a title string, an icon drawable and a colour resource.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {
    private final int titleRes;
    private final int drawableRes;
    private final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    public String getTitle(Context context) {
        return titleRes == 0 ? "" : context.getString(titleRes);
    }

    public Drawable getDrawable(Context context) {
        return drawableRes == 0 ? null : AppCompatResources.getDrawable(context, drawableRes);
    }

    public int getColor(Context context) {
        return colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes);
    }
}
