/*
 * Handles a choice in the image-source dialog by launching an activity for result from the host's
 * fragment. Item 0 opens the camera: it inserts a MediaStore entry named by the current time,
 * passes that Uri as the output, and stores it in shared preferences. Any other item opens a
 * chooser for openable image content. The request codes differ, 51337 for the camera and 61337 for
 * the chooser, so the result can be told apart. If the fragment has no context or no app resolves
 * the intent, nothing is launched.
 */
package app.picker;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Starts the camera or the image chooser for the selected dialog item.
 */
public class ImageSourceListener implements
        DialogInterface.OnClickListener {

    public final PickerHost holder;

    public ImageSourceListener(PickerHost host) {
        this.holder = host;
    }

    @Override
    public void onClick(@NotNull DialogInterface dialog, int which) {
        // Without an attached fragment there is no context, and the click does nothing.
        final Fragment fragment = holder.fragment;
        final Context context = (fragment != null)
                ? fragment.getContext() : null;

        Intent intent;
        int requestCode;

        if (context != null) {
            if (which == 0) {
                final long currentTimeMillis = System.currentTimeMillis();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, currentTimeMillis + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis);
                values.put(MediaStore.Images.Media.DATE_TAKEN, currentTimeMillis);

                ContentResolver resolver = context.getContentResolver();
                // A null Uri still leads to a camera intent, just without an output target or a
                // stored Uri.
                Uri imageUri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                requestCode = 51337;
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (imageUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // Saves the target Uri under "latest_image" so it can be read back after the
                    // camera returns.
                    SharedPreferences cache = context.getSharedPreferences(
                            "pref_picker_info.xml", Context.MODE_PRIVATE);

                    cache.edit().putString("latest_image", imageUri.toString())
                            .apply();
                }
            } else {
                requestCode = 61337;

                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent = Intent.createChooser(intent, null);
            }

            // Returns silently when no installed app can handle the intent.
            if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
                return;
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // The field is read again because the host's fragment is public and may have been
            // changed or cleared in the meantime.
            final Fragment target = holder.fragment;
            if (target != null) {
                target.startActivityForResult(intent, requestCode);
            }
        }
    }

}
