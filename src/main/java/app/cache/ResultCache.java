package app.cache;

import app.notification.model.NotificationModel;
import androidx.lifecycle.MutableLiveData;


/**
 * Shared holders for notification models.
 */
public final class ResultCache {

    // Never assigned an instance
    public static final ResultCache EMPTY = null;

    /**
     * Both holders are static, created at class load and shared by every caller.
     */
    public static final MutableLiveData<NotificationModel> primaryCache = new MutableLiveData<>();
    public static final MutableLiveData<NotificationModel> secondaryCache = new MutableLiveData<>();

}
