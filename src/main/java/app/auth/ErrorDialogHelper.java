/*
 * Shows the app's error alert dialog and opens links in a Custom Tab style browser view.
 * showErrorDialog picks a message from an ErrorModel, dismisses the dialog it showed before, and
 * keeps the new one in activeDialog. The dismiss listener resets dialogShowing and activeDialog,
 * so the next call can tell whether one is still up. openCustomTab builds the custom-tab Intent
 * from raw extra keys and starts it with a slide animation.
 */
package app.auth;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;


import app.model.resource.ErrorModel;

import com.onegalleface.ogf.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ErrorDialogHelper {

    /**
     * Holds the dialog most recently created by showErrorDialog; it is set back to null when that
     * same dialog is dismissed.
     */
    public static AlertDialog activeDialog;
    /**
     * Set to true when showErrorDialog starts building a dialog, and back to false when
     * DismissResetListener runs on dismiss.
     */
    public static boolean dialogShowing;

    public static final void openCustomTab(FragmentActivity activity, String url) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "url");
        if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
            url = Intrinsics.stringPlus("https://", url);
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // The enter animation is passed as the start options. The exit animation below goes into
        // the intent, for the browser to play when the tab closes.
        Bundle makeCustomAnimation = ActivityOptions.makeCustomAnimation(activity, R.anim.slide_in_right, R.anim.slide_out_left).toBundle();
        // OR-ing with 0xFF000000 makes the alpha byte fully opaque, e.g. a colour 0x00336699
        // becomes 0xFF336699.
        Integer valueOf = Integer.valueOf(ContextCompat.getColor(activity, R.color.colorPrimary) | -16777216);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        Bundle makeCustomAnimation2 = ActivityOptions.makeCustomAnimation(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right).toBundle();
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", makeCustomAnimation2);
        // The SESSION extra, even with a null binder, is what marks the intent as a custom-tab
        // request for browsers that support it.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle bundle2 = new Bundle();
        if (valueOf != null) {
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", valueOf.intValue());
        }
        intent.putExtras(bundle2);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent, makeCustomAnimation);
    }

    public static final void showErrorDialog(Context context, ErrorModel errorModel) {
        String message;
        Intrinsics.checkNotNullParameter(context, "context");
        // A null model or a null message falls back to the empty string, which the check below
        // turns into the please-try-again text.
        if (errorModel == null || (message = errorModel.getErrorMessage()) == null) {
            message = "";
        }

        Integer errorCode = null;
        if (errorModel == null) {
            errorCode = null;
        }
        else {
            errorCode = errorModel.getErrorCode();
        }

        // The double negation reduces to "the code is 1992 or 1991". Either code replaces any
        // server message with the poor-network string, e.g. code 1991 with message "Timeout" shows
        // the poor-network text.
        if (!((errorCode == null || 1992 != errorCode.intValue()) && (errorCode == null || 1991 != errorCode.intValue()))) {
            message = context.getString(R.string.error_poor_network);
        }
        // This runs after the code check, so a model with no message and neither matching code
        // ends here with the please-try-again text.
        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.please_try_again);
        }
        AlertDialog dialog = activeDialog;
        // Only one error dialog is kept on screen: the previous one is dismissed before the new
        // one is built, and dialogShowing is set to true only after this dismiss.
        if (dialog != null && (dialog.isShowing() || dialogShowing)) {
            dialog.dismiss();
        }
        dialogShowing = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(context.getString(R.string.app_name_title));
        builder.setMessage(message);
        // With a null click listener, the OK button just closes the dialog.
        builder.setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) null);
        DismissResetListener dismissResetListener = DismissResetListener.instance;
        // The wrapper first resets dialogShowing, then clears activeDialog only if it still refers
        // to this dialog, so dismissing an older dialog cannot clear the reference to a newer one.
        builder.setOnDismissListener(dismissed -> {
            dismissResetListener.onDismiss(dismissed);
            if (activeDialog == dismissed) activeDialog = null;
        });
        activeDialog = builder.create();
        AlertDialog activeDialog2 = activeDialog;
        Intrinsics.checkNotNull(activeDialog2);
        activeDialog2.show();
    }
}
