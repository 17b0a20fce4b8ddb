// Adapter: androidx.appcompat.widget.ListPopupWindow (appcompat) under its shortened name.
package k.b.i;

import android.content.Context;

public class h0 extends androidx.appcompat.widget.ListPopupWindow {
    public h0(Context context) {
        super(context);
    }
}
