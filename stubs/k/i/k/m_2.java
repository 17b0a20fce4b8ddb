// Adapter: androidx.core.view.ViewCompat (core) under its shortened name; s is setBackgroundTintList.
package k.i.k;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class m_2 {
    private m_2() {
    }

    public static void s(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
