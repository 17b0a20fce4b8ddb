/*
 * Shared stateless listener that, in q, calls refreshCheckState on a VoucherItem only when its
 * view reports being pressed; any other case is ignored.
 */
package app.wallet.voucher.event.myqr;

import android.view.View;

import app.gift.ui.VoucherItem;

import e.m.a.j_2;
import e.m.a.m.a;

public final class ItemPressListener implements j_2 {
    public static final ItemPressListener instance = new ItemPressListener();

    @Override
    public final void q(a item, View view) {
        if (item instanceof VoucherItem && view.isPressed()) {
            ((VoucherItem) item).refreshCheckState();
        }
    }
}
