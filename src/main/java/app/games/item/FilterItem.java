package app.games.item;

import app.model.loyalty.Tenant;

import k.l.a;

public final class FilterItem extends a {
    public Tenant filter;
    public String query;

    // Bit 1 of flags leaves filter at its default null; query always starts as null
    public FilterItem(Tenant filter, String query, int flags) {
        Tenant filter1 = (flags & 1) != 0 ? null : filter;
        int queryFlag = flags & 2;
        this.filter = filter1;
        this.query = null;
    }

    public FilterItem() {
        // Flags 3 set bit 1, so both fields end up null.
        this((Tenant) null, (String) null, 3);
    }

    /**
     * This is the only constructor that stores the given query.
     */
    public FilterItem(Tenant filter, String query) {
        this.filter = filter;
        this.query = query;
    }

}
