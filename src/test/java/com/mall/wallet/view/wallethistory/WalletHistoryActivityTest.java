package com.mall.wallet.view.wallethistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import app.wallet.history.tab.PointHistoryFragment;
import app.wallet.history.tab.RewardItem;
import app.wallet.history.tab.WalletHistoryFragment;

/** Wallet job 8: the history's points tab from the server, a row opening its detail. */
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
        WalletSetup.earn(phone, 220);
        WalletHistoryActivity history = (WalletHistoryActivity) Screens.start(WalletHistoryActivity.Companion.newIntent(WalletSetup.context(), 0));
        String shown = Screens.tree(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("220"));

        PointHistoryFragment points = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof PointHistoryFragment) {
                points = (PointHistoryFragment) f;
            }
        }
        RecyclerView list = points.getView().findViewById(com.onegalleface.ogf.R.id.recyclerView);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryPointDetailActivity.class.getName(), detail.getComponent().getClassName());
        HistoryPointDetailActivity pointDetail = (HistoryPointDetailActivity) Screens.start(detail);
        String detailShown = Screens.tree(pointDetail.getWindow().getDecorView());
        assertTrue(detailShown, detailShown.contains("220"));
    }

    @Test
    public void vouchersTabLoadsItsSecondPageOnScroll() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 8000);
        WalletSetup.buy(101, 16);
        String transId = WalletSetup.server.openTerminalTransaction(phone, 500.0);
        StringBuilder used = new StringBuilder();
        for (String serial : WalletSetup.serials(101)) {
            used.append(used.length() == 0 ? "" : ",").append("{\"serialNumber\":\"").append(serial).append("\"}");
        }
        WalletSetup.call("POST", "home/api/transaction/v1/User/UserSelectedVouchers?transId=" + transId + "&terminalId=TERM-T1",
                "{\"RewardTransactions\":[" + used + "]}");

        WalletHistoryActivity history = (WalletHistoryActivity) Screens.start(WalletHistoryActivity.Companion.newIntent(WalletSetup.context(), 2));
        WalletHistoryFragment vouchers = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof WalletHistoryFragment) {
                vouchers = (WalletHistoryFragment) f;
            }
        }
        assertEquals(15, serials(vouchers).size());
        vouchers.binding.recyclerView.scrollToPosition(vouchers.getAdapter().getItemCount() - 1);
        Screens.settle();
        assertEquals(16, new java.util.HashSet<>(serials(vouchers)).size());
        assertEquals(16, serials(vouchers).size());
    }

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
