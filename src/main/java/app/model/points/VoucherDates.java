/*
 * Formats the timestamp of a PointTransactionModel for display, using the modified date when it is
 * present and otherwise the created date. Both branches parse the string as a Joda DateTime, shift
 * it to the device's default time zone, and print it with the pattern dd/MM/yyyy,hh:mm a in
 * English, which gives a 12-hour clock with an AM/PM marker. A missing model, or an empty date in
 * the chosen branch, yields an empty string.
 */
package app.model.points;

import java.util.Locale;

import app.data.points.ReceiptClaim;
import app.data.points.PointTransactionModel;
import app.gift.callbacks.GreetingCallbacks;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class VoucherDates extends k.l.a {
    public PointTransactionModel dateInfo;
    public GreetingCallbacks dateFormatter;

    // prefers the modified date and falls back to the created date
    public final String formatDate() {
        // The created-date branch runs when the model is null or its modified date is null or
        // empty, so the branch below only ever sees non-empty modified text.
        if ((this.dateInfo!= null ? this.dateInfo.getModifiedDate() : null)==null||(this.dateInfo != null ?(this.dateInfo.getModifiedDate()).length() : 0) ==0){
            ReceiptClaim dateInfo = this.dateInfo;
            if (dateInfo==null)
                return "";
            String createdDate = dateInfo.getCreatedDate();
            if (createdDate ==null || createdDate.length() == 0)
                return "";
            org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.ENGLISH);
            // new DateTime(String) parses ISO-8601 text and throws IllegalArgumentException on
            // anything else, so a malformed stored date is not caught here.
            DateTime dt = new DateTime(createdDate);
            return dt.withZone(DateTimeZone.getDefault()).toString(dtf);
        }
        ReceiptClaim dateInfo2 = this.dateInfo;
        if (dateInfo2==null)
            return "";
        String modifiedDate = dateInfo2.getModifiedDate();
        if (modifiedDate==null || modifiedDate.length() == 0)
            return "";
        org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.ENGLISH);
        DateTime dt = new DateTime(modifiedDate);
        return dt.withZone(DateTimeZone.getDefault()).toString(dtf);
    }
}
