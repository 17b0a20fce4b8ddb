// Stand-in for groupie's GroupieViewHolder under its shortened name e.m.a.h_2 (the adapter's view holder type).
package e.m.a;

import android.view.View;

import com.xwray.groupie.GroupieViewHolder;

public class h_2 extends GroupieViewHolder {
    public h_2(View rootView) {
        super(rootView);
    }
}
