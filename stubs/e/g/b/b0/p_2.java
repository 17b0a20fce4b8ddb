// Stand-in for Firebase Messaging's RemoteMessage under its shortened name e.g.b.b0.p_2: e_4 = the message bundle,
// y = getData (the bundle's strings, "from" left out), z = getNotification (null when the message has none;
// its a = the body). A test builds one and hands it to the service's onMessageReceived.
package e.g.b.b0;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class p_2 {
    public final Bundle e_4;
    private final a notification;

    public p_2(Bundle bundle) {
        this(bundle, null, null);
    }

    public p_2(Bundle bundle, String notificationTitle, String notificationBody) {
        this.e_4 = bundle;
        this.notification = notificationTitle == null && notificationBody == null ? null : new a(notificationTitle, notificationBody);
    }

    /** getData. */
    public Map<String, String> y() {
        Map<String, String> data = new HashMap<>();
        for (String key : e_4.keySet()) {
            Object value = e_4.get(key);
            if (!"from".equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** getNotification. */
    public a z() {
        return notification;
    }

    /** The notification part of a message: a = body. */
    public static class a {
        public final String title;
        public final String a;

        public a(String title, String body) {
            this.title = title;
            this.a = body;
        }
    }
}
