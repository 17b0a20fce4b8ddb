/*
 * An item holding a user, an expiring point balance, a redemption result and a list of property
 * models, and formatting from them a point-balance string and a time-of-day greeting with the
 * user's first name. Of the four fields, only the user and the balance are read here.
 */
package app.games.item;

import android.content.Context;

import com.onegalleface.ogf.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.data.points.ExpiringPointModel;
import app.model.loyalty.PropertyModel;
import app.model.member.UserModel;
import app.response.model.RedemptionResult;

import k.l.a;
import kotlin.jvm.internal.Intrinsics;

public final class GameInfoItem extends a {
    public UserModel player;
    public ExpiringPointModel balance;
    public RedemptionResult stats;
    public ArrayList<PropertyModel> cards;

    /**
     * Passes the balance amount as a Float format argument to the value_pt string resource, or
     * null when no balance is set.
     */
    public final String formatBalance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object[] args = new Object[1];
        ExpiringPointModel points = balance;
        args[0] = points != null ? Float.valueOf(points.getAmount()) : null;
        return context.getString(R.string.value_pt, args);
    }

    public final String formatGreeting(Context context) {
        String greeting;
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the device's current local hour on each call.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 0 to 11 pick morning, 12 to 17 afternoon and 18 to 23 evening; for example, hour
        // 14 selects good_afternoon.
        if(hour >= 0 && hour <= 11)
            greeting = context.getString(R.string.good_morning);
        else if(12 <= hour && hour <= 17)
            greeting = context.getString(R.string.good_afternoon);
        else if(18 <= hour && hour <= 23)
            greeting = context.getString(R.string.good_evening);
        else
            greeting = context.getString(R.string.signup_title);
        StringBuilder builder;
        UserModel user = player;
        builder = (new StringBuilder()).append(greeting).append(", ");
        Object firstName = null;
        if(user != null)
            firstName = user.getFirstName();
        // With no user or no first name, StringBuilder appends the literal word null after the
        // comma.
        return builder.append(firstName).toString();
    }

}
