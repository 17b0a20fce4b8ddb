/*
 * Small file helpers: quiet closing, whole-file text read and write in the platform default
 * charset, and a short toast.
 */
package app.base;

import android.content.Context;
import android.widget.Toast;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class UtilsKt {
    /**
     * Null entries are skipped, and an IOException from one close does not stop the rest from
     * being closed.
     */
    public static final void closeQuietly(Closeable... closeableArr) {
        for (Closeable closeable : closeableArr) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException unused) {
                }
            }
        }
    }

    public static final String readText(File file) throws IOException {
        // The buffer is sized from file.length() cast to int, so sizes above Integer.MAX_VALUE
        // wrap around. readFully throws EOFException if the file shrinks before reading ends.
        byte[] bArr = new byte[((int) file.length())];
        DataInputStream dataInputStream = null;
        try {
            dataInputStream = new DataInputStream(new FileInputStream(file));
            dataInputStream.readFully(bArr);
        } finally {
            closeQuietly(dataInputStream);
        }
        return new String(bArr);
    }

    public static final void writeText(File file, String str) throws IOException {
        // Missing parent directories are created first, and a path without a parent makes
        // getParentFile return null. An existing file is overwritten.
        File parentFile = file.getParentFile();
        parentFile.mkdirs();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.write(str.getBytes());
        } finally {
            dataOutputStream.close();
        }
    }

    public static final void showToast(Context context, int i, boolean z, int i2) {
        Intrinsics.checkNotNullParameter(context, "$this$toast");
        Toast.makeText(context, i, Toast.LENGTH_SHORT).show();
    }
}
