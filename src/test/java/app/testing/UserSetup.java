package app.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mall.user.view.PhoneVerificationActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.model.member.UserModel;
import server.StandInServer;

/**
 * Shared setup of the user-account job tests: the stand-in server, members put there through its own calls, what it
 * now holds, the session in my_prefs, the screens a screen starts for a result and the one-time code keypad.
 */
public final class UserSetup extends ServerSetup {
    private static int nextPhone = 81000100;

    private UserSetup() {
    }

    /** A phone number (dial code included) that no other test of this server uses. */
    public static String newPhone() {
        return "+65" + (nextPhone++);
    }

    /** A member signed up on the server whose first-time profile is done (Ann Lee, both newsletters), signed in. */
    public static UserModel completedMember(String phone) throws Exception {
        UserModel user = Members.signUpAndIn(context(), server, phone);
        call("PUT", "user/api/user/Update/firsttime", user.getAccessToken(), "{\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                + "\"email\":\"ann@example.com\",\"gender\":2,\"dob\":\"1990-05-01\",\"emailNewsletterAccepted\":true,"
                + "\"smsNewsletterAccepted\":true}");
        return Members.signIn(context(), server, phone);
    }

    /** The member's profile as the server now holds it. */
    public static JsonObject profile() throws Exception {
        return call("GET", "user/api/user/getprofile", prefs().getString("token", null), null);
    }

    /** The profile of the member with this phone and Members.PASSWORD as the server holds it, read in a session of its own. */
    public static JsonObject profileOf(String phone) throws Exception {
        JsonObject login = call("POST", "user/api/auth/login", null,
                "{\"PhoneNumber\":\"" + phone + "\",\"Password\":\"" + Members.PASSWORD + "\"}");
        return call("GET", "user/api/user/getprofile", login.get("accessToken").getAsString(), null);
    }

    /** One call to the server; fails on an error answer. */
    public static JsonObject call(String method, String path, String token, String body) throws Exception {
        String text = request(method, path, token, body);
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    /** The screen that this one asked to start for a result last (with that request code), started. */
    public static Activity nextForResult(Activity from, int requestCode) throws Exception {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        org.junit.Assert.assertEquals(requestCode, next.requestCode);
        return Screens.start(next.intent);
    }

    /** The screen that one of this screen's fragments asked to start for a result last, started. */
    public static Activity nextFromFragment(Activity from) throws Exception {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return Screens.start(next.intent);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void giveBack(Activity from, Activity to, int requestCode) {
        assertTrue(from.getClass().getSimpleName() + " is not finishing", from.isFinishing());
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Screens.settle();
    }

    /** Clears the verification screen's code, types this one on its keypad and taps Verify. */
    public static void enterCode(PhoneVerificationActivity screen, String code) {
        for (int i = 0; i < 6; i++) {
            screen.findViewById(com.onegalleface.ogf.R.id.key_back).performClick();
        }
        android.widget.Button[] keys = {screen.binding.keypad0, screen.binding.keypad1, screen.binding.keypad2,
                screen.binding.keypad3, screen.binding.keypad4, screen.binding.keypad5, screen.binding.keypad6,
                screen.binding.keypad7, screen.binding.keypad8, screen.binding.keypad9};
        for (char digit : code.toCharArray()) {
            keys[digit - '0'].performClick();
        }
        screen.binding.verifyText.performClick();
        Screens.settle();
    }

    /** The data binding of a screen's content view (DataBindingUtil.setContentView's). */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Activity screen) {
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        return (T) androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Picks a month and year in the month-year picker that the screen shows, and confirms it. */
    public static void pickMonth(androidx.fragment.app.FragmentActivity screen, int year, int month) {
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        assertNotNull("no month-year picker", picker);
        Dialog dialog = picker.getDialog();
        ((android.widget.NumberPicker) dialog.findViewById(com.onegalleface.ogf.R.id.picker_year)).setValue(year);
        ((android.widget.NumberPicker) dialog.findViewById(com.onegalleface.ogf.R.id.picker_month)).setValue(month);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    /** The message of the dialog shown last, or null when none is showing. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : String.valueOf(message.getText());
    }
}
