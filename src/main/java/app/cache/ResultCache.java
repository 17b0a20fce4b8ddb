package app.cache;

import app.notification.model.NotificationModel;

import k.q.v;

/**
 * Shared holders for notification models.
 */
public final class ResultCache {

    // Never assigned an instance
    public static final ResultCache EMPTY = null;

    /**
     * Both holders are static, created at class load and shared by every caller.
     */
    public static final v<NotificationModel> primaryCache = new v<>();
    public static final v<NotificationModel> secondaryCache = new v<>();

}
