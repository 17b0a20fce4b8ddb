/*
 * Holds six single-character slots of a code under two names that share one array, and mirrors
 * each slot into its own String field. setPasscodeFromSms fills the slots from a code string,
 * splitAddressLines copies them into the six fields and calls f(), and joinAddress concatenates
 * the filled slots back into one string. After an SMS fill, a listener, when set, is told to
 * verify.
 */
package app.core.user.form;

import android.text.SpannableStringBuilder;

import app.ui.callback2.OtpActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class ContactFormViewModel extends k.l.a {
    public CharSequence[] addressLines;
    /** The same six code digits under the name the keypad binding uses. */
    public CharSequence[] codeDigits;
    public OtpActionListener listener;
    public String addressLine1;
    public String addressLine2;
    public String addressLine3;
    public String addressLine4;
    public String addressLine5;
    public String addressLine6;

    public ContactFormViewModel() {
        this.addressLines = new CharSequence[6];
        // Both fields point to the one array, so a write through either name is seen through the
        // other.
        this.codeDigits = this.addressLines;
    }

    /**
     * Fills one digit per slot from a code read from an SMS, then verifies it without a tap.
     */
    public final void setPasscodeFromSms(String smsPasscode) {
        // Slot i gets character i; a code shorter than six leaves the later slots as they were.
        for (int i = 0; i < smsPasscode.length(); i++) {
            addressLines[i] = String.valueOf(smsPasscode.charAt(i));
        }
        splitAddressLines();
        if (listener != null) {
            listener.onVerifyClicked(null);
        }
    }

    public final void splitAddressLines() {
        CharSequence line1 = addressLines[0];
        // An empty or null slot maps to null rather than to an empty string, so a slot holding ""
        // gives addressLine1 null.
        addressLine1 = !(line1 == null || line1.length() == 0) ? String.valueOf(addressLines[0]) : null;
        CharSequence line2 = addressLines[1];
        addressLine2 = !(line2 == null || line2.length() == 0) ? String.valueOf(addressLines[1]) : null;
        CharSequence line3 = addressLines[2];
        addressLine3 = !(line3 == null || line3.length() == 0) ? String.valueOf(addressLines[2]) : null;
        CharSequence line4 = addressLines[3];
        addressLine4 = !(line4 == null || line4.length() == 0) ? String.valueOf(addressLines[3]) : null;
        CharSequence line5 = addressLines[4];
        addressLine5 = !(line5 == null || line5.length() == 0) ? String.valueOf(addressLines[4]) : null;
        CharSequence line6 = addressLines[5];
        addressLine6 = !(line6 == null || line6.length() == 0) ? String.valueOf(addressLines[5]) : null;
        f();
    }

    public final String joinAddress() {
        int length = this.addressLines.length - 1;
        SpannableStringBuilder sSBuilder = new SpannableStringBuilder();
        if (length >= 0) {
            int flag = 0;
            do {
                int next = flag + 1;
                // Null slots are skipped, so slots "1", null, "3", null, null, null join as "13".
                if (this.addressLines[flag] != null) {
                    sSBuilder.append((CharSequence) this.addressLines[flag]);
                }
                if (next > length) {
                    break;
                }
                flag = next;
            } while (true);
        }
        String joined = sSBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "ssb.toString()");
        return joined;
    }
}
