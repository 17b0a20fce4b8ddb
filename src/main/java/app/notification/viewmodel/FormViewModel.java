package app.notification.viewmodel;

import k.q.b0;
import k.q.v;

/**
 * View model for a form
 */
public final class FormViewModel extends b0 {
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
