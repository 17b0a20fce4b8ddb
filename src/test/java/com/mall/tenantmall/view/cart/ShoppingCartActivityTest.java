/*
 * Drives the shopping cart screen against a local test server and checks three behaviours:
 * point-priced lines are selected, totalled and sent to payment confirmation; lines of different
 * units cannot be selected together; and the quantity stepper steps down or asks before removing.
 * Each test signs in, credits points and fills the cart through WalletSetup before openCart starts
 * the screen. The line helper then reads the cart's voucher rows in screen order. Assertions read
 * the binding, toasts and dialogs through Robolectric shadows, and read the server's cart list
 * over HTTP.
 */
package com.mall.tenantmall.view.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.mall.uibase.widgets.InDec;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.data.points.RewardModel;
import app.testing.Screens;
import app.testing.WalletSetup;
import e.a.h.e.cart.VoucherModel;

/** The cart's lines from the server, selection by unit, removal, checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShoppingCartActivityTest {
    /**
     * One server serves every test in this class, so carts and balances built by one test are not
     * cleared before the next.
     */
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /**
     * Stores the points balance before the screen starts, so the cart has a balance to compare
     * totals with as soon as it opens.
     */
    private static ShoppingCartActivity openCart() throws Exception {
        WalletSetup.storePoints();
        return (ShoppingCartActivity) Screens.start(new Intent(WalletSetup.context(), ShoppingCartActivity.class));
    }

    /**
     * Keeps only the VoucherModel entries of the section, so index counts cart lines and skips any
     * other row kinds. An index past the last line throws IndexOutOfBoundsException instead of
     * returning null.
     */
    private static VoucherModel line(ShoppingCartActivity cart, int index) {
        ArrayList<VoucherModel> lines = new ArrayList<>();
        for (Object group : cart.listSection.y()) {
            if (group instanceof VoucherModel) {
                lines.add((VoucherModel) group);
            }
        }
        return lines.get(index);
    }

    @Test
    public void pointLinesAreSelectedTotalledAndCheckedOut() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 800);
        WalletSetup.addToCart(101, 1);
        WalletSetup.addToCart(103, 1);
        ShoppingCartActivity cart = openCart();
        // Lines come back in the order rewards were added, 101 then 103.
        assertEquals("$5 Dining Voucher", line(cart, 0).reward.getTitle());
        assertEquals("2 Hours Free Parking", line(cart, 1).reward.getTitle());
        // With only point-priced lines in the cart, the select-all box starts checked, and the
        // total reads as the value_pt string formatted with 800.
        assertTrue(cart.getMBinding().progressBinding.checkBox.isChecked());
        assertEquals(cart.getString(R.string.value_pt, 800f), cart.getMBinding().progressBinding.valueText.getText().toString());

        // The title text acts as checkout here; Screens.settle lets the launch finish before the
        // started intent is read.
        cart.getMBinding().progressBinding.titleText.performClick();
        Screens.settle();
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmPaymentCartActivity.class.getName(), confirm.getComponent().getClassName());
        // Both selected lines travel under the "carts" extra as parcelable RewardModels, so the
        // size must be 2.
        ArrayList<RewardModel> carts = confirm.getParcelableArrayListExtra("carts");
        assertEquals(2, carts.size());
    }

    @Test
    public void unitsDoNotMixAndASwipedLineLeavesTheServer() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 800);
        WalletSetup.addToCart(101, 1);
        WalletSetup.addToCart(102, 1);
        WalletSetup.addToCart(103, 1);
        ShoppingCartActivity cart = openCart();
        // Reward 102 is in a different unit from 101 and 103, so the select-all box starts
        // unchecked.
        assertFalse(cart.getMBinding().progressBinding.checkBox.isChecked());

        VoucherModel points = line(cart, 0);
        VoucherModel cash = line(cart, 1);
        // The model's selected flag is set before onCheckChanged is called, as a tap on the box
        // would do. The screen then either keeps the flag or resets it.
        points.reward.selected = true;
        cart.onCheckChanged(cart.getMBinding().recyclerView, points, true);
        cash.reward.selected = true;
        cart.onCheckChanged(cart.getMBinding().recyclerView, cash, true);
        // The points line is already selected, so the cash line's flag is put back to false and a
        // toast asks for lines of the same kind.
        assertFalse(cash.reward.selected);
        assertEquals(cart.getString(R.string.please_select_with_same), ShadowToast.getTextOfLatestToast());

        // Swipes the adapter position that holds reward 102. The positive button of the
        // confirmation dialog then removes that line on the server, not only on screen.
        cart.onItemSelected(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        String held = WalletSetup.call("GET", "cart/api/cart/getlist", null);
        // The server list is passed as the assertion message, so a failure shows what the cart
        // still holds.
        assertFalse(held, held.contains("\"rewardId\":102"));
        assertTrue(held, held.contains("\"rewardId\":101") && held.contains("\"rewardId\":103"));
    }

    // A member taps minus on a line of 3 and on a line of 1: 3 becomes 2 and stays 2; 1 asks once whether to remove it.
    @Test
    public void minusStepsDownByOneAndAsksOnceAtZero() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 2000);
        WalletSetup.addToCart(101, 3);
        WalletSetup.addToCart(103, 1);
        ShoppingCartActivity cart = openCart();
        // Holds the stepper view of the line with quantity 3, so its value can be checked after
        // the tap without looking the line up again.
        InDec three = line(cart, 0).binding.quantityInput;
        three.findViewById(R.id.subtract_btn).performClick();
        Screens.settle();
        assertEquals(2, three.getValue());
        // The model's quantity must follow the stepper, or the quantity sent at checkout would go
        // stale.
        assertEquals(2, line(cart, 0).reward.getQuantity());

        // Counts dialogs shown so far. Earlier tests in the same run may have left dialogs in the
        // list, so the check is on exactly one more, not on a total.
        int shown = ShadowDialog.getShownDialogs().size();
        line(cart, 1).binding.quantityInput.findViewById(R.id.subtract_btn).performClick();
        Screens.settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(cart.getString(R.string.remove_one_from_cart),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
