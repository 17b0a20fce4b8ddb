/*
 * Describes one payment transaction: its date, number, quantity, amount, payment method code and
 * status, bound to the JSON keys in the annotations. The constructor rejects null for the three
 * strings. The parcel layout follows constructor order: two strings, an int, a double, an int,
 * then a string. PaymentTransactionCreator must read those types in that exact sequence.
 */
package app.data.points;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTransactionModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("amount")
    private double amount;
    @com.google.gson.annotations.SerializedName("paymentMethod")
    private int paymentMethod;
    @com.google.gson.annotations.SerializedName("quantity")
    private int quantity;
    @com.google.gson.annotations.SerializedName("status")
    private String status;
    @com.google.gson.annotations.SerializedName("transactionDate")
    private String transactionDate;
    @com.google.gson.annotations.SerializedName("transactionNumber")
    private String transactionNumber;


    public PaymentTransactionModel(String str, String str2, int i, double d, int i2, String str3) {
        // Null for the date, number or status throws through the Kotlin runtime check. Quantity,
        // amount and payment method are primitives and need no check.
        Intrinsics.checkParameterIsNotNull(str, "transactionDate");
        Intrinsics.checkParameterIsNotNull(str2, "transactionNumber");
        Intrinsics.checkParameterIsNotNull(str3, "status");
        this.transactionDate = str;
        this.transactionNumber = str2;
        this.quantity = i;
        this.amount = d;
        this.paymentMethod = i2;
        this.status = str3;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTransactionDate() {
        return this.transactionDate;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.transactionDate);
        parcel.writeString(this.transactionNumber);
        parcel.writeInt(this.quantity);
        // amount is a primitive double, so no presence flag is written. The reader must call
        // readDouble at this same position, or every later value shifts.
        parcel.writeDouble(this.amount);
        parcel.writeInt(this.paymentMethod);
        parcel.writeString(this.status);
    }

    
    public static final class PaymentTransactionCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Because the constructor rejects null, a parcel holding a null for any of the three
            // text fields makes this call throw instead of returning a partial object.
            return new PaymentTransactionModel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readDouble(), parcel.readInt(), parcel.readString());
        }

        public final Object[] newArray(int i) {
            return new PaymentTransactionModel[i];
        }
    }

    public static final Creator CREATOR = new PaymentTransactionCreator();
}
