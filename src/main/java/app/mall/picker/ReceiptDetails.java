/*
 * Holds a public label string and a public Tenant value, neither set here.
 */
package app.mall.picker;

import app.model.loyalty.Tenant;

public final class ReceiptDetails extends k.l.a {
    public String label;

    public Tenant details;
}
