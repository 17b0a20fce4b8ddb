/*
 * Prepares image files for upload and encodes files as Base64. compressImageFile drives the other
 * helpers in order: it picks the upload cache directory, decodes the source with power-of-two
 * downsampling, applies the EXIF rotation, then writes a quality-100 JPEG named like the source
 * into that directory and recycles the bitmap. If memory runs out, it retries once at 1024 by 1024
 * bounds, and it returns the source file when nothing could be decoded.
 */
package app.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUtils {
    public static final Bitmap decodeSampledBitmap( final String pathName, final int reqWidth, final int reqHeight) {
        FileInputStream is = null;
        try {
            BitmapFactory.Options op = new BitmapFactory.Options();
            int sampleSize = 1;
            op.inPurgeable = true;
            // This first decode only fills outWidth and outHeight, so the sample size can be
            // chosen without allocating pixels.
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, op);

            int height = op.outHeight;
            int width = op.outWidth;

            // Doubles the sample while both halved dimensions stay above the bounds: for 4000x3000
            // with 1024x1024 bounds, 2000 and 1500 both exceed 1024, giving 2, then 1000 does not,
            // so the decode yields about 2000x1500. Images already within the bounds keep 1.
            if (height > reqHeight || width > reqWidth) {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                while (halfHeight / sampleSize > reqHeight && halfWidth / sampleSize > reqWidth) {
                    sampleSize *= 2;
                }
            }
            op.inSampleSize = sampleSize;

            op.inJustDecodeBounds = false;
            try {
                is = new FileInputStream(pathName);
                // A null bitmap fails the Kotlin check with an exception that the catch below
                // swallows, so any failure here falls back to decoding by path; a second null
                // there throws out of this method.
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null, op);
                Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.decodeFile…r(`is`.fd, null, options)");
                return bitmap;
            } catch (Exception e) {
                // Fall back to decoding by path
            }
            Bitmap bitmap = BitmapFactory.decodeFile(pathName, op);
            Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.decodeFile(pathName, options)");
            return bitmap;
        } finally {
            // Closes the descriptor stream on every exit path, including after the fallback
            // decode.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static final String encodeBase64(final String filePath) {
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        File file = new File(filePath);
        // Reads the whole file into memory; a missing or unreadable file throws instead of
        // returning.
        byte[] bytes = kotlin.io.FilesKt.readBytes(file);
        String base64;
        // The output differs by API level: java.util's basic encoder adds no line breaks, while
        // android.util.Base64.DEFAULT wraps lines with newlines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            base64 = Base64.getEncoder().encodeToString(bytes);
        } else {
            base64 = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
        }
        Intrinsics.checkExpressionValueIsNotNull(base64, "base64");
        return base64;
    }

    public static final int readExifRotation( final String imagePath) {
        Intrinsics.checkParameterIsNotNull(imagePath, "imagePath");
        try {
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; normal, flipped or transposed
            // orientations and any read failure give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static final File getUploadCacheDir(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        File cacheDir = context.getExternalCacheDir();
        File uploadCacheDir = new File(cacheDir, "upload_cache");
        // When the subdirectory cannot be created, the external cache directory itself is used.
        if (!uploadCacheDir.exists()) {
            if (!uploadCacheDir.mkdir()) {
                uploadCacheDir = cacheDir;
            }
        }
        return uploadCacheDir;
    }

    public static final Bitmap rotateBitmap(final Bitmap bitmap, final int orientation) {
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            // Rotates about the bitmap's center, with filtering turned on for the new bitmap.
            matrix.setRotate(orientation,
                    bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            try {
                Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
                // createBitmap may hand back the same instance, which must not be recycled, so the
                // original is freed only when a distinct rotated copy exists; on out-of-memory,
                // the unrotated input is returned.
                if (!Intrinsics.areEqual(bitmap, bmRotated)) {
                    bitmap.recycle();
                    return bmRotated;
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
            }
        }
        return bitmap;
    }

    /**
     * Compresses a image file, sampled down to the given bounds.
     *
     * @param context     Context object for the trying the retrieve the destination directory.
     * @param sourceImage The image file pointer to compress.
     * @param reqWidth    The width bound used when sampling the decoded image.
     * @param reqHeight   The height bound used when sampling the decoded image.
     * @return the input image file itself when decoding failed or ran out of memory even at the
     * 1024 bounds, otherwise the output file.
     */
    public static final File compressImageFile(final Context context,             final File sourceImage,
                                               final int reqWidth,
                                               final int reqHeight              ) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(sourceImage, "sourceImage");

        File uploadCacheDir;
        Bitmap scaledBitmap = null;
        FileOutputStream outputStream = null;
        boolean outOfMemory = false;

        System.gc();

        // Use the uploadCacheDir as the compressed file's output directory.
        uploadCacheDir = ImageUtils.getUploadCacheDir(context);

        try {
            try {
                // A decode that throws anything other than OutOfMemoryError skips the rotation and
                // leaves scaledBitmap null, which returns the source file below.
                scaledBitmap =
                        decodeSampledBitmap(sourceImage.getAbsolutePath(), reqWidth, reqHeight);
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemory = true;
            }

            if (!outOfMemory) {
                try {
                    int sourceImageRotation =
                            readExifRotation(sourceImage.getAbsolutePath());                 // Configure image rotation
                    if (sourceImageRotation != 0)
                        scaledBitmap = rotateBitmap(scaledBitmap, sourceImageRotation);
                } catch (OutOfMemoryError outOfMemoryError) {
                    outOfMemory = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (outOfMemory) {
            // Retry once with smaller bounds; otherwise the source file itself is returned
            System.gc();
            if (scaledBitmap != null)
                scaledBitmap.recycle();
            // Any bound above 1024, such as 800x1200, triggers the retry; the retry itself uses
            // 1024x1024, so it cannot recurse again.
            if (reqWidth > 1024 || reqHeight > 1024)
                return compressImageFile(context, sourceImage, 1024, 1024);
            return sourceImage;
        }

        // Nothing decoded: the source file is returned, as when the retry fails.
        if (scaledBitmap == null)
            return sourceImage;

        // Uses the source's file name, so compressing another file with that name overwrites the
        // earlier output.
        File outputFile = new File(uploadCacheDir, sourceImage.getName());

        try {
            outputStream = new FileOutputStream(outputFile);
            if (scaledBitmap != null)
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null)
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            // The bitmap is recycled once written, so callers only receive the file.
            if (scaledBitmap != null)
                scaledBitmap.recycle();
        }
        return outputFile;
    }

}
