/*
 * Holds the state behind a receipt form: the receipt claim from either a mall or a shop
 * transaction, an optional image Uri, the chosen mall and shop, and a listener. It also answers
 * two questions for the view layer, whether an image is present and which receipt image URL
 * applies. `clearErrors` resets error marks on the bound name fields. The mall data takes
 * precedence over the shop data.
 */
package app.mall.picker;

import android.net.Uri;
import android.widget.TextView;

import app.model.loyalty.PropertyModel;
import app.model.loyalty.Tenant;
import app.data.points.PointTransactionModel;
import app.data.points.ReceiptClaim;
import app.data.points.SpendingTransactionModel;
import app.ui.binding4.ReceiptFormBinding;
import app.ui.receipt.listeners.ReceiptActionListener;

import kotlin.text.StringsKt;

public final class ReceiptForm extends ReceiptFormBase {
    public PointTransactionModel mallInfo;

    public SpendingTransactionModel shopInfo;

    public ReceiptActionListener callbacks;

    public Uri imageUri;

    public PropertyModel mallValidator;


    public Tenant shopValidator;

    /**
     * Starts at 1; nothing in this class changes or reads it.
     */
    public int state = 1;

    public final boolean hasImageUri() {
        Uri uri = this.imageUri;
        // Comparing the string form case-insensitively to "null" also treats a Uri built from the
        // text "null" as no image.
        if (uri != null && !StringsKt.equals(String.valueOf(uri), "null", true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the receipt image URL from `mallInfo` when it is set, even if that URL is null. It
     * falls back to `shopInfo` only when `mallInfo` is null, and returns null when both are null.
     */
    public final String getInfoName() {
        String name = null;
        if (mallInfo != null) {
            ReceiptClaim mallClaim = mallInfo;
            if (mallClaim != null) {
                name = mallClaim.getReceiptImageUrl();
            }

            return name;
        } else {
            name = null;
            if (shopInfo != null) {
                ReceiptClaim shopClaim = shopInfo;
                if (shopClaim != null) {
                    name = shopClaim.getReceiptImageUrl();
                }
            }

            return name;
        }
    }


    /**
     * Clears an error only on a field whose model is set, so a missing mall or shop leaves its
     * field untouched.
     */
    public final void clearErrors(ReceiptFormBinding mBinding) {
        if (mallValidator != null) {
            TextView mallName = mBinding.mallNameText;
            mallName.setError((CharSequence) null);
        }


        if (shopValidator != null) {
            TextView shopName = mBinding.shopNameText;
            shopName.setError((CharSequence) null);
        }

    }
}
