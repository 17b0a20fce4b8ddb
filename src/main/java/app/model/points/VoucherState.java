/*
 * Holds a popup list's title, code, callbacks, option items and the chosen CountryItem, which
 * VoucherItemClickListener sets from items by position.
 */
package app.model.points;

import java.util.ArrayList;

import app.gift.callbacks.NavigationCallbacks;
import app.gift.models.CountryItem;

public final class VoucherState extends k.l.a {
    public String title;
    public String code;
    public NavigationCallbacks info;
    public CountryItem selected;
    public ArrayList<CountryItem> items = new ArrayList<>();
    public k.l.i changes = new k.l.i();

}
