/*
 * Exercises MyProfileActivity's two tabs against the test server. The details tab must show the
 * member, upload a picture picked from the gallery and open the edit screen, which saves the name,
 * interests and newsletter choice. The settings tab must unlink a Google sign-in that the test
 * first links through the external sign-up endpoints. The tab helper finds each tab's fragment
 * among the screen's fragments, so a test only works on a tab that has been created.
 */
package com.mall.user.view.profile;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.mall.user.view.profile.edit.EditProfileActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.profile.settings.ProfileDetailsFragment;
import app.profile.settings.ProfileSettingsFragment;
import app.testing.Members;
import app.testing.Screens;
import app.testing.UserSetup;

/**
 * My profile as the More tab opens it: the details tab shows the stored member, changes the photo and
 * edits the profile; the settings tab unlinks a linked sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyProfileActivityTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    /**
     * Returns the first fragment of the requested type. It throws an AssertionError naming the
     * type when none is attached, for example when a tab has not been created yet.
     */
    private static <T extends Fragment> T tab(MyProfileActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static MyProfileActivity openMyProfile() throws Exception {
        return (MyProfileActivity) Screens.start(new Intent(context(), MyProfileActivity.class));
    }

    @Test
    public void detailsShowTheMemberAndThePhotoIsChanged() throws Exception {
        completedMember(newPhone());
        MyProfileActivity profile = openMyProfile();
        ProfileDetailsFragment details = tab(profile, ProfileDetailsFragment.class);
        assertEquals("Ann", String.valueOf(details.binding.firstNameText.getText()));

        // the gallery hands back a picture
        shadowOf(context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Mapping jpg to image/jpeg lets the picked file's type be worked out from its extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        // Registering a resolver for ACTION_CHOOSER lets the chooser intent the screen starts
        // resolve to an activity.
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "Chooser";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
        details.binding.changeAvatarText.performClick();
        Screens.settle();
        // The second item of the photo dialog leads to the gallery pick whose started intent is
        // answered below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Screens.settle();
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        File picture = new File(context().getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 bitmap compressed as JPEG at quality 90 becomes the picked file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Settles for four seconds so the upload and the profile update can finish.
        Screens.settle(java.time.Duration.ofSeconds(4));
        String avatar = UserSetup.profile().get("avatarUrl").getAsString();
        assertTrue(avatar, avatar.contains("avatars/"));
        // The new avatar URL must also appear in the member stored in prefs, not only on the
        // server.
        assertTrue(prefs().getString("user", "").contains(avatar));
    }

    @Test
    public void editTheProfileWithInterestsAndConfirmTheEmailUncheck() throws Exception {
        completedMember(newPhone());
        MyProfileActivity profile = openMyProfile();
        tab(profile, ProfileDetailsFragment.class).binding.editIcon.performClick();
        Screens.settle();
        EditProfileActivity edit = (EditProfileActivity) UserSetup.nextFromFragment(profile);
        // Five interest rows are expected. Clicking the text of the second row makes its interest,
        // Dining, the first entry of the saved list.
        assertEquals(5, edit.binding.interestsLayout.getChildCount());
        edit.binding.interestsLayout.getChildAt(1).findViewById(R.id.text).performClick();
        edit.binding.firstNameInput.setText("Annie");
        edit.findViewById(R.id.nextBtn).performClick();
        Screens.settle();
        JsonObject saved = UserSetup.profile();
        assertEquals("Annie", saved.get("firstName").getAsString());
        assertEquals("Dining", saved.getAsJsonArray("interests").get(0).getAsJsonObject().get("name").getAsString());

        // an empty email with the email newsletter on asks before the newsletter is dropped
        EditProfileActivity again = (EditProfileActivity) Screens.start(new Intent(context(), EditProfileActivity.class));
        again.binding.emailInput.setText("");
        again.findViewById(R.id.nextBtn).performClick();
        Screens.settle();
        DialogFragment confirm = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("confirmUncheckDialog");
        assertNotNull("uncheck confirmation", confirm);
        confirm.getDialog().findViewById(R.id.confirm_uncheck).performClick();
        Screens.settle();
        // Confirming the uncheck saves emailNewsletterAccepted as false.
        assertFalse(UserSetup.profile().get("emailNewsletterAccepted").getAsBoolean());
    }

    @Test
    public void unlinkALinkedGoogleSignIn() throws Exception {
        String phone = newPhone();
        completedMember(phone);
        // the member linked Google through the external sign-up (code type 3 and date of birth)
        JsonObject google = UserSetup.call("POST", "user/api/auth/ExternalLogin", null,
                "{\"OAuthId\":\"g-900\",\"OAuthToken\":\"t\",\"OAuthType\":2}");
        // ExternalLogin with OAuthType 2 returns a token. That token requests a type 3 code and
        // sends the phone number with that code, which returns the status token passed to
        // validatedob with the date of birth.
        String provisional = google.get("accessToken").getAsString();
        UserSetup.call("POST", "user/api/device/otp/request", provisional, "{\"PhoneNumber\":\"" + phone + "\",\"Type\":3}");
        JsonObject status = UserSetup.call("POST", "user/api/user/external/phonenumber", provisional,
                "{\"PhoneNumber\":\"" + phone + "\",\"OTPCode\":\"" + UserSetup.server.otp(phone, 3) + "\"}");
        UserSetup.call("POST", "user/api/user/external/validatedob", null, "{\"PhoneNumber\":\"" + phone + "\",\"Token\":\""
                + status.get("token").getAsString() + "\",\"DOB\":\"1990-05-01\"}");
        // Signing in again afterwards makes the app's session that of the member whose profile now
        // holds the link.
        Members.signIn(context(), UserSetup.server, phone);

        MyProfileActivity profile = openMyProfile();
        // Page 1 is the settings tab. Its fragment is looked up only after settling.
        profile.binding.viewPager.setCurrentItem(1);
        Screens.settle();
        ProfileSettingsFragment settings = tab(profile, ProfileSettingsFragment.class);
        assertEquals(View.VISIBLE, settings.binding.linkedAccountHint.getVisibility());
        settings.binding.linkedAccountHint.performClick();
        Screens.settle();
        // The first dialog confirms the unlink, and the second reports the result and is
        // dismissed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // The server's oAuths list is empty after the unlink, and the hint is hidden without
        // reopening the screen.
        assertEquals("[]", UserSetup.profile().get("oAuths").toString());
        assertEquals(View.GONE, settings.binding.linkedAccountHint.getVisibility());
    }
}
