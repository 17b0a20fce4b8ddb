/*
 * Starts the tutorial screen on its own, with no server, and checks that its pager holds seven
 * pages, that the last one can be reached and that skip closes the screen.
 */
package com.mall.settingconfig.view.activity.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.onegalleface.ogf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.testing.Screens;

/** The tutorial's seven pages and skip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TutorialActivityTest {
    @Test
    public void showsSevenPagesAndSkipCloses() throws Exception {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class));
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(7, pager.getAdapter().getCount());
        // Index 6 is the seventh and last of seven pages; the settle lets the pager finish the
        // move.
        pager.setCurrentItem(6);
        Screens.settle();
        assertEquals(6, pager.getCurrentItem());
        assertNotNull(screen.findViewById(R.id.indicator));

        screen.findViewById(R.id.tv_skip).performClick();
        // isFinishing is true once finish has been called, even before the activity is destroyed.
        assertTrue(screen.isFinishing());
    }
}
