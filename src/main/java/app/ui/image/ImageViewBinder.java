/*
 * Static helpers that fill an ImageView from an image url, a CODE_128 barcode or a QR code.
 * setImageUrl loads through Glide, uses ogf_placeholder when no placeholder is given, and skips
 * the load when the R.id.image tag already equals the url. The two code methods encode text with
 * ZXing and turn the BitMatrix into a black-on-white RGB_565 bitmap pixel by pixel before setting
 * it. When the flag is true, they first show image_placeholder.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.onegalleface.ogf.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewBinder {

    public static final void setImageUrl(final ImageView imageView, final String string, final Drawable drawable) {
        String string2;
        // This method reads the R.id.image tag and clears it for an empty url, but never sets it.
        if (imageView.getTag(R.id.image) != null) {
            string2 = imageView.getTag(R.id.image).toString();
        } else {
            string2 = null;
        }
        Drawable drawable2 = drawable;
        // The chosen drawable serves both while Glide loads and when the load fails.
        if (drawable == null) {
            drawable2 = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ogf_placeholder);
        }
        boolean empty = TextUtils.isEmpty(string);
        boolean bl = true;
        if (!empty) {
            boolean bl2 = false;
            // Skip loading when the view already shows this url
            if (!TextUtils.isEmpty((CharSequence)string2) && TextUtils.equals((CharSequence)string2, (CharSequence)string)) {
                bl = bl2;
            }
            // bl is true unless the tag matched the url, so an unchanged url costs no new request.
            if (bl) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).asDrawable().load(string).placeholder(drawable2)).error(drawable2)).into(imageView);
            }
        } else {
            // A null or empty url bypasses Glide entirely, clearing the tag and showing the
            // placeholder at once.
            imageView.setTag(R.id.image, null);
            imageView.setImageDrawable(drawable2);
        }
    }

    public static final void setBarcodeImage(final ImageView imageView, final String string, final Boolean boolean2) {
        // areEqual treats null as not true, so only an explicit true shows image_placeholder. It
        // stays visible only if string is null, because otherwise the bitmap set below replaces
        // it.
        if (Intrinsics.areEqual(boolean2, true)) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_placeholder));
        }
        // With a null string, the view keeps whatever it showed before.
        if (string != null) {
            int n = ContextCompat.getColor(imageView.getContext(), android.R.color.black);
            Context context = imageView.getContext();
            // The requested width is three times qr_code_image_size and the height is that size,
            // so 200px asks for 600x200. The returned matrix then fixes the bitmap's actual size.
            int n2 = context.getResources().getDimensionPixelSize(R.dimen.qr_code_image_size) * 3;
            BitMatrix bitMatrix;
            try {
                HashMap hashMap = new HashMap();
                hashMap.put((Object)EncodeHintType.ERROR_CORRECTION, (Object)ErrorCorrectionLevel.M);
                bitMatrix = new MultiFormatWriter().encode(string, BarcodeFormat.CODE_128, n2, n2 / 3, hashMap);
            }
            catch (Exception exception) {
                exception.printStackTrace();
                bitMatrix = null;
            }
            Bitmap bitmap = null;
            if (bitMatrix != null) {
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // Pixels are stored row-major at index y*width+x, so a 600x200 matrix needs 120000
                // ints.
                int[] arrn = new int[width * height];
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        // Set modules get the black color. All others get -1, which as an ARGB int
                        // is opaque white.
                        arrn[offset + x] = bitMatrix.get(x, y) ? n : -1;
                    }
                }
                // RGB_565 has no alpha channel, and every pixel written here is opaque black or
                // white.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                bitmap.setPixels(arrn, 0, width, 0, 0, width, height);
            }
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Same flow as setBarcodeImage, but it requests a square QR_CODE of qr_code_image_size on each
     * side with error-correction level M.
     */
    public static final void setQrCodeImage(final ImageView imageView, final String string, final Boolean boolean2) {
        if (Intrinsics.areEqual(boolean2, true)) {
            imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.image_placeholder));
        }
        if (string != null) {
            int n2 = ContextCompat.getColor(imageView.getContext(), android.R.color.black);
            Context context = imageView.getContext();
            int n3 = context.getResources().getDimensionPixelSize(R.dimen.qr_code_image_size);
            BitMatrix bitMatrix;
            try {
                HashMap hashMap = new HashMap();
                hashMap.put((Object)EncodeHintType.ERROR_CORRECTION, (Object)ErrorCorrectionLevel.M);
                bitMatrix = new MultiFormatWriter().encode(string, BarcodeFormat.QR_CODE, n3, n3, hashMap);
            }
            catch (Exception exception) {
                exception.printStackTrace();
                bitMatrix = null;
            }
            Bitmap bitmap = null;
            if (bitMatrix != null) {
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                int[] arrn = new int[width * height];
                for (int y = 0; y < height; y++) {
                    int offset = y * width;
                    for (int x = 0; x < width; x++) {
                        arrn[offset + x] = bitMatrix.get(x, y) ? n2 : -1;
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                bitmap.setPixels(arrn, 0, width, 0, 0, width, height);
            }
            imageView.setImageBitmap(bitmap);
        }
    }
}
