/*
 * Static helpers for the payment screens. They check text for emptiness, check the network, build
 * a device line, join byte arrays, hide the keyboard, classify and check card numbers and expiry
 * dates, check whether an app or link scheme is present, and search a payment service list.
 * Several methods only delegate to another one, such as isNullOrEmpty to isEmpty and
 * detectCardType to getCardCategory, so each pair always gives the same answer.
 */
package app.payment.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;
import java.util.List;

import app.payment.util.PaymentType;
import e.h.a.model.PaymentServiceInfo;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
public final class StringUtils {

    /**
     * null and "" both count as empty, but "  " does not; isBlank treats it as empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or a network that is not yet connected
        // all give false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * The device line the gateway asks for with each request.
     */
    public static String getClientInfo(Context context) {
        return "Android|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + " " + Build.MODEL + "|" + context.getPackageName();
    }

    /**
     * out has exactly first.length + second.length bytes, e.g. {1,2} and {3} give {1,2,3}. A null
     * array throws a NullPointerException.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static void hideKeyboard(Activity activity, Window window) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && window != null) {
            manager.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
        }
    }

    public static String normalizeCardNumber(String number) {
        // Every non-digit is removed, so "4111 1111-1111 1111" becomes "4111111111111111". A null
        // number becomes "".
        return number == null ? "" : number.replaceAll("[^0-9]", "");
    }

    /**
     * "VISA", "MASTERCARD", "AMEX", or "" for any other number.
     */
    public static String getCardType(String number) {
        String digits = normalizeCardNumber(number);
        // The type is chosen by prefix alone, and the length is not checked, so "4" alone counts
        // as VISA.
        if (digits.matches("^4\\d*")) {
            return "VISA";
        }
        // This covers the 51–55 prefixes and 2221 to 2720. For example, 2719 matches 27[01]\d and
        // 2720 matches directly, but 2721 matches none of these patterns and gives "".
        if (digits.matches("^(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720)\\d*")) {
            return "MASTERCARD";
        }
        if (digits.matches("^3[47]\\d*")) {
            return "AMEX";
        }
        // Any other prefix, or an empty or all-non-digit number, falls through to here.
        return "";
    }

    /**
     * "CA" for an American Express number, "CC" for Visa and MasterCard, "" otherwise.
     */
    public static String getCardCategory(String number) {
        String type = getCardType(number);
        if (type.equals("AMEX")) {
            return "CA";
        }
        return type.isEmpty() ? "" : "CC";
    }

    public static String detectCardType(String number) {
        return getCardCategory(number);
    }

    /**
     * Luhn check over the digits of a 12 to 19 digit number.
     */
    public static boolean isValidCardNumber(String number) {
        String digits = normalizeCardNumber(number);
        // The length is checked after non-digits are removed, so spaces and dashes do not count
        // toward the 12 to 19 digits.
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // Working from the rightmost digit, every second digit is doubled. For 4111111111111111,
        // the eight undoubled 1s give 8, the seven doubled 1s give 14, and the doubled leading 4
        // gives 8. The total is 30, so the number is valid.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                // Subtracting 9 gives the same result as adding the two digits of the product,
                // e.g. 7 doubled is 14, which becomes 5.
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * "MMYY": a month 01 to 12 whose last day has not passed.
     */
    public static boolean isValidExpiry(String monthYear) {
        // Exactly four digits are needed, so "12/25" or "125" fails here before any parsing.
        if (monthYear == null || !monthYear.matches("\\d{4}")) {
            return false;
        }
        int month = Integer.parseInt(monthYear.substring(0, 2));
        // The two-digit year is read as 20YY, so "0830" becomes month 8 of year 2030.
        int year = 2000 + Integer.parseInt(monthYear.substring(2, 4));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to compare it with the 01 to 12 month of the
        // input.
        int thisMonth = now.get(Calendar.MONTH) + 1;
        // The current month itself still passes; only an earlier month of this year or any earlier
        // year fails.
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether an app on the device opens scheme://payment links.
     */
    public static boolean canHandleScheme(String scheme, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://payment"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean canHandleUri(String scheme, Context context) {
        return canHandleScheme(scheme, context);
    }

    public static boolean containsType(List<PaymentServiceInfo> list, PaymentType type) {
        if (list == null) {
            return false;
        }
        for (PaymentServiceInfo info : list) {
            // Null entries are skipped. The id is matched through PaymentType.fromCode, which
            // ignores case and otherwise matches by substring, so an id such as "cc" still counts
            // as CC.
            if (info != null && PaymentType.fromCode(info.getPaymentServiceId()) == type) {
                return true;
            }
        }
        return false;
    }
}
