/*
 * Turns one parking payment into display strings for the charge amount, the total amount and the
 * exit time. Each amount method first replaces a null amount with 0.0 on the payment itself, so
 * later reads of the model also see zero. When a currency is present, the currency and one space
 * go in front of the formatted amount. The date is read as text, shifted to the device's default
 * zone and formatted with a fixed pattern, or left empty.
 */
package app.payment2;

import android.content.Context;
import android.text.TextUtils;

import com.onegalleface.ogf.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.parking.model.ParkingPaymentModel;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModel extends k.l.a {
    public final ParkingPaymentModel payment;
    /**
     * Day/month/year, a comma, then 12-hour time with an AM/PM marker whose text follows the
     * default locale set in formatDate.
     */
    public final String dateFormat;

    public PaymentViewModel(ParkingPaymentModel payment) {
        super();
        Intrinsics.checkNotNullParameter(payment, "payment");
        this.payment = payment;
        this.dateFormat = "dd/MM/yyyy,hh:mm a";
    }

    /**
     * Works on the total amount, where formatAmount works on the charge amount. With a currency
     * the result is the currency, a space, then the amount formatted by the format_0f resource.
     */
    public final String formatAlternateAmount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String currency;
        if (payment.getTotalAmount() == null) {
            payment.setTotalAmount(0.0);
        }
        currency = payment.getCurrency();
        Double amount = payment.getTotalAmount();
        Intrinsics.checkNotNullParameter(context, "context");
        if (!TextUtils.isEmpty(currency)) {
            return currency + ' ' + context.getString(R.string.format_0f, amount);
        } else {
            String string = context.getString(R.string.format_0f, amount);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.format_0f, amount)");
            return string;
        }
    }

    public final String formatAmount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (payment.getChargeAmount() == null) {
            payment.setChargeAmount(0.0);
        }
        String currency = payment.getCurrency();
        Double amount = payment.getChargeAmount();
        Intrinsics.checkNotNullParameter(context, "context");
        if (!TextUtils.isEmpty(currency)) {
            return currency + ' ' + context.getString(R.string.format_0f, amount);
        } else {
            String string = context.getString(R.string.format_0f, amount);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.format_0f, amount)");
            return string;
        }
    }

    /**
     * Returns an empty string for a null or empty out time; otherwise Joda parses the text, so a
     * string it cannot parse throws.
     */
    public final String formatDate() {
        return !TextUtils.isEmpty(payment.getOutTime()) ?
                new DateTime(payment.getOutTime())
                        .withZone(DateTimeZone.getDefault())
                        .toString(org.joda.time.format.DateTimeFormat.forPattern(dateFormat).withLocale(Locale.getDefault())) :
                "";
    }
}
