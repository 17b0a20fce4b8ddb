/*
 * Turns a SpendingTransactionModel into two display strings: a formatted timestamp and a localized
 * status label. formatDisplayDate uses the modified date when it is non-empty and otherwise the
 * created date. It parses that date with Joda, converts it to the default time zone, and prints it
 * as dd/MM/yyyy,hh:mm a in English. getStatusText maps the numeric status to a string resource. A
 * null model gives an empty string from both methods.
 */
package app.model.points;

import android.content.Context;

import app.data.points.ReceiptClaim;
import app.data.points.SpendingTransactionModel;
import app.gift.callbacks.ItemCallbacks;

import com.onegalleface.ogf.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import kotlin.jvm.internal.Intrinsics;

public class VoucherStatus extends k.l.a {
    public SpendingTransactionModel statusData;
    public ItemCallbacks statusHelper;

    // prefers the modified date and falls back to the created date
    public final String formatDisplayDate() {

        // The created-date branch handles a null model, or a modified date that is null or empty,
        // so the branch below only sees non-empty modified text.
        if ((this.statusData != null ?(this.statusData).getModifiedDate() : null)==null||(this.statusData != null ?(this.statusData).getModifiedDate().length() : 0) ==0){
            ReceiptClaim statusData = this.statusData;
            if (statusData ==null)
                return "";
            String createdDate = statusData.getCreatedDate();
            if (createdDate ==null || createdDate.length() == 0)
                return "";
            org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.ENGLISH);
            // A date string that is not ISO-8601 makes the DateTime constructor throw
            // IllegalArgumentException, and nothing here catches it.
            DateTime dt = new DateTime(createdDate);
            return dt.withZone(DateTimeZone.getDefault()).toString(dtf);
        }
        ReceiptClaim statusData2 = this.statusData;
        if (statusData2==null)
            return "";
        String modifiedDate = statusData2.getModifiedDate();
        if (modifiedDate==null)
            return "";
        org.joda.time.format.DateTimeFormatter dtf = org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy,hh:mm a").withLocale(Locale.ENGLISH);
        DateTime dt = new DateTime(modifiedDate);
        return dt.withZone(DateTimeZone.getDefault()).toString(dtf);
    }

    public final String getStatusText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null model is treated the same as a missing status.
        Integer statusCode = this.statusData!=null?(this.statusData).getStatus():null;
        // Codes 0, 2 and 5 all mean pending, 1 means approved, and 3 and 4 mean rejected. A null
        // status or any other code, such as 6, gives an empty string instead of a label.
        boolean isPending = statusCode != null && (statusCode==0 || statusCode==2);
        if (isPending || statusCode != null && statusCode==5)
            return context.getString(R.string.pending);
        if (statusCode != null && statusCode==1)
            return context.getString(R.string.approved);
        if (statusCode != null && (statusCode==3 ||statusCode==4))
            return context.getString(R.string.rejected);
        return "";
    }
}
