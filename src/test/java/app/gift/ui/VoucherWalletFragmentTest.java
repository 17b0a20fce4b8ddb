/*
 * Robolectric tests of the home screen's wallet tab. A signed-in member earns points and buys
 * vouchers through WalletSetup; the test then opens the tab and checks the balance, the voucher
 * group titles, the saved currency and the confirmation box that appears once a voucher is
 * checked. Its use-now button starts the merchant QR screen with the chosen vouchers as a
 * parcelable list. The other test clicks the tab's my QR, marketplace and history buttons, then
 * the first button found in the voucher list, checking the activity each starts.
 */
package app.gift.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceListActivity;
import com.mall.wallet.view.MerchantQrActivity;
import com.mall.wallet.view.myqr.ViewQrActivity;
import com.mall.wallet.view.wallethistory.WalletHistoryActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.data.points.RewardModel;
import app.testing.Screens;
import app.testing.WalletSetup;
import app.ui.binding3.WalletBindingBase;

/** The wallet tab of the home screen, its vouchers and selection, and its other buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoucherWalletFragmentTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /** The home screen with its wallet tab tapped. */
    static VoucherWalletFragment walletTab() throws Exception {
        // Selecting bottom-nav item 2 puts the wallet fragment in frame_layout; settling runs that
        // change before the fragment is looked up and cast.
        HomeActivity home = (HomeActivity) Screens.start(new Intent(WalletSetup.context(), HomeActivity.class));
        home.mBinding.bottomNav.setCurrentItem(2);
        Screens.settle();
        return (VoucherWalletFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * Depth-first search that returns the first Button in child order, or null when the tree holds
     * none.
     */
    private static android.widget.Button button(View view) {
        if (view instanceof android.widget.Button) {
            return (android.widget.Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.Button found = button(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pops the oldest intent still queued on the application's shadow, or null when none is
     * queued.
     */
    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pointsCurrencyAndGroupedVouchersAndTheSelectionBox() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 1300);
        WalletSetup.buy(101, 2);
        WalletSetup.buy(103, 1);
        // Read after both purchases, so the check matches whatever they cost.
        long balance = WalletSetup.balance();
        VoucherWalletFragment wallet = walletTab();
        // binding is read through WalletSetup.field by the field's name.
        WalletBindingBase binding = WalletSetup.field(wallet, "binding");
        String shown = Screens.tree(binding.getRoot());
        // Commas are stripped first because the shown value may be grouped, for example "1,234"
        // becomes "1234" before the balance's digits are matched.
        assertTrue(shown, binding.valueText.getText().toString().replace(",", "").contains(String.valueOf(balance)));
        StringBuilder groups = new StringBuilder();
        for (Object group : wallet.voucherAdapter.y()) {
            // Each group's first item supplies the title, and the semicolon after each title makes
            // a name match only as a whole.
            groups.append(((GroupedVoucherItem) ((e.m.a.c) group).getItem(0)).voucher.getGroupTitle()).append(';');
        }
        assertTrue(groups.toString(), groups.toString().contains("$5 Dining Voucher;") && groups.toString().contains("2 Hours Free Parking;"));
        assertTrue(WalletSetup.context().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
                .getString("currency", "").contains("SGD"));
        // No voucher is checked yet, so the box stays hidden.
        assertEquals(View.GONE, binding.confirmationBox.root.getVisibility());

        // the member opens the first voucher group by tapping its row
        ((GroupedVoucherItem) ((e.m.a.c) wallet.voucherAdapter.y().get(0)).getItem(0)).binding.voucherRoot.performClick();
        Screens.settle();
        VoucherItem voucher = null;
        // The loop runs from the last item down, so when it ends voucher and the scroll point at
        // the first VoucherItem; scrolling there binds it so voucher.binding is set.
        for (int i = wallet.getAdapter().getItemCount() - 1; i >= 0; i--) {
            if (wallet.getAdapter().getItem(i) instanceof VoucherItem) {
                voucher = (VoucherItem) wallet.getAdapter().getItem(i);
                binding.recyclerView.scrollToPosition(i);
            }
        }
        Screens.settle();
        assertNotNull(voucher.binding);
        voucher.binding.selectedCheckBox.performClick();
        assertEquals(View.VISIBLE, binding.confirmationBox.root.getVisibility());
        // Checking one voucher shows a count containing 1.
        assertTrue(binding.confirmationBox.selectedText.getText().toString().contains("1"));

        binding.confirmationBox.useNowButton.performClick();
        Intent qr = nextIntent();
        assertEquals(MerchantQrActivity.class.getName(), qr.getComponent().getClassName());
        ArrayList<RewardModel> chosen = qr.getParcelableArrayListExtra("voucher_list");
        // The chosen list's first entry must be the voucher that was checked.
        assertEquals(voucher.voucher.getSerialNumber(), chosen.get(0).getSerialNumber());
    }

    @Test
    public void theTabButtonsOpenMyQrMarketplaceAndHistory() throws Exception {
        WalletSetup.signIn();
        VoucherWalletFragment wallet = walletTab();
        WalletBindingBase binding = WalletSetup.field(wallet, "binding");
        binding.tabLayout.findViewById(R.id.my_qr).performClick();
        assertEquals(ViewQrActivity.class.getName(), nextIntent().getComponent().getClassName());
        binding.tabLayout.findViewById(R.id.marketplace).performClick();
        assertEquals(MarketplaceListActivity.class.getName(), nextIntent().getComponent().getClassName());
        binding.tabLayout.findViewById(R.id.button_history).performClick();
        assertEquals(WalletHistoryActivity.class.getName(), nextIntent().getComponent().getClassName());

        assertEquals(1, wallet.voucherAdapter.d());
        // With no vouchers bought, the first Button found in the list is expected to start the
        // marketplace.
        android.widget.Button action = button(binding.recyclerView);
        action.performClick();
        Intent marketplace = nextIntent();
        assertEquals(String.valueOf(marketplace), MarketplaceListActivity.class.getName(), marketplace.getComponent().getClassName());
    }
}
