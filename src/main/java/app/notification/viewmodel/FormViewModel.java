package app.notification.viewmodel;

import k.q.v;
import androidx.lifecycle.ViewModel;

/**
 * View model for a form
 */
public final class FormViewModel extends ViewModel {
    //Holds the title property of form
    public final v<String> title;
    //Holds the subtitle property of form
    public final v<String> subtitle;

    /**
     * Both holders are final and created here, so neither field is ever null.
     */
    public FormViewModel() {
        this.title = new v<>();
        this.subtitle = new v<>();
    }
}
