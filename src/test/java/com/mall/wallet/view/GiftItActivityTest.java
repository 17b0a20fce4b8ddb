/*
 * Tests gifting a voucher from GiftItActivity. openGift creates a signed-in member who owns one
 * voucher of reward 101 and opens the gift screen from its detail. The gift test then fills the
 * form and confirms, and moves the voucher to the recipient. It then checks the recipient's
 * vouchers, notification and gift transaction for the card and note. The second test checks the
 * required number and the emoji filter on the note.
 */
package com.mall.wallet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.testing.Members;
import app.testing.Screens;
import app.testing.WalletSetup;
import app.ui.binding3.PageFormBinding;

/** Gift a voucher to another member with a greeting card and a note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GiftItActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /** The gift screen as the voucher detail's gift button opens it, for the member's voucher of reward 101. */
    static GiftItActivity openGift() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 500);
        WalletSetup.buy(101, 1);
        VoucherDetailActivity detail = VoucherDetailActivityTest.open(WalletSetup.serials(101).get(0));
        detail.mBinding.giftButton.performClick();
        Intent gift = shadowOf(detail).getNextStartedActivityForResult().intent;
        return (GiftItActivity) Screens.start(gift);
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    @Test
    public void voucherWithCardAndNoteReachesTheRecipient() throws Exception {
        // The recipient is created first because openGift signs in a different member, who becomes
        // the sender.
        String recipient = WalletSetup.signIn();
        GiftItActivity gift = openGift();
        String sender = WalletSetup.phone();
        // The form binding is read through WalletSetup.field by the field name binding.
        PageFormBinding form = WalletSetup.field(gift, "binding");
        assertNotNull(gift.selectedVoucher);
        String first = gift.selectedVoucher.getTitle();
        // the member picks the second greeting card by tapping its row in the list
        form.optionList.getChildAt(1).performClick();
        String card = gift.selectedVoucher.getTitle();
        assertTrue(card, !card.equals(first));

        // The prefix goes into counterText and the recipient's number without its first three
        // characters into amountInput. The sender's name goes into noteInput and the message into
        // nameInput.
        form.counterText.setText("+65");
        form.amountInput.setText(recipient.substring(3));
        form.noteInput.setText("Sam");
        form.nameInput.setText("Enjoy your meal!");
        gift.nextClicked(form.getRoot());
        confirm();
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // After confirming, the result dialog shows and the sender holds no voucher of reward 101.
        assertTrue(WalletSetup.serials(101).isEmpty());

        Members.signIn(WalletSetup.context(), WalletSetup.server, recipient);
        assertEquals(1, WalletSetup.serials(101).size());
        String notifications = WalletSetup.call("GET", "user/api/notification/getlist?skip=0&take=15", null);
        assertTrue(notifications, notifications.contains("\"notificationType\":29"));
        // The pattern keeps the relatedId that follows the last type 29 notification. For a body
        // with "notificationType":29 … "relatedId":"abc", giftId becomes abc; with no match, the
        // whole body is left unchanged.
        String giftId = notifications.replaceAll("(?s).*\"notificationType\":29.*?\"relatedId\":\"([^\"]+)\".*", "$1");
        String trans = WalletSetup.call("GET", "home/api/wallet/v1/GiftTrans/" + giftId, null);
        // The gift transaction must carry the chosen card's title and the message.
        assertTrue(trans, trans.contains(card) && trans.contains("Enjoy your meal!"));
        assertTrue(sender.length() > 0);
    }

    @Test
    public void numberIsRequiredAndTheNoteDropsEmoji() throws Exception {
        GiftItActivity gift = openGift();
        PageFormBinding form = WalletSetup.field(gift, "binding");
        // An empty number must set the required-field error on amountInput.
        form.amountInput.setText("");
        gift.nextClicked(form.getRoot());
        assertEquals(gift.getString(R.string.error_field_required), String.valueOf(form.amountInput.getError()));

        form.nameInput.setText("");
        // The appended text holds a surrogate pair forming one emoji. The field keeps the
        // surrounding text and drops only the emoji, with the space before it kept.
        form.nameInput.append("Happy day \uD83D\uDE00!");
        assertEquals("Happy day !", form.nameInput.getText().toString());
    }
}
