/*
 * Checks the home screen's pop-up ad from start to finish. The test server starts once for the
 * class and stops after it. The test launches the home screen and finds the ad among the child
 * fragments of the home fragment. It then checks that the dialog shows one page and that the
 * show-once preference has been written, that tapping the page starts the channel screen with the
 * expected extras, that the close button dismisses the dialog, and that a refresh adds no second
 * ad.
 */
package advertisement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.common.model.RewardChannelModel;
import app.event.MallHomeFragment;
import app.testing.MallSetup;
import app.testing.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pop-up ad the home data brings, once after the app's start; a tap opens its channel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdDialogFragmentTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    private static AdDialogFragment ad(FragmentActivity home) {
        // Only the child fragment manager of the home fragment is searched, so the ad counts only
        // while it is attached there.
        for (androidx.fragment.app.Fragment f : MallSetup.fragment(home, MallHomeFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof AdDialogFragment) {
                return (AdDialogFragment) f;
            }
        }
        // A null here is what the last assertion expects once the ad is gone and no new one has
        // been added.
        return null;
    }

    @Test
    public void theAdShowsOnceAndItsPageOpensTheChannel() throws Exception {
        FragmentActivity home = MallSetup.launch();
        Dialog dialog = ad(home).getDialog();
        assertTrue(dialog.isShowing());
        ViewPager pager = MallSetup.find(dialog.getWindow().getDecorView(), ViewPager.class);
        assertEquals(1, pager.getAdapter().getCount());
        // The default is true, so this passes only if showing the ad wrote the key as false.
        assertFalse(MallSetup.prefs().getBoolean("show_ads_once", true));

        ((ViewGroup) pager).getChildAt(0).performClick();
        Intent channel = MallSetup.nextIntent();
        assertEquals("com.mall.tenantmall.view.ChannelDetailActivity", channel.getComponent().getClassName());
        assertEquals(4, channel.getIntExtra("type", 0));
        assertEquals("Download our new app features", ((RewardChannelModel) channel.getParcelableExtra("channel")).getTitle());

        // The close button is looked up under the fragment's own binding rather than the dialog's
        // decor view.
        ad(home).binding.j.findViewById(com.onegalleface.ogf.R.id.btn_close).performClick();
        // Settling first lets the dismissal take effect before the dialog is checked.
        Screens.settle();
        assertFalse(dialog.isShowing());
        // pull to refresh brings the home data again, but no second ad
        MallSetup.fragment(home, MallHomeFragment.class).refreshData();
        Screens.settle();
        assertEquals(null, ad(home));
    }
}
