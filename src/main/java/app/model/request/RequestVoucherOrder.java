package app.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.points.Voucher;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a plate number, order id, voucher list and currency, each under its own Gson key. The
 * Parcel layout is plate number, order id, a voucher count, that many vouchers in their own
 * Parcelable format, then the currency, and VoucherOrderCreator reads that same sequence back.
 */
public final class RequestVoucherOrder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VoucherOrderCreator();
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("OrderId")
    private String orderId;
    @SerializedName("Vouchers")
    private List<Voucher> vouchers;
    @SerializedName("currency")
    private String currency;

    public RequestVoucherOrder(String plateNumber, String orderId, List<Voucher> vouchers, String currency) {
        this.plateNumber = plateNumber;
        this.orderId = orderId;
        this.vouchers = vouchers;
        this.currency = currency;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.plateNumber);
        parcel.writeString(this.orderId);
        // Vouchers are written as a count followed by each voucher's parcel data
        Collection voucherCollection = (Collection)this.vouchers;
        parcel.writeInt(voucherCollection.size());
        Iterator iterator = voucherCollection.iterator();

        while(iterator.hasNext()) {
            // Each element must be a Voucher, since it is cast and written with the Voucher's own
            // writeToParcel.
            Parcelable voucher = (Parcelable)iterator.next();
            ((Voucher)voucher).writeToParcel(parcel, 0);
        }

        // The currency comes after all vouchers, so the reader reaches it only once every voucher
        // has been consumed.
        parcel.writeString(this.currency);
    }

    public static final class VoucherOrderCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            String plateNumber = in.readString();
            String orderId = in.readString();
            int remaining = in.readInt();
            ArrayList vouchers = new ArrayList(remaining);

            // The count read above drives the loop; a count of 0 yields an empty list and leaves
            // the next string for the currency.
            while(remaining != 0) {
                vouchers.add((Voucher)Voucher.CREATOR.createFromParcel(in));
                --remaining;
            }

            return new RequestVoucherOrder(plateNumber, orderId, vouchers, in.readString());
        }

        public final Object[] newArray(int size) {
            return new RequestVoucherOrder[size];
        }
    }
}
