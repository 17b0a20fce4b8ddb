/*
 * Callbacks for a photo being picked or captured, each with its URI, and for a retake click.
 */
package app.ui.receipt.listeners;

import android.net.Uri;
import android.view.View;

public interface PhotoListener {
    void onPhotoPicked(Uri uri);

    void onPhotoCaptured(Uri uri);

    void onRetakeClick(View view);
}
