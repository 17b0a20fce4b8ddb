/*
 * Observer that opens an incoming notification model through NotificationNavigator. Null values
 * and models of type 0 are skipped without touching the caches.
 */
package app.splash;

import com.mall.onegalleface.MyApplication;

import app.cache.ResultCache;
import app.notification.model.NotificationModel;
import app.notification.route.NotificationNavigator;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * an observer that opens a received notification
 */
public final class PaymentResultObserver implements Observer {
    public final MyApplication application;

    public PaymentResultObserver(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onChanged(Object notification) {
        MyApplication application = this.application;
        NotificationModel model = (NotificationModel) notification;
        MyApplication instance = MyApplication.instance;
        Intrinsics.checkNotNullParameter(application, "this$0");
        if (model != null) {
            // a notification type of 0 is ignored
            if (model.getNotificationType() == 0) {
                return;
            }
            // open the notification
            NotificationNavigator.openNotification(application, model);
            // clear the cached values
            ResultCache cache = ResultCache.EMPTY;
            // Both caches are cleared only after a notification has been opened. postValue
            // delivers the null asynchronously on the main thread, and a null that reaches this
            // method is skipped by the null check.
            ResultCache.primaryCache.postValue(null);
            ResultCache.secondaryCache.postValue(null);
        }
    }
}
