package app.testing;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.storage.TokenStore;
import server.StandInServer;

/**
 * Shared setup of the wallet, marketplace and payment job tests: the stand-in server, a member signed up and signed in
 * through Members, and the member-side calls that put points and vouchers on the server before a screen opens (a
 * receipt approved by the server's reviewer hook; a points order as the marketplace sends it).
 */
public final class WalletSetup extends ServerSetup {
    private static int nextPhone = 87000100;
    private static String phone;

    private WalletSetup() {
    }

    /** A new member (100 sign-up points), signed in on the device; returns its phone number. */
    public static String signIn() throws Exception {
        phone = "+65" + (nextPhone++);
        Members.signUpAndIn(context(), server, phone);
        return phone;
    }

    /** The phone number of the member signed in last. */
    public static String phone() {
        return phone;
    }

    public static String token() {
        return TokenStore.getToken(context());
    }

    /** Points from a receipt of this amount at the first shop, approved by the server's reviewer. */
    public static void earn(String phone, double amount) throws Exception {
        call("POST", "home/api/receipt/v1/user/UploadReceipt",
                "{\"amount\":" + amount + ",\"tenantId\":\"T1\",\"receiptNumber\":\"R" + System.nanoTime() + "\"}");
        server.approveReceipt(phone);
    }

    /** Buys count of a points reward (101 dining 500 pt, 103 parking 300 pt) with the member's points. */
    public static void buy(long rewardId, int count) throws Exception {
        JsonObject order = JsonParser.parseString(call("POST", "cart/api/cart/v2/create/order",
                "{\"rewards\":[{\"rewardId\":" + rewardId + ",\"quantity\":" + count + "}]}")).getAsJsonObject();
        call("POST", "cart/api/payment/charge/" + order.get("id").getAsString(), null);
    }

    /** Puts count of a reward into the member's cart on the server, as a reward page's "add to cart" sends it. */
    public static void addToCart(long rewardId, int count) throws Exception {
        call("POST", "cart/api/cart/add", "[{\"rewardId\":" + rewardId + ",\"quantity\":" + count + ",\"IsAddedFromCart\":false}]");
    }

    /** Serial numbers of the member's active vouchers of a reward, as the wallet lists them. */
    public static java.util.List<String> serials(long rewardId) throws Exception {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement group : JsonParser.parseString(call("GET", "home/api/wallet/v2/List?skip=0&take=100", null)).getAsJsonArray()) {
            for (com.google.gson.JsonElement reward : group.getAsJsonObject().getAsJsonArray("rewards")) {
                if (reward.getAsJsonObject().get("rewardId").getAsLong() == rewardId) {
                    out.add(reward.getAsJsonObject().get("serialNumber").getAsString());
                }
            }
        }
        return out;
    }

    /** The member's point balance on the server. */
    public static long balance() throws Exception {
        return JsonParser.parseString(call("POST", "point/api/point/MyPoints", null)).getAsJsonObject().get("amount").getAsLong();
    }

    /** Keeps the balance in my_prefs "point" as the home tab's PointObserver does. */
    public static void storePoints() throws Exception {
        context().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).edit()
                .putString("point", call("POST", "point/api/point/MyPoints", null)).commit();
    }

    /** A screen's own field (its binding, its list section), as the screen holds it. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A reward as the marketplace list hands it to its detail screen. */
    public static app.data.points.RewardModel reward(long rewardId) throws Exception {
        return app.storage.GsonHolder.gson.fromJson(call("GET", "home/api/marketplace/v1/Get?rewardId=" + rewardId, null),
                app.data.points.RewardModel.class);
    }

    /** A call as the signed-in member. */
    public static String call(String method, String path, String body) throws Exception {
        return request(method, path, token(), body);
    }
}
