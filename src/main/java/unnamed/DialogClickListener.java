package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mall.settingconfig.view.activity.setting.SettingActivity;
import com.mall.user.view.LoginActivity;

/**
 * Buttons of the settings screen's fingerprint dialogs. Mode 0 opens the system security settings
 * (to allow the permission or enrol a fingerprint), mode 1 opens sign-in again, where signing in
 * with the password offers to store the account for fingerprint login, and mode 2 cancels, turning
 * the switch back off. Any other mode throws.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    public DialogClickListener(int mode, SettingActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (this.mode == 0) {
            this.activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
        } else if (this.mode == 1) {
            // The sign-in result comes back under the settings screen's own request code.
            this.activity.startActivityForResult(new Intent(this.activity, LoginActivity.class), this.activity.requestCode);
        } else if (this.mode == 2) {
            SettingActivity.getBinding(this.activity).switchFingerprintLogin.setChecked(false);
        } else {
            throw new IllegalArgumentException("Unknown mode " + this.mode);
        }
    }
}
