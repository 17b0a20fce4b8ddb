package app.profile.viewmodel;

import app.model.request.RequestGetOTPModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel holding one RequestGetOTPModel in MutableLiveData, unset until a caller posts a value.
 */
public final class ResultViewModel extends ViewModel {

    public final MutableLiveData<RequestGetOTPModel> result = new MutableLiveData();

}
