package app.testing;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mall.onegalleface.view.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.carpark.CarparkFragment;
import app.parking.model.VehicleModel;
import app.storage.GsonHolder;
import server.StandInServer;

/**
 * Shared setup of the parking job tests: the stand-in server, members made by the server's own calls (one-time code,
 * register; the device's member signed in through Members), the car park tab as the home screen opens it, and the
 * member-side calls that put vehicles, points and parking vouchers on the server before a screen opens.
 */
public final class ParkingSetup extends ServerSetup {
    private static int nextPhone = 86000100;

    private ParkingSetup() {
    }

    /** Registers a new member on the server and returns its JSON (with accessToken and refreshToken). */
    public static JsonObject newMember() throws Exception {
        String phone = "+65" + (nextPhone++);
        call("POST", "user/api/device/otp/request", null, "{\"PhoneNumber\":\"" + phone + "\",\"Type\":1}");
        String otp = server.otp(phone, 1);
        return JsonParser.parseString(call("POST", "user/api/user/register", null,
                "{\"PhoneNumber\":\"" + phone + "\",\"Password\":\"Secret123!\",\"OTPCode\":\"" + otp + "\"}")).getAsJsonObject();
    }

    /** A new member, signed up and signed in on the device as the app does (Members); returns its access token. */
    public static String signIn() throws Exception {
        return Members.signUpAndIn(RuntimeEnvironment.getApplication(), server, "+65" + (nextPhone++)).getAccessToken();
    }

    /** Opens the home screen on its car park tab, as the app does for page 4, and returns the tab. */
    public static CarparkFragment openCarparkTab() throws Exception {
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("page_position", 4));
        Screens.settle();
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof CarparkFragment) {
                return (CarparkFragment) f;
            }
        }
        throw new AssertionError("the car park tab is not shown");
    }

    public static String token(JsonObject member) {
        return member.get("accessToken").getAsString();
    }

    /** Registers a vehicle for the member holding token, as the add-vehicle screen sends it. */
    public static VehicleModel addVehicle(String token, String name, String plate) throws Exception {
        return GsonHolder.gson.fromJson(call("POST", "carpark/api/vehicle/register", token,
                "{\"name\":\"" + name + "\",\"plateNumber\":\"" + plate + "\"}"), VehicleModel.class);
    }

    /** The member's vehicles as the car park list gets them. */
    public static JsonArray vehicles(String token) throws Exception {
        return JsonParser.parseString(call("GET", "carpark/api/vehicle/getlist", token, null)).getAsJsonObject()
                .getAsJsonArray("vehicles");
    }

    /** The member's vehicle with this plate, as the list hands it to the detail screen; null when it has none. */
    public static VehicleModel vehicle(String token, String plate) throws Exception {
        for (JsonElement e : vehicles(token)) {
            if (plate.equals(e.getAsJsonObject().get("plateNumber").getAsString())) {
                return GsonHolder.gson.fromJson(e, VehicleModel.class);
            }
        }
        return null;
    }

    /** Gives the member count parking vouchers (reward 103, worth 4.00): points from a receipt, then a points order. */
    public static void parkingVouchers(String token, int count) throws Exception {
        JsonObject claim = JsonParser.parseString(call("POST", "home/api/receipt/v1/user/UploadReceipt", token,
                "{\"amount\":" + (400 * count) + ",\"tenantId\":\"T1\",\"receiptNumber\":\"R" + System.nanoTime() + "\"}"))
                .getAsJsonObject();
        server.approveReceipt(claim.get("id").getAsInt());
        JsonObject order = JsonParser.parseString(call("POST", "cart/api/cart/v2/create/order", token,
                "{\"rewards\":[{\"rewardId\":103,\"quantity\":" + count + "}]}")).getAsJsonObject();
        call("POST", "cart/api/payment/charge/" + order.get("id").getAsString(), token, null);
    }

    public static String call(String method, String path, String token, String body) throws Exception {
        return request(method, path, token, body);
    }
}
