/*
 * Follows a member's gift-with-purchase progress from the home screen's rewards layout to the list
 * of ongoing promotions and into a gift's detail. Redeeming a reached gift closes the detail with
 * a refresh result, puts the reward in the server wallet and marks the row "Redeemed" once the
 * list gets the result. Redeeming one not yet reached leaves everything as it was. Both tests
 * record a spend of 150 at tenant T1 first, which completes the tote bag gift but not the
 * umbrella.
 */
package com.mall.tenantmall.view.redemption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.event.MallHomeFragment;
import app.testing.MallSetup;
import app.testing.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A member's gift-with-purchase progress from home, a gift's detail, and its redeeming into the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnGoingPromotionActivityTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    @Test
    public void aCompletedGiftIsRedeemedFromItsDetailAndTheListShowsItRedeemed() throws Exception {
        String phone = MallSetup.member();
        MallSetup.spend(phone, "T1", 150);
        FragmentActivity home = MallSetup.launch();
        MallSetup.fragment(home, MallHomeFragment.class).binding.rewardsLayout.performClick();
        Activity ongoing = Screens.next();
        String screen = MallSetup.shows(ongoing);
        assertTrue(screen, screen.contains("\"Gift: Canvas Tote Bag\"") && screen.contains("\"Gift: Compact Umbrella\""));

        // The intent is taken rather than the started screen, so the same intent can be handed
        // back with the result to the list.
        MallSetup.tapRow(ongoing.getWindow().getDecorView(), "Gift: Canvas Tote Bag");
        Intent open = MallSetup.nextIntent();
        Activity detail = Screens.start(open);
        screen = MallSetup.shows(detail);
        assertTrue(screen, screen.contains("\"Gift: Canvas Tote Bag\""));
        ((RewardDetailActivity) detail).mBinding.textView.performClick();
        // Redeeming asks for confirmation, and the redeem call only goes out after OK.
        MallSetup.pressOk();
        assertTrue(detail.isFinishing());
        Intent result = shadowOf(detail).getResultIntent();
        // The detail finishes with "refresh" set to 12, the value the list reads from the result
        // to reload.
        assertEquals(12, result.getIntExtra("refresh", 0));
        String wallet = MallSetup.call("GET", "home/api/wallet/v2/List?skip=0&take=100", MallSetup.token(), null);
        assertTrue(wallet, wallet.contains("\"rewardId\":105"));

        // Delivers the detail's result to the list as the framework would on return; without this
        // the list would not reload and would not show "Redeemed".
        shadowOf(ongoing).receiveResult(open, Activity.RESULT_OK, result);
        Screens.settle();
        screen = MallSetup.shows(ongoing);
        assertTrue(screen, screen.contains("\"Redeemed\""));
    }

    @Test
    public void aGiftNotYetReachedIsRefusedAndTheDetailStaysOpen() throws Exception {
        String phone = MallSetup.member();
        MallSetup.spend(phone, "T1", 150);
        FragmentActivity home = MallSetup.launch();
        MallSetup.fragment(home, MallHomeFragment.class).binding.rewardsLayout.performClick();
        Activity ongoing = Screens.next();
        MallSetup.tapRow(ongoing.getWindow().getDecorView(), "Gift: Compact Umbrella");
        Activity detail = Screens.next();
        ((RewardDetailActivity) detail).mBinding.textView.performClick();
        MallSetup.pressOk();
        // A refused gift keeps the detail open and sets no result, so the list has nothing to
        // reload.
        assertTrue(!detail.isFinishing() && shadowOf(detail).getResultIntent() == null);
        String wallet = MallSetup.call("GET", "home/api/wallet/v2/List?skip=0&take=100", MallSetup.token(), null);
        assertTrue(wallet, !wallet.contains("\"rewardId\":106"));
    }
}
