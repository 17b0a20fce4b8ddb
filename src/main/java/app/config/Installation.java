/*
 * Creates and reads back a per-installation identifier kept as raw bytes in a file.
 * writeInstallationId takes the first non-empty value from a chain of sources and writes it to the
 * given file. The sources are tried in this order: the secure Android ID, the telephony device ID,
 * the Wi-Fi MAC address, and finally a random UUID. readFile returns the whole file as a String.
 * Both methods encode and decode with the platform default charset.
 */
package app.config;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
    public static String sID;

    /**
     * Reads the entire file in one pass. The buffer is sized from the file length, and readFully
     * throws EOFException rather than returning a partial read. A close failure in the finally
     * block is only printed, so it never replaces the returned value or an earlier exception.
     */
    public static String readFile(File  installation) throws IOException{
        RandomAccessFile f = null;

        try {
            f = new RandomAccessFile(installation, "r");
            byte[] bytes = new byte[(int)f.length()];
            f.readFully(bytes);
            return new String(bytes);
        }
        finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Each later source is tried only while id is still empty, so the first source that yields a
     * non-empty value is the one written.
     */
    public static void writeInstallationId(Context context, File  installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        Log.d("Installation", "Write ID_AND = " + id);

        // Fall back to the device ID when the Android ID is empty or the fixed value 9774d56d682e549c
        if ((TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id))
                && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            // getDeviceId can throw, for example SecurityException when phone state permission is
            // missing. Any exception resets id to empty so that the next fallback runs.
            try {
                TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                id = telephonyManager.getDeviceId();
            } catch (Exception ex) {
                ex.printStackTrace();
                id = "";
            }
            Log.d("Installation", "Write ID_IM = " + id);
        }

        // The MAC fallback needs Wi-Fi state permission. Below API 23 it is read directly, while
        // from API 23 on it also requires coarse or fine location permission.
        if (TextUtils.isEmpty(id) && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT < 23) {
                try {
                    // A failure here leaves id unchanged, so it is still empty and the UUID step
                    // below covers it.
                    id = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Log.d("Installation", "Write ID_MA = " + id);
            }
            else if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    id = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Log.d("Installation", "Write ID_MA = " + id);
            }
        }

        // TextUtils.isEmpty also treats null as empty, so a null from any source ends in a UUID,
        // and a new UUID is generated on each call.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            Log.d("Installation", "Write ID_UU = " + id);
        }
        try {
            // getBytes uses the default charset, which matches the new String(bytes) decoding in
            // readFile.
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }

}
