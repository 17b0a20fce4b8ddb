/*
 * Single shared Gson instance that UserStore uses to read and write JSON.
 */
package app.storage;

import com.google.gson.Gson;

public final class GsonHolder {
    public static final GsonHolder instance = new GsonHolder();
    public static Gson gson = new Gson();

}
