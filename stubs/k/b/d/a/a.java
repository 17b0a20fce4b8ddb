// Adapter: androidx.appcompat.content.res.AppCompatResources (appcompat) under its shortened name; b is getDrawable.
package k.b.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a {
    private a() {
    }

    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
