/*
 * Inflates the home layout through the data binding library and checks what comes back. The result
 * must be the concrete binding class behind BottomNavBinding, its bottomNav field must be the view
 * with id bottom, and the root view must lead back to that same binding.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.onegalleface.ogf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A screen's layout inflates into the binding class that the app's mapper names for it, its views bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    @Test
    public void homeLayoutInflatesIntoItsBinding() {
        // Wrapping the application in AppTheme lets the layout's theme attributes resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // With no parent and attachToParent false, the binding's root is the layout's own top
        // view.
        BottomNavBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false);

        // The mapper hands back BottomNavLayoutBinding, a class that fits the declared
        // BottomNavBinding type.
        assertTrue(binding instanceof BottomNavLayoutBinding);
        binding.executePendingBindings();
        assertSame(binding.getRoot().findViewById(R.id.bottom), binding.bottomNav);
        // Inflating through DataBindingUtil tags the root, so looking up the root gives back this
        // same binding object.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
