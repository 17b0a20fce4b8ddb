// Stand-in for Facebook's internal app events logger under its shortened name e.e.k0.s_2: a_4.f(name, value,
// parameters) logs an event. Nothing is sent to Facebook; the event only goes to the log.
package e.e.k0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class s_2 {
    public final EventsLogger a_4 = new EventsLogger();

    public s_2(Context context) {
    }

    public static final class EventsLogger {
        public void f(String eventName, Double valueToSum, Bundle parameters) {
            Log.d("AppEvents", eventName + " " + parameters);
        }
    }
}
