// Stand-in for groupie's OnItemClickListener under its shortened name e.m.a.j_2: q = onItemClick, called by the
// adapter when a row is tapped. com.xwray.groupie.OnItemClickListener is the same listener under its real name.
package e.m.a;

import android.view.View;

public interface j_2 {
    void q(e.m.a.m.a<?> item, View view);
}
