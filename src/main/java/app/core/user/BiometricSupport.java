/*
 * Answers two fingerprint questions through the system FingerprintManager: whether sensor hardware
 * is detected, and whether any fingerprint is enrolled. Each method returns false below API level
 * 23 or when the system hands back no manager; otherwise it returns the manager's own answer.
 */
package app.core.user;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

public final class BiometricSupport {
    public static boolean isFingerprintHardwareAvailable(Context context) {
        FingerprintManager manager;
        if (Build.VERSION.SDK_INT >= 23) {
            boolean detected = false;
            // The manager is looked up inside the condition, so a null result short-circuits
            // before isHardwareDetected is called and detected stays false.
            if (Build.VERSION.SDK_INT >= 23 && (manager = context.getSystemService(FingerprintManager.class)) != null && manager.isHardwareDetected()) {
                detected = true;
            }
            if (detected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rules as isFingerprintHardwareAvailable: false below API 23 or with a null manager.
     */
    public static boolean hasEnrolledFingerprints(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                return true;
            }
        }
        return false;
    }
}
