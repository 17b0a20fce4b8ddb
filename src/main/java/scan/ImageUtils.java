/*
 * Static helpers for receipt photos. They decode an image file at reduced size, read its EXIF
 * rotation, turn a bitmap by that angle, save a bitmap to the device gallery, and find a cache
 * folder for uploads. A typical caller decodes, then rotates using the EXIF angle, then saves.
 */
package scan;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;

public class ImageUtils {
    /**
     * Decodes in two passes: the first reads only the dimensions, the second decodes pixels with a
     * power-of-two sample size.
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int mMaxWidth, int mMaxHeight) {
        FileInputStream in = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imagePath, options);

        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;

        // Determine how much to scale down the image
        int scaleFactor = 1;

        // Example: a 4000x3000 image with a 1000x1000 limit gives halves of 2000x1500. At factor 1
        // both halves exceed 1000, so the factor becomes 2. At factor 2 the height gives 750,
        // which no longer exceeds the limit, so the loop stops and the decode is 2000x1500. The
        // result can still be larger than the limit.
        if (actualHeight > mMaxHeight || actualWidth > mMaxWidth) {
            final int halfHeight = actualHeight / 2;
            final int halfWidth = actualWidth / 2;

            // Double the sample size while both halved dimensions still exceed the limits
            while (halfHeight / scaleFactor > mMaxHeight && halfWidth / scaleFactor > mMaxWidth) {
                scaleFactor *= 2;
            }
        }

        options.inSampleSize = scaleFactor;
        // Must be reset, or the second pass would again return no pixels.
        options.inJustDecodeBounds = false;

        Bitmap decodedBitmap = null;
        try {
            in = new FileInputStream(imagePath);
            decodedBitmap = BitmapFactory.decodeFileDescriptor(in.getFD(), null, options);
        } catch (Exception e) {
            // If opening the stream or decoding from the descriptor throws, it retries by path
            // with the same options.
            decodedBitmap = BitmapFactory.decodeFile(imagePath, options);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return decodedBitmap;
    }

    /**
     * Returns 0 for normal orientation, for mirrored or transposed orientations, and when the file
     * cannot be read. So callers cannot tell a failure from an upright image.
     */
    public static int getExifRotation(String imageUri) {
        int rotation = 0;
        try {
            File imageFile = new File(imageUri);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch(orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rotation;
    }

    /**
     * Uses an "upload_cache" folder inside the external cache when that folder exists or can be
     * created, otherwise the external cache folder itself.
     */
    public static File getUploadCacheDir(Context context) {
        File cacheDir = context.getExternalCacheDir();
        File  result = new File(cacheDir, "upload_cache");
        if (result.exists() || result.mkdir()) {
            return result;
        }
        return cacheDir;
    }

    /**
     * The title is "IMG_" plus the current date text. It returns null when the media store insert
     * gives no URL.
     */
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentResolver cr = context.getContentResolver();
        String url = MediaStore.Images.Media.insertImage(cr, bitmap,
                new StringBuilder("IMG_").append(Calendar.getInstance().getTime()).toString(), null);
        return url == null ? null : Uri.parse(url);
    }

    /**
     * An angle of 0 or a null source returns the input unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap source, int angle) {
        if (angle == 0 || source == null) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(angle, (float) source.getWidth() / 2, (float) source.getHeight() / 2);
        try {
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            // The source is recycled only when a new bitmap was produced, so callers must use the
            // returned bitmap, not the old reference.
            if (source != rotated) {
                source.recycle();
                source = rotated;
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
        }
        return source;
    }

}
