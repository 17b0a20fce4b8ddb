/*
 * Parcelable pairing of a request's Resource result with the RequestPaymentModel that was sent
 * and, optionally, the resulting ResultOrderModel. The parcel holds the result through writeValue,
 * then the payment model's fields written inline with no class name, then the order model as a
 * parcelable. The creator reads them in the same order and calls RequestPaymentModel's creator
 * directly for the middle part.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.resource.Resource;
import app.response.model.ResultOrderModel;

import kotlin.jvm.internal.Intrinsics;

public final class WrapperPaymentResponse implements Parcelable {

    public final Resource<Object> result;

    public final RequestPaymentModel paymentModel;

    public final ResultOrderModel orderModel;

    public static final Parcelable.Creator CREATOR = new WrapperPaymentResponseCreator();

    // Default-argument form: the order model is always left null
    public WrapperPaymentResponse(Resource result, RequestPaymentModel paymentModel,
                                  ResultOrderModel orderModel, int mask) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(paymentModel, "paymentModel");
        this.result = (Resource<Object>) result;
        this.paymentModel = paymentModel;
        this.orderModel = null;
    }

    public WrapperPaymentResponse(Resource<? extends Object> result,
                                  RequestPaymentModel paymentModel,
                                  ResultOrderModel orderModel) {

        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(paymentModel, "paymentModel");
        // The cast is unchecked and erased at runtime, so a Resource of any type argument is
        // accepted.
        this.result = (Resource<Object>) result;
        this.paymentModel = paymentModel;
        this.orderModel = orderModel;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue can only write the result if Resource is a type Parcel knows, such as
        // Parcelable or Serializable; otherwise it throws at runtime.
        parcel.writeValue(this.result);
        // The payment model's fields are written directly with flags 0, so no class name comes
        // before them; that is why the creator calls RequestPaymentModel.CREATOR itself rather
        // than readParcelable.
        this.paymentModel.writeToParcel(parcel, 0);
        // writeParcelable accepts null and writes a null marker, so readParcelable gives null back
        // when no order model was set.
        parcel.writeParcelable(this.orderModel, flags);
    }

    public static final class WrapperPaymentResponseCreator implements Parcelable.Creator {
        @Override
        public final Object[] newArray(int size) {
            return new WrapperPaymentResponse[size];
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, which keeps the reads in write order:
            // result, payment model, then order model.
            return new WrapperPaymentResponse((Resource) in.readValue(Resource.class.getClassLoader()),
                    (RequestPaymentModel) RequestPaymentModel.CREATOR.createFromParcel(in),
                    (ResultOrderModel) in.readParcelable(WrapperPaymentResponse.class.getClassLoader())
            );
        }
    }


    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WrapperPaymentResponse
                && Intrinsics.areEqual(this.result, ((WrapperPaymentResponse) obj).result)
                && Intrinsics.areEqual(this.paymentModel, ((WrapperPaymentResponse) obj).paymentModel)
                && Intrinsics.areEqual(this.orderModel, ((WrapperPaymentResponse) obj).orderModel));
    }

    public int hashCode() {
        Resource<Object> result = this.result;
        int hash = (result != null ? result.hashCode() : 0) * 31;
        RequestPaymentModel paymentModel = this.paymentModel;
        hash = (hash + (paymentModel != null ? paymentModel.hashCode() : 0)) * 31;
        ResultOrderModel orderModel = this.orderModel;
        return hash + (orderModel != null ? orderModel.hashCode() : 0);
    }

    public String toString() {
        return "WrapperPaymentResponse(result=" + this.result + ", paymentModel=" + this.paymentModel + ", orderModel=" + this.orderModel + ")";
    }
}
