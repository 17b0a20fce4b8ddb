/*
 * Base form state that holds one shared receipt claim.
 */
package app.mall.picker;

import app.data.points.ReceiptClaim;

public class ReceiptFormBase extends k.l.a {
    public ReceiptClaim info;
}
