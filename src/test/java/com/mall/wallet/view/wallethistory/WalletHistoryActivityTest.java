/*
 * Tests the three tabs of the wallet history, opening the activity with newIntent and 0, 1 or 2
 * for the points, spending and vouchers tests. Each test first seeds the shared server through
 * WalletSetup with earns, receipt uploads, terminal transactions or used vouchers, and only then
 * starts the screen. It then finds the tab's fragment by type among the support fragment manager's
 * fragments and inspects that fragment's RecyclerView rows. The serials helper reads the vouchers
 * tab's rows so that pages can be counted and checked for repeats.
 */
package com.mall.wallet.view.wallethistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.testing.Screens;
import app.testing.WalletSetup;
import app.ui.binding3.TransactionItemBinding;
import app.wallet.history.tab.PointHistoryFragment;
import app.wallet.history.tab.RewardItem;
import app.wallet.history.tab.SpendingHistoryFragment;
import app.wallet.history.tab.WalletHistoryFragment;

/**
 * The history's points tab from the server (an earned row with its points, a pending receipt's row opening
 * its detail), the spending tab's rows by their status, the vouchers tab's pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletHistoryActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    @Test
    public void pointRowsFromTheServerOpenTheirDetail() throws Exception {
        String phone = WalletSetup.signIn();
        // The earn amount 47.25 is expected to appear as a row reading + 47 pt, with the fraction
        // dropped.
        WalletSetup.earn(phone, 47.25);
        // a second receipt waits for review: its row opens the detail
        WalletSetup.call("POST", "home/api/receipt/v1/user/UploadReceipt", "{\"amount\":30.5,\"tenantId\":\"T1\",\"receiptNumber\":\"R30\"}");
        WalletHistoryActivity history = (WalletHistoryActivity) Screens.start(WalletHistoryActivity.Companion.newIntent(WalletSetup.context(), 0));
        String shown = Screens.tree(history.getWindow().getDecorView());
        // The tree dump quotes each view's text, so the quotes make each check match a whole
        // label.
        assertTrue(shown, shown.contains("\"Earned\"") && shown.contains("\"+ 47 pt\"") && shown.contains("\"Pending\""));

        PointHistoryFragment points = null;
        // Keeps the last PointHistoryFragment found; if there is none, points stays null and the
        // next line throws.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof PointHistoryFragment) {
                points = (PointHistoryFragment) f;
            }
        }
        RecyclerView list = points.getView().findViewById(com.onegalleface.ogf.R.id.recyclerView);
        // The detail must show 30.50, so the test relies on the first child row being the pending
        // receipt's.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryPointDetailActivity.class.getName(), detail.getComponent().getClassName());
        HistoryPointDetailActivity pointDetail = (HistoryPointDetailActivity) Screens.start(detail);
        String detailShown = Screens.tree(pointDetail.getWindow().getDecorView());
        // the receipt's money, not its points
        assertTrue(detailShown, detailShown.contains("30.50"));
    }

    @Test
    public void spendingRowsOfferUploadWhileWaitingAndShowARejectionsReason() throws Exception {
        String phone = WalletSetup.signIn();
        // A purchase at a shop's terminal waits for its receipt; a receipt sent on its own is rejected.
        String transId = WalletSetup.server.openTerminalTransaction(phone, 50.0);
        // The terminal transaction is answered with an empty RewardTransactions list, so no
        // vouchers are used against it.
        WalletSetup.call("POST", "home/api/transaction/v1/User/UserSelectedVouchers?transId=" + transId + "&terminalId=TERM-T1",
                "{\"RewardTransactions\":[]}");
        WalletSetup.call("POST", "home/api/receipt/v1/user/UploadReceipt", "{\"amount\":20.0,\"tenantId\":\"T1\",\"receiptNumber\":\"R20\"}");
        WalletSetup.server.rejectReceipt(phone, "The photo is blurred.");

        WalletHistoryActivity history = (WalletHistoryActivity) Screens.start(WalletHistoryActivity.Companion.newIntent(WalletSetup.context(), 1));
        SpendingHistoryFragment spending = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpendingHistoryFragment) {
                spending = (SpendingHistoryFragment) f;
            }
        }
        RecyclerView list = spending.getView().findViewById(com.onegalleface.ogf.R.id.recyclerView);
        TransactionItemBinding waiting = null;
        TransactionItemBinding rejected = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's binding is read from its dataBinding tag, and rows without a
            // TransactionItemBinding are skipped.
            Object row = list.getChildAt(i).getTag(com.onegalleface.ogf.R.id.dataBinding);
            if (row instanceof TransactionItemBinding) {
                TransactionItemBinding binding = (TransactionItemBinding) row;
                // Rows are told apart by amount alone: exactly 50.0 is taken as the terminal
                // purchase and any other amount, here the 20.0 receipt, as the rejected one. With
                // more rows, the last one of each kind wins.
                if (binding.voucherStatus.statusData.getAmount() == 50.0) {
                    waiting = binding;
                } else {
                    rejected = binding;
                }
            }
        }
        // The waiting purchase shows its action text, which the class doc describes as the upload
        // offer.
        assertEquals(View.VISIBLE, waiting.actionText.getVisibility());
        assertEquals(View.GONE, rejected.actionText.getVisibility());
        assertEquals(View.VISIBLE, rejected.statusText.getVisibility());
        // The status text is the server's rejection reason prefixed with Remark: and a space.
        assertEquals("Remark: The photo is blurred.", rejected.statusText.getText().toString());
    }

    @Test
    public void vouchersTabLoadsItsSecondPageOnScroll() throws Exception {
        String phone = WalletSetup.signIn();
        // 8000 points are earned so that 16 vouchers of item 101 can be bought.
        WalletSetup.earn(phone, 8000);
        WalletSetup.buy(101, 16);
        String transId = WalletSetup.server.openTerminalTransaction(phone, 500.0);
        StringBuilder used = new StringBuilder();
        // Joins one JSON object per serial, with a comma before every object but the first; for
        // serials A and B it builds {"serialNumber":"A"},{"serialNumber":"B"}.
        for (String serial : WalletSetup.serials(101)) {
            used.append(used.length() == 0 ? "" : ",").append("{\"serialNumber\":\"").append(serial).append("\"}");
        }
        // Using all 16 bought vouchers on one transaction gives the vouchers tab 16 entries to
        // page through.
        WalletSetup.call("POST", "home/api/transaction/v1/User/UserSelectedVouchers?transId=" + transId + "&terminalId=TERM-T1",
                "{\"RewardTransactions\":[" + used + "]}");

        WalletHistoryActivity history = (WalletHistoryActivity) Screens.start(WalletHistoryActivity.Companion.newIntent(WalletSetup.context(), 2));
        WalletHistoryFragment vouchers = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletHistoryFragment) {
                vouchers = (WalletHistoryFragment) f;
            }
        }
        // The first page holds 15 entries, so one is left for the next page.
        assertEquals(15, serials(vouchers).size());
        // Scrolling to the last row and settling is what makes the tab load its second page.
        vouchers.binding.recyclerView.scrollToPosition(vouchers.getAdapter().getItemCount() - 1);
        Screens.settle();
        // 16 distinct serials and 16 in all mean the second page was appended once, with no entry
        // repeated.
        assertEquals(16, new java.util.HashSet<>(serials(vouchers)).size());
        assertEquals(16, serials(vouchers).size());
    }

    /**
     * Walks the rows of the tab's section in order and keeps the serial number of each RewardItem,
     * skipping rows of any other type.
     */
    private static java.util.List<String> serials(WalletHistoryFragment tab) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object row : tab.getSection().y()) {
            if (row instanceof RewardItem) {
                out.add(((RewardItem) row).getReward().getSerialNumber());
            }
        }
        return out;
    }
}
