package app.model.points;

import java.util.ArrayList;

import app.gift.callbacks.NavigationCallbacks;
import app.gift.models.VoucherItem;

/**
 * State for the voucher picker. VoucherItemClickListener sets selected to an entry taken from
 * items.
 */
public final class VoucherState extends k.l.a {
    public String title;
    public String code;
    public NavigationCallbacks info;
    public VoucherItem selected;
    public ArrayList<VoucherItem> items = new ArrayList<>();
    public k.l.i changes = new k.l.i();

}
