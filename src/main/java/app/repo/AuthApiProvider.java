/*
 * Supplies a ReceiptApi service bound to AppGlobals.baseUrl, built anew on each call by
 * RetrofitFactory.
 */
package app.repo;

import app.core.AppGlobals;
import app.network.api.ReceiptApi;
import app.network2.RetrofitFactory;

public final class AuthApiProvider {

    public final ReceiptApi provideAuthApi() {
        RetrofitFactory retrofitFactory = RetrofitFactory.instance;
        return RetrofitFactory.createService(AppGlobals.baseUrl, ReceiptApi.class);
    }
}
