/*
 * Checks the app's account authenticator wiring through the package manager. Exactly one service
 * in the app's own package answers the authenticator action and names
 * ShangrilaAuthenticatorService. The XML resource in its meta-data declares the app's account
 * type, and the service returns a binder on bind.
 */
package com.mall.user.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The account authenticator service that AccountManager binds for the app's stored account type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticatorServiceTest {
    @Test
    public void manifestServiceAnswersForTheAppAccountType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.accounts.AccountAuthenticator");
        // Limits the query to this package, so authenticators of other installed packages cannot
        // change the count.
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(ShangrilaAuthenticatorService.class.getName(), found.get(0).serviceInfo.name);

        // The meta-data under the authenticator action is the resource id of the authenticator
        // XML.
        int xml = found.get(0).serviceInfo.metaData.getInt("android.accounts.AccountAuthenticator");
        XmlResourceParser parser = app.getResources().getXml(xml);
        // Skips the document start and any other events up to the first element, the authenticator
        // tag whose attributes are read next.
        while (parser.next() != XmlResourceParser.START_TAG) { }
        assertEquals("com.onegalleface.ogf", parser.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"));

        // setupService runs the service's create step, so onBind works on a created service as
        // AccountManager would find it.
        ShangrilaAuthenticatorService service = Robolectric.setupService(ShangrilaAuthenticatorService.class);
        assertNotNull(service.onBind(intent));
    }
}
