package app.profile.viewmodel;

import app.model.request.RequestGetOTPModel;

import k.q.MutableLiveData;
import k.q.ViewModel;

public final class ResultViewModel extends ViewModel {

    /**
     * Holds the latest RequestGetOTPModel and has no value until one is set.
     */
    public final MutableLiveData<RequestGetOTPModel> result = new MutableLiveData();

}
