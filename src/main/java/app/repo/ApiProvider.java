/*
 * Supplies a NotificationApi service bound to AppGlobals.baseUrl, built anew through
 * RetrofitFactory on each call.
 */
package app.repo;

import app.core.AppGlobals;
import app.network.api.NotificationApi;
import app.network2.RetrofitFactory;

public final class ApiProvider {

    public final NotificationApi provideApi() {
        RetrofitFactory retrofitFactory = RetrofitFactory.instance;
        return RetrofitFactory.createService(AppGlobals.baseUrl, NotificationApi.class);
    }
}
