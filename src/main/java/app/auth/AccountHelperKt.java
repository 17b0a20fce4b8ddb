/*
 * Looks up, through AccountManager, the account whose type equals the provider string saved under
 * "type_provider" in the "my_prefs.xml" preferences, and reads that account's name, password and
 * "PREFIX" user data, or removes it. getFingerprintAccount is the shared lookup: every other
 * method calls it first and returns null, or does nothing, when it finds no account.
 * hasStoredAccount combines the three getters and needs all of them to be non-empty. Each call
 * repeats the lookup, so a change to the saved provider takes effect on the next call.
 */
package app.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountHelperKt {

    /** Returns the stored account whose type matches the provider saved in the preferences. */
    public static final Account getFingerprintAccount(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        String provider = preferences.getString("type_provider", "");
        // A missing provider is replaced with the empty string before the query, so the query
        // still runs instead of receiving null.
        Account[] accounts = accountManager.getAccountsByType(provider == null ? "" : provider);
        if (accounts.length != 0) {
            // The first account whose type equals the provider is returned in the order
            // AccountManager lists them, and later matches are ignored; with no match the method
            // falls through to null.
            for (Account account : accounts) {
                // the provider is read from the preferences again for every account
                SharedPreferences currentPreferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                String currentProvider = currentPreferences.getString("type_provider", "");
                if (currentProvider == null) {
                    currentProvider = "";
                }
                if (TextUtils.equals(account.type, currentProvider)) {
                    return account;
                }
            }
        }
        return null;
    }

    @SuppressLint({"NewApi"})
    public static final void removeAccount(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AccountManager accountManager = AccountManager.get(context);
        Account fingerprintAccount = getFingerprintAccount(context);
        if (fingerprintAccount != null) {
            // removeAccountExplicitly removes the account directly; when no account matches,
            // nothing is removed and no error is raised.
            accountManager.removeAccountExplicitly(fingerprintAccount);
        }
    }

    public static final String getAccountName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AccountManager.get(context);
        Account fingerprintAccount = getFingerprintAccount(context);
        if (fingerprintAccount != null) {
            return fingerprintAccount.name;
        }
        return null;
    }

    public static final String getAccountPassword(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AccountManager accountManager = AccountManager.get(context);
        Account fingerprintAccount = getFingerprintAccount(context);
        if (fingerprintAccount != null) {
            return accountManager.getPassword(fingerprintAccount);
        }
        return null;
    }

    public static final String getAccountPrefix(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AccountManager accountManager = AccountManager.get(context);
        Account fingerprintAccount = getFingerprintAccount(context);
        if (fingerprintAccount != null) {
            // The prefix comes from the account's user data under the key "PREFIX" and is null if
            // that key was never set.
            return accountManager.getUserData(fingerprintAccount, "PREFIX");
        }
        return null;
    }

    public static final boolean hasStoredAccount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each getter repeats the account lookup, so this check runs it three times.
        String accountPrefix = getAccountPrefix(context);
        String accountName = getAccountName(context);
        String accountPassword = getAccountPassword(context);
        // TextUtils.isEmpty treats null and "" alike, so a missing account, where all three
        // getters return null, or any blank field gives false.
        if (TextUtils.isEmpty(accountPrefix) || TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountPassword)) {
            return false;
        }
        return true;
    }

}
