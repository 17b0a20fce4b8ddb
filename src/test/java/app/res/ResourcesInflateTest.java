/*
 * Inflates every layout and menu file under src/main/res with AppTheme, under a plain Application
 * so the app's own start-up does not run. Layout failures are collected as text, and any menu that
 * inflates with no items is recorded too. The final assertion compares the collected text with "",
 * so one run reports every broken resource.
 */
package app.res;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.onegalleface.ogf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout and menu of src/main/res inflates under the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesInflateTest {
    /**
     * The relative path resolves against the working directory; if the directory is missing,
     * listFiles returns null and the loop throws.
     */
    private static List<String> names(String dir) {
        List<String> names = new ArrayList<>();
        for (File file : new File("src/main/res/" + dir).listFiles()) {
            // Dropping ".xml" gives the R field name, which the test looks up by reflection.
            names.add(file.getName().replace(".xml", ""));
        }
        return names;
    }

    @Test
    public void everyLayoutAndMenuInflates() throws Exception {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> failed = new ArrayList<>();
        for (String name : names("layout")) {
            try {
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(themed), false);
            } catch (Exception | Error e) {
                failed.add(name + ": " + e);
            }
        }
        for (String name : names("menu")) {
            // PopupMenu supplies a real Menu to inflate into.
            Menu menu = new PopupMenu(themed, new FrameLayout(themed)).getMenu();
            // Menu inflation has no try block, so a menu that throws stops the test at once.
            new MenuInflater(themed).inflate(R.menu.class.getField(name).getInt(null), menu);
            if (menu.size() == 0) {
                failed.add(name + ": empty menu");
            }
        }
        // Comparing with "" puts every collected failure into the assertion message.
        assertEquals("", String.join("\n", failed));
    }
}
