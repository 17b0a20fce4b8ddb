/*
 * Formats an amount for a receipt line. The output is the prefix, a space, then the amount
 * rendered through the format_0f string resource, with "- " in front when negative is true.
 */
package app.notification.route;

import android.content.Context;

import com.onegalleface.ogf.R;

public final class ReceiptFormatter {
    public static final ReceiptFormatter INSTANCE = new ReceiptFormatter();

    /**
     * Example: prefix "Rp", amount 5000.0 and negative true give "- Rp " followed by format_0f
     * applied to 5000.0.
     */
    public final String formatAmount(Context context, String prefix, Double amount, boolean negative) {
        if (negative) {
            StringBuilder builder = new StringBuilder("- ");
            builder.append(prefix);
            builder.append(' ');
            builder.append(context.getString(R.string.format_0f, new Object[]{amount}));
            return builder.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(' ');
        builder.append(context.getString(R.string.format_0f, new Object[]{amount}));
        return builder.toString();
    }
}
