package app.payment.sdk.config;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
public final class AppConfig {
    /**
     * Set before the OTP page opens: true for the credit-card (3DS) page, false for direct debit.
     */
    public static boolean creditCardMode = false;
}
