/*
 * An item that formats the start and end dates of a reward channel model as day, abbreviated
 * English month and year, shown in the device's default time zone.
 */
package app.games.item;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.common.model.RewardChannelModel;

import k.l.a;

public class DateItem extends a {
    public RewardChannelModel review;

    /**
     * Gives an empty string when review or its start date is null; otherwise Joda parses the
     * string, so an instant late in the UTC day can print as the next day in a zone ahead of UTC.
     */
    public final String formatStartDate() {
        String formatted = "";
        if(review != null) {
            String date = review.getStartDate();
            if(date != null)
                formatted = (new DateTime(date)).withZone(DateTimeZone.getDefault()).toString(org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH));
        }
        return formatted;
    }

    /**
     * Same steps as formatStartDate, applied to the end date.
     */
    public final String formatEndDate() {
        String formatted = "";
        if(review != null) {
            String date = review.getEndDate();
            if(date != null)
                formatted = (new DateTime(date)).withZone(DateTimeZone.getDefault()).toString(org.joda.time.format.DateTimeFormat.forPattern("dd MMM yyyy").withLocale(Locale.ENGLISH));
        }
        return formatted;
    }
}
