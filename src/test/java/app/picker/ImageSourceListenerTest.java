/*
 * Checks the profile photo path from the camera to the server. A test media provider, granted
 * permissions and a registered camera activity let the profile screen's change-avatar choice start
 * an image capture. The test writes a 2100 x 2100 picture to the capture's output URI and delivers
 * RESULT_OK. After the upload it reads the profile back and decodes the image at avatarUrl to
 * check its size.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.mall.user.view.profile.MyProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import app.model.member.UserModel;
import app.profile.settings.ProfileDetailsFragment;
import app.testing.DeviceMedia;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** The profile photo taken with the camera, made smaller and sent as the member's photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSourceListenerTest {

    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    @Test
    public void cameraPhotoIsCompressedAndBecomesTheProfilePhoto() throws Exception {
        // Installed before the capture, so the media row the app inserts gets a backing file.
        DeviceMedia.install();
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        // Granted up front, so the flow reaches the capture without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "phone.camera";
        camera.activityInfo.name = "phone.camera.Capture";
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves on the
        // test device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        // As the More tab's profile row opens it.
        Activity profile = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class));
        // Finds the fragment by type; if none matches, details stays null and the click below
        // throws.
        ProfileDetailsFragment details = null;
        for (Fragment f : ((FragmentActivity) profile).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileDetailsFragment) {
                details = (ProfileDetailsFragment) f;
            }
        }
        details.binding.changeAvatarText.performClick();
        // Item 0 of the chooser dialog is the camera choice, as the capture assertion next
        // confirms.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent capture = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera saves a 2100 x 2100 picture into the row it was handed.
        Bitmap taken = Bitmap.createBitmap(2100, 2100, Bitmap.Config.ARGB_8888);
        taken.eraseColor(Color.GREEN);
        // The EXTRA_OUTPUT URI is the media row the app created; writing to it fills that row's
        // file, which the app reads when the result arrives.
        DeviceMedia.write((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), taken);
        // The result carries no data, so the app must read the picture from the URI it handed out.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null);
        // Four seconds let decoding, compressing and uploading finish.
        Screens.settle(Duration.ofSeconds(4));

        JsonObject member = SettingsSetup.call("GET", "user/api/user/getprofile", me.getAccessToken(), null).getAsJsonObject();
        assertFalse(member.get("avatarUrl").isJsonNull());
        Bitmap uploaded;
        try (InputStream in = new URL(member.get("avatarUrl").getAsString()).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // Decoded at the largest halving that keeps both sides above 1024.
        assertEquals(1050, uploaded.getWidth());
        assertEquals(1050, uploaded.getHeight());
    }
}
