package app.profile.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel exposing one String through MutableLiveData, with no value until set.
 */
public final class TextViewModel extends ViewModel {

    public final MutableLiveData<String> text = new MutableLiveData();

}
