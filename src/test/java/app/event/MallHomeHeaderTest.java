/*
 * Robolectric tests that click each button of the home header, first as a guest and then as a
 * member, and check which activity each click starts, using the server MallSetup starts for the
 * class. The opens helper pops the next queued intent and returns its class name, or null when
 * nothing was started, so a button that shows a dialog first can be told apart from one that
 * navigates at once.
 */
package app.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.testing.MallSetup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home header's buttons, for a guest and for a member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallHomeHeaderTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    private static String opens() {
        Intent next = MallSetup.nextIntent();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void guestSignsInJoinsOrIsAskedToSignIn() throws Exception {
        FragmentActivity home = MallSetup.launch();
        MallHomeFragment fragment = MallSetup.fragment(home, MallHomeFragment.class);
        fragment.binding.signInButton.performClick();
        assertEquals("com.mall.user.view.LoginActivity", opens());
        fragment.binding.signUpButton.performClick();
        assertEquals("com.mall.user.view.SignupActivity", opens());
        fragment.binding.dropdownButton.performClick();
        assertEquals("com.mall.tenantmall.view.MallSelectionActivity", opens());
        fragment.binding.qrButton.performClick();
        // For a guest the QR button starts nothing at once; it shows a dialog whose OK leads to
        // sign-in.
        assertEquals(null, opens());
        MallSetup.pressOk();
        assertEquals("com.mall.user.view.LoginActivity", opens());
        // Forgets the dialogs shown so far, so the pressOk after the next click does not answer
        // the earlier QR dialog.
        ShadowDialog.reset();
        fragment.binding.spinWinImage.performClick();
        MallSetup.pressOk();
        assertEquals("com.mall.user.view.LoginActivity", opens());
    }

    @Test
    public void memberOpensQrSpinAndWinOngoingPromotionsAndMallSelection() throws Exception {
        // Signs in before launch so the header opens in its member state.
        MallSetup.member();
        FragmentActivity home = MallSetup.launch();
        MallHomeFragment fragment = MallSetup.fragment(home, MallHomeFragment.class);
        fragment.binding.qrButton.performClick();
        assertEquals("com.mall.wallet.view.myqr.ViewQrActivity", opens());
        fragment.binding.spinWinImage.performClick();
        Intent spin = MallSetup.nextIntent();
        assertEquals("com.mall.uibase.WebViewActivity", spin.getComponent().getClassName());
        assertEquals("https://games.example/spin", spin.getStringExtra("url"));
        assertEquals("Spin and Win", spin.getStringExtra("title"));
        fragment.binding.rewardsLayout.performClick();
        assertEquals("com.mall.tenantmall.view.redemption.OnGoingPromotionActivity", opens());
        fragment.binding.completedText.performClick();
        assertEquals("com.mall.tenantmall.view.MallSelectionActivity", opens());
    }
}
