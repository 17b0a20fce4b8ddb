/*
 * Handler that calls refreshCheckState on a VoucherItem when q receives it with a view whose
 * isPressed is true; other items and views that are not pressed are ignored.
 */
package app.gift.ui;

import android.view.View;

import e.m.a.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class PressableItemClickListener implements j_2 {
    /**
     * The class has no fields, so this one instance can be reused for every item.
     */
    public static final PressableItemClickListener INSTANCE = new PressableItemClickListener();

    @Override
    public final void q(e.m.a.m.a aVar, View view) {
        VoucherWalletFragment.Companion companion = VoucherWalletFragment.Companion;
        Intrinsics.checkNotNullParameter(aVar, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        if ((aVar instanceof VoucherItem) && view.isPressed()) {
            ((VoucherItem) aVar).refreshCheckState();
        }
    }
}
