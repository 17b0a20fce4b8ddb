package app.referral.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.model.member.ReferralCodeModel;

import com.mall.settingconfig.view.activity.referral.ReferralActivity;
import com.onegalleface.ogf.R;

/**
 * Copies the member's referral code to the clipboard and confirms it with a toast.
 */
public final class ReferralCodeCopyListener implements View.OnClickListener {
    public final ReferralActivity activity;

    public ReferralCodeCopyListener(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Does nothing until the code has loaded into the view model.
        ReferralCodeModel code = ReferralActivity.getViewModel(this.activity).summary.getValue();
        if (code == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(this.activity.getString(R.string.refer_and_earn), code.getCode()));
        Toast.makeText(this.activity, R.string.referral_code_copied, Toast.LENGTH_SHORT).show();
    }
}
