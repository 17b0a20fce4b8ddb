/*
 * Receives the outcome of the fingerprint prompt opened from the settings screen. Success removes
 * the stored account, shows a long confirmation toast and closes the prompt. Cancelling closes the
 * prompt and puts the fingerprint login switch back to checked.
 */
package app.setting.listener;

import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.auth.AccountHelperKt;
import app.fingerprint.FingerprintDialogFragment;

import com.mall.settingconfig.view.activity.setting.SettingActivity;
import com.onegalleface.ogf.R;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintSettingsCallback implements FingerprintDialogFragment.AuthResultListener
{
    public final FingerprintDialogFragment dialog;
    public final SettingActivity activity;

    @Override
    public void onSuccess()
    {
        AccountHelperKt.removeAccount(this.activity);
        Toast.makeText(this.activity, R.string.fingerprint_login_disabled, Toast.LENGTH_LONG).show();
        this.dialog.dismiss();
    }


    @Override
    public void onCancel() 
    {
        this.dialog.dismiss();
        SwitchCompat switchFingerprintLogin = SettingActivity.getBinding(this.activity).switchFingerprintLogin;
        Intrinsics.checkNotNullExpressionValue(switchFingerprintLogin, "mBinding.switchFingerprintLogin");
        // Without this reset the switch would show off while the account has not been removed.
        switchFingerprintLogin.setChecked(true);
    }

    public FingerprintSettingsCallback(FingerprintDialogFragment dialog, SettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onError(String s) {

    }
}
