package app.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtilsKt {

    /**
     * Decode image file with sample image size
     *
     * @param filePath  Image file path
     * @param reqWidth  Target width
     * @param reqHeight Target height
     * @return Bitmap sample image
     */
    public static final Bitmap decodeSampledBitmap(@NotNull String filePath,
                                                   final int reqWidth, final int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);


        final int picHeight = options.outHeight;
        final int picWidth = options.outWidth;

        int inSampleSize = 1;

        // Example: a 4000x3000 picture with a 1000x1000 request gives halves of 2000x1500. At size
        // 1 both halves exceed 1000, so the size becomes 2. At size 2 the height is 750, which is
        // not above 1000, so the loop stops and the picture decodes at 2000x1500.
        if (picHeight > reqHeight || picWidth > reqWidth) {

            final int halfHeight = picHeight / 2;
            final int halfWidth = picWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2
            // and keeps both height and width larger than the requested
            // height and width.
            while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }

        // Stays 1 when the image already fits or its bounds could not be read.
        options.inSampleSize = inSampleSize;

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        FileInputStream is = null;
        try {
            is = new FileInputStream(filePath);
            // Decodes through the file descriptor. On any exception, the path-based decode runs
            // instead with the same options.
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null, options);
            return bitmap;
        } catch (Exception e) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            return bitmap;
        } finally {
            // The stream is closed on every path. Close errors are only printed.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param imagePath Image file path
     * @return rotation in degrees read from the EXIF orientation, or 0
     */
    public static final int getExifRotation(@NotNull String imagePath) {
        // Any read failure, including a missing file, gives 0.
        try {
            final File imageFile = new File(imagePath);
            final ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            final int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three rotation tags map to degrees. Every other orientation value gives 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * @param c context
     * @return the "upload_cache" folder in the external cache, or the external cache itself
     */
    public static final File getUploadCacheDir(@NotNull Context c) {
        final File dir = c.getExternalCacheDir();
        final File folder = new File(dir, "upload_cache");
        // Falls back to the cache dir itself when the subfolder neither exists nor can be created.
        return folder.exists() || folder.mkdir() ? folder : dir;
    }

    /**
     * @param bitmap source bitmap
     * @param degree rotation in degrees
     * @return the rotated bitmap, or the source if it could not be rotated
     */
    public static final Bitmap rotateBitmap(
            @org.jetbrains.annotations.Nullable Bitmap bitmap, final int degree) {
        // A degree of 0 returns the input untouched, even when it is null. Any other degree needs
        // a non-null bitmap.
        if (degree != 0) {
            final Matrix matrix = new Matrix();
            matrix.setRotate(degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            try {
                Bitmap converted = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source is recycled only when a different bitmap came back, so the returned
                // bitmap is never recycled.
                if (!bitmap.equals(converted)) {
                    bitmap.recycle();
                    bitmap = converted;
                }
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
                System.gc();
            }
        }
        return bitmap;
    }

    /**
     * @param context
     * @param sourceImage
     * @param reqWidth    image width
     * @param reqHeight   image height
     */
    @org.jetbrains.annotations.Nullable
    public static final File compressImage(@NotNull Context context,
                                           @NotNull File sourceImage,
                                           final int reqWidth,
                                           final int reqHeight) {
        Bitmap bitmap = null;
        FileOutputStream out = null;
        File output = null;
        // Decodes near the requested size and applies the EXIF rotation. It then writes a
        // quality-100 JPEG named like the source into the upload cache and returns that file.
        System.gc();

        File cacheDir = getUploadCacheDir(context);
        try {
            bitmap = decodeSampledBitmap(sourceImage.getAbsolutePath(), reqWidth, reqHeight);

            final int degree = getExifRotation(sourceImage.getAbsolutePath());
            if (degree != 0) {
                bitmap = rotateBitmap(bitmap, degree);
            }

        } catch (OutOfMemoryError ex) {
            System.gc();
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Retries once with a smaller size; if that is not smaller, the source file is returned
            if (reqWidth > 1024 || reqHeight > 1024) {
                return compressImage(context, sourceImage, 1024, 1024);
            }
            return sourceImage;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Nothing decoded: the source file is returned, as when the retry fails.
        if (bitmap == null) {
            return sourceImage;
        }

        // An existing file with the same name in the cache dir is overwritten.
        output = new File(cacheDir, sourceImage.getName());
        try {
            out = new FileOutputStream(output);
            // Only reached with a decoded bitmap.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The bitmap is recycled after writing, so callers receive only the file.
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return output;
    }

}
