/*
 * Holds one voucher, fixed at construction, beside a public mutable loading flag.
 */
package app.payment2;

import app.data.points.Voucher;

public final class ItemViewModel extends k.l.a {
    public boolean loading;
    public final Voucher source;

    public ItemViewModel(Voucher source) {
        this.source = source;
    }
}
