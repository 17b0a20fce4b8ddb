package app.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mall.onegalleface.view.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/**
 * Shared setup of the notification, settings and receipt job tests: the stand-in server, a member's own calls to it
 * (to put state there or read what it now holds), the home screen on one of its tabs, and taps on list rows by text.
 */
public final class SettingsSetup extends ServerSetup {
    private static int nextPhone = 87000100;

    private SettingsSetup() {
    }

    /** A phone number no other test of this area uses. */
    public static String newPhone() {
        return "+65" + (nextPhone++);
    }

    /** The home screen opened on a tab as the app opens it (page_position 1..5), and the fragment it shows there. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T homeTab(int page, Class<T> type) throws Exception {
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("page_position", page));
        Screens.settle();
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("the tab is not shown:\n" + Screens.tree(home.getWindow().getDecorView()));
    }

    /** Taps the list row (a child of a RecyclerView under root) that shows this text; fails when none does. */
    public static void tapRow(View root, String text) {
        View row = findRow(root, text);
        if (row == null) {
            throw new AssertionError("no row shows \"" + text + "\":\n" + Screens.tree(root));
        }
        row.performClick();
        Screens.settle();
    }

    private static View findRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.tree(list.getChildAt(i)).contains("\"" + text + "\"")) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first TextView under root that shows exactly this text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Drops the observers that screens of earlier tests left on one of the app's shared LiveData slots (such as
     * ResultCache.primaryCache): Robolectric never destroys those screens, so they would still take what the app posts.
     */
    public static void forgetEarlierScreens(LiveData<?> slot) throws Exception {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer<?>> all = new ArrayList<>();
        for (Object entry : (Iterable<?>) observers.get(slot)) {
            all.add((Observer<?>) ((Map.Entry<?, ?>) entry).getKey());
        }
        for (Observer<?> o : all) {
            removeObserver(slot, o);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void removeObserver(LiveData<T> slot, Observer<?> o) {
        slot.removeObserver((Observer<? super T>) o);
    }

    /**
     * The dialog fragment of this type that an open screen shows. A message the app posts to all its screens (as the
     * in-app push does) is shown by the first screen that is resumed; under Robolectric the screens of earlier tests
     * stay resumed, so every resumed screen is looked at.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(Class<T> type) {
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    if (type.isInstance(f)) {
                        return (T) f;
                    }
                }
            }
        }
        throw new AssertionError("no open screen shows a " + type.getSimpleName());
    }

    /** A member's own call to the server (JSON body, bearer token); the answer parsed; fails on an error status. */
    public static JsonElement call(String method, String path, String token, String body) throws Exception {
        String text = request(method, path, token, body);
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }
}
