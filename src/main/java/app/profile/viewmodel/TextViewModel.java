package app.profile.viewmodel;

import k.q.MutableLiveData;
import k.q.ViewModel;

public final class TextViewModel extends ViewModel {

    /**
     * Holds a String for observers and is unset until a value is first posted.
     */
    public final MutableLiveData<String> text = new MutableLiveData();

}
