package app.profile.change.observers;

import android.content.Intent;
import android.os.Parcelable;

import app.picker.ErrorDialogHelper;
import app.model.request.RequestGetOTPModel;
import app.model.resource.Resource;
import app.response.model.ResultModel;

import com.mall.user.view.PhoneVerificationActivity;
import com.mall.user.view.profile.change.ChangePhoneNumberActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Handles the phone number change result. When the requested number equals the entered prefix and
 * number, the phone verification screen is opened for a result.
 */
public final class ChangePhoneNumberResultObserver implements Observer<Resource<Object>>{

    private final ChangePhoneNumberActivity activity;

    public ChangePhoneNumberResultObserver(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<Object> resource) {
        switch (resource.status) {
            case ERROR:
                activity.hideLoading();
                ErrorDialogHelper.instance.showError(activity, resource.error);
                break;
            case SUCCESS:
                // Loading is hidden before any check, so it disappears even when nothing else
                // happens.
                activity.hideLoading();
                if (resource.data instanceof ResultModel) {
                    if (((ResultModel) resource.data).getResult()) {
                        RequestGetOTPModel requestModel = activity.mViewModel.result.getValue();
                        // With no request model stored in the view model, nothing opens.
                        if (requestModel != null) {
                            String requestPhone = requestModel.getPhoneNumber();
                            // The trimmed prefix text and input are joined with no separator, as
                            // the request was built, so prefix "+1" and input "2345" must equal
                            // "+12345"; null text becomes "null".
                            if (Intrinsics.areEqual(requestPhone, (String.valueOf(activity.mBinding.prefixButton.getText()).trim() + String.valueOf(activity.mBinding.phoneNoInput.getText()).trim()))) {
                                Intent intent = new Intent(activity, PhoneVerificationActivity.class);
                                intent.putExtra("phone_number", requestModel.getPhoneNumber());
                                intent.putExtra("otp_type", requestModel.getType());
                                intent.putExtra("is_migrated_user", Boolean.FALSE);
                                intent.putExtra("registration_model", (Parcelable) null);
                                // The answer comes back to the activity under its requestCode.
                                activity.startActivityForResult(intent, activity.requestCode);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
