package app.notification.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for a form
 */
public final class FormViewModel extends ViewModel {
    //Holds the title property of form
    public final MutableLiveData<String> title;
    //Holds the subtitle property of form
    public final MutableLiveData<String> subtitle;

    /**
     * Both holders are final and created here, so neither field is ever null.
     */
    public FormViewModel() {
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
    }
}
