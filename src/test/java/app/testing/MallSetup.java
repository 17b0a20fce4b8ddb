package app.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StandInServer;

/**
 * Shared setup of the mall job tests (home, directory, events, promotions, games, redemption): the stand-in server,
 * the app started from its launcher, tabs tapped on the bottom bar, and a member's own calls to the server.
 */
public final class MallSetup extends ServerSetup {
    private static int nextPhone = 86000100;

    private MallSetup() {
    }

    /** A new member whose first-time profile is done (first name Ann), signed in on the device; returns its phone. */
    public static String member() throws Exception {
        String phone = "+65" + (nextPhone++);
        String token = Members.signUpAndIn(context(), server, phone).getAccessToken();
        call("PUT", "user/api/user/Update/firsttime", token, "{\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                + "\"email\":\"ann@example.com\",\"gender\":2,\"dob\":\"1990-05-01\"}");
        Members.signIn(context(), server, phone);
        return phone;
    }

    /** The signed-in member's receipt of this amount at a shop, approved by the server's reviewer. */
    public static void spend(String phone, String tenantId, double amount) throws Exception {
        call("POST", "home/api/receipt/v1/user/UploadReceipt", token(),
                "{\"amount\":" + amount + ",\"tenantId\":\"" + tenantId + "\",\"receiptNumber\":\"R" + System.nanoTime() + "\"}");
        server.approveReceipt(phone);
    }

    public static String token() {
        return prefs().getString("token", null);
    }

    /** The app started from its launcher, on the screen it settles on (home). */
    public static FragmentActivity launch() throws Exception {
        Activity shown = Screens.follow(Screens.launch());
        Screens.settle();
        return (FragmentActivity) shown;
    }

    /** Taps the bottom bar's tab at this index and returns the fragment it shows. */
    public static <T extends Fragment> T tab(FragmentActivity home, int index, Class<T> type) {
        AHBottomNavigation bar = find(home.getWindow().getDecorView(), AHBottomNavigation.class);
        ((ViewGroup) bar).getChildAt(index).performClick();
        Screens.settle();
        return fragment(home, type);
    }

    /** The fragment of this type that the activity shows (also inside other fragments). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("not shown: " + type.getSimpleName() + "\n" + Screens.tree(activity.getWindow().getDecorView()));
    }

    /** The child fragment of this type that a fragment shows. */
    public static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("not shown: " + type.getSimpleName());
    }

    /** The first TextView under root that shows exactly this text, or null. */
    public static android.widget.TextView text(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this class under root. */
    public static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the innermost list row (a RecyclerView's child) under root that shows this text. */
    public static void tapRow(View root, String text) {
        View row = row(root, "\"" + text + "\"");
        if (row == null) {
            throw new AssertionError("no row shows \"" + text + "\":\n" + Screens.tree(root));
        }
        row.performClick();
        Screens.settle();
    }

    private static View row(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && Screens.tree(view).contains(text) ? view : null;
    }

    /** The activity the app asked to start last (not started), or null. */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the screen: its view tree. */
    public static String shows(Activity activity) {
        return Screens.tree(activity.getWindow().getDecorView());
    }

    /** Presses a button of the dialog shown last. */
    public static void pressDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((AlertDialog) dialog).getButton(which).performClick();
        }
        Screens.settle();
    }

    public static void pressOk() {
        pressDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** A call to the server as the member with this token (null: as a guest); the answer's body. */
    public static String call(String method, String path, String token, String body) throws Exception {
        return request(method, path, token, body);
    }
}
